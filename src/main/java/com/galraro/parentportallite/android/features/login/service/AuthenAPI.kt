/*
 * Declares the Retrofit endpoints used by login. They cover the user environment lookup, password,
 * client-credential and refresh-token requests, profile and version checks, form-encoded Keycloak
 * calls, and an identity-provider token exchange. Every endpoint except envConfig takes its full
 * address through @Url, so the caller picks the target for each request. The Call methods are run
 * or enqueued by the caller. The WithObservable twins send the same requests as RxJava
 * Observables, which needs an RxJava call adapter on the Retrofit instance.
 */
package com.galraro.parentportallite.android.features.login.service

import com.galraro.parentportallite.android.BuildConfig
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

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

interface AuthenAPI {

    /**
     * These are the exact wire names the server reads. Some are sent as HTTP headers in one
     * endpoint and as form fields in another: scope is only ever a header, while client_id and
     * grant_type are form fields in the Keycloak calls and headers in getAuthenticationToken.
     */
    companion object {
        private const val PARAM_EMAIL = "email"
        private const val PARAM_PASSWORD = "password"
        private const val PARAM_CLIENT_ID = "client_id"
        private const val PARAM_REFRESH_TOKEN = "refresh_token"
        private const val PARAM_GRANT_TYPE = "grant_type"
        private const val PARAM_USERNAME = "username"
        private const val PARAM_SCOPE = "scope"
        private const val PARAM_AUTHORIZATION = "Authorization"
        private const val PARAM_CLIENT_SECRET = "client_secret"
        private const val PARAM_ALIAS = "alias"
        private const val PARAM_IDP_ALIAS = "idp_alias"
    }

    /**
     * Retrofit URL-encodes the email before putting it into the {email} segment. The scope value
     * goes in a header, not in the query.
     */
    @GET(BuildConfig.ENV_CONFIG_URL + "/envs/user/{email}")
    fun envConfig(
        @Path(PARAM_EMAIL) email: String,
        @Header(PARAM_SCOPE) scope: String
    ): Call<ApiResponse<UserEnvEntity>>

    /**
     * The LoginParams body is serialized by whatever converter the Retrofit instance has, and the
     * reply is parsed into LoginEntity.
     */
    @POST
    fun login(
        @Url url: String,
        @Body params: LoginParams
    ): Call<LoginEntity>

    @POST
    fun getClientCredential(
        @Url url: String,
        @Body params: ClientCredentialParams
    ): Call<LoginEntity>

    @POST
    fun refreshToken(
        @Url url: String,
        @Body params: RefreshTokenParams
    ): Call<LoginEntity>

    /**
     * This sends the same request as refreshToken but returns an Observable, so a refresh can be
     * chained into Rx streams rather than run as a Call.
     */
    @POST
    fun refreshTokenWithObservable(
        @Url url: String,
        @Body params: RefreshTokenParams
    ): Observable<LoginEntity>

    @GET
    fun getProfile(
        @Url url: String
    ): Call<ProfileEntityResponse<ProfileEntity>>

    /**
     * The URL is supplied in full by the caller. The scope header is required here, the same as in
     * envConfig.
     */
    @GET
    fun getVersionChecking(
        @Url url: String,
        @Header(PARAM_SCOPE) scope: String
    ): Call<VersionCheckingResponse<VersionCheckingEntity>>

    //Keycloak Auth
    @FormUrlEncoded
    @POST
    fun signInKeycloak(
        @Url url: String,
        @Field(PARAM_CLIENT_ID) clientId: String,
        @Field(PARAM_CLIENT_SECRET) clientSecret: String,
        @Field(PARAM_GRANT_TYPE) grantType: String,
        @Field(PARAM_USERNAME) username: String,
        @Field(PARAM_PASSWORD) password: String
    ): Call<SignInKeycloakEntity>

    /**
     * This is a client-credentials request: it sends only the client id, secret and grant type,
     * with no user fields, and the caller supplies the grant type string.
     */
    @FormUrlEncoded
    @POST
    fun getKeycloakClientCredential(
        @Url url: String,
        @Field(PARAM_CLIENT_ID) clientId: String,
        @Field(PARAM_CLIENT_SECRET) clientSecret: String,
        @Field(PARAM_GRANT_TYPE) grantType: String
    ): Call<SignInKeycloakEntity>

