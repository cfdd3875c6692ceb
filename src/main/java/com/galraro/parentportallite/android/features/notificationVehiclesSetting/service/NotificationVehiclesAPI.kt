/*
 * Retrofit contract that POSTs an EnableNotificationParams body to a URL given on each call, with
 * a Unit result type.
 */
package com.galraro.parentportallite.android.features.notificationVehiclesSetting.service

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface NotificationVehiclesAPI {
    @POST
    fun enableNotificationVehicle(@Url url: String, @Body users: EnableNotificationParams): Call<Unit>
}
