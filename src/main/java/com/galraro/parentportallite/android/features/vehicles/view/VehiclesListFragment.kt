/*
 * Shows the bus vehicles a parent can follow for one access code, with the code's status (active,
 * expired or revoked) read from the host activity's intent, and lets the user follow or unfollow
 * each vehicle. Each load starts in onResume by fetching the followed vehicles. For an active code
 * that result then triggers a fetch of all the tenant's vehicles, which are marked as followed
 * before display; for expired or revoked codes only the followed vehicles are listed. Toggling a
 * row stores the vehicle in vehicleFollow or vehicleUnFollow, and the ViewModel's success or
 * failure callback later updates or rolls back that row. All results arrive through the LiveData
 * observers set up in onCreate.
 */
package com.galraro.parentportallite.android.features.vehicles.view

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.text.inSpans
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.entity.DslAccept
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.observe
import com.galraro.parentportallite.android.core.extension.observeFailure
import com.galraro.parentportallite.android.core.navigation.Navigator
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.features.districts.entity.AccessRequest
import com.galraro.parentportallite.android.features.districts.entity.AccessRequestType
import com.galraro.parentportallite.android.features.districts.entity.FollowedVehicle
import com.galraro.parentportallite.android.features.districts.eventbus.VehicleEvent
import com.galraro.parentportallite.android.features.districts.viewmodel.ExpireStatus
import com.galraro.parentportallite.android.features.forgotpassword.failure.VehiclesFailure
import com.galraro.parentportallite.android.features.vehicles.adapter.VehicleListAdapter
import com.galraro.parentportallite.android.features.vehicles.entity.BusVehicle
import com.galraro.parentportallite.android.features.vehicles.entity.Vehicle
import com.galraro.parentportallite.android.features.vehicles.entity.VehiclesStatusDslAccept
import com.galraro.parentportallite.android.features.vehicles.usercase.NewGetFollowedVehiclesUseCaseParams
import com.galraro.parentportallite.android.features.vehicles.viewmodel.VehiclesViewModel
import com.galraro.parentportallite.android.shared.DatetimeUtil
import com.galraro.parentportallite.android.shared.DeviceUuidFactory
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.firebase.Analytics
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils

import io.realm.Realm

import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_vehicles.view.*

import org.greenrobot.eventbus.EventBus

class VehiclesListFragment: BaseFragment() {

    @Inject lateinit var realm: Realm
    @Inject lateinit var preference: Preference
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var vehicleListAdapter: VehicleListAdapter
    @Inject lateinit var tenantSettingUtils: TenantSettingUtils

    /**
     * The vehicle whose follow or unfollow request is pending. The result callbacks use it to
     * update or roll back that row, and setToggleFollowAndUnFollow resets it to Vehicle.empty()
     * afterwards.
     */
    private var vehicleFollow = Vehicle.empty()
    private var vehicleUnFollow = Vehicle.empty()
    private var registrationCode = String.empty()
    private var tenantName = String.empty()
    /**
     * Read from the intent in onViewCreated and passed as the first argument of every
     * followVehicle call.
     */
    private var accessRequestId = String.empty()

    private lateinit var vehiclesViewModel: VehiclesViewModel
    private lateinit var mHandler: Handler
    private lateinit var mRunnable: Runnable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before viewModelFactory and the injected fields are used below.
        appComponent.inject(this)

        vehiclesViewModel = ViewModelProviders.of(this, viewModelFactory).get(VehiclesViewModel::class.java)
        // All four success streams and the failure stream are wired here once, so every later
        // ViewModel request reports back through these render and handle methods.
        observe(vehiclesViewModel.vehiclesOfTenant, this::renderGetAllVehiclesSuccess)
        observe(vehiclesViewModel.followedVehicles, this::renderGetFollowedVehiclesSuccess)
        observe(vehiclesViewModel.followVehiclesSuccess, this::renderFollowVehiclesSuccess)
        observe(vehiclesViewModel.unFollowVehiclesSuccess, this::renderUnFollowVehiclesSuccess)
        observeFailure(vehiclesViewModel.failure, this::handleFailure)

