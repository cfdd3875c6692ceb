/*
 * Shows an animated logo, then opens the main screen after a fixed four-second wait. If the user
 * is logged in, the fragment first refreshes the access token with one of three sign-in schemes
 * that the preferences choose. It writes the new token to the first app account in AccountManager
 * and to AppToken, then starts the wait. If the user is not logged in, or the refresh fails, it
 * starts the wait straight away. Both the RxJava subscription and the coroutine job are tied to
 * the fragment and are released in onDestroy.
 */
package com.galraro.parentportallite.android.features.splash

import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.navigation.Navigator
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.features.login.entity.AuthenticationTokenEntity
import com.galraro.parentportallite.android.features.login.entity.LoginEntity
import com.galraro.parentportallite.android.features.login.entity.SignInKeycloakEntity
import com.galraro.parentportallite.android.features.login.service.AuthenService
import com.galraro.parentportallite.android.features.login.service.RefreshTokenParams
import com.galraro.parentportallite.android.shared.AppToken
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.firebase.Analytics
import com.galraro.parentportallite.android.ui.view.RippleLogo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.RequestBody

import kotlin.coroutines.CoroutineContext

class SplashFragment: BaseFragment(), CoroutineScope {

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var preference: Preference
    @Inject lateinit var authService: AuthenService
    @Inject lateinit var appToken: AppToken

    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * This is the parent of every coroutine launched here, so cancelling it in onDestroy also
     * cancels a pending delayed navigation.
     */
    private val job: Job = Job()

    /**
     * Coroutines run on the main thread by default and are children of the job.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    private fun launchSplashScreen() {
        launch {
            // The wait is 4000 ms. When a refresh runs first, the main screen opens about four
            // seconds after the server responds, not after the view appears.
            delay(4000)
            withContext(Dispatchers.Main) {
                // If the fragment is no longer attached when the delay ends, nothing is opened.
                activity?.let { navigateTo(it) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here because onViewCreated, which runs later, reads the
        // preference, authService and appToken at once.
        appComponent.inject(this)
    }

    override fun layoutId() = R.layout.activity_splash

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the logo only stops the ripple. It does not skip the wait.
        requireView().findViewById<ImageView>(R.id.logo).setOnClickListener {
            requireView().findViewById<RippleLogo>(R.id.rippleLogo).stopRippleAnimation()
        }
        requireView().findViewById<RippleLogo>(R.id.rippleLogo).startRippleAnimation()

        // Only a logged-in user gets a token refresh. Either way, the screen ends in
        // launchSplashScreen.
        if (preference.isLoggedIn) {
            refreshToken()
        } else {
            // A logged-out user starts with the subscription-request flag cleared.
            preference.isSubscriptionRequesting = false
            launchSplashScreen()
        }
        Analytics.setCurrentScreen(activity,"screen_splash")
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
        job.cancel()
    }

    /**
     * In this code it is called only from launchSplashScreen, after the delay, with the host
     * activity as the context.
     */
    internal fun navigateTo(context: Context) {
        navigator.showMain(context)
        backToActivity()
    }


    private fun refreshToken() {
        // Each branch returns an observable for a different entity type: a legacy sign-in POST, an
        // OpenID Connect refresh_token grant, or a SAML-style token request. The subscriber below
        // turns whichever entity arrives into a credential. The last branch sends
        // preference.refreshToken as a text/plain body, while the other two use
        // appToken.refreshToken.
        val request = if (preference.isLegacySignIn()) {
            val refreshToken = appToken.refreshToken
            val clientId ="YOUR_CLIENT_ID"
            val clientSecret = "YOUR_CLIENT_SECRET"
            val refresh = "Parent Portal Lite"
            val refreshTokenParams = RefreshTokenParams(grantType="refresh_token",clientId=clientId,
                clientSecret=clientSecret,refreshToken=refreshToken,continueRefresh=refresh)
            authService.refreshTokenWithObservable(
                "${preference.envEndpoint}/api/v1/signin",refreshTokenParams)
        } else if (preference.isKeycloakSignIn()) {
            authService.getKeycloakAuthenticationTokenWithObservable(url="${preference.keycloakEndpoint}/auth/realms/Edulog/protocol/openid-connect/token",
                clientId = "parent-portal-lite",
                clientSecret = preference.keycloakClientSecret,
                grantType = "refresh_token",
                refreshToken = appToken.refreshToken
            )
        } else {
            authService.getAuthenticationTokenWithObservable(
                url="${preference.keycloakEndpoint}/auth/realms/Edulog/karros-auth/token",
                samlToken =  RequestBody.create(
                    MediaType.parse("text/plain"), preference.refreshToken), grantType = "refresh_token",
                clientId = "parent-portal-lite", idpAlias="saml"
            )
        }

        // The network call runs on the IO scheduler. Results come back on the main thread, so
        // AccountManager and navigation run there.
        val disposableRequest = request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { entity ->
                    activity?.let { activity ->
                        val accountManager = AccountManager.get(activity)
                        // Account type registered by the app's authenticator
                        val accounts =
                            accountManager.getAccountsByType("com.galraro.parentportallite.android")
                        // Only the first account of this type is updated. If there is none, no
                        // token is stored, but the screen still navigates.
                        val account = accounts.firstOrNull()
                        account?.let { acc ->
                            val credential = when (entity) {
                                is LoginEntity -> entity.toCredential()
                                is AuthenticationTokenEntity -> entity.toCredential()
                                is SignInKeycloakEntity -> entity.toCredential(statusCode = 200)
                                else -> null  // Return null for uncovered cases
                            }
                            credential?.let {  // Check if credential is not null
                                AccountManager.get(context).apply {
                                    // The new access token is stored under the "Full access" token
                                    // type.
                                    setAuthToken(
                                        acc,
                                        "Full access",
                                        it.accessToken
                                    )
                                }
                                appToken.accessToken = it.accessToken.orEmpty()  // Use 'orEmpty' to handle possible null
                                // A credential without an expiry is stored with expiry 0.
                                appToken.expiry = it.expiresAt ?: 0L  // Use elvis operator to handle possible null
                            }
                        }
                        // This runs on success whether or not a credential was built or stored. It
                        // is skipped if the fragment has already detached.
                        launchSplashScreen()
                    }
                },
                {err ->
                    launchSplashScreen()
                    // A failed refresh also opens the main screen after the same delay and leaves
                    // the stored tokens as they were.
                    Log.e("RefreshToken",err.message.toString())
                }
            )
        // Adding the subscription here means onDestroy disposes it, so a late response cannot
        // touch a destroyed fragment.
        disposable.add(disposableRequest)
    }

}
