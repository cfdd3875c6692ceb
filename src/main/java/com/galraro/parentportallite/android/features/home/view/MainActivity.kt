/*
 * Hosts the signed-in home screen: a tab bar over a view pager whose pages come from a menu list,
 * and it routes notification taps into those tabs. onCreate injects dependencies and sends a
 * logged-out user to login. Otherwise it asks the view model for the profile and a version check.
 * A profile result, an AFM config refresh and some failures each rebuild the pager through
 * setUpViewPager. Notification intents are acted on after a fixed delay: the launching intent on
 * an early pager setup, later ones through onNewIntent. Event bus events and connectivity changes
 * reach it only between onStart and onStop, and countFirstLoadApp in the companion is shared by
 * every instance in the process.
 */
package com.galraro.parentportallite.android.features.home.view

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import com.galraro.parentportallite.android.BuildConfig
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.app.BaseApplication
import com.galraro.parentportallite.android.core.di.ApplicationComponent
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.observe
import com.galraro.parentportallite.android.core.extension.observeFailure
import com.galraro.parentportallite.android.core.navigation.Navigator
import com.galraro.parentportallite.android.core.platform.BaseActivity
import com.galraro.parentportallite.android.features.checkingUpdateSetting.event.CheckingUpdateEvent
import com.galraro.parentportallite.android.features.home.adapter.HomeFragmentPagerAdapter
import com.galraro.parentportallite.android.features.home.adapter.HomeMenuItem
import com.galraro.parentportallite.android.features.home.adapter.MenuItem
import com.galraro.parentportallite.android.features.home.adapter.MenuType
import com.galraro.parentportallite.android.features.home.entity.AfmEvent
import com.galraro.parentportallite.android.features.home.eventbus.HomeCardEvent
import com.galraro.parentportallite.android.features.home.service.TabItem
import com.galraro.parentportallite.android.features.home.service.TabsNavigator
import com.galraro.parentportallite.android.features.home.viewmodel.MainViewModel
import com.galraro.parentportallite.android.features.login.entity.VersionCheckingEntity
import com.galraro.parentportallite.android.features.login.failure.AuthenFailure
import com.galraro.parentportallite.android.features.login.service.VersionCheckingParams
import com.galraro.parentportallite.android.features.multilanguages.failure.MultilanguagesFailure
import com.galraro.parentportallite.android.features.notificationInbox.entity.InboxNotification
import com.galraro.parentportallite.android.features.profile.failure.ProfileFailure
import com.galraro.parentportallite.android.features.settings.SettingFragment
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.ItemType
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.TurnOffNotificationService
import com.galraro.parentportallite.android.shared.VersionCode
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider.NetworkState
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider.NetworkState.ConnectedState
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermission
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermissionType
import com.galraro.parentportallite.android.shared.featurepermission.FeatureType
import com.galraro.parentportallite.android.shared.firebase.Analytics
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper

import io.realm.Realm

import java.util.Arrays

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import kotlinx.android.synthetic.main.activity_main.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements TabsNavigator so that tab pages can ask it, through moveTo, to switch tabs and hand
 * data to the target page.
 */
class MainActivity : BaseActivity(), TabsNavigator {
    override fun fragment() = null

    /**
     * Resolved from BaseApplication on first use without locking; onCreate reads it to inject the
     * fields below, so none of them can be used before that call.
     */
    val appComponent: ApplicationComponent by lazy(LazyThreadSafetyMode.NONE) { (application as BaseApplication).appComponent }
    @Inject
    lateinit var preference: Preference
    @Inject
    lateinit var turnOffNotificationService: TurnOffNotificationService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var multiLanguageHelper: MultiLanguageHelper
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var realm: Realm
    @Inject
    lateinit var connectivityProvider: ConnectivityProvider

