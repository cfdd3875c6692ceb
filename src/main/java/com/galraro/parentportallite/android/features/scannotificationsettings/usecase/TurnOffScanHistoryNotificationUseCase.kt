/*
 * Turns off a scan-history notification subscription by passing the on/off params to the data
 * source's turnOffScanNotification and returning its Either, which holds either a Failure or the
 * resulting SubscriptionNotification.
 */
package com.galraro.parentportallite.android.features.scannotificationsettings.usecase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.geofences.entity.SubscriptionNotification
import com.galraro.parentportallite.android.features.scannotificationsettings.service.ScanHistoryNotificationDataSource
import com.galraro.parentportallite.android.features.scannotificationsettings.service.TurnOnOffScanHistoryParams
import com.galraro.parentportallite.android.shared.functional.Either

import javax.inject.Inject

class TurnOffScanHistoryNotificationUseCase @Inject
constructor(private val scanHistoryNotificationDataSource: ScanHistoryNotificationDataSource) : JobUseCase<SubscriptionNotification, TurnOnOffScanHistoryParams>() {

    // The turn-on use case takes the same TurnOnOffScanHistoryParams type, so the direction
    // depends only on which data-source method is called here.
    public override suspend fun run(paramsOff: TurnOnOffScanHistoryParams): Either<Failure, SubscriptionNotification> {
        return scanHistoryNotificationDataSource.turnOffScanNotification(paramsOff)
    }
}
