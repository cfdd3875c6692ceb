/*
 * Pairs a save type with the request body that SaveAlertZoneUseCase passes on.
 */
package com.galraro.parentportallite.android.features.geofences.usecase

import com.galraro.parentportallite.android.features.geofences.entity.SaveAlertZoneParams

class SaveAlertZoneUseCaseParams(val type: SaveAlertZoneType, val body: SaveAlertZoneParams)
