/*
 * Sends updated account settings to the data source and stores the returned setting locally only
 * when that update succeeds, returning the stored result.
 */
package com.galraro.parentportallite.android.features.settings.usecase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.settings.entity.AccountSetting
import com.galraro.parentportallite.android.features.settings.service.AccountSettingsDataSource
import com.galraro.parentportallite.android.features.settings.service.AccountSettingsParams
import com.galraro.parentportallite.android.shared.firebase.Analytics
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.functional.flatMap

import javax.inject.Inject

class UpdateAccountSettingsUseCase @Inject constructor(
    private val accountSettingsDataSource: AccountSettingsDataSource,
    private val analytics: Analytics
) :
    JobUseCase<AccountSetting, AccountSettingsParams>() {

    /**
     * flatMap chains the two calls. A Failure from updateAccountSettings skips storeAccountSetting
     * and is returned as is; otherwise the result of storing decides the outcome.
     */
    override suspend fun run(params: AccountSettingsParams): Either<Failure, AccountSetting> =
        accountSettingsDataSource.updateAccountSettings(params).flatMap { updatedResult ->
            accountSettingsDataSource.storeAccountSetting(updatedResult)
        }
}
