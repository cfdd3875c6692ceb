/*
 * Use case that saves an alert zone through one entry point. run reads the type in
 * SaveAlertZoneUseCaseParams and sends the body to the data source's create or update call,
 * returning that call's Either unchanged; only CREATE is checked, so UPDATE takes the else branch.
 */
package com.galraro.parentportallite.android.features.geofences.usecase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.geofences.entity.AlertZone
import com.galraro.parentportallite.android.features.geofences.service.AlertZoneDataSource
import com.galraro.parentportallite.android.shared.functional.Either
import javax.inject.Inject

class SaveAlertZoneUseCase @Inject constructor(private val alertZoneDataSource: AlertZoneDataSource) : JobUseCase<AlertZone, SaveAlertZoneUseCaseParams>() {
  override suspend fun run(params: SaveAlertZoneUseCaseParams): Either<Failure, AlertZone> {
    return if (params.type == SaveAlertZoneType.CREATE) alertZoneDataSource.createAlertZone(params.body)
    else alertZoneDataSource.updateAlertZone(params.body)
  }
}
