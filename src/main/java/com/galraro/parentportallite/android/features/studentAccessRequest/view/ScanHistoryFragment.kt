/*
 * Shows one student's scan history, with three date filters (last 7 days, last 30 days, a picked
 * range) and a search box that narrows the loaded list. Each filter action computes a millisecond
 * range and passes it to getScanHistoryToServer, which reads the student from the activity intent
 * and asks ScanHistoryViewModel for the list. The view model's live data then reaches
 * scanHistorySuccess or handleFailure, which fill ScanHistoryAdapter and switch between the list,
 * empty and loading views. The handlers share the fields filterType, isSearch, isSpecificDate and
 * the stored from/to range, so the order in which a handler resets them matters. onCreate must
 * inject and build the view model before onViewCreated starts the first 7-day fetch.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.view

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.borax12.materialdaterangepicker.date.DatePickerDialog
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.observe
import com.galraro.parentportallite.android.core.extension.observeFailure
import com.galraro.parentportallite.android.core.extension.setSafeOnClickListener
import com.galraro.parentportallite.android.core.extension.toDateFormatString
import com.galraro.parentportallite.android.core.extension.zero
import com.galraro.parentportallite.android.core.navigation.Navigator
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.features.forgotpassword.failure.StudentFailure
import com.galraro.parentportallite.android.features.studentAccessRequest.adapter.ScanHistoryAdapter
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.ItemFilterType
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.ScanHistory
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student
import com.galraro.parentportallite.android.features.studentAccessRequest.service.CriteriaParams
import com.galraro.parentportallite.android.features.studentAccessRequest.service.ScanHistoryParams
import com.galraro.parentportallite.android.features.studentAccessRequest.viewmodel.ScanHistoryViewModel
import com.galraro.parentportallite.android.shared.Configs
import com.galraro.parentportallite.android.shared.firebase.Analytics

import kotlinx.android.synthetic.main.fragment_scan_history_list.view.*

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

/**
 * Also acts as the listener for the range date picker, which delivers both ends of the chosen
 * range through onDateSet.
 */
