/*
 * Singleton that implements NotificationVehiclesAPI by delegating each call to a
 * Retrofit-generated proxy.
 */
package com.galraro.parentportallite.android.features.notificationVehiclesSetting.service

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class NotificationVehiclesService @Inject constructor(retrofit: Retrofit) : NotificationVehiclesAPI {
    /**
     * The proxy is created on first use, so Retrofit.create runs at most once per instance.
     */
    private val vehiclesAPI: NotificationVehiclesAPI by lazy {
        retrofit.create(NotificationVehiclesAPI::class.java)
    }

    override fun enableNotificationVehicle(url: String, params: EnableNotificationParams): Call<Unit> = vehiclesAPI.enableNotificationVehicle(url, params)


}
