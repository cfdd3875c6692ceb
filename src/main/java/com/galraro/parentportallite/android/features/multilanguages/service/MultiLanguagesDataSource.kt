/*
 * Contract for language data: each call returns Either, a Failure on the left or, on the right,
 * the language list or the downloaded file text.
 */
package com.galraro.parentportallite.android.features.multilanguages.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.shared.functional.Either

interface MultiLanguagesDataSource {
    fun getMultiLanguages(params: MultiLanguagesParams): Either<Failure, List<String>>

    fun downloadLanguage(params: MultiLanguagesParams): Either<Failure, String>
}
