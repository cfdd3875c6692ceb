/*
 * Declares the Retrofit calls used for sign-up. The environment lookup goes to a config host fixed
 * at build time through BuildConfig. The token and account calls take their full URL at call time,
 * so they reach whatever endpoint the caller builds. The lookup and token calls each come in a
 * Call form and an Observable form.
 */
package com.galraro.parentportallite.android.features.registration.service

import com.galraro.parentportallite.android.BuildConfig
import com.galraro.parentportallite.android.core.entity.ApiResponse
import com.galraro.parentportallite.android.features.login.entity.LoginEntity
import com.galraro.parentportallite.android.features.login.entity.UserEnvEntity
import com.galraro.parentportallite.android.features.registration.entity.RegistrationEntity
import com.galraro.parentportallite.android.features.registration.usercase.RegistrationLiveParams
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

/** The calls of sign-up: the user's environment, a client token, and the new account. */
interface RegistrationApi {
    /**
     * These are the names of the path parameter and headers that the annotations refer to.
     */
    companion object {
        private const val PARAM_EMAIL = "email"
        private const val PARAM_SCOPE = "scope"
        private const val PARAM_AUTHORIZATION = "Authorization"
    }

    /** The same environment lookup as AuthenAPI.envConfig. */
    @GET(BuildConfig.ENV_CONFIG_URL + "/envs/user/{email}")
    fun envConfig(
        @Path(PARAM_EMAIL) email: String,
        @Header(PARAM_SCOPE) scope: String
    ): Call<ApiResponse<UserEnvEntity>>

    /**
     * Sends the same request as envConfig but returns an RxJava Observable instead of a Call.
     */
    @GET(BuildConfig.ENV_CONFIG_URL + "/envs/user/{email}")
    fun envConfigWithObservable(
        @Path(PARAM_EMAIL) email: String,
        @Header(PARAM_SCOPE) scope: String
    ): Observable<ApiResponse<UserEnvEntity>>

    /** A client-credentials token from the sign-in call, which authorises the sign-up. */
    @POST
    fun getClientCredential(
        @Url url: String,
        @Body params: RegistrationParams
    ): Call<LoginEntity>

    /**
     * Observable form of getClientCredential, with the same URL and body.
     */
    @POST
    fun getClientCredentialWithObservable(
        @Url url: String,
        @Body params: RegistrationParams
    ): Observable<LoginEntity>

    /**
     * authorization is sent whole as the Authorization header, so the caller supplies the scheme
     * and the token together.
     */
    @POST
    fun registration(
        @Url url: String,
        @Header(PARAM_AUTHORIZATION) authorization: String,
        @Body params: RegistrationLiveParams
    ): Call<RegistrationEntity>
}
