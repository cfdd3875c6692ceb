/*
 * Starts a one-time messaging subscription alongside ordinary API traffic, then forwards the
 * original request unchanged. The use case's callbacks record the outcome in Preference so later
 * requests stop trying. Shared state is isSubscriptionRequesting plus the preference flags
 * isSubscriptionChecking and isSubscriptionSuccess. Checking and setting the flag happen under a
 * lock on this instance, so two concurrent requests cannot both start a subscription.
 */
package com.galraro.parentportallite.android.shared.http

import android.util.Log
import com.galraro.parentportallite.android.app.BaseApplication
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.login.usecase.MessagingSubscriptionUseCase
import com.galraro.parentportallite.android.features.login.usecase.MessagingSubscriptionUseCaseParam
import com.galraro.parentportallite.android.shared.AppToken
import com.galraro.parentportallite.android.shared.DeviceUuidFactory
import com.galraro.parentportallite.android.shared.Preference
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class SubscriptionInterceptor @Inject constructor(
    private val application: BaseApplication, private val appToken: AppToken,
    private val preference: Preference
) : Interceptor {
    /**
     * The callbacks write this outside the synchronized block, so volatile makes their reset
     * visible to the next request's check.
     */
    @Volatile
    private var isSubscriptionRequesting: Boolean = false

    /**
     * Filled by the appComponent.inject call inside intercept, so it must not be read before that
     * has run.
     */
    @Inject
    lateinit var messagingSubscriptionUseCase: MessagingSubscriptionUseCase

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val urlRequest = original.url().toString()
        // Subscribe once per session, skipping auth and subscription calls themselves
        synchronized(this) {
            // Sign-in, sign-up and subscription URLs never trigger an attempt, and neither does a
            // request made while one is pending, after success, or without a valid token.
            if (!urlRequest.contains("signin")
                && !urlRequest.contains("signup")
                && !urlRequest.contains("api/v1/subscriptions/")
                && preference.isSubscriptionChecking
                && !isSubscriptionRequesting
                && !preference.isSubscriptionSuccess && appToken.isValid()
            ) {
                // Injection repeats on every qualifying request before init is called on the use
                // case.
                application.appComponent.inject(this)
                messagingSubscriptionUseCase.init()
                val deviceUuid = DeviceUuidFactory(application).deviceUuid.toString()
                val email = preference.email
                // Without both a device id and an email nothing is sent and no flag changes, so
                // the next qualifying request tries again.
                if (deviceUuid.isNotEmpty() && email.isNotEmpty()) {
                    val params = MessagingSubscriptionUseCaseParam(deviceUuid, email)
                    // Set before invoking, so requests arriving while the subscription is pending
                    // fail the check above.
                    isSubscriptionRequesting = true
                    Log.d("SubscriptionInterceptor", "intercept call messagingSubscriptionUseCase")
                    messagingSubscriptionUseCase.invoke(params) {
                        it.either(::handleFailure, ::handleMessagingSubscriptionSuccess)
                    }
                } else {
                    Log.e(
                        "NotificationSettingVM",
                        "subscription deviceUuid = $deviceUuid - email = $email"
                    )
                }
            }
        }
        val response = chain.proceed(original)
        return response
    }

    /**
     * Turning checking off stops further attempts after a failure until something sets the flag
     * back to true.
     */
    fun handleFailure(failure: Failure) {
        isSubscriptionRequesting = false
        preference.isSubscriptionChecking = false
    }

    /**
     * A false result is stored as well, and checking is turned off either way, so no retry
     * follows.
     */
    fun handleMessagingSubscriptionSuccess(isMessagingSubscriptionSuccess: Boolean) {
        isSubscriptionRequesting = false
        preference.isSubscriptionSuccess = isMessagingSubscriptionSuccess
        preference.isSubscriptionChecking = false
    }
}
