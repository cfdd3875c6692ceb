/*
 * Declares Retrofit calls for alert zones, each taking its full target URL at call time through
 * @Url rather than a fixed path. getList and create send POST bodies, and update sends PUT with
 * the same SaveAlertZoneParams type as create. Each returned Call does nothing until it is
 * executed or enqueued.
 */
package com.galraro.parentportallite.android.features.geofences.service

import com.galraro.parentportallite.android.core.entity.ApiResponseV2
import com.galraro.parentportallite.android.features.geofences.entity.AlertZone
import com.galraro.parentportallite.android.features.geofences.entity.GetAlertZoneListParams
import com.galraro.parentportallite.android.features.geofences.entity.SaveAlertZoneParams
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * Stops Kotlin from adding Java wildcards to generic types such as List<AlertZone>, so Retrofit
 * sees the exact declared types.
 */
@JvmSuppressWildcards
interface AlertZoneAPI {

    @POST
    fun getList(
        @Url url: String,
        @Body params: GetAlertZoneListParams
    ): Call<ApiResponseV2<List<AlertZone>>>

    @POST
    fun create(
        @Url url: String,
        @Body params: SaveAlertZoneParams
    ): Call<ApiResponseV2<AlertZone>>

    @PUT
    fun update(
        @Url url: String,
        @Body params: SaveAlertZoneParams
    ): Call<ApiResponseV2<AlertZone>>

    /**
     * Sends no body, so the caller passes the Content-Type header value directly.
     */
    @DELETE
    fun delete(
        @Url url: String,
        @Header("Content-Type") contentType: String
    ): Call<Unit>
}