class ScanHistoryFragment : BaseFragment(),
    DatePickerDialog.OnDateSetListener {

    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var scanHistoryListAdapter: ScanHistoryAdapter

    /**
     * Created in onCreate and disposed in onDestroy; every fetch goes through it.
     */
    private lateinit var scanHistoryViewModel: ScanHistoryViewModel
    @Inject override lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * True once a picked range is the active filter; storeCurrentSelectDatesFilter reads it to
     * decide whether the current list must be wiped.
     */
    private var isSpecificDate: Boolean = false

    /**
     * Gates the delayed search filter in the text watcher. Filter buttons set it false before
     * refetching; a non-empty result sets it true; an empty result or any failure sets it false.
     */
    internal var isSearch: Boolean = true
    /**
     * From and to of the last valid picked range; zero on both means no range has been picked,
     * which makes openSelectDatePicker preselect today.
     */
    internal var fromTimeInMilliSeconds: Long = Long.zero()
    internal var toTimeInMilliSeconds: Long = Long.zero()
    /**
     * Active filter, read by pull-to-refresh to repeat the same query and by the picker's cancel
     * and error paths to restore the button highlight.
     */
    internal var filterType: ItemFilterType = ItemFilterType.DAYS7

    /**
     * Built in onCreate on the calling (main) thread, so posted runnables touch views on that
     * thread.
     */
    internal lateinit var mHandler: Handler
    /**
     * Shared by pull-to-refresh and the text watcher; each assignment replaces the field, but
     * earlier posted runnables are never removed, so each one still runs when due.
     */
    internal lateinit var mRunnable: Runnable
    /**
     * Filter buttons in the fixed order 7 days, 30 days, specific date; updateFilterBackground
     * matches this index against the ItemFilterType ordinal.
     */
    private val listButton = mutableListOf<TextView>()

    override fun layoutId() = R.layout.fragment_scan_history_list

    companion object {
        fun newInstance() = ScanHistoryFragment()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        scanHistoryViewModel = ViewModelProviders.of(this, viewModelFactory).get(ScanHistoryViewModel::class.java)
        // Results go to scanHistorySuccess and errors to handleFailure, so both handlers run only
        // after a fetch started by getScanHistoryToServer.
        with(scanHistoryViewModel) { observe(scanHistoryList, ::scanHistorySuccess); observeFailure(failure, ::handleFailure) }
        mHandler = Handler()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        // initializeView must fill listButton before getDefault7Days calls updateFilterBackground,
        // or no button would be highlighted.
        initializeView()
        getDefault7Days()

        // A picker still showing when the view is recreated is found by the same tag
        // openSelectDatePicker uses, and is pointed back at this instance so onDateSet still
        // reaches the live fragment.
        val datePickerDialog = activity?.fragmentManager?.findFragmentByTag("Datepickerdialog") as DatePickerDialog?
        datePickerDialog?.setOnDateSetListener(this)
        Analytics.setCurrentScreen(activity, "screen_scan_history")
    }

    private fun setTextForLayout() {
        requireView().scanHistoryTitle.text = getTextFromLanguageCache("student_scan_history_title")
        requireView().scanHistorySearchEdt.hint = getTextFromLanguageCache("vehicle_list_hint_search_bus")
        requireView().filterLast7Days.text = getTextFromLanguageCache("scan_history_filter_7days")
        requireView().filter30Days.text = getTextFromLanguageCache("scan_history_filter_30days")
        requireView().filterSpecificDate.text = getTextFromLanguageCache("scan_history_filter_select_day")
        requireView().clearFilterScanHistory.text = getTextFromLanguageCache("general_clear")
        requireView().scanHistoryLoadingTxt.text = getTextFromLanguageCache("message_vehicles_loading")
    }

    private fun initAdapter() {
        // Runs on every successful load, so the layout manager and adapter are reassigned each
        // time.
        requireView().scanHistoryList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().scanHistoryList.adapter = scanHistoryListAdapter
        // The adapter calls this with true when its shown data is empty, for example after the
        // search filter matches nothing, and the fragment swaps the list for the empty view.
        scanHistoryListAdapter.changeSearchUI = { isEmptyData ->
            if (view != null) {
                if (isEmptyData) {
                    requireView().scanHistoryEmpty.visibility = View.VISIBLE
                    requireView().scanHistoryMainLayout.visibility = View.GONE
                } else {
                    requireView().scanHistoryEmpty.visibility = View.GONE
                    requireView().scanHistoryMainLayout.visibility = View.VISIBLE
                }
            }

        }
        // isSearch is still false here when the previous state came from a filter change or
        // failure, so the freshly set collection is shown and redrawn at once.
        if (!isSearch) {
            if (scanHistoryListAdapter.collection.isNotEmpty()) {
                requireView().scanHistoryEmpty.visibility = View.GONE
                requireView().scanHistoryMainLayout.visibility = View.VISIBLE
                scanHistoryListAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initializeView() {
        listButton.addAll(listOf(requireView().filterLast7Days, requireView().filter30Days, requireView().filterSpecificDate))
        handleListeners()
        swipeRefreshListAction()
    }

    internal fun getScanHistoryToServer(fromTime: Long, toTime: Long) {
        // If the intent has no Student under "student_scan" or its studentId is null, no request
        // is made and the loading view is not shown.
        activity?.intent?.getParcelableExtra<Student>("student_scan")?.let { scanStudent ->
            scanStudent.studentId?.let { studentId ->
                val criteriaParams = CriteriaParams(studentId)
                // Fills the empty-state message with the student's first name in upper case before
                // the request, so it is ready if nothing comes back.
                requireView().scanHistoryNoDataMessage.text = String.format(getTextFromLanguageCache("student_scan_history_message_empty"), scanStudent.firstName.toString().toUpperCase())
                val params = ScanHistoryParams(1000, Int.zero(), criteriaParams, fromTime, toTime)
                // showVehicleProgress is handed to the view model as a callback; the loading view
                // is hidden again in scanHistorySuccess or handleFailure.
                scanHistoryViewModel.getScanHistoryList({ showVehicleProgress() }, params)
            }
        }
    }

    private fun swipeRefreshListAction() {
        requireView().scanHistorySwipeList.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Repeats the query for the active filter so a refresh does not change which range
                // is shown.
                when (filterType) {
                    ItemFilterType.DAYS7 -> getDefault7Days()
                    ItemFilterType.DAYS30 -> getDefault30Days()
                    ItemFilterType.DAYSPECIFIC -> {
                        // Re-checks the stored range; zero for both passes this test and fetches
                        // with a from and to of zero.
                        if (toTimeInMilliSeconds >= fromTimeInMilliSeconds) {
                            getScanHistoryToServer(fromTimeInMilliSeconds, toTimeInMilliSeconds)
                        } else {
                            // Same message dialog as informInvalidSelectDates, but its OK button
                            // only dismisses and leaves the highlight alone.
                            activity?.let { activityContext ->
                                MaterialDialog.Builder(activityContext)
                                    .content(getTextFromLanguageCache("scan_history_time_range_limit"))
                                    .positiveText(getTextFromLanguageCache("general_ok"))
                                    .onPositive(object : MaterialDialog.SingleButtonCallback {
                                        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                                            dialog.dismiss()
                                        }
                                    })
                                    .show()
                            }
                        }
                    }
                }
                // Stop the refresh indicator after one second
                mRunnable = object : Runnable {
                    override fun run() {
                        // The view may be gone within the second, so it is read with safe calls
                        // instead of requireView.
                        if (view?.scanHistorySwipeList != null) {
                            view?.scanHistorySwipeList?.isRefreshing = false
                        }
                    }
                }
                // The indicator stops after one second whether or not the data has arrived.
                mHandler.postDelayed(mRunnable, 1000)
            }
        })
    }

    internal fun getDefault7Days() {
        // The empty view and 7-day highlight are applied only when the search box is empty, which
        // is always true when called from search7Days and clear since both clear the box first.
        if (requireView().scanHistorySearchEdt.text.toString().isEmpty()) {
            requireView().scanHistoryEmpty.visibility = View.VISIBLE
            requireView().scanHistoryMainLayout.visibility = View.GONE
            updateFilterBackground(ItemFilterType.DAYS7)
        }
        val calendar = Calendar.getInstance()
        // Going back six days and including today gives seven calendar days: run at 15:20, the
        // range is six days earlier at 00:00:00 through today at 23:59:59.
        calendar.add(Calendar.DATE, -6)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        val fromMilliSeconds = calendar.timeInMillis
        // A separate calendar keeps today's date, only moving the time to the last second of the
        // day.
        val secondCalendar = Calendar.getInstance()
        secondCalendar.set(Calendar.HOUR_OF_DAY, 23)
        secondCalendar.set(Calendar.MINUTE, 59)
        secondCalendar.set(Calendar.SECOND, 59)
        val toMilliSeconds = secondCalendar.timeInMillis
        getScanHistoryToServer(fromMilliSeconds, toMilliSeconds)
    }

    /**
     * Same range building as getDefault7Days; the button highlight for this filter is set by
     * search30Days.
     */
    internal fun getDefault30Days() {
        if (requireView().scanHistorySearchEdt.text.toString().isEmpty()) {
            requireView().scanHistoryEmpty.visibility = View.VISIBLE
            requireView().scanHistoryMainLayout.visibility = View.GONE
        }
        val calendar = Calendar.getInstance()
        // Going back 29 days plus today gives thirty calendar days ending today at 23:59:59.
        calendar.add(Calendar.DATE, -29)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        val fromMilliSeconds = calendar.timeInMillis
        val secondCalendar = Calendar.getInstance()
        secondCalendar.set(Calendar.HOUR_OF_DAY, 23)
        secondCalendar.set(Calendar.MINUTE, 59)
        secondCalendar.set(Calendar.SECOND, 59)
        val toMilliSeconds = secondCalendar.timeInMillis
        getScanHistoryToServer(fromMilliSeconds, toMilliSeconds)
    }

    private fun showSelectDatesText(startDateInMillis: Long, endDateInMillis: Long) {
        activity?.let { acv ->
            requireView().scanHistorySelectDateValue.visibility = View.VISIBLE
            // Shows the picked range as two formatted dates in the string resource template, using
            // the activity as the context for formatting.
            requireView().scanHistorySelectDateValue.text = java.lang.String.format(getString(R.string.student_scan_history_select_date_text),
                Date(startDateInMillis).toDateFormatString(acv), Date(endDateInMillis).toDateFormatString(acv))
        }
    }

    private fun hideSelectDatesText() {
        requireView().scanHistorySelectDateValue.visibility = View.GONE
        requireView().scanHistorySelectDateValue.text = String.empty()
    }

    override fun onDateSet(view: DatePickerDialog?, yearStart: Int, monthStart: Int, dayStart: Int, yearEnd: Int, monthEnd: Int, dayEnd: Int) {
        // Runs before the range is checked, so the search box is cleared and the specific-date
        // button highlighted even if the range turns out invalid.
        storeCurrentSelectDatesFilter()
        val calendarStart: Calendar = Calendar.getInstance()
        // The picker's month values go straight into Calendar.MONTH, which counts from zero.
        calendarStart.set(Calendar.DAY_OF_MONTH, dayStart)
        calendarStart.set(Calendar.MONTH, monthStart)
        calendarStart.set(Calendar.YEAR, yearStart)
        calendarStart.set(Calendar.HOUR_OF_DAY, 0)
        calendarStart.set(Calendar.MINUTE, 0)
        calendarStart.set(Calendar.SECOND, 0)
        val startDateInMillis = calendarStart.timeInMillis
        val calendarEnd: Calendar = Calendar.getInstance()
        calendarEnd.set(Calendar.DAY_OF_MONTH, dayEnd)
        calendarEnd.set(Calendar.MONTH, monthEnd)
        calendarEnd.set(Calendar.YEAR, yearEnd)
        calendarEnd.set(Calendar.HOUR_OF_DAY, 23)
        calendarEnd.set(Calendar.MINUTE, 59)
        calendarEnd.set(Calendar.SECOND, 59)
        val endDateInMillis = calendarEnd.timeInMillis
        // Start is set to 00:00:00 and end to 23:59:59, so picking the same day for both ends
        // passes this test and covers that whole day.
        if (endDateInMillis >= startDateInMillis) {
            showSelectDatesText(startDateInMillis, endDateInMillis)
            searchSpecificDates(startDateInMillis, endDateInMillis)
        } else {
            // An end before the start fetches nothing and keeps the previous from/to values.
            hideSelectDatesText()
            informInvalidSelectDates()
        }
    }

    /**
     * Every button routes through onSafeClick, which dispatches on the view id.
     */
    private fun handleListeners() {
        requireView().scanHistoryBack.setSafeOnClickListener { onSafeClick(it) }
        requireView().filterLast7Days.setSafeOnClickListener { onSafeClick(it) }
        requireView().filter30Days.setSafeOnClickListener { onSafeClick(it) }
        requireView().clearFilterScanHistory.setSafeOnClickListener { onSafeClick(it) }
        requireView().filterSpecificDate.setSafeOnClickListener { onSafeClick(it) }

        requireView().scanHistorySearchEdt.addTextChangedListener(object : TextWatcher {
            // Runs for programmatic changes too, such as the filter buttons clearing the box, not
            // only for typing.
            override fun afterTextChanged(s: Editable) {
                activity?.let {
                    // Apply the search filter after a one-second delay
                    mRunnable = object : Runnable {
                        override fun run() {
                            // isSearch is read when the runnable runs, a second after the change,
                            // not when it was posted.
                            if (isSearch) {
                                // Filters the adapter's data by the trimmed, lower-cased text as
                                // it was when this change happened.
                                scanHistoryListAdapter.filter.filter(s.toString().trim().toLowerCase())
                            }
                        }
                    }
                    mHandler.postDelayed(mRunnable, 1000)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun onSafeClick(v: View) {
        when (v.id) {
            R.id.scanHistoryBack -> backToActivity()
            R.id.filterSpecificDate -> openSelectDatePicker()
            R.id.clearFilterScanHistory -> clear()
            R.id.filter30Days -> search30Days()
            R.id.filterLast7Days -> search7Days()
        }
    }

    /**
     * isSearch is set false before the box is cleared, so the filter runs the watcher posts skip
     * filtering unless a successful load sets isSearch true first.
     */
    private fun search7Days() {
        updateFilterBackground(ItemFilterType.DAYS7)
        isSpecificDate = false
        isSearch = false
        // clear() empties the Editable and setText replaces the text again; each change triggers
        // afterTextChanged.
        requireView().scanHistorySearchEdt.text.clear()
        requireView().scanHistorySearchEdt.setText(String.empty())
        hideSelectDatesText()
        // Emptying both lists drops the previous results before the new range is requested.
        scanHistoryListAdapter.collection = emptyList()
        scanHistoryListAdapter.origin = emptyList()
        getDefault7Days()
        // filterType is set only after the fetch call, so getScanHistoryToServer does not depend
        // on it.
        filterType = ItemFilterType.DAYS7
    }

    private fun search30Days() {
        updateFilterBackground(ItemFilterType.DAYS30)
        isSpecificDate = false
        isSearch = false
        requireView().scanHistorySearchEdt.text.clear()
        requireView().scanHistorySearchEdt.setText(String.empty())
        hideSelectDatesText()
        scanHistoryListAdapter.collection = emptyList()
        scanHistoryListAdapter.origin = emptyList()
        getDefault30Days()
        filterType = ItemFilterType.DAYS30
    }

    /**
     * Unlike search7Days, the adapter lists are not emptied here; the old rows stay until the
     * 7-day result replaces them.
     */
    private fun clear() {
        updateFilterBackground(ItemFilterType.DAYS7)
        isSearch = false
        isSpecificDate = false
        // Zeroing the stored range makes the next picker open on today instead of the last picked
        // range.
        fromTimeInMilliSeconds = Long.zero()
        toTimeInMilliSeconds = Long.zero()
        requireView().scanHistorySearchEdt.text.clear()
        requireView().scanHistorySearchEdt.setText(String.empty())
        hideSelectDatesText()
        getDefault7Days()
        filterType = ItemFilterType.DAYS7
    }

    private fun openSelectDatePicker() {
        activity?.let {
            val calendarStart: Calendar = Calendar.getInstance()
            // Reopens on the last valid picked range only when both ends are set; otherwise both
            // ends start on today.
            if (fromTimeInMilliSeconds != Long.zero() && toTimeInMilliSeconds != Long.zero()) {
                calendarStart.timeInMillis = fromTimeInMilliSeconds
            } else {
                calendarStart.set(Calendar.HOUR_OF_DAY, 0)
                calendarStart.set(Calendar.MINUTE, 0)
                calendarStart.set(Calendar.SECOND, 0)
            }
            val calendarEnd: Calendar = Calendar.getInstance()
            if (fromTimeInMilliSeconds != Long.zero() && toTimeInMilliSeconds != Long.zero()) {
                calendarEnd.timeInMillis = toTimeInMilliSeconds
            } else {
                calendarEnd.set(Calendar.HOUR_OF_DAY, 23)
                calendarEnd.set(Calendar.MINUTE, 59)
                calendarEnd.set(Calendar.SECOND, 59)
            }
            // Days can be picked from two months ago at the start of that day through the end of
            // today.
            val minDate = Calendar.getInstance()
            minDate.add(Calendar.MONTH, -2)
            minDate.set(Calendar.HOUR_OF_DAY, 0)
            minDate.set(Calendar.MINUTE, 0)
            minDate.set(Calendar.SECOND, 0)
            val maxDate = Calendar.getInstance()
            maxDate.set(Calendar.HOUR_OF_DAY, 23)
            maxDate.set(Calendar.MINUTE, 59)
            maxDate.set(Calendar.SECOND, 59)
            val datePickerDialog = DatePickerDialog.newInstance(this,
                calendarStart.get(Calendar.YEAR), calendarStart.get(Calendar.MONTH), calendarStart.get(Calendar.DAY_OF_MONTH),
                calendarEnd.get(Calendar.YEAR), calendarEnd.get(Calendar.MONTH), calendarEnd.get(Calendar.DAY_OF_MONTH))
            datePickerDialog.setStartTitle(getTextFromLanguageCache("scan_history_from_time"))
            datePickerDialog.setEndTitle(getTextFromLanguageCache("scan_history_to_time"))
            datePickerDialog.setAutoHighlight(true)
            datePickerDialog.setMinDate(minDate)
            datePickerDialog.setMaxDate(maxDate)
            // Shown through the activity's fragment manager under the tag that onViewCreated looks
            // up after recreation.
            datePickerDialog.show(it.fragmentManager, "Datepickerdialog")
            // Cancelling restores the highlight of the filter still in force, since the range was
            // not applied.
            datePickerDialog.setOnCancelListener(object : DialogInterface.OnCancelListener {
                override fun onCancel(dialog: DialogInterface?) {
                    updateFilterBackground(filterType)
                }
            })
        }
    }

    /**
     * Stores the range for pull-to-refresh and the next picker opening, then fetches it.
     */
    private fun searchSpecificDates(startDateInMillis: Long, endDateInMillis: Long) {
        fromTimeInMilliSeconds = startDateInMillis
        toTimeInMilliSeconds = endDateInMillis
        getScanHistoryToServer(startDateInMillis, endDateInMillis)
    }

    private fun informInvalidSelectDates() {
        activity?.let { acv ->
            MaterialDialog.Builder(acv)
                .content(getTextFromLanguageCache("scan_history_time_range_limit"))
                .positiveText(getTextFromLanguageCache("general_ok"))
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        // Restores the highlight of filterType, which
                        // storeCurrentSelectDatesFilter has already set to the specific-date
                        // filter.
                        updateFilterBackground(filterType)
                        dialog.dismiss()
                    }
                })
                .show()
        }
    }

    private fun storeCurrentSelectDatesFilter() {
        updateFilterBackground(ItemFilterType.DAYSPECIFIC)
        requireView().scanHistorySearchEdt.text.clear()
        requireView().scanHistorySearchEdt.setText(String.empty())
        isSearch = false
        // Moving to a picked range from another filter wipes the old list and shows the empty
        // view; picking a new range while one is already active keeps the list on screen and
        // isSearch true.
        if (!isSpecificDate) {
            scanHistoryListAdapter.collection = emptyList()
            scanHistoryListAdapter.origin = emptyList()
            requireView().scanHistoryMainLayout.visibility = View.GONE
            requireView().scanHistoryEmpty.visibility = View.VISIBLE
        } else {
            isSearch = true
        }
        // Set after the check above, so the wipe happens only on the first change into the
        // specific-date filter.
        isSpecificDate = true
        filterType = ItemFilterType.DAYSPECIFIC
    }

    /**
     * Highlights the button whose position in listButton equals the filter's ordinal and greys the
     * others; the list order must follow the enum's declaration order.
     */
    private fun updateFilterBackground(filterType: ItemFilterType) {
        listButton.forEachIndexed { index, button ->
            if (index == filterType.ordinal) {
                button.setBackgroundResource(R.drawable.bg_blue_border)
            } else {
                button.setBackgroundResource(R.drawable.bg_gray_border)
            }
        }
    }

    /**
     * Receives the view model's list; null and empty are treated the same.
     */
    private fun scanHistorySuccess(scanHistories: List<ScanHistory>?) {
        if (scanHistories != null && scanHistories.isNotEmpty()) {
            val scanHistoryFilterList = mutableListOf<ScanHistory>()
            requireView().scanHistoryMainLayout.visibility = View.VISIBLE
            requireView().scanHistoryEmpty.visibility = View.GONE
            // origin keeps the full result, while collection holds what is shown.
            scanHistoryListAdapter.origin = scanHistories.toMutableList()
            // Re-applies any text typed while the request was running, so the new result honours
            // the search box.
            if (requireView().scanHistorySearchEdt.text.toString().isNotEmpty()) {
                scanHistories.forEach { scanHistory ->
                    val stringSearch: String
                    // Matches on busName when both name and number are set, otherwise on
                    // busNumber: with name "Route A" and number "12", typing "12" does not match
                    // that row.
                    if (!scanHistory.busName.isNullOrEmpty() && !scanHistory.busNumber.isNullOrEmpty()) {
                        stringSearch = "${scanHistory.busName}".toLowerCase().trim()
                    } else {
                        stringSearch = "${scanHistory.busNumber}".toLowerCase().trim()
                    }
                    if (stringSearch.contains(requireView().scanHistorySearchEdt.text.toString().trim().toLowerCase())) {
                        scanHistoryFilterList.add(scanHistory)
                    }
                }

            }
            // No text, or text that matched nothing, leaves the full result in collection.
            if (scanHistoryFilterList.isEmpty()) {
                // Text that matched nothing shows the empty view, though the full result is still
                // stored.
                if (requireView().scanHistorySearchEdt.text.toString().isNotEmpty()) {
                    requireView().scanHistoryMainLayout.visibility = View.GONE
                    requireView().scanHistoryEmpty.visibility = View.VISIBLE
                    scanHistoryListAdapter.collection = scanHistories.toMutableList()
                } else {
                    scanHistoryListAdapter.collection = scanHistories.toMutableList()
                }

            } else {
                activity?.let {
                    // Only matching rows go through Configs.filterScanHistories with the activity
                    // and the language cache before being shown.
                    scanHistoryListAdapter.collection = Configs.filterScanHistories(it, scanHistoryFilterList.toMutableList(), multiLanguageCache)
                }
            }
            // initAdapter runs while isSearch still holds its old value, which decides whether the
            // list is shown and redrawn right away.
            initAdapter()
            // Enables the delayed search filter now that data is loaded.
            isSearch = true
        } else {
            // An empty or null result clears both lists and disables the search filter.
            scanHistoryListAdapter.collection = emptyList()
            scanHistoryListAdapter.origin = emptyList()
            requireView().scanHistoryMainLayout.visibility = View.GONE
            requireView().scanHistoryEmpty.visibility = View.VISIBLE
            isSearch = false
        }
        // Reached on both branches, so the loading view never stays up after a result.
        hideVehicleProgress()
    }

    /**
     * Called through the view model callback passed in getScanHistoryToServer.
     */
    internal fun showVehicleProgress() {
        requireView().scanHistoryLoading.visibility = View.VISIBLE
    }

    private fun hideVehicleProgress() {
        requireView().scanHistoryLoading.visibility = View.GONE
    }

    /**
     * Failure types not listed here change no views beyond the two steps that follow the when
     * block.
     */
    private fun handleFailure(failure: Failure) {
        when (failure) {
            is StudentFailure.GetScanHistoryEmpty -> renderGetAllEmpty()
            is StudentFailure.GetScanHistoryFailed -> {
                requireView().scanHistoryLoading.visibility = View.GONE
                // A failed load keeps any rows already shown; the empty view appears only when
                // there is nothing to keep.
                if (scanHistoryListAdapter.collection.isEmpty()) {
                    renderGetAllEmpty()
                } else {
                    requireView().scanHistoryEmpty.visibility = View.GONE
                    requireView().scanHistoryLoading.visibility = View.GONE
                }

            }
            is Failure.NetworkConnection -> {
                // Network and server errors keep the last loaded list when there is one and always
                // show the no-network warning.
                renderUiHaveData()
                showWarningNoNetworkConnection()
            }
            is Failure.ServerError -> {
                showWarningNoNetworkConnection()
                renderUiHaveData()
            }
        }
        // Every failure disables the delayed search filter until the next successful load.
        isSearch = false
        hideVehicleProgress()
    }

    /**
     * Clears both adapter lists, so a later search has nothing left to filter.
     */
    private fun renderGetAllEmpty() {
        requireView().scanHistoryMainLayout.visibility = View.GONE
        requireView().scanHistoryLoading.visibility = View.GONE
        requireView().scanHistoryEmpty.visibility = View.VISIBLE
        scanHistoryListAdapter.collection = emptyList()
        scanHistoryListAdapter.origin = emptyList()

    }

    /**
     * Decides on the shown collection, not origin: rows that survived a failed refresh stay
     * visible.
     */
    private fun renderUiHaveData() {
        if (scanHistoryListAdapter.collection.isEmpty()) {
            renderGetAllEmpty()
        } else {
            requireView().scanHistoryEmpty.visibility = View.GONE
            requireView().scanHistoryLoading.visibility = View.GONE
            requireView().scanHistoryMainLayout.visibility = View.VISIBLE
        }

    }

    override fun onDestroy() {
        // Disposes the view model's work before the fragment is torn down, so no result arrives
        // after it is gone.
        scanHistoryViewModel.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

}
