/*
 * Declares the Retrofit calls for switching scan notifications on or off and for fetching their
 * settings; ScanHistoryNotificationService both creates the proxy and implements this interface.
 */
package com.galraro.parentportallite.android.features.scannotificationsettings.service

import com.galraro.parentportallite.android.core.entity.ApiResponseV2
import com.galraro.parentportallite.android.features.geofences.entity.SubscriptionNotification
import com.galraro.parentportallite.android.features.geofences.entity.SubscriptionNotificationEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface ScanHistoryNotificationAPI {
    @POST
    fun turnOnScanNotification(@Url url: String, @Body users: TurnOnOffScanHistoryParams): Call<ApiResponseV2<SubscriptionNotification>>

    @POST
    fun turnOffScanNotification(@Url url: String, @Body users: TurnOnOffScanHistoryParams): Call<ApiResponseV2<SubscriptionNotification>>

    /**
     * This returns the raw entity rather than ApiResponseV2, and the repository converts it into a
     * list.
     */
    @GET
    fun getScanHistoryNotifications(@Url url: String): Call<SubscriptionNotificationEntity>
}
