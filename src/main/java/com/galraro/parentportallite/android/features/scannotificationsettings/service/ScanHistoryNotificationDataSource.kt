/*
 * Sets the contract the repository fulfils: each operation returns either a Failure on the left or
 * the parsed result on the right, so callers branch on the Either.
 */
package com.galraro.parentportallite.android.features.scannotificationsettings.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.geofences.entity.SubscriptionNotification
import com.galraro.parentportallite.android.shared.functional.Either

interface ScanHistoryNotificationDataSource {

    fun turnOnScanNotification(body : TurnOnOffScanHistoryParams): Either<Failure, SubscriptionNotification>
    fun turnOffScanNotification(body : TurnOnOffScanHistoryParams): Either<Failure, SubscriptionNotification>
    /**
     * Takes one string identifier and returns a list of notification settings instead of a single
     * record.
     */
    fun getScanHistoryNotifications(registrationcode : String): Either<Failure, List<SubscriptionNotification>>


}
