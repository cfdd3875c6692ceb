/*
 * Supplies account settings to the settings feature. Fetching and updating reach the remote API
 * only when the network is reported available; otherwise they return a NetworkConnection failure
 * without touching the service. storeAccountSetting works only locally: it writes language and
 * unit into Preference and reports them to analytics.
 */
package com.galraro.parentportallite.android.features.settings.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.settings.entity.AccountSetting
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider
import com.galraro.parentportallite.android.shared.firebase.Analytics
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.http.RequestBuilder
import java.util.Locale
import javax.inject.Inject

class AccountSettingsRepository @Inject constructor(private val connectivityProvider: ConnectivityProvider,
                                                    private val preference: Preference,
                                                    private val accountSettingsService: AccountSettingsService,
                                                    private val analytics: Analytics):
        AccountSettingsDataSource
{

    // The URL is built from preference.envEndpoint on each call. If the response carries no
    // accountSetting, it maps to AccountSetting.empty(), whereas updateAccountSettings maps that
    // case to AccountSetting.default.
    override fun getAccountSettings(userId: String, sourceApp: String): Either<Failure, AccountSetting> =
            when (connectivityProvider.isNetworkAvailable()) {
                true -> RequestBuilder.request(
                        accountSettingsService.getAccountSettings("${preference.envEndpoint}/api/v1/accountsettings/$userId?sourceApp=$sourceApp"),
                        { accountSetting -> accountSetting.accountSetting ?: AccountSetting.empty() },
                        { Failure.NetworkConnection() },
                        AccountSetting.default(userId),
                        Failure.NetworkConnection() )
                // Offline, no request is built, so callers get the same failure type the failure
                // mapper produces.
                false -> Either.Left(Failure.NetworkConnection())
            }

    override fun storeAccountSetting(accountSetting: AccountSetting): Either<Failure, AccountSetting> {
        // A null language and an empty language both fall back to "en". Analytics then receives
        // the stored value, not the input.
        if (accountSetting.language?.isNotEmpty() == true){
            preference.currentLanguage = accountSetting.language!!
        } else {
            preference.currentLanguage = "en"
        }
        analytics.setUserProperty("language", preference.currentLanguage)
        // The country code is lowercased, so "US" becomes "us".
        val localeCountryCode = Locale.getDefault().country.lowercase(Locale.getDefault())
        analytics.setUserProperty("geographic", localeCountryCode)

        if (accountSetting.unit?.isNotEmpty() == true){
            preference.currentUnit = accountSetting.unit!!
        } else {
            // Fall back to the unit system customary in the device's country
            val currentLocale = Locale.getDefault().country.lowercase(Locale.getDefault())
            // The comparison is against lowercased codes, so Locale.US.country is lowercased too.
            // A device country of us, mm or lr gets IMPERIAL; any other country, or none, gets
            // METRIC.
            preference.currentUnit = when (currentLocale) {
                Locale.US.country.lowercase(Locale.getDefault()), "mm", "lr" -> "IMPERIAL"
                else -> "METRIC"
            }
        }

        // This always succeeds and returns the input unchanged, even when defaults were stored in
        // place of its values.
        return Either.Right(accountSetting)
    }

    override fun updateAccountSettings(params: AccountSettingsParams): Either<Failure, AccountSetting> =
            when (connectivityProvider.isNetworkAvailable()) {
                // The userId in the path comes from params, and the whole params object is also
                // passed to the service.
                true -> RequestBuilder.request(
                        accountSettingsService.updateAccountSettings(
                                "${preference.envEndpoint}/api/v1/accountsettings/${params.userId}",
                                params),
                        { accountSetting -> accountSetting.accountSetting
                                ?: AccountSetting.default(params.userId) },
                        { Failure.NetworkConnection() },
                        AccountSetting.default(params.userId),
                        Failure.NetworkConnection() )
                false -> Either.Left(Failure.NetworkConnection())
            }

}
