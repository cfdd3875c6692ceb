package com.galraro.parentportallite.android.shared

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker

object LocationUtil {
    /** Alert-zone radii are in miles. */
    fun isCircleContains(center: LatLng, radiusInMiles: Double, point: LatLng): Boolean {
        val distance = FloatArray(1)
        Location.distanceBetween(center.latitude, center.longitude, point.latitude, point.longitude, distance)
        return distance[0] <= MeasurementUtils.convertMileToMeter(radiusInMiles)
    }

    /**
     * The bounds of the markers, widened about their centre to at least [MIN_DIAGONAL_METERS]
     * corner to corner, so that markers close together are not shown at the map's closest zoom.
     */
    fun createBoundsWithMinDiagonal(markers: List<Marker>): LatLngBounds {
        val bounds = LatLngBounds.Builder().apply { markers.forEach { include(it.position) } }.build()
        val diagonal = FloatArray(1)
        Location.distanceBetween(bounds.southwest.latitude, bounds.southwest.longitude,
            bounds.northeast.latitude, bounds.northeast.longitude, diagonal)
        if (diagonal[0] >= MIN_DIAGONAL_METERS) return bounds
        // Half the diagonal each way, at 45 degrees: about 0.0064 degrees of latitude for 1 km.
        val center = bounds.center
        val offset = MIN_DIAGONAL_METERS / 2 / Math.sqrt(2.0) / METERS_PER_DEGREE
        return LatLngBounds.Builder()
            .include(LatLng(center.latitude - offset, center.longitude - offset / Math.cos(Math.toRadians(center.latitude))))
            .include(LatLng(center.latitude + offset, center.longitude + offset / Math.cos(Math.toRadians(center.latitude))))
            .include(bounds.southwest)
            .include(bounds.northeast)
            .build()
    }

    private const val MIN_DIAGONAL_METERS = 1000.0
    private const val METERS_PER_DEGREE = 111_320.0
}
