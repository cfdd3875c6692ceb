/*
 * Use case that deletes one alert zone: run passes its string parameter straight to the data
 * source's deleteAlertZone and returns that call's Either of Failure or Unit unchanged.
 */
package com.galraro.parentportallite.android.features.geofences.usecase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.geofences.service.AlertZoneDataSource
import com.galraro.parentportallite.android.shared.functional.Either
import javax.inject.Inject

class DeleteAlertZoneUseCase @Inject constructor(private val alertZoneDataSource: AlertZoneDataSource) : JobUseCase<Unit, String>() {
  override suspend fun run(params: String): Either<Failure, Unit> {
    return alertZoneDataSource.deleteAlertZone(params)
  }
}
