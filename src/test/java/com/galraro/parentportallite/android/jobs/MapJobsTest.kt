/*
 * Drives the Where's my bus map inside MainActivity. It covers a followed bus and its zones drawn
 * on the map, centring on a location set in Robolectric's LocationManager, and turning a bus's
 * alert notifications off. In GeofenceActivity it makes and edits alert zones, and it checks the
 * limit on their number. The class's shadows swap in KnownAddressGeocoder, so address lookups
 * return fixed places. Saved zones are read back from StubServer's geofences list, with times
 * compared in UTC through utc().
 */
package com.galraro.parentportallite.android.jobs

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.features.wheremybus.view.WhereMyBusFragment
import com.galraro.parentportallite.android.ui.view.BaseInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** Jobs E1-E4, E6 (map side) and E7: a followed bus tracked on the map, with its alert zones, made and edited there; its notifications; centring on my location. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp", shadows = [KnownAddressGeocoder::class])
class MapJobsTest {
    @Test
    fun theFollowedBusAndItsZoneShowOnTheMap() {
        // The user picks the Bluebird bus in the followed list
        val app = AppDriver().openBusMap("Bluebird")
        // The map is in WhereMyBusFragment inside MainActivity, and the first such fragment among
        // the activity's fragments is used.
        val fragment = (app.activity as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<WhereMyBusFragment>().first()
        val map = app.map(fragment, R.id.whereMyBusMap)
        val markers = map.markers
        // The bus marker is expected within 0.01 degrees of latitude 40.71; the message lists
        // every marker position on failure.
        assertTrue("markers: ${markers.map { it.position }}", markers.any { kotlin.math.abs(it.position.latitude - 40.71) < 0.01 })
        assertTrue("zones: ${map.circles.size}", map.circles.isNotEmpty())
        assertTrue(app.texts().toString(), app.texts().contains("Home"))
    }

    @Test
    fun theMapCentresOnMyLocation() {
        val application = org.robolectric.RuntimeEnvironment.getApplication()
        // Permissions and a last known GPS fix are set before the driver starts the app, so the
        // location is there when the map asks for it.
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
        val target = app.map(fragment, R.id.whereMyBusMap).cameraPosition.target
        // The longitude is negative, so adding 74.0445 compares it with -74.0445 to within 0.001.
        assertTrue("camera at $target", kotlin.math.abs(target.latitude - 40.6892) < 0.001 && kotlin.math.abs(target.longitude + 74.0445) < 0.001)
    }

    /** Picks the range [from]-[to] (hour, minute) in the editor's time picker. */
    private fun pickTimeRange(app: AppDriver, from: Pair<Int, Int>, to: Pair<Int, Int>) {
        app.click(R.id.expandedGeofenceDetailsTimeValue)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val pickers = mutableListOf<TimePicker>()
        fun collect(view: View) {
            if (view is TimePicker) pickers.add(view) else if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        // collect walks the dialog's views depth first, so pickers holds the two TimePickers in
        // layout order: index 0 is the start and index 1 the end.
        collect(dialog.window!!.decorView)
        // hour takes 24-hour values, so 15 to 45 means a quarter to four in the afternoon.
        pickers[0].hour = from.first; pickers[0].minute = from.second
        pickers[1].hour = to.first; pickers[1].minute = to.second
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.run(1)
    }

    /** "H:mm" local time as the server keeps it, in UTC "HH:mm". */
    private fun utc(hour: Int, minute: Int) =
        ZonedDateTime.now().withHour(hour).withMinute(minute).withZoneSameInstant(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("HH:mm"))

    @Test
    fun aNewAlertZoneIsSavedWithItsAddressRadiusAndTimeRange() {
        val app = AppDriver().openBusMap("Bluebird")
        app.click(R.id.geofenceMapAddButton)
        // GeofenceActivity is a separate activity that AppDriver starts when it follows the app's
        // intent.
        app.until { activity.javaClass.simpleName == "GeofenceActivity" }.run(2)
        // The address comes from the place search
        app.click(R.id.expandedGeofenceDetailsAddressValue)
        // pickPlace searches Oak and takes the first place; the driver then waits to be back on
        // GeofenceActivity before reading the address.
        app.pickPlace("Oak").until { activity.javaClass.simpleName == "GeofenceActivity" }.run(2)
        assertEquals("25 Oak Ave, Springfield", app.view<TextView>(R.id.expandedGeofenceDetailsAddressValue).text.toString())

        app.type(R.id.expandedGeofenceDetailsNameValue, "School")
        pickTimeRange(app, 7 to 30, 15 to 45)
        // Progress 5 on the radius bar is expected to be saved as 0.5mi.
        app.view<SeekBar>(R.id.expandedGeofenceDetailsRadiusSeekbar).progress = 5
        app.click(R.id.expandedGeofenceEditorSave)
        // Saving finishes GeofenceActivity, and AppDriver brings MainActivity back on top.
        app.until { activity.javaClass.simpleName == "MainActivity" }.run(2)

        val zone = StubServer.list("geofences").map { it.asJsonObject }.single { it["alertZoneName"].asString == "School" }
        assertEquals("25 Oak Ave, Springfield", zone["alertZoneAddress"].asString)
        assertEquals("0.5mi", zone.getAsJsonObject("alertZoneLocation")["radius"].asString)
        // Index 1 of coordinates is the latitude, 40.72, in GeoJSON's longitude-then-latitude
        // order.
        assertEquals(40.72, zone.getAsJsonObject("alertZoneLocation").getAsJsonArray("coordinates")[1].asDouble, 0.0001)
        // utc converts the picked local time on today's date in the JVM's zone, e.g. 7:30 in a
        // UTC-5 zone becomes 12:30.
        assertEquals(utc(7, 30) + "-" + utc(15, 45), zone["alertZoneFromTime"].asString + "-" + zone["alertZoneToTime"].asString)
        assertEquals("The alert zone was added.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSeventhAlertZoneIsRefused() {
        // The driver is built first because its constructor starts StubServer from the seed state,
        // which would undo zones added earlier.
        val app = AppDriver()
        // Five copies of the first seeded zone, with IDs zone-2 to zone-6, bring the bus to six
        // zones before the map loads.
        val seed = StubServer.list("geofences")[0].asJsonObject
        (2..6).forEach { n -> StubServer.list("geofences").add(seed.deepCopy().apply { addProperty("alertZoneId", "zone-$n") }) }
        app.openBusMap("Bluebird").click(R.id.geofenceMapAddButton)
        assertEquals("A bus can have at most 6 alert zones.", app.dialog().contentView!!.text.toString())
        // The refusal keeps the user on MainActivity instead of opening GeofenceActivity.
        assertEquals("MainActivity", app.activity.javaClass.simpleName)
    }

    @Test
    fun editingAnAlertZoneSavesItsNewNameAndTimes() {
        val app = AppDriver().openBusMap("Bluebird")
        // The zone row is found by its address text and opened through its geofenceBusMap view.
        app.row(R.id.geofenceMapList, "1 Main St").findViewById<View>(R.id.geofenceBusMap).performClick()
        app.until { activity.javaClass.simpleName == "GeofenceActivity" }.run(2)
        assertEquals("Home", app.view<BaseInput>(R.id.expandedGeofenceDetailsNameValue).text)
        app.type(R.id.expandedGeofenceDetailsNameValue, "Grandma's")
        pickTimeRange(app, 6 to 0, 9 to 15)
        app.click(R.id.expandedGeofenceEditorSave)
        app.until { activity.javaClass.simpleName == "MainActivity" }.run(2)
        // single() checks that the edit updated the one seeded zone in place, keeping zone-1,
        // rather than adding a new one.
        val zone = StubServer.list("geofences").single().asJsonObject
        assertEquals("zone-1", zone["alertZoneId"].asString)
        assertEquals("Grandma's", zone["alertZoneName"].asString)
        assertEquals(utc(6, 0), zone["alertZoneFromTime"].asString)
        assertEquals("The alert zone was saved.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aBusesAlertNotificationsAreTurnedOffFromTheMap() {
        val app = AppDriver().openBusMap("Bluebird")
        // The more-options menu is opened first, then the notification setting inside it.
        app.click(R.id.whereMyBusMoreOption).click(R.id.whereMyBusMyNotificationSetting)
        assertEquals("Alert zone notifications are off for this bus.", app.dialog().contentView!!.text.toString())
        app.confirm()
        val follow = StubServer.list("accessRequests").first { it.asJsonObject["id"].asString == "ar-bus-1" }.asJsonObject
        // Turning notifications off is expected to set enable to false on the bus's follow
        // request, ar-bus-1.
        assertFalse(follow.toString(), follow["enable"].asBoolean)
    }
}
