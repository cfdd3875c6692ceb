/*
 * Retrofit GET for registration-code details: the caller supplies the full URL, and the query is
 * sent as the searchQuery parameter.
 */
package com.galraro.parentportallite.android.features.districts.service

import com.galraro.parentportallite.android.features.districts.entity.RegistrationCodeEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface QueryDslApi {
  @GET
  fun getRegistrationCodeDetail(@Url url: String, @Query("searchQuery") params: String): Call<RegistrationCodeEntity>
}
