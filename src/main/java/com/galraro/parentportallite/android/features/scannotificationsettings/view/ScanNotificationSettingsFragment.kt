/*
 * Shows a list of scan-notification subscriptions and lets the user switch each one on or off.
 * onCreate injects dependencies, gets the view model and subscribes to its list, turn-on, turn-off
 * and failure streams. onViewCreated sets the texts and starts the first load. A loaded list is
 * checked row by row with FeaturePermission, put into the adapter, and the toggle callbacks are
 * wired. A toggle stores its row in subscriptionRequestTurnOn or subscriptionRequestTurnOff and
 * calls the view model; the success or failure handler then sets that row's enabled flag through
 * setToggleTurnOnOrTurnOff, which clears both pending fields.
 */
package com.galraro.parentportallite.android.features.scannotificationsettings.view

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.observe
import com.galraro.parentportallite.android.core.extension.observeFailure
import com.galraro.parentportallite.android.core.navigation.Navigator
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.features.districts.adapter.ScanNotificationListAdapter
import com.galraro.parentportallite.android.features.forgotpassword.failure.ScanHistoryNotificationFailure
import com.galraro.parentportallite.android.features.geofences.entity.SubscriptionNotification
import com.galraro.parentportallite.android.features.login.entity.Profile
import com.galraro.parentportallite.android.features.login.service.ProfileDao
import com.galraro.parentportallite.android.features.scannotificationsettings.service.TurnOnOffScanHistoryParams
import com.galraro.parentportallite.android.features.scannotificationsettings.viewmodel.ScanHistoryNotificationViewModel
import com.galraro.parentportallite.android.shared.DeviceUuidFactory
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermission
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermissionType
import com.galraro.parentportallite.android.shared.featurepermission.FeatureType
import com.galraro.parentportallite.android.shared.firebase.Analytics

import io.realm.Realm

import kotlinx.android.synthetic.main.fragment_scan_notification_settings.view.*

import javax.inject.Inject

class ScanNotificationSettingsFragment : BaseFragment() {

    /**
     * Row whose turn-on request is in flight, so the success or failure handler knows which
     * adapter row to update. Holds SubscriptionNotification.empty() when nothing is pending.
     */
    private var subscriptionRequestTurnOn = SubscriptionNotification.empty()

    /**
     * Row whose turn-off request is in flight; same rules as subscriptionRequestTurnOn.
     */
    private var subscriptionRequestTurnOff = SubscriptionNotification.empty()

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var realm: Realm
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var preference: Preference
    @Inject
    lateinit var scanNotificationListAdapter: ScanNotificationListAdapter

    /**
     * Created in onCreate and used only to post the delayed stop of the swipe-refresh indicator.
     */
    private lateinit var mHandler: Handler
    /**
     * Reassigned with a new Runnable on every pull-to-refresh.
     */
    private lateinit var mRunnable: Runnable

    private lateinit var scanHistoryNotificationViewModel: ScanHistoryNotificationViewModel

    override fun layoutId() = R.layout.fragment_scan_notification_settings
    private var profile: Profile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModelFactory is read on the next statement, or the lateinit property
        // throws UninitializedPropertyAccessException.
        appComponent.inject(this)

        // Observers are registered here, before onViewCreated sends the first request, so the
        // first list result already has a handler.
        scanHistoryNotificationViewModel = ViewModelProviders.of(this, viewModelFactory)[ScanHistoryNotificationViewModel::class.java].apply {
            observe(scanHistoryNotificationList, ::renderScanNotificationsSuccess)
            observe(turnOnScanHistoryNotificationSuccess, ::renderTurnOnScanHistorySuccess)
            observe(turnOffScanHistoryNotificationSuccess, ::renderTurnOffScanHistorySuccess)
            observeFailure(failure, ::handleFailure)
        }

