/*
 * Groups the inbox failure types; each nested class extends Failure.FeatureFailure, so it can fill
 * the Failure side of the data source's Either results.
 */
package com.galraro.parentportallite.android.features.notificationInbox.failure

import com.galraro.parentportallite.android.core.exception.Failure

class InboxNotificationFailure {
    class GetInboxNotificationFailed : Failure.FeatureFailure()
    class GetInboxNotificationDetailFailed: Failure.FeatureFailure()
    class DeleteOneInboxFailed: Failure.FeatureFailure()
    class DeleteAllInboxFailed: Failure.FeatureFailure()
    class MarkReadInboxFailed: Failure.FeatureFailure()
}
