package com.galraro.parentportallite.android.jobs

import androidx.appcompat.app.AppCompatActivity
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.features.wheremybus.view.WhereMyBusFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs E1, E2 and E7: a followed bus tracked on the map, with its alert zone; centring on my location. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MapJobsTest {
    @Test
    fun theFollowedBusAndItsZoneShowOnTheMap() {
        val app = AppDriver().signIn()
        app.tab("Where's my bus").run(1)
        // The user picks the Bluebird bus in the followed list
        app.row(R.id.whereMyBusVehicleList, "Bluebird").findViewById<android.view.View>(R.id.cardBusMap).performClick()
        app.run(4)
        val fragment = (app.activity as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<WhereMyBusFragment>().first()
        var map: GoogleMap? = null
        (fragment.childFragmentManager.findFragmentById(R.id.whereMyBusMap) as SupportMapFragment).getMapAsync { map = it }
        app.run(2)
        val markers = map!!.markers
        assertTrue("markers: ${markers.map { it.position }}", markers.any { kotlin.math.abs(it.position.latitude - 40.71) < 0.01 })
        assertTrue("zones: ${map!!.circles.size}", map!!.circles.isNotEmpty())
        assertTrue(app.texts().toString(), app.texts().contains("Home"))
    }

    @Test
    fun theMapCentresOnMyLocation() {
        val application = org.robolectric.RuntimeEnvironment.getApplication()
        org.robolectric.Shadows.shadowOf(application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = application.getSystemService(android.location.LocationManager::class.java)
        val here = android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
            latitude = 40.6892; longitude = -74.0445; time = System.currentTimeMillis()
        }
        org.robolectric.Shadows.shadowOf(locationManager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        org.robolectric.Shadows.shadowOf(locationManager).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here)
        val app = AppDriver().signIn()
        app.tab("Where's my bus").run(1).click(R.id.whereMyBusMyCurrentLocation)
        val fragment = (app.activity as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<WhereMyBusFragment>().first()
        var map: GoogleMap? = null
        (fragment.childFragmentManager.findFragmentById(R.id.whereMyBusMap) as SupportMapFragment).getMapAsync { map = it }
        app.run(2)
        val target = map!!.cameraPosition.target
        assertTrue("camera at $target", kotlin.math.abs(target.latitude - 40.6892) < 0.001 && kotlin.math.abs(target.longitude + 74.0445) < 0.001)
    }
}
