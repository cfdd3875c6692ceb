/*
 * Declares the Retrofit calls for reading and updating account settings; both take a full URL at
 * call time and return an AccountSettingEntity.
 */
package com.galraro.parentportallite.android.features.settings.service

import com.galraro.parentportallite.android.features.settings.entity.AccountSettingEntity

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface AccountSettingsAPI {

    @GET
    fun getAccountSettings(@Url url : String): Call<AccountSettingEntity>

    /**
     * The params object is serialized as the POST body by whatever converter the Retrofit instance
     * is built with.
     */
    @POST
    fun updateAccountSettings(
        @Url url : String,
        @Body params: AccountSettingsParams): Call<AccountSettingEntity>
}
