/*
 * Contract for running a forgot-password request, either with a params body or as a Keycloak
 * request. Each returns a Failure or a String.
 */
package com.galraro.parentportallite.android.features.forgotpassword.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.forgotpassword.usercase.ForgotPasswordLiveParams
import com.galraro.parentportallite.android.shared.functional.Either

interface ForgotPasswordDataSource {
    fun forgotPassword(params: ForgotPasswordLiveParams): Either<Failure, String>
    fun forgotPasswordKeycloak(params: ForgotPasswordParams): Either<Failure, String>
}
