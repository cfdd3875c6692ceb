/*
 * Replaces Geocoder's listener-based lookups, through a Robolectric shadow, with two fixed
 * addresses. A name search returns those whose line contains the name, ignoring case, and a
 * reverse lookup returns them nearest first. Both hand the result to the listener at once on the
 * caller's thread, cut to max entries.
 */
package com.galraro.parentportallite.android.jobs

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/** The device's geocoder in the tests: it knows the addresses below. */
@Implements(Geocoder::class)
class KnownAddressGeocoder {
    companion object {
        /**
         * The coordinates are relied on by MapJobsTest, e.g. latitude 40.72 for the Oak Ave line.
         */
        val addresses = listOf(address("25 Oak Ave, Springfield", 40.7200, -74.0100), address("1 Main St, Springfield", 40.7138, -74.0050))

        private fun address(line: String, latitude: Double, longitude: Double) = Address(Locale.US).apply {
            setAddressLine(0, line)
            // featureName is the line up to its first comma, e.g. 25 Oak Ave.
            featureName = line.substringBefore(',')
            this.latitude = latitude
            this.longitude = longitude
        }
    }

    @Implementation
    protected fun getFromLocationName(name: String, max: Int, lowerLeftLatitude: Double, lowerLeftLongitude: Double,
                                      upperRightLatitude: Double, upperRightLongitude: Double, listener: Geocoder.GeocodeListener) {
        listener.onGeocode(addresses.filter { it.getAddressLine(0).contains(name, true) }.take(max))
    }

    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, max: Int, listener: Geocoder.GeocodeListener) {
        // Distance is plain degrees through hypot, so a lookup at 40.7138, -74.0050 puts 1 Main St
        // first, at distance zero.
        listener.onGeocode(addresses.sortedBy { Math.hypot(it.latitude - latitude, it.longitude - longitude) }.take(max))
    }
}
