/*
 * Retrofit interface for the language endpoints. Both calls take a complete URL at call time
 * through @Url and send a scope header; one returns an ApiResponseV2 wrapping a list of strings,
 * the other a MultiLanguagesEntity.
 */
package com.galraro.parentportallite.android.features.multilanguages.service

import com.galraro.parentportallite.android.core.entity.ApiResponseV2
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguagesEntity

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface MultiLanguagesAPI {
    @GET
    fun getMultiLanguages(@Url url: String,
                          @Header(PARAM_SCOPE) scope: String): Call<ApiResponseV2<List<String>>>

    @GET
    fun downloadLanguage(@Url url: String,
                         @Header(PARAM_SCOPE) scope: String): Call<MultiLanguagesEntity>

    companion object {
        private const val PARAM_SCOPE = "scope"
    }
}
