/*
 * Shows the user's message notifications as a grouped list with header rows, loading them in pages
 * through InboxNotificationViewModel and removing or updating rows in place. A full reload starts
 * in getDataAndClearNotification, which is called from onResume, pull-to-refresh and a reload
 * event. It resets the paging state and requests the first page, and the observed result is drawn
 * by renderInboxNotificationsSuccess. A scroll listener asks for the next page when the last row
 * is fully visible, and isScrollMore blocks further requests until that page is drawn or fails.
 * Deletes from the adapter or from sticky EventBus events remove rows from the adapter's
 * collection and from the view model's dataInboxNotification at the same indices, so both lists
 * must stay aligned row for row. EventBus is registered only from onStart to onStop, so sticky
 * events posted while the fragment is stopped arrive on the next onStart.
 */
package com.galraro.parentportallite.android.features.notificationInbox.view

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.observe
import com.galraro.parentportallite.android.core.extension.observeFailure
import com.galraro.parentportallite.android.core.extension.setSafeOnClickListener
import com.galraro.parentportallite.android.core.navigation.Navigator
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.features.login.entity.Profile
import com.galraro.parentportallite.android.features.login.service.ProfileDao
import com.galraro.parentportallite.android.features.notificationInbox.adapter.NotificationInboxGroupAdapter
import com.galraro.parentportallite.android.features.notificationInbox.entity.InboxNotification
import com.galraro.parentportallite.android.features.notificationInbox.event.InboxMessageNotificationDeleteEvent
import com.galraro.parentportallite.android.features.notificationInbox.event.InboxMessageNotificationMarkReadEvent
import com.galraro.parentportallite.android.features.notificationInbox.event.InboxMessageNotificationReloadEvent
import com.galraro.parentportallite.android.features.notificationInbox.failure.InboxNotificationFailure
import com.galraro.parentportallite.android.features.notificationInbox.service.InboxNotificationAPI
import com.galraro.parentportallite.android.features.notificationInbox.service.DeleteAllParams
import com.galraro.parentportallite.android.features.notificationInbox.service.InboxParams
import com.galraro.parentportallite.android.features.notificationInbox.service.Page
import com.galraro.parentportallite.android.features.notificationInbox.viewmodel.InboxNotificationViewModel
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.ItemType
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.progressbar.ProgressBarHelper
import io.realm.Realm
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageNotificationInboxFragment : BaseFragment() {

    override fun layoutId() = R.layout.fragment_all_inbox_notification

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var notificationInboxListAdapter: NotificationInboxGroupAdapter

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment through ViewModelProviders.of(this), and disposed in onDestroy.
     */
    private lateinit var inboxNotificationViewModel: InboxNotificationViewModel

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var realm: Realm
    private var profile: Profile? = null

    /**
     * Created in initializeView, so showInboxProgress and hideInboxProgress must not run before
     * onViewCreated.
     */
    private lateinit var progressBarHelper: ProgressBarHelper

    /**
     * Created in onCreate with the no-argument constructor, so it posts to the looper of the
     * thread that created it. It runs the delayed UI runnables below, which all call
     * requireView().
     */
    lateinit var mHandler: Handler

    /**
     * Holds the last posted runnable and is overwritten by each refresh or scroll restore. Pending
     * ones are still cancelled together in onDestroyView.
     */
    lateinit var mRunnable: Runnable

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because the next line reads viewModelFactory and later lines
        // read realm and preference.
        appComponent.inject(this)
        inboxNotificationViewModel = ViewModelProviders.of(this, viewModelFactory).get(InboxNotificationViewModel::class.java)
        // Registered once per fragment instance, these observers send list results, delete-all
        // results, delete-one results and failures to the render methods below.
        observe(inboxNotificationViewModel.inboxNotificationList, ::renderInboxNotificationsSuccess)
        observe(inboxNotificationViewModel.deleteAllInbox, ::renderDeleteAllInboxNotificationsSuccess)
        observe(inboxNotificationViewModel.deleteOneInbox, ::renderDeleteOneInboxNotificationsSuccess)
        observeFailure(inboxNotificationViewModel.failure, ::handleFailure)
        profile = ProfileDao.getProfile(realm, preference.email)
        mHandler = Handler()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()
    }

    override fun onDestroyView() {
        // Pending runnables call requireView(), which throws once the view is gone, so they are
        // dropped before the view is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        inboxNotificationViewModel.dispose()
        super.onDestroy()
    }

    /**
     * Fills the empty-state and error-panel labels and the retry button from the language cache,
     * each by its key.
     */
    private fun setTextForLayout() {
        val view = requireView().findViewById<TextView>(R.id.inboxNotificationNoDataMessage)
        view.text = getTextFromLanguageCache("inbox_notification_message_empty")
        val view2 = requireView().findViewById<TextView>(R.id.inboxNotificationNoDataMessageContent)
        view2.text = getTextFromLanguageCache("inbox_notification_message_empty_content")
        val view3 =requireView().findViewById<TextView>(R.id.inboxNotificationMessageError)
        view3.text = getTextFromLanguageCache("inbox_notification_cannot_connect_server")
        val view4 = requireView().findViewById<TextView>(R.id.inboxNotificationMessageContentError)
        view4.text = getTextFromLanguageCache("inbox_notification_cannot_connect_server_try_again")
        val view5 = requireView().findViewById<Button>(R.id.inboxRetryButton)
        view5.text = getTextFromLanguageCache("inbox_notification_retry_button")
    }

    private fun initializeView() {
        // A pull refetches from the first page. The spinner is cleared after one second whether or
        // not the request has finished.
        val view = requireView().findViewById<SwipeRefreshLayout>(R.id.inboxNotificationSwipeList)
        view.setOnRefreshListener {
            getDataAndClearNotification()
            mRunnable = Runnable { requireView().findViewById<SwipeRefreshLayout>(R.id.inboxNotificationSwipeList)?.isRefreshing = false }
            mHandler?.postDelayed(mRunnable!!, 1000L)
        }
        // The load-more trigger is checked on every scroll state change, not on every scrolled
        // pixel.
        requireView().findViewById<RecyclerView>(R.id.inboxNotificationList).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var previousTotal = 0
            private var loading = true

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val layoutManager = requireView().findViewById<RecyclerView>(R.id.inboxNotificationList).layoutManager as LinearLayoutManager
                // Load-more fires only when the last fully visible position is the final index,
                // e.g. position 29 in a 30-row collection.
                val datasetVisibleCount = layoutManager.findLastCompletelyVisibleItemPosition()
                if (isScrollMore && datasetVisibleCount == notificationInboxListAdapter.collection.size - 1) {
                    // Collection size counts header rows too. A totalData of 0, as set by
                    // getDataAndClearNotification, keeps this false until a value is set again.
                    if (notificationInboxListAdapter.collection.size <  inboxNotificationViewModel.totalData.value!!) {
                        // Blocks repeated requests until renderInboxNotificationsSuccess's
                        // scroll-restore runnable or renderFailure re-arms it.
                        isScrollMore = false
                        val progressLoadMore = requireView().findViewById<ProgressBar>(R.id.progressLoadMore)
                        progressLoadMore.visibility = View.VISIBLE
                        // The offset is rows minus headers, e.g. 30 rows with 5 headers gives
                        // Page(25, DEFAULT_PAGE_SIZE).
                        previousTotal = notificationInboxListAdapter.collection.size - inboxNotificationViewModel.dataInboxHeaderNotification.size
                        val currentVisibleItemCount = previousTotal
                        // Setting numberPage to the offset makes it positive for any later page,
                        // which is how renderInboxNotificationsSuccess knows to restore the scroll
                        // position.
                        inboxNotificationViewModel.numberPage = currentVisibleItemCount
                        loading = true
                        val page = Page(previousTotal, InboxNotificationAPI.DEFAULT_PAGE_SIZE)
                        val inboxParams = InboxParams(preference.email, "PPL", TYPE_MESSAGE, preference.currentLanguage, page, "DESC")
                        inboxNotificationViewModel.getInboxNotifications(inboxParams)
                    } else {
                        // Either nothing more remains or no load is armed, so the load-more
                        // spinner is hidden.
                        val progressLoadMore =
                            requireView().findViewById<ProgressBar>(R.id.progressLoadMore)
                        progressLoadMore.visibility = View.GONE
                    }
                } else {
                    val progressLoadMore =
                        requireView().findViewById<ProgressBar>(R.id.progressLoadMore)
                    progressLoadMore.visibility = View.GONE
                }
            }
        })
        progressBarHelper = ProgressBarHelper(requireActivity())
    }


    /**
     * Always asks for the first page from INIT_START_INDEX and shows the full-screen progress,
     * which renderInboxNotificationsSuccess or handleFailure hides.
     */
    private fun getInboxNotificationsToServer() {
        this.showInboxProgress()
        val page = Page(InboxNotificationAPI.INIT_START_INDEX, InboxNotificationAPI.DEFAULT_PAGE_SIZE)
        val inboxParams = InboxParams(preference.email, "PPL", TYPE_MESSAGE, preference.currentLanguage, page, "DESC")
        inboxNotificationViewModel.getInboxNotifications(inboxParams)
    }

    /**
     * Uses the row position that deleteInboxAction stored in indexDelete. More than two rows means
     * the row is removed in place. Two or fewer, e.g. one header with its one item, means the list
     * goes to the empty state.
     */
    private fun renderDeleteOneInboxNotificationsSuccess(isDeleteOneSuccess: Boolean?) {
        try {
            this.hideInboxProgress()
            // -1 means no delete is pending. The bounds check ignores an index that a reload has
            // made stale.
            if (indexDelete != -1) {
                if (indexDelete < notificationInboxListAdapter.collection.size) {
                    if (!notificationInboxListAdapter.collection.isNullOrEmpty()) {
                        if (notificationInboxListAdapter.collection.size > 2) {
                            renderDataNotificationWhenRemove(indexDelete)
                        } else {
                            statusViewInUI()
                        }
                    } else {
                        statusViewInUI()
                    }
                }
            }
            // Cleared after each handled result, so a later success cannot reuse the old position.
            indexDelete = -1
        } catch (e: Exception) {
        }
    }

    /**
     * The boolean is not read. Any delivered value cancels all of the app's status-bar
     * notifications and shows the empty state.
     */
    private fun renderDeleteAllInboxNotificationsSuccess(isDeleteAllSuccess: Boolean?) {
        activity?.let {
            val nManager =
                it.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nManager.cancelAll()
        }
        notificationInboxListAdapter.collection =  ArrayList()
        this.statusViewInUI()
    }

    /**
     * Each resume marks this tab as selected in preference, clears status-bar notifications and
     * reloads from the first page. Coming back from the details screen therefore also refetches.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume " + TAG)
        if (this::preference.isInitialized) {
            preference.tabIsSelected = TAG
        }
        getDataAndClearNotification()
    }

    /**
     * The list received is the whole list to show, not one page, so it replaces the adapter's
     * collection. When it grew, e.g. from 30 rows to 55, scrollPosition is 30 and the list is
     * scrolled back there after re-binding.
     */
    private fun renderInboxNotificationsSuccess(inboxNotifications: List<InboxNotification>?) {
        var isScroll = false
        var scrollPosition = 0
        if (inboxNotifications != null) {
            if (inboxNotifications.isNotEmpty()) {
                if (notificationInboxListAdapter.collection != null) {
                    if (!notificationInboxListAdapter.collection.isNullOrEmpty()) {
                        if (notificationInboxListAdapter.collection.size < inboxNotifications.size) {
                            scrollPosition = notificationInboxListAdapter.collection.size
                            isScroll = true
                        }
                    }
                }
                // toMutableList gives a new mutable list, which the removeAt calls in the delete
                // paths rely on.
                notificationInboxListAdapter.collection = inboxNotifications.toMutableList()
                requireView().findViewById<RecyclerView>(R.id.inboxNotificationList).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.inboxNotificationEmpty).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.inboxNotificationError).visibility = View.GONE
                // Setting a new layout manager and adapter resets the scroll to the top, so the
                // posted scrollToPosition below restores it.
                requireView().findViewById<RecyclerView>(R.id.inboxNotificationList).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                requireView().findViewById<RecyclerView>(R.id.inboxNotificationList).adapter = notificationInboxListAdapter
                if (isScroll) {
                    // numberPage is above 0 only after a load-more request, so a full reload does
                    // not scroll.
                    if (inboxNotificationViewModel.numberPage > 0) {
                        mRunnable = Runnable {
                            if (scrollPosition < notificationInboxListAdapter.collection.size) {
                                requireView().findViewById<RecyclerView>(R.id.inboxNotificationList).scrollToPosition(scrollPosition)
                            }
                            // Load-more is re-armed only after the restore scroll has run.
                            isScrollMore = true
                        }
                        mHandler?.postDelayed(mRunnable!!, 5L)
                    }
                }
                // The adapter's click and delete callbacks are set again on every non-empty
                // result.
                setClickInboxNotificationDetails()
                deleteInboxAction()
                deleteAllInboxAction()
            } else {
                statusViewInUI()
            }
        } else {
            statusViewInUI()
        }
        // Runs on every path, so both the full-screen and load-more spinners end hidden.
        this.hideInboxProgress()
    }

    /**
     * Opens the details screen for the tapped item and passes its row position i along with it.
     */
    private fun setClickInboxNotificationDetails() {
        notificationInboxListAdapter.clickListener = { navigationItems: InboxNotification, i: Int ->
            activity?.run {
                navigator.showNotificationInboxDetails(this, navigationItems, "none", "message", i)
            }
        }
    }

    /**
     * The position is stored before the request so renderDeleteOneInboxNotificationsSuccess knows
     * which row to remove. An item with an empty id sends no request.
     */
    private fun deleteInboxAction() {
        notificationInboxListAdapter.clickListenerDeleteInbox = { i: Int ->
           activity?.run {
               this@MessageNotificationInboxFragment.showInboxProgress()
               indexDelete = i
               val id = notificationInboxListAdapter.collection[i].id
               if (id.isNotEmpty()) {
                   inboxNotificationViewModel.deleteOneInbox(id)
               }
           }
        }
    }

    /**
     * The confirmation dialog appears only when rows exist. On "yes" the email is passed through
     * Uri.encode, the message-type delete-all request is sent, and the dialog is closed.
     */
    private fun deleteAllInboxAction() {
        notificationInboxListAdapter.clickListenerDeleteAllInbox = {
            activity?.run {
                if (!notificationInboxListAdapter.collection.isNullOrEmpty()) {
                    val contentDialog = getTextFromLanguageCache("inbox_notification_confirm_all_user_message")
                    val yesTitle = getTextFromLanguageCache("general_yes")
                    val noTitle = getTextFromLanguageCache("general_no")
                    MaterialDialog.Builder(this)
                        .content(contentDialog)
                        .positiveText(yesTitle)
                        .negativeText(noTitle)
                        .onPositive { dialog, _ ->
                            this@MessageNotificationInboxFragment.showInboxProgress()
                            val deleteAllParams =
                                DeleteAllParams(Uri.encode(preference.email, "UTF-8"), "PPL", TYPE_MESSAGE)
                            inboxNotificationViewModel.deleteAllInbox(deleteAllParams)
                            dialog.dismiss()
                        }
                        .onNegative { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
            }
        }
    }

    /**
     * The adapter writes its own state into the same bundle, and onViewStateRestored reads it
     * back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        notificationInboxListAdapter.saveStates(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            notificationInboxListAdapter.restoreStates(savedInstanceState)
        }
    }

    /**
     * Shows the empty state and clears the view model's item and header lists and the adapter's
     * collection. Later deletes, scrolls and row counts then all start from empty data.
     */
    private fun statusViewInUI() {
        this.hideInboxProgress()
        requireView().findViewById<RecyclerView>(R.id.inboxNotificationList).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.inboxNotificationEmpty).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.inboxNotificationError).visibility = View.GONE
        inboxNotificationViewModel.dataInboxNotification = java.util.ArrayList()
        inboxNotificationViewModel.dataInboxHeaderNotification = java.util.ArrayList()
        notificationInboxListAdapter.collection = ArrayList()
    }

    /**
     * Fetch failures go to renderFailure, and delete failures show a dialog while keeping the
     * list. On every failure type, matched or not, any pending delete index is dropped and the
     * spinners are hidden.
     */
    private fun handleFailure(failure: Failure?) {
        when (failure) {
            is InboxNotificationFailure.GetInboxNotificationFailed -> {
                renderFailure()
            }
            is InboxNotificationFailure.DeleteOneInboxFailed -> {
                renderConnectionFailure(getTextFromLanguageCache("inbox_notification_delete_message_fails"))
            }
            is Failure.DeleteOneInboxFailed -> {
                renderConnectionFailure(getTextFromLanguageCache("inbox_notification_delete_message_fails"))
            }
            is InboxNotificationFailure.DeleteAllInboxFailed -> {
                renderConnectionFailure(getTextFromLanguageCache("inbox_notification_delete_message_fails"))
            }
            is Failure.ServerError -> {
                renderFailure()
            }
            is Failure.NetworkConnection -> {
                renderFailure()
            }
        }
        indexDelete = -1
        this.hideInboxProgress()
    }

    /**
     * Shows the message with an OK button, and only while the fragment has an activity.
     */
    private fun renderConnectionFailure(message: String) {
        val buttonOK = getTextFromLanguageCache("general_ok")
        activity?.run {
            MaterialDialog.Builder(this)
                .content(message)
                .positiveText(buttonOK)
                .show()
        }
    }

    /**
     * Load-more is re-armed so scrolling can retry. The error panel replaces the list only when
     * nothing is loaded, so a failed load-more keeps the rows already shown.
     */
    private fun renderFailure() {
        isScrollMore = true
        if (notificationInboxListAdapter.collection.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.inboxNotificationEmpty).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.inboxNotificationList).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.inboxNotificationError).visibility = View.VISIBLE
            inboxNotificationViewModel.dataInboxNotification = java.util.ArrayList()
            inboxNotificationViewModel.dataInboxHeaderNotification = java.util.ArrayList()
            notificationInboxListAdapter.collection = ArrayList()

            // Retry reloads from the first page, not from the failed offset.
            requireView().findViewById<Button>(R.id.inboxRetryButton).setSafeOnClickListener {
                this.getInboxNotificationsToServer()
            }
        }
    }

    fun showInboxProgress() {
        progressBarHelper.show()
    }

    /**
     * Hides both the full-screen progress and the load-more spinner below the list.
     */
    private fun hideInboxProgress() {
        progressBarHelper.hide()
        val progressLoadMore = requireView().findViewById<ProgressBar>(R.id.progressLoadMore)
        progressLoadMore.visibility = View.GONE
    }

    /**
     * Handles a delete made on the details screen. The sent position is tried first and used only
     * if the id at that position matches. Otherwise every row is scanned by id, so an item that
     * moved, e.g. from position 4 to 7 after a reload, is still found.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onInboxMessageNotificationEvent(eventAll: InboxMessageNotificationDeleteEvent) {
        try {
            // Only this status value acts on the list. Events with any other status are only
            // cleared from the sticky store below.
            if (eventAll.status == 555) {
                if (!eventAll.idNotification.isNullOrEmpty()) {
                    if (!notificationInboxListAdapter.collection.isNullOrEmpty()) {
                        run lookup@{
                            if (eventAll.dataInBoxPosition != -1 &&
                                eventAll.dataInBoxPosition < notificationInboxListAdapter.collection.size - 1
                            ) {
                                if (notificationInboxListAdapter.collection[eventAll.dataInBoxPosition].id == eventAll.idNotification) {
                                    val indexDelete = eventAll.dataInBoxPosition
                                    renderDataFromNotificationDetails(indexDelete)
                                    return@lookup
                                }
                            }
                            var pos = 0
                            for (i in notificationInboxListAdapter.collection) {
                                if (i.id == eventAll.idNotification) {
                                    val indexDelete = pos
                                    renderDataFromNotificationDetails(indexDelete)
                                    break
                                }
                                pos++
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
        // Removing the event keeps it from being delivered again on the next onStart. The lookup
        // then removes any other sticky event of the same class posted meanwhile.
        EventBus.getDefault().removeStickyEvent(eventAll)
        val event = EventBus.getDefault().getStickyEvent(InboxMessageNotificationDeleteEvent::class.java)
        if (event != null) {
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    /**
     * Same size rule as the delete-one success path: two or fewer rows empty the whole list.
     */
    private fun renderDataFromNotificationDetails(indexDelete: Int) {
        if (notificationInboxListAdapter.collection.size <= 2) {
            statusViewInUI()
        } else {
            renderDataNotificationWhenRemove(indexDelete)
        }
    }

    // Removes the item and, when it was the last one under its header, the header as well
    private fun renderDataNotificationWhenRemove(indexDelete: Int) {
        // An item at index 0 has no row before it, so nothing is removed. When a header goes as
        // well, the higher index is removed first so that preIndex still points at the header.
        val preIndex = indexDelete - 1
        if (preIndex >= 0) {
            // Last row: e.g. rows [H0, A, H1, C] with C at 3 deleted, H1 at 2 is a header and is
            // removed too.
            if (notificationInboxListAdapter.collection.size == indexDelete + 1) {
                if (notificationInboxListAdapter.collection[preIndex].type ==
                    ItemType.HEADER
                ) {
                    notificationInboxListAdapter.removeAt(indexDelete)
                    // The view model's list must mirror the adapter's positions, so each removal
                    // is made at the same index in both.
                    inboxNotificationViewModel.dataInboxNotification.removeAt(indexDelete)
                    notificationInboxListAdapter.removeAt(preIndex)
                    inboxNotificationViewModel.dataInboxNotification.removeAt(preIndex)
                } else {
                    notificationInboxListAdapter.removeAt(indexDelete)
                    inboxNotificationViewModel.dataInboxNotification.removeAt(indexDelete)
                }
            } else if (notificationInboxListAdapter.collection.size > indexDelete + 1) {
                // A middle row: if the next row has a different titleHeader, the deleted item was
                // the last in its group. Its header is then removed too when it sits directly
                // before.
                val headerNameFirst =
                    notificationInboxListAdapter.collection[indexDelete].titleHeader
                val headerNameSecond =
                    notificationInboxListAdapter.collection[indexDelete + 1].titleHeader
                if (headerNameFirst != headerNameSecond) {
                    if (notificationInboxListAdapter.collection[preIndex].type ==
                        ItemType.HEADER
                    ) {
                        notificationInboxListAdapter.removeAt(indexDelete)
                        inboxNotificationViewModel.dataInboxNotification.removeAt(indexDelete)
                        notificationInboxListAdapter.removeAt(preIndex)
                        inboxNotificationViewModel.dataInboxNotification.removeAt(preIndex)
                    } else {
                        notificationInboxListAdapter.removeAt(indexDelete)
                        inboxNotificationViewModel.dataInboxNotification.removeAt(indexDelete)
                    }
                } else {
                    // The next row shares the same header title, so the group survives and only
                    // the item goes.
                    notificationInboxListAdapter.removeAt(indexDelete)
                    inboxNotificationViewModel.dataInboxNotification.removeAt(indexDelete)
                }
            }
            if (inboxNotificationViewModel.totalData.value != null) {
                // After deletes leave exactly 9 rows while the total is above 25, another page is
                // requested. Its offset is the current row count minus the header rows, as in
                // load-more, so 9 rows with 3 headers gives Page(6, 25).
                if (inboxNotificationViewModel.totalData.value!! > 25) {
                    if (notificationInboxListAdapter.collection.size < 10) {
                        if (notificationInboxListAdapter.collection.size > 8) {
                            val progressLoadMore =
                                requireView().findViewById<ProgressBar>(R.id.progressLoadMore)
                            progressLoadMore.visibility = View.VISIBLE
                            val page =
                                Page(notificationInboxListAdapter.collection.count { it.type != ItemType.HEADER }, InboxNotificationAPI.DEFAULT_PAGE_SIZE)
                            val inboxParams = InboxParams(preference.email, "PPL", TYPE_MESSAGE, preference.currentLanguage, page, "DESC")
                            inboxNotificationViewModel.getInboxNotifications(inboxParams)
                        }
                    }
                }
            }
        }
    }


    /**
     * Handles a read mark made on the details screen. It uses the same lookup as the delete event:
     * the sent position first if its id matches, otherwise a scan by id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onInboxMessageNotificationMarkReadEvent(event: InboxMessageNotificationMarkReadEvent) {
        // Any other status value skips the update, but the event is still cleared below.
        if (event.status == 512) {
            if (!event.idNotification.isNullOrEmpty()) {
                if (!notificationInboxListAdapter.collection.isNullOrEmpty()) {
                    run lookup@{
                        if (event.dataInBoxPosition != -1 &&
                            event.dataInBoxPosition < notificationInboxListAdapter.collection.size - 1
                        ) {
                            if (notificationInboxListAdapter.collection[event.dataInBoxPosition].id == event.idNotification) {
                                // The item is changed in place, and the whole list is redrawn to
                                // show its read state.
                                notificationInboxListAdapter.collection[event.dataInBoxPosition].read = true
                                notificationInboxListAdapter.notifyDataSetChanged()
                                return@lookup
                            }
                        }
                        var pos = 0
                        for (i in notificationInboxListAdapter.collection) {
                            if (i.id == event.idNotification) {
                                notificationInboxListAdapter.collection[pos].read = true
                                notificationInboxListAdapter.notifyDataSetChanged()
                                break
                            }
                            pos++
                        }
                    }
                }
            }
        }
        // Cleared as in the delete handler, so the same mark is not applied again on the next
        // onStart.
        EventBus.getDefault().removeStickyEvent(event)
        val event2 = EventBus.getDefault().getStickyEvent(InboxMessageNotificationMarkReadEvent::class.java)
        if (event2 != null) {
            EventBus.getDefault().removeStickyEvent(event2)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering delivers any stored sticky events to the handlers above at once, on the main
        // thread.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Must pair with the register in onStart, or a second register on the next start would be
        // refused by EventBus.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Every call cancels all of the app's status-bar notifications. Before the view model exists
     * the rest is skipped, so no fetch is sent.
     */
    fun getDataAndClearNotification() {
        activity?.let {
            val nManager =
                it.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nManager.cancelAll()
        }
        if (this::inboxNotificationViewModel.isInitialized) {
            inboxNotificationViewModel.numberPage = 0
            // Resetting totalData to 0 disables load-more until a response sets a new total.
            inboxNotificationViewModel.totalData.value = 0
            inboxNotificationViewModel.dataInboxNotification = ArrayList()
            inboxNotificationViewModel.dataInboxHeaderNotification = ArrayList()
            indexDelete = -1
            isScrollMore = true
            getInboxNotificationsToServer()
        }
    }

    /**
     * A matching status reloads from the first page as on resume. The event is then cleared like
     * the other sticky events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onInboxMessageNotificationReloadEvent(eventAll: InboxMessageNotificationReloadEvent) {
        try {
            if (eventAll.status == 872) {
                getDataAndClearNotification()
            }
        } catch (e: Exception) {
        }
        EventBus.getDefault().removeStickyEvent(eventAll)
        val eventReload = EventBus.getDefault().getStickyEvent(InboxMessageNotificationReloadEvent::class.java)
        if (eventReload != null) {
            EventBus.getDefault().removeStickyEvent(eventReload)
        }
    }

    /**
     * -1 means no delete is pending. It is set by the delete click and reset after a delete
     * result, a failure or a full reload.
     */
    private var indexDelete: Int = -1
    /**
     * When false, a load-more request is in flight and the scroll listener sends no other.
     */
    var isScrollMore = true

    companion object {
        /**
         * Also written to preference.tabIsSelected in onResume to mark this tab as selected.
         */
        const val TAG = "MsgNotificationInbox"
        /**
         * Sent as the notification type in every fetch and in delete-all, so only message
         * notifications are listed or cleared.
         */
        const val TYPE_MESSAGE = "USER_CUSTOM_MESSAGE"

        /**
         * Takes no arguments. All data is loaded on resume.
         */
        fun newInstance() = MessageNotificationInboxFragment()
    }
}
