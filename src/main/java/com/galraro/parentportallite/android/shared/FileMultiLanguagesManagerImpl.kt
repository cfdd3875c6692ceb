/*
 * Keeps language JSON files in a "languages" folder under the app's external files directory.
 * saveMultiLanguages copies a temp file there as <name>.json, and getLanguagesPath and
 * getTextPathObservable find it again by the same name. The copy logic is the same channel copy
 * used for profile images. Failures surface as Right(false) or an empty path rather than as
 * exceptions.
 */
package com.galraro.parentportallite.android.shared

import android.content.Context
import android.util.Log

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.shared.functional.Either

import io.reactivex.Observable

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

import javax.inject.Inject

class FileMultiLanguagesManagerImpl
@Inject constructor(val context: Context) : FileMultiLanguagesManager {
    // Every outcome is wrapped in Either.Right: true only after a successful copy, and false when
    // the temp file is null or missing or the copy throws IOException. No Left is produced here.
    override fun saveMultiLanguages(saveFileName: String, tempFile: File?): Either<Failure, Boolean> {
        return if (tempFile != null && tempFile.exists()) {
            // Saved into the external languages folder under saveFileName, where getLanguagesPath
            // looks it up.
            val file = File(languagesFolder, "$saveFileName.json")

            Log.e("LanguagesDebug", file.toString())
            try {
                copyFile(tempFile, file)
                Either.Right(true)
            } catch (e: IOException) {
                e.printStackTrace()
                Either.Right(false)
            }
        } else Either.Right(false)
    }

    // This is evaluated again on each access and creates the folder if it is absent. It yields
    // null only when the folder does not exist and cannot be made.
    private val languagesFolder: File?
        get() {
            val file = File(context.getExternalFilesDir(null), "languages")
            return if (!file.exists() && !file.mkdirs()) {
                null
            } else file
        }

    // Returns String.empty() when no file with that name exists; for example, "en" resolves to
    // <external files>/languages/en.json only if it was saved.
    override fun getLanguagesPath(fileName: String): String {
        val file = File(languagesFolder, "$fileName.json")

        return if (file.exists()) file.absolutePath else String.empty()
    }

    // The path is looked up eagerly when this method runs, and the Observable just emits that one
    // string.
    override fun getTextPathObservable(studentId: String): Observable<String> = Observable.just(getLanguagesPath(studentId))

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
            // The destination is opened by FileOutputStream, which truncates it, so a saved
            // language file is fully replaced. Both channels are closed in finally, whether or not
            // transferFrom succeeds.
            destination!!.transferFrom(source, 0, source!!.size())
        } finally {
            source?.close()
            destination?.close()
        }
    }
}
