/*
 * Builds and posts system notifications that open an activity when tapped. Each public sender
 * changes the caller's Intent in place, adding launch flags, extras and an action that ends in a
 * fresh notification id. It then hands that intent to the private builder. The builder wraps the
 * intent in a one-shot PendingIntent, makes sure the notification channel exists on Android 8.0
 * and later, and posts the notification under that id. Every sender first asks MessagingService
 * for the id.
 */
package com.galraro.parentportallite.android.shared

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.features.notification.service.MessagingService

/**
 * Holds only a companion object, so the senders are called on the class itself, with no instance.
 */
class NotificationUtil {
    companion object {
        /**
         * Wraps the prepared intent, posts the notification and returns nothing. Every sender
         * calls it last, after setting the action and extras, because the PendingIntent is built
         * from the intent as it stands at that moment.
         */
        private fun notificationBuilder(context: Context, intent: Intent, title: String, messageBody: String, notificationId: Int) {
            // toInt keeps only the low 32 bits of the millisecond clock, so the code may be
            // negative, and two calls in the same millisecond get the same value.
            val requestCode = System.currentTimeMillis().toInt()

            // FLAG_ONE_SHOT lets the PendingIntent fire once. The system matches PendingIntents by
            // request code and by Intent.filterEquals, which compares the action but not the
            // extras. Putting the id in the action therefore keeps one notification's extras from
            // being reused for another.
            val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_ONE_SHOT)
            val channelId = context.getString(R.string.notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // Auto-cancel removes the notification once it is tapped. The same channel id is given
            // here and to the channel created below, so both refer to one channel.
            val notificationBuilder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setColor(ContextCompat.getColor(context, R.color.hot_orange))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists keeps the user's settings for it, so
                // running this before every post is allowed.
                val channel = NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(channel)
            }
            // Posting with an id that is still showing replaces that notification instead of
            // adding a new one.
            notificationManager.notify(notificationId /* ID of notification */, notificationBuilder.build())
        }

        /**
         * Opens inbox details: sets launch flags, title, message, id and the inbox id, plus a
         * marker extra whose value repeats its key.
         */
        fun sendNotificationGotoDetails(context: Context, title: String, messageBody: String, intent: Intent, isBackground: Boolean, inboxId: String) {
            val notificationId = MessagingService.getNotificationId()
            // CLEAR_TOP finishes any activities above an existing instance of the target. NEW_TASK
            // allows the start from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("notification_is_background", isBackground)
            intent.putExtra("notification_title", title)
            intent.putExtra("notification_message", messageBody)
            intent.putExtra("notification_id", notificationId)
            intent.putExtra("goto_inbox_details", "goto_inbox_details")
            intent.putExtra("notification_id_detail", inboxId)
            intent.action = "NotificationInformActivity$notificationId"
            notificationBuilder(context, intent, title, messageBody, notificationId)
        }

        /**
         * Geofence case: passes the vehicle id and registration code id as extras, but not the
         * title or message.
         */
        fun sendNotificationGeofence(context: Context, title: String, messageBody: String, intent: Intent,
                                     isBackground: Boolean, vehicleId: String, registrationCodeId: String) {
            val notificationId = MessagingService.getNotificationId()
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("notification_is_background", isBackground)
            intent.putExtra("notification_id", notificationId)
            intent.putExtra("where_my_bus_vehicle_id", vehicleId)
            intent.putExtra("where_my_bus_registration_code_id", registrationCodeId)
            intent.putExtra("geofence", "geofence")
            intent.action = "MainActivity$notificationId"
            notificationBuilder(context, intent, title, messageBody, notificationId)
        }

        /**
         * Ridership case: copies the student's id and names, and the bus name, number and vehicle
         * id, into extras.
         */
        fun sendNotificationStudentRiderShip(context: Context, title: String, messageBody: String, intent: Intent,
                                             isBackground: Boolean, studentId: String, studentLastName: String,
                                             studentFirstName: String, busName: String, busNumber: String, vehicleId: String) {
            val notificationId = MessagingService.getNotificationId()
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("notification_is_background", isBackground)
            intent.putExtra("notification_id", notificationId)
            intent.putExtra("ridership_student_id", studentId)
            intent.putExtra("ridership_last_name", studentLastName)
            intent.putExtra("ridership_first_name", studentFirstName)
            intent.putExtra("ridership_bus_number", busNumber)
            intent.putExtra("ridership_bus_name", busName)
            intent.putExtra("ridership_vehicle_id", vehicleId)
            intent.putExtra("student_ridership", "student_ridership")
            intent.action = "MainActivity$notificationId"
            notificationBuilder(context, intent, title, messageBody, notificationId)
        }

        /**
         * Same extras as the inbox-details sender minus the inbox id, with the customize_message
         * marker instead.
         */
        fun sendNotificationWithDialog(context: Context, title: String, messageBody: String, intent: Intent,
                                       isBackground: Boolean) {
            val notificationId = MessagingService.getNotificationId()
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("notification_is_background", isBackground)
            intent.putExtra("notification_message", messageBody)
            intent.putExtra("notification_title", title)
            intent.putExtra("notification_id", notificationId)
            intent.putExtra("customize_message", "customize_message")
            intent.action = "NotificationInformActivity$notificationId"
            notificationBuilder(context, intent, title, messageBody, notificationId)
        }

        /**
         * Identical to sendNotificationWithDialog except that the marker extra is afm_type.
         */
        fun sendNotificationAfmWithDialog(context: Context, title: String, messageBody: String, intent: Intent,
                                          isBackground: Boolean) {
            val notificationId = MessagingService.getNotificationId()
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("notification_is_background", isBackground)
            intent.putExtra("notification_message", messageBody)
            intent.putExtra("notification_title", title)
            intent.putExtra("notification_id", notificationId)
            intent.putExtra("afm_type", "afm_type")
            intent.action = "NotificationInformActivity$notificationId"
            notificationBuilder(context, intent, title, messageBody, notificationId)
        }

        /**
         * Unlike the other senders, adds no launch flags and no title, id or background extras. It
         * sets only the action, message and inbox id.
         */
        fun sendNotificationGotoInbox(context: Context, title: String, messageBody: String, intent: Intent, inboxId: String) {
            val notificationId = MessagingService.getNotificationId()
            intent.action = "NotificationInformActivity$notificationId"
            intent.putExtra("notification_message", messageBody)
            intent.putExtra("notification_id_detail", inboxId)
            notificationBuilder(context, intent, title, messageBody, notificationId)
        }

        /**
         * Takes no title; the title shown comes from the notification_title string resource.
         */
        fun sendNotificationWithOutAction(context: Context, messageBody: String, intent: Intent, isBackground: Boolean) {
            val notificationId = MessagingService.getNotificationId()
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("notification_is_background", isBackground)
            intent.putExtra("notification_id", notificationId)
            intent.putExtra("general", "general")
            intent.action = "MainActivity$notificationId"
            val title = context.getString(R.string.notification_title)
            notificationBuilder(context, intent, title, messageBody, notificationId)
        }
    }
}