    @Inject
    lateinit var navigator: Navigator
    /**
     * Scoped to this activity through viewModelFactory and only created for a logged-in user,
     * which is why later callers check isInitialized first.
     */
    private lateinit var mainViewModel: MainViewModel
    /**
     * Replaced on every setUpViewPager call; moveTo, onAfmEvent and the notification routes do
     * nothing until the first build has happened.
     */
    private lateinit var homeFragmentPagerAdapter: HomeFragmentPagerAdapter
    private lateinit var networkNotAvailableDialog: MaterialDialog
    /**
     * Kept so the next setUpViewPager can detach the previous listener before adding a new one,
     * because the pager can be rebuilt several times.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Set by an optional update result and cleared by the next setUpViewPager, which shows the
     * settings badge for it.
     */
    var isUpdateVersion = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Must come before setTextForLayout, which reads from the injected multiLanguageHelper.
        appComponent.inject(this)

        setTextForLayout()
        if (this::preference.isInitialized) {
            // Only a logged-in user gets analytics, observers and network calls; anyone else is
            // sent to login and this activity ends.
            if (preference.isLoggedIn) {
                Analytics.setUserID(this, preference.profileId)
                analytics.setUserProperty("environment", preference.envName)
                mainViewModel = ViewModelProviders.of(this, viewModelFactory)[MainViewModel::class.java]
                mainViewModel.apply {
                    // Observers are attached before getProfile is called below, so the result and
                    // any failure reach the handle methods.
                    observe(isGetProfileSuccess, ::handleGetProfileSuccess)
                    observe(statusVersionChecking, this@MainActivity::handleGetVersionCheckingSuccess)
                    observe(refreshAfmSuccess, ::handleGetAfmSuccess)
                    observeFailure(failure, ::handleFailure)
                }

                // When offline with a saved language, texts are loaded from the stored language
                // file so labels still resolve without a download.
                if (connectivityProvider.isNetworkNotAvailable() && preference.currentLanguage.isNotEmpty()) {
                    val currentLanguageData = mainViewModel.getFileLanguagesData(preference.currentLanguage)
                    multiLanguageHelper.setLanguage(currentLanguageData)
                }

                // Hidden again by handleGetProfileSuccess or handleFailure, whichever the profile
                // request ends with.
                showProgress()

                mainViewModel.getProfile()
                initializeNetworkNotAvailableDialog()

                // check update
                var version: String = VersionCode.getCurrentVersion(this)
                // The current version is saved in preference even when the check below is skipped.
                preference.version = version
                var brand = preference.envName
                // A version check runs only when both the app version and the environment name are
                // non-empty; its answer reaches handleGetVersionCheckingSuccess.
                if (version.isNotEmpty() && brand.isNotEmpty()) {
                    var params = VersionCheckingParams(
                        BuildConfig.VERSION_CHECK_URL,
                        version,
                        brand
                    )
                    mainViewModel.getVersionChecking(params)
                }
                turnOffNotificationService.validateUserTurnOffFail()
            } else {
                navigator.showLogin(this)
                finish()
            }
        } else {
            navigator.showLogin(this)
            finish()
        }
    }

    private fun setTextForLayout() {
        networkStatus.text = getTextFromLanguageCache("general_no_network")
    }

    /**
     * Clears the tapped system notification, then opens inbox details for the message id in
     * "notification_id_detail", using an empty id when that extra is missing; exceptions from
     * navigation are printed, not rethrown.
     */
    private fun notificationGotoInboxDetailPage(intent: Intent) {
        if (intent.hasExtra("notification_id")) {
            val notifyManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // getIntExtra falls back to 0 if the extra holds a value of another type.
            notifyManager.cancel(intent.getIntExtra("notification_id", 0))
        }
        try {
            intent.hasExtra("notification_id_detail")
            val messageNotificationId = intent.getStringExtra("notification_id_detail") ?: ""
            navigator.showNotificationInboxDetails(
                this,
                InboxNotification(ItemType.DATA, id = messageNotificationId),
                "has_notification",
                String.empty(),
                -1
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the notification, then refreshes the AFM config; a successful refresh goes through
     * handleGetAfmSuccess and rebuilds the pager.
     */
    private fun notificationAfm(intent: Intent) {
        if (intent.hasExtra("notification_id")) {
            val notifyManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notifyManager.cancel(intent.getIntExtra("notification_id", 0))
        }
        if (intent.hasExtra("notification_id")) {
            val notifyManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notifyManager.cancel(intent.getIntExtra("notification_id", 0))
        }
        if (this::mainViewModel.isInitialized) {
            mainViewModel.getApplicationConfigAfm()
        }
    }

    /**
     * Before the first pager build this does nothing, and the bus data in the intent is dropped.
     */
    private fun notificationMoveWhereMyBus(intent: Intent) {
        if (this::homeFragmentPagerAdapter.isInitialized)
            moveToWhereMyBusWithSelectedBus(intent, this)
    }

    /**
     * Only clears the system notification; no tab or page is opened for it.
     */
    private fun notificationStudentRiderShip(intent: Intent) {
        if (intent.hasExtra("notification_id")) {
            val notifyManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notifyManager.cancel(intent.getIntExtra("notification_id", 0))
        }
    }

    /**
     * Used for the launching intent on an early pager setup; unlike notificationAction it has no
     * AFM branch. Only the first matching extra is acted on, so an intent holding both the
     * geofence and inbox keys opens the bus tab.
     */
    private fun notificationActionFirst(intent: Intent?) {
        // Runs 1500 ms later on the main thread, by which time setUpViewPager has finished for
        // this call.
        Handler(Looper.getMainLooper()).postDelayed({
            intent?.let {
                if (it.hasExtra(KEY_GEOFENCE_TYPE)) {
                    notificationMoveWhereMyBus(it)
                } else if (it.hasExtra(KEY_GOTO_INBOX_DETAILS)) {
                    notificationGotoInboxDetailPage(it)
                } else if (it.hasExtra(KEY_ALERT_ZONE_CHANGE)) {
                    notificationMoveWhereMyBus(it)
                } else if (it.hasExtra(KEY_STUDENT_RIDERSHIP)) {
                    notificationStudentRiderShip(it)
                }
            }
        }, DEFAULT_DELAY_TO_OPEN_APP_FROM_NOTIFICATION)
    }

    /**
     * Used for intents delivered to a running activity; checks the keys in the order geofence,
     * inbox details, AFM, zone change, ridership and acts on the first one present.
     */
    private fun notificationAction(intent: Intent?) {
        Handler(Looper.getMainLooper()).postDelayed({
            intent?.let {
                if (it.hasExtra(KEY_GEOFENCE_TYPE)) {
                    notificationMoveWhereMyBus(it)
                } else if (it.hasExtra(KEY_GOTO_INBOX_DETAILS)) {
                    notificationGotoInboxDetailPage(it)
                } else if (it.hasExtra(KEY_AFM_TYPE)) {
                    notificationAfm(it)
                } else if (it.hasExtra(KEY_ALERT_ZONE_CHANGE)) {
                    notificationMoveWhereMyBus(it)
                } else if (it.hasExtra(KEY_STUDENT_RIDERSHIP)) {
                    notificationStudentRiderShip(it)
                }
            }
        }, DEFAULT_DELAY_TO_OPEN_APP_FROM_NOTIFICATION)
    }

    /**
     * Needs both the vehicle id and the registration code extras; it finds the WHERE_MY_BUS index
     * in the adapter, scrolls there, and passes both ids to the page when it implements TabItem.
     */
    private fun moveToWhereMyBusWithSelectedBus(intent: Intent?, context: Context) {
        if (intent?.hasExtra(KEY_WHERE_MY_BUS_VEHICLE_ID) == true &&
            intent.hasExtra(KEY_WHERE_MY_BUS_REGISTRATION_CODE_ID)
        ) {
            val vehicleId =
                intent.getStringExtra(KEY_WHERE_MY_BUS_VEHICLE_ID) ?: ""
            val registrationCodeId =
                intent.getStringExtra(KEY_WHERE_MY_BUS_REGISTRATION_CODE_ID)
                    ?: ""

            if (this::homeFragmentPagerAdapter.isInitialized) {
                val adapter = homeFragmentPagerAdapter
                val position = adapter.getIndexOf(MenuType.WHERE_MY_BUS)
                val fragment = adapter.getItem(position)
                viewPager.setCurrentItem(position, true)
                if (fragment is TabItem) {
                    fragment.updateWhenClickNotification(vehicleId, registrationCodeId, context)
                }
            }
        }
    }

    /**
     * A logged-in user gets the new intent routed with the AFM branch included; without a login
     * the user is sent to login, provided navigator was injected.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Reads preference directly, so it relies on onCreate having injected it.
        if (preference.isLoggedIn) {
            notificationAction(intent)
        } else if (this::navigator.isInitialized) {
            navigator.showLogin(this)
            finish()
        }
    }


    /**
     * Sticky, so an AfmEvent posted while this activity was stopped is delivered when onStart
     * registers it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onAfmEvent(event: AfmEvent) {
        Log.e("onAfmEvent", "event = $event")
        when (event.status) {
            // Status 1120 returns to the first tab, keeps every page loaded, marks that tab
            // selected and requests the AFM config again.
            1120 -> {
                viewPager.setCurrentItem(0)
                if (this::homeFragmentPagerAdapter.isInitialized) {
                    if (homeFragmentPagerAdapter.count > 0) viewPager.offscreenPageLimit = homeFragmentPagerAdapter.count
                    viewPager.setPagingEnabled(false)
                    tabLayout.getTabAt(0)?.customView?.isSelected = true
                }

                if (this::mainViewModel.isInitialized) {
                    mainViewModel.getApplicationConfigAfm()
                }
            }
            // Status 1130 refreshes only when the feature keys in the current tabs differ from a
            // freshly built menu list; other status values change nothing.
            1130 -> {
                if (this::homeFragmentPagerAdapter.isInitialized && checkFeaturePermissionChanged()) {
                    refreshBottomTabOnApplicationConfigChanged()
                }
            }
        }
        // Removing the sticky copy stops the same event from being handled again at the next
        // onStart registration.
        EventBus.getDefault().removeStickyEvent(event)
        // Better check that an event was actually posted before
        EventBus.getDefault().getStickyEvent(AfmEvent::class.java)?.let {
            EventBus.getDefault().removeStickyEvent(it)
        }
    }

    override fun onDestroy() {
        if (this::mainViewModel.isInitialized) {
            // Released before super.onDestroy, and only when the logged-in path created it.
            mainViewModel.dispose()
        }
        super.onDestroy()
    }

    /**
     * Any non-null result, true or false, builds the pager; null skips it, and progress is hidden
     * in every case.
     */
    private fun handleGetProfileSuccess(isSuccess: Boolean?) {
        isSuccess?.let { setUpViewPager() }
        hideProgress()
    }

    /**
     * Compares status without case: "required" shows the blocking update dialog, "optional" posts
     * a sticky CheckingUpdateEvent(1) and flags the badge for the next pager build, and any other
     * value such as "None" is ignored.
     */
    private fun handleGetVersionCheckingSuccess(data: VersionCheckingEntity?) {
        data?.let {
            if (data.status.isNullOrEmpty()) {
                return
            } else if (data.status.equals(KEY_REQUIRED_TYPE, true)) {
                showDialogUpdateForce()
            } else if (data.status.equals(KEY_OPTIONAL_TYPE, true)) {
                EventBus.getDefault().postSticky(CheckingUpdateEvent(1))
                isUpdateVersion = true

            }
        }
    }

    /**
     * Rebuilds the tabs whatever the flag holds, so a changed feature permission shows up in the
     * menu.
     */
    private fun handleGetAfmSuccess(isSuccess: Boolean?) {
        setUpViewPager()
    }

    override fun onResume() {
        super.onResume()
        // Counts resumes across the whole process; setUpViewPager uses this to route the launching
        // intent only once.
        countFirstLoadApp++
        preference.tabIsSelected = String.empty()

        Log.e("onResume", "onResume " + countFirstLoadApp)
    }

    /**
     * Keys for notification intent extras, update status values and the bundle passed to the bus
     * tab.
     */
    companion object {
        const val KEY_NONE_TYPE = "None"
        const val KEY_REQUIRED_TYPE = "Required"
        const val KEY_OPTIONAL_TYPE = "Optional"
        const val KEY_GENERAL_TYPE = "general"
        const val KEY_AFM_TYPE = "afm_type"
        const val KEY_CUSTOMIZE_MESSAGE_TYPE = "customize_message"
        const val KEY_GOTO_INBOX_DETAILS = "goto_inbox_details"
        const val KEY_WHERE_MY_BUS_VEHICLE_ID = "where_my_bus_vehicle_id"
        const val KEY_WHERE_MY_BUS_REGISTRATION_CODE_ID =
            "where_my_bus_registration_code_id"
        /**
         * Mutable and process-wide, so a recreated MainActivity keeps counting from the earlier
         * value.
         */
        var countFirstLoadApp = 0
        const val TAG = "MainActivity"

        const val DEFAULT_DELAY_TO_OPEN_APP_FROM_NOTIFICATION = 1500L
        fun callingIntent(context: Context) = Intent(context, MainActivity::class.java)
        const val KEY_GEOFENCE_TYPE = "geofence"
        const val KEY_ALERT_ZONE_CHANGE = "alert_zone_change"
        const val KEY_STUDENT_RIDERSHIP = "student_ridership"
        const val KEY_STUDENT_RIDERSHIP_STUDENT_ID = "ridership_student_id"
        const val KEY_STUDENT_RIDERSHIP_STUDENT_FIRST_NAME = "ridership_first_name"
        const val KEY_STUDENT_RIDERSHIP_STUDENT_LAST_NAME = "ridership_last_name"
        const val KEY_STUDENT_RIDERSHIP_STUDENT_VEHICLE_ID = "ridership_vehicle_id"
        const val KEY_STUDENT_RIDERSHIP_STUDENT_BUS_NUMBER = "ridership_bus_number"
        const val KEY_STUDENT_RIDERSHIP_STUDENT_BUS_NAME = "ridership_bus_name"
        const val ARG_VEHICLE_ID_CARD_ITEM = "vehicle_id_item"
        const val ARG_VEHICLE_ID_CARD_ITEM_CODE = "vehicle_id_item_code"


    }

    override fun onStart() {
        super.onStart()
        // Registering here delivers any pending sticky AfmEvent; the listener shows or hides the
        // offline banner from now on.
        EventBus.getDefault().register(this)
        connectivityProvider.addListener(connectivityListener)
    }

    override fun onStop() {
        // Unregisters in the reverse order of onStart, so no bus event or network change reaches a
        // stopped activity.
        EventBus.getDefault().unregister(this)
        connectivityProvider.removeListener(connectivityListener)
        super.onStop()
    }

    /**
     * Hides progress for every failure. Only a language download failure, an account language
     * failure and a network failure trigger any action, and the last two still build the tabs so
     * the screen is not left empty.
     */
    private fun handleFailure(failure: Failure?) {
        hideProgress()
        tabLayout.refreshDrawableState()
        when (failure) {
            is AuthenFailure.VersionCheckingFailure -> {
                Log.e("handleFailure", "VersionCheckingFailure")
            }
            is ProfileFailure.GetProfileFailed -> {
                Log.e("handleFailure", "ProfileFailure")
            }
            is AuthenFailure.VersionCheckingFailure -> {
                Log.e("handleFailure", "ProfileFailure")
            }

            is MultilanguagesFailure.DownloadMultilanguagesFailed -> {
                // Same offline fallback as onCreate: use the stored file for the saved language
                // when the download failed with no network.
                if (connectivityProvider.isNetworkNotAvailable() && preference.currentLanguage
                        .isNotEmpty()
                ) {
                    val currentLanguageData =
                        mainViewModel.getFileLanguagesData(preference.currentLanguage)
                    multiLanguageHelper.setLanguage(currentLanguageData)
                }
                Log.e("handleFailure", "DownloadMultilanguagesFailed")
            }


            is MultilanguagesFailure.GetAccountLanguageFailed -> {
                setUpViewPager()
                Log.e("handleFailure", "GetAccountLanguageFailed")

            }
            is Failure.NetworkConnection -> {
                setUpViewPager()

            }
        }
    }

    /**
     * Builds a new adapter from getMenuItems and gives each tab a HomeMenuItem view taken from
     * menuItems at the same index, which assumes the tab count equals the list size.
     */
    private fun setUpViewPager() {
        try {
            val menuItems = getMenuItems()
            homeFragmentPagerAdapter =
                HomeFragmentPagerAdapter(
                    supportFragmentManager,
                    menuItems,
                    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
                )
            viewPager.adapter = homeFragmentPagerAdapter
            tabLayout.setupWithViewPager(viewPager)
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                val itemView = HomeMenuItem(this, menuItems[i])
                tab?.customView = itemView
            }
            viewPager.setCurrentItem(0)
            // A limit equal to the page count keeps every tab's page loaded, so switching tabs
            // does not recreate them.
            viewPager.offscreenPageLimit = homeFragmentPagerAdapter.count
            viewPager.setPagingEnabled(false)
            tabLayout.getTabAt(0)?.customView?.isSelected = true
            // Without this removal each rebuild would add another listener, and tab selection
            // would run its callbacks once for every earlier build.
            tabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
            val listener = object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.isSelected = false
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.customView?.isSelected = true
                    val fragment = homeFragmentPagerAdapter.getItem(tab.position)

                    // Opening the settings page hides the update badge that an optional update
                    // showed.
                    if (fragment is SettingFragment) {
                        checkForUpdateBadge.visibility = View.GONE
                    }
                    Log.e("onTabSelected", "" + fragment.toString())

                }
            }
            tabSelectedListener = listener
            tabLayout.addOnTabSelectedListener(listener)
            if (isUpdateVersion) {
                checkForUpdateBadge.visibility = View.VISIBLE
                isUpdateVersion = false
            }
            // The first onResume raises the count to 1, so the launching intent is routed once;
            // after a second resume the count is 2 and later rebuilds skip this.
            if (countFirstLoadApp < 2) {
                Log.e("isFirstRun", "isFirstRun")
                if (preference.isLoggedIn) {
                    notificationActionFirst(intent)
                } else {
                    navigator.showLogin(this)
                    finish()
                }
            }
        } catch (ex: Exception) {
            // Any failure while building is logged and swallowed, so the pager may be left partly
            // set up.
            Log.e("setUpViewPager", "setUpViewPager" + ex)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoveWhereMyBusEvent(event: HomeCardEvent) {
        Log.e("MoveWhereMyBus", "event = $event")
        // Only status 4 opens the bus tab, passing the card's vehicle id and code in the bundle;
        // other statuses are only logged.
        if (event.status == 4) {

            val bundle = Bundle()
            bundle.putString(ARG_VEHICLE_ID_CARD_ITEM, event.vehicleId)
            bundle.putString(ARG_VEHICLE_ID_CARD_ITEM_CODE, event.code)
            moveTo(MenuType.WHERE_MY_BUS, bundle)
        }
    }

    /**
     * Tab order is Home, then Student when permitted, then District, Where My Bus and Setting. The
     * student tab is added when render calls its first or trailing callback, and left out when it
     * calls the middle one.
     */
    private fun getMenuItems(): MutableList<MenuItem> {
        val menuItems = mutableListOf<MenuItem>()
        showHomeTab(menuItems)
        FeaturePermission.render(
            realm,
            FeatureType.STUDENT.key,
            String.empty(),
            FeaturePermissionType.APP, {
                showStudentTab(menuItems)
            }, {

            }) {
            showStudentTab(menuItems)
        }
        showDistrictTab(menuItems)
        showMyBusTab(menuItems)
        showSettingTab(menuItems)
        // Records each entry's index on its menuType, so without the student tab WHERE_MY_BUS is
        // at 2 instead of 3.
        menuItems.forEachIndexed { index, menuItem ->
            menuItem.menuType.position = index
        }
        return menuItems
    }

    /**
     * Compares the non-empty feature keys of the tabs now shown with those of a freshly built
     * list, in order; any difference in key, count or order returns true.
     */
    private fun checkFeaturePermissionChanged(): Boolean {
        val oldFeatureKeys = homeFragmentPagerAdapter.menuItems
            .mapNotNull { it.featureKey }
            .filter { it.isNotEmpty() }
            .toTypedArray()
        // Building the list here also rewrites each menuType position, before the adapter itself
        // is replaced.
        val newFeatureKeys = getMenuItems().mapNotNull { it.featureKey }
            .filter { it.isNotEmpty() }
            .toTypedArray()

        return !Arrays.equals(newFeatureKeys, oldFeatureKeys)
    }

    /**
     * Keeps the current tab marked selected, then asks for the AFM config; a successful result
     * rebuilds the pager through handleGetAfmSuccess.
     */
    private fun refreshBottomTabOnApplicationConfigChanged() {
        val position = viewPager.currentItem
        homeFragmentPagerAdapter.apply {
            if (count > 0) viewPager.offscreenPageLimit = count
            viewPager.setPagingEnabled(false)
            tabLayout.getTabAt(position)?.customView?.isSelected = true
        }
        mainViewModel.getApplicationConfigAfm()
    }

    /**
     * Tab labels come from the language cache, so they follow the language loaded when the menu is
     * built.
     */
    private fun showStudentTab(menuItems: MutableList<MenuItem>) {
        menuItems.add(
            MenuItem(
                getTextFromLanguageCache("main_tabs_student_list"),
                R.drawable.ic_student_list,
                menuType = MenuType.STUDENT_LIST
            )
        )
    }

    private fun showHomeTab(menuItems: MutableList<MenuItem>) {
        menuItems.add(
            MenuItem(
                getTextFromLanguageCache("main_tabs_home"),
                R.drawable.ic_home,
                menuType = MenuType.HOME
            )
        )
    }

    private fun showDistrictTab(menuItems: MutableList<MenuItem>) {
        menuItems.add(
            MenuItem(
                getTextFromLanguageCache("main_tabs_district_list"),
                R.drawable.ic_district,
                menuType = MenuType.DISTRICT_LIST
            )
        )
    }

    private fun showMyBusTab(menuItems: MutableList<MenuItem>) {
        menuItems.add(
            MenuItem(
                getTextFromLanguageCache("main_tabs_where_my_bus"),
                R.drawable.ic_my_bus,
                menuType = MenuType.WHERE_MY_BUS
            )
        )
    }

    private fun showSettingTab(menuItems: MutableList<MenuItem>) {
        menuItems.add(
            MenuItem(
                getTextFromLanguageCache("main_tabs_setting"),
                R.drawable.ic_setting,
                menuType = MenuType.SETTING
            )
        )
    }

    /**
     * Does nothing before the first pager build; otherwise it scrolls to the tab for the given
     * type and passes the bundle to the page when it implements TabItem.
     */
    override fun moveTo(type: MenuType, data: Bundle) {
        if (this::homeFragmentPagerAdapter.isInitialized) {
            val adapter = homeFragmentPagerAdapter
            val position = adapter.getIndexOf(type)
            val fragment = adapter.getItem(position)
            viewPager.setCurrentItem(position, true)
            if (fragment is TabItem) {
                fragment.updateWhenClickToBusCardHome(data)
            }
        }
    }

    private fun showProgress() {
        // The safe call leaves this a no-op when the layout has no loading view.
        mainLoading?.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        mainLoading?.visibility = View.GONE
    }

    /**
     * Shows an update prompt the user cannot dismiss; the button opens the store listing for this
     * package and then closes this activity.
     */
    private fun showDialogUpdateForce() {
        var title = getTextFromLanguageCache("update_version_new_version_available")
        var message = getTextFromLanguageCache("update_version_force_message")
        var button = getTextFromLanguageCache("general_update")
        MaterialDialog.Builder(this)
            .title(title)
            .content(message)
            .positiveText(button)
            .cancelable(false)
            .onPositive { dialog, _ ->
                val appPackageName = packageName
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                        )
                    )
                } catch (anfe: android.content.ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }
                dialog.dismiss()
                finish()
            }
            .show()

    }

    /**
     * Created with the activity so that onStart and onStop add and remove the same listener
     * instance.
     */
    private val connectivityListener = object : ConnectivityProvider.ConnectivityStateListener {
        override fun onStateChange(state: NetworkState) {
            refreshNetworkStatusViews(state)
        }
    }

    private fun refreshNetworkStatusViews(state: NetworkState) {
        // Every state other than ConnectedState shows the no-network banner.
        val isConnected = state is ConnectedState
        Log.e(TAG, "onConnectChange = $isConnected")
        networkStatus.visibility = if (isConnected) View.GONE else View.VISIBLE
    }

    /**
     * Needs multiLanguageHelper, so it must not be called before onCreate has injected the fields.
     */
    fun getTextFromLanguageCache(key: String): String = multiLanguageHelper.getTextFromLanguageCache(key)

    private fun initializeNetworkNotAvailableDialog() {
        networkNotAvailableDialog = MaterialDialog.Builder(this)
            .customView(R.layout.custom_not_avaible_network_dialog, true)
            .cancelable(false)
            .build()
    }
}
