/*
 * Shows every inbox notification in a grouped, paged list and keeps it in step with the server,
 * the system tray and the detail screen. A full reload (on resume, swipe or reload event) clears
 * the view model's paging state and asks for the first page. Each result from the view model's
 * inboxNotificationList replaces the adapter's whole collection. Scrolling to the end asks for the
 * next page, and single or bulk deletes go through the view model. Sticky EventBus events from
 * elsewhere trigger local row removal, read marking or a reload. indexDelete, isScrollMore and
 * mHandler are shared across these paths, so each reset point matters.
 */
package com.galraro.parentportallite.android.features.notificationInbox.view

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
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
import com.galraro.parentportallite.android.core.extension.observe
import com.galraro.parentportallite.android.core.extension.observeFailure
import com.galraro.parentportallite.android.core.extension.setSafeOnClickListener
import com.galraro.parentportallite.android.core.navigation.Navigator
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.features.login.entity.Profile
import com.galraro.parentportallite.android.features.login.service.ProfileDao
import com.galraro.parentportallite.android.features.notificationInbox.adapter.NotificationInboxGroupAdapter
import com.galraro.parentportallite.android.features.notificationInbox.entity.InboxNotification
import com.galraro.parentportallite.android.features.notificationInbox.event.InboxAllNotificationDeleteEvent
import com.galraro.parentportallite.android.features.notificationInbox.event.InboxAllNotificationMarkReadEvent
import com.galraro.parentportallite.android.features.notificationInbox.event.InboxAllNotificationReloadEvent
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

import kotlinx.android.synthetic.main.fragment_all_inbox_notification.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Injection must happen in onCreate before any injected field is read, and EventBus delivery only
 * happens between onStart and onStop. Every view-model callback and event handler therefore runs
 * on a fragment that is already injected and started.
 */
class AllNotificationInboxFragment : BaseFragment() {

    override fun layoutId() = R.layout.fragment_all_inbox_notification

    /**
     * Read only once, in onCreate right after inject, to build the fragment-scoped
     * InboxNotificationViewModel.
     */
    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var preference: Preference
    @Inject
    lateinit var notificationInboxListAdapter: NotificationInboxGroupAdapter
    @Inject
    lateinit var realm: Realm
    @Inject
    lateinit var navigator: Navigator

    private var profile: Profile? = null
    /**
     * Guard so only one load-more request is in flight. The scroll listener clears it when it
     * starts a page request. It is set back to true by the delayed scroll in
     * renderInboxNotificationsSuccess, by renderFailure and by a full reload.
     */
    private var isScrollMore: Boolean = true

    /**
     * Main-thread handler created in onCreate. It delays stopping the swipe spinner and the scroll
     * to the first newly loaded row.
     */
    private lateinit var mHandler: Handler
    /**
     * Holds only the most recently posted runnable; each post overwrites it.
     */
    private lateinit var mRunnable: Runnable

    /**
     * Adapter position of the row whose single delete request is in flight, or -1 for none. It is
     * set when delete is tapped and reset after success, failure and any full reload, so a later
     * callback never acts on an old position.
     */
    private var indexDelete: Int = -1

    private lateinit var progressBarHelper: ProgressBarHelper
    private lateinit var inboxNotificationViewModel: InboxNotificationViewModel

