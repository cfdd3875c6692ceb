package com.galraro.parentportallite.android.features.login.service

import com.galraro.parentportallite.android.core.entity.ApiResponse
import com.galraro.parentportallite.android.features.login.entity.AuthenticationTokenEntity
import com.galraro.parentportallite.android.features.login.entity.IdentityProvider
import com.galraro.parentportallite.android.features.login.entity.LoginEntity
import com.galraro.parentportallite.android.features.login.entity.ProfileEntity
import com.galraro.parentportallite.android.features.login.entity.ProfileEntityResponse
import com.galraro.parentportallite.android.features.login.entity.ProfileKeycloakEntity
import com.galraro.parentportallite.android.features.login.entity.SignInKeycloakEntity
import com.galraro.parentportallite.android.features.login.entity.UserEnvEntity
import com.galraro.parentportallite.android.features.login.entity.VersionCheckingEntity
import com.galraro.parentportallite.android.features.login.entity.VersionCheckingResponse

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Retrofit

/**
 * Implements AuthenAPI by passing every call with its arguments unchanged to a Retrofit-generated
 * proxy of the same interface, so that one injectable singleton stands for the whole API. The
 * proxy is created lazily on first use from the injected Retrofit. That instance's converters and
 * call adapters therefore decide how bodies are encoded and whether the Observable return types
 * work. The lazy delegate is synchronized by default, so the proxy is built once per service
 * instance even under concurrent first calls. Overrides cannot restate default arguments, so
 * Kotlin callers still get the interface defaults for the scope header and the Keycloak client id.
 */
@Singleton
class AuthenService @Inject constructor(retrofit: Retrofit) : AuthenAPI {

    private val userEnvApi: AuthenAPI by lazy { retrofit.create(AuthenAPI::class.java) }

    override fun envConfig(email: String, scope: String): Call<ApiResponse<UserEnvEntity>> =
        userEnvApi.envConfig(email, scope)

    override fun login(url: String, params: LoginParams): Call<LoginEntity> =
        userEnvApi.login(url, params)

    override fun signInKeycloak(
        url: String,
        clientId: String,
        clientSecret: String,
        grantType: String,
        username: String,
        password: String
    ): Call<SignInKeycloakEntity> =
        userEnvApi.signInKeycloak(url, clientId, clientSecret, grantType, username, password)

    override fun refreshToken(url: String, params: RefreshTokenParams): Call<LoginEntity> =
        userEnvApi.refreshToken(url, params)

    override fun refreshTokenWithObservable(
        url: String,
        params: RefreshTokenParams
    ): Observable<LoginEntity> =
        userEnvApi.refreshTokenWithObservable(url, params)

    override fun getProfile(url: String): Call<ProfileEntityResponse<ProfileEntity>> =
        userEnvApi.getProfile(url)

    override fun getKeycloakProfile(url: String): Call<ProfileKeycloakEntity> =
        userEnvApi.getKeycloakProfile(url)

    override fun getVersionChecking(
        url: String,
        scope: String
    ): Call<VersionCheckingResponse<VersionCheckingEntity>> =
        userEnvApi.getVersionChecking(url, scope)

    override fun getClientCredential(
        url: String,
        params: ClientCredentialParams
    ): Call<LoginEntity> =
        userEnvApi.getClientCredential(url, params)

    override fun getKeycloakClientCredential(
        url: String,
        clientId: String,
        clientSecret: String,
        grantType: String
    ): Call<SignInKeycloakEntity> =
        userEnvApi.getKeycloakClientCredential(url, clientId, clientSecret, grantType)

    override fun sendVerificationEmail(
        url: String,
        scope: String,
        authen: String,
        email: VerificationEmailParams
    ): Call<Unit> = userEnvApi.sendVerificationEmail(url, scope, authen, email)

    override fun sendKeycloakVerificationEmail(
        url: String,
        email: String,
        clientSecret: String,
        clientId: String
    ): Call<Unit> = userEnvApi.sendKeycloakVerificationEmail(url, email, clientSecret, clientId)

    override fun getExternalProvider(
        url: String,
        authorization: String
    ): Call<IdentityProvider> =
        userEnvApi.getExternalProvider(url, authorization)

    override fun getAuthenticationToken(
        url: String,
        grantType: String,
        clientId: String,
        idpAlias: String,
        samlToken: RequestBody
    ): Call<AuthenticationTokenEntity> =
        userEnvApi.getAuthenticationToken(url, grantType, clientId, idpAlias, samlToken)

    override fun getKeycloakAuthenticationToken(
        url: String,
        clientId: String,
        clientSecret: String,
        grantType: String,
        refreshToken: String
    ): Call<SignInKeycloakEntity> =
        userEnvApi.getKeycloakAuthenticationToken(url, clientId, clientSecret, grantType, refreshToken)

    override fun getKeycloakAuthenticationTokenWithObservable(
        url: String,
        clientId: String,
        clientSecret: String,
        grantType: String,
        refreshToken: String
    ): Observable<SignInKeycloakEntity> =
        userEnvApi.getKeycloakAuthenticationTokenWithObservable(url, clientId, clientSecret, grantType, refreshToken)

    override fun getAuthenticationTokenWithObservable(
        url: String,
        grantType: String,
        clientId: String,
        idpAlias: String,
        samlToken: RequestBody
    ): Observable<AuthenticationTokenEntity> =
        userEnvApi.getAuthenticationTokenWithObservable(url, grantType, clientId, idpAlias, samlToken)

    override fun logOutSamlSession(
        url: String,
        clientId: String,
        clientSecret: String,
        refreshToken: String
    ): Call<Unit> =
        userEnvApi.logOutSamlSession(url, clientId, clientSecret, refreshToken)
}
