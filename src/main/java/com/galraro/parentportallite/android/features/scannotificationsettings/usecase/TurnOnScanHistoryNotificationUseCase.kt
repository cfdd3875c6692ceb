/*
 * Turns on a scan-history notification subscription, mirroring the turn-off use case with the same
 * params and result types but calling turnOnScanNotification on the data source.
 */
package com.galraro.parentportallite.android.features.scannotificationsettings.usecase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.geofences.entity.SubscriptionNotification
import com.galraro.parentportallite.android.features.scannotificationsettings.service.ScanHistoryNotificationDataSource
import com.galraro.parentportallite.android.features.scannotificationsettings.service.TurnOnOffScanHistoryParams
import com.galraro.parentportallite.android.shared.functional.Either

import javax.inject.Inject

class TurnOnScanHistoryNotificationUseCase @Inject
constructor(private val scanHistoryNotificationDataSource: ScanHistoryNotificationDataSource) : JobUseCase<SubscriptionNotification, TurnOnOffScanHistoryParams>() {

    // Although the parameter shares the paramsOff name with the turn-off case, this method sends
    // it to the turn-on call, and any Failure is passed back without retry or wrapping.
    public override suspend fun run(paramsOff: TurnOnOffScanHistoryParams): Either<Failure, SubscriptionNotification> {
        return scanHistoryNotificationDataSource.turnOnScanNotification(paramsOff)
    }
}