    /**
     * Exchanges a refresh token for new tokens using form fields. The next method sends the
     * identical request as an Observable.
     */
    @FormUrlEncoded
    @POST
    fun getKeycloakAuthenticationToken(
        @Url url: String,
        @Field(PARAM_CLIENT_ID) clientId: String,
        @Field(PARAM_CLIENT_SECRET) clientSecret: String,
        @Field(PARAM_GRANT_TYPE) grantType: String,
        @Field(PARAM_REFRESH_TOKEN) refreshToken: String
    ): Call<SignInKeycloakEntity>

    @FormUrlEncoded
    @POST
    fun getKeycloakAuthenticationTokenWithObservable(
        @Url url: String,
        @Field(PARAM_CLIENT_ID) clientId: String,
        @Field(PARAM_CLIENT_SECRET) clientSecret: String,
        @Field(PARAM_GRANT_TYPE) grantType: String,
        @Field(PARAM_REFRESH_TOKEN) refreshToken: String
    ): Observable<SignInKeycloakEntity>

    /**
     * Posts the refresh token with the client id and secret. The reply body is discarded as Unit,
     * so success can only be judged from the Response status.
     */
    @FormUrlEncoded
    @POST
    fun logOutSamlSession(
        @Url url: String,
        @Field(PARAM_CLIENT_ID) clientId: String,
        @Field(PARAM_CLIENT_SECRET) clientSecret: String,
        @Field(PARAM_REFRESH_TOKEN) refreshToken: String
    ): Call<Unit>

    /**
     * The clientId default applies only to Kotlin callers that leave it out. Retrofit always sends
     * all three fields, form-encoded in a PUT.
     */
    @FormUrlEncoded
    @PUT
    fun sendKeycloakVerificationEmail(
        @Url url: String,
        @Field(PARAM_EMAIL) email: String,
        @Field(PARAM_CLIENT_SECRET) clientSecret: String,
        @Field(PARAM_CLIENT_ID) clientId: String = "parent-portal-lite"
    ): Call<Unit>

    @GET
    fun getKeycloakProfile(
        @Url url: String
    ): Call<ProfileKeycloakEntity>

    /**
     * Unlike the Keycloak variant, this sends the email as a converter-serialized body. The scope
     * header has a fixed default, and the Authorization header must be given by the caller.
     */
    @POST
    fun sendVerificationEmail(
        @Url url: String,
        @Header(PARAM_SCOPE) scope: String = "Parent Portal Lite",
        @Header(PARAM_AUTHORIZATION) authorization: String,
        @Body email: VerificationEmailParams
    ): Call<Unit>

    /**
     * The authorization string is sent verbatim as the header value, so the caller builds the
     * whole value.
     */
    @GET
    fun getExternalProvider(
        @Url url: String,
        @Header(PARAM_AUTHORIZATION) authorization: String
    ): Call<IdentityProvider>

    /**
     * grant_type, client_id and idp_alias go as headers rather than form fields. The token is a
     * raw RequestBody, so the caller sets its content type.
     */
    @POST
    fun getAuthenticationToken(
        @Url url: String,
        @Header(PARAM_GRANT_TYPE) grantType: String,
        @Header(PARAM_CLIENT_ID) clientId: String,
        @Header(PARAM_IDP_ALIAS) idpAlias: String,
        @Body samlToken: RequestBody
    ): Call<AuthenticationTokenEntity>

    /**
     * This is the Observable twin of getAuthenticationToken, with identical headers and body.
     */
    @POST
    fun getAuthenticationTokenWithObservable(
        @Url url: String,
        @Header(PARAM_GRANT_TYPE) grantType: String,
        @Header(PARAM_CLIENT_ID) clientId: String,
        @Header(PARAM_IDP_ALIAS) idpAlias: String,
        @Body samlToken: RequestBody
    ): Observable<AuthenticationTokenEntity>
}
