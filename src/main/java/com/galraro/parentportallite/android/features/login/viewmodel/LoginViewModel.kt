/*
 * Runs the login screen's requests. Each public method passes parameters to a use case, and the
 * callback's either() sends the result to a private handler or to handleFailure from
 * BaseViewModel. The handlers write LiveData fields that the screen observes. All seven use cases
 * are initialised in init and released in dispose. Constructing the model also starts a lookup of
 * the cached user name. Password login and token login share handleLoginSuccess. A failed
 * unsubscription records the user and then wipes the stored account data.
 */
package com.galraro.parentportallite.android.features.login.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.interactor.UseCase
import com.galraro.parentportallite.android.core.platform.BaseViewModel
import com.galraro.parentportallite.android.features.home.usecase.GetEnvConfigCase
import com.galraro.parentportallite.android.features.login.entity.Credential
import com.galraro.parentportallite.android.features.login.service.AuthenticationTokenParams
import com.galraro.parentportallite.android.features.login.service.ClientCredentialParams
import com.galraro.parentportallite.android.features.login.service.EnvParams
import com.galraro.parentportallite.android.features.login.service.LoginParams
import com.galraro.parentportallite.android.features.login.service.ProfileDao
import com.galraro.parentportallite.android.features.login.usecase.AuthorizeThenUnSubscriptionUseCase
import com.galraro.parentportallite.android.features.login.usecase.GetAuthenticationTokenThenLoginUseCase
import com.galraro.parentportallite.android.features.login.usecase.GetLanguagesUserCase
import com.galraro.parentportallite.android.features.login.usecase.LoginUseCase
import com.galraro.parentportallite.android.features.login.usecase.ShowCacheUseNameUseCase
import com.galraro.parentportallite.android.features.login.usecase.VerifyEmailUserCase
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache
import com.galraro.parentportallite.android.features.notification.service.AuthorizeThenUnSubscriptionUseCaseParams
import com.galraro.parentportallite.android.shared.AppToken
import com.galraro.parentportallite.android.shared.Device
import com.galraro.parentportallite.android.shared.DeviceUuidFactory
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.TurnOffNotificationService
import io.realm.Realm
import javax.inject.Inject
import org.json.JSONObject

