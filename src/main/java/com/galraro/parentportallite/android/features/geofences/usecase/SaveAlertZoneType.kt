/*
 * Selects whether a save request creates a new alert zone or updates an existing one.
 */
package com.galraro.parentportallite.android.features.geofences.usecase

enum class SaveAlertZoneType {
  CREATE,
  UPDATE
}
