/*
 * Use case that passes the params unchanged to the language data source and returns its list of
 * language strings or a Failure. It holds no state of its own.
 */
package com.galraro.parentportallite.android.features.multilanguages.usercase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.multilanguages.service.MultiLanguagesDataSource
import com.galraro.parentportallite.android.features.multilanguages.service.MultiLanguagesParams
import com.galraro.parentportallite.android.shared.functional.Either

import javax.inject.Inject

class GetMultiLanguagesUseCase
@Inject constructor(
        private val multiLanguagesDataSource: MultiLanguagesDataSource): JobUseCase<List<String>, MultiLanguagesParams>() {

    // The view model calls init() on this use case when it is built and dispose() on teardown.
    override suspend fun run(params: MultiLanguagesParams): Either<Failure, List<String>> {
        return multiLanguagesDataSource.getMultiLanguages(params)
    }

}
