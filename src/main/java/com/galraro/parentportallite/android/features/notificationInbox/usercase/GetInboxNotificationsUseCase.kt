/*
 * Loads a list of inbox notifications for an InboxParams query by handing the query straight to
 * the data source.
 */
package com.galraro.parentportallite.android.features.notificationInbox.usercase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.notificationInbox.entity.InboxNotificationEntity
import com.galraro.parentportallite.android.features.notificationInbox.service.InboxNotificationDataSource
import com.galraro.parentportallite.android.features.notificationInbox.service.InboxParams
import com.galraro.parentportallite.android.shared.functional.Either
import javax.inject.Inject

class GetInboxNotificationsUseCase @Inject constructor(private val inboxNotificationDataSource: InboxNotificationDataSource) : JobUseCase<InboxNotificationEntity, InboxParams>() {
    /**
     * The InboxParams object, with its Page window and sort order, is passed on untouched, so
     * callers move through pages by updating from and size between calls.
     */
    public override suspend fun run(params: InboxParams): Either<Failure, InboxNotificationEntity> = inboxNotificationDataSource.getInboxNotifications(params)
}
