/*
 * Stores student profile images as PNG files in a "profile" folder under the app's external files
 * directory. saveStudentProfile copies a temp file there under a caller-chosen name, and
 * getStudentProfilePath finds it again by that same name, so both sides must use the same key. A
 * missing file or a failed copy is reported as an empty string, not an exception. clearImageCache
 * clears Glide's caches separately from these files.
 */
package com.galraro.parentportallite.android.shared

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.bumptech.glide.Glide
import com.galraro.parentportallite.android.core.extension.empty

import io.reactivex.Observable

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FileManagerImpl
@Inject constructor(val context: Context) : FileManager {

    // The folder is recomputed and created if needed on every access, and it is null only when it
    // is missing and mkdirs fails.
    private val profileFolder: File?
        get() {
            val file = File(context.getExternalFilesDir(null), "profile")
            return if (!file.exists() && !file.mkdirs()) {
                null
            } else file
        }

    override fun clearImageCache() {
        // Glide requires clearMemory on the main thread and clearDiskCache off it, which is why
        // the two calls are dispatched to different threads.
        Handler(Looper.getMainLooper()).post { Glide.get(context).clearMemory() }
        Thread { Glide.get(context).clearDiskCache() }.start()
    }

    override fun getStudentProfilePath(fileName: String): String {
        val file = File(profileFolder, "$fileName.png")
        return if (file.exists()) file.absolutePath else ""
    }

    // Observable.just takes the path already computed when this method is called, not when the
    // Observable is subscribed.
    override fun getStudentProfilePathObservable(studentId: String): Observable<String> = Observable.just(getStudentProfilePath(studentId))

    override fun saveStudentProfile(saveFileName: String, tempFile: File?): String {
        return if (tempFile != null && tempFile.exists()) {
            // For example, saveFileName "42" gives <external files>/profile/42.png.
            val file = File(profileFolder, "$saveFileName.png")
            try {
                copyFile(tempFile, file)
                file.absolutePath
            } catch (e: IOException) {
                e.printStackTrace()
                String.empty()
            }
        } else String.empty()
    }

    @Throws(IOException::class)
    private fun copyFile(sourceFile: File, destFile: File) {
        if (!destFile.parentFile.exists())
            destFile.parentFile.mkdirs()

        if (!destFile.exists()) {
            destFile.createNewFile()
        }

        var source: FileChannel? = null
        var destination: FileChannel? = null

        try {
            source = FileInputStream(sourceFile).channel
            destination = FileOutputStream(destFile).channel
            // FileOutputStream truncates any existing file, and transferFrom copies the whole
            // source from position 0, so an earlier image is replaced. The finally block closes
            // both channels even when the copy throws.
            destination!!.transferFrom(source, 0, source!!.size())
        } finally {
            source?.close()
            destination?.close()
        }
    }
}
