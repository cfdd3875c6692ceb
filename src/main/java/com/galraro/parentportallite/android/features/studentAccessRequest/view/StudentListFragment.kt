/*
 * Displays the user's student access requests as a list and lets the user refresh, open, remove or
 * add entries. The fragment asks StudentListViewModel to load the list. Results come back through
 * the observed studentList, deleteStudentList and failure streams, which switch between the list,
 * the empty layout and the loading overlay. A successful delete leads to a reload rather than a
 * local edit. A sticky StudentEvent with status 1 also triggers a reload. Which add and remove
 * actions appear is decided by FeaturePermission.render against the injected Realm.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.view

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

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
import com.galraro.parentportallite.android.features.forgotpassword.failure.StudentFailure
import com.galraro.parentportallite.android.features.studentAccessRequest.adapter.StudentListAdapter
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student
import com.galraro.parentportallite.android.features.studentAccessRequest.eventbus.StudentEvent
import com.galraro.parentportallite.android.features.studentAccessRequest.service.DeleteStudentParams
import com.galraro.parentportallite.android.features.studentAccessRequest.viewmodel.StudentListViewModel
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermission
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermissionType
import com.galraro.parentportallite.android.shared.featurepermission.FeatureType
import com.galraro.parentportallite.android.shared.firebase.Analytics

import io.realm.Realm

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The adapter is an injected field, so it lives as long as the fragment and keeps its rows when
 * only the view is destroyed and rebuilt.
 */
class StudentListFragment : BaseFragment() {

    companion object {
        /**
         * Plain factory; the fragment takes no arguments, so nothing is put into a bundle.
         */
        fun newInstance() = StudentListFragment()
        /**
         * Tag used for the lifecycle log in onResume.
         */
        const val TAG = "StudentListFragment"
    }

    private lateinit var studentListViewModel: StudentListViewModel
    /**
     * Assigned anew on each pull-to-refresh; it is read only by the handler that posts it.
     */
    private lateinit var mRunnable: Runnable
    /**
     * Created in onCreate on the main thread, so the delayed spinner stop runs on the UI thread.
     */
    private lateinit var mHandler: Handler

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var realm: Realm

    @Inject
    lateinit var studentListAdapter: StudentListAdapter

    @Inject
    lateinit var analytics: Analytics

    override fun layoutId() = R.layout.fragment_student_list

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because the view model lookup on the next line needs the
        // injected viewModelFactory.
        appComponent.inject(this@StudentListFragment)
        studentListViewModel =
                ViewModelProviders.of(this@StudentListFragment, viewModelFactory)[StudentListViewModel::class.java]
        // Null entries are dropped before the list reaches the fragment, so getStudentListSuccess
        // never sees null rows, though the list itself may be empty.
        observe(studentListViewModel.studentList) { getStudentListSuccess(it.filterNotNull()) }
        // The delete result's contents are not used; its arrival only triggers a reload in
        // deleteStudentListSuccess.
        observe(studentListViewModel.deleteStudentList) { deleteStudentListSuccess(it.filterNotNull()) }
        observeFailure(studentListViewModel.failure, ::handleFailure)

