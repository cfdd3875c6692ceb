/*
 * Implements AlertZoneDataSource with a stateless class whose four operations each return
 * Either.Left(Failure.IllegalArgumentError()) without reading their argument.
 */
package com.galraro.parentportallite.android.features.geofences.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.geofences.entity.AlertZone
import com.galraro.parentportallite.android.features.geofences.entity.GetAlertZoneListParams
import com.galraro.parentportallite.android.features.geofences.entity.SaveAlertZoneParams
import com.galraro.parentportallite.android.shared.functional.Either
import javax.inject.Inject

class AlertZoneLocalRepository @Inject constructor() : AlertZoneDataSource {

    /**
     * The params are ignored, and the result is always the Left branch, so callers never receive a
     * list.
     */
    override fun getAlertZones(getAlertZoneListParams: GetAlertZoneListParams): Either<Failure, List<AlertZone>> {
        return Either.Left(Failure.IllegalArgumentError())
    }

    override fun createAlertZone(alertZoneParams: SaveAlertZoneParams): Either<Failure, AlertZone> {
        return Either.Left(Failure.IllegalArgumentError())
    }

    override fun updateAlertZone(alertZoneParams: SaveAlertZoneParams): Either<Failure, AlertZone> {
        return Either.Left(Failure.IllegalArgumentError())
    }

    /**
     * Even a valid alertZoneId produces Left, so no deletion can succeed through this class.
     */
    override fun deleteAlertZone(alertZoneId: String): Either<Failure, Unit> {
        return Either.Left(Failure.IllegalArgumentError())
    }
}
