/*
 * Lists, creates, updates and deletes alert zones, with each operation returning Either: a Failure
 * on the left or the result on the right. Create and update take the same SaveAlertZoneParams
 * type.
 */
package com.galraro.parentportallite.android.features.geofences.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.geofences.entity.AlertZone
import com.galraro.parentportallite.android.features.geofences.entity.GetAlertZoneListParams
import com.galraro.parentportallite.android.features.geofences.entity.SaveAlertZoneParams
import com.galraro.parentportallite.android.shared.functional.Either

interface AlertZoneDataSource {
    fun getAlertZones(getAlertZoneListParams: GetAlertZoneListParams): Either<Failure, List<AlertZone>>
    fun createAlertZone(alertZoneParams: SaveAlertZoneParams): Either<Failure, AlertZone>
    fun updateAlertZone(alertZoneParams: SaveAlertZoneParams): Either<Failure, AlertZone>
    /**
     * Deletion takes only the zone id and yields Unit on success.
     */
    fun deleteAlertZone(alertZoneId: String): Either<Failure, Unit>
}
