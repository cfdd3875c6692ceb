/*
 * Contract for storing student profile images as files keyed by name and looking up their paths,
 * either directly or as an Observable.
 */
package com.galraro.parentportallite.android.shared

import io.reactivex.Observable

import java.io.File

interface FileManager {
    fun saveStudentProfile(saveFileName: String, tempFile: File?): String
    fun clearImageCache()
    fun getStudentProfilePath(fileName: String): String
    fun getStudentProfilePathObservable(studentId: String): Observable<String>
}
