/*
 * Singleton that lazily creates the Retrofit QueryDslApi proxy and forwards registration-code
 * detail lookups to it.
 */
package com.galraro.parentportallite.android.features.districts.service

import com.galraro.parentportallite.android.features.districts.entity.RegistrationCodeEntity
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class DistrictService @Inject constructor(retrofit: Retrofit) : QueryDslApi {
    /**
     * The proxy is built only on first use.
     */
    private val districtAPI by lazy {
        retrofit.create(QueryDslApi::class.java)
    }
    override fun getRegistrationCodeDetail(url: String, param: String): Call<RegistrationCodeEntity> =
        districtAPI.getRegistrationCodeDetail(url, param)
}
