/*
 * Implements NotificationAPI by forwarding each call to a Retrofit-generated proxy of the same
 * interface, giving callers one injectable singleton instead of building the proxy themselves. The
 * proxy is created lazily from the injected Retrofit instance on first use. Every method returns
 * the Call or Observable without running it, so the caller must execute, enqueue or subscribe for
 * any request to be sent.
 */
package com.galraro.parentportallite.android.features.notification.service

import com.galraro.parentportallite.android.features.notification.entity.NotificationSubscriptionEntity
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class NotificationService @Inject constructor(retrofit: Retrofit) :
    NotificationAPI {

    /**
     * Kotlin's default lazy is synchronized, so the proxy is created once, on the first API call
     * rather than at injection.
     */
    private val notificationApi: NotificationAPI by lazy {
        retrofit.create(NotificationAPI::class.java)
    }


    override fun subscript(
        url: String,
        params: NotificationSubscriptionParams
    ): Call<NotificationSubscriptionEntity> = notificationApi.subscript(url, params)

    override fun subscriptWithObservable(
        url: String,
        params: NotificationSubscriptionParams
    ): Observable<NotificationSubscriptionEntity> = notificationApi.subscriptWithObservable(url, params)

    override fun unSubscriptWithObservable(
        url: String,
        params: NotificationSubscriptionParams
    ): Observable<NotificationSubscriptionEntity> = notificationApi.unSubscriptWithObservable(url, params)

    override fun unSubscript(
        url: String,
        params: NotificationSubscriptionParams
    ): Call<NotificationSubscriptionEntity> = notificationApi.unSubscript(url, params)



    /**
     * Passes the authorization value through unchanged, and the proxy puts it in the Authorization
     * header.
     */
    override fun unSubscript(
        url: String,
        authorization: String,
        params: NotificationSubscriptionParams
    ): Call<NotificationSubscriptionEntity> = notificationApi.unSubscript(url, authorization, params)

}
