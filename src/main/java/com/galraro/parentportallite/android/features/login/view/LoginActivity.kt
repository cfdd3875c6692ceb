/*
 * Drives the sign-in screen: click listeners on the email, password, forgot-password, resend and
 * registration controls send requests to LoginViewModel, and the LiveData observers registered in
 * onCreate react to the results. A login only completes when two observers fire in order: the
 * credential observer first stores the Credential, then the isLoginSuccess observer builds the
 * AccountManager result, finishes and opens home. External identity-provider sign-in and sign-up
 * run in browser custom tabs, and a SAML response that comes back through onNewIntent is exchanged
 * for a token. When the activity is launched for logout, onResume starts unsubscription, and its
 * success wipes the cached account, profile and token.
 */
package com.galraro.parentportallite.android.features.login.view

import android.accounts.AccountManager
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.observe
import com.galraro.parentportallite.android.core.extension.observeFailure
import com.galraro.parentportallite.android.core.extension.SafeClickableSpan
import com.galraro.parentportallite.android.core.extension.setSafeOnClickListener
import com.galraro.parentportallite.android.core.navigation.Navigator
import com.galraro.parentportallite.android.core.platform.BaseAccountAuthenticatorActivity
import com.galraro.parentportallite.android.features.externalprovider.view.ExternalProviderActivity
import com.galraro.parentportallite.android.features.login.entity.Credential
import com.galraro.parentportallite.android.features.login.entity.IdentityProvider
import com.galraro.parentportallite.android.features.login.failure.AuthenFailure
import com.galraro.parentportallite.android.features.login.service.ClientCredentialParams
import com.galraro.parentportallite.android.features.login.service.LoginParams
import com.galraro.parentportallite.android.features.login.service.ProfileDao
import com.galraro.parentportallite.android.features.login.viewmodel.LoginViewModel
import com.galraro.parentportallite.android.features.notification.failure.SubscriptionFailure
import com.galraro.parentportallite.android.shared.AppToken
import com.galraro.parentportallite.android.shared.Device
import com.galraro.parentportallite.android.shared.DeviceUuidFactory
import com.galraro.parentportallite.android.shared.KeyboardHelper
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.TextUtils
import com.galraro.parentportallite.android.shared.TurnOffNotificationService
import com.galraro.parentportallite.android.shared.firebase.Analytics
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper
import com.galraro.parentportallite.android.ui.view.AlertDialogHelper

