/*
 * Singleton that implements RegistrationCodeApi by handing every call to a Retrofit-generated
 * proxy of that same interface. The proxy is created lazily on first use. Each method returns the
 * Call without executing it, so the caller decides how and when to run it.
 */
package com.galraro.parentportallite.android.features.districts.service

import com.galraro.parentportallite.android.core.entity.DslQueryRequest
import com.galraro.parentportallite.android.features.districts.entity.DistrictListEntity
import com.galraro.parentportallite.android.features.districts.entity.RegistrationCodeEntity
import com.galraro.parentportallite.android.features.districts.entity.SubscribleCodeEntity
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class RegistrationCodeService @Inject constructor(retrofit: Retrofit) : RegistrationCodeApi {
    /**
     * Built from the injected Retrofit instance; this proxy is the only state the class holds.
     */
    private val districtAPI by lazy {
        retrofit.create(RegistrationCodeApi::class.java)
    }

    override fun subscribleCode(
        url: String,
        users: SubscribeCodeParam
    ): Call<SubscribleCodeEntity> {
        return districtAPI.subscribleCode(url, users)
    }

    override fun unSubscribleCode(
        url: String,
        users: UnSubscribeCodeParam
    ): Call<Unit> {
        return districtAPI.unSubscribleCode(url, users)
    }

    override fun searchRegistrationCodeDetails(
        url: String,
        searchQuery: DslQueryRequest
    ): Call<RegistrationCodeEntity> {
        return districtAPI.searchRegistrationCodeDetails(url, searchQuery)
    }

    override fun getAccessToRegistration(
        url: String,
        searchQuery: DslQueryRequest
    ): Call<DistrictListEntity> =
        districtAPI.getAccessToRegistration(url, searchQuery)
}
