/*
 * Fetches the detail of one inbox notification, passing the String parameter unchanged to the data
 * source and returning the data source's Either as is.
 */
package com.galraro.parentportallite.android.features.notificationInbox.usercase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.notificationInbox.entity.InboxNotification
import com.galraro.parentportallite.android.features.notificationInbox.service.InboxNotificationDataSource
import com.galraro.parentportallite.android.shared.functional.Either
import javax.inject.Inject

class GetInboxNotificationDetailUseCase @Inject constructor(private val inboxNotificationDataSource: InboxNotificationDataSource) : JobUseCase<InboxNotification, String>() {
    override suspend fun run(params: String): Either<Failure, InboxNotification> {
        // Unlike the delete use cases, no delay follows, so the result reaches the caller as soon
        // as the data source answers.
        return inboxNotificationDataSource.getInboxNotificationDetail(params)
    }
}
