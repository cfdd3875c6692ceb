/*
 * Shows the home screen's followed vehicles as cards, driven by a HomeCardViewModel whose LiveData
 * outputs are bound to the render and handle methods in onCreate. Each onResume requests the
 * followed vehicles, the alert zones for the stored profile and the unread inbox count. The alert
 * zone result decides whether the view model's interval job runs or pauses. All failures arrive on
 * one stream and are mapped onto the no-data, list or loading views, which the four showUi methods
 * switch between by visibility. Unfollowing a card goes through a confirmation dialog and, on
 * success, reloads vehicles and alert zones.
 */
package com.galraro.parentportallite.android.features.home.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.observe
import com.galraro.parentportallite.android.core.extension.observeFailure
import com.galraro.parentportallite.android.core.extension.setSafeOnClickListener
import com.galraro.parentportallite.android.core.extension.space
import com.galraro.parentportallite.android.core.navigation.Navigator
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.features.forgotpassword.failure.DistrictFailure
import com.galraro.parentportallite.android.features.forgotpassword.failure.VehiclesFailure
import com.galraro.parentportallite.android.features.geofences.entity.AlertZone
import com.galraro.parentportallite.android.features.geofences.failure.AlertZoneFailure
import com.galraro.parentportallite.android.features.home.adapter.HomeCardAdapter
import com.galraro.parentportallite.android.features.home.entity.HomeCard
import com.galraro.parentportallite.android.features.home.entity.TotalInboxEntity
import com.galraro.parentportallite.android.features.home.eventbus.HomeCardEvent
import com.galraro.parentportallite.android.features.home.service.TotalInboxParams
import com.galraro.parentportallite.android.features.home.viewmodel.HomeCardViewModel
import com.galraro.parentportallite.android.features.login.service.ProfileDao
import com.galraro.parentportallite.android.features.profile.failure.ProfileFailure
import com.galraro.parentportallite.android.shared.DeviceUuidFactory
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.firebase.Analytics
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils
import com.galraro.parentportallite.android.shared.tenantSetting.VehicleInfoType
import com.galraro.parentportallite.android.ui.view.PopUpMenu
import io.realm.Realm
import kotlinx.android.synthetic.main.fragment_home.*
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * The Home fragment
 */
class HomeFragment : BaseFragment() {

    @Inject lateinit var analytics: Analytics
    @Inject lateinit var homeCardAdapter: HomeCardAdapter
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var preference: Preference
    @Inject lateinit var realm: Realm
    @Inject lateinit var tenantSettingUtils: TenantSettingUtils
    @Inject override lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created in onCreate and used only to clear the pull-to-refresh spinner one second after a
     * refresh; mRunnable is replaced on every refresh.
     */
    private lateinit var mHandler: Handler
    private lateinit var mRunnable: Runnable

    /**
     * True only when the fragment is created without saved state. The first onResume passes it on
     * to request tenant settings along with the vehicles and then clears it, so later resumes and
     * recreated fragments skip that request.
     */
    private var isFirstTime = false

    override fun layoutId() = R.layout.fragment_home

