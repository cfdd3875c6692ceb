/*
 * Screen for geofence editing: the activity supplies a GeofenceFragment through BaseActivity's
 * fragment hook, and callingIntent builds the Intent that launches it. The companion holds the
 * Intent extra keys and request codes used by other geofence code, such as the view model, which
 * reads KEY_EDITING_GEOFENCE.
 */
package com.galraro.parentportallite.android.features.geofences.view

import android.content.Context
import android.content.Intent
import com.galraro.parentportallite.android.core.platform.BaseActivity

class GeofenceActivity : BaseActivity() {

  companion object {
    const val KEY_FOLLOWED_VEHICLE = "followed_vehicle"
    const val KEY_EDITING_GEOFENCE = "editing_geofence"
    const val KEY_UPDATE_POSITION = "update_position"
    const val KEY_VEHICLE_ENABLE = "vehicle_enable"
    const val KEY_VEHICLE_HAS_NO_ALERT_ZONE_OR_AS_FIRST_ALERT_ZONE = "vehicle_has_no_alert_zone_or_as_first_alert_zone"

    const val KEY_VEHICLE_ID = "vehicle_id"

    const val KEY_PLACE_AUTOCOMPLETE_INITIAL_QUERY = "initial_query"
    const val KEY_ALLOW_TO_UPDATE_ADDRESS_FROM_LAT_LNG = "allow_to_update_address_from_lat_lng"

    const val REQUEST_OPEN_GEOFENCE_EDITOR = 1234
    const val PLACE_AUTOCOMPLETE_REQUEST_CODE = 1235

    fun callingIntent(context: Context): Intent {
      return Intent(context, GeofenceActivity::class.java)
    }
  }

  override fun fragment() = GeofenceFragment()
}
