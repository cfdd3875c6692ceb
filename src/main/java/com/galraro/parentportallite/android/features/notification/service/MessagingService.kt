/*
 * Receives Firebase Cloud Messaging pushes and turns each data payload into a local notification,
 * choosing the NotificationUtil builder from the payload's "type" field. It also observes the
 * whole process through ProcessLifecycleOwner and keeps a background flag that the message
 * handlers read. When an AFM_UPDATE arrives while the app is backgrounded, a pending flag is set
 * under a lock, and the next ON_START consumes it to repost the sticky AfmEvent and relaunch
 * MainActivity. Refreshed FCM tokens are written to PreferenceImpl.
 */
package com.galraro.parentportallite.android.features.notification.service

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.features.home.entity.AfmEvent
import com.galraro.parentportallite.android.features.home.view.MainActivity
import com.galraro.parentportallite.android.features.notification.eventbus.StudentRiderShipEvent
import com.galraro.parentportallite.android.features.notificationInbox.view.NotificationInboxDetailsActivity
import com.galraro.parentportallite.android.shared.NotificationUtil
import com.galraro.parentportallite.android.shared.PreferenceImpl
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicInteger

class MessagingService : FirebaseMessagingService(), LifecycleObserver {

    companion object {
        /**
         * Shared by every instance in the process; ids start at 1 and rise by one per call, and
         * after Int.MAX_VALUE the AtomicInteger wraps to negative values.
         */
        private val counter = AtomicInteger(0)
        fun getNotificationId(): Int {
            return counter.incrementAndGet()
        }

        const val KEY_NOTIFICATION_ID = "notification_id"
        const val KEY_NOTIFICATION_ID_DETAIL = "notification_id_detail"
        const val KEY_NOTIFICATION_IS_BACKGROUND = "notification_is_background"
        const val KEY_NOTIFICATION_MESSAGE = "notification_message"
        const val KEY_NOTIFICATION_TITLE = "notification_title"
        const val KEY_NOTIFICATION_ACTION = "NotificationInformActivity"
        const val KEY_NOTIFICATION_MAIN_ACTION = "MainActivity"
        const val TAG = "MessagingService"
    }

    /**
     * Incoming "type" strings are compared against value exactly and case-sensitively. Any string
     * not listed here falls through to the final else branch of onMessageReceived.
     */
    enum class NotificationType(val value: String) {
        DEFAULT("DEFAULT"),
        GEOFENCING("GEOFENCING"),
        STUDENTRIDERSHIP("STUDENTRIDERSHIP"),
        AFM_UPDATE("AFM_UPDATE")
    }


    override fun onCreate() {
        super.onCreate()
        // LifecycleRegistry replays events up to the current state for a new observer. If the app
        // is already visible, onAppForegrounded runs during this call.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Starts true, so until an ON_START is delivered every message is treated as arriving in the
     * background.
     */
    private var isOnAppBackgrounded: Boolean = true
    /**
     * Set by onMessageReceived for AFM_UPDATE messages and consumed once by onAppForegrounded.
     */
    private var isOnAppBackgroundedPause: Boolean = false
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        Log.d(TAG, "App in background")
        isOnAppBackgrounded = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        Log.d(TAG, "App in foreground")
        // Reads and clears the pending flag under the same lock that onMessageReceived uses, so a
        // deferred AFM update is replayed only once. Example: an update arrives while backgrounded
        // and sets pending to true; the next ON_START returns true and resets it; a later ON_START
        // returns false.
        val replay = synchronized(this) {
            isOnAppBackgrounded = false
            val pending = isOnAppBackgroundedPause
            isOnAppBackgroundedPause = false
            pending
        }
        if (replay) {
            Log.d(TAG, "isOnAppBackgroundedPause")

            // Posted sticky so a subscriber that registers after MainActivity starts still
            // receives the event.
            EventBus.getDefault().postSticky(AfmEvent(1120))


            val intent = Intent(this, MainActivity::class.java)
            // NEW_TASK is required to start an activity from a service context. CLEAR_TOP removes
            // activities above an existing MainActivity in its task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            startActivity(intent)
        }
    }

