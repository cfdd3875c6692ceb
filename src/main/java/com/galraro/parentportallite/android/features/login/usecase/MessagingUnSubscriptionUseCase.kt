/*
 * Runs the repository's messaging unsubscription and returns its Boolean result unchanged; unlike
 * the subscription use case it extends GlobalUseCase, not JobUseCase, and takes notification
 * subscription params instead of the device UUID and email pair.
 */
package com.galraro.parentportallite.android.features.login.usecase

import com.galraro.parentportallite.android.core.interactor.GlobalUseCase
import com.galraro.parentportallite.android.features.login.service.AuthenDataSource
import com.galraro.parentportallite.android.features.notification.service.NotificationSubscriptionParams
import javax.inject.Inject

class MessagingUnSubscriptionUseCase @Inject constructor(
    private val authenRepository: AuthenDataSource
) : GlobalUseCase<Boolean, NotificationSubscriptionParams>() {

    override suspend fun run(params: NotificationSubscriptionParams) = authenRepository.messagingUnSubscriptions(params)

}