import io.realm.Realm

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseAccountAuthenticatorActivity() {

    // The injected fields are filled by appComponent.inject in onCreate, so reading any of them
    // before that call throws UninitializedPropertyAccessException.
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var preference: Preference
    @Inject lateinit var realm: Realm
    @Inject lateinit var appToken: AppToken
    @Inject lateinit var device: Device
    @Inject lateinit var turnOffNotificationService: TurnOffNotificationService
    @Inject lateinit var multiLanguageHelper: MultiLanguageHelper
    @Inject lateinit var analytics: Analytics

    // Created in onCreate; onDestroy and onResume check isInitialized before using it.
    private lateinit var loginViewModel: LoginViewModel

    // Tracks the password eye toggle, starting at true. setTextForLayout passes it to
    // setShowPassword, so a language reload reapplies the current toggle state.
    private var isShow: Boolean = true
    // These three are read from the launch intent in onCreate; only accountName is sent back, in
    // the authenticator result.
    private var accountName: String? = null
    private var accountType: String? = null
    private var authTokenType: String? = null
    // Set by handleGetCredentialSuccess; renderLoginSuccess does nothing but hide progress while
    // this is still null.
    private var credential: Credential? = null

    companion object {
        /**
         * Boolean extra read back from the forgot-password or registration result; here it is only
         * logged.
         */
        const val NEED_CLEAR_DATA = "need_clear_data"
        const val TAG = "LoginActivity"
        /**
         * Request code for forgot password and registration. A RESULT_OK for this code makes
         * onActivityResult clear both input fields.
         */
        const val LOGIN_CODE = 246
        /**
         * NEW_TASK together with CLEAR_TASK starts login as the only activity in a fresh task, so
         * Back cannot reach screens that were open before.
         */
        fun callingIntent(context: Context) =
            Intent(context, LoginActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

        /**
         * Same flags, plus ARG_LOGOUT_CLEAR_CACHE set to true. onResume reads that extra to start
         * unsubscription, which leads to cleanCache.
         */
        fun callingIntentAndClearCache(context: Context) =
            Intent(context, LoginActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra(ARG_LOGOUT_CLEAR_CACHE, true)
            }

        /**
         * This constant is what the login result puts into KEY_ACCOUNT_TYPE, whatever the
         * accountType extra holds.
         */
        const val ACCOUNT_TYPE = "com.galraro.parentportallite.android"
        const val ARG_ACCOUNT_TYPE = "ACCOUNT_TYPE"
        const val ARG_AUTH_TYPE = "AUTH_TYPE"
        const val ARG_ACCOUNT_NAME = "ACCOUNT_NAME"
        const val ARG_IS_ADDING_NEW_ACCOUNT = "IS_ADDING_ACCOUNT"
        const val ARG_LOGOUT_CLEAR_CACHE = "LOGOUT_CLEAR_CACHE"
    }

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        setContentView(R.layout.activity_login)
        // Injection runs before any injected field is read, because the next line already needs
        // viewModelFactory.
        appComponent.inject(this)
        loginViewModel = ViewModelProviders.of(this, viewModelFactory)[LoginViewModel::class.java]
        // All observers are registered before any request is fired, so no result is missed.
        with(loginViewModel) {
            observe(unsubscriptionSuccess, ::handleUnsubscriptionSuccess)
            observe(languagesFileStr, ::renderLanguagesSuccess)
            observe(isLoginSuccess, ::renderLoginSuccess)
            observe(credential, ::handleGetCredentialSuccess)
            observe(userName, ::renderCacheUsername)
            observe(sendVerificationSuccess, ::renderVerificationSuccess)
            observe(getEnvConfigSuccess, ::showSignUpKeycloakWebView)
            observeFailure(failure, ::handleFailure)
        }
        // A language file is requested only when a language is stored; its arrival calls
        // setTextForLayout.
        if (preference.currentLanguage.isNotEmpty())
            loginViewModel.getLanguagesFile(preference.currentLanguage)
        // Get the values of the intent.
        accountName = intent.getStringExtra(ARG_ACCOUNT_NAME)
        accountType = intent.getStringExtra(ARG_ACCOUNT_TYPE)
        authTokenType = intent.getStringExtra(ARG_AUTH_TYPE)
        turnOffNotificationService.validateUserTurnOffFail()
        // Each tap flips the state. With isShow true, a tap shows the open-eye icon, calls
        // setShowPassword(false) and stores false; the next tap reverses this. The caret is put
        // back at the end of the text after each mode change.
        showPasswordButton.setSafeOnClickListener {
            isShow = if (isShow) {
                showPasswordButton.setImageResource(R.drawable.ic_eye_open)
                loginPassword.setShowPassword(false)
                loginPassword.getEdtInput()!!.setSelection(loginPassword.text.length)
                false
            } else {
                showPasswordButton.setImageResource(R.drawable.ic_eye_close)
                loginPassword.setShowPassword(true)
                loginPassword.getEdtInput()!!.setSelection(loginPassword.text.length)
                true
            }
        }
        // Error banner is hidden first. The email is checked, then the password, and params are
        // built only when both pass.
        loginAction.setSafeOnClickListener {
            hideError()
            if(loginEmail.validate()) {
                if (loginPassword.validate()) {
                    KeyboardHelper.hideSoftInputKeyboard(this)
                    val params = if (preference.isBuildForKeycloak()) {
                        LoginParams.keyCloakEmpty().apply {
                            email = loginEmail.text.trim().lowercase()
                            password = loginPassword.text
                            clientSecret = preference.keycloakClientSecret
                            deviceUUID = DeviceUuidFactory(applicationContext).deviceUuid.toString()
                            isRemember = loginRememberId.isChecked
                        }
                    } else {
                        LoginParams.legacyEmpty().apply {
                            email = loginEmail.text.trim().lowercase()
                            password = loginPassword.text
                            deviceUUID = DeviceUuidFactory(applicationContext).deviceUuid.toString()
                            isRemember = loginRememberId.isChecked
                        }
                    }
                    // Progress stays visible until renderLoginSuccess or handleFailure hides it.
                    loginPassword.backNormalStatus()
                    loginEmail.backNormalStatus()
                    showProgress()
                    loginViewModel.requestLogin(params)
                }
            }else {
                // When the email check fails, the password check still runs on the same tap.
                loginPassword.validate()
            }
        }
        forgotPasswordAction.setSafeOnClickListener {
            // Shared-element transition on the logo view, using the transition name "logo_edulog".
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                loginLogoEdulog, "logo_edulog"
            )
            navigator.showForgotPassword(this, LOGIN_CODE, options.toBundle()!!)
        }

        resendActiveAccount.setSafeOnClickListener {
            // Empty email field makes this tap do nothing. Success goes to
            // renderVerificationSuccess; the SendVerificationEmailFailed failure only hides
            // progress.
            if(loginEmail.text.isNotEmpty()){
                showProgress()
                val params = ClientCredentialParams(
                    email = loginEmail.text,
                    isEnableKeycloak = preference.isBuildForKeycloak()
                )
                loginViewModel.sendVerification(params)
            }
        }
        // Picks the registration and external-provider layout for the build type once the
        // listeners are set.
        displayLoginControl()
        Analytics.setCurrentScreen(this, "screen_login")
    }

    override fun onDestroy() {
        // Guard covers an onCreate that ended before the ViewModel was created.
        if (::loginViewModel.isInitialized) {
            loginViewModel.dispose()
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored. LOGIN_CODE resets both fields and the banner;
        // the external-provider code opens the returned provider's login page, or does nothing
        // when no IdentityProvider extra is present.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == LOGIN_CODE) {
                Log.d("onActivityResult", "onActivityResult${data?.getBooleanExtra(NEED_CLEAR_DATA, false)}")
                loginPassword.getEdtInput()?.let {
                    it.setText("")
                    loginPassword.hideErrorStatus()
                }
                loginEmail.getEdtInput()?.let {
                    it.setText("")
                    loginEmail.hideErrorStatus()
                }
                hideError()
            } else if (requestCode == ExternalProviderActivity.OPEN_EXTERNAL_PROVIDER_REQUEST_CODE) {
               val idp = data?.getParcelableExtra<IdentityProvider?>(ExternalProviderActivity.KEY_EXTRA_IDENTIFY_PROVIDER)
                if (idp != null)
                    loginWithIdentityProvider(idp)
            }
        }


    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Browser flows come back through a deep link. Only a URI with a SAMLResponse query
        // parameter starts the token exchange; getQueryParameter returns that value already
        // URL-decoded.
        intent?.data?.also { uri ->
            uri.getQueryParameter("SAMLResponse") ?.also {
                Log.d(TAG, "SAML response received")
                loginWithAuthenticationToken(it)
            }
        }
    }

    private fun displayLoginControl() {
        // Legacy builds show the sign-up title and hide both the "or" divider and the
        // external-provider row. Other builds show a new-user prompt and make both links
        // clickable.
        if (preference.isBuildForLegacy) {
            registrationAction.text = multiLanguageHelper.getTextFromLanguageCache("sign_in_sign_up_title")
            setSpannableForRegistrationAction(::onRegistrationActionClick)
            layoutLineOrLine.visibility = View.GONE
            loginWithExternalIDP.visibility = View.GONE
        } else {
            registrationAction.text = multiLanguageHelper.getTextFromLanguageCache("sign_in_new_user_sign_up")
            setSpannableForRegistrationAction(::onRegistrationActionClick)
            setSpannableForIDPLogin(::openSignWithExternalProvider)
            layoutLineOrLine.visibility = View.VISIBLE
            loginWithExternalIDP.visibility = View.VISIBLE
        }
    }

    private fun loginWithAuthenticationToken(token: String) {
        showProgress()
        // Token is exchanged together with this device's UUID. The outcome reaches the same
        // credential, login-success and failure observers as a password login.
        loginViewModel.getAuthenticationToken(token,
            DeviceUuidFactory(this).deviceUuid.toString())
    }

    // Runs each time a language file arrives. It replaces the labels and error texts and then
    // reapplies the clickable spans, since setting loginWithExternalIDP's text drops them.
    private fun setTextForLayout() {
        resendActiveAccount.text = getTextFromLanguageCache("sign_in_click_resend_email")
        loginRememberId.text = getTextFromLanguageCache("sign_in_remember_id")
        loginEmailTitle.text = getTextFromLanguageCache("sign_in_email")
        loginAction.text = getTextFromLanguageCache("sign_in_button_title")
        loginPasswordTitle.text = getTextFromLanguageCache("sign_in_password")
        forgotPasswordAction.text =getTextFromLanguageCache("sign_in_forgot_password")

        loginPassword.setArrayError(arrayOf<CharSequence>(getTextFromLanguageCache("message_required_password")))
        // Email field receives two messages, one for a missing address and one for an invalid
        // address. The password field only has a "required" message.
        loginEmail.setArrayError(
            arrayOf<CharSequence>(
                getTextFromLanguageCache("message_required_email"),
                getTextFromLanguageCache("error_email_invalid")
            )
        )
        loginPassword.setShowPassword(isShow)
        loginWithExternalIDP.text = multiLanguageHelper.getTextFromLanguageCache("sign_in_by_external_idp")
        loginOr.text = multiLanguageHelper.getTextFromLanguageCache("sign_in_or")
        setSpannableForRegistrationAction(::onRegistrationActionClick)
        setSpannableForIDPLogin(::openSignWithExternalProvider)
    }

    /** This function styles "Sign Up" part of the specified text **/
    private fun setSpannableForRegistrationAction(onClick: (view: View) -> Unit) {
        // Legacy builds make the whole registration text the link. Other builds link only the
        // localized "sign_in_sign_up" part inside the text.
        val textHyperlink =
            if (preference.isBuildForLegacy) registrationAction.text.toString() else multiLanguageHelper.getTextFromLanguageCache(
                "sign_in_sign_up"
            )
        TextUtils.decorateSpannable(
            registrationAction,
            SpannableString.valueOf(registrationAction.text),
            textHyperlink,
            R.color.color_text_button,
            onClick)
    }

    private fun setSpannableForIDPLogin(onClick: (view: View) -> Unit) {
        // Only the localized "sign_in_tap_here" part of the row becomes the link to the provider
        // chooser.
        val textHyperlink = multiLanguageHelper.getTextFromLanguageCache("sign_in_tap_here")
        TextUtils.decorateSpannable(
            loginWithExternalIDP,
            SpannableString.valueOf(loginWithExternalIDP.text),
            textHyperlink,
            R.color.color_text_button,
            onClick)

    }

    private fun decorateSpannable(
        textView: TextView,
        spannable: Spannable,
        textToSpan: String,
        onClick: (view: View) -> Unit)
    {
        val spanStart = spannable.lastIndexOf(textToSpan)
        if (spanStart >= 0) {
            val spanEnd = spanStart + textToSpan.length
            val openLinkClickableSpan = SafeClickableSpan(onClick = onClick, updateDrawState = {
                it.isUnderlineText = false
                it.bgColor = Color.TRANSPARENT
            })
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@LoginActivity, R.color.button_color)),
                spanStart,
                spanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(openLinkClickableSpan, spanStart, spanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }

    private fun openSignWithExternalProvider(view: View) {
        hideError()
        // Empty email is accepted, but a non-empty invalid one stops navigation. The trimmed email
        // is passed to the provider chooser, which reports back through onActivityResult.
        if (loginEmail.text.isEmpty() || loginEmail.validate()) {
            loginPassword.backNormalStatus()
            loginEmail.backNormalStatus()
            KeyboardHelper.hideSoftInputKeyboard(this)
            navigator.showExternalProvider(
                this,
                ExternalProviderActivity.OPEN_EXTERNAL_PROVIDER_REQUEST_CODE,
                loginEmail.text.trim()
            )
        }
    }

    private fun onRegistrationActionClick(view: View) {
        // Legacy builds open the native registration screen. Other builds first fetch the
        // environment config for the typed email, and showSignUpKeycloakWebView receives the
        // result.
        if (preference.isBuildForLegacy) {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                loginLogoEdulog, "logo_edulog"
            )
            navigator.showRegistration(this, LOGIN_CODE, options.toBundle()!!)
        } else {
            showProgress()
            loginViewModel.getEnvConfig(loginEmail.text.trim())
        }

    }

    private fun renderCacheUsername(userName: String?) {
        Log.e("Login", "renderCacheUsername::userName = $userName")
        // Null leaves the form unchanged. A cached name fills the field, moves the caret to its
        // end and ticks the remember box.
        userName?.let {
            loginEmail.text = it
            loginEmail.getEdtInput()?.setSelection(it.length)
            loginRememberId.isChecked = true
        }
    }

    private fun renderVerificationSuccess(verify: Unit) {
        hideProgress()
        Log.e("Login", "renderVerificationSuccess::userName = $verify")
        // Green styling marks success, and the resend link is hidden. With an empty email the
        // message text is not replaced, so the earlier text stays.
        mainErrorLogin.background = getDrawable(R.drawable.bg_button_green_error)
        loginTvMessage.setTextColor(getColor(R.color.login_error_message_green))
        mainErrorLogin.visibility = View.VISIBLE
        resendActiveAccount.visibility = View.GONE
        if (loginEmail.text.isNotEmpty()) {
            loginTvMessage.text =  String.format(
                getTextFromLanguageCache("login_resend_email_success"),
                SpannableStringBuilder().bold {
                    append(loginEmail.text)
                },
            )
        }
    }

    private fun renderLoginSuccess(isSuccess: Boolean?) {
        // Both the success flag and a stored credential are required. The access token goes into
        // AppToken and KEY_AUTHTOKEN, and the refresh token travels in KEY_PASSWORD.
        if (isSuccess != null && credential != null) {
            preference.currentLanguage = "en"
            appToken.accessToken = credential?.accessToken.toString()
            val intent = Intent().apply {
                putExtra(AccountManager.KEY_ACCOUNT_NAME, accountName)
                putExtra(AccountManager.KEY_ACCOUNT_TYPE, ACCOUNT_TYPE)
                putExtra(AccountManager.KEY_AUTHTOKEN, credential?.accessToken)
                putExtra(AccountManager.KEY_PASSWORD, credential?.refreshToken)
            }.also { setAccountAuthenticatorResult(it.extras!!) }

            setResult(Activity.RESULT_OK, intent)
            finish()
            navigator.showHome(this)
            analytics.logLoginEvent("keycloak", "result_success")
        }
        hideProgress()
    }

    private fun loginWithIdentityProvider(idp: IdentityProvider) {
        Log.d("renderIdentityProviders", "$idp")
        // redirect_uri is appended with "&", so loginUrl must already contain a query string. The
        // browser returns to the app scheme, which arrives in onNewIntent.
        val urlString = "${idp.loginUrl}&redirect_uri=parent-portal-lite://portal.example/callback"
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent: CustomTabsIntent = builder.build()
        customTabsIntent.launchUrl(this, Uri.parse(urlString))
    }

    private fun handleGetCredentialSuccess(value: Credential?) {
        // Null emissions keep any credential stored earlier.
        value?.let { credential = it }
    }
    private fun renderLanguagesSuccess(fileStr: String?) {
        // File content is unused; any emission, null included, relabels the screen from the
        // language cache.
        setTextForLayout()
    }

    private fun handleUnsubscriptionSuccess(isSuccess: Boolean?) {
        // Any non-null value, including false, clears the cache; only null is ignored.
        isSuccess?.also {
            cleanCache()
        }
    }

    private fun showSignUpKeycloakWebView(success: Boolean?) {
        hideProgress()
        // true uses the configured Keycloak endpoint, while false or null falls back to a fixed
        // host. The registration path and query are then appended to that base.
        val keycloakUrl = if (success == true) preference.keycloakEndpoint else "https://accounts.portal.example"
        val urlString = "${keycloakUrl}/auth/realms/Portal/protocol/openid-connect/registrations?client_id=your-client-id&response_type=code&scope=openid%20email&redirect_uri=parent-portal-lite://portal.example/callback"
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent: CustomTabsIntent = builder.build()
        customTabsIntent.launchUrl(this, Uri.parse(urlString))
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the language file when the helper reports it is available.
        if (multiLanguageHelper.isAvailable() && ::loginViewModel.isInitialized)
            loginViewModel.getLanguagesFile(preference.currentLanguage)
        // Extra stays on the intent, so every resume of a logout launch requests unsubscription
        // again.
        if (intent.getBooleanExtra(ARG_LOGOUT_CLEAR_CACHE, false) && ::loginViewModel.isInitialized) {
            loginViewModel.unsubscription(this)
        }
        // Each resume of this screen cancels all of the app's notifications.
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    private fun cleanCache() {
        // Everything tied to the signed-in user is reset: accounts, profile id, login flag, email,
        // the stored profile, the subscription flags and the access token.
        device.clearAccounts()
        preference.profileId = String.empty()
        preference.isLoggedIn = false
        preference.email = String.empty()
        ProfileDao.deleteProfile(realm)
        preference.isSubscriptionSuccess = false
        preference.isSubscriptionRequesting = false
        appToken.accessToken = String.empty()
    }

    private fun handleFailure(failure: Failure) {
        // Each failure type maps to a banner, a toast or a dialog, and login failures are also
        // logged to analytics. Any type not listed here only hides progress.
        when (failure) {
            is Failure.NetworkConnection -> informError(getTextFromLanguageCache("error_network_not_available"))
            is AuthenFailure.LoginFailed -> {
                informError(getTextFromLanguageCache("sign_in_error_email_pass_incorrect"))
                analytics.logLoginEvent("keycloak", "result_failure")
            }
            is AuthenFailure.EmailNotConfirmed -> {
                informError(getTextFromLanguageCache("sign_in_error_email_not_confirmed"))
                analytics.logLoginEvent("keycloak", "result_failure")
            }
            is AuthenFailure.AccountLocked -> {
                informError(getTextFromLanguageCache("sign_in_error_locked_account"))
                analytics.logLoginEvent("keycloak", "result_failure")
            }
            is AuthenFailure.SendVerificationEmailFailed -> {  }
            is AuthenFailure.EnvironmentNotFound -> renderFailure(
                message = getTextFromLanguageCache(
                    "error_environment_not_found"
                )
            )
            is AuthenFailure.AccountNotYetVerified -> {
                informErrorAndClick(getTextFromLanguageCache("sign_in_error_account_email_not_yet_verified"))
                analytics.logLoginEvent("keycloak", "result_failure")
            }
            is AuthenFailure.IdentifyProviderFailure -> showErrorGetIDPFailure()
            is AuthenFailure.AuthenticationTokenFailure -> showErrorGetIDPFailure()
            is Failure.ServerError -> informError(getTextFromLanguageCache("error_network_not_available"))
            is SubscriptionFailure.SubscriptionFailed -> {
                analytics.logSubscription("result_failure")
            }
            is AuthenFailure.VerifyCredentialFailed -> informError(getTextFromLanguageCache(
                "sign_in_error_email_pass_incorrect"))
        }
        // Progress is hidden for every failure, after the message is shown.
        hideProgress()
    }

    private fun renderFailure(message: String) {
        // Only EnvironmentNotFound uses a toast instead of the banner.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    private fun showErrorGetIDPFailure() {
        // Identity-provider and authentication-token failures share this alert dialog.
        val message = getTextFromLanguageCache("sign_in_get_idp_failure")
        AlertDialogHelper.showAlertDialog(this, message)
    }

    private fun informErrorAndClick(message: String) {
        // Banner turns green and the resend link becomes visible, so an unverified user can ask
        // for the email again.
        mainErrorLogin.background = getDrawable(R.drawable.bg_button_green_error)
        loginTvMessage.setTextColor(getColor(R.color.login_error_message_green))
        mainErrorLogin.visibility = View.VISIBLE
        resendActiveAccount.visibility = View.VISIBLE
        loginTvMessage.text = message
    }

    private fun informError(message: String) {
        // Red banner with the resend link hidden, used for ordinary login and network errors.
        mainErrorLogin.background = getDrawable(R.drawable.bg_button_red)
        loginTvMessage.setTextColor(getColor(R.color.login_error_message_red))
        mainErrorLogin.visibility = View.VISIBLE
        resendActiveAccount.visibility = View.GONE
        loginTvMessage.text  = message
    }

    private fun hideError() {
        mainErrorLogin.visibility = View.GONE
    }

    private fun showProgress() {
        // Synthetic view lookup is null-checked before the loading animation starts.
        if (loginLoading!= null) {
            loginLoading.visibility = View.VISIBLE
            loginLoading.startRippleAnimation()
        }
    }

    private fun hideProgress() {
        // Same null check applies before the animation is stopped and the view hidden.
        if (loginLoading!= null) {
            loginLoading.stopRippleAnimation()
            loginLoading.visibility = View.GONE
        }
    }
    // Public shortcut to the shared language cache, used for every localized string on this
    // screen.
    fun getTextFromLanguageCache(key: String): String = multiLanguageHelper.getTextFromLanguageCache(key)
}
