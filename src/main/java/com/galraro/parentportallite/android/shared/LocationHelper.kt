package com.galraro.parentportallite.android.shared

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * Follows the device's position for a screen: once the location permission is granted it hands
 * the last known position and then each update from the device's location providers to the
 * registered callback. Without the permission it asks for it; the next check (or a return to the
 * screen through [onActivityResult]) starts the updates.
 */
class LocationHelper(private val activity: Activity) {
    private val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var callback: LocationCallback? = null
    private var started = false
    private val listener = LocationListener { deliver(it) }

    fun register(callback: LocationCallback) {
        this.callback = callback
    }

    fun checkPermissions() {
        if (PERMISSIONS.any { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            start()
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_LOCATION_PERMISSION)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_LOCATION_PERMISSION && resultCode == Activity.RESULT_OK) checkPermissions()
    }

    fun unregister() {
        locationManager.removeUpdates(listener)
        started = false
        callback = null
    }

    @SuppressLint("MissingPermission")
    private fun start() {
        if (started) return
        val providers = locationManager.getProviders(true).filter { it != LocationManager.PASSIVE_PROVIDER }
        // Handed on from the main looper, as a location service answers: the screen's views exist by then
        providers.mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            ?.let { Handler(Looper.getMainLooper()).post { deliver(it) } }
        providers.forEach {
            locationManager.requestLocationUpdates(it, UPDATE_INTERVAL_MS, 0f, listener, Looper.getMainLooper())
        }
        started = true
    }

    private fun deliver(location: Location) {
        callback?.onLocationResult(LocationResult.create(listOf(location)))
    }

    companion object {
        const val REQUEST_LOCATION_PERMISSION = 1001
        private const val UPDATE_INTERVAL_MS = 10_000L
        private val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
