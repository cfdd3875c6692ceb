/*
 * Singleton adapter that implements MultiLanguagesAPI by forwarding each call to a
 * Retrofit-generated proxy of the same interface.
 */
package com.galraro.parentportallite.android.features.multilanguages.service

import com.galraro.parentportallite.android.core.entity.ApiResponseV2
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguagesEntity

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class MultiLanguagesService
@Inject constructor(retrofit: Retrofit) : MultiLanguagesAPI {

    // Created lazily, so Retrofit builds the proxy on the first request rather than at injection,
    // and that one instance is reused afterwards.
    private val multiLanguagesAPI by lazy { retrofit.create(MultiLanguagesAPI::class.java) }

    override fun getMultiLanguages(url: String, scope: String): Call<ApiResponseV2<List<String>>> =
            multiLanguagesAPI.getMultiLanguages(url, scope)

    override fun downloadLanguage(url: String, scope: String): Call<MultiLanguagesEntity> =
            multiLanguagesAPI.downloadLanguage(url, scope)

}
