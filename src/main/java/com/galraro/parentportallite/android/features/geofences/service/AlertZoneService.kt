/*
 * Provides the Retrofit implementation of AlertZoneAPI through a singleton that itself implements
 * AlertZoneAPI. The generated proxy is created on first use and then reused. Each method forwards
 * its full URL and arguments unchanged and returns a Call that has not run yet, leaving its
 * execution to the caller.
 */
package com.galraro.parentportallite.android.features.geofences.service

import com.galraro.parentportallite.android.core.entity.ApiResponseV2
import com.galraro.parentportallite.android.features.geofences.entity.AlertZone
import com.galraro.parentportallite.android.features.geofences.entity.GetAlertZoneListParams
import com.galraro.parentportallite.android.features.geofences.entity.SaveAlertZoneParams
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class AlertZoneService @Inject constructor(retrofit: Retrofit) : AlertZoneAPI {

    /**
     * retrofit.create runs only on the first access to alertZoneApi. The lazy delegate's default
     * synchronized mode makes that one proxy shared safely across threads.
     */
    private val alertZoneApi: AlertZoneAPI by lazy { retrofit.create(AlertZoneAPI::class.java) }

    override fun getList(
        url: String,
        params: GetAlertZoneListParams
    ): Call<ApiResponseV2<List<AlertZone>>> = alertZoneApi.getList(url, params)

    override fun create(
        url: String,
        params: SaveAlertZoneParams
    ): Call<ApiResponseV2<AlertZone>> = alertZoneApi.create(url, params)

    override fun update(
        url: String,
        params: SaveAlertZoneParams
    ): Call<ApiResponseV2<AlertZone>> = alertZoneApi.update(url, params)

    override fun delete(
        url: String,
        contentType: String
    ): Call<Unit> = alertZoneApi.delete(url, contentType)
}