    /**
     * Set in onCreate; some callers guard with isInitialized, while others assume it is already
     * set.
     */
    internal lateinit var homeCardViewModel: HomeCardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            isFirstTime = true
        }
        // Injection must run before the ViewModelProviders call, because viewModelFactory is
        // lateinit and would throw if read unset.
        appComponent.inject(this)
        // Each view model stream is routed to one handler, and every failure type goes through
        // handleFailure.
        homeCardViewModel = ViewModelProviders.of(this, viewModelFactory)[HomeCardViewModel::class.java].apply {
            observe(homeCardList, ::renderHomeCardListSuccess)
            observe(alertZones, ::renderGetAlertZoneListSuccess)
            observe(isUpdateCardColorSuccess, ::renderUpdateHomeCardSuccess)
            observe(totalInbox, ::handleTotalInBoxSuccess)
            observe(unFollowVehiclesSuccess, ::handleUnfollowVehiclesSuccess)
            observeFailure(failure, ::handleFailure)
        }
        // The no-argument Handler binds to the looper of the calling thread, here the main thread,
        // so the delayed runnable may touch views.
        mHandler = Handler()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Localized texts are set before initializeView starts the first load, so they are in
        // place before any loading or empty view is shown.
        homeCardLoadingTxt.text = getTextFromLanguageCache("message_vehicles_loading")
        homeCardNoDataTitle.text = getTextFromLanguageCache("vehicle_list_message_empty")
        initializeView()
        Analytics.setCurrentScreen(activity, "screen_home")
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume HomeFragment")
        // The flag is read before it is cleared, so only the first resume after a fresh create
        // asks for tenant settings.
        getVehiclesFollowedToServer(isFirstTime)
        if (isFirstTime) isFirstTime = false
        getAlertZonesOfVehicle()
        // The job may be paused again once the alert zone result arrives and turns out empty.
        if (this::homeCardViewModel.isInitialized) {
            homeCardViewModel.resumeIntervalJob()
        }
        getTotalInbox()
    }

    override fun onPause() {
        Log.d(TAG, "onPause HomeFragment")
        super.onPause()
        // Paused here and resumed in onResume, so the interval job is stopped while the fragment
        // is paused.
        homeCardViewModel.pauseIntervalJob()
    }

    /**
     * Looks up the stored profile for the saved email in Realm. Alert zones are requested only
     * when a profile exists, its email is non-empty and the view model is set; otherwise nothing
     * is sent and the interval job keeps its current state.
     */
    internal fun getAlertZonesOfVehicle() {
        ProfileDao.getProfile(realm, preference.email)?.let {
            if(!it.getEmail().isNullOrEmpty() && this::homeCardViewModel.isInitialized) {
                homeCardViewModel.getAlertZones(it.getEmail()!!)
            }
        }
    }

    /**
     * Cards with an empty accessRequestId return silently. The trip information pair gives an info
     * type and a display name: a route code selects the route-specific template and any other type
     * the generic one. The whole message gets the title color and the last match of the name is
     * bolded; for the message "Unfollow 12A?" with name "12A", the bold span runs from 9 to 12.
     */
    internal fun unFollowVehicle(card: HomeCard, context: Context) {
        if (card.accessRequestId.isNotEmpty()) {
            val tripInformation = tenantSettingUtils.getTripInformationByPriority(realm,card.tenantId, card.vehicleName, card.busNumber, card.routeCode)
            val infoType = tripInformation.first
            val vehicleName = tripInformation.second
            val message: String = when(infoType) {
                VehicleInfoType.RouteCode -> String.format("${getTextFromLanguageCache("unfollow_vehicle_of_route_confirm_message_string")}",vehicleName).trim()
                else -> String.format("${getTextFromLanguageCache("unfollow_vehicle_confirm_message_string")}",vehicleName).trim()
            }
            val spannable =  SpannableStringBuilder()
            spannable.append(message)
            spannable.setSpan(
                ForegroundColorSpan(context.getColor(R.color.text_color_title)),
                0,
                spannable.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val startIndex = message.lastIndexOf(vehicleName)
            // lastIndexOf returns -1 when the formatted message lacks the name, so bolding is
            // skipped rather than given a negative start.
            if (startIndex >= 0) {
                val endIndex = startIndex + vehicleName.length
                spannable.setSpan(
                    StyleSpan(android.graphics.Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            val confirmTitle = getTextFromLanguageCache("general_ok")
            val cancelTitle = getTextFromLanguageCache("general_cancel")
            // Confirming shows loading over the list and sends the access request id with the
            // device UUID. Success arrives on unFollowVehiclesSuccess, and failure arrives as
            // VehiclesFailure.UnFollowVehiclesFailed.
            MaterialDialog.Builder(context)
                .content(spannable)
                .positiveText(confirmTitle)
                .negativeText(cancelTitle)
                .onPositive { dialog, _ ->
                    showUiLoadingAndList()
                    val deviceUuid = DeviceUuidFactory(context).getDeviceUuid().toString()
                    homeCardViewModel.unFollowVehicle(card.accessRequestId, deviceUuid)
                    dialog.dismiss()
                }
                .onNegative { dialog, _ -> dialog.dismiss() }.show()
        }
    }

    /**
     * A null or empty list shows the no-data view, which also clears the adapter. Otherwise the
     * layout manager, adapter and both listeners are set again on every delivery, and the
     * analytics user property records the list size.
     */
    private fun renderHomeCardListSuccess(cardList: List<HomeCard>?) {
        cardList?.let { list ->
            if (list.isNotEmpty()) {
                // Cards are ordered by plain String comparison of their joined trip information,
                // so a name starting with "10" sorts before one starting with "9".
                val sortedBy = list.sortedBy {
                    tenantSettingUtils.getAllTripInformation(realm, it.tenantId, it.vehicleName, it.busNumber, it.routeCode).joinToString(String.space())
                }
                homeCardAdapter.collection = sortedBy.toMutableList()
                showUiHaveData()
                homeCardListData.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                homeCardListData.adapter = homeCardAdapter
                homeCardAdapter.clickListener = { homeCard ->
                    homeCard.vehicleId?.let {
                        // Cards without a vehicleId ignore the tap; others post a HomeCardEvent on
                        // the default EventBus carrying the vehicle and registration code ids.
                        EventBus.getDefault().post(HomeCardEvent(4, it, homeCard.registrationCodeId))
                    }
                }
                // Opens a popup anchored on the given view, labelled with the localized unfollow
                // text; choosing it calls unFollowVehicle with the activity as context.
                homeCardAdapter.unfollowListener = { homeCard, view ->
                    activity?.let {
                        PopUpMenu.showPopUpMenu(it, view, object : PopUpMenu.ItemMenuClick {
                            override fun popUpTripDetail() {
                                unFollowVehicle(homeCard, it)
                            }
                        }, multiLanguageHelper.getTextFromLanguageCache("general_unfollow"))
                    }
                }
                analytics.setUserProperty("number_of_vehicle", list.size.toString())
            } else {
                showUiNoData()
            }
        } ?: kotlin.run {
            showUiNoData()
        }
    }

    private fun renderGetAlertZoneListSuccess(alertZones: List<AlertZone>?) {
        // Non-empty zones resume the interval job, while an empty or null list pauses it.
        alertZones?.let {
            if (it.isNotEmpty()) {
                homeCardViewModel.resumeIntervalJob()
            } else {
                homeCardViewModel.pauseIntervalJob()
            }
        } ?: kotlin.run {
            homeCardViewModel.pauseIntervalJob()
        }
    }

    private fun renderUpdateHomeCardSuccess(isUpdate : Boolean?) {
        // Any non-null value, true or false, refreshes the adapter.
        isUpdate?.let {
            homeCardAdapter.notifyDataSetChanged()
        }
    }

    private fun handleTotalInBoxSuccess(totalInbox: TotalInboxEntity?) {
        // A positive unread count shows the inbox badge; a null entity leaves the badge as it was.
        totalInbox?.let {
            if (it.unread >  0) {
                totalInboxIcon.visibility = View.VISIBLE
            } else {
                totalInboxIcon.visibility = View.GONE
            }
        }
    }

    private fun handleUnfollowVehiclesSuccess(unFollow: Unit?) {
        // After a successful unfollow, vehicles are reloaded without tenant settings and alert
        // zones are requested again.
        unFollow?.let {
            getVehiclesFollowedToServer()
            getAlertZonesOfVehicle()
        }
    }

    /**
     * Sets up pull-to-refresh and the list, then starts the first load; onResume, which follows,
     * requests vehicles and alert zones again.
     */
    private fun initializeView() {
        // Get data when user actions pull to load data
        homeCardSwipeContainer.setOnRefreshListener {
            getVehiclesFollowedToServer(true)
            getAlertZonesOfVehicle()
            // The spinner is cleared after 1000 ms whether or not the load has finished. The null
            // check covers the view being gone by then.
            mRunnable = Runnable {
                if (homeCardSwipeContainer != null) {
                    homeCardSwipeContainer.isRefreshing = false
                }
            }
            mHandler.postDelayed(mRunnable, 1000)
        }
        homeCardListData.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        homeCardListData.adapter = homeCardAdapter
        getVehiclesFollowedToServer()
        getAlertZonesOfVehicle()

        // Setup notification inbox
        notificationInbox.setSafeOnClickListener {
            activity?.let { navigator.showNotificationInbox(it) }
        }
    }

    private fun getTotalInbox() {
        if(preference.email.isNotEmpty()) {
            val encodeEmail = Uri.encode(preference.email, "UTF-8")
            val params = TotalInboxParams(encodeEmail, "PPL")
            homeCardViewModel.getTotalInbox(params)
        }
    }

    /**
     * The view model decides when to invoke the callback. flagGetTenantSetting is true only from
     * the first resume and from pull-to-refresh; every other caller uses the false default.
     */
    internal fun getVehiclesFollowedToServer(flagGetTenantSetting: Boolean = false) {
        // The loading state is chosen from the list content at the time of the request
        val callback: () -> Unit = if (homeCardAdapter.collection.isEmpty()) {
            { showUiLoading() }
        } else {
            { showUiLoadingAndList() }
        }
        homeCardViewModel.getFollowedVehicleList(callback, flagGetTenantSetting)
    }

    override fun onDestroy() {
        // Disposal runs before super.onDestroy and is skipped if onCreate never set the view
        // model.
        if (this::homeCardViewModel.isInitialized) {
            homeCardViewModel.dispose()
        }
        super.onDestroy()
    }

    private fun handleFailure(failure: Failure?) {
        // Network-related failures also show the no-connection warning; failure types not listed
        // only hide the loading indicator.
        when (failure) {
            is Failure.ServerError -> {
                renderFailure()
                showWarningNoNetworkConnection()
            }
            is DistrictFailure.GetAllDistrictEmpty -> {
                // An empty district result shows the no-data view and empties the adapter.
                homeCardLoading.visibility = View.GONE
                if (homeCardAdapter != null) {
                    showUiNoData()
                    homeCardAdapter.collection.clear()
                }
            }
            is VehiclesFailure.GetVehiclesFollowFailed -> {
                renderFailure()
            }
            is VehiclesFailure.UnFollowVehiclesFailed -> {
                renderFailure()
                showWarningNoNetworkConnection()
            }
            is DistrictFailure.GetAllDistrictFailed -> {
                renderFailure()
            }
            is ProfileFailure.GetProfileFailed -> {
                renderFailure()
                showWarningNoNetworkConnection()
            }
            is AlertZoneFailure.GetListAlertZoneFailure -> {
                renderGetListAlertZoneFailure()
            }
            is Failure.NetworkConnection -> {
                renderFailure()
                showWarningNoNetworkConnection()
            }
        }
        // Runs after every branch, so loading is hidden for any failure, including unlisted types
        // and null.
        homeCardLoading.visibility = View.GONE
    }

    private fun renderGetListAlertZoneFailure() {
        // Clears the view model's cached geofence list and stops the interval job until alert
        // zones load again.
        if (this::homeCardViewModel.isInitialized) {
            homeCardViewModel.geofenceList = emptyList()
            homeCardViewModel.pauseIntervalJob()
        }
    }

    /**
     * Keeps any cards already shown on failure and falls back to the no-data view only when the
     * adapter holds nothing.
     */
    private fun renderFailure() {
        homeCardLoading.visibility = View.GONE
        if (homeCardAdapter != null) {
            if(homeCardAdapter.collection.isEmpty()) {
                showUiNoData()
            } else {
                showUiHaveData()
            }
        }
    }

    /**
     * Clearing the collection here makes the next getVehiclesFollowedToServer pick the full
     * loading view instead of loading over the list.
     */
    private fun showUiNoData() {
        homeCardLoading.visibility = View.GONE
        homeCardNoData.visibility = View.VISIBLE
        homeCardListData.visibility = View.GONE
        homeCardAdapter.collection.clear()
        homeCardAdapter.notifyDataSetChanged()
    }

    private fun showUiLoading() {
        homeCardLoading.visibility = View.VISIBLE
        homeCardListData.visibility = View.GONE
        homeCardNoData.visibility = View.GONE
    }

    /**
     * Shows loading over the cards already visible; used for refreshes of a non-empty list and
     * after confirming an unfollow.
     */
    private fun showUiLoadingAndList() {
        homeCardLoading.visibility = View.VISIBLE
        homeCardListData.visibility = View.VISIBLE
        homeCardNoData.visibility = View.GONE
    }

    private fun showUiHaveData() {
        homeCardLoading.visibility = View.GONE
        homeCardListData.visibility = View.VISIBLE
        homeCardNoData.visibility = View.GONE
    }

    /**
     * TAG labels this fragment's log lines, and newInstance builds it with no arguments.
     */
    companion object {
        const val TAG = "HomeFragment"
        fun newInstance() = HomeFragment()
    }
}
