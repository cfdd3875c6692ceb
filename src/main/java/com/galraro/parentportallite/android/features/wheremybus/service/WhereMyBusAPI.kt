/*
 * Declares Retrofit endpoints whose whole address is given per call through @Url, so each caller
 * builds the path and query itself.
 */
package com.galraro.parentportallite.android.features.wheremybus.service

import com.galraro.parentportallite.android.features.wheremybus.entity.BusEntity
import com.galraro.parentportallite.android.features.wheremybus.entity.BusListStatusEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface WhereMyBusAPI {
    @GET
    fun getBusStatus(@Url url: String): Call<BusEntity>

    /**
     * Sends the vehicle id list as the request body and returns a list-status entity.
     */
    @POST
    fun getBusListStatus(@Url url: String, @Body vehicleIds: List<String>): Call<BusListStatusEntity>
}
