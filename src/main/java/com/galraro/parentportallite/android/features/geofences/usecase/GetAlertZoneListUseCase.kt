/*
 * Use case that fetches alert zones: run hands its GetAlertZoneListParams unchanged to the data
 * source's getAlertZones and returns the resulting Either, either a Failure or a list of
 * AlertZone, with no filtering or mapping of its own.
 */
package com.galraro.parentportallite.android.features.geofences.usecase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.geofences.entity.AlertZone
import com.galraro.parentportallite.android.features.geofences.entity.GetAlertZoneListParams
import com.galraro.parentportallite.android.features.geofences.service.AlertZoneDataSource
import com.galraro.parentportallite.android.shared.functional.Either
import javax.inject.Inject

class GetAlertZoneListUseCase @Inject constructor (private val alertZoneDataSource: AlertZoneDataSource) : JobUseCase<List<AlertZone>, GetAlertZoneListParams>() {
  override suspend fun run(params: GetAlertZoneListParams): Either<Failure, List<AlertZone>> {
    return alertZoneDataSource.getAlertZones(params)
  }
}
