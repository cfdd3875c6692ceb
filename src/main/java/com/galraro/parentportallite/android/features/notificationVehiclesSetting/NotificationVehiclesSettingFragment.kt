/*
 * Shows the user's followed buses that have alert zones and lets each one's notifications be
 * switched on or off. onCreate injects dependencies, gets the view model, subscribes to its
 * followed-vehicle, enable-result and failure streams, and loads the profile from Realm by the
 * stored email. onViewCreated sets the labels and starts the first fetch; pull-to-refresh fetches
 * again. The followed-vehicle result fills the adapter and installs the toggle callback, which
 * sends enable requests. The profile, the adapter's collection and the single loading view are
 * shared by the list-load and toggle paths.
 */
package com.galraro.parentportallite.android.features.notificationVehiclesSetting

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.entity.DslQuery
import com.galraro.parentportallite.android.core.entity.DslQueryRequest
import com.galraro.parentportallite.android.core.entity.DslSelect
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.observe
import com.galraro.parentportallite.android.core.extension.observeFailure
import com.galraro.parentportallite.android.core.extension.zero
import com.galraro.parentportallite.android.core.navigation.Navigator
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.features.districts.entity.AccessRequestType
import com.galraro.parentportallite.android.features.districts.entity.AccessToRegisterDslAccept
import com.galraro.parentportallite.android.features.districts.entity.FollowedVehicle
import com.galraro.parentportallite.android.features.forgotpassword.failure.DistrictFailure
import com.galraro.parentportallite.android.features.forgotpassword.failure.VehiclesFailure
import com.galraro.parentportallite.android.features.login.entity.Profile
import com.galraro.parentportallite.android.features.login.service.ProfileDao
import com.galraro.parentportallite.android.features.notificationVehiclesSetting.adapter.NotificationVehiclesListAdapter
import com.galraro.parentportallite.android.features.notificationVehiclesSetting.entity.VehicleSettingNotification
import com.galraro.parentportallite.android.features.notificationVehiclesSetting.failure.EnableNotificationFailure
import com.galraro.parentportallite.android.features.notificationVehiclesSetting.service.EnableNotificationParams
import com.galraro.parentportallite.android.features.notificationVehiclesSetting.viewmodel.NotificationVehiclesSettingViewModel
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.firebase.Analytics
import io.realm.Realm
import kotlinx.android.synthetic.main.fragment_notification_vehiclies.*
import javax.inject.Inject

/**
 * Every server call reads the profile field, and nothing is requested when it is null.
 */
