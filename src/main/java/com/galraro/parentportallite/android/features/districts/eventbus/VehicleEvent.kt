/*
 * Carries an integer status; REFRESH_CODE_SUBSCRIBLE (1) is the one status defined here.
 */
package com.galraro.parentportallite.android.features.districts.eventbus

data class VehicleEvent(val status: Int) {
  companion object {
    const val REFRESH_CODE_SUBSCRIBLE = 1
  }
}
