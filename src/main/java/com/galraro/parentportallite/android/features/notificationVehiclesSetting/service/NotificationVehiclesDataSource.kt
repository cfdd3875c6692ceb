/*
 * The notification setting request the feature depends on, returning a Failure on error or Unit on
 * success.
 */
package com.galraro.parentportallite.android.features.notificationVehiclesSetting.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.shared.functional.Either

interface NotificationVehiclesDataSource {
    fun enableNotificationVehicle(accessRequest: EnableNotificationParams): Either<Failure, Unit>
}