class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase, private val getLanguagesUserCase: GetLanguagesUserCase,
    private val verifyEmailUserCase: VerifyEmailUserCase,
    private val showCacheUseNameUserCase: ShowCacheUseNameUseCase,
    private val multiLanguageCache: MultiLanguageCache,
    private val authorizeThenUnSubscriptionUseCase: AuthorizeThenUnSubscriptionUseCase,
    private val turnOffNotificationService: TurnOffNotificationService,
    private val getAuthenticationTokenThenLoginUseCase: GetAuthenticationTokenThenLoginUseCase,
    private val preference: Preference,
    private val device: Device,
    private val appToken: AppToken,
    private val realm: Realm,
    private val getEnvConfigCase: GetEnvConfigCase,
):BaseViewModel() {


    /**
     * Only ever set to true, and only when a returned credential carries both tokens, so a
     * rejected credential leaves observers with no new value.
     */
    var isLoginSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var userName: MutableLiveData<String> = MutableLiveData()
    var credential: MutableLiveData<Credential> = MutableLiveData()
    /**
     * Holds the parameters of the latest requestLogin call, even when that call sends nothing
     * because the device UUID was empty.
     */
    var loginParam: LoginParams? = null
    /**
     * Replaced only when requestLogin actually sends a request.
     */
    var deviceUUID: String = String.empty()
    var sendVerificationSuccess: MutableLiveData<Unit> = MutableLiveData()
    /**
     * Gets false from handleEnvConfigFailure as well as the use case's own result, so this field
     * reports failures without touching the shared failure value.
     */
    var getEnvConfigSuccess: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Each use case is initialised before anything invokes it. The cached-name lookup runs right
     * after its init call, so userName may already hold a value before the screen asks for
     * anything.
     */
    init {
        loginUseCase.init()
        getLanguagesUserCase.init()
        verifyEmailUserCase.init()
        showCacheUseNameUserCase.init()
        showCacheUseNameUserCase.invoke(UseCase.None()){
            it.either(::handleFailure, ::handleGetCacheUsernameSuccess)
        }
        getAuthenticationTokenThenLoginUseCase.init()
        getEnvConfigCase.init()
        authorizeThenUnSubscriptionUseCase.init()
    }

    /**
     * Releases the same seven use cases that init set up.
     */
    override fun dispose() {
        loginUseCase.dispose()
        getLanguagesUserCase.dispose()
        verifyEmailUserCase.dispose()
        showCacheUseNameUserCase.dispose()
        getAuthenticationTokenThenLoginUseCase.dispose()
        getEnvConfigCase.dispose()
        authorizeThenUnSubscriptionUseCase.dispose()
    }

    fun requestLogin(params: LoginParams){
        loginParam = params
        // An empty UUID makes the call do nothing: no request is sent and no failure is reported.
        if (params.deviceUUID.isNotEmpty()){
            deviceUUID = params.deviceUUID
            loginUseCase.invoke(params){it.either(::handleFailure, ::handleLoginSuccess)}
        }

    }

    fun sendVerification(params: ClientCredentialParams){
        verifyEmailUserCase.invoke(params){it.either(::handleFailure, ::handleSendVerificationSuccess)}
    }
    private fun handleSendVerificationSuccess(sendVerificationSuccess: Unit) {
        this.sendVerificationSuccess.value = sendVerificationSuccess
    }

    /**
     * For example, a credential with an access token but a null or empty refresh token falls into
     * the empty branch, so neither credential nor isLoginSuccess changes.
     */
    private fun handleLoginSuccess(credential: Credential){
        if (credential.refreshToken.isNullOrEmpty()|| credential.accessToken.isNullOrEmpty()){
        } else {
            this.credential.value = credential
            this.isLoginSuccess.value = true
        }
    }

    private fun handleGetCacheUsernameSuccess(userName: String){
        this.userName.value = userName
    }

    var languagesFileStr: MutableLiveData<String> = MutableLiveData()
    fun getLanguagesFile(params: String){
        this.getLanguagesUserCase.invoke(params
        ) { it.either(::handleFailure, ::handleFileLanguagesSuccess) }
    }

    /**
     * Empty text skips parsing. Non-empty text must be valid JSON or the JSONObject constructor
     * throws. An object with no keys is not cached. Whenever the method reaches its end, the raw
     * text is published, including the empty case.
     */
    private fun handleFileLanguagesSuccess(file: String) {
        if (file.isNotEmpty()){

            val jsonObject = JSONObject(file)
            if (jsonObject.length() > 0) {
                multiLanguageCache.put(jsonObject)
            }

        }
        this.languagesFileStr.value = file
    }

    var unsubscriptionSuccess: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The device id comes from DeviceUuidFactory and the push token from preferences. Provider,
     * app name and grant type are fixed.
     */
    fun unsubscription(context: Context){
        val deviceId: String = DeviceUuidFactory(context).deviceUuid.toString()
        val pushtoken = preference.fcmToken
        val provider = "GCM"
        val appName = "PPL"
        // The client id and the secret on the next line both branch on isLegacySignIn, so they
        // always belong to the same sign-in mode.
        val clientId = if (preference.isLegacySignIn()) "YOUR_LEGACY_CLIENT_ID" else "parent-portal-lite"
        val clientSecret = if (preference.isLegacySignIn()) "YOUR_LEGACY_CLIENT_SECRET" else preference.keycloakClientSecret
        val grantType = "client_credentials"

        val authorizeThenUnSubscriptionUseCaseParams = AuthorizeThenUnSubscriptionUseCaseParams(deviceId, preference.email, pushtoken, provider, appName, clientId, clientSecret, grantType)
        authorizeThenUnSubscriptionUseCase.invoke(authorizeThenUnSubscriptionUseCaseParams){it.either(
            ::handleMessagingUnsubscriptionFailure, ::handleMessagingUnsubscriptionSuccess)}
    }

    /**
     * A false result changes nothing, so observers only ever see true here.
     */
    private fun handleMessagingUnsubscriptionSuccess(isSuccess: Boolean) {
        if (isSuccess) {
            Log.e("SettingViewModel", "un-subscription success")
            unsubscriptionSuccess.value = true
        }

    }


    /**
     * The fixed values come first, followed by the SAML token and the UUID, in constructor order.
     * The result goes through handleLoginSuccess, so the same both-tokens check applies.
     */
    fun getAuthenticationToken(samlToken: String, deviceUuid: String){
        val authenticationTokenParams = AuthenticationTokenParams(
            "access_token", "parent-portal-lite",
            "saml", samlToken, deviceUuid
        )
        getAuthenticationTokenThenLoginUseCase.invoke(authenticationTokenParams){it.either(::handleFailure, ::handleLoginSuccess)}
    }


    /**
     * The email is saved to the failed-users list before cleanCredentials runs. Reversing the
     * order would save the blanked email instead.
     */
    private fun handleMessagingUnsubscriptionFailure(failure: Failure) {
        this.failure.value = failure
        this.preference.saveUserToFailedTurnOffUsers(this.preference.email)
        turnOffNotificationService.validateUserTurnOffFail()
        cleanCredentials()
    }
    fun getEnvConfig(email: String){
        val envParams = EnvParams(email)
        getEnvConfigCase.invoke(envParams){it.either(::handleEnvConfigFailure, ::handleEnvConfigSuccess)}
    }
    /**
     * The failure object is discarded; only false reaches observers.
     */
    private fun handleEnvConfigFailure(failure: Failure) {
        getEnvConfigSuccess.value = false
    }

    private fun handleEnvConfigSuccess(success: Boolean) {
        this.getEnvConfigSuccess.value = success
    }
    /**
     * Clears the device accounts, profile id, login flag, email, stored Realm profile, both
     * subscription flags and the in-memory access token, which together end the signed-in state.
     */
    private fun cleanCredentials() {
        device.clearAccounts()
        preference.profileId = String.empty()
        preference.isLoggedIn = false
        preference.email = String.empty()
        ProfileDao.deleteProfile(realm)
        preference.isSubscriptionSuccess = false
        preference.isSubscriptionRequesting = false
        appToken.accessToken = String.empty()
    }
}
