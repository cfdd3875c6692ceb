package com.galraro.parentportallite.android.shared.firebase

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

/** The app's screens, user properties and events, sent to Firebase Analytics. */
class Analytics @Inject constructor(context: Context) {
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun setUserProperty(name: String, value: String) = firebaseAnalytics.setUserProperty(name, value)

    /** A sign-in attempt: its method (e.g. keycloak) and its result. */
    fun logLoginEvent(method: String, result: String) =
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, Bundle().apply {
            putString(FirebaseAnalytics.Param.METHOD, method)
            putString(RESULT, result)
        })

    /** The outcome of registering this device for push messages. */
    fun logSubscription(result: String) =
        firebaseAnalytics.logEvent(SUBSCRIPTION, Bundle().apply { putString(RESULT, result) })

    companion object {
        private const val RESULT = "result"
        private const val SUBSCRIPTION = "subscription"

        /** Called from fragments, whose activity is null once they are detached. */
        fun setCurrentScreen(activity: Activity?, screenName: String) {
            activity?.let { FirebaseAnalytics.getInstance(it).setCurrentScreen(it, screenName, null) }
        }

        fun setUserID(activity: Activity, id: String) = FirebaseAnalytics.getInstance(activity).setUserId(id)
    }
}