        mHandler = Handler()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set text for layout
        setTextForLayout()

        initializeView()

        activity?.let {
            tenantName = it.intent.getStringExtra("tenant_name") ?: ""
            accessRequestId = it.intent.getStringExtra("access_request_id") ?: ""
            requireView().districtNameList.text = tenantName
            // Sets the header from the code's status. Active shows the expiration date and hides
            // the banner. Expired and Revoked show a banner with a red label followed by the
            // message in the title colour.
            when (getExpireStatus(it)) {
                ExpireStatus.Active -> {
                    requireView().vehicleRevoke.visibility = View.GONE
                    requireView().expirationDate.text =
                        String.format(getTextFromLanguageCache("registration_code_expiration_date"), DatetimeUtil.getExpiredDate(it.intent.getLongExtra("expiration_date", 0)))
                    requireView().expirationDate.visibility = View.VISIBLE
                }
                ExpireStatus.Expired -> {
                    val expiredText = getTextFromLanguageCache("vehicle_list_expired")
                    val expiredDescription = getTextFromLanguageCache("vehicle_list_expired_message")

                    requireView().vehicleRevoke.text = SpannableStringBuilder().apply {
                        inSpans(ForegroundColorSpan(requireContext().getColor(R.color.child_status_red))) {
                            append("$expiredText ")
                        }
                        inSpans(ForegroundColorSpan(requireContext().getColor(R.color.text_color_title))) {
                            append(expiredDescription)
                        }
                    }
                    requireView().vehicleRevoke.visibility = View.VISIBLE

                    val registrationCode = it.intent.getStringExtra("registration_code")
                    // For an expired code the empty-state message is replaced with the expired
                    // description, formatted with the registration code, instead of the generic
                    // text from setTextForLayout.
                    requireView().vehicleNoDataMessage.text = String.format(expiredDescription, registrationCode)
                }
                ExpireStatus.Revoked -> {
                    val revokedText = getTextFromLanguageCache("vehicle_list_revoke")
                    val revokedDescription = getTextFromLanguageCache("vehicle_list_revoke_message")
                    requireView().vehicleRevoke.text = SpannableStringBuilder().apply {
                        inSpans(ForegroundColorSpan(requireContext().getColor(R.color.child_status_red))) {
                            append("$revokedText ")
                        }
                        inSpans(ForegroundColorSpan(requireContext().getColor(R.color.text_color_title))) {
                            append(revokedDescription)
                        }
                    }
                    requireView().vehicleRevoke.visibility = View.VISIBLE
                }
            }
        }

