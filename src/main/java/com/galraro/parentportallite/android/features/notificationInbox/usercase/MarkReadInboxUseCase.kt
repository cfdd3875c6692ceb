/*
 * Marks one inbox message as read by id and returns the data source's Either of Boolean, with no
 * extra delay.
 */
package com.galraro.parentportallite.android.features.notificationInbox.usercase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.notificationInbox.service.InboxNotificationDataSource
import com.galraro.parentportallite.android.shared.functional.Either
import javax.inject.Inject

class MarkReadInboxUseCase @Inject constructor(private val inboxNotificationDataSource: InboxNotificationDataSource) : JobUseCase<Boolean, String>() {
    override suspend fun run(inboxId: String): Either<Failure, Boolean> {
        // The id is forwarded unchanged, and any Failure from the data source goes back to the
        // caller inside the Either instead of being thrown here.
        return inboxNotificationDataSource.markReadInboxMessage(inboxId)
    }
}
