package com.galraro.parentportallite.android.jobs

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.material.tabs.TabLayout
import org.robolectric.RuntimeEnvironment
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.navigation.RouteActivity
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.galraro.parentportallite.android.features.home.view.MainActivity
import org.greenrobot.eventbus.EventBus
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import java.util.concurrent.TimeUnit

/**
 * Drives the app as a user and as Android would: starts the activities it asks for, lets the main
 * looper run while its background calls reach the server stand-in, and reads what is on screen.
 * A new driver launches the app afresh, against the server's seed state unless [seedServer] is off.
 */
class AppDriver(seedServer: Boolean = true) {
    var activity: Activity
        private set
    private var controller: ActivityController<out Activity>
    /** The activities below the one on screen, the last on top. */
    private val below = mutableListOf<ActivityController<out Activity>>()
    /** The intents that started screens for a result, by screen. */
    private val resultRequests = mutableMapOf<Activity, Intent>()
    /** What the app asked other apps to open. */
    val outside = mutableListOf<Intent>()

    init {
        if (seedServer) {
            StubServer.start()
            // A fresh process: the statics that the reused test sandbox keeps are cleared
            EventBus.getDefault().removeAllStickyEvents()
            EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
            MainActivity.countFirstLoadApp = 0
            // and the polling timers of the apps that earlier tests started stop with them
            Schedulers.shutdown()
            Schedulers.start()
        }
        // The device is online
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        controller = Robolectric.buildActivity(RouteActivity::class.java).setup()
        activity = controller.get()
    }

    /** Lets up to [seconds] of app time pass, starting each activity the app asks for. */
    fun run(seconds: Int = 2): AppDriver {
        repeat(seconds * 4) {
            Thread.sleep(40)
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
            follow()
        }
        return this
    }

    /** Runs until [done] holds or [seconds] of app time have passed. */
    fun until(seconds: Int = 10, done: AppDriver.() -> Boolean): AppDriver {
        repeat(seconds * 4) {
            if (done()) return this
            Thread.sleep(40)
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
            follow()
        }
        return this
    }

    private fun follow() {
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).nextStartedActivity
        val next: Intent = started?.intent ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return back()
        if (System.getProperty("driver.trace") != null) println("intent $next")
        // An intent for another app (a browser, the store) opens nothing here
        val component = next.component ?: return Unit.also { outside.add(next) }
        val cls = Class.forName(component.className).asSubclass(Activity::class.java)
        if (System.getProperty("driver.trace") != null) println("-> ${cls.simpleName} ${StubServer.calls}")
        val caller = activity
        open(next)
        if (started != null && started.requestCode >= 0 && activity !== caller) resultRequests[activity] = next
    }

    /** When the screen on top has finished, the one below comes back with the result it asked for. */
    private fun back() {
        if (!activity.isFinishing || below.isEmpty()) return
        val done = activity
        controller = below.removeAt(below.size - 1)
        activity = controller.get()
        if (!activity.isFinishing) controller.restart().resume()
        resultRequests.remove(done)?.let { shadowOf(activity).receiveResult(it, shadowOf(done).resultCode, shadowOf(done).resultIntent) }
    }

    /** Starts [intent]'s activity; a running singleTask activity comes on top and gets it as a new intent, as on Android. */
    fun open(intent: Intent): AppDriver {
        // What the app started before is handled by now
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val launchMode = activity.packageManager.getActivityInfo(intent.component!!, 0).launchMode
        val running = (below.map { it.get() } + activity).any { it.javaClass == cls && !it.isFinishing }
        if (running && launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            while (activity.javaClass != cls || activity.isFinishing) {
                controller = below.removeAt(below.size - 1)
                activity = controller.get()
            }
            controller.newIntent(intent)
        } else {
            if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) below.clear()
            else below.add(controller.also { if (!activity.isFinishing) it.pause().stop() })
            controller = Robolectric.buildActivity(cls, intent).setup()
            activity = controller.get()
        }
        return this
    }

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    /** Selects the main screen's tab titled [title] and lets it load. */
    fun tab(title: String): AppDriver {
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvTitle).text == title }
            .let { tabs.getTabAt(it)!!.select() }
        return run(3)
    }

    /** Signs in and opens the details of the student named [name] from the students tab. */
    fun openStudent(name: String): AppDriver {
        signIn().tab("Students").row(R.id.studentList, name).findViewById<View>(R.id.studentView).performClick()
        return until { activity.javaClass.simpleName == "StudentDetailsActivity" }.run(3)
    }

    /** Signs in and opens the followed bus named [name] on the where's-my-bus map. */
    fun openBusMap(name: String): AppDriver {
        signIn().tab("Where's my bus").row(R.id.whereMyBusVehicleList, name).findViewById<View>(R.id.cardBusMap).performClick()
        return run(3)
    }

    /** The map of the map fragment [mapId] inside [fragment], once it is ready. */
    fun map(fragment: Fragment, mapId: Int): GoogleMap {
        var map: GoogleMap? = null
        (fragment.childFragmentManager.findFragmentById(mapId) as SupportMapFragment).getMapAsync { map = it }
        run(2)
        return map!!
    }

    /** The shown row of the list [listId] that has a text containing [text]. */
    fun row(listId: Int, text: String): View {
        val list = activity.findViewById<RecyclerView>(listId)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> textsOf(row).any { it.contains(text) } }
            ?: error("no row with $text in ${activity.javaClass.simpleName} ${texts()}")
    }

    /** On the place search that the app opened: searches [query] and picks the first place found. */
    fun pickPlace(query: String): AppDriver {
        until { activity is AutocompleteActivity }
        val search = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (search.getChildAt(0) as EditText).apply { setText(query) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val places = search.getChildAt(1) as ListView
        shadowOf(places).populateItems()
        places.performItemClick(places.getChildAt(0), 0, 0)
        return run(1)
    }

    /** Confirms the Material dialog on screen and lets the app answer. */
    fun confirm(): AppDriver {
        dialog().getActionButton(DialogAction.POSITIVE).performClick()
        return run(3)
    }

    /** The Material dialog on screen now. */
    fun dialog(): MaterialDialog = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().last { it.isShowing }

    fun type(id: Int, text: String): AppDriver {
        val view = activity.findViewById<View>(id)
        val edit = view as? EditText ?: view.findViewById(R.id.base_input_edt)
        edit.setText(text)
        return this
    }

    fun click(id: Int): AppDriver {
        activity.findViewById<View>(id).performClick()
        return run(1)
    }

    /** The texts of the visible views of the screen. */
    fun texts(): List<String> = textsOf(activity.window.decorView)

    companion object {
        /** The texts of the visible views under [view]. */
        fun textsOf(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    /** Signs in through the login screen that a fresh install reaches. */
    fun signIn(email: String = "parent@example.com", password: String = "Parent123"): AppDriver {
        until { activity.javaClass.simpleName == "LoginActivity" }
        type(R.id.loginEmail, email).type(R.id.loginPassword, password).click(R.id.loginAction)
        return until(20) { activity.javaClass.simpleName == "MainActivity" && activity.findViewById<View>(R.id.mainLoading)?.visibility != View.VISIBLE }
    }
}
