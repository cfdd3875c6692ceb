package com.galraro.parentportallite.android.shared

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.FileOutputStream

/**
 * Lets the user pick a photo for a screen: from the gallery or the camera, after the storage
 * permission is granted. The photo is saved as a PNG at [setFilePath] (cut to a centred square
 * when [setCrop] is on) and the file is emitted. The screen hands its permission and activity
 * results on to [onRequestPermissionsResult] and [onActivityResult].
 */
class ImagePickerHelper private constructor(private val fragment: Fragment) {
    enum class ErrorType { PERMISSION_DENIED, NO_IMAGE }

    class ImagePickerException(val type: ErrorType) : Exception(type.name)

    private var crop = false
    private var filePath: String? = null
    private var result = PublishSubject.create<File>()

    fun setCrop(crop: Boolean) = apply { this.crop = crop }

    fun setFilePath(filePath: String) = apply { this.filePath = filePath }

    fun openPickerIntent(): Observable<File> {
        if (result.hasThrowable()) result = PublishSubject.create()
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            startPicker()
        } else {
            fragment.requestPermissions(arrayOf(PERMISSION), PERMISSION_REQUEST_CODE)
        }
        return result
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != PERMISSION_REQUEST_CODE) return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) startPicker()
        else result.onError(ImagePickerException(ErrorType.PERMISSION_DENIED))
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK || (requestCode != SELECT_IMAGE_REQUEST_CODE && requestCode != TAKE_PICTURE_REQUEST_CODE)) return
        // The gallery answers with the picked image's uri, the camera with a bitmap of the photo.
        val bitmap = data?.data?.let { uri ->
            fragment.requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } ?: data?.extras?.get("data") as? Bitmap
        val path = filePath
        if (bitmap == null || path == null) {
            result.onError(ImagePickerException(ErrorType.NO_IMAGE))
            return
        }
        val image = if (crop) centreSquare(bitmap) else bitmap
        val file = File(path)
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        result.onNext(file)
    }

    private fun startPicker() {
        val gallery = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        fragment.startActivityForResult(
            Intent.createChooser(gallery, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera)),
            SELECT_IMAGE_REQUEST_CODE
        )
    }

    private fun centreSquare(bitmap: Bitmap): Bitmap {
        val size = minOf(bitmap.width, bitmap.height)
        return Bitmap.createBitmap(bitmap, (bitmap.width - size) / 2, (bitmap.height - size) / 2, size, size)
    }

    companion object {
        const val SELECT_IMAGE_REQUEST_CODE = 201
        const val TAKE_PICTURE_REQUEST_CODE = 202
        private const val PERMISSION_REQUEST_CODE = 204
        private const val PERMISSION = Manifest.permission.READ_EXTERNAL_STORAGE

        fun from(fragment: Fragment) = ImagePickerHelper(fragment)
    }
}
