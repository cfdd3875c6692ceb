/*
 * Deletes all inbox messages through the data source, then waits one second before returning the
 * result.
 */
package com.galraro.parentportallite.android.features.notificationInbox.usercase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.notificationInbox.service.DeleteAllParams
import com.galraro.parentportallite.android.features.notificationInbox.service.InboxNotificationDataSource
import com.galraro.parentportallite.android.shared.functional.Either
import javax.inject.Inject
import kotlinx.coroutines.delay

class DeleteAllInboxUseCase @Inject constructor(private val inboxNotificationDataSource: InboxNotificationDataSource) : JobUseCase<Boolean, DeleteAllParams>() {
    override suspend fun run(params: DeleteAllParams): Either<Failure, Boolean> {
        val either = inboxNotificationDataSource.deleteAllMessage(params)
        // The Either is captured before the pause, so success and failure both reach the caller
        // about 1000 ms after the delete finishes.
        delay(1000)
        return either
    }
}