    companion object {
        const val TAG = "AllNotificationInbox"
        /**
         * Passed to the navigator as the tab type when a notification's details are opened from
         * this list.
         */
        const val TYPE_ALL = "all"

        fun newInstance() = AllNotificationInboxFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        // The view model is scoped to this fragment. Registering the observers here, once per
        // fragment instance, routes list results, both delete results and every failure to the
        // render and failure methods below.
        inboxNotificationViewModel = ViewModelProviders.of(this, viewModelFactory)[InboxNotificationViewModel::class.java].apply {
            observe(inboxNotificationList, ::renderInboxNotificationsSuccess)
            observe(deleteAllInbox, ::renderDeleteAllInboxNotificationsSuccess)
            observe(deleteOneInbox, ::renderDeleteOneInboxNotificationsSuccess)
            observeFailure(failure, ::handleFailure)
        }
        // Looks up the stored profile for the current preference email in the injected Realm.
        profile = ProfileDao.getProfile(realm, preference.email)
        mHandler = Handler()
        // Marks this tab as the selected one in preferences; onResume sets it again each time the
        // fragment comes back.
        if (this::preference.isInitialized) {
            preference.tabIsSelected = AllNotificationInboxFragment.TAG
        }
        // Needs an attached activity, which holds during onCreate; the helper shows and hides the
        // blocking progress indicator.
        progressBarHelper = ProgressBarHelper(this@AllNotificationInboxFragment.activity!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after the view exists because setTextForLayout reads view with a non-null
        // assertion.
        setTextForLayout()
        initializeView()
    }

    override fun onDestroy() {
        // Releases the view model's work before the fragment is destroyed.
        inboxNotificationViewModel.dispose()
        super.onDestroy()
    }

    /**
     * Fills the empty-state, error-state and retry texts from the language cache by key, not from
     * layout resources.
     */
    private fun setTextForLayout() {
        val inboxNotificationNoDataMessage = view!!.findViewById<TextView>(R.id.inboxNotificationNoDataMessage)
        inboxNotificationNoDataMessage.text = getTextFromLanguageCache("inbox_notification_message_empty")
        val inboxNotificationNoDataMessageContent = view!!.findViewById<TextView>(R.id.inboxNotificationNoDataMessageContent)
        inboxNotificationNoDataMessageContent.text = getTextFromLanguageCache("inbox_notification_message_empty_content")
        val inboxNotificationMessageError = view!!.findViewById<TextView>(R.id.inboxNotificationMessageError)
        inboxNotificationMessageError.text = getTextFromLanguageCache("inbox_notification_cannot_connect_server")
        val inboxNotificationMessageContentError = view!!.findViewById<TextView>(R.id.inboxNotificationMessageContentError)
        inboxNotificationMessageContentError.text = getTextFromLanguageCache("inbox_notification_cannot_connect_server_try_again")
        val inboxNotificationRetryButton = view!!.findViewById<Button>(R.id.inboxRetryButton)
        inboxNotificationRetryButton.text = getTextFromLanguageCache("inbox_notification_retry_button")
    }

    private fun initializeView() {
        // Swipe starts a full reload at once. The spinner is stopped after a fixed 1000 ms
        // whatever the request outcome, and the null check covers the synthetic view being gone if
        // the fragment view was destroyed meanwhile.
        inboxNotificationSwipeList.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                getDataAndClearNotification()
                mRunnable = Runnable {
                    if (inboxNotificationSwipeList != null)
                        inboxNotificationSwipeList.isRefreshing = false
                }
                mHandler.postDelayed(mRunnable, 1000L)
            }
        })
        // Pagination runs on scroll state changes, not on every scrolled pixel, so the end-of-list
        // check happens when scrolling starts or stops.
        inboxNotificationList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var previousTotal = 0
            private var loading = true

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val lm = inboxNotificationList.layoutManager as LinearLayoutManager
                val lastVisible = lm.findLastCompletelyVisibleItemPosition()
                // Load more only when no request is pending, the last row is fully visible and the
                // server total is larger than the row count. Example: 30 rows with 3 entries in
                // dataInboxHeaderNotification, last visible 29 and totalData 60 give Page(27,
                // DEFAULT_PAGE_SIZE).
                if (isScrollMore && lastVisible == notificationInboxListAdapter.collection.size - 1 && notificationInboxListAdapter.collection.size < inboxNotificationViewModel.totalData.value!!) {
                    isScrollMore = false
                    progressLoadMore.visibility = View.VISIBLE
                    // The offset is the adapter row count minus the size of the view model's
                    // header list, so header rows do not shift the server start index.
                    previousTotal = notificationInboxListAdapter.collection.size - inboxNotificationViewModel.dataInboxHeaderNotification.size
                    // A non-zero numberPage later tells renderInboxNotificationsSuccess that the
                    // result came from load-more and should scroll to the new rows.
                    inboxNotificationViewModel.numberPage = previousTotal
                    loading = true
                    val page = Page(previousTotal, InboxNotificationAPI.DEFAULT_PAGE_SIZE)
                    val inboxParams = InboxParams(preference.email,
                            "PPL",
                            "all",
                            preference.currentLanguage,
                            page,
                            "DESC")
                    inboxNotificationViewModel.getInboxNotifications(inboxParams)
                } else {
                    // Any other state change hides the load-more footer, including changes while a
                    // page request is still pending.
                    progressLoadMore.visibility = View.GONE
                }
            }
        })

    }

    /**
     * Every resume reloads from the first page and clears system notifications, so the list
     * reflects deletes or reads made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume $TAG")
        preference.tabIsSelected = AllNotificationInboxFragment.TAG
        getDataAndClearNotification()
    }

    /**
     * Always requests the first page from INIT_START_INDEX. The blocking progress shown here is
     * hidden by the render, empty-state or failure paths.
     */
    private fun getInboxNotificationsToServer() {
        showInboxProgress()
        val page = Page(InboxNotificationAPI.INIT_START_INDEX, InboxNotificationAPI.DEFAULT_PAGE_SIZE)
        val email = preference.email
        val language = preference.currentLanguage
        val params = InboxParams(email, "PPL", "all", language, page, "DESC")
        inboxNotificationViewModel.getInboxNotifications(params)
    }

    /**
     * Uses indexDelete, stored when delete was tapped, to find the row. With 2 or fewer rows left
     * (for example one header and one item) the list becomes empty, so the empty state is shown
     * instead of removing rows. Any exception here is ignored and indexDelete is still reset only
     * on the normal path.
     */
    private fun renderDeleteOneInboxNotificationsSuccess(success: Boolean?) {
        try {
            hideInboxProgress()
            if (indexDelete != -1 && indexDelete < notificationInboxListAdapter.collection.size && !notificationInboxListAdapter.collection.isEmpty()) {
                if (notificationInboxListAdapter.collection.size > 2) {
                    renderDataNotificationWhenRemove(indexDelete)
                } else {
                    statusViewInUI()
                }
            }
            indexDelete = -1
        } catch (ex: Exception) {
        }
    }

    /**
     * After a bulk delete it also cancels all of this app's system notifications. statusViewInUI
     * then clears the view model caches along with the adapter.
     */
    private fun renderDeleteAllInboxNotificationsSuccess(success: Boolean?) {
        activity?.let {
            val notificationManager = it.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
        }
        notificationInboxListAdapter.collection = mutableListOf()
        statusViewInUI()
    }

    /**
     * Each result replaces the adapter's whole collection. When rows were already shown and the
     * new list is longer, the result is taken as an appended page and the old size becomes the
     * scroll target. Example: 20 rows before and 45 after gives a scroll to position 20.
     */
    private fun renderInboxNotificationsSuccess(inboxNotifications: List<InboxNotification>?) {
        if (inboxNotifications != null) {
            if (inboxNotifications.isNotEmpty()) {
                var positionScroll = 0
                var isScroll = false
                val collection = notificationInboxListAdapter.collection
                if (collection.isNotEmpty() && notificationInboxListAdapter.collection.size < inboxNotifications.size) {
                    isScroll = true
                    positionScroll = collection.size
                }
                notificationInboxListAdapter.collection = inboxNotifications.toMutableList()
                inboxNotificationList.visibility = View.VISIBLE
                inboxNotificationEmpty.visibility = View.GONE
                inboxNotificationError.visibility = View.GONE
                // Reassigning the layout manager and adapter discards the current scroll position,
                // which is why a delayed scroll follows for appended pages.
                inboxNotificationList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                inboxNotificationList.adapter = notificationInboxListAdapter
                if (isScroll) {
                    // numberPage is 0 after a full reload and greater than 0 only after load-more,
                    // so only appended pages scroll. The 5 ms delay lets the new layout manager
                    // lay out the rows before scrolling, and re-enabling isScrollMore here allows
                    // the next load-more.
                    if (inboxNotificationViewModel.numberPage > 0) {
                        mRunnable = Runnable {
                            if (positionScroll < notificationInboxListAdapter.collection.size)
                                inboxNotificationList.scrollToPosition(positionScroll)
                            isScrollMore = true
                        }
                        mHandler.postDelayed(mRunnable, 5L)
                    }
                }
                // The three click handlers are reassigned on every non-empty render. Each is a
                // lambda on the injected adapter that calls back into this fragment.
                setClickInboxNotificationDetails()
                deleteInboxAction()
                deleteAllInboxAction()
            } else {
                // A null or empty result both lead to the empty state, which also clears the view
                // model's cached lists.
                statusViewInUI()
            }
        } else {
            statusViewInUI()
        }
        hideInboxProgress()
    }

    private fun setClickInboxNotificationDetails() {
        // A row tap opens the details screen through the navigator with the notification, its
        // adapter position and TYPE_ALL; it does nothing if the fragment has no activity.
        notificationInboxListAdapter.clickListener = { notification, positionDetails ->
            val requireActive = this.activity
            if (requireActive != null) {
                navigator.showNotificationInboxDetails(requireActive, notification, "none", TYPE_ALL, positionDetails)
            }
        }

    }

    private fun deleteInboxAction() {
        // The position is stored in indexDelete before the request so
        // renderDeleteOneInboxNotificationsSuccess knows which row to remove. A request is sent
        // only for a non-empty id.
        notificationInboxListAdapter.clickListenerDeleteInbox = { position ->
            val requireActive = this.activity
            if (requireActive != null) {
                showInboxProgress()
                indexDelete = position
                val idNotification = notificationInboxListAdapter.collection[position].id
                if (idNotification.isNotEmpty()) {
                    inboxNotificationViewModel.deleteOneInbox(idNotification)
                }
            }
        }

    }

    private fun deleteAllInboxAction() {
        // Bulk delete asks for confirmation first and only when rows are shown. The positive
        // button sends one request keyed by the Uri.encode result of the preference email; the
        // negative button just closes the dialog.
        notificationInboxListAdapter.clickListenerDeleteAllInbox = {
            val requireActive = this.activity
            if (requireActive != null) {
                val collection = notificationInboxListAdapter.collection
                if (collection.isNotEmpty()) {
                    val inboxNotificationConfirmAllMessage = getTextFromLanguageCache("inbox_notification_confirm_all_message")
                    val generalYes = getTextFromLanguageCache("general_yes")
                    val generalNo = getTextFromLanguageCache("general_no")
                    MaterialDialog.Builder(requireActive)
                            .content(inboxNotificationConfirmAllMessage)
                            .positiveText(generalYes)
                            .negativeText(generalNo)
                            .onPositive(object : MaterialDialog.SingleButtonCallback {
                                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                                    showInboxProgress()
                                    val id: String = Uri.encode(preference.email, "UTF-8")
                                    val deleteAllParams = DeleteAllParams(id, "PPL", null)
                                    inboxNotificationViewModel.deleteAllInbox(deleteAllParams)
                                    dialog.dismiss()
                                }
                            }).onNegative(object : MaterialDialog.SingleButtonCallback {
                                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                                    dialog.dismiss()
                                }
                            }).show()
                }
            }
        }
    }

    /**
     * Delegates list state to the adapter; onViewStateRestored restores it only when a saved
     * bundle exists.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        notificationInboxListAdapter.saveStates(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let { notificationInboxListAdapter.restoreStates(it) }
    }

    /**
     * Empty state: hides list and error, shows the empty panel, and clears both view model lists
     * and the adapter. Later scroll, delete and event checks then see zero rows.
     */
    private fun statusViewInUI() {
        hideInboxProgress()
        inboxNotificationList.visibility = View.GONE
        inboxNotificationEmpty.visibility = View.VISIBLE
        inboxNotificationError.visibility = View.GONE
        inboxNotificationViewModel.dataInboxNotification = mutableListOf()
        inboxNotificationViewModel.dataInboxHeaderNotification = mutableListOf()
        notificationInboxListAdapter.collection = mutableListOf()
    }

    /**
     * Load failures go to renderFailure, and delete failures show a dialog with the delete-failed
     * text. Any other failure type only resets state below, and indexDelete is always cleared so a
     * late success cannot remove a row by a stale position.
     */
    private fun handleFailure(failure: Failure?) {
        when (failure) {
            is InboxNotificationFailure.GetInboxNotificationFailed -> {
                renderFailure()
            } // show for action delete could not connect to server
            is InboxNotificationFailure.DeleteOneInboxFailed -> {
                renderConnectionFailure(getTextFromLanguageCache("inbox_notification_delete_message_fails"))
            } is Failure.DeleteOneInboxFailed -> {
                renderConnectionFailure(getTextFromLanguageCache("inbox_notification_delete_message_fails"))
            } is InboxNotificationFailure.DeleteAllInboxFailed -> {
                renderConnectionFailure(getTextFromLanguageCache("inbox_notification_delete_message_fails"))
            } is Failure.ServerError -> {
                renderFailure()
            } is Failure.NetworkConnection -> {
                renderFailure()
            }
        }
        indexDelete = -1
        hideInboxProgress()
    }

    /**
     * Shows a single-button dialog, and only while an activity is attached.
     */
    private fun renderConnectionFailure(message: String) {
        val generalOk = getTextFromLanguageCache("general_ok")
        val requireActive = this.activity
        if (requireActive != null) {
            MaterialDialog.Builder(requireActive)
                    .content(message)
                    .positiveText(generalOk)
                    .show()
        }
    }

    /**
     * Re-enables load-more after any load failure. If rows are already shown they stay and nothing
     * is displayed. Only an empty list switches to the error panel, whose retry button reloads the
     * first page.
     */
    private fun renderFailure() {
        isScrollMore = true
        val collection = notificationInboxListAdapter.collection
        if (collection.isEmpty()) {
            inboxNotificationList.visibility = View.GONE
            inboxNotificationEmpty.visibility = View.GONE
            inboxNotificationError.visibility = View.VISIBLE
            inboxNotificationViewModel.dataInboxNotification = mutableListOf()
            inboxNotificationViewModel.dataInboxHeaderNotification = mutableListOf()
            notificationInboxListAdapter.collection = mutableListOf()
            inboxRetryButton.setSafeOnClickListener { getInboxNotificationsToServer() }
        }
    }

    fun showInboxProgress() {
        progressBarHelper.show()
    }

    private fun hideInboxProgress() {
        progressBarHelper.hide()
        // Also hides the load-more footer, so each completion path clears both indicators.
        progressLoadMore.visibility = View.GONE
    }

    /**
     * Sticky delivery means an event posted while this fragment was stopped arrives when onStart
     * registers it. Handling removes matching rows locally without a reload; any exception during
     * removal is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onInboxAllNotificationEvent(eventAll: InboxAllNotificationDeleteEvent) {
        try {
            // Acts only for status 444 with a non-empty id and a non-empty list.
            if (eventAll.status == 444 && eventAll.idNotification?.isNotEmpty() == true && !notificationInboxListAdapter.collection.isEmpty()) {
                // The posted position is used directly only if it is below the last index and its
                // row has the same id. Otherwise, including for the last row, a linear search by
                // id finds the row, and nothing happens if no id matches.
                if (eventAll.dataInBoxPosition != -1 && eventAll.dataInBoxPosition < notificationInboxListAdapter.collection.size - 1 && notificationInboxListAdapter.collection[eventAll.dataInBoxPosition].id == eventAll.idNotification) {
                    renderDataFromNotificationDetails(eventAll.dataInBoxPosition)
                } else {
                var positionEvent = 0
                for (notification in notificationInboxListAdapter.collection) {
                    if (notification.id == eventAll.idNotification) {
                        renderDataFromNotificationDetails(positionEvent)
                        break
                    }
                    positionEvent++
                }
                }
            }
        } catch (ex: java.lang.Exception) {
        }
        // Removes this event and then any other sticky event of the same class still held, so it
        // is not delivered again on the next onStart.
        EventBus.getDefault().removeStickyEvent(eventAll)
        val stickyEvent = EventBus.getDefault().getStickyEvent(InboxAllNotificationDeleteEvent::class.java)
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }

    /**
     * Same threshold as a direct delete: 2 or fewer rows means the removal leaves no notification,
     * so the empty state replaces the list.
     */
    private fun renderDataFromNotificationDetails(positionEvent: Int) {
        if (notificationInboxListAdapter.collection.size <= 2) {
            statusViewInUI()
        } else {
            renderDataNotificationWhenRemove(positionEvent)
        }
    }

    /**
     * Removes the row and, when it is the only row under its header, the header too. Rows are
     * always removed from the adapter and the view model's dataInboxNotification at the same
     * index, which assumes both lists share one order. The row at positionEvent is removed before
     * backPosition so the header index is unchanged when it is removed.
     */
    private fun renderDataNotificationWhenRemove(positionEvent: Int) {
        val nextPosition = positionEvent + 1
        val backPosition = positionEvent - 1
        //se if remove header
        if (backPosition >= 0) {
            // Last-row case. Example: with 5 rows, deleting position 4 while row 3 is a header
            // removes rows 4 and then 3.
            if (notificationInboxListAdapter.collection.size == nextPosition && notificationInboxListAdapter.collection[backPosition].type == ItemType.HEADER) {
                notificationInboxListAdapter.removeAt(positionEvent)
                inboxNotificationViewModel.dataInboxNotification.removeAt(positionEvent)
                notificationInboxListAdapter.removeAt(backPosition)
                inboxNotificationViewModel.dataInboxNotification.removeAt(backPosition)
            } else {
                // the item is alone under its header when the next item belongs to another group
                if (notificationInboxListAdapter.collection.size > nextPosition && notificationInboxListAdapter.collection[positionEvent].titleHeader != notificationInboxListAdapter.collection[nextPosition].titleHeader && notificationInboxListAdapter.collection[backPosition].type == ItemType.HEADER) {
                    notificationInboxListAdapter.removeAt(positionEvent)
                    inboxNotificationViewModel.dataInboxNotification.removeAt(positionEvent)
                    notificationInboxListAdapter.removeAt(backPosition)
                    inboxNotificationViewModel.dataInboxNotification.removeAt(backPosition)
                } else {
                    notificationInboxListAdapter.removeAt(positionEvent)
                    inboxNotificationViewModel.dataInboxNotification.removeAt(positionEvent)
                }
            }
            // load the next page when only a few items remain
            val totalData = inboxNotificationViewModel.totalData.value
            // Refills only when the server holds more than 25 items and exactly 9 rows remain
            // after a removal. The offset counts only notification rows, not headers. Example: 9
            // rows, 2 of them headers, gives Page(7, 25).
            if (totalData != null && totalData > 25) {
                if (notificationInboxListAdapter.collection.size < 10) {
                    if (notificationInboxListAdapter.collection.size > 8) {
                        progressLoadMore.visibility = View.VISIBLE
                        val page = Page(notificationInboxListAdapter.collection.count { it.type != ItemType.HEADER }, InboxNotificationAPI.DEFAULT_PAGE_SIZE)
                        val email = preference.email
                        val language = preference.currentLanguage
                        val params = InboxParams(email, "PPL", "all", language, page, "DESC")
                        inboxNotificationViewModel.getInboxNotifications(params)
                    }
                }
            }
        }
    }

    /**
     * Handles status 513 with the same fast path and id-search fallback as the delete event. It
     * sets read on the matching row, redraws the whole list, then removes the sticky events the
     * same way.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onInboxAllNotificationMarkReadEvent(event: InboxAllNotificationMarkReadEvent) {
        if (event.status == 513 && event.idNotification?.isNotEmpty() == true && !notificationInboxListAdapter.collection.isEmpty()) {
            if (event.dataInBoxPosition != -1 && event.dataInBoxPosition < notificationInboxListAdapter.collection.size - 1 && notificationInboxListAdapter.collection[event.dataInBoxPosition].id == event.idNotification) {
                notificationInboxListAdapter.collection[event.dataInBoxPosition].read = true
                notificationInboxListAdapter.notifyDataSetChanged()
            } else {
                var positionEvent = 0
                for (notification in notificationInboxListAdapter.collection) {
                    if (notification.id == event.idNotification) {
                        notificationInboxListAdapter.collection[positionEvent].read = true
                        notificationInboxListAdapter.notifyDataSetChanged()
                        break
                    }
                    positionEvent++
                }
            }
        }
        EventBus.getDefault().removeStickyEvent(event)
        val stickyEvent = EventBus.getDefault().getStickyEvent(InboxAllNotificationMarkReadEvent::class.java)
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }

    /**
     * Registering in onStart delivers any pending sticky events at once; unregistering in onStop
     * stops delivery while the fragment is not visible.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Public entry point for swipe, resume and the reload event. It cancels all system
     * notifications and, only once the view model exists, resets all paging state before
     * requesting the first page.
     */
    fun getDataAndClearNotification() {
        activity?.let {
            val notificationManager = it.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
        }
        if (this::inboxNotificationViewModel.isInitialized) {
            inboxNotificationViewModel.numberPage = 0
            // A total of 0 makes the load-more check fail until the first page reports the real
            // total.
            inboxNotificationViewModel.totalData.value = 0
            inboxNotificationViewModel.dataInboxNotification = mutableListOf()
            inboxNotificationViewModel.dataInboxHeaderNotification =  mutableListOf()
            indexDelete = -1
            isScrollMore = true
            getInboxNotificationsToServer()
        }
    }

    /**
     * Reloads from scratch only for status 873, then always removes the sticky events of this
     * class so the reload is not repeated on the next onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onInboxAllNotificationReloadEvent(eventAll: InboxAllNotificationReloadEvent) {
        if (eventAll.status == 873) {
            try {
                getDataAndClearNotification()
            } catch (ex: java.lang.Exception) {
            }
        }
        EventBus.getDefault().removeStickyEvent(eventAll)
        val stickyEvent = EventBus.getDefault().getStickyEvent(InboxAllNotificationReloadEvent::class.java)
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }

}
