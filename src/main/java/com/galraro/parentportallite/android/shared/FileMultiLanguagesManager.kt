/*
 * Contract for saving downloaded language JSON files under a name and looking their paths up
 * again, either directly or through an Observable.
 */
package com.galraro.parentportallite.android.shared

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.shared.functional.Either

import io.reactivex.Observable

import java.io.File

interface FileMultiLanguagesManager {
    fun saveMultiLanguages(saveFileName: String, tempFile: File?): Either<Failure, Boolean>
    fun getLanguagesPath(fileName: String): String
    fun getTextPathObservable(studentId: String): Observable<String>
}
