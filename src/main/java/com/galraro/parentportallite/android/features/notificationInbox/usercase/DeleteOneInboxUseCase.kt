/*
 * Deletes one inbox message by id through the data source and returns its Either after a
 * one-second pause.
 */
package com.galraro.parentportallite.android.features.notificationInbox.usercase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.notificationInbox.service.InboxNotificationDataSource
import com.galraro.parentportallite.android.shared.functional.Either
import javax.inject.Inject
import kotlinx.coroutines.delay

class DeleteOneInboxUseCase @Inject constructor(private val inboxNotificationDataSource: InboxNotificationDataSource) : JobUseCase<Boolean, String>() {
    override suspend fun run(inboxId: String): Either<Failure, Boolean> {
        val either = inboxNotificationDataSource.deleteOneMessage(inboxId)
        // The pause runs whether the delete succeeded or failed, since the result was taken before
        // it.
        delay(1000)
        return either
    }
}