        Analytics.setCurrentScreen(activity, "screen_follow_vehicle")
    }

    /**
     * Reloads on every resume, so returning to this screen always refreshes the follow states from
     * the server.
     */
    override fun onResume() {
        super.onResume()
        getVehicleByStatus()
    }

    override fun onDestroy() {
        // Disposes the ViewModel's work before the fragment itself is destroyed.
        vehiclesViewModel.dispose()
        super.onDestroy()
    }


    override fun layoutId() = R.layout.activity_vehicles

    private fun setTextForLayout() {
        requireView().districtNameList.text = getTextFromLanguageCache("vehicle_list_back_to_district")

        requireView().vehicleSearchEdt.hint = getTextFromLanguageCache("vehicle_list_hint_search_bus")

        requireView().districtVehicleLoading.text = getTextFromLanguageCache("message_vehicles_loading")

        requireView().vehicleNoDataMessage.text = getTextFromLanguageCache("vehicle_list_message_empty")
    }

    /**
     * Always starts with the followed list. The full tenant list is fetched only afterwards, from
     * renderVehiclesWhenActive, so follow flags are available when it arrives.
     */
    fun getVehicleByStatus(){
        getFollowedVehicleList()
    }

    private fun getAllVehiclesByTenant() {
        activity?.let {
            showVehicleProgress()
            // The registration code is read from the intent again on every request and kept in the
            // field.
            registrationCode = it.intent.getStringExtra("registration_code") ?: ""
            vehiclesViewModel.getAllVehiclesOfTenant(registrationCode)
        }
    }

    private fun getFollowedVehicleList() {
        // The progress indicator is shown even when no activity is attached and no request is
        // sent.
        showVehicleProgress()
        activity?.let {
            registrationCode = it.intent.getStringExtra("registration_code") ?: ""
            val email = preference.email
            // The accept filter asks for this user's bus-follow access requests under the current
            // registration code.
            val dslAccept :DslAccept = VehiclesStatusDslAccept(registrationCode, preference.email, AccessRequestType.BUS_FOLLOW_REQUEST.name)
            val params = NewGetFollowedVehiclesUseCaseParams(email, accept = dslAccept)
            vehiclesViewModel.getFollowedVehicles(params)
        }
    }

    private fun initializeView() {

        // A vertical list backed by the shared injected adapter, which every render method fills
        // through updateDataList.
        requireView().vehicleList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().vehicleList.adapter = vehicleListAdapter

        //Hide list if don't have any data with specific filter
        vehicleListAdapter.notifyFilterResult = {
            if(it){
                hideVehicleList()
            }else{
                showVehicleList()
            }
        }

        setClickFollowOrUnFollow()
        // The swipe spinner is cleared at once; the vehicleLoading indicator shown by the reload
        // takes its place.
        requireView().vehicleSwipeList.setOnRefreshListener {
            requireView().vehicleSwipeList.isRefreshing = false
            getVehicleByStatus()
        }

        requireView().vehicleBackToDistrictToolbar.setOnClickListener {
            // A sticky event stays on EventBus after posting, so a subscriber that registers later
            // still receives status 1. The event is posted even when the refresh check below then
            // blocks the navigation.
            EventBus.getDefault().postSticky(VehicleEvent(status = 1))
            if(!requireView().vehicleSwipeList.isRefreshing){
                backToActivity()
            }
        }

        // Filter the list with the trimmed, lower-cased search text
        requireView().vehicleSearchEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every keystroke re-filters the adapter. The render methods reapply this same
                // trimmed, lower-cased text after each data update, so the filter survives
                // reloads.
                vehicleListAdapter.filter.filter(s.toString().trim().lowercase(Locale.ROOT))
            }
        })

        setClickFollowOrUnFollow()

    }

    override fun onBackPressed() {
        Log.d("onBackPressed", "onBackPressed")
        // Posts the same sticky status-1 event as the toolbar back button before the base class
        // handles the back press.
        EventBus.getDefault().postSticky(VehicleEvent(status = 1))
        super.onBackPressed()
    }

    private fun showVehicleProgress() {
        requireView().vehicleLoading.visibility = View.VISIBLE
    }

    fun hideVehicleProgress() {
        requireView().vehicleLoading.visibility = View.GONE
    }

    /**
     * get followed vehicle
     */
    private fun renderGetFollowedVehiclesSuccess(followedVehicles: List<FollowedVehicle>?) {
        activity?.let {
            // The list passed in is not used for the active case, and the renderers read the
            // ViewModel's current followedVehicles value directly.
            when (getExpireStatus(it)) {
                ExpireStatus.Active -> renderVehiclesWhenActive()
                ExpireStatus.Expired -> renderVehiclesWhenExpire(followedVehicles)
                ExpireStatus.Revoked -> renderVehiclesWhenRevoked(followedVehicles)
            }
        }
    }

    /**
     * The list stays hidden until the tenant's vehicles arrive in renderGetAllVehiclesSuccess,
     * which shows it again when there are rows.
     */
    private fun renderVehiclesWhenActive() {
        hideVehicleList()
        activity?.let {
            registrationCode = it.intent.getStringExtra("registration_code") ?: ""
            tenantName = it.intent.getStringExtra("tenant_name") ?: ""
            val expirationDate = it.intent.getLongExtra("expiration_date", 0)
            requireView().districtNameList.text = tenantName
            requireView().expirationDate.text =
                String.format(getTextFromLanguageCache("registration_code_expiration_date"), DatetimeUtil.getExpiredDate(expirationDate))
            requireView().expirationDate.visibility = View.VISIBLE
            // This chained request is what makes the followed list load before the full list,
            // because renderGetAllVehiclesSuccess needs it to mark followed rows.
            getAllVehiclesByTenant()
        }
    }

    /**
     * For an expired code only the vehicles already followed are listed, each built from a
     * followed entry with its id, name, bus number, route code and access request id. The two
     * other text arguments are empty strings and the last argument is true.
     */
    private fun renderVehiclesWhenExpire(followedVehicles: List<FollowedVehicle>?) {
        hideVehicleProgress()
        // With no followed vehicles, the adapter rows are cleared.
        val vehicleList = mutableListOf<Vehicle>()
        if (!followedVehicles.isNullOrEmpty()) {
            // The parameter only decides whether to build rows; the rows themselves come from the
            // LiveData value.
            vehiclesViewModel.followedVehicles.value?.let { vehicles ->
                val tempVehicles = vehicles.map { v ->
                    Vehicle(
                            v.vehicleid,
                            v.vehicleName,
                            v.busnumber,
                            v.routeCode,
                            "",
                            "",
                            v.accessRequestId,
                            true
                    )
                }.toMutableList()

                vehicleList.addAll(tempVehicles)
            }
        }

        // The adapter is replaced with the new list, and the current search text is reapplied, so
        // the visible rows match what the user has typed.
        vehicleListAdapter.updateDataList(vehicleList)
        vehicleListAdapter.filter.filter(this.requireView().vehicleSearchEdt.text.toString().trim().lowercase(Locale.ROOT))
    }

    /**
     * Builds the same followed-only list as renderVehiclesWhenExpire, for a revoked code.
     */
    private fun renderVehiclesWhenRevoked(followedVehicles: List<FollowedVehicle>?) {
        hideVehicleProgress()
        val vehicleList = mutableListOf<Vehicle>()
        if (!followedVehicles.isNullOrEmpty()) {
            vehiclesViewModel.followedVehicles.value?.let { vehicles ->
                val tempVehicles = vehicles.map { v ->
                    Vehicle(
                            v.vehicleid,
                            v.vehicleName,
                            v.busnumber,
                            v.routeCode,
                            "",
                            "",
                            v.accessRequestId,
                            true
                    )
                }.toMutableList()
                vehicleList.addAll(tempVehicles)
            }
        }

        vehicleListAdapter.updateDataList(vehicleList)
        vehicleListAdapter.filter.filter(this.requireView().vehicleSearchEdt.text.toString().trim().lowercase(Locale.ROOT))
    }

    /**
     * get all vehicle
     */
    private fun renderGetAllVehiclesSuccess(busVehicle: BusVehicle?) {
        // A null result or one without vehicles switches to the empty layout. The progress
        // indicator is hidden in both cases.
        if (busVehicle != null && (busVehicle.vehicles?.isNotEmpty() == true)) {
            val vehicles = busVehicle.vehicles ?: return
            showVehicleList()
            vehiclesViewModel.followedVehicles.value?.let { vehicleFollowed ->
                if (vehicleFollowed.isNotEmpty()) {
                    // Marks each tenant vehicle that matches a followed entry by id and copies
                    // that entry's access request id. For example, with tenant vehicles A, B and C
                    // and a followed list holding only B, index 1 gets isFollow true and B's
                    // access request id, which unfollow later needs.
                    var i = 0
                    vehicles.forEach { v ->
                        vehicleFollowed.forEach { f ->
                            if (v.id == f.vehicleid) {
                                vehicles[i].isFollow = true
                                vehicles[i].accessRequestId = f.accessRequestId
                            }
                        }
                        i += 1
                    }
                }
            }

            // The adapter receives a new mutable list holding the same Vehicle objects that were
            // marked above.
            vehicleListAdapter.updateDataList(vehicles.toMutableList())
            vehicleListAdapter.filter.filter(this.requireView().vehicleSearchEdt.text.toString().trim().lowercase(Locale.ROOT))
        } else {
            hideVehicleList()
        }
        hideVehicleProgress()
    }

    private fun setClickFollowOrUnFollow(){
        activity?.let {
            vehicleListAdapter.onCheckedChange = { vehicle, isCheck, cb ->
                if (!requireView().vehicleSwipeList.isRefreshing) {
                    if(isCheck){
                        showVehicleProgress()
                        // Remembered so the follow success or failure callback knows which row to
                        // confirm or roll back.
                        vehicleFollow = vehicle

                        activity?.let {
                            // This extra is registrationCodeId, not the registration_code extra
                            // stored in the registrationCode field. When it is missing, an empty
                            // string is sent.
                            val registrationCode = it.intent.getStringExtra("registrationCodeId")
                            // The device UUID is sent as text with every follow and unfollow
                            // request.
                            val deviceInfo = "${DeviceUuidFactory(it).deviceUuid}"
                            vehiclesViewModel.followVehicle(
                                    accessRequestId,
                                    vehicle.id,
                                    vehicle.busNumber,
                                    vehicle.name,
                                    deviceInfo,
                                    registrationCode?:String.empty()
                            )
                        }

                    }else{
                        // In the active case the unfollow is sent at once; for expired or revoked
                        // codes the user must confirm it in a dialog first.
                        vehicleUnFollow = vehicle
                        activity?.let { act ->
                            when (getExpireStatus(act)) {
                                ExpireStatus.Active -> handleToggleUnFollowWhenActive(act, vehicle)
                                ExpireStatus.Expired -> handleToggleUnFollowWhenExpired(act, vehicle)
                                ExpireStatus.Revoked -> handleToggleUnFollowWhenRevoked(act, vehicle)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the access request id that renderGetAllVehiclesSuccess copied onto the vehicle from the
     * followed list.
     */
    private fun handleToggleUnFollowWhenActive(act: FragmentActivity, vehicle: Vehicle) {
        showVehicleProgress()
        val deviceInfo = "${DeviceUuidFactory(act).deviceUuid}"
        vehiclesViewModel.unFollowVehicle(vehicle.accessRequestId, deviceInfo)
    }

    /**
     * Asks for confirmation before unfollowing under a revoked code. Touching outside the dialog
     * does not close it, so the user must choose one of the two buttons.
     */
    private fun handleToggleUnFollowWhenRevoked(act: FragmentActivity, vehicle: Vehicle) {

        val message = getMessageContentForUnFollowDialogRevokedCase(getVehicleText(vehicle))
        val positiveText = getTextFromLanguageCache("general_unfollow")
        val negativeText = getTextFromLanguageCache("general_cancel")

        MaterialDialog.Builder(act)
            .content(message)
            .positiveText(positiveText)
            .negativeText(negativeText)
            .onPositive { dialog, _ ->
                val deviceInfo = "${DeviceUuidFactory(act).deviceUuid}"
                // A missing access request id is sent as an empty string rather than null.
                val accessRequestId = vehicle.accessRequestId ?: String.empty()
                vehiclesViewModel.unFollowVehicle(accessRequestId, deviceInfo)
                dialog.dismiss()
                showVehicleProgress()
            }
            .onNegative { dialog, _ ->
                dialog.dismiss()
                // Cancelling changes no data and only redraws the rows, so each switch shows the
                // adapter's stored state again.
                vehicleListAdapter.notifyDataSetChanged()
            }
            .canceledOnTouchOutside(false)
            .show()
    }

    /**
     * Same confirm-then-unfollow flow as the revoked case, using the expired-case dialog text.
     */
    private fun handleToggleUnFollowWhenExpired(act: FragmentActivity, vehicle: Vehicle) {

        val message = getMessageContentForUnFollowDialogExpiredCase(getVehicleText(vehicle))
        val positiveText = getTextFromLanguageCache("general_unfollow")
        val negativeText = getTextFromLanguageCache("general_cancel")

        MaterialDialog.Builder(act)
            .content(message)
            .positiveText(positiveText)
            .negativeText(negativeText)
            .onPositive { dialog, _ ->
                val deviceInfo = "${DeviceUuidFactory(act).deviceUuid}"
                val accessRequestId = vehicle.accessRequestId ?: String.empty()
                vehiclesViewModel.unFollowVehicle(accessRequestId, deviceInfo)
                dialog.dismiss()
                showVehicleProgress()
            }
            .onNegative { dialog, _ ->
                dialog.dismiss()
                vehicleListAdapter.notifyDataSetChanged()
            }
            .canceledOnTouchOutside(false)
            .show()
    }

    /**
     * Formats the revoked-case template with the vehicle text and passes both to getMessageContent
     * so the vehicle text can be bolded.
     */
    private fun getMessageContentForUnFollowDialogRevokedCase(content: String): SpannableStringBuilder {
        var template = getTextFromLanguageCache("student_link_bus_vehicle_title_revoked")
        val vehicleName = content
        val message = String.format(template, vehicleName)
        return getMessageContent(message, vehicleName)
    }

    private fun getMessageContentForUnFollowDialogExpiredCase(content: String): SpannableStringBuilder {
        var template = getTextFromLanguageCache("student_link_bus_vehicle_title_expired")
        val vehicleName = content
        val message = String.format(template, vehicleName)
        return getMessageContent(message, vehicleName)
    }

    /**
     * The whole message gets the title colour. The span from the last occurrence of the vehicle
     * text up to, but not including, the last question mark is bold. For example, "Unfollow Bus
     * 12?" with "Bus 12" gives start 9 and end 15, so exactly "Bus 12" is bold.
     */
    private fun getMessageContent(message: String, vehicleName: String): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            inSpans(ForegroundColorSpan(requireContext().getColor(R.color.text_color_title))) {
                append(message)
            }
            val start = message.lastIndexOf(vehicleName)
            val end = message.lastIndexOf("?")
            // If either the vehicle text or a question mark is missing from the translated
            // template, the message is shown without bold.
            if (start != -1 && end != -1) {
                setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
    }

    /**
     * follow vehicle
     */
    private fun renderFollowVehiclesSuccess(accessRequest: AccessRequest?) {
        // A null result is ignored. Otherwise the pending follow row is confirmed as followed.
        accessRequest?.let {
            setToggleFollowAndUnFollow(vehicleFollow, true)
        }
    }

    /**
     * unFollow vehicle
     */
    private fun renderUnFollowVehiclesSuccess(unFollow: Unit?) {
        unFollow?.let {
            activity?.let { act ->
                when (getExpireStatus(act)) {
                    ExpireStatus.Active -> setToggleFollowAndUnFollow(vehicleUnFollow, false)
                    // For expired or revoked codes the list holds only followed vehicles, so it is
                    // reloaded and the unfollowed vehicle drops out.
                    ExpireStatus.Expired -> getFollowedVehicleList()
                    ExpireStatus.Revoked -> getFollowedVehicleList()
                }
            }
        }
    }

    /**
     * List-loading failures keep any rows already shown. Toggle failures reverse the switch and
     * show a toast: a failed unfollow sets the row back to followed, and a failed follow sets it
     * back to not followed. Any other failure type only hides the progress indicator at the end.
     */
    private fun handleFailure(failure: Failure?) {
        when (failure) {
            is VehiclesFailure.GetAllVehiclesFailed -> {
                renderVehiclesEmptyFailure()
            }
            is VehiclesFailure.GetVehiclesFollowFailed -> {
                renderVehiclesEmptyFailure()
            }
            is VehiclesFailure.UnFollowVehiclesFailed -> {
                setToggleFollowAndUnFollow(vehicleUnFollow, true)
                vehicleListAdapter.notifyDataSetChanged()
                renderFailure(getTextFromLanguageCache("error_un_follow"))
            }
            is VehiclesFailure.FollowVehiclesFailed -> {
                setToggleFollowAndUnFollow(vehicleFollow, false)
                vehicleListAdapter.notifyDataSetChanged()
                renderFailure(getTextFromLanguageCache("error_un_follow"))
            }
            is VehiclesFailure.InvalidVehicleInfoFailure -> {
                setToggleFollowAndUnFollow(vehicleFollow, false)
                vehicleListAdapter.notifyDataSetChanged()
                renderFailure(getTextFromLanguageCache("error_follow_invalid_vehicle_info"))
            }
            is VehiclesFailure.VehicleInBlacklistFailure -> {
                setToggleFollowAndUnFollow(vehicleFollow, false)
                vehicleListAdapter.notifyDataSetChanged()
                renderFailure(getTextFromLanguageCache("error_follow_vehicle_in_blacklist"))
            }
            is Failure.NetworkConnection -> {
                renderVehiclesEmptyFailure()
                // A network failure also shows the no-connection warning, in addition to the
                // empty-state check.
                showWarningNoNetworkConnection()
            }
            is Failure.ServerError -> {
                renderVehiclesEmptyFailure()
            }
        }
        hideVehicleProgress()
    }

    private fun setToggleFollowAndUnFollow(vehicle: Vehicle, isCheck: Boolean){
        // Vehicle.empty() means no toggle is pending, and then no row is changed. Otherwise every
        // row in the adapter's origin list with the same id gets the new isFollow value.
        if (vehicle != Vehicle.empty()) {
            vehicleListAdapter.origin.map { v ->
                if (vehicle.id == v.id) {
                    v.isFollow = isCheck
                    vehicleListAdapter.notifyDataSetChanged()
                }
            }
        }
        // Both pending slots are cleared whichever result arrived, so a later callback acts only
        // on a toggle made after this one.
        vehicleUnFollow = Vehicle.empty()
        vehicleFollow = Vehicle.empty()
        hideVehicleProgress()
    }

    private fun renderVehiclesEmptyFailure() {
        // The empty layout replaces the list only when the adapter has no rows, so a failed reload
        // leaves rows that were already shown on screen.
        if(vehicleListAdapter.collection.isEmpty()){
            hideVehicleList()
        }
    }

    private fun renderFailure(message: String?) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }


    private fun getExpireStatus(activity: FragmentActivity): ExpireStatus {
        // The status int is used as an index into values(), so it must lie between 0 and the
        // number of constants minus 1. A missing extra falls back to Active.value.
        return ExpireStatus.values()[activity.intent.getIntExtra("status", ExpireStatus.Active.value)]
    }
    private fun getVehicleText(vehicle: Vehicle): String {
        // When both bus number and name are set, the name is used; when the name is missing, the
        // bus number is used. Both operands of the non-short-circuit or are evaluated.
        return if (vehicle.busNumber.isNullOrEmpty() or vehicle.name.isNullOrEmpty()) vehicle.busNumber.orEmpty() else vehicle.name.orEmpty()
    }

    //Show MAIN_LAYOUT
    private fun showVehicleList() {
        // The list and the empty-state layout are toggled together, so exactly one of them is
        // visible.
        requireView().vehicleEmpty.visibility = View.GONE
        requireView().vehicleMainLayout.visibility = View.VISIBLE
    }

    //Hide MAIN_LAYOUT and show NO_DATA layout
    private fun hideVehicleList() {
        requireView().vehicleEmpty.visibility = View.VISIBLE
        requireView().vehicleMainLayout.visibility = View.GONE
    }
}
