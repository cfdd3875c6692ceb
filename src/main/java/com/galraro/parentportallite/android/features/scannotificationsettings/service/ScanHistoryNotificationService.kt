/*
 * Wraps the Retrofit-generated ScanHistoryNotificationAPI in an injectable class that implements
 * the same interface. This lets the repository depend on a concrete type, while each method passes
 * its arguments unchanged to the generated proxy.
 */
package com.galraro.parentportallite.android.features.scannotificationsettings.service

import com.galraro.parentportallite.android.core.entity.ApiResponseV2
import com.galraro.parentportallite.android.features.geofences.entity.SubscriptionNotification
import com.galraro.parentportallite.android.features.geofences.entity.SubscriptionNotificationEntity
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class ScanHistoryNotificationService @Inject constructor(retrofit: Retrofit) : ScanHistoryNotificationAPI {
    /**
     * Because this is lazy, Retrofit.create runs on the first forwarded call and not during
     * injection; the default lazy mode synchronizes that first creation across threads.
     */
    private val scanHistoryNotificationAPI by lazy { retrofit.create(ScanHistoryNotificationAPI::class.java) }

    override fun turnOnScanNotification(url: String, users: TurnOnOffScanHistoryParams): Call<ApiResponseV2<SubscriptionNotification>> = scanHistoryNotificationAPI.turnOnScanNotification(url, users)
    override fun turnOffScanNotification(url: String, users: TurnOnOffScanHistoryParams): Call<ApiResponseV2<SubscriptionNotification>> = scanHistoryNotificationAPI.turnOffScanNotification(url, users)
    override fun getScanHistoryNotifications(url: String): Call<SubscriptionNotificationEntity> = scanHistoryNotificationAPI.getScanHistoryNotifications(url)

}
