/*
 * Saves a languages file through the file manager and returns the manager's Boolean result or a
 * Failure.
 */
package com.galraro.parentportallite.android.features.multilanguages.usercase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.UseCase
import com.galraro.parentportallite.android.shared.FileMultiLanguagesManager
import com.galraro.parentportallite.android.shared.functional.Either

import javax.inject.Inject

class StoreLanguagesUseCase
@Inject constructor(private val fileManager: FileMultiLanguagesManager): UseCase<Boolean, StoreLanguagesJsonParams>() {
    override suspend fun run(params: StoreLanguagesJsonParams): Either<Failure, Boolean> {
        // The storage name is the user id directly followed by the file name with no separator,
        // e.g. "42" and "lang.json" give "42lang.json".
        return fileManager.saveMultiLanguages(params.userId + params.fileName, params.languagesFile)
    }

}
