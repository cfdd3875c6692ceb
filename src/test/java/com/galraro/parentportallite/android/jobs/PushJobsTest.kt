/*
 * Hands a data-only push message straight to a service built by Robolectric, then reads the one
 * notification recorded by the NotificationManager shadow and checks its title. The notification's
 * content intent is reopened in the app, and the test waits for the inbox details screen and looks
 * for the message body among the visible texts.
 */
package com.galraro.parentportallite.android.jobs

import android.app.NotificationManager
import com.galraro.parentportallite.android.features.notification.service.MessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs A4 and A5: a push message posts its notification, and opening it shows that message. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class PushJobsTest {
    @Test
    fun aMessagePostsItsNotificationWhichOpensThatMessage() {
        val app = AppDriver().signIn().run(2)
        val service = Robolectric.setupService(MessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("device").setData(mapOf(
            "type" to "DEFAULT", "title" to "Snow day", "message" to "No buses run today.", "inboxId" to "msg-1"
        )).build())
        app.run(1)
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // single() throws if the message posted no notification or more than one, so a duplicate
        // post also fails the test.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Snow day", shadowOf(notification).contentTitle.toString())

        // savedIntent is the intent held inside the PendingIntent, so the app is opened with what
        // a tap on the notification would deliver.
        app.open(shadowOf(notification.contentIntent).savedIntent)
        app.until { activity.javaClass.simpleName == "NotificationInboxDetailsActivity" }.run(3)
        assertTrue(app.texts().toString(), app.texts().contains("No buses run today."))
    }
}
