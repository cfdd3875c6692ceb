/*
 * Implements the login data source: every network method first checks connectivityProvider and
 * returns a NetworkConnection failure when offline (except the two verification-email methods),
 * otherwise hands an AuthenService or NotificationService call to RequestBuilder with a success
 * mapper, a status-code-to-failure mapper, a default value and a fallback failure. Endpoints are
 * built from values kept in Preference, so storeEnvConfig must run before any call that reads
 * envEndpoint, keycloakEndpoint or keycloakClientSecret. storeLoginCredential then writes tokens
 * to Device, AppToken and Preference, and getRemoteProfile reads the sign-in mode and profileId
 * from that same state. Profiles are cached locally through ProfileDao and read back with Realm.
 */
package com.galraro.parentportallite.android.features.login.service

import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.features.login.entity.AuthenticationTokenEntity
import com.galraro.parentportallite.android.features.login.entity.Credential
import com.galraro.parentportallite.android.features.login.entity.Error
import com.galraro.parentportallite.android.features.login.entity.IdentityProvider
import com.galraro.parentportallite.android.features.login.entity.KeycloakSignInError
import com.galraro.parentportallite.android.features.login.entity.Profile
import com.galraro.parentportallite.android.features.login.entity.UserEnv
import com.galraro.parentportallite.android.features.login.entity.VersionCheckingEntity
import com.galraro.parentportallite.android.features.login.failure.AuthenFailure
import com.galraro.parentportallite.android.features.login.usecase.MessagingSubscriptionUseCaseParam
import com.galraro.parentportallite.android.features.notification.failure.SubscriptionFailure
import com.galraro.parentportallite.android.features.notification.service.NotificationService
import com.galraro.parentportallite.android.features.notification.service.NotificationSubscriptionParams
import com.galraro.parentportallite.android.features.profile.failure.ProfileFailure
import com.galraro.parentportallite.android.shared.AppToken
import com.galraro.parentportallite.android.shared.Device
import com.galraro.parentportallite.android.shared.JwtUtils
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.http.RequestBuilder

import io.realm.Realm

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Constructor-injected, so it holds no state of its own; all shared state lives in the injected
 * Preference, AppToken and Device.
 */