        profile = ProfileDao.getProfile(realm, preference.email)
        // A no-argument Handler binds to the Looper of the calling thread, which is the main
        // thread in onCreate.
        mHandler = Handler()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTextForLayout()
        initializeView()
        Analytics.setCurrentScreen(activity, "screen_scan_notification")
    }

    override fun onDestroy() {
        // Disposes the view model before the superclass tears the fragment down.
        scanHistoryNotificationViewModel.dispose()
        super.onDestroy()
    }

    private fun setTextForLayout() {
        requireView().scanHistoryNotificationTitle.text = getTextFromLanguageCache("notification_setting_scan")
        requireView().turnOnOffTitle.text = getTextFromLanguageCache("notification_settings_scan_notification_alert")
        requireView().scanNotificationNoDataMessage.text = getTextFromLanguageCache("scan_history_notification_message_empty")
    }

    private fun initializeView() {
        requireView().scanNotificationBackSetting.setOnClickListener {
            // Skips navigation when the fragment is no longer attached to an activity.
            if (activity != null) {
                backToActivity()
            }
        }

        // Initial load; later loads come only from pull-to-refresh.
        getVehiclesFollowedToServer()

        requireView().scanNotificationSwipeList.setOnRefreshListener {
            getVehiclesFollowedToServer()

            // Stop the refresh indicator after a short delay
            mRunnable = Runnable {
                // Uses view?. because the runnable can fire after the view is destroyed, where
                // requireView() would throw.
                if (view?.scanNotificationSwipeList != null) {
                    requireView().scanNotificationSwipeList.isRefreshing = false
                }
            }

            // The indicator stops after 1000 ms regardless of when the request finishes. While it
            // is refreshing, turnOnOffAction ignores toggles.
            mHandler.postDelayed(mRunnable, 1000)
        }
    }

    internal fun getVehiclesFollowedToServer() {
        // showProgress is handed to the view model as a callback; when it runs is decided there.
        scanHistoryNotificationViewModel.getScanHistoryNotifications {
            showProgress()
        }
    }

    /**
     * A null or empty list falls through to statusViewInUI, which hides the list, shows the empty
     * view and clears the adapter.
     */
    private fun renderScanNotificationsSuccess(subscriptionNotifications: List<SubscriptionNotification>?) {
        subscriptionNotifications?.takeIf {
            it.isNotEmpty()
        }?.let {
            if (activity != null) {
                it.forEach { subscriptionNotification ->
                    if (activity != null) {
                        // The first callback leaves the row active; the second and third gray it
                        // out. isGraySwipe then blocks toggling in onCheckedChange and makes a
                        // click show the permission message.
                        FeaturePermission.render(
                                this.realm,
                                FeatureType.SETTINGS_SCAN_NOTIFICATION_STUDENT_LIST.key,
                                subscriptionNotification.tenantId ?: String.empty(),
                                FeaturePermissionType.TENANT,
                                {
                                    subscriptionNotification.isGraySwipe = false
                                },
                                {
                                    subscriptionNotification.isGraySwipe = true
                                },
                                {
                                    subscriptionNotification.isGraySwipe = true
                                })
                    }
                }
            }

            // toMutableList gives the adapter its own copy, so the clear in statusViewInUI does
            // not touch the list the view model emitted.
            scanNotificationListAdapter.collection = it.toMutableList()
            scanNotificationListAdapter.notifyDataSetChanged()

            requireView().scanNotificationList.visibility = View.VISIBLE
            requireView().scanNotificationEmpty.visibility = View.GONE
            // Layout manager and adapter are reassigned on every successful load.
            requireView().scanNotificationList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            requireView().scanNotificationList.adapter = scanNotificationListAdapter
            // Assigning the callbacks again after each load replaces the previous lambdas rather
            // than adding more.
            setClickTurnOnOrTurnOffScanNotification()
        } ?: statusViewInUI()

        // Runs for both the filled-list and empty-list branches.
        hideProgress()
    }

    /**
     * The returned object only acts as a non-null gate. The row updated is the stored pending one:
     * if the row with studentId 5 and id 9 was switched on, that adapter row gets enabled = true.
     */
    private fun renderTurnOnScanHistorySuccess(subscriptionNotification: SubscriptionNotification?) {
        subscriptionNotification?.takeIf {
            subscriptionRequestTurnOn != null
        }?.let {
            setToggleTurnOnOrTurnOff(
                    subscriptionRequestTurnOn!!,
                    true
            )
        }
    }

    private fun renderTurnOffScanHistorySuccess(subscriptionNotification: SubscriptionNotification?) {
        subscriptionNotification?.takeIf {
            subscriptionRequestTurnOff != null
        }?.let {
            setToggleTurnOnOrTurnOff(
                    subscriptionRequestTurnOff!!,
                    false
            )
        }
    }

    /**
     * Rows match only when both studentId and id are equal, and the empty sentinel updates
     * nothing. Both pending fields are reset in every case. So if a second toggle starts before
     * the first answer arrives, the first answer updates the second row and the second answer
     * finds nothing pending.
     */
    private fun setToggleTurnOnOrTurnOff(subscriptionNotification: SubscriptionNotification, isCheck: Boolean) {
        if (subscriptionNotification != SubscriptionNotification.empty()) {
            scanNotificationListAdapter.collection.forEach {
                if (subscriptionNotification.studentId == it.studentId && subscriptionNotification.id == it.id) {
                    it.enabled = isCheck
                    scanNotificationListAdapter.notifyDataSetChanged()
                }
            }
        }
        subscriptionRequestTurnOff = SubscriptionNotification.empty()
        subscriptionRequestTurnOn = SubscriptionNotification.empty()

        hideProgress()
    }

    private fun setClickTurnOnOrTurnOffScanNotification() {
        // Permission is checked again at toggle time, and only the first callback of render can
        // send a request, and only for rows not grayed.
        scanNotificationListAdapter.onCheckedChange = { subscriptionNotification, isCheck ->
            if (activity != null) {
                activity?.let {
                    FeaturePermission.render(
                            realm,
                            FeatureType.SETTINGS_SCAN_NOTIFICATION_STUDENT_LIST.key,
                            subscriptionNotification.tenantId ?: String.empty(),
                            FeaturePermissionType.TENANT,
                            {
                                if (!subscriptionNotification.isGraySwipe) {
                                    turnOnOffAction(
                                            subscriptionNotification,
                                            isCheck
                                    )
                                }
                            },
                            {},
                            {})
                }
            }
        }

        // Clicks on active rows do nothing here; only grayed rows show the permission message.
        scanNotificationListAdapter.clickListener = { subscriptionNotification, _ ->
            if (subscriptionNotification.isGraySwipe) {
                showPermissionNotAvailable(FeatureType.SETTINGS_SCAN_NOTIFICATION_STUDENT_LIST.key)
            }
        }
    }

    internal fun turnOnOffAction(subscriptionNotification: SubscriptionNotification?, isCheck: Boolean) {
        // Toggles made during a swipe refresh are dropped without a request or a revert.
        if (!requireView().scanNotificationSwipeList.isRefreshing) {
            subscriptionNotification?.let {
                if (isCheck) {

                    // Stored before the empty and userId checks, so a row without a userId becomes
                    // pending even though no request is sent.
                    subscriptionRequestTurnOn = subscriptionNotification

                    if (subscriptionNotification != SubscriptionNotification.empty()) {
                        activity?.let { act ->
                            val deviceId = DeviceUuidFactory(act).getDeviceUuid().toString()
                            val userId = subscriptionNotification.userId

                            // A null or empty userId sends nothing and shows no progress.
                            if (userId.isNullOrEmpty().not()) {
                                showProgress()
                                scanHistoryNotificationViewModel.turnOnScanHistoryNotification(
                                        TurnOnOffScanHistoryParams(
                                                userId!!,
                                                deviceId,
                                                "PPL",
                                                true,
                                                subscriptionNotification.studentId,
                                                subscriptionNotification.vehicleId,
                                                subscriptionNotification.studentFirstName,
                                                subscriptionNotification.studentLastName)
                                )
                            }
                        }
                    }
                } else {

                    // Stored before the checks, as in the turn-on branch.
                    subscriptionRequestTurnOff = subscriptionNotification

                    if (subscriptionNotification != SubscriptionNotification.empty()) {
                        activity?.let { act ->
                            val deviceId = DeviceUuidFactory(act).getDeviceUuid().toString()
                            // Unlike the turn-on branch, progress is shown before the userId
                            // check.
                            showProgress()
                            val userId = subscriptionNotification.userId

                            if (userId.isNullOrEmpty().not()) {
                                subscriptionRequestTurnOff = subscriptionNotification
                                scanHistoryNotificationViewModel.turnOffScanHistoryNotification(
                                        TurnOnOffScanHistoryParams(
                                                userId!!,
                                                deviceId,
                                                "PPL",
                                                false,
                                                subscriptionNotification.studentId,
                                                subscriptionNotification.vehicleId,
                                                subscriptionNotification.studentFirstName,
                                                subscriptionNotification.studentLastName)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by the empty-list and list-failure paths. Clearing the adapter means later toggle
     * results find no row to match.
     */
    private fun statusViewInUI() {
        hideProgress()
        requireView().scanNotificationList.visibility = View.GONE
        requireView().scanNotificationEmpty.visibility = View.VISIBLE
        scanNotificationListAdapter.collection.clear()
    }

    /**
     * Failure types not listed here only hide the progress indicator.
     */
    private fun handleFailure(failure: Failure?) {
        when (failure) {
            is ScanHistoryNotificationFailure.GetAllScanHistoryNotificationFailed -> renderFailure()
            is ScanHistoryNotificationFailure.TurnOffScanHistoryNotificationFailed -> {
                // A failed turn-off puts the row back to enabled = true, undoing the switch the
                // user made; the turn-on case below sets false.
                setToggleTurnOnOrTurnOff(
                        subscriptionRequestTurnOff,
                        true
                )
                // Refreshes the list even when no row matched, so the switch redraws from the
                // adapter data.
                scanNotificationListAdapter.notifyDataSetChanged()
                renderFailure(getTextFromLanguageCache("error_network_not_available"))
            }
            is ScanHistoryNotificationFailure.TurnOnScanHistoryNotificationFailed -> {
                setToggleTurnOnOrTurnOff(
                        subscriptionRequestTurnOn,
                        false
                )
                scanNotificationListAdapter.notifyDataSetChanged()
                renderFailure(getTextFromLanguageCache("error_network_not_available"))
            }
            is Failure.ServerError -> renderFailure()
            is Failure.NetworkConnection -> {
                // Replaces the list with the empty view and then shows the no-network warning.
                renderFailure()
                showWarningNoNetworkConnection()
            }
        }

        // Runs after every failure branch, including types the when does not handle.
        hideProgress()
    }

    private fun renderFailure() {
        statusViewInUI()
    }

    /**
     * Shows a long toast and leaves the list as it is, unlike the no-argument overload, which
     * swaps in the empty view.
     */
    private fun renderFailure(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    private fun showProgress() {
        requireView().scanNotificationLoading.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        requireView().scanNotificationLoading.visibility = View.GONE
    }
}
