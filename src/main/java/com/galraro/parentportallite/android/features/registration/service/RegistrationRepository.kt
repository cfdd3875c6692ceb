package com.galraro.parentportallite.android.features.registration.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.login.entity.Credential
import com.galraro.parentportallite.android.features.login.entity.UserEnv
import com.galraro.parentportallite.android.features.registration.entity.RegistrationEntity
import com.galraro.parentportallite.android.features.registration.failure.RegistrationFailure
import com.galraro.parentportallite.android.features.registration.usercase.RegistrationLiveParams
import com.galraro.parentportallite.android.shared.Device
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.http.RequestBuilder
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * Sign-up: finds the user's environment (as sign-in does), takes a client token from its sign-in
 * service and creates the account with it. Nothing of the user's session is stored; the new user
 * signs in afterwards.
 */
class RegistrationRepository @Inject constructor(
    private val connectivityProvider: ConnectivityProvider,
    private val service: RegistrationService,
    private val preference: Preference,
    private val device: Device
) : RegistrationDataSource {

    override fun envConfig(email: String, scope: String): Either<Failure, UserEnv> =
        if (connectivityProvider.isNetworkAvailable) {
            RequestBuilder.requestThrowDefaultValue(service.envConfig(email, scope), { it.data.toUserEnv(email) }, UserEnv.default(email))
        } else Either.Left(Failure.NetworkConnection())

    /** The environment's name and the gateway that the sign-up calls go to. */
    override fun storeEnvConfig(userEnv: UserEnv): Either<Failure, Unit> {
        userEnv.envName?.let { preference.envName = it }
        userEnv.gateways?.lastOrNull { it.appName in APP_NAMES }?.let { preference.envEndpoint = it.endpoint }
        return Either.Right(Unit)
    }

    override fun getClientCrendential(params: RegistrationParams): Either<Failure, Credential> =
        if (connectivityProvider.isNetworkAvailable) {
            RequestBuilder.request(service.getClientCredential("${preference.envEndpoint}/api/v1/signin", params),
                { it.toCredential() }, { RegistrationFailure.RegistrationFailed() },
                Credential.empty(), RegistrationFailure.RegistrationFailed())
        } else Either.Left(Failure.NetworkConnection())

    /** The client token authorises only this sign-up, so it is handed on and not kept. */
    override fun storeRegisterCredential(params: RegistrationParams, credential: Credential): Either<Failure, Credential> =
        if (credential.accessToken.isNullOrEmpty()) Either.Left(RegistrationFailure.RegistrationFailed())
        else Either.Right(credential)

    /** An address already taken is a conflict; a password the service refuses is a bad request. */
    override fun registration(params: RegistrationLiveParams, credential: Credential): Either<Failure, RegistrationEntity> =
        if (connectivityProvider.isNetworkAvailable) {
            RequestBuilder.request(service.registration("${preference.envEndpoint}/api/v1/accounts/signup",
                "${credential.tokenType ?: "Bearer"} ${credential.accessToken}", params), { it }, {
                when (it.code()) {
                    HttpURLConnection.HTTP_CONFLICT -> RegistrationFailure.RegistrationEmailExisted()
                    HttpURLConnection.HTTP_BAD_REQUEST -> RegistrationFailure.RegistrationPasswordError()
                    else -> RegistrationFailure.RegistrationFailed()
                }
            }, RegistrationEntity.empty(), RegistrationFailure.RegistrationFailed())
        } else Either.Left(Failure.NetworkConnection())

    companion object {
        private val APP_NAMES = setOf("Parent Portal Lite", "Default", "*")
    }
}
