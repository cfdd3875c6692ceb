/*
 * Loads the scan-history subscription notifications for one string parameter by handing it to the
 * injected data source, with no mapping or filtering in between.
 */
package com.galraro.parentportallite.android.features.scannotificationsettings.usecase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.geofences.entity.SubscriptionNotification
import com.galraro.parentportallite.android.features.scannotificationsettings.service.ScanHistoryNotificationDataSource
import com.galraro.parentportallite.android.shared.functional.Either

import javax.inject.Inject

class GetScanHistoryNotificationsUseCase @Inject
constructor(private val scanHistoryNotificationDataSource: ScanHistoryNotificationDataSource) : JobUseCase<List<SubscriptionNotification>, String>() {

    // The data source's Either is returned as is, so a Failure from it reaches the caller
    // unchanged and an empty list stays a success.
    public override suspend fun run(params: String): Either<Failure, List<SubscriptionNotification>> {
        return scanHistoryNotificationDataSource.getScanHistoryNotifications(params)
    }
}
