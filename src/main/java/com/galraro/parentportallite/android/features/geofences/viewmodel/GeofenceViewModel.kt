/*
 * Holds the geofence being edited and saves it as an alert zone. The geofence LiveData starts
 * empty, is replaced from an Intent by initGeofence, and is then updated by the setters, most of
 * which reassign the value so that observers are notified. saveAlertZone runs
 * SaveAlertZoneUseCase; success sets saveResult to true and failure goes to handleFailure. The use
 * case is initialised at construction and released in dispose.
 */
package com.galraro.parentportallite.android.features.geofences.viewmodel

import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.galraro.parentportallite.android.core.platform.BaseViewModel
import com.galraro.parentportallite.android.features.geofences.entity.AlertZone
import com.galraro.parentportallite.android.features.geofences.entity.SaveAlertZoneParams
import com.galraro.parentportallite.android.features.geofences.usecase.SaveAlertZoneType
import com.galraro.parentportallite.android.features.geofences.usecase.SaveAlertZoneUseCase
import com.galraro.parentportallite.android.features.geofences.usecase.SaveAlertZoneUseCaseParams
import com.galraro.parentportallite.android.features.geofences.view.GeofenceActivity.Companion.KEY_EDITING_GEOFENCE
import com.galraro.parentportallite.android.features.wheremybus.entity.Geofence
import java.util.TimeZone
import javax.inject.Inject

class GeofenceViewModel @Inject constructor(private val saveAlertZoneUseCase: SaveAlertZoneUseCase) : BaseViewModel() {
  var geofence = MutableLiveData<Geofence>()

  var saveResult = MutableLiveData<Boolean>()

  init {
    geofence.value = Geofence.empty()

    saveAlertZoneUseCase.init()
  }

  override fun dispose() {
    saveAlertZoneUseCase.dispose()
  }

  fun initGeofence(intent: Intent?) {
    // Falls back to an empty Geofence when the intent is null or has no KEY_EDITING_GEOFENCE
    // parcel, which keeps the value non-null for the setters.
    this.geofence.value = intent?.getParcelableExtra<Geofence>(KEY_EDITING_GEOFENCE) ?: Geofence.empty()
  }

  fun setGeofenceAddress(address: String) {
    geofence.value?.also {
      it.address = address
      geofence.value = it
    }
  }

  fun setGeofenceName(name: String) {
    // Changes the held Geofence without reassigning the LiveData, so, unlike the other setters, it
    // does not notify observers.
    geofence.value?.also { it.name = name }
  }

  fun setGeofenceRadius(radius: Double) {
    geofence.value?.also {
      // A radius of exactly 0.0 is stored as 0.1; any other value, negative ones included, is
      // stored as given.
      if (radius == 0.0) it.radius = 0.1
      else it.radius = radius
      geofence.value = it
    }
  }

  fun setGeofenceLocation(latitude: Double, longitude: Double) {
    geofence.value?.also {
      it.latitude = latitude
      it.longitude = longitude
      geofence.value = it
    }
  }

  fun setGeofenceTimeRange(fromTime: String, toTimer: String) {
    geofence.value?.also {
      it.localTimezone = TimeZone.getDefault().id
      it.localFromTime = fromTime
      it.localToTime = toTimer
      // The hour and minute fields are what the save sends as alertZoneFromTime/ToTime
      fromTime.split(":").let { (hour, minute) -> it.fromTimeHour = hour.toInt(); it.fromTimeMinute = minute.toInt() }
      // For example, "07:45" gives hour 7 and minute 45; a time without a colon, or with
      // non-digits, throws.
      toTimer.split(":").let { (hour, minute) -> it.toTimeHour = hour.toInt(); it.toTimeMinute = minute.toInt() }
      geofence.value = it
    }
  }

  fun isUpdateGeofence(): Boolean {
    geofence.value?.also {
      // True only for a non-null, non-empty id; the return inside the lambda exits the whole
      // function.
      it.id?.also { id ->
        return id.isNotEmpty()
      }
    }

    return false
  }

  fun getGeofenceLocation(): LatLng? {
    val geo: LatLng? = geofence.value?.latitude?.let { lat ->
      geofence.value?.longitude?.let { lng ->
        LatLng(lat, lng)
      }
    }

    return geo
  }

  fun getGeofenceRadius(): Double? {
    return geofence.value?.radius
  }

  fun saveAlertZone(type: SaveAlertZoneType, alertZoneBody: SaveAlertZoneParams) {
    val params = SaveAlertZoneUseCaseParams(type, alertZoneBody)
    return saveAlertZoneUseCase(params) {
      it.either(::handleFailure, ::handleSaveAlertZoneSuccess)
    }
  }

  private fun handleSaveAlertZoneSuccess(alertZone: AlertZone) {
    saveResult.value = true
    Log.e("alert", "save")

  }
}
