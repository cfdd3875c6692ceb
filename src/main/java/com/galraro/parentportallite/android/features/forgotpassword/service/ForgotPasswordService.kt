/*
 * Delegates each forgot-password call to a Retrofit-generated implementation of ForgotPasswordAPI
 * and returns the Call unexecuted, so the caller decides when to run it.
 */
package com.galraro.parentportallite.android.features.forgotpassword.service

import com.galraro.parentportallite.android.features.forgotpassword.usercase.ForgotPasswordLiveParams

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class ForgotPasswordService @Inject constructor(retrofit: Retrofit): ForgotPasswordAPI {
    /**
     * The Retrofit proxy is created on first use, so it is built once per singleton instance and
     * only when a request is made.
     */
    private val forgotPasswordApi by lazy { retrofit.create(ForgotPasswordAPI::class.java) }

    override fun forgotPassword(url: String, params: ForgotPasswordLiveParams): Call<Void> {
        return forgotPasswordApi.forgotPassword(url, params)
    }

    override fun forgotPasswordKeycloak(
        url: String,
        clientId: String,
        clientSecret: String,
        email: String
    ): Call<Void> = forgotPasswordApi.forgotPasswordKeycloak(url, clientId, clientSecret, email)
}
