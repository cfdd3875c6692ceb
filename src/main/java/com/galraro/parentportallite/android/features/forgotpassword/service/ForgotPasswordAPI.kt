/*
 * Retrofit declarations for the two forgot-password requests. Each one POSTs to a URL passed per
 * call and returns Call<Void>, so only the response status tells the outcome.
 */
package com.galraro.parentportallite.android.features.forgotpassword.service

import com.galraro.parentportallite.android.features.forgotpassword.usercase.ForgotPasswordLiveParams
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface ForgotPasswordAPI {
    companion object {
        private const val PARAM_CLIENT_ID = "client_id"
        private const val PARAM_CLIENT_SECRET = "client_secret"
        private const val PARAM_EMAIL = "email"
    }

    /**
     * Sends the params object as the request body, encoded by the converter configured on the
     * Retrofit instance.
     */
    @POST
    fun forgotPassword(@Url url: String, @Body params: ForgotPasswordLiveParams): Call<Void>

    /**
     * Sends the client id, secret and email as form fields, named by the companion constants.
     */
    @FormUrlEncoded
    @POST
    fun forgotPasswordKeycloak(@Url url: String,
                        @Field(PARAM_CLIENT_ID) clientId: String,
                        @Field(PARAM_CLIENT_SECRET) clientSecret: String,
                        @Field(PARAM_EMAIL) email: String): Call<Void>

}
