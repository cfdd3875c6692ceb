/*
 * Wraps the repository's messaging subscription call as a job use case, passing the device UUID
 * and email parameter straight through and returning its Boolean result unchanged.
 */
package com.galraro.parentportallite.android.features.login.usecase

import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.login.service.AuthenDataSource
import javax.inject.Inject

class MessagingSubscriptionUseCase @Inject constructor(
    private val authenRepository: AuthenDataSource
) : JobUseCase<Boolean, MessagingSubscriptionUseCaseParam>() {

    override suspend fun run(param: MessagingSubscriptionUseCaseParam) = authenRepository.messagingSubscriptions(param)

}
