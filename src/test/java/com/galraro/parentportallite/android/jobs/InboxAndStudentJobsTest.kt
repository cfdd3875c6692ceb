/*
 * Covers the inbox and the Students tab: listing messages, deleting one, and deleting all after a
 * confirmation. It also lists students with their statuses and removes a student. Each test
 * reaches its screen through AppDriver, acts on a row, then checks StubServer's lists and what
 * remains on screen. Before reading the adapter it waits with until, because the list changes only
 * after the server answers.
 */
package com.galraro.parentportallite.android.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galraro.parentportallite.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Jobs H1, H3, H4, F1 and F3: the inbox and its messages, deleting one or all, the students and their status, removing one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class InboxAndStudentJobsTest {
    @Test
    fun inboxListsTheMessagesAndDeletesOne() {
        val app = AppDriver().signIn().run(2)
        app.click(R.id.notificationInbox)
        app.until { activity.javaClass.simpleName == "NotificationInboxActivity" }.run(3)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Snow day", "Field trip")))

        val list = app.activity.findViewById<RecyclerView>(R.id.inboxNotificationList)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.titleInbox)?.text == "Snow day" }
        row.findViewById<View>(R.id.removeNotificationInbox).performClick()
        app.run(3)
        // The server side is checked by the message's ID, msg-1, as it is seeded for the Snow day
        // message.
        assertFalse(StubServer.list("inbox").any { it.asJsonObject["id"].asString == "msg-1" })
        // Six items before the delete and four after means the adapter loses two items for one
        // message.
        app.until { list.adapter!!.itemCount < 6 }
        // The row goes from the screen, with its date's header; the others stay
        assertEquals(4, list.adapter!!.itemCount)
        assertTrue(app.texts().toString(), "Snow day" !in app.texts() && "Field trip" in app.texts())
    }

    @Test
    fun studentsTabListsEachStudentWithItsStatus() {
        val app = AppDriver().signIn()
        app.tab("Students")
        val texts = app.texts()
        assertTrue(texts.toString(), texts.any { it.contains("Amy") } && texts.any { it.contains("Ben") })
        // The three statuses must each appear as an exact text, so each seeded state has its own
        // student.
        assertTrue(texts.toString(), texts.containsAll(listOf("Approved", "Pending", "Rejected")))
        // and not the empty state
        assertFalse(texts.toString(), "No students yet" in texts)
    }

    @Test
    fun deleteAllEmptiesTheInboxAfterConfirming() {
        val app = AppDriver().signIn().run(2)
        app.click(R.id.notificationInbox)
        app.until { activity.javaClass.simpleName == "NotificationInboxActivity" }.run(3)
        val list = app.activity.findViewById<RecyclerView>(R.id.inboxNotificationList)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.deleteAllInbox)?.visibility == View.VISIBLE }
            .findViewById<View>(R.id.deleteAllInbox).performClick()
        app.run(1).confirm()
        // After deleting all, no inbox entry may remain whose receiver is the signed-in user's
        // email.
        assertFalse(StubServer.list("inbox").any { it.asJsonObject["receiver"].asString == "parent@example.com" })
        // The screen empties only once the server has answered, so the test waits for an item
        // count of zero.
        app.until { list.adapter!!.itemCount == 0 }
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(app.texts().toString(), "Field trip" !in app.texts())
    }

    @Test
    fun removingAStudentEndsTheAccessRequest() {
        val app = AppDriver().signIn()
        app.tab("Students")
        app.row(R.id.studentList, "Ben").findViewById<View>(R.id.studentDelete).performClick()
        app.run(1).confirm()
        // Removing a student keeps the record on the server: the one with ID sar-2 must now have
        // the status inactive.
        val ben = StubServer.list("students").first { it.asJsonObject["id"].asString == "sar-2" }.asJsonObject
        assertTrue(ben.toString(), ben["status"].asString == "inactive")
        // On screen, the removed student's name must be gone from every text.
        assertFalse(app.texts().toString(), app.texts().any { it.contains("Ben") })
    }
}
