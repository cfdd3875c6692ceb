/*
 * Defines the inbox operations as plain methods that each return an Either, holding either a
 * Failure or the result, so callers must handle both sides.
 */
package com.galraro.parentportallite.android.features.notificationInbox.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.notificationInbox.entity.InboxNotification
import com.galraro.parentportallite.android.features.notificationInbox.entity.InboxNotificationEntity
import com.galraro.parentportallite.android.shared.functional.Either

interface InboxNotificationDataSource{
    fun getInboxNotifications(params: InboxParams): Either<Failure, InboxNotificationEntity>
    fun getInboxNotificationDetail(params: String):Either<Failure, InboxNotification>
    /**
     * Deletion and mark-read give only a Boolean on success, not the response body.
     */
    fun deleteOneMessage(alertZoneId: String): Either<Failure, Boolean>
    fun deleteAllMessage(params: DeleteAllParams): Either<Failure, Boolean>
    fun markReadInboxMessage(params: String): Either<Failure, Boolean>
}