    override fun onNewToken(fcmToken: String) {
        storeToken(fcmToken)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            // Only data payloads are handled; a message with an empty data map produces no
            // notification here.
            if (remoteMessage.data.isNotEmpty()) {
                Log.d(TAG, "Message data payload: " + remoteMessage.data)
                remoteMessage.data?.let { it ->

                    val title: String = it["title"]?.let { valueTitle ->
                        if (valueTitle.isNotEmpty()) valueTitle else "" + getString(R.string.notification_title)
                    } ?: getString(R.string.notification_title)
                    // A missing or empty title falls back to the notification_title resource,
                    // while message and inboxId fall back to String.empty().
                    val message: String = it["message"]?.let { valueMessage ->
                        if (valueMessage.isNotEmpty()) valueMessage else String.empty()
                    } ?: String.empty()
                    val inboxId: String = it["inboxId"]?.let { valueInboxId ->
                        if (valueInboxId.isNotEmpty()) valueInboxId else String.empty()
                    } ?: String.empty()
                    // A payload without a "type" key returns here before any notification is
                    // built.
                    val notificationType: String = it["type"] ?: return

                    if (notificationType == NotificationType.DEFAULT.value) {
                        gotoInboxNotificationDetails(title, message, inboxId)

                    } else if (notificationType == NotificationType.AFM_UPDATE.value) {
                        // Copies the background flag into the pending flag under the lock. An
                        // update received in the foreground leaves pending false; one received in
                        // the background leaves it true for the next ON_START.
                        val isBackground = synchronized(this) {
                            isOnAppBackgroundedPause = isOnAppBackgrounded
                            isOnAppBackgrounded
                        }

                        val intent = Intent(this, MainActivity::class.java)
                        // In the foreground the event is posted and MainActivity opened right
                        // away. In the background the same intent goes into the notification
                        // without flags. A notification is posted in both cases.
                        if (!isBackground) {

                            EventBus.getDefault().postSticky(AfmEvent(1120))

                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                            startActivity(intent)
                        }

                        NotificationUtil.sendNotificationAfmWithDialog(
                            context = this,
                            title = title,
                            messageBody = message,
                            intent = intent,
                            isBackground = isOnAppBackgrounded
                        )
                    } else if (notificationType == NotificationType.GEOFENCING.value) {
                        var vehicleId = ""
                        var registrationId = ""
                        var metadata = it["metadata"]
                        if (metadata != null) {
                            if (metadata.isNotEmpty()) {

                                // Doubled single quotes are removed before parsing. Malformed JSON
                                // makes JSONObject throw, which the outer catch logs, so no
                                // geofence notification is posted.
                                metadata = metadata.replace("''", "")
                                var valueJson = JSONObject(metadata)

                                // A missing or empty vehicleId or registrationCodeId stays as ""
                                // and is still passed to the builder.
                                if (valueJson.has("vehicleId")) {
                                    if (valueJson.getString("vehicleId").isNotEmpty()) {
                                        vehicleId = valueJson.getString("vehicleId")
                                        Log.d(TAG, "vehicleId: $vehicleId")
                                    }

                                }

                                if (valueJson.has("registrationCodeId")) {
                                    if (valueJson.getString("registrationCodeId").isNotEmpty()) {
                                        registrationId = valueJson.getString("registrationCodeId")
                                        Log.d(TAG, "registrationCodeId: $registrationId")
                                    }

                                }
                            }
                        }

                        val intent = Intent(this, MainActivity::class.java)

                        NotificationUtil.sendNotificationGeofence(
                            context = this,
                            title = title,
                            messageBody = message,
                            intent = intent,
                            isBackground = isOnAppBackgrounded,
                            vehicleId = vehicleId,
                            registrationCodeId = registrationId)
                    } else if (notificationType == NotificationType.STUDENTRIDERSHIP.value) {
                        // A plain, non-sticky post reaches only subscribers registered at this
                        // moment.
                        EventBus.getDefault().post(StudentRiderShipEvent(1500))
                        gotoInboxNotificationDetails(title, message, inboxId)
                    } else {
                        // Unknown types read "content" instead of "message". If "content" is
                        // absent, the !! throws, the catch below logs it, and nothing is shown.
                        NotificationUtil.sendNotificationWithOutAction(
                            context = this,
                            messageBody = remoteMessage.data["content"]!!,
                            intent = Intent(this, MainActivity::class.java),
                            isBackground = isOnAppBackgrounded
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            // Every exception from parsing or building a notification ends here and is only
            // logged.
            Log.d(TAG, "onSendError::msgId: exception:" + ex)
        }
    }


    /**
     * In the foreground this always posts the inbox-detail notification. In the background it
     * looks up the top activity of the app's first task: if a class name is found, it posts the
     * inbox-detail notification; otherwise it posts a detail notification routed through
     * MainActivity, carrying the inboxId.
     */
    private fun gotoInboxNotificationDetails(title: String, message: String, inboxId: String) {
        if (!isOnAppBackgrounded) {
            NotificationUtil.sendNotificationGotoInbox(
                context = this,
                title = title,
                messageBody = message,
                intent = Intent(this, NotificationInboxDetailsActivity::class.java),
                inboxId = inboxId
            )
        } else {

            val activityManager =
                this.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            var topActivityClassName = ""
            // From Marshmallow on, the app's own appTasks are used; older versions ask
            // getRunningTasks for a single task.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //Is MARSHMALLOW or newer
                val tasksRunning: List<ActivityManager.AppTask>? = activityManager.appTasks
                // An empty or null task list leaves topActivityClassName as "", which selects the
                // MainActivity route below.
                if (tasksRunning != null && tasksRunning.isNotEmpty()) {

                    val topActivity: ComponentName = activityManager.appTasks[0].taskInfo.topActivity!!
                    topActivityClassName = topActivity.className
                }
            } else { //Is LOLLIPOP_MR1 or older
                val tasksRunning: List<ActivityManager.RunningTaskInfo>? = activityManager.getRunningTasks(1)
                if (tasksRunning != null && tasksRunning.isNotEmpty()) {

                    val topActivity: ComponentName = activityManager.getRunningTasks(1)[0].topActivity!!
                    topActivityClassName = topActivity.className
                }
            }

            if (topActivityClassName.isNotEmpty()) {
                NotificationUtil.sendNotificationGotoInbox(
                    context = this,
                    title = title,
                    messageBody = message,
                    intent = Intent(this, NotificationInboxDetailsActivity::class.java),
                    inboxId = inboxId
                )

            } else {
                NotificationUtil.sendNotificationGotoDetails(
                    context = this,
                    title = title,
                    messageBody = message,
                    intent = Intent(this, MainActivity::class.java),
                    isBackground = isOnAppBackgrounded,
                    inboxId = inboxId
                )
            }
        }
    }


    // Store the token in the application's shared preferences
    private fun storeToken(token: String?) {
        // A null token is ignored. onNewToken always passes a non-null token, so every refresh is
        // stored.
        token?.let {
            PreferenceImpl(application).fcmToken = token
        }

    }

    /**
     * Delegates to the base class; no handling is added for failed upstream sends.
     */
    override fun onSendError(msgId: String, exception: Exception) {
        super.onSendError(msgId, exception)
    }

}
