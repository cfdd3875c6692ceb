/*
 * Implements CommonAPI by forwarding each method to a Retrofit-generated proxy of the same
 * interface. Callers get back Retrofit Call objects that have not run yet, and they must execute
 * or enqueue them. The proxy is built on first use and then reused. Since the class is a
 * singleton, one proxy serves every injection point.
 */
package com.galraro.parentportallite.android.features.home.service

import com.galraro.parentportallite.android.features.home.entity.AppConfigEntity
import com.galraro.parentportallite.android.features.home.entity.TenantSettingResponse
import com.galraro.parentportallite.android.features.home.entity.TotalInboxEntity
import com.galraro.parentportallite.android.features.login.entity.ProfileEntity
import com.galraro.parentportallite.android.features.login.entity.ProfileEntityResponse

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class CommonService @Inject constructor(retrofit: Retrofit) : CommonAPI {

    /**
     * Lazy creation delays Retrofit's work on the interface until the first request, instead of
     * doing it when the class is injected.
     */
    private val commonApi by lazy {
        retrofit.create(CommonAPI::class.java)
    }

    override fun getProfile(url: String): Call<ProfileEntityResponse<ProfileEntity>> {
        return commonApi.getProfile(url)
    }

    override fun getApplicationConfig(
        url: String,
        params: GetApplicationConfigParams
    ): Call<AppConfigEntity> {
        return commonApi.getApplicationConfig(url, params)
    }

    override fun getTotalInbox(url: String): Call<TotalInboxEntity> {
        return commonApi.getTotalInbox(url)
    }

    override fun getTenantSettings(
        url: String,
        params: GetTenantSettingsParams
    ): Call<TenantSettingResponse> {
        return commonApi.getTenantSettings(url, params)
    }
}
