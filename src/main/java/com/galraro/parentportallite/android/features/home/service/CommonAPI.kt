/*
 * Declares the Retrofit endpoints for profile, application config, inbox count and tenant
 * settings. Each method takes the full address through @Url, so callers assemble the host and path
 * themselves. The POST methods send their params object as the request body. Every method returns
 * a Call that does nothing until the caller executes or enqueues it.
 */
package com.galraro.parentportallite.android.features.home.service

import com.galraro.parentportallite.android.features.home.entity.AppConfigEntity
import com.galraro.parentportallite.android.features.home.entity.TenantSettingResponse
import com.galraro.parentportallite.android.features.home.entity.TotalInboxEntity
import com.galraro.parentportallite.android.features.login.entity.ProfileEntity
import com.galraro.parentportallite.android.features.login.entity.ProfileEntityResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface CommonAPI {
    @GET
    fun getProfile(@Url url: String): Call<ProfileEntityResponse<ProfileEntity>>

    @POST
    fun getApplicationConfig(@Url url: String, @Body params: GetApplicationConfigParams): Call<AppConfigEntity>

    /**
     * This request has no body, so any query parameters must already be part of the URL.
     */
    @GET
    fun getTotalInbox(@Url url: String): Call<TotalInboxEntity>

    @POST
    fun getTenantSettings(@Url url: String, @Body params: GetTenantSettingsParams): Call<TenantSettingResponse>
}
