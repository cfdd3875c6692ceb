/*
 * Lets a user pick one bus for the student passed in the activity intent under "student_link" and
 * link that student to it. onCreate wires view-model observers, and onViewCreated asks for the
 * codes of the student's tenant. getDistrictsSuccess stores the returned strings and passes them
 * to getListBusToServer, which requests the vehicles. getVehiclesLinkListSuccess fills the adapter
 * and reapplies the search text. Row clicks set isFollow and record currentVehicle, which
 * DoneClickListener reads to call linkStudentBus; linkStudentBusSuccess then posts a sticky event
 * and leaves. A single Handler debounces search typing and is cleared in onDestroy.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.view

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.observe
import com.galraro.parentportallite.android.core.extension.observeFailure
import com.galraro.parentportallite.android.core.extension.setSafeOnClickListener
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.features.forgotpassword.failure.DistrictFailure
import com.galraro.parentportallite.android.features.forgotpassword.failure.StudentFailure
import com.galraro.parentportallite.android.features.forgotpassword.failure.VehiclesFailure
import com.galraro.parentportallite.android.features.studentAccessRequest.adapter.VehicleLinkListAdapter
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student
import com.galraro.parentportallite.android.features.studentAccessRequest.eventbus.LinkStudentBusEvent
import com.galraro.parentportallite.android.features.studentAccessRequest.service.GetVehiclesParams
import com.galraro.parentportallite.android.features.studentAccessRequest.viewmodel.StudentLinkBusViewModel
import com.galraro.parentportallite.android.features.vehicles.entity.Vehicle
import com.galraro.parentportallite.android.shared.firebase.Analytics
import com.galraro.parentportallite.android.core.navigation.Navigator
import kotlinx.android.synthetic.main.fragment_link_vehicle_list.*
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class StudentLinkBusFragment : BaseFragment() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var vehicleLinkListAdapter: VehicleLinkListAdapter

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun layoutId() = R.layout.fragment_link_vehicle_list

    private lateinit var studentLinkBusViewModel: StudentLinkBusViewModel

    /**
     * Created in onCreate and shared by the search debounce and the refresh listener; it only ever
     * holds the filter runnables posted by SearchTextWatcher.
     */
    private lateinit var mHandler: Handler

    /**
     * Assigned only on the first text change, so it must not be read before the search field has
     * been edited.
     */
    private lateinit var mRunnable: Runnable

    /**
     * Kept after the first successful load so a pull to refresh can request vehicles again without
     * fetching the codes again.
     */
    private var registrationCodeList = emptyList<String>()
    /**
     * The last clicked row; Done links it only while its isFollow flag is true.
     */
    private var currentVehicle = Vehicle.empty()

    companion object {
        fun newInstance() = StudentLinkBusFragment()
    }


    /**
     * Observers are registered here, once per fragment instance, so results that arrive after view
     * creation reach the handlers below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        studentLinkBusViewModel = ViewModelProviders.of(this, viewModelFactory)[StudentLinkBusViewModel::class.java]

        observe(studentLinkBusViewModel.districtList, ::getDistrictsSuccess)
        observe(studentLinkBusViewModel.linkSuccess, ::linkStudentBusSuccess)
        observe(studentLinkBusViewModel.vehiclesOfRegistrationCode, ::getVehiclesLinkListSuccess)
        observeFailure(studentLinkBusViewModel.failure, ::handleFailure)
        // The no-argument Handler binds to the looper of the calling thread, which is the main
        // thread in onCreate, so posted filters run on the UI thread.
        mHandler = Handler()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()

        // With no extra, no request is made and only the views are set up. With a blank tenantId,
        // the empty state is shown and setup still runs after this block.
        activity?.intent?.getParcelableExtra<Student>("student_link")?.let {
            if(!it.tenantId.isNullOrEmpty())
            {
                it.tenantId?.let {
                    studentLinkBusViewModel.getProfileForGetAllRegistrationCode({showVehicleProgress()}, it)
                }

                initializeView()
                initAdapterAndDataDistrict()
                Analytics.setCurrentScreen(
                    activity,
                    "screen_link_vehicle")
                // Returning here keeps listener and adapter setup from running a second time
                // below.
                return
            }

            vehicleLinkList.visibility = View.GONE
            vehicleLinkEmpty.visibility = View.VISIBLE
            hideVehicleProgress()
        }

        initializeView()
        initAdapterAndDataDistrict()
        Analytics.setCurrentScreen(activity, "screen_link_vehicle")
    }

    private fun setTextForLayout() {
        chooseBusTitle.text = getTextFromLanguageCache("student_details_link_choose_bus_title")
        chooseBusLoadingTxt.text = getTextFromLanguageCache("message_vehicles_loading")
        vehicleLinkSearchEdt.hint = getTextFromLanguageCache("vehicle_list_hint_search_bus")
        doneLinkBusAction.text = getTextFromLanguageCache("general_done")
        vehicleLinkNoDataMessage.text = getTextFromLanguageCache("vehicle_list_message_empty")
    }

    private fun initializeView() {
        handleListeners()
        swipeRefreshListAction()
    }

    private fun initAdapterAndDataDistrict() {
        this.vehicleLinkList.layoutManager =
            LinearLayoutManager(this.activity, RecyclerView.VERTICAL, false)
        this.vehicleLinkList.adapter = vehicleLinkListAdapter
        // The adapter reports whether its filtered result is empty, so the empty view follows the
        // search rather than the raw list.
        vehicleLinkListAdapter.notifyFilterResult = { empty ->
            if (empty)
                hideVehicleList()
            else
                showVehicleList()
        }
        clickStudentItem()
    }

    private fun linkStudentBusSuccess(isSuccess: Unit?) {
        // Only a non-null emission counts as success. The event is sticky so a subscriber that
        // registers after this fragment leaves still receives it.
        isSuccess?.let {
            EventBus.getDefault().postSticky(LinkStudentBusEvent(1122))
            backToActivity()
            hideSoftInputKeyboard()
        }
    }

    private fun getDistrictsSuccess(districtsEntity: List<String>?) {
        // A null or empty code list shows the empty state straight away and sends no vehicle
        // request.
        if (districtsEntity.isNullOrEmpty()) {
            vehicleLinkList.visibility = View.GONE
            vehicleLinkEmpty.visibility = View.VISIBLE
            hideVehicleProgress()
        } else {
            registrationCodeList = districtsEntity
            getListBusToServer(districtsEntity)
        }
    }

    private fun getListBusToServer(listStr: List<String>) {
        // The selection is reset before every reload so a vehicle from an earlier list can't be
        // linked after the list changes.
        currentVehicle = Vehicle.empty()
        activity?.intent?.getParcelableExtra<Student>("student_link")?.let {studentLinked->
            studentLinked.tenantId?.let {tenantId->
                if(tenantId.isNotEmpty() && listStr.isNotEmpty())
                {
                    GetVehiclesParams(
                        10000,
                        0,
                        studentLinked.tenantId,
                        listStr
                    ).apply {
                        studentLinkBusViewModel.getAllVehiclesOfRegistrationCode({showVehicleProgress()}, this)
                    }
                }
            }
        }
    }

    private fun swipeRefreshListAction() {
        vehicleLinkSwipeList.setOnRefreshListener(SwipeRefreshListener())
    }

    private fun handleListeners() {
        vehicleLinkBack.setSafeOnClickListener { backToActivity() }

        vehicleLinkSearchEdt.addTextChangedListener(SearchTextWatcher())
        doneLinkBusAction.setSafeOnClickListener(DoneClickListener())
    }

    private fun clickStudentItem() {
        // Keeps a single selection by walking the adapter's origin list. With A selected and B
        // clicked, A is cleared, B is set and currentVehicle becomes B. Clicking B again clears
        // it, and because of the else-if it is not set again, so Done then only goes back.
        // Clicking a row whose flag is false sets it.
        vehicleLinkListAdapter.clickListener = { item ->
            vehicleLinkListAdapter.origin.forEach {
                if (currentVehicle.id == it.id && currentVehicle.isFollow) {
                    it.isFollow = false
                } else if (it.id == item.id && !item.isFollow) {
                    it.isFollow = true
                }
            }
            currentVehicle = item
            vehicleLinkListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A null or empty result shows the empty state. Progress is hidden in every case.
     */
    private fun getVehiclesLinkListSuccess(vehicleList: List<Vehicle>?) {
        vehicleList?.let {
            if(it.isNotEmpty())
            {
                showVehicleList()
                vehicleLinkListAdapter.updateDataList(it)
                // The current search text is applied to the new data so a reload keeps the user's
                // filter. Locale.ROOT keeps lowercasing the same on every device locale.
                vehicleLinkListAdapter.filter.filter(
                    vehicleLinkSearchEdt.text.toString().trim().toLowerCase(
                        Locale.ROOT
                    )
                )
            }
            else
            {
                hideVehicleList()
            }
        } ?: kotlin.run {
            hideVehicleList()
        }
        hideVehicleProgress()
    }

    private fun showVehicleList() {
        vehicleLinkEmpty.visibility = View.GONE
        vehicleLinkSwipeList.visibility = View.VISIBLE
    }

    private fun hideVehicleList(){
        vehicleLinkEmpty.visibility = View.VISIBLE
        vehicleLinkSwipeList.visibility = View.GONE
    }

    private fun showVehicleProgress(){
        vehicleLinkLoading.visibility = View.VISIBLE
    }

    private fun hideVehicleProgress(){
        vehicleLinkLoading.visibility = View.GONE
    }

    /**
     * Failures not matched here only hide the progress at the end of the method.
     */
    private fun handleFailure(failure: Failure) {
        when (failure) {
            is DistrictFailure.GetAllDistrictEmpty -> renderGetAllEmpty()
            is StudentFailure.LinkStudentBusFailed -> showWarningNoNetworkConnection()
            is StudentFailure.LinkStudentBusExistingFailed -> renderExistingFailure()
            is DistrictFailure.GetAllDistrictFailed -> renderUiHaveData()
            is VehiclesFailure.GetAllVehiclesFailed -> {
                vehicleLinkLoading.visibility = View.GONE
                if(vehicleLinkListAdapter != null) {
                    if(vehicleLinkListAdapter.collection.isNullOrEmpty()) {
                        renderGetAllEmpty()
                    } else {
                        vehicleLinkEmpty.visibility = View.GONE
                        vehicleLinkLoading.visibility = View.GONE
                    }
                }
            }
            is Failure.NetworkConnection -> {
                renderUiHaveData()
                showWarningNoNetworkConnection()
            }
            is Failure.ServerError -> {
                showWarningNoNetworkConnection()
                renderUiHaveData()
            }
        }
        hideVehicleProgress()
    }

    private fun renderExistingFailure(){
        // The message is formatted with the student's first name in upper case. Without the intent
        // extra, the dialog content stays empty.
        val message = getTextFromLanguageCache("create_student_error_7000")
        var title = String.empty()
        activity?.intent?.getParcelableExtra<Student>("student_link")?.let {
            title = String.format(message, it.firstName?.toUpperCase())
        }

        activity?.let {
            MaterialDialog.Builder(it)
                .content(title)
                .positiveText(getTextFromLanguageCache("general_ok"))
                .show()
        }
    }

    /**
     * Both adapter lists are cleared so the later checks on collection treat the list as empty.
     */
    private fun renderGetAllEmpty() {
        vehicleLinkList.visibility = View.GONE
        vehicleLinkLoading.visibility = View.GONE
        vehicleLinkEmpty.visibility = View.VISIBLE
        vehicleLinkListAdapter.collection = listOf()
        vehicleLinkListAdapter.origin =  listOf()
    }

    /**
     * Chooses the empty state or the list from whether the adapter already holds data, so a
     * failure doesn't hide vehicles that loaded earlier.
     */
    private fun renderUiHaveData() {
        if(vehicleLinkListAdapter != null) {
            if (vehicleLinkListAdapter.collection.isNullOrEmpty()) {
                renderGetAllEmpty()
            } else {
                vehicleLinkEmpty.visibility = View.GONE
                vehicleLinkLoading.visibility = View.GONE
                vehicleLinkList.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        // Pending search filters are dropped after the view model is disposed, so no delayed
        // runnable reaches views after destroy.
        studentLinkBusViewModel.dispose()
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    // clears the search and reloads the vehicles on pull to refresh
    inner class SwipeRefreshListener : SwipeRefreshLayout.OnRefreshListener {
        /**
         * setText fires onTextChanged, which posts a new runnable and stores it in mRunnable.
         * removeCallbacks then cancels that runnable, so the list is filtered once, with the
         * cleared text, when the reload result arrives.
         */
        override fun onRefresh() {
            val itSearch: String = vehicleLinkSearchEdt.text.toString().trim()
            if (itSearch.isNotEmpty()) {
                vehicleLinkSearchEdt.setText(String.empty())
                mHandler.removeCallbacks(mRunnable)
            }

            getListBusToServer(registrationCodeList)
            // The spinner is stopped at once; load progress is shown by vehicleLinkLoading
            // instead.
            vehicleLinkSwipeList.isRefreshing = false
        }
    }

    // handling search list
    inner class SearchTextWatcher : TextWatcher {

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        /**
         * Debounces the search: each keystroke cancels any pending filter and schedules a new one
         * 500 ms later. Typing "bus" quickly filters only once, half a second after the "s".
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            mHandler.removeCallbacksAndMessages(null)
            mRunnable = Runnable {
                vehicleLinkListAdapter.filter.filter(
                    vehicleLinkSearchEdt.text.toString().trim().toLowerCase(
                        Locale.ROOT
                    )
                )
            }
            mHandler.postDelayed(mRunnable, 500)
        }
    }

    // handles a click on the done action: the selected bus is linked, and linkStudentBusSuccess
    // goes back; with none selected it goes back at once
    inner class DoneClickListener : (View) -> Unit {
        override fun invoke(view: View) {
            val student = activity?.intent?.getParcelableExtra<Student>("student_link")
            // Linking needs both the student extra and a selected vehicle. The return leaves
            // navigation to linkStudentBusSuccess, so the screen stays open if the link fails.
            if (student != null && currentVehicle.isFollow) {
                studentLinkBusViewModel.linkStudentBus({ showVehicleProgress() }, student.studentId, student.firstName,
                    student.lastName, student.tenantId, currentVehicle.id, currentVehicle.busNumber, currentVehicle.name)
                return
            }
            backToActivity()
            hideSoftInputKeyboard()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only logs the resume; the screen state is not refreshed here.
        Log.d("StudentListFragment", "resume")
    }
}
