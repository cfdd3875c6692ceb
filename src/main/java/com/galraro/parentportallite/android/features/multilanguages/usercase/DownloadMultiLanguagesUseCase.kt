/*
 * Fetches the user's account settings, stores them, and then downloads a language file. The
 * account's own language is preferred over the one passed in. Each step is chained with flatMap on
 * the previous step's result, so the download starts only after the settings were fetched and
 * stored.
 */
package com.galraro.parentportallite.android.features.multilanguages.usercase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.multilanguages.service.MultiLanguagesDataSource
import com.galraro.parentportallite.android.features.multilanguages.service.MultiLanguagesParams
import com.galraro.parentportallite.android.features.settings.service.AccountSettingsDataSource
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.functional.flatMap

import javax.inject.Inject

class DownloadMultiLanguagesUseCase
@Inject constructor(private val accountSettingsDataSource: AccountSettingsDataSource,
                    private val multiLanguagesDataSource: MultiLanguagesDataSource): JobUseCase<String, MultiLanguagesParams>() {

    override suspend fun run(params: MultiLanguagesParams): Either<Failure, String> {
        // A null user id or source app is sent as an empty string rather than rejected.
        return accountSettingsDataSource.getAccountSettings(params.userId ?: "", params.sourceApp ?: "")
                .flatMap { accountSetting -> accountSettingsDataSource.storeAccountSetting(accountSetting) }
                .flatMap { languageAccount ->
                    if (!languageAccount.language.isNullOrEmpty()) {
                        // This mutates the caller's params object in place; a null or empty
                        // account language keeps the requested language.
                        params.language = languageAccount.language
                    }
                    multiLanguagesDataSource.downloadLanguage(params)
                }
    }
}
