/*
 * Retrofit POST endpoints whose full address each caller passes through @Url. Every result is a
 * Call wrapping an ApiResponseV3, and the caller must execute or enqueue it.
 */
package com.galraro.parentportallite.android.features.transportation.service

import com.galraro.parentportallite.android.core.entity.ApiResponseV3
import com.galraro.parentportallite.android.features.transportation.entity.TransportationAdd
import com.galraro.parentportallite.android.features.transportation.entity.TransportationRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** List<TransportationAdd> must reach Retrofit, which reads the signatures, without a wildcard. */
@JvmSuppressWildcards
interface TransportationApi {

  @POST
  fun getTransportationRequestList(
    @Url url: String,
    @Body query: GetTransportationRequestListParams
  ): Call<ApiResponseV3<List<TransportationRequest>>>

  /**
   * Sends the whole batch in one body and gets a list of TransportationAdd back.
   */
  @POST
  fun addTransportationRequest(
    @Url url: String,
    @Body transportationAddParam: List<TransportationAdd>
  ): Call<ApiResponseV3<List<TransportationAdd>>>

  /**
   * Answers with the single affected request.
   */
  @POST
  fun cancelTransportationRequest(
    @Url url: String,
    @Body param: TransportationCancelParam
  ): Call<ApiResponseV3<TransportationRequest>>
}
