/*
 * Defines a non-suspending contract for fetching, updating and storing an AccountSetting, where
 * each of the three operations returns an Either of Failure or the setting rather than the raw
 * response envelope.
 */
package com.galraro.parentportallite.android.features.settings.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.settings.entity.AccountSetting
import com.galraro.parentportallite.android.shared.functional.Either

interface AccountSettingsDataSource {

    fun getAccountSettings(userId: String, sourceApp: String): Either<Failure, AccountSetting>

    fun updateAccountSettings(params: AccountSettingsParams): Either<Failure, AccountSetting>

    fun storeAccountSetting(accountSetting: AccountSetting): Either<Failure, AccountSetting>

}
