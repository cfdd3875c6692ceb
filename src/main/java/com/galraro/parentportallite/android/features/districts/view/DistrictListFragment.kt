/*
 * Shows the districts this device is subscribed to, adds a district from an eight-digit code,
 * removes one from a row action, and opens the vehicle list when a row is tapped. Requests go to
 * DistrictViewModel with a lambda that shows progress. Results come back through the districtList,
 * subscribeSuccess, unSubscribeSuccess and failure observers registered in onCreate. A new adapter
 * is created on every list result, so the row listeners are attached again each time. A pending
 * unsubscribe is carried across the async call in registrationCodeUnFollow and
 * currentUnsubscribeDistrictPosition.
 */
package com.galraro.parentportallite.android.features.districts.view

import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.observe
import com.galraro.parentportallite.android.core.extension.observeFailure
import com.galraro.parentportallite.android.core.extension.setSafeOnClickListener
import com.galraro.parentportallite.android.core.navigation.Navigator
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.features.districts.adapter.DistrictListAdapter
import com.galraro.parentportallite.android.features.districts.entity.District
import com.galraro.parentportallite.android.features.districts.entity.SubscribeCode
import com.galraro.parentportallite.android.features.districts.eventbus.VehicleEvent
import com.galraro.parentportallite.android.features.districts.viewmodel.DistrictViewModel
import com.galraro.parentportallite.android.features.districts.viewmodel.getExpireStatus
import com.galraro.parentportallite.android.features.forgotpassword.failure.DistrictFailure
import com.galraro.parentportallite.android.features.home.failure.GelAppConfigFailure
import com.galraro.parentportallite.android.features.notification.failure.SubscriptionFailure
import com.galraro.parentportallite.android.features.profile.failure.ProfileFailure
import com.galraro.parentportallite.android.shared.DeviceUuidFactory
import com.galraro.parentportallite.android.shared.firebase.Analytics
import io.realm.Realm
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_district_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DistrictListFragment : BaseFragment() {

    companion object {
        fun newInstance(): DistrictListFragment = DistrictListFragment()
        const val TAG = "DistrictListFragment"
    }

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var districtListAdapter: DistrictListAdapter
    @Inject override lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var realm: Realm
    private lateinit var districtViewModel: DistrictViewModel
    private lateinit var mHandler: Handler
    private lateinit var mRunnable : Runnable
    /**
     * Holds the last code that passed the regex in the subscribe dialog. The unsubscribe dialog
     * uses its own local variable of the same name, so it does not change this field.
     */
    private var registrationcode: String = String.empty()
    /**
     * Both fields are set together when an unsubscribe is confirmed. unSubscribeCodeSuccess reads
     * them to pick the row to drop, then resets them; -1 means no unsubscribe is pending.
     */
    private var registrationCodeUnFollow: String = String.empty()
    private var currentUnsubscribeDistrictPosition: Int = -1

    override fun layoutId(): Int = R.layout.fragment_district_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first, because the next line reads viewModelFactory.
        appComponent.inject(this)

        // The view model is scoped to this fragment and the observers are attached in onCreate, so
        // they are registered once per fragment instance rather than once per view.
        districtViewModel = ViewModelProviders.of(this, viewModelFactory)[DistrictViewModel::class.java]
        with(districtViewModel) {
            observe(districtList) { it -> getDistrictsSuccess(it) }
            observe(subscribeSuccess) { it -> subscribleCodeSuccess( it) }
            observe(unSubscribeSuccess) { it -> unSubscribeCodeSuccess( it) }
            observeFailure(failure) { it -> handleFailure(it) }
        }

        // A Handler with no looper argument binds to the calling thread's looper, which here is
        // the main thread, so the swipe runnable touches views on the UI thread.
        mHandler = Handler()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()
        // onResume also calls getDistrictsToServer, so the list is requested again every time this
        // screen resumes.
        getDistrictsToServer()
        Analytics.setCurrentScreen(activity, "screen_district_list")
    }

    private fun setTextForLayout() {
        districtListTitle.text = getTextFromLanguageCache("district_list_title")
        districtListLoadingTxt.text = getTextFromLanguageCache("district_list_loading_message")

        // noDistrict View
        noDistrictTitle.text = getTextFromLanguageCache("district_list_empty_view_title")
        noDistrictMessage.text = getTextFromLanguageCache("district_list_empty_view_message")
        addCodeDistrictButton.text = getTextFromLanguageCache("district_list_empty_view_add_button")
    }

    /**
     * Because the subscription is sticky, registering in onStart still delivers the last
     * VehicleEvent posted while this fragment was stopped. Only status 1 triggers a reload. The
     * event is then removed so the next register call does not deliver it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onVehicleEvent(event: VehicleEvent) {
        Log.e("VehicleEvent", "event = $event")
        if (event.status == 1) {
            getDistrictsToServer()
        }
        EventBus.getDefault().removeStickyEvent(event)
        // EventBus keeps one sticky event per type, so this clears whatever VehicleEvent is still
        // held after the removal above.
        val stickyEvent = EventBus.getDefault().getStickyEvent(VehicleEvent::class.java)
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }

    override fun onStart() {
        super.onStart()
        //Register EventBus
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        //Unregister EventBus
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroy() {
        // The isInitialized check avoids touching the lateinit view model if onCreate never
        // assigned it.
        if (::districtViewModel.isInitialized) districtViewModel.dispose()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Adapter state goes into the same Bundle that onViewStateRestored later hands back to
        // restoreStates.
        if (::districtListAdapter.isInitialized) districtListAdapter.saveStates(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            if (::districtListAdapter.isInitialized) districtListAdapter.restoreStates(savedInstanceState)
        }
    }

    private fun initializeView() {
        initAdapterAndDataDistrict()
        swipeRefreshListAction()
        // These listeners are attached only if no refresh is showing. reInitAdapterForRefreshView
        // attaches them again after each list result in any case.
        if (!districtListSwipe.isRefreshing) {
            handleActionUnscrible()
            clickItemDistrict()
        }
        clickItemAction()
    }

    /**
     * Both the add action and the empty-state button open the same subscribe dialog. This is
     * called again from onResume and from reInitAdapterForRefreshView.
     */
    private fun clickItemAction() {
        activity?.let {activity ->
            districtAddCodeAction.visibility = View.VISIBLE
            districtAddCodeAction.background = activity.getDrawable(R.drawable.ic_add_white)
            districtAddCodeAction.setSafeOnClickListener{
                addCodeDistrictAction()
            }

            addCodeDistrictButton.background = activity.getDrawable(R.drawable.bg_blue_button_enable)
            addCodeDistrictButton.visibility = View.VISIBLE
            addCodeDistrictButton.setSafeOnClickListener {
                addCodeDistrictAction()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG,"onResume DistrictListFragment")
        clickItemAction()
        getDistrictsToServer()
    }

    private fun initAdapterAndDataDistrict() {
        with(districtList) {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = districtListAdapter
        }
        // The initial visibility depends on what the injected adapter already holds. For example,
        // items restored from the Bundle show the list right away instead of the empty layout.
        if(districtListAdapter.collection.isNotEmpty()) {
            districtList.visibility = View.VISIBLE
            districtNoDataLayout.visibility = View.GONE
            districtListLoading.visibility = View.GONE
        } else {
            districtList.visibility = View.GONE
            districtNoDataLayout.visibility = View.VISIBLE
            districtListLoading.visibility = View.GONE
        }
    }

    private fun swipeRefreshListAction() {
        // The spinner is hidden after a fixed 1000 ms whether or not the reload has returned.
        districtListSwipe.setOnRefreshListener {
            getDistrictsToServer()
            mRunnable = Runnable {
                // The synthetic view reference is null if the view was destroyed before the
                // runnable runs, so the null check prevents a crash.
                if (districtListSwipe != null) {
                    districtListSwipe.isRefreshing = false
                }
            }
            mHandler.postDelayed(mRunnable, 1000)
        }
    }

    private fun handleActionUnscrible() {
        // The confirmation dialog shows texts from the language cache. OK reads the row at the
        // tapped position and starts the unsubscribe with its accessRequestId.
        districtListAdapter.clickListenerUnSubscribe = { position ->
            activity?.let { activity ->
                val okText = getTextFromLanguageCache("general_ok")
                val cancelText = getTextFromLanguageCache("general_cancel")
                val titleText = getTextFromLanguageCache("district_list_title_unsubscribe_district")
                val contentText = getTextFromLanguageCache("district_list_message_unsubscribe_district")
                MaterialDialog.Builder(activity)
                    .title(titleText)
                    .content(contentText)
                    .positiveText(okText)
                    .negativeText(cancelText)
                    .onPositive { materialDialog, _ ->
                        val schoolBo = districtListAdapter.getDistrictAtPosition(position)
                        val registrationcode = schoolBo.registrationcode
                        val accessRequestId = schoolBo.accessRequestId
                        val deviceId = DeviceUuidFactory(activity).getDeviceUuid().toString()
                        // If either the code or the device id is empty, no request is sent, but
                        // the dialog is still dismissed.
                        if(registrationcode.isNotEmpty() && deviceId.isNotEmpty()) {
                            registrationCodeUnFollow = registrationcode
                            currentUnsubscribeDistrictPosition = position
                            unSubscribleCode(accessRequestId, deviceId)
                        }
                        materialDialog.dismiss()
                    }
                    .onNegative { materialDialog, _ ->
                        if(::districtListAdapter.isInitialized) {
                            // Cancel sends no request. It only redraws the rows when the list is
                            // not empty.
                            if(districtListAdapter.collection.isNotEmpty()) districtListAdapter.notifyDataSetChanged()
                        }
                        materialDialog.dismiss()
                    }.show()
            }
        }
    }

    private fun clickItemDistrict() {
        districtListAdapter.clickListener ={
            activity?.let { activity ->
                val status = it.status ?: ""
                val expiredStatus = getExpireStatus(status, it.expirationDate).value
                navigator.showVehicleList(activity, it.registrationcode, it.registrationCodeId, it.accessRequestId, it.tenantname, expiredStatus, it.expirationDate)
            }
        }
    }

    private fun showProgress() {
        districtListLoading.visibility = View.VISIBLE
        districtList.visibility = View.GONE
        districtNoDataLayout.visibility = View.GONE
    }

    /**
     * flagGetTenantSetting is false for plain loads and true after a subscribe or unsubscribe
     * succeeds. It is only passed on to the view model.
     */
    private fun getDistrictsToServer(flagGetTenantSetting: Boolean = false) {
        districtViewModel.getSubscribedDistricts({ this.showProgress() }, flagGetTenantSetting)
    }

    /**
     * Both branches replace the adapter, so old rows and listeners are dropped. In the non-empty
     * branch the collection is set only after the new adapter is attached to the list.
     */
    private fun getDistrictsSuccess(districts: List<District>?) {
        if(!districts.isNullOrEmpty()) {
            districtList.visibility = View.VISIBLE
            districtNoDataLayout.visibility = View.GONE
            districtListLoading.visibility = View.GONE
            reInitAdapterForRefreshView()
            districtListAdapter.collection = districts.toMutableList()
        } else {
            reInitAdapterForRefreshView()
            districtList.visibility = View.GONE
            districtListLoading.visibility = View.GONE
            districtNoDataLayout.visibility = View.VISIBLE
        }
    }

    private fun reInitAdapterForRefreshView() {
        // The new adapter is built directly rather than injected, so multiLanguageHelper is copied
        // by hand. All three listener setups must run again because they were attached to the old
        // instance.
        districtListAdapter = DistrictListAdapter()
        districtListAdapter.multiLanguageHelper = multiLanguageHelper
        districtList.adapter = districtListAdapter
        handleActionUnscrible()
        clickItemDistrict()
        clickItemAction()
    }

    private fun addCodeDistrictAction() {
        activity?.let {activity ->
            val okText = getTextFromLanguageCache("general_ok")
            val cancelText = getTextFromLanguageCache("general_cancel")
            val titleText = getTextFromLanguageCache("district_list_title_subscribe_new_district")
            val contentText = getTextFromLanguageCache("district_list_message_subscribe_new_district")
            val hintText = getTextFromLanguageCache("district_list_hint_subscribe_new_district")
            val alreadyAddedMessage = getTextFromLanguageCache("district_list_code_already_added")
            // inputRange(8, 8) limits the length to exactly eight, and the number input type
            // limits the keyboard. The regex resource adds its own check on top.
            MaterialDialog.Builder(activity)
                .title(titleText)
                .content(contentText)
                .inputRange(8, 8)
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .positiveText(okText)
                .negativeText(cancelText)
                .onNegative { materialDialog, _ ->
                    materialDialog.dismiss()
                }
                .input(hintText, "", MaterialDialog.InputCallback { dialog, input ->
                    val regex = this@DistrictListFragment.getString(R.string.regex_registration_code).toRegex()
                    val inputEditText = dialog.inputEditText
                    val isMatches = input.matches(regex)
                    if (isMatches) {
                        inputEditText?.error = null
                        registrationcode = input.toString()
                        // Duplicate check: if "12345678" is already a row's code, the
                        // already-added message is shown with that code. The return then skips the
                        // subscribe request, the dismiss and the button update below.
                        if(!districtListAdapter.collection.isEmpty()) {
                            districtListAdapter.collection.forEach { it ->
                                if(registrationcode.isNotEmpty() && it.registrationcode == registrationcode) {
                                    renderAlreadyFailure(alreadyAddedMessage, registrationcode)
                                    return@InputCallback
                                }
                            }
                        }
                        // The device id is read fresh each time from DeviceUuidFactory. It is not
                        // stored in a field.
                        val deviceId = DeviceUuidFactory(activity).getDeviceUuid().toString()
                        if(registrationcode.isNotEmpty() && deviceId.isNotEmpty()) {
                            subscribleCode(registrationcode, deviceId)
                        }
                        dialog.dismiss()
                    } else {
                        val getTextFromCache = getTextFromLanguageCache("district_list_message_registration_code_validate")
                        inputEditText?.error = getTextFromCache
                    }
                    // The positive button's enabled state follows the result of the most recent
                    // match.
                    val actionButton = dialog.getActionButton(DialogAction.POSITIVE)
                    actionButton.isEnabled = isMatches
                })
                .show()
        }
    }

    internal fun subscribleCode(registrationCode: String, deviceId: String) {
        // The lambda lets the view model show the small districtLoading indicator. Success and
        // failure both hide it again.
        if(::districtViewModel.isInitialized) districtViewModel.subscribeCode({ this.showDistrictProgress() }, registrationCode, deviceId)
    }

    private fun subscribleCodeSuccess(subscribeCode: SubscribeCode?) {
        hideDistrictProgress()
        // A null result only hides the indicator. A non-null result reloads the list with the flag
        // set to true.
        subscribeCode?.let {
            getDistrictsToServer(true)
        }
    }

    internal fun unSubscribleCode(documentId: String, deviceId: String) {
        if(::districtViewModel.isInitialized) districtViewModel.unsubscribeCode({ this.showDistrictProgress() }, documentId, deviceId)
    }

    /**
     * The result carries no data. A non-null Unit only signals that the unsubscribe succeeded.
     */
    private fun unSubscribeCodeSuccess(unSubscribeCode: Unit?) {
        hideDistrictProgress()
        unSubscribeCode?.let {
            if(registrationCodeUnFollow.isNotEmpty()) {
                // A row is removed locally only if the stored position still holds the stored
                // code. For example, with position 2 stored for "12345678", nothing is removed if
                // row 2 now shows another code after a reload. The reload that follows replaces
                // the adapter anyway.
                if(!districtListAdapter.collection.isEmpty() && currentUnsubscribeDistrictPosition != -1) {
                    val schoolPosition = districtListAdapter.getDistrictAtPosition(currentUnsubscribeDistrictPosition).registrationcode
                    if(schoolPosition == registrationCodeUnFollow) {
                        districtListAdapter.collection.removeAt(currentUnsubscribeDistrictPosition)
                    }
                }
            }
            getDistrictsToServer(true)
            // Both fields are reset only on success. The failure branches below clear only the
            // code.
            registrationCodeUnFollow = String.empty()
            currentUnsubscribeDistrictPosition = -1
        }
    }

    private fun showDistrictProgress() {
        districtLoading.visibility = View.VISIBLE
    }

    private fun hideDistrictProgress() {
        districtLoading.visibility = View.GONE
    }

    /**
     * Every branch falls through to hideDistrictProgress. Failure types not listed here only hide
     * that indicator.
     */
    private fun handleFailure(failure: Failure?) {
        when(failure) {
            is DistrictFailure.GetAllDistrictEmpty -> {
                districtListLoading.visibility = View.GONE
                renderGetAllEmpty()
            }
            is DistrictFailure.GetAllDistrictFailed -> {
                districtListLoading.visibility = View.GONE
                renderLoadedDistrictOrShowEmpty()
            }
            is DistrictFailure.SubscribleFailed -> {
                val getTextFromCache = getTextFromLanguageCache("error_subscribe")
                renderFailure(getTextFromCache)
            }
            is DistrictFailure.UnSubscribleFailed -> {
                registrationCodeUnFollow = String.empty()
                val getTextFromCache = getTextFromLanguageCache("error_unsubscrible")
                renderFailure(getTextFromCache)
            }
            is DistrictFailure.CodeNotFoundWhenUnSubscrible -> {
                // A code that is not found during unsubscribe shows no dialog. It clears the
                // pending code and reloads with the flag set to false.
                registrationCodeUnFollow = String.empty()
                getDistrictsToServer()
            }
            is DistrictFailure.CodeNotFound -> {
                val getTextFromCache = getTextFromLanguageCache("district_list_error_invalid_code")
                // This failure carries the code that was rejected, and the code is inserted into
                // the message.
                renderAlreadyFailure(getTextFromCache, failure.code)
            }
            is ProfileFailure.GetProfileFailed -> {
                val getTextFromCache = getTextFromLanguageCache("error_get_profile")
                renderFailure(getTextFromCache)
            }
            is SubscriptionFailure.SubscriptionFailed -> {
                Log.d("DistrictList","SubscriptionFailure")
            }
            is Failure.NetworkConnection -> {
                // Any list the view model already holds stays on screen. The empty view appears
                // only when it holds none, and the network warning is shown in both cases.
                renderLoadedDistrictOrShowEmpty()
                showWarningNoNetworkConnection()
            }
            is GelAppConfigFailure.GelDataAppConfigFailure ->  {
                Log.d("GelAppConfigFailure","GelDataAppConfigFailure")
            }
            is Failure.ServerError -> renderLoadedDistrictOrShowEmpty()
        }
        hideDistrictProgress()
    }

    private fun renderFailure(args: String) {
        activity?.let {
            val okText = getTextFromLanguageCache("general_ok")
            MaterialDialog.Builder(it)
                .content(args)
                .positiveText(okText)
                .show()
        }
    }

    /**
     * The message text is used as a format string, with the code as its single argument.
     */
    private fun renderAlreadyFailure(message: String, registrationCode: String) {
        val okText = getTextFromLanguageCache("general_ok")
        activity?.let {
            MaterialDialog.Builder(it)
                .content(String.format(message, registrationCode))
                .positiveText(okText)
                .show()
        }
    }

    private fun renderLoadedDistrictOrShowEmpty() {
        // This checks the view model's last published list, not the adapter's collection. Both
        // null and empty lead to the empty view.
        if (districtViewModel.districtList.value == null || districtViewModel.districtList.value?.isEmpty() == true) {
            renderGetAllEmpty()
        } else {
            districtListLoading.visibility = View.GONE
            districtList.visibility = View.VISIBLE
        }
    }

    private fun renderGetAllEmpty() {
        districtList.visibility = View.GONE
        districtListLoading.visibility = View.GONE
        districtNoDataLayout.visibility = View.VISIBLE
        // The adapter's collection is emptied as well, so later duplicate checks and row lookups
        // see no districts.
        districtListAdapter.collection.clear()
    }
}