        mHandler = Handler()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        // Views are wired before the first fetch, so the adapter is attached before any result can
        // set its collection.
        initializeView()
        getStudentsToServer()
        // Screen name reported to analytics for this list.
        Analytics.setCurrentScreen(activity, "screen_student_access_request_list")
    }

    /**
     * Every visible label comes from the language cache by key, so the layout's static text is
     * replaced on each view creation.
     */
    private fun setTextForLayout() {
        requireView().findViewById<TextView>(R.id.studentListTitle).text =
                getTextFromLanguageCache("student_list_title")
        requireView().findViewById<TextView>(R.id.tvTitleNoChild).text =
                getTextFromLanguageCache("student_list_no_child_title")
        requireView().findViewById<TextView>(R.id.noChildTvMessage).text =
                getTextFromLanguageCache("student_list_no_child_message")
        requireView().findViewById<Button>(R.id.noChildHereBtnAddStudent).text =
                getTextFromLanguageCache("student_list_no_child_add_student")
        requireView().findViewById<TextView>(R.id.studentListLoadingStr).text =
                getTextFromLanguageCache("message_student_loading")
    }

    /**
     * Being sticky, an event posted while this fragment was stopped is delivered on the next
     * register in onStart, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onStudentEvent(event: StudentEvent) {
        Log.e("StudentEvent", "event = $event")
        // Only status 1 triggers a reload; other statuses are just logged and consumed.
        if (event.status == 1) {
            getStudentsToServer()
        }
        // Removing the event stops it from being delivered again at the next onStart.
        EventBus.getDefault().removeStickyEvent(event)// remove sticky data after get info
        // Also clears whatever StudentEvent is still stored as sticky, so no later event of this
        // type is replayed either.
        val stickyEvent = EventBus.getDefault().getStickyEvent(StudentEvent::class.java)
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }

    override fun onStart() {
        super.onStart()
        // Events are received only between onStart and onStop, which keeps UI updates from a
        // StudentEvent off a stopped fragment.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroy() {
        // The view model is disposed before the fragment itself is torn down.
        studentListViewModel.dispose()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The adapter writes its own row state into the same bundle the fragment saves.
        studentListAdapter.saveStates(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The bundle is null on a first creation, so restore runs only after recreation.
        if (savedInstanceState != null) {
            studentListAdapter.restoreStates(savedInstanceState)
        }
    }

    /**
     * Order matters: the adapter is attached and the add actions set up before pull-to-refresh and
     * the row callbacks are wired.
     */
    private fun initializeView() {
        initAdapterAndDataDistrict()
        setupListeners()
        swipeRefreshListAction()

        // The row callbacks are set only when the swipe layout exists and is not refreshing at
        // this moment; otherwise this method leaves the adapter without them.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.studentListSwipe) != null) {
            val mSwipeRefreshLayout: SwipeRefreshLayout =
                    requireView().findViewById(R.id.studentListSwipe)
            if (!mSwipeRefreshLayout.isRefreshing) {
                removeStudentAccessRequestAction()
                clickStudentItem()
            }
        }
    }

    /**
     * The add-action permissions are applied again and the list is fetched again each time the
     * fragment resumes, for example on return from the add-student screen.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume StudentListFragment")
        setupListeners()
        getStudentsToServer()
    }

    /**
     * Sets up the vertical list and shows rows already held by the adapter straight away, for
     * example after the view was rebuilt, without waiting for the fetch.
     */
    private fun initAdapterAndDataDistrict() {
        requireView().findViewById<RecyclerView>(R.id.studentList).layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.studentList).adapter = studentListAdapter

        // Either branch hides the loading overlay; only which of the list and the empty layout is
        // visible differs.
        if (studentListAdapter.collection.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.studentList).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.studentNoDataLayout).visibility = View.GONE
            hideProgress()
        } else {
            requireView().findViewById<RecyclerView>(R.id.studentList).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.studentNoDataLayout).visibility = View.VISIBLE
            hideProgress()
        }
    }

    /**
     * A pull starts a fetch and stops the spinner after a fixed 1000 ms, whether or not the fetch
     * has finished.
     */
    private fun swipeRefreshListAction() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.studentListSwipe)
                .setOnRefreshListener {
                    getStudentsToServer()
                    mRunnable = Runnable {
                        // the view may already be gone when the delayed stop runs
                        val swipeRefreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.studentListSwipe)
                        if (swipeRefreshLayout != null)
                            swipeRefreshLayout.isRefreshing = false
                    }
                    mHandler.postDelayed(mRunnable, 1000L)
                }
    }

    /**
     * A tap on a row opens the details screen for that student, but only while the fragment is
     * attached to an activity.
     */
    private fun clickStudentItem() {
        studentListAdapter.clickListener = { student ->
            activity?.let {
                navigator.showStudentDetails(it, student)
            }
        }
    }

    /**
     * The adapter reports the position of the row to remove. Permission is checked per tenant with
     * that row's tenantId; a null tenantId is replaced by String.empty().
     */
    private fun removeStudentAccessRequestAction() {
        studentListAdapter.clickListenerRemoveStudentAccess = { position ->
            activity?.let {
                FeaturePermission.render(
                        realm,
                        FeatureType.REMOVE_STUDENT_ACCESS_REQUEST.key,
                        studentListAdapter.collection[position].tenantId ?: String.empty(),
                        FeaturePermissionType.TENANT,
                        {
                            // This first outcome asks for confirmation before anything is removed;
                            // the second outcome does nothing and the third explains that the
                            // permission is missing.
                            activity?.let {
                                val deleteTitle = getTextFromLanguageCache("student_list_delete_title")
                                val deleteMessage = getTextFromLanguageCache("student_list_delete")
                                val okButton = getTextFromLanguageCache("general_ok")
                                val cancelButton = getTextFromLanguageCache("general_cancel")
                                MaterialDialog.Builder(it)
                                        .title(deleteTitle)
                                        .content(deleteMessage)
                                        .positiveText(okButton)
                                        .negativeText(cancelButton)
                                        .onPositive(object : MaterialDialog.SingleButtonCallback {
                                            override fun onClick(
                                                    dialog: MaterialDialog,
                                                    action: DialogAction
                                            ) {
                                                // The request goes out only when the profile has a
                                                // non-empty email, the adapter still has rows and
                                                // the chosen row has a non-empty id; otherwise the
                                                // dialog just closes.
                                                val userProfile =
                                                        studentListViewModel.profile
                                                userProfile?.let {
                                                    if (it.getEmail() != null && it.getEmail()?.isNotEmpty()!! && studentListAdapter.collection.isNotEmpty()) {
                                                        if (studentListAdapter.collection[position].id?.isNotEmpty()!!) {
                                                            // A removal is sent as a status change to "inactive"
                                                            // for that request id, together with the requester's
                                                            // email.
                                                            val deleteStudentParams =
                                                                    DeleteStudentParams()
                                                            deleteStudentParams.id =
                                                                    studentListAdapter.collection[position].id
                                                            deleteStudentParams.status =
                                                                    "inactive"
                                                            deleteStudentParams.requesterEmail =
                                                                    it.getEmail()
                                                            studentListViewModel.deleteStudentAccessRequest(
                                                                    deleteStudentParams,
                                                                    {
                                                                        // The loading overlay stays until a result or
                                                                        // failure arrives and one of those handlers hides
                                                                        // it.
                                                                        showProgress()
                                                                    }
                                                            )
                                                        }
                                                    }
                                                }
                                                dialog.dismiss()
                                            }
                                        }).onNegative(object : MaterialDialog.SingleButtonCallback {
                                            override fun onClick(
                                                    dialog: MaterialDialog,
                                                    action: DialogAction
                                            ) {
                                                // On cancel, all rows are rebound from the unchanged
                                                // collection.
                                                if (studentListAdapter.collection.isNotEmpty()) {
                                                    studentListAdapter.notifyDataSetChanged()
                                                }
                                                dialog.dismiss()
                                            }
                                        }).show()
                            }
                        },
                        {
                        },
                        {
                            showPermissionNotAvailable(FeatureType.REMOVE_STUDENT_ACCESS_REQUEST.key)
                        })
            }
        }
    }

    /**
     * A single entry point for fetching. The callback given to the view model is what shows the
     * loading overlay; the results arrive through the observers set in onCreate.
     */
    private fun getStudentsToServer() {
        studentListViewModel.getStudentAccessRequestList(
                {
                    showProgress()
                }
        )
    }

    /**
     * A non-empty result replaces the adapter's collection with a mutable copy and records the
     * count, for example 3 students gives the user property value "3". A null or empty result
     * clears the collection and shows the empty layout.
     */
    private fun getStudentListSuccess(student: List<Student>?) {
        hideProgress()
        if (!student.isNullOrEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.studentList).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.studentNoDataLayout).visibility = View.GONE
            studentListAdapter.collection = student.toMutableList()
            analytics.setUserProperty("number_of_children", student.size.toString())
        } else {
            studentListAdapter.collection.clear()
            requireView().findViewById<RecyclerView>(R.id.studentList).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.studentNoDataLayout).visibility = View.VISIBLE
        }
    }

    /** Shows the add-student actions according to the feature permission. */
    private fun setupListeners() {
        // Two render calls on the same key use three outcome callbacks each. This first call
        // drives the toolbar icon. Its first outcome shows the normal icon and opens the add
        // screen. The second hides it. The third keeps it visible but grey and shows a message
        // that the permission is missing.
        FeaturePermission.render(
                realm,
                FeatureType.ADD_STUDENT_ACCESS_REQUEST.key,
                String.empty(),
                FeaturePermissionType.APP,
                {
                    requireView().findViewById<ImageButton>(R.id.addStudentAction).visibility = View.VISIBLE
                    activity?.let {
                        requireView().findViewById<ImageButton>(R.id.addStudentAction)
                                .setImageDrawable(it.getDrawable(R.drawable.ic_add_student_action_bar))
                    }
                    requireView().findViewById<ImageButton>(R.id.addStudentAction)
                            .setSafeOnClickListener {
                                activity?.let {
                                    navigator.showAddStudent(it)
                                }
                            }
                },
                {
                    // A no-op listener replaces any listener set by an earlier call, so a hidden
                    // button does nothing.
                    requireView().findViewById<ImageButton>(R.id.addStudentAction).visibility = View.GONE
                    requireView().findViewById<ImageButton>(R.id.addStudentAction)
                            .setSafeOnClickListener {
                                /* add student buttons doesn't visible for permission */
                            }
                },
                {
                    requireView().findViewById<ImageButton>(R.id.addStudentAction).visibility = View.VISIBLE
                    activity?.let {
                        requireView().findViewById<ImageButton>(R.id.addStudentAction)
                                .setImageDrawable(it.getDrawable(R.drawable.ic_add_student_action_bar_gray))
                    }
                    requireView().findViewById<ImageButton>(R.id.addStudentAction)
                            .setSafeOnClickListener {
                                showPermissionNotAvailable(FeatureType.ADD_STUDENT_ACCESS_REQUEST.key)
                            }
                })

        // The same permission decision applied to the empty-state button and its message,
        // switching between a blue button, hidden controls and a grey button.
        FeaturePermission.render(
                realm,
                FeatureType.ADD_STUDENT_ACCESS_REQUEST.key,
                String.empty(),
                FeaturePermissionType.APP,
                {
                    requireView().findViewById<Button>(R.id.noChildHereBtnAddStudent).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.noChildTvMessage).visibility = View.VISIBLE
                    activity?.let {
                        requireView().findViewById<Button>(R.id.noChildHereBtnAddStudent).background =
                            it.getDrawable(R.drawable.bg_blue_button_enable)
                    }
                    requireView().findViewById<Button>(R.id.noChildHereBtnAddStudent)
                            .setSafeOnClickListener {
                                activity?.let {
                                    navigator.showAddStudent(it)
                                }
                            }
                },
                {
                    requireView().findViewById<Button>(R.id.noChildHereBtnAddStudent).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.noChildTvMessage).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.noChildHereBtnAddStudent)
                            .setSafeOnClickListener {
                                /* add student buttons doesn't visible for permission */
                            }
                },
                {
                    requireView().findViewById<Button>(R.id.noChildHereBtnAddStudent).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.noChildTvMessage).visibility = View.VISIBLE
                    activity?.let {
                        requireView().findViewById<Button>(R.id.noChildHereBtnAddStudent).background =
                            it.getDrawable(R.drawable.bg_green_button_gray)
                    }
                    requireView().findViewById<Button>(R.id.noChildHereBtnAddStudent)
                            .setSafeOnClickListener {
                                showPermissionNotAvailable(FeatureType.ADD_STUDENT_ACCESS_REQUEST.key)
                            }
                })
    }

    private fun deleteStudentListSuccess(student: List<Student>?) {
        // The list is reloaded from the view model instead of removing the row locally, so the
        // screen matches the result of the reload.
        studentListViewModel.refreshStudentAccessRequestList()
    }

    private fun showProgress() {
        requireView().findViewById<LinearLayout>(R.id.studentLoading).visibility = View.VISIBLE
    }

    private fun hideProgress() {
        requireView().findViewById<LinearLayout>(R.id.studentLoading).visibility = View.GONE
    }

    /**
     * Each branch sets the layout for its failure, and the overlay is hidden afterwards in every
     * case; a failure not listed here, or null, only hides the overlay.
     */
    private fun handleFailure(failure: Failure?) {
        when (failure) {
            is StudentFailure.DeleteStudentFailed -> {
                renderDeletedFailure(getTextFromLanguageCache("student_list_error_delete_student_failed"))
            }
            is StudentFailure.GetAllStudentEmpty -> {
                requireView().findViewById<LinearLayout>(R.id.studentLoading).visibility = View.GONE
                renderGetAllEmpty()
            }
            is StudentFailure.GetAllStudentFailed -> {
                // A failed load keeps the rows already shown, if there are any, and shows the
                // empty layout only when the adapter has none.
                requireView().findViewById<LinearLayout>(R.id.studentLoading).visibility = View.GONE
                // if student list not empty is stay on page
                if (studentListAdapter.collection.isNotEmpty()) {
                    requireView().findViewById<RecyclerView>(R.id.studentList).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.studentLoading).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.studentNoDataLayout).visibility = View.GONE
                } else {
                    renderGetAllEmpty()
                }
            }
            is Failure.NetworkConnection -> {
                renderGetAllEmpty()
                showWarningNoNetworkConnection()
            }
            is Failure.ServerError -> {
                renderGetAllEmpty()
            }
        }
        hideProgress()
    }

    /**
     * A null message is shown as an empty dialog body; the dialog is shown only while an activity
     * is attached.
     */
    private fun renderDeletedFailure(msg: String?) {
        activity?.let {
            val okButton = getTextFromLanguageCache("general_ok")
            MaterialDialog.Builder(it).content(msg.orEmpty())
                    .positiveText(okButton).show()
        }
    }

    /**
     * Hides the list and the loading overlay, shows the empty layout and clears the adapter's
     * collection in place.
     */
    private fun renderGetAllEmpty() {
        requireView().findViewById<RecyclerView>(R.id.studentList).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.studentLoading).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.studentNoDataLayout).visibility = View.VISIBLE
        studentListAdapter.collection.clear()
    }
}
