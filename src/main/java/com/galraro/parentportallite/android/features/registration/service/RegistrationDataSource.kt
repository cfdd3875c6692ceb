/*
 * Declares the steps of sign-up, each returning Either with a Failure on the left. In order, they
 * look up and store the user's environment, get a client credential, check it, then create the
 * account.
 */
package com.galraro.parentportallite.android.features.registration.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.login.entity.Credential
import com.galraro.parentportallite.android.features.login.entity.UserEnv
import com.galraro.parentportallite.android.features.registration.entity.RegistrationEntity
import com.galraro.parentportallite.android.features.registration.usercase.RegistrationLiveParams
import com.galraro.parentportallite.android.shared.functional.Either

interface RegistrationDataSource {
    fun envConfig(email: String, scope: String): Either<Failure, UserEnv>

    fun storeEnvConfig(userEnv: UserEnv): Either<Failure, Unit>

    fun getClientCrendential(params: RegistrationParams): Either<Failure, Credential>

    fun storeRegisterCredential(params: RegistrationParams, credential: Credential): Either<Failure, Credential>

    /**
     * Takes the credential returned by the earlier steps to authorise creating the account.
     */
    fun registration(params: RegistrationLiveParams, credential: Credential): Either<Failure, RegistrationEntity>
}
