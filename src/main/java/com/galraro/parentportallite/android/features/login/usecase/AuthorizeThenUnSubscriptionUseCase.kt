/*
 * Fetches a client credential, then uses its access token to remove a device's messaging
 * subscription, returning the unsubscribe outcome as an Either. The credential source depends on
 * the build preference. The unsubscribe call runs only if that fetch succeeds; otherwise the fetch
 * failure is returned unchanged.
 */
package com.galraro.parentportallite.android.features.login.usecase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.login.service.AuthenDataSource
import com.galraro.parentportallite.android.features.login.service.AuthenRepository
import com.galraro.parentportallite.android.features.login.service.ClientCredentialParams
import com.galraro.parentportallite.android.features.login.service.GetKeycloakClientCredentialParams
import com.galraro.parentportallite.android.features.notification.service.AuthorizeThenUnSubscriptionUseCaseParams
import com.galraro.parentportallite.android.features.notification.service.NotificationSubscriptionParams
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.functional.flatMap

import javax.inject.Inject

class AuthorizeThenUnSubscriptionUseCase @Inject constructor(
    private val authenDataSource: AuthenDataSource,
    private val authenRepository: AuthenRepository,
    private val preference: Preference
) : JobUseCase<Boolean, AuthorizeThenUnSubscriptionUseCaseParams>() {

    override suspend fun run(params: AuthorizeThenUnSubscriptionUseCaseParams): Either<Failure,Boolean> {
        // Keycloak builds pass the caller's client id, secret and grant type. Other builds request
        // a default ClientCredentialParams and ignore those three fields.
        val credential = if (preference.isBuildForKeycloak()) authenDataSource.getKeycloakClientCredential(
            GetKeycloakClientCredentialParams(
                params.clientId,
                params.clientSecret,
                params.grantType
            )
        ) else authenDataSource.getClientCredential(ClientCredentialParams())
        return credential.flatMap {
            // The header is built from the fetched token, so a null token still sends the Bearer
            // prefix alone. Only the device, user, token, platform and source fields of params
            // reach this call.
            authenRepository.messagingUnSubscriptions(
                "Bearer ${it.accessToken ?: ""}", NotificationSubscriptionParams(
                    params.deviceId,
                    params.userId,
                    params.deviceToken,
                    params.platform,
                    params.sourceApp
                )
            )
        }
    }

}
