/*
 * Declares Retrofit endpoints for district access requests. Every method takes its full URL
 * through @Url and sends its argument as the request body.
 */
package com.galraro.parentportallite.android.features.districts.service

import com.galraro.parentportallite.android.core.entity.DslQueryRequest
import com.galraro.parentportallite.android.features.districts.entity.DistrictListEntity
import com.galraro.parentportallite.android.features.districts.entity.RegistrationCodeEntity
import com.galraro.parentportallite.android.features.districts.entity.SubscribleCodeEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Url

interface RegistrationCodeApi {
  /**
   * POST is used so the DSL query can travel in the body.
   */
  @POST
  fun getAccessToRegistration(
    @Url url: String,
    @Body
    searchQuery: DslQueryRequest
  ): Call<DistrictListEntity>

  @POST
  fun searchRegistrationCodeDetails(
    @Url url: String,
    @Body
    searchQuery: DslQueryRequest
  ): Call<RegistrationCodeEntity>

  @POST
  fun subscribleCode(
    @Url url: String,
    @Body
    users: SubscribeCodeParam
  ): Call<SubscribleCodeEntity>

  @HTTP(method = "DELETE", hasBody = true)
  fun unSubscribleCode(
    @Url url: String,
    @Body
    users: UnSubscribeCodeParam
  ): Call<Unit>

}
