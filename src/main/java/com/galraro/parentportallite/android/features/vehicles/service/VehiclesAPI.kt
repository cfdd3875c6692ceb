/*
 * Declares Retrofit endpoints for vehicle following. Each endpoint receives its full address
 * through @Url, so the caller picks the URL on every call. Each method returns an unexecuted
 * Retrofit Call, which the caller must execute or enqueue to send the request.
 */
package com.galraro.parentportallite.android.features.vehicles.service

import com.galraro.parentportallite.android.core.entity.ApiResponseV2
import com.galraro.parentportallite.android.core.entity.DslQueryRequest
import com.galraro.parentportallite.android.features.districts.entity.AccessRequest
import com.galraro.parentportallite.android.features.districts.entity.DistrictListEntity
import com.galraro.parentportallite.android.features.vehicles.entity.BusEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Url

interface VehiclesAPI {

    @POST
    fun getFollowedVehicles(@Url url: String, @Body searchQuery: DslQueryRequest): Call<DistrictListEntity>

    @GET
    fun getVehiclesToTenant(@Url url: String): Call<BusEntity>

    @POST
    fun followVehicle(@Url url: String, @Body users: VehiclesFollowParams): Call<ApiResponseV2<AccessRequest>>

    @HTTP(method = "DELETE", hasBody = true)
    fun unFollowVehicle(@Url url: String, @Body users: UnFollowVehicleParams): Call<Unit>
}
