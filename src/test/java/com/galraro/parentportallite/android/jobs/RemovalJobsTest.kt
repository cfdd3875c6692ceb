/*
 * Each test reaches a screen and acts on the list row whose texts include a given label. It
 * answers the confirm dialog where one appears, then reads the stub server's collections to show
 * the change was stored, not only drawn. The bus test goes on after the unlink to link a different
 * bus through search and Done, and checks both the stored link and the refreshed details.
 */
package com.galraro.parentportallite.android.jobs

import android.view.View
import com.galraro.parentportallite.android.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Jobs D3, F7, F6, E5 and H2: removing a district, unlinking and linking a bus, deleting a zone, reading a message. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class RemovalJobsTest {
    @Test
    fun removingADistrictEndsItsSubscription() {
        val app = AppDriver().signIn()
        app.tab("Districts")
        app.row(R.id.districtList, "North Schools").findViewById<View>(R.id.unSubscribeSchool).performClick()
        app.confirm()
        // The check looks up the district by its access request id, so the district counts as gone
        // only when that request is deleted from the server.
        assertFalse(StubServer.list("accessRequests").any { it.asJsonObject["id"].asString == "ar-north" })
    }

    @Test
    fun unlinkingAStudentsBusRemovesTheLink() {
        val app = AppDriver().openStudent("Amy")
        app.click(R.id.removeLinkedBus)
        app.confirm()
        // Zero means the removed link was the only one; the later single() depends on this, since
        // a leftover link would make it throw.
        assertTrue(StubServer.list("linkedBuses").size() == 0)
        assertFalse(app.texts().toString(), app.texts().any { it.contains("Bluebird") })

        // F6: link another bus, picked in the list, with Done
        app.click(R.id.addLinkingBus)
        app.until { activity.javaClass.simpleName == "StudentLinkBusActivity" }.run(3)
        // found by searching
        app.type(R.id.vehicleLinkSearchEdt, "red").until { texts().none { it.contains("Bluebird") } }
        assertTrue(app.texts().toString(), app.texts().none { it.contains("Bluebird") })
        app.row(R.id.vehicleLinkList, "Redline").findViewById<View>(R.id.vehicleLinkRowMain).performClick()
        app.click(R.id.doneLinkBusAction).run(3)
        val link = StubServer.list("linkedBuses").single().asJsonObject
        assertTrue(link.toString(), link["vehicleId"].asString == "bus-2" && link["studentId"].asString == "student-1001")
        // and the details show it
        app.until { activity.javaClass.simpleName == "StudentDetailsActivity" && app.texts().any { it.contains("Redline") } }
        assertTrue(app.texts().toString(), app.texts().any { it.contains("Redline") })
    }

    @Test
    fun deletingAnAlertZoneRemovesIt() {
        val app = AppDriver().openBusMap("Bluebird")
        app.row(R.id.geofenceMapList, "1 Main St").findViewById<View>(R.id.removeGeofenceMap).performClick()
        app.confirm()
        assertTrue(StubServer.list("geofences").size() == 0)
    }

    @Test
    fun readingAMessageMarksItRead() {
        val app = AppDriver().signIn().run(2)
        app.click(R.id.notificationInbox)
        app.until { activity.javaClass.simpleName == "NotificationInboxActivity" }.run(3)
        app.row(R.id.inboxNotificationList, "Snow day").findViewById<View>(R.id.notificationInboxMain).performClick()
        app.until { activity.javaClass.simpleName == "NotificationInboxDetailsActivity" }.run(3)
        assertTrue(app.texts().toString(), app.texts().contains("No buses run today."))
        assertFalse(app.texts().toString(), app.texts().any { it.contains("no longer available") })
        // read is checked on the stored message, so opening the details must have reported the
        // read to the server, not only changed the screen.
        assertTrue(StubServer.list("inbox").first { it.asJsonObject["id"].asString == "msg-1" }.asJsonObject["read"].asBoolean)
    }
}