class NotificationVehiclesSettingFragment : BaseFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var realm: Realm

    @Inject
    lateinit var preference: Preference


    private lateinit var notificationVehiclesSettingViewModel: NotificationVehiclesSettingViewModel



    /**
     * Null when Realm has no profile for the stored email; fetches and toggles then stop early.
     */
    private var profile: Profile? = null

    /**
     * Created in onCreate, so refresh callbacks can post delayed work to it.
     */
    private lateinit var mHandler: Handler
    /**
     * Replaced on each pull-to-refresh; runnables posted earlier still run.
     */
    private lateinit var mRunnable: Runnable




    @Inject
    lateinit var notificationVehiclesListAdapter: NotificationVehiclesListAdapter
    private lateinit var mVehicleEnable:VehicleSettingNotification



    override
    fun layoutId(): Int  = R.layout.fragment_notification_vehiclies

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the next line, which reads viewModelFactory; a lateinit read
        // before assignment throws.
        appComponent.inject(this)
        notificationVehiclesSettingViewModel = ViewModelProviders.of(this, viewModelFactory)[NotificationVehiclesSettingViewModel::class.java].apply {
            observe(followedVehicles, ::renderNotificationVehicleListSuccess)
            observe(enableNotificationVehicle, ::renderEnableNotificationVehiclesSuccess)
            observeFailure(failure, ::handleFailure)
        }

        // Read once per fragment creation, so a profile saved later is not seen until the fragment
        // is recreated.
        profile = ProfileDao.getProfile(realm, preference.email)
        // The no-argument Handler binds to the looper of the calling thread, here the main thread
        // in onCreate.
        mHandler = Handler()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The synthetic view properties used below need the inflated view, so this runs in
        // onViewCreated rather than onCreate.
        setTextForLayout()
        initializeView()
        Analytics.setCurrentScreen(activity, "screen_bus_notification")
    }

    override fun onDestroy() {
        notificationVehiclesSettingViewModel.dispose()
        super.onDestroy()
    }


    private fun setTextForLayout() {
        busNotificationSettingTitle.text = getTextFromLanguageCache("notification_settings_vehicle_notification")
        // Both empty-state paths later write a more specific message here.
        notificationVehicleNoDataMessage.text = getTextFromLanguageCache("notification_settings_vehicle_notification")
    }




    private fun initializeView() {
        notificationVehicleBackSetting.setOnClickListener {
            // With no host activity, the click is ignored.
            when(activity){
                null -> return@setOnClickListener
                else -> backToActivity()
            }
        }

        // Runs on every view creation, so the list always comes from the server rather than from
        // saved state.
        getVehiclesFollowedToServer()
        notificationVehicleSwipeList.setOnRefreshListener {

            getVehiclesFollowedToServer()
            // Stop the refresh indicator after a short delay
            mRunnable= Runnable {
                // Guards against the view being gone when the delayed runnable fires.
                when(notificationVehicleSwipeList){
                    null-> return@Runnable
                    else -> notificationVehicleSwipeList.isRefreshing = false
                }
            }
            mHandler.postDelayed(mRunnable, 1000)
        }

    }

    /**
     * Hides both the list and the empty state and shows the loader, so only the later result or
     * failure callback decides what becomes visible.
     */
    internal fun getVehiclesFollowedToServer(){
        showProgress()
        notificationVehicleList.visibility = View.GONE
        notificationVehicleEmpty.visibility = View.GONE
        val notificationVehicleListState = this.profile
        when(notificationVehicleListState){
            // Without a profile no request is sent, and the list is emptied right here.
            null -> {
                hideProgress()
                notificationVehicleList.visibility = View.GONE
                notificationVehicleEmpty.visibility = View.VISIBLE
                notificationVehicleNoDataMessage.text = getTextFromLanguageCache("notification_vehicle_list_empty_followed_vehicle")
                notificationVehiclesListAdapter.collection.clear()
                notificationVehiclesListAdapter.notifyDataSetChanged()
                return
            }

            else -> {
                // Requests all fields, filtered by the user's email and the bus-follow request
                // type, from Int.zero() with the default page size.
                val select = DslSelect(listOf("*"), DslSelect.Factory.toExcludeEmpty())
                val accept = AccessToRegisterDslAccept(notificationVehicleListState.getEmail(), AccessRequestType.BUS_FOLLOW_REQUEST.name)
                val byValue = DslQuery(accept)
                val dsl = DslQueryRequest(select, byValue, Int.zero(), DslQueryRequest.toDefaultSize())
                this.notificationVehiclesSettingViewModel.getFollowedVehicles(dsl)
            }
        }
    }


    /**
     * Null input, an empty list, and a list whose vehicles all have no alert zones all end in the
     * same empty state. For example, numberOfAlertZone values 2, 0 and 1 give two rows, while
     * values of 0 and 0 show the empty message.
     */
    private fun renderNotificationVehicleListSuccess(followedVehicleList: List<FollowedVehicle>?) {

        when(followedVehicleList){
            null -> renderMessageEmpty()
            else ->{
                val followedVehicles = mutableListOf<VehicleSettingNotification>()
                Log.d("followedVehicles", followedVehicleList.toString())
                when(followedVehicleList.isEmpty()){
                    false -> {
                        // Only vehicles that have alert zones can be configured
                        followedVehicleList.mapNotNullTo(followedVehicles) {
                            when (it.numberOfAlertZone >0 ) {
                                true -> {
                                    // A null enable flag is treated as notifications off; the
                                    // username comes from the fragment's profile, not from the
                                    // vehicle.
                                    VehicleSettingNotification(
                                            vehicleId = it.vehicleid,
                                            username = this@NotificationVehiclesSettingFragment.profile!!.getEmail(),
                                            busNumber = it.busnumber,
                                            vehicleName = it.vehicleName,
                                            routeCode = it.routeCode,
                                            tenantId = it.tenantId,
                                            numberOfAlertZone = it.numberOfAlertZone,
                                            registrationCode = it.registrationCode,
                                            registrationCodeId = it.registrationCodeId,
                                            isNotification = it.enable ?: false
                                    )
                                }
                                false ->{
                                    null
                                }
                            }
                        }
                        when(followedVehicles.isEmpty()){
                            false -> {
                                // The adapter now holds this list, which statusViewInUI later
                                // clears in place.
                                notificationVehiclesListAdapter.collection = followedVehicles
                                notificationVehiclesListAdapter.notifyDataSetChanged()
                                notificationVehicleList.visibility = View.VISIBLE
                                notificationVehicleEmpty.visibility = View.GONE
                                hideProgress()
                                // The layout manager and adapter are set again on every successful
                                // load.
                                notificationVehicleList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                                notificationVehicleList.adapter = notificationVehiclesListAdapter
                                notificationVehiclesListAdapter.clickListener = { vehicles: VehicleSettingNotification, _: Int ->
                                    vehicles.vehicleId
                                }
                                // The toggle callback is installed only after rows exist, and it
                                // is replaced on each load.
                                setClickFollowOrUnFollow()
                            }
                            else -> renderMessageEmpty()
                        }
                    }
                    true -> renderMessageEmpty()
                }

            }
        }
    }



    private fun renderMessageEmpty() {
        notificationVehicleNoDataMessage.text = getTextFromLanguageCache("vehicle_notification_setting_empty_description")
        notificationVehicleNoDataTitle.text = getTextFromLanguageCache("vehicle_notification_setting_empty_title")
        statusViewInUI()
    }



    /**
     * The payload is Unit. Redrawing makes the rows show the isNotification values already set
     * when the user toggled.
     */
    private fun renderEnableNotificationVehiclesSuccess(any: Unit?) {
        hideProgress()
        notificationVehiclesListAdapter.notifyDataSetChanged()
    }




    private fun setClickFollowOrUnFollow() {
        // The row model is updated to the new state as soon as the request is sent. If the request
        // fails, renderEnableFailure reloads the list, so the rows show the server's values again.
        notificationVehiclesListAdapter.onCheckedChange = onCheckedChange@{ key: VehicleSettingNotification, checked: Boolean ->
            val notificationVehicleListState = this.profile
            when(notificationVehicleListState){
                null -> return@onCheckedChange
                else -> {
                    showProgress()
                    EnableNotificationParams(
                            userId  = notificationVehicleListState.getEmail(),
                            vehicleId = key.vehicleId,
                            sourceApp = "PPL",
                            enabled = checked,
                            registrationCodeId = key.registrationCodeId
                    ).let {
                        notificationVehiclesSettingViewModel.enableNotificationVehicles(it)
                    }
                    // The adapter reads this value on the next notifyDataSetChanged, which comes
                    // from the success or failure path.
                    key.isNotification = checked
                    mVehicleEnable = key
                }
            }
        }
    }

    /**
     * Shared by the empty-data and failure paths, so both show the same empty layout and drop the
     * adapter's rows.
     */
    private fun statusViewInUI() {
        notificationVehicleList.visibility = View.GONE
        notificationVehicleEmpty.visibility = View.VISIBLE
        hideProgress()
        notificationVehiclesListAdapter.collection.clear()
    }




    /**
     * Load and district failures show the empty state, and a failed toggle reloads the list. A
     * network failure also shows the offline warning. Other failure types leave the screen as it
     * is, including the loader.
     */
    private fun handleFailure(failure: Failure?) =
            when (failure) {
                is Failure.ServerError -> renderFailure()
                is VehiclesFailure.GetVehiclesFollowFailed ->  renderFailure()
                is DistrictFailure.GetAllDistrictEmpty -> renderFailure()
                is DistrictFailure.GetAllDistrictFailed -> renderFailure()
                is EnableNotificationFailure.EnableNotificationFailure -> renderEnableFailure()
                is Failure.NetworkConnection ->{
                    renderFailure()
                    // The empty state is drawn first, then the no-network warning is shown.
                    showWarningNoNetworkConnection()
                }
                else -> {}
            }





    /**
     * The loader is hidden, but the reload shows it again at once until the list result or failure
     * arrives.
     */
    private fun renderEnableFailure() {
        hideProgress()
        this.getVehiclesFollowedToServer()
    }

    private fun renderFailure() {

        statusViewInUI()
    }




    /**
     * One loading view serves both list loads and toggle requests, so whichever finishes first
     * hides it.
     */
    private fun showProgress() {
        notificationLoading.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        notificationLoading.visibility = View.GONE
    }
}