class AuthenRepository @Inject constructor(
        private val device: Device,
        private val preference: Preference,
        private val appToken: AppToken,
        private val connectivityProvider: ConnectivityProvider,
        private val authenService: AuthenService,
        private val notificationService: NotificationService
) : AuthenDataSource {

    override fun getVersionChecking(params: VersionCheckingParams)
            : Either<Failure, VersionCheckingEntity> {

        return when {
            // The query string is built by plain concatenation, so urlLink must already end where
            // the version value starts; for example urlLink "…?version=", version "1.2" and
            // environment "prod" give "…?version=1.2&platform=Android&environment=prod".
            connectivityProvider.isNetworkAvailable -> RequestBuilder
                    .request(authenService.getVersionChecking(params.urlLink
                            + params.currentVersion + "&platform=Android&environment=" + params.environment,
                            "Parent Portal Lite"),
                            {
                                // On success only the nested result object is mapped into a
                                // VersionCheckingEntity.
                                it.result.toVersion()
                            }, {
                        // The when has only an else branch, so every error status code maps to the
                        // same VersionCheckingFailure.
                        when (it.code()) {
                            else -> {
                                AuthenFailure.VersionCheckingFailure()
                            }
                        }
                    }, VersionCheckingEntity.empty(), AuthenFailure.VersionCheckingFailure())

            else -> Either.Left(Failure.NetworkConnection())
        }
    }

    override fun getCacheUsername(): Either<Failure, String> {
        return when {
            // Returns success in both branches; the stored name is only written by
            // storeLoginCredential when the user chose remember-me, otherwise an empty string
            // comes back.
            preference.isRememberMe -> Either.Right(preference.userName)
            else -> Either.Right(String.empty())
        }


    }

    override fun getFileLanguages(params: String): Either<Failure, String> {
        try {
            // Reads the named file from a fixed languages directory under the app's data folder;
            // params is used as the file name.
            val file = File("/data/data/com.galraro.parentportallite.android/languages", params)
            val stream = FileInputStream(file)
            stream.use {
                // available() sizes the buffer, and the whole file is read with one read call and
                // decoded with the platform default charset.
                val buffer = ByteArray(stream.available())
                stream.read(buffer)
                return Either.Right(String(buffer))
            }

        } catch (e: IOException) {
            // An IOException, including a missing file, is only logged, and control falls through
            // to the empty-string success below.
            Log.e("TAG", "Error in Reading: " + e.localizedMessage);
        }
        // A Left is never produced here, so callers cannot tell a missing or unreadable file from
        // an empty one.
        return Either.Right(String.empty())
    }

    override fun getClientCredential(params: ClientCredentialParams): Either<Failure
    , Credential> {
        return when {
            // Posts the client credentials to the signin path of the stored environment endpoint,
            // so storeEnvConfig must have set envEndpoint first.
            connectivityProvider.isNetworkAvailable -> RequestBuilder
                    .request(authenService.getClientCredential(preference.envEndpoint + "/api/v1/signin", params), { it.toCredential() }, {
                        when (it.code()) {
                            else -> {
                                AuthenFailure.GetCredentialFailed()
                            }
                        }
                    }, Credential.empty(), AuthenFailure
                    .GetCredentialFailed())
            else -> Either.Left(Failure.NetworkConnection())
        }
    }

    override fun envConfig(email: String, scope: String): Either<Failure, UserEnv> {

        return when {
            connectivityProvider.isNetworkAvailable -> {
                // Uses the requestThrowDefaultValue variant with UserEnv.default(email) as the
                // fallback instead of a status-code mapper; the email is also passed into
                // toUserEnv for the success case.
                RequestBuilder.requestThrowDefaultValue(
                        authenService.envConfig(email, scope), { it.data.toUserEnv(email) }
                        , UserEnv.default(email))
            }
            else -> {
                Either.Left(Failure.NetworkConnection())
            }
        }
    }

    override fun login(params: LoginParams): Either<Failure, Credential> {
        return when {
            // Legacy sign-in against the environment endpoint; the response is mapped to a
            // Credential with toCredential().
            connectivityProvider.isNetworkAvailable -> RequestBuilder
                    .request(authenService.login(preference.envEndpoint + "/api/v1/signin", params), { it.toCredential() }, {
                        when (it.code()) {
                            // Only 401 is inspected further; any other error status is reported as
                            // a network failure rather than a login failure.
                            401 -> {
                                // A missing error body becomes "", which Gson parses to null, so
                                // that case reaches the final LoginFailed branch.
                                val error = Gson().fromJson(it.errorBody()?.string() ?: "", Error::class.java)
                                if (error != null && !TextUtils.isEmpty(error.message)) {
                                    when (error.message) {
                                        "Account email has not yet been verified." -> {
                                            AuthenFailure.AccountNotYetVerified()
                                        }
                                        "Signin failed, please try again or contact support for assistance." -> {
                                            AuthenFailure.LoginFailed()
                                        }
                                        else -> {
                                            AuthenFailure.LoginFailed()
                                        }
                                    }
                                } else {
                                    AuthenFailure.LoginFailed()
                                }
                            }
                            else -> {
                                Failure.NetworkConnection()
                            }
                        }
                    }, Credential.empty(), AuthenFailure.LoginFailed())
            else -> Either.Left(Failure.NetworkConnection())
        }
    }

    override fun signInKeycloak(params: LoginParams): Either<Failure, Credential> {
        return when {
            // Password grant against the Keycloak token endpoint; the client secret comes from
            // Preference (set by storeEnvConfig), while client id, grant type, email and password
            // come from params.
            connectivityProvider.isNetworkAvailable -> RequestBuilder
                    .request(authenService.signInKeycloak(
                            preference.keycloakEndpoint + "/auth/realms/Edulog/protocol/openid-connect/token", params.clientId
                            , preference.keycloakClientSecret, params.grantType, params.email, params.password), { it.toCredential(200) }
                            , { it ->
                                when (it.code()) {
                                    // Both 400 and 401 are decoded as a Keycloak error body and
                                    // classified by its errorDescription field.
                                    400, 401 -> {
                                        val error = Gson().fromJson(it.errorBody()!!.string(), KeycloakSignInError::class.java)
                                        when (error?.errorDescription) {
                                            "Invalid user credentials", "Account disabled" -> {
                                                AuthenFailure.LoginFailed()
                                            }
                                            "Account is not fully set up" -> {
                                                AuthenFailure.AccountNotYetVerified()
                                            }
                                            else -> {
                                                AuthenFailure.LoginFailed()
                                            }
                                        }
                                    }
                                    else -> {
                                        // Any status other than 400 or 401 is reported as a
                                        // network connection failure.
                                        Failure.NetworkConnection()
                                    }
                                }

                            }, Credential.empty(), AuthenFailure.LoginFailed())
            else -> Either.Left(Failure.NetworkConnection())
        }
    }

    companion object {
        private const val PARAM_CLIENT_ID = "client_id"
        /**
         * Media type used to wrap the raw body string of getAuthenticationToken as a UTF-8
         * text/plain request body.
         */
        private val PLAIN_TEXT = MediaType.parse("text/plain; charset=UTF-8")
    }

    override fun storeEnvConfig(userEnv: UserEnv): Either<Failure, Unit> {
        // The environment name is copied into Preference only when it is non-null; the elvis
        // expression's value is not returned, so this method still returns Right(Unit) without a
        // name.
        userEnv.envName?.let { preference.envName = it }
                ?: Either.Left(AuthenFailure.EnvironmentNotFound())
        // Any gateway named for this app, "Default" or "*" writes both the endpoint and the
        // Keycloak client secret; when several match, the last one in the list wins because each
        // overwrites the previous values.
        userEnv.gateways?.map {
            when (it.appName) {
                "Parent Portal Lite", "Default", "*" -> {
                    preference.envEndpoint = it.endpoint
                    preference.keycloakClientSecret = it.keycloakClientSecret
                }
            }
        }
        // Common gateways fill two separate settings: the feature-management endpoint and the
        // Keycloak base URL used by every Keycloak call in this class.
        userEnv.commonGateways?.map {
            when (it.appName) {
                "Application Feature Management" -> {
                    preference.commonEnvEndpoint = it.endpoint
                }
                "Keycloak" -> {
                    preference.keycloakEndpoint = it.endpoint
                }
            }
        }
        // Missing dates default to 0 and a missing default flag to false, so stale values from an
        // earlier environment are always overwritten.
        preference.envStartDate = userEnv.startDate ?: 0
        preference.envEndDate = userEnv.endDate ?: 0
        preference.isEnvDefault = userEnv.isDefault ?: false
        return Either.Right(Unit)
    }

    override fun storeLoginCredential(params: LoginParams
                                      , credential: Credential
                                      , credentialIssueSource: String): Either<Failure
            , Credential> {
        // Saves the account in the device account store; null tokens are stored as empty strings,
        // and account type, token type and the add-new flag are passed through from params.
        device.storeAccountInfo(params.email, credential.refreshToken
                ?: String.empty(), credential.accessToken ?: String.empty(), params.accountType, params.authTokenType, params.isAddNew)
        // profileId is what getRemoteProfile uses for the legacy people lookup, so it must be
        // stored before that call.
        preference.profileId = credential.personId ?: String.empty()
        preference.isRememberMe = params.isRemember
        appToken.refreshToken = credential.refreshToken ?: String.empty()
        appToken.accessToken = credential.accessToken ?: String.empty()
        // A null expiresAt is stored as expiry 0.
        appToken.expiry = credential.expiresAt ?: 0
        // userName is only overwritten when remember-me is on; when it is off the previous name
        // stays stored, but getCacheUsername will not return it because isRememberMe is now false.
        when (params.isRemember) {
            true -> preference.userName = params.email
        }
        preference.isLoggedIn = true
        preference.email = params.email
        // Records which flow issued the credential; the value is stored as given and returned
        // credential is unchanged.
        preference.credentialIssueSource = credentialIssueSource
        return Either.Right(credential)
    }

    override fun storeSubscriptionResult(isComplete: Boolean): Either<Failure, Unit> {
        // Only records the outcome in Preference; this never fails.
        preference.isSubscriptionSuccess = isComplete

        return Either.Right(Unit)
    }

    override fun getRemoteProfile(): Either<Failure, Profile> {
        return when {
            // The sign-in mode stored in Preference picks one of three profile sources, and all
            // three run only when the network is reported available.
            connectivityProvider.isNetworkAvailable ->
                when {
                    preference.isLegacySignIn() -> {
                        // Legacy mode fetches the person record by the profileId saved in
                        // storeLoginCredential.
                        RequestBuilder.request(authenService.getProfile(
                                preference.envEndpoint + "/api/v1/people/" + preference.profileId), {
                            // isLoggedIn is set again inside the success mapper, and the mapped
                            // profile is cached through storeProfile before it is returned.
                            preference.isLoggedIn = true
                            it.person.toProfile().apply { storeProfile(this) }
                        }, {
                            ProfileFailure.GetProfileFailed()
                        }, Profile.empty(), ProfileFailure.GetProfileFailed())
                    }
                    preference.isSamlSignIn() -> {
                        // SAML mode makes no request: the profile is decoded from the stored
                        // access token and cached, then returned as success.
                        val profile = JwtUtils.extractTokenToProfile(appToken.accessToken)
                        storeProfile(profile)
                        Either.Right(profile)
                    }
                    else -> {
                        // Any other mode is treated as Keycloak and reads the OpenID Connect
                        // userinfo endpoint, caching the result the same way as the legacy branch.
                        RequestBuilder.request(authenService.getKeycloakProfile(preference.keycloakEndpoint
                                + "/auth/realms/Edulog/protocol/openid-connect/userinfo"), {
                            preference.isLoggedIn = true
                            it.toProfile().apply { storeProfile(this) }
                        }, {
                            ProfileFailure.GetProfileFailed()
                        }, Profile.empty(), ProfileFailure.GetProfileFailed())
                    }
                }
            else -> Either.Left(Failure.NetworkConnection())
        }
    }

    private fun storeProfile(profile: Profile) {
        // Writes through ProfileDao so that getLocalProfile can later find the profile by email.
        ProfileDao.insertOrUpdateProfile(profile)
    }

    override fun getLocalProfile(email: String): Either<Failure, Profile> {
        // A profile not found for the email becomes Profile.empty(), so this method always returns
        // Right.
        with(ProfileDao.getProfile(Realm.getDefaultInstance(), email) ?: Profile.empty()) {
            return Either.Right(this)
        }
    }

    override fun messagingSubscriptions(param: MessagingSubscriptionUseCaseParam)
            : Either<Failure, Boolean> {
        return when {
            connectivityProvider.isNetworkAvailable -> {
                // The subscription body pairs the device UUID and email from the use-case
                // parameter with the FCM token kept in Preference.
                val params = NotificationSubscriptionParams(param.deviceUUID, param.email, preference.fcmToken)

                RequestBuilder.request(
                        notificationService.subscript(preference.envEndpoint + "/api/v1/subscriptions/", params), {
                    // The response body is ignored; any successful response maps to true, and true
                    // is also the default value handed to RequestBuilder.
                    true

                }, {

                    when (it.code()) {
                        else -> {
                            // Every error status maps to SubscriptionFailed.
                            SubscriptionFailure.SubscriptionFailed()
                        }
                    }

                }, true, SubscriptionFailure.SubscriptionFailed())
            }

            else -> Either.Left(Failure.NetworkConnection())
        }
    }

    override fun messagingUnSubscriptions(body: NotificationSubscriptionParams)
            : Either<Failure, Boolean> {
        return when {
            connectivityProvider.isNetworkAvailable -> {

                // Turns off notifications for the device through the v2 endpoint, while
                // subscribing uses the v1 path.
                RequestBuilder.request(
                        notificationService.unSubscript(preference.envEndpoint
                                + "/api/v2/subscriptions/device/turnoff", body), {
                    true

                }, {

                    when (it.code()) {
                        else -> {
                            SubscriptionFailure.UnSubscriptionFailed()
                        }
                    }

                }, true, SubscriptionFailure.UnSubscriptionFailed())
            }

            else -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Same turn-off request as the overload above, but with an explicit authorization value passed
     * to the service call.
     */
    override fun messagingUnSubscriptions(authorization: String, body: NotificationSubscriptionParams): Either<Failure, Boolean> {
        return when {
            connectivityProvider.isNetworkAvailable -> {

                RequestBuilder.request(
                        notificationService.unSubscript(preference.envEndpoint
                                + "/api/v2/subscriptions/device/turnoff", authorization, body), {
                    true

                }, {

                    when (it.code()) {
                        else -> {
                            SubscriptionFailure.UnSubscriptionFailed()
                        }
                    }

                }, true, SubscriptionFailure.UnSubscriptionFailed())
            }

            else -> Either.Left(Failure.NetworkConnection())
        }
    }

    override fun getKeycloakClientCredential(params: GetKeycloakClientCredentialParams): Either<Failure
    , Credential> {
        return when {
            connectivityProvider.isNetworkAvailable -> RequestBuilder
                    .request(authenService.getKeycloakClientCredential(preference.keycloakEndpoint + "/auth/realms/Edulog/protocol/openid-connect/token", params.clientId
                            , params.clientSecret, params.grantType), { it.toCredential(null) }, {
                        when (it.code()) {
                            else -> {
                                AuthenFailure.GetCredentialFailed()
                            }
                        }
                    }, Credential.empty(), AuthenFailure
                    .GetCredentialFailed())
            else -> Either.Left(Failure.NetworkConnection())
        }
    }

    override fun sendVerificationEmail(scope: String, authen: String, email: VerificationEmailParams): Either<Failure, Unit> {
        return when {
            connectivityProvider.isNetworkAvailable -> RequestBuilder
                    .request(authenService.sendVerificationEmail(preference.envEndpoint + "/api/v1/accounts/sendverificationemail", scope, authen, email), {

                    }, {
                        when (it.code()) {
                            else -> {
                                AuthenFailure.SendVerificationEmailFailed()
                            }
                        }
                    }, Unit, AuthenFailure
                    .SendVerificationEmailFailed())
            else -> Either.Left(AuthenFailure
                    .SendVerificationEmailFailed())
        }
    }

    override fun sendKeycloakVerificationEmail(email: String, clientId: String): Either<Failure, Unit> {
        return when {
            connectivityProvider.isNetworkAvailable -> RequestBuilder
                    .request(authenService.sendKeycloakVerificationEmail(preference.keycloakEndpoint + "/auth/realms/Edulog/karros-auth/send-verify-email"
                            , email, preference.keycloakClientSecret, clientId), {

                    }, {
                        AuthenFailure.SendVerificationEmailFailed()
                    }, Unit, AuthenFailure
                    .SendVerificationEmailFailed())
            else -> Either.Left(AuthenFailure
                    .SendVerificationEmailFailed())
        }
    }

    override fun storeVerifyCredential(params: ClientCredentialParams,
                                       credential: Credential): Either<Failure
            , String> {
        // Saves the verification credential in the device account store with empty account and
        // token types and add-new set to false.
        device.storeAccountInfo(params.email, credential.refreshToken
                ?: String.empty(), credential.accessToken ?: String.empty(), String.empty(), String.empty(), false)
        // Returns only the access token, as an empty string when the credential has none.
        return Either.Right(credential.accessToken ?: String.empty())
    }

    override fun getExternalIdentityProvider(params: IdentityProviderParams): Either<Failure
    , IdentityProvider> {
        return when {
            connectivityProvider.isNetworkAvailable -> RequestBuilder
                    .request(authenService.getExternalProvider(preference.envEndpoint + "/api/v1/identity-provider/instances/" + params.alias + "?client_id=" + params.clientId
                            , params.authorization), {
                        // The response object is returned as the IdentityProvider unchanged; any
                        // error maps to IdentifyProviderFailure.
                        it
                    }, {

                        AuthenFailure.IdentifyProviderFailure()
                    }, IdentityProvider.empty(), AuthenFailure.IdentifyProviderFailure())
            else -> Either.Left(Failure.NetworkConnection())
        }
    }

    override fun getAuthenticationToken(params: AuthenticationTokenParams): Either<Failure, AuthenticationTokenEntity> {
        return when {
            connectivityProvider.isNetworkAvailable -> RequestBuilder
                    .request(authenService.getAuthenticationToken(preference.keycloakEndpoint + "/auth/realms/Edulog/karros-auth/token", params.grantType, params.clientId,
                            params.idpAlias, RequestBody.create(PLAIN_TEXT, params.body)), {
                        it
                    }, {

                        AuthenFailure.AuthenticationTokenFailure()
                    }, AuthenticationTokenEntity.empty(), AuthenFailure.AuthenticationTokenFailure())
            else -> Either.Left(Failure.NetworkConnection())
        }
    }

    override fun logOutSamlSession(params: LogOutSamlSessionParams): Either<Failure, Unit> {
        return when {
            connectivityProvider.isNetworkAvailable -> RequestBuilder
                    .request(authenService.logOutSamlSession(preference.keycloakEndpoint + "/auth/realms/Edulog/protocol/openid-connect/logout", params.getClientId(), params.getClientSecret(), params.getRefreshToken()), {
                        Unit
                    }, {

                        // Any error status maps to LogOutSamlSessionFailed, and success yields
                        // Unit.
                        AuthenFailure.LogOutSamlSessionFailed()
                    }, Unit, AuthenFailure.LogOutSamlSessionFailed())
            else -> Either.Left(Failure.NetworkConnection())
        }
    }
}
