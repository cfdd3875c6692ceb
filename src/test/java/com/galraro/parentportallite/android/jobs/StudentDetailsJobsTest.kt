/*
 * Opens the seeded student's details and checks what they lead to: the linked bus and ride
 * request, scan history, the live bus map, a picked photo and the ride-request flow. The ride
 * tests share a helper that grants location, sets a known GPS fix, cancels the existing request
 * and lands on the address confirmation screen. From there an address is chosen by search or by
 * panning the map, with addresses resolved by the KnownAddressGeocoder shadow named in the config.
 */
package com.galraro.parentportallite.android.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.galraro.parentportallite.android.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File
import java.io.FileOutputStream

/** Jobs F4, F5, F8, F9 and G1-G4: a student's details, photo, scan history and where's my child; cancelling a ride request, then requesting a ride at an address searched or picked on the map, and its status. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp", shadows = [KnownAddressGeocoder::class])
class StudentDetailsJobsTest {
    @Test
    fun aStudentsDetailsShowTheLinkedBusAndTheRideRequest() {
        val app = AppDriver().openStudent("Amy")
        val texts = app.texts()
        assertTrue(texts.toString(), texts.any { it.contains("Amy", ignoreCase = true) })
        // Either the bus name or its number is accepted, so the check holds whichever one the
        // details screen renders.
        assertTrue(texts.toString(), texts.any { it.contains("Bluebird") || it.contains("101") })
        // The failure message adds the last eight server calls, showing whether the ride request
        // was fetched.
        assertTrue("$texts ${StubServer.calls.takeLast(8)}", texts.any { it.contains("Cancel", ignoreCase = true) })
    }

    @Test
    fun theScanHistoryListsTheStudentsScans() {
        val app = AppDriver().openStudent("Amy")
        app.click(R.id.layoutScanHistory)
        app.until { activity.javaClass.simpleName == "ScanHistoryActivity" }.run(3)
        assertTrue(StubServer.calls.toString(), StubServer.calls.contains("POST /api/v1/scanhistories/search"))
        val list = app.view<RecyclerView>(R.id.scanHistoryList)
        // At least two rows are required, so the list must hold more than one scan; no exact count
        // is checked.
        assertTrue(app.texts().toString(), list.adapter!!.itemCount >= 2)
    }

    @Test
    fun whereIsMyChildShowsTheLinkedBusOnTheMap() {
        val app = AppDriver().openStudent("Amy")
        app.click(R.id.layoutWhereMyChild)
        app.until { activity.javaClass.simpleName == "WhereMyChildActivity" }.run(4)
        assertTrue(StubServer.calls.toString(), StubServer.calls.contains("GET /api/v1/pp/vehicleliveevents"))
        assertTrue(app.texts().toString(), app.texts().any { it.contains("Bluebird") })
    }

    /** Amy's ride-request screen, on a device at 1 Main St, once her request is cancelled (G4). */
    private fun requestRideForAmy(): AppDriver {
        val application = RuntimeEnvironment.getApplication()
        // Both location permissions are granted before the screen opens, so no permission prompt
        // gets in the way.
        Shadows.shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = Shadows.shadowOf(application.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // This fix is what the confirmation screen turns into its first address, checked in the
        // search test.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.7138; longitude = -74.0050; time = System.currentTimeMillis()
        })
        val app = AppDriver().openStudent("Amy").click(R.id.transportationAction)
        // With a request active, the transportation button shows an AlertDialog, and confirming
        // the newest one cancels the request.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<android.app.AlertDialog>().last()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.run(3)
        val cancelled = StubServer.list("transportationRequests").single().asJsonObject
        // The single stored request must now be inactive, so the second click on the same button
        // starts a new request instead of cancelling again.
        assertEquals("tr-1 inactive", "${cancelled["id"].asString} ${cancelled["status"].asString}")
        app.click(R.id.transportationAction)
        return app.until { activity.javaClass.simpleName == "TransportationConfirmAddressActivity" }.run(2)
    }

    @Test
    fun aRideIsRequestedForTheSearchedAddress() {
        val app = requestRideForAmy()
        // The device's location gives the first address
        assertEquals("1 Main St, Springfield", app.view<TextView>(R.id.confirmAddressValue).text.toString())
        app.click(R.id.confirmAddressValue).pickPlace("Oak")
        app.until { activity.javaClass.simpleName == "TransportationConfirmAddressActivity" }.run(1)
        app.click(R.id.request)
        app.until { activity.javaClass.simpleName == "StudentDetailsActivity" }.run(3)
        // The status filter picks out the new received request, because the cancelled one stays in
        // the stored list.
        val request = StubServer.list("transportationRequests").single { it.asJsonObject["status"].asString == "received" }.asJsonObject
        assertEquals("student-1001 25 Oak Ave, Springfield RIDE_REQUEST", "${request["studentUUID"].asString} ${request["addressLine1"].asString} ${request["submitType"].asString}")
        // G3: the details show the new request, which can be cancelled
        assertTrue(app.texts().toString(), app.texts().any { it.contains("Cancel", ignoreCase = true) })
    }

    @Test
    fun theRideAddressIsPickedOnTheMap() {
        val app = requestRideForAmy().click(R.id.chooseAddressByMap)
        app.until { activity.javaClass.simpleName == "AddScheduleMapActivity" }.run(2)
        val fragment = (app.activity as AppCompatActivity).supportFragmentManager.fragments.first()
        val map = app.map(fragment, R.id.geofenceDetailsMap)
        // The user pans the map to Oak Ave
        map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(40.7200, -74.0100)))
        app.run(1)
        assertEquals("25 Oak Ave, Springfield", app.view<TextView>(R.id.addTransportationMapValue).text.toString())
        app.click(R.id.addTransportationMapSave)
        app.until { activity.javaClass.simpleName == "TransportationConfirmAddressActivity" }.run(1)
        assertEquals("25 Oak Ave, Springfield", app.view<TextView>(R.id.confirmAddressValue).text.toString())
    }

    @Test
    fun aPhotoPickedForTheStudentIsKeptOnTheDevice() {
        // Read permission for storage is granted so the pick is not held up by a permission
        // request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val app = AppDriver().openStudent("Amy")
        app.click(R.id.profileImage)
        // The user picks a photo in the gallery
        val photo = File(app.activity.cacheDir, "beach.png")
        // The source image is 40 wide and 30 high, while the kept file must be 30 wide, so a plain
        // copy of this image would fail the check.
        FileOutputStream(photo).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // No gallery runs here: receiveResult hands the last outgoing intent back to the activity
        // with RESULT_OK and the photo's file Uri, as a pick would.
        Shadows.shadowOf(app.activity).receiveResult(app.outside.last(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        app.run(2)
        // The kept photo is searched for anywhere under the external files directory, by a name
        // ending in the student's id and .png.
        val kept = app.activity.getExternalFilesDir(null)!!.walk().firstOrNull { it.name.endsWith("student-1001.png") }
        assertTrue("kept: $kept", kept != null && BitmapFactory.decodeFile(kept.path).width == 30)
    }
}
