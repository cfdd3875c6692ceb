/*
 * Ends the SAML session by passing its params straight to the authentication data source and
 * returning that call's Either result unchanged.
 */
package com.galraro.parentportallite.android.features.settings.usecase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.GlobalUseCase
import com.galraro.parentportallite.android.features.login.service.AuthenDataSource
import com.galraro.parentportallite.android.features.login.service.LogOutSamlSessionParams
import com.galraro.parentportallite.android.shared.functional.Either

import javax.inject.Inject

class LogOutSamlUseCase @Inject constructor(
    private val authenRepository: AuthenDataSource
) : GlobalUseCase<Unit, LogOutSamlSessionParams>() {
    /**
     * There is no mapping or error handling here, so any Failure from logOutSamlSession reaches
     * the caller as the Left side.
     */
    override suspend fun run(params: LogOutSamlSessionParams): Either<Failure, Unit> =
        authenRepository.logOutSamlSession(params)
}
