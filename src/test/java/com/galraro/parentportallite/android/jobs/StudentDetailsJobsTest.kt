package com.galraro.parentportallite.android.jobs

import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galraro.parentportallite.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Jobs F4, F8, F9, G3 and G4: a student's details, scan history and where's my child; the ride request and cancelling it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class StudentDetailsJobsTest {
    private fun openStudent(name: String): AppDriver {
        val app = AppDriver().signIn()
        app.tab("Students").row(R.id.studentList, name).findViewById<View>(R.id.studentView).performClick()
        return app.until { activity.javaClass.simpleName == "StudentDetailsActivity" }.run(3)
    }

    @Test
    fun aStudentsDetailsShowTheLinkedBusAndTheRideRequest() {
        val app = openStudent("Amy")
        val texts = app.texts()
        assertTrue(texts.toString(), texts.any { it.contains("Amy", ignoreCase = true) })
        assertTrue(texts.toString(), texts.any { it.contains("Bluebird") || it.contains("101") })
        assertTrue("$texts ${StubServer.calls.takeLast(8)}", texts.any { it.contains("Cancel", ignoreCase = true) })
    }

    @Test
    fun cancellingTheRideRequestChangesItsStatusOnTheServer() {
        val app = openStudent("Amy")
        app.click(R.id.transportationAction)
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<android.app.AlertDialog>().last()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.run(3)
        val request = StubServer.list("transportationRequests").first { it.asJsonObject["id"].asString == "tr-1" }.asJsonObject
        assertEquals("inactive", request["status"].asString)
    }

    @Test
    fun theScanHistoryListsTheStudentsScans() {
        val app = openStudent("Amy")
        app.click(R.id.layoutScanHistory)
        app.until { activity.javaClass.simpleName == "ScanHistoryActivity" }.run(3)
        assertTrue(StubServer.calls.toString(), StubServer.calls.contains("POST /api/v1/scanhistories/search"))
        val list = app.view<RecyclerView>(R.id.scanHistoryList)
        assertTrue(app.texts().toString(), list.adapter!!.itemCount >= 2)
    }

    @Test
    fun whereIsMyChildShowsTheLinkedBusOnTheMap() {
        val app = openStudent("Amy")
        app.click(R.id.layoutWhereMyChild)
        app.until { activity.javaClass.simpleName == "WhereMyChildActivity" }.run(4)
        assertTrue(StubServer.calls.toString(), StubServer.calls.contains("GET /api/v1/pp/vehicleliveevents"))
        assertTrue(app.texts().toString(), app.texts().any { it.contains("Bluebird") })
    }
}
