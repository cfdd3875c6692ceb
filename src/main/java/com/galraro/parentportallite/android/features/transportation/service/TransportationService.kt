/*
 * Adapts Retrofit to TransportationApi. Every override forwards its arguments unchanged to a
 * Retrofit-generated implementation of the same interface and returns the resulting Call without
 * running it, so execution is left to the caller. Callers pass complete URLs, so no paths are
 * fixed here.
 */
package com.galraro.parentportallite.android.features.transportation.service

import com.galraro.parentportallite.android.core.entity.ApiResponseV3
import com.galraro.parentportallite.android.features.transportation.entity.TransportationAdd
import com.galraro.parentportallite.android.features.transportation.entity.TransportationRequest

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Call
import retrofit2.Retrofit

/** Transportation Service, which is the implementation of TransportationApi */
@Singleton
class TransportationService @Inject constructor(
    retrofit: Retrofit
) : TransportationApi {

    private val transportationApi: TransportationApi by lazy {
        retrofit.create(TransportationApi::class.java)
    }

    override fun getTransportationRequestList(
        url: String,
        query: GetTransportationRequestListParams
    ): Call<ApiResponseV3<List<TransportationRequest>>> = transportationApi.getTransportationRequestList(url, query)

    override fun cancelTransportationRequest(
        url: String,
        param: TransportationCancelParam
    ): Call<ApiResponseV3<TransportationRequest>> = transportationApi.cancelTransportationRequest(url, param)

    override fun addTransportationRequest(
        url: String,
        transportationAddParam: List<TransportationAdd>
    ): Call<ApiResponseV3<List<TransportationAdd>>> = transportationApi.addTransportationRequest(url, transportationAddParam)
}
