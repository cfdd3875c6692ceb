/*
 * Converts between map coordinates and text for alert zones. It turns a LatLng into a one-line
 * street address and turns an AlertZoneLocation into a LatLng and a radius.
 */
package com.galraro.parentportallite.android.shared

import android.content.Context
import android.location.Geocoder

import com.google.android.gms.maps.model.LatLng
import com.galraro.parentportallite.android.core.extension.orZero
import com.galraro.parentportallite.android.core.extension.twoDash
import com.galraro.parentportallite.android.features.geofences.entity.AlertZoneLocation

import java.io.IOException
import java.util.Locale

/**
 * Asks Geocoder for at most one result and trims its first address line. When there is no result
 * or no line, or an IOException is thrown, it returns String.twoDash() instead.
 */
fun LatLng.getAddressFromLocation(context: Context): String {
    return try {
        val geocoder = Geocoder(context, Locale.getDefault())
        val addresses = geocoder.getFromLocation(this.latitude, this.longitude, 1)
        if (!addresses.isNullOrEmpty()) addresses.firstOrNull()?.getAddressLine(0)?.trim() ?: String.twoDash() else String.twoDash()
    } catch (e: IOException) {
        e.printStackTrace()
        String.twoDash()
    }
}

/**
 * coordinates[1] is read as latitude and coordinates[0] as longitude, so the list is in
 * longitude-first order; a null location or list gives 0.0.
 */
fun AlertZoneLocation?.toLatLong(): LatLng = LatLng(this?.coordinates?.get(1) ?: 0.0, this?.coordinates?.get(0) ?: 0.0)

/**
 * Strips the "mi" unit, for example "2.5mi" splits to ["2.5", ""] and gives 2.5; a null radius
 * falls to orZero().
 */
fun AlertZoneLocation?.getRadius(): Double = this?.radius?.split("mi")?.firstOrNull()?.toDouble().orZero()
