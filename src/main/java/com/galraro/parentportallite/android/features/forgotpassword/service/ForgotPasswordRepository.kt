/*
 * Sends password-reset requests either to the portal's accounts API or to a Keycloak realm
 * endpoint. The injected service builds the Retrofit call, and RequestBuilder turns the response
 * into an Either. Both methods check connectivity first; with no network they return a
 * NetworkConnection failure and make no call. The Keycloak variant reads the client secret from
 * Preference, so that value must already be stored before it runs.
 */
package com.galraro.parentportallite.android.features.forgotpassword.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.features.forgotpassword.failure.ForgotPasswordFailure
import com.galraro.parentportallite.android.features.forgotpassword.usercase.ForgotPasswordLiveParams
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.http.RequestBuilder

import java.net.HttpURLConnection

import javax.inject.Inject

import retrofit2.Response

class ForgotPasswordRepository @Inject constructor(
    private val service: ForgotPasswordService,
    private val preference: Preference,
    private val connectivityProvider: ConnectivityProvider
) : ForgotPasswordDataSource {
    /**
     * On success the response body is ignored and an empty string is returned. A 400 response
     * becomes EmailNotExisting and any other error code becomes ForgotPasswordFailed.
     */
    override fun forgotPassword(params: ForgotPasswordLiveParams): Either<Failure, String> = when (connectivityProvider.isNetworkAvailable()) {
        true -> RequestBuilder.request(
                service.forgotPassword("${params.envEndPoint}/api/v1/accounts/forgotpassword", params),
                { String.empty() }, { response: Response<Void> ->
                    when (response.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST -> ForgotPasswordFailure.EmailNotExisting()
                        else -> ForgotPasswordFailure.ForgotPasswordFailed()
                    }
                }, String.empty(), failureEntity = ForgotPasswordFailure.ForgotPasswordFailed()
            )
        else -> Either.Left(Failure.NetworkConnection())
    }

    override fun forgotPasswordKeycloak(params: ForgotPasswordParams): Either<Failure, String> {
        return when (connectivityProvider.isNetworkAvailable()) {
            // Client id and email come from params, but the secret comes from shared preference
            // state. Unlike forgotPassword, this call passes no failureEntity argument.
            true -> RequestBuilder.request(
                service.forgotPasswordKeycloak(
                    "${params.envEndPoint}/auth/realms/Edulog/karros-auth/forgot-password",
                    params.clientId, preference.keycloakClientSecret, params.email
                ),
                {
                    return@request String.empty()
                }, { response: Response<Void> ->
                    when (response.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST -> ForgotPasswordFailure.EmailNotExisting()
                        else -> ForgotPasswordFailure.ForgotPasswordFailed()
                    }
                }, String.empty()
            )
            else -> Either.Left(Failure.NetworkConnection())
        }
    }
}
