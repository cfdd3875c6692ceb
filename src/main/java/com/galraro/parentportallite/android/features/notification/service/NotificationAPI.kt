/*
 * Declares the Retrofit endpoints for registering and removing a device's push subscription. Each
 * call POSTs a NotificationSubscriptionParams body to a URL supplied per call, so no path is fixed
 * here. Subscribe and unsubscribe each come as a Call and as an RxJava Observable, and one
 * unsubscribe overload also sends an Authorization header.
 */
package com.galraro.parentportallite.android.features.notification.service

import com.galraro.parentportallite.android.features.notification.entity.NotificationSubscriptionEntity
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface NotificationAPI {

    @POST
    fun subscript(
        @Url url: String,
        @Body params: NotificationSubscriptionParams
    ): Call<NotificationSubscriptionEntity>

    @POST
    fun subscriptWithObservable(
        @Url url: String,
        @Body params: NotificationSubscriptionParams
    ): Observable<NotificationSubscriptionEntity>


    @POST
    fun unSubscript(
        @Url url: String,
        @Body params: NotificationSubscriptionParams
    ): Call<NotificationSubscriptionEntity>

    /**
     * Same request as the overload above, with the given string sent unchanged as the
     * Authorization header.
     */
    @POST
    fun unSubscript(
        @Url url: String,
        @Header(PARAM_AUTHORIZATION) authorization: String,
        @Body params: NotificationSubscriptionParams
    ): Call<NotificationSubscriptionEntity>


    @POST
    fun unSubscriptWithObservable(
        @Url url: String,
        @Body params: NotificationSubscriptionParams
    ): Observable<NotificationSubscriptionEntity>

    companion object {
        // Must be a compile-time constant because it is used inside the @Header annotation.
        private const val PARAM_AUTHORIZATION: String = "Authorization"

    }
}
