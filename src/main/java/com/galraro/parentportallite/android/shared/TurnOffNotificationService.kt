/*
 * Retries turning off device notification subscriptions for users whose earlier turn-off failed,
 * as stored in Preference. validateUserTurnOffFail is the entry point: when the network is up it
 * uses the current token or, for legacy sign-in, fetches new credentials first, then hands the
 * emails to requestGetEnvironmentConfig. That method loads each user's environment config, and
 * requestTurnOff sends the turn-off call to that environment with delayed retries. The userRunning
 * list, guarded by synchronizing on this instance, keeps one email from being processed twice at
 * once, and every subscription is added to one CompositeDisposable.
 */
package com.galraro.parentportallite.android.shared

import android.util.Log

import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.features.login.entity.UserEnv
import com.galraro.parentportallite.android.features.notification.service.NotificationService
import com.galraro.parentportallite.android.features.notification.service.NotificationSubscriptionParams
import com.galraro.parentportallite.android.features.registration.service.RegistrationParams
import com.galraro.parentportallite.android.features.registration.service.RegistrationService
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TurnOffNotificationService @Inject constructor(
    val preference: Preference,
    val appToken: AppToken,
    private val notificationService: NotificationService,
    private val registrationService: RegistrationService,
    val connectivityProvider: ConnectivityProvider
) {
    /**
     * Bounds the attempts per email: errors are paired with the range 1..maxRetry, which allows at
     * most four delayed retries after the first call.
     */
    private val maxRetry = 5
    private val retryDelay = 10L
    /**
     * Emails currently in progress; every read or write synchronizes on this instance because the
     * callbacks run on other threads.
     */
    private var userRunning = mutableListOf<String>()
    /**
     * Last retry count recorded per email, read by the error handler in requestTurnOff to decide
     * whether to give the user up.
     */
    private var retryIndex = mutableMapOf<String, Int>()
    private val disposable = CompositeDisposable()

    fun validateUserTurnOffFail() {
        val users = preference.getAllFailedTurnOffUsers
        if (users.isEmpty() || connectivityProvider.isNetworkNotAvailable()) {
            return
        }

        // When the token is not valid and the sign-in is not legacy, the method ends without any
        // request and the users stay stored as failed.
        if (!appToken.isValid()) {
            if (preference.isLegacySignIn()) {
                disposable.add(
                    registrationService.getClientCredentialWithObservable(
                        preference.envEndpoint + "/api/v1/signin",
                        RegistrationParams.empty()
                    ).subscribeOn(Schedulers.io())
                        .subscribe({
                            // The new token and expiry are stored in AppToken before the config
                            // requests start; missing fields fall back to String.empty() and 0.
                            val credential = it.toCredential()
                            appToken.setAccessToken(credential.accessToken ?: String.empty())
                            appToken.setExpiry(credential.expiresAt ?: 0L)
                            requestGetEnvironmentConfig(users)
                        }, { Log.e("TurnOff", "signin failed " + it) })
                )
            }
        } else {
            requestGetEnvironmentConfig(users)
        }
    }

    fun requestGetEnvironmentConfig(emails: Set<String>) {
        // Emails this call added to userRunning, so a failure releases exactly these and not
        // emails claimed by other calls.
        val marked = mutableListOf<String>()
        emails
            .filter {
                synchronized(this@TurnOffNotificationService) {
                    // Skip users already being processed and mark new ones as running
                    val isRunning = userRunning.contains(it)
                    if (!isRunning && it.isNotEmpty()) {
                        userRunning.add(it)
                        marked.add(it)
                    }
                    // An empty email is not marked and passes this filter, but the next filter
                    // drops it.
                    isRunning.not()
                }
            }
            .filter { it.isNotEmpty() }
            .map { email -> registrationService.envConfigWithObservable(email, "Parent Portal Lite").map { _response -> _response.data.toUserEnv(email) } }
            .apply {
                // combineLatest emits only once every config request has a value, then calls
                // requestTurnOff for each UserEnv; an error from any source ends the whole chain.
                disposable.add(
                    Observable.combineLatest(this) { envs ->
                        envs.forEach { (it as? UserEnv)?.let { env -> requestTurnOff(env) } }
                    }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ Log.e("TurnOff", "combineLatest " + it) }, {
                            Log.e("TurnOff", "combineLatest failed " + it)
                            // Unmarking lets a later validateUserTurnOffFail call try these emails
                            // again.
                            synchronized(this@TurnOffNotificationService) { userRunning.removeAll(marked) }
                        })
                )
            }
    }

    fun requestTurnOff(env: UserEnv) {
        val params = NotificationSubscriptionParams.empty().apply {
            deviceId = DeviceUuidFactory(preference.context).deviceUuid.toString()
            userId = env.email
            deviceToken = preference.fcmToken
        }

        // The turn-off is sent to the first gateway of the user's environment.
        disposable.add(
            notificationService.unSubscriptWithObservable(env.gateways!![0].endpoint + "/api/v2/subscriptions/device/turnoff", params)
                .retryWhen { errors ->
                    Log.e("TurnOff", "retry::errors " + errors)

                    errors
                        .zipWith<Int, Int>(
                            Observable.range(1, maxRetry),
                            BiFunction<Throwable, Int, Int> { error, count ->
                                if (count >= maxRetry || env.email == preference.email) {
                                    throw error
                                }
                                retryIndex[env.email] = count
                                Log.e("TurnOff", "retry::index" + "A " + count + " - " + env.email)
                                count
                            }
                        )
                        .flatMap { index ->
                            Log.e("TurnOff", "retry::index" + "B " + index + " - " + env.email)
                            Observable.timer(retryDelay, TimeUnit.SECONDS)
                        }
                }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Log.e("TurnOff", "retry turn off success email = " + env.email)
                    // On success the user is dropped from the stored failed list and released from
                    // userRunning.
                    preference.removeUserFromFailedTurnOffUsers(env.email)
                    synchronized(this@TurnOffNotificationService) { userRunning.remove(env.email) }
                }, {
                    retryIndex[env.email]?.let { index ->
                        Log.e("TurnOff", "retry turn off failed " + index + " = " + env.email)
                        // Only a run that used up its retries (last count 4) drops the user from
                        // the failed list; any other failure keeps the email both stored and in
                        // userRunning.
                        if (index >= maxRetry - 1) {
                            preference.removeUserFromFailedTurnOffUsers(env.email)
                            synchronized(this@TurnOffNotificationService) {
                                userRunning = userRunning.filter { it != env.email }.toMutableList()
                            }
                        }
                    }
                })
        )
    }
}
