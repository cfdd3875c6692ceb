/*
 * Implements AccountSettingsAPI by forwarding each call to a Retrofit-generated implementation of
 * the same interface. Callers get back an unexecuted Call for whatever full URL they pass in.
 */
package com.galraro.parentportallite.android.features.settings.service

import com.galraro.parentportallite.android.features.settings.entity.AccountSettingEntity
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class AccountSettingsService @Inject constructor(retrofit: Retrofit): AccountSettingsAPI {
    /**
     * The proxy is created on first use rather than at injection, and only once for this
     * singleton.
     */
    private val accountSettingsAPI: AccountSettingsAPI by lazy {
        retrofit.create(AccountSettingsAPI::class.java)
    }

    override fun getAccountSettings(url: String): Call<AccountSettingEntity> =
            accountSettingsAPI.getAccountSettings(url)

    override fun updateAccountSettings(url: String, params: AccountSettingsParams): Call<AccountSettingEntity> =
            accountSettingsAPI.updateAccountSettings(url, params)

}
