/*
 * Wraps the data source's enable-notification call as a JobUseCase, so callers run it with
 * EnableNotificationParams and get back an Either of Failure or Unit.
 */
package com.galraro.parentportallite.android.features.notificationVehiclesSetting.usercase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.notificationVehiclesSetting.service.EnableNotificationParams
import com.galraro.parentportallite.android.features.notificationVehiclesSetting.service.NotificationVehiclesDataSource
import com.galraro.parentportallite.android.shared.functional.Either
import javax.inject.Inject

class EnableNotificationUserCase @Inject constructor(private val notificationVehiclesDataSource: NotificationVehiclesDataSource) :
    JobUseCase<Unit, EnableNotificationParams>() {

    /**
     * Delegates straight to the data source; any Failure it returns reaches the caller's callback
     * unchanged.
     */
    override suspend fun run(params: EnableNotificationParams):
        Either<Failure, Unit> = notificationVehiclesDataSource.enableNotificationVehicle(params)
}
