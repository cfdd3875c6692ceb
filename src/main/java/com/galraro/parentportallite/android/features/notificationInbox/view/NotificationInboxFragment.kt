/*
 * Shows the system-message inbox for the email held in `preference` as a header-grouped, paged
 * list that `InboxNotificationViewModel` loads. Results come back only through the observers
 * registered in `onCreate`. `onResume`, pull-to-refresh and a reload event each reset the view
 * model's paging state and request the first page. Scrolling to the last fully visible row
 * requests a further page. Single and bulk deletes go through the view model, and sticky
 * `EventBus` events from the details screen remove rows or mark them read locally. Any row removal
 * drops the same index from both the adapter's `collection` and the view model's
 * `dataInboxNotification`, so the two lists stay aligned.
 */
package com.galraro.parentportallite.android.features.notificationInbox.view

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.galraro.parentportallite.android.features.notificationInbox.event.InboxNotificationDeleteEvent
import com.galraro.parentportallite.android.features.notificationInbox.event.InboxNotificationMarkReadEvent
import com.galraro.parentportallite.android.features.notificationInbox.event.InboxNotificationReloadEvent
import com.galraro.parentportallite.android.features.notificationInbox.failure.InboxNotificationFailure
import com.galraro.parentportallite.android.features.notificationInbox.service.InboxNotificationAPI
import com.galraro.parentportallite.android.features.notificationInbox.service.DeleteAllParams
import com.galraro.parentportallite.android.features.notificationInbox.service.InboxParams
import com.galraro.parentportallite.android.features.notificationInbox.service.Page
import com.galraro.parentportallite.android.features.notificationInbox.viewmodel.InboxNotificationViewModel
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.ItemType
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.firebase.Analytics
import com.galraro.parentportallite.android.shared.progressbar.ProgressBarHelper
import io.realm.Realm
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_all_inbox_notification.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NotificationInboxFragment : BaseFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var realm: Realm
    @Inject lateinit var preference: Preference

    /**
     * Guards against a second page request while one is in flight. It goes false when a
     * scroll-triggered request starts. It goes back to true inside the scroll-restoring runnable,
     * in `renderFailure` and in `getDataAndClearNotification`.
     */
    private var isScrollMore: Boolean = true
    private lateinit var progressBarHelper: ProgressBarHelper
    private lateinit var inboxNotificationViewModel: InboxNotificationViewModel
    @Inject
    lateinit var notificationInboxListAdapter: NotificationInboxGroupAdapter
    private var profile: Profile? = null
    /**
     * Adapter position of the row whose single delete is pending, or -1 when none is pending. It
     * is reset to -1 after success handling and on any failure.
     */
    private var indexDelete: Int = -1

    /**
     * The no-argument `Handler` built in `onCreate` binds to the main looper, so posted runnables
     * may touch views.
     */
    private lateinit var mHandler: Handler
    /**
     * Reassigned for both the refresh-indicator reset and the post-load scroll; only the most
     * recently posted runnable is kept here, but earlier posts still run.
     */
    private lateinit var mRunnable: Runnable

    companion object {
        const val TAG = "NotificationInbox"
        const val TYPE_SYSTEM_MESSAGE = "USER_SYSTEM_MESSAGE"
        fun newInstance() = NotificationInboxFragment()
    }

    override fun layoutId()= R.layout.fragment_all_inbox_notification

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first, because the next line reads the lateinit `viewModelFactory`
        // and would throw if it were still unset.
        appComponent.inject(this)
        inboxNotificationViewModel = ViewModelProviders.of(this, viewModelFactory).get(InboxNotificationViewModel::class.java)

        // All view-model results reach this fragment only through these four callbacks: list,
        // delete-all, delete-one and failure.
        with(inboxNotificationViewModel) {
            observe(inboxNotificationList, ::renderInboxNotificationsSuccess)
            observe(deleteAllInbox, ::renderDeleteAllInboxNotificationsSuccess)
            observe(deleteOneInbox, ::renderDeleteOneInboxNotificationsSuccess)
            observeFailure(failure, ::handleFailure)
        }

        profile = ProfileDao.getProfile(realm, preference.email)

        mHandler = Handler()

        progressBarHelper = ProgressBarHelper(activity!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()
        Analytics.setCurrentScreen(activity, "screen_notification_inbox")
    }

    override fun onDestroy() {
        // Releases the view model's resources before the fragment itself is torn down.
        inboxNotificationViewModel.dispose()
        super.onDestroy()
    }

    private fun setTextForLayout() {
        requireView().inboxNotificationNoDataMessage.text = getTextFromLanguageCache("inbox_notification_message_empty")
        requireView().inboxNotificationNoDataMessageContent.text = getTextFromLanguageCache("inbox_notification_message_empty_content")
        requireView().inboxNotificationMessageError.text = getTextFromLanguageCache("inbox_notification_cannot_connect_server")
        requireView().inboxNotificationMessageContentError.text = getTextFromLanguageCache("inbox_notification_cannot_connect_server_try_again")
        requireView().inboxRetryButton.text = getTextFromLanguageCache("inbox_notification_retry_button")

    }

    private fun initializeView() {
        // Reloads from the first page, then hides the refresh spinner after 1000 ms whether or not
        // the request has finished. The safe call on `view` covers a view destroyed during that
        // delay.
        requireView().inboxNotificationSwipeList.setOnRefreshListener {
            getDataAndClearNotification()
            mRunnable = Runnable {
                view?.inboxNotificationSwipeList?.let {
                    it.isRefreshing = false
                }
            }
            mHandler.postDelayed(mRunnable, 1000)
        }

        requireView().inboxNotificationList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Offset of the next page to request. It is kept on the listener so it lasts across
            // scroll callbacks.
            private var previousTotal = 0
            private var loading = true

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Runs on each scroll state change (dragging, settling, idle), not on every
                // scrolled pixel.
                val layoutManager = requireView().inboxNotificationList?.layoutManager as LinearLayoutManager
                val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()

                // Request the next page once the last item is fully visible and more data exists on the server
                if(isScrollMore && lastVisibleItem == (notificationInboxListAdapter.collection.size - 1) && notificationInboxListAdapter.collection.size < inboxNotificationViewModel.totalData.value as Int) {
                    isScrollMore = false
                    requireView().progressLoadMore.visibility = View.VISIBLE
                    // The offset excludes header rows. For example, 30 rows with 3 entries in
                    // `dataInboxHeaderNotification` give an offset of 27. `numberPage` also
                    // receives this value, and a non-zero value later tells
                    // `renderInboxNotificationsSuccess` to restore the scroll position.
                    previousTotal = (notificationInboxListAdapter.collection.size - inboxNotificationViewModel.dataInboxHeaderNotification.size)
                    inboxNotificationViewModel.numberPage = previousTotal
                    loading = true

                    val page = Page(previousTotal, InboxNotificationAPI.DEFAULT_PAGE_SIZE)
                    val inboxParams = InboxParams(preference.email, "PPL", TYPE_SYSTEM_MESSAGE, preference.currentLanguage, page, "DESC")
                    inboxNotificationViewModel.getInboxNotifications(inboxParams)
                } else {
                    // Any state change that does not start a request hides the footer spinner.
                    requireView().progressLoadMore.visibility = View.GONE
                }
            }
        })

    }

    /**
     * Requests the first page from `INIT_START_INDEX` and shows the full-screen progress overlay,
     * which `renderInboxNotificationsSuccess` or `handleFailure` later hides.
     */
    private fun getInboxNotificationsToServer(){
        showInboxProgress()
        val page = Page(InboxNotificationAPI.INIT_START_INDEX, InboxNotificationAPI.DEFAULT_PAGE_SIZE)
        val inboxParams = InboxParams(preference.email, "PPL", TYPE_SYSTEM_MESSAGE, preference.currentLanguage, page, "DESC")
        inboxNotificationViewModel.getInboxNotifications(inboxParams)
    }

    /**
     * Cancels every status-bar notification this app has posted, then shows the empty state with
     * all lists cleared.
     */
    private fun renderDeleteAllInboxNotificationsSuccess(success: Boolean?) {
        if (activity != null) {
            val notificationManager = activity!!.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
        }
        notificationInboxListAdapter.collection = mutableListOf()
        statusViewInUI()
    }

    /**
     * Replaces the adapter's `collection` with the emitted list as a whole; a null or empty
     * emission shows the empty state instead.
     */
    private fun renderInboxNotificationsSuccess(inboxNotifications: List<InboxNotification>?) {
        if (inboxNotifications != null) {
            if (!inboxNotifications.isEmpty()) {
                // When a further page was appended, scroll back to where the previous list ended
                var isScroll = false
                var positionScroll = 0
                if (notificationInboxListAdapter.collection != null) {
                    if (!notificationInboxListAdapter.collection.isEmpty()) {
                        // Example: 28 rows shown and 55 received gives `positionScroll` 28, the
                        // first newly added row.
                        if (notificationInboxListAdapter.collection.size < inboxNotifications.size) {
                            positionScroll = notificationInboxListAdapter.collection.size
                            isScroll = true
                        }
                    }
                }

                // Reads the old size before this assignment, because the assignment overwrites it.
                notificationInboxListAdapter.collection = inboxNotifications.toMutableList()

                requireView().inboxNotificationList.visibility = View.VISIBLE
                requireView().inboxNotificationEmpty.visibility = View.GONE
                requireView().inboxNotificationError.visibility = View.GONE

                // A fresh `LayoutManager` starts at position 0, so every emission jumps the list
                // to the top. The delayed `scrollToPosition` below undoes that jump after a paged
                // load.
                requireView().inboxNotificationList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                requireView().inboxNotificationList.adapter = notificationInboxListAdapter

                if (isScroll) {
                    // `numberPage` is above zero only after a scroll-triggered load.
                    // `getDataAndClearNotification` sets it to 0, so a full reload stays at the
                    // top.
                    if (inboxNotificationViewModel.numberPage > 0) {
                        mRunnable = Runnable {
                            if(positionScroll < notificationInboxListAdapter.collection.size) {
                                requireView().inboxNotificationList.scrollToPosition(positionScroll)
                            }
                            isScrollMore = true
                        }
                        // The 5 ms delay lets the `RecyclerView` lay out the new adapter data
                        // before scrolling; `isScrollMore` is re-enabled inside the same runnable,
                        // after the scroll.
                        mHandler.postDelayed(mRunnable, 5)
                    }
                }

                // Listeners are reassigned on every successful load. Each one reads the adapter's
                // `collection` when clicked, not when assigned.
                setClickInboxNotificationDetails()
                deleteInboxAction()
                deleteAllInboxAction()
            } else {
                statusViewInUI()
            }
        } else {
            statusViewInUI()
        }

        hideInboxProgress()
    }

    private fun setClickInboxNotificationDetails() {
        notificationInboxListAdapter.clickListener = { inboxNotification, position ->
            activity?.let {
                // Passes the row position along, so later delete or mark-read events can point
                // back at this row.
                navigator.showNotificationInboxDetails(it, inboxNotification, "none", "notification", position)
            }
        }
    }

    private fun deleteInboxAction() {
        notificationInboxListAdapter.clickListenerDeleteInbox = { position ->
            activity?.let {
                showInboxProgress()
                // Stored so the delete-one success callback knows which row to remove. The id is
                // taken from the current `collection`, and an empty id sends no request.
                indexDelete = position
                val id = notificationInboxListAdapter.collection.get(position).id
                if (id.isNotEmpty())
                    inboxNotificationViewModel.deleteOneInbox(id)
            }
        }
    }

    private fun deleteAllInboxAction() {

        notificationInboxListAdapter.clickListenerDeleteAllInbox = {
            activity?.let {
                // With nothing listed, no confirmation dialog opens.
                if (notificationInboxListAdapter.collection == null || notificationInboxListAdapter.collection.isEmpty())
                    return@let

                val yesMessage = getTextFromLanguageCache("inbox_notification_confirm_all_system_message")
                val yesTitle = getTextFromLanguageCache("general_yes")
                val noTitle = getTextFromLanguageCache("general_no")

                MaterialDialog.Builder(it)
                    .content(yesMessage)
                    .positiveText(yesTitle)
                    .negativeText(noTitle)
                    .onPositive { dialog, _ ->
                        showInboxProgress()
                        // `Uri.encode` treats its second argument as extra characters to leave
                        // unescaped, not as a charset; everything else is percent-encoded as
                        // UTF-8. `InboxParams` elsewhere takes the raw email.
                        val email = Uri.encode(preference.email, "UTF-8")
                        val params = DeleteAllParams(email, "PPL", TYPE_SYSTEM_MESSAGE)
                        inboxNotificationViewModel.deleteAllInbox(params)
                        dialog.dismiss()
                    }
                    .onNegative { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }


        }

    }

    /**
     * The adapter writes its own state into the same bundle, and `onViewStateRestored` hands that
     * bundle back to it.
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
     * Shows the empty panel and clears the view model's item and header lists along with the
     * adapter. Later index-based removals and offset arithmetic then start from zero.
     */
    private fun statusViewInUI() {

        hideInboxProgress()

        requireView().inboxNotificationList.visibility = View.GONE
        requireView().inboxNotificationEmpty.visibility = View.VISIBLE
        requireView().inboxNotificationError.visibility = View.GONE

        inboxNotificationViewModel.dataInboxNotification = mutableListOf()
        inboxNotificationViewModel.dataInboxHeaderNotification = mutableListOf()
        notificationInboxListAdapter.collection = mutableListOf()
    }

    /**
     * Load failures and connection failures go to `renderFailure`, while each delete failure shows
     * a dialog. Other failure types show nothing, but every path still clears `indexDelete` and
     * hides progress.
     */
    private fun handleFailure(failure: Failure?) {

        when (failure) {
            is InboxNotificationFailure.GetInboxNotificationFailed -> renderFailure()
            is InboxNotificationFailure.DeleteOneInboxFailed -> renderConnectionFailure(getTextFromLanguageCache("inbox_notification_delete_message_fails"))
            is Failure.DeleteOneInboxFailed -> renderConnectionFailure(getTextFromLanguageCache("inbox_notification_delete_message_fails"))
            is InboxNotificationFailure.DeleteAllInboxFailed -> renderConnectionFailure(getTextFromLanguageCache("inbox_notification_delete_message_fails"))
            is Failure.ServerError -> renderFailure()
            is Failure.NetworkConnection -> renderFailure()
        }
        indexDelete = -1
        hideInboxProgress()
    }

    private fun renderConnectionFailure(message: String) {
        val titleBtnOk = getTextFromLanguageCache("general_ok")
        activity?.let {
            MaterialDialog.Builder(it)
                .content(message)
                .positiveText(titleBtnOk)
                .show()
        }
    }

    /**
     * Shows the error panel only when no rows are listed. When a further page fails, the loaded
     * rows stay visible, and re-enabling `isScrollMore` lets the next scroll retry.
     */
    private fun renderFailure() {
        isScrollMore = true
        if( notificationInboxListAdapter.collection == null || notificationInboxListAdapter.collection.isEmpty()) {
            requireView().inboxNotificationEmpty.visibility = View.GONE
            requireView().inboxNotificationList.visibility = View.GONE
            requireView().inboxNotificationError.visibility = View.VISIBLE

            inboxNotificationViewModel.dataInboxNotification = mutableListOf()
            inboxNotificationViewModel.dataInboxHeaderNotification = mutableListOf()
            notificationInboxListAdapter.collection = mutableListOf()

            // The retry listener is set each time the error panel appears. It reloads from the
            // first page.
            requireView().inboxRetryButton.setSafeOnClickListener {
                getInboxNotificationsToServer()
            }
        }
    }

    private fun showInboxProgress(){
        progressBarHelper.show()
    }

    private fun hideInboxProgress(){
        progressBarHelper.hide()
        // Also hides the footer load-more spinner, so every finished request clears both
        // indicators.
        requireView().progressLoadMore.visibility = View.GONE
    }

    /**
     * As a sticky subscriber, it also receives an event posted before `onStart` registered the
     * fragment. It runs on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onInboxNotificationEvent(eventAll: InboxNotificationDeleteEvent) {
        try {
            // Acts only when `status` equals this fixed code, the id is non-empty and rows are
            // listed.
            if (eventAll.status == 666 && eventAll.idNotification.length > 0 && notificationInboxListAdapter.collection != null && !notificationInboxListAdapter.collection.isEmpty()) {

                // Fast path: the position from the event is trusted only if it is below the last
                // index and its row's id matches. Otherwise a linear scan by id runs, and no match
                // means nothing is removed.
                if (eventAll.dataInBoxPosition != -1 && eventAll.dataInBoxPosition < (notificationInboxListAdapter.collection.size - 1)
                    && notificationInboxListAdapter.collection[eventAll.dataInBoxPosition].id == eventAll.idNotification) {

                    renderDataFromNotificationDetails(eventAll.dataInBoxPosition)
                } else {
                    var position = 0
                    for (notification in notificationInboxListAdapter.collection) {
                        if (notification.id == eventAll.idNotification) {
                            renderDataFromNotificationDetails(position)
                            break
                        }
                        position++
                    }
                }

            }
        } catch (ex:Exception) {

        }
        // Exceptions above are swallowed, so this consumption always runs. It removes the received
        // event and then any remaining sticky event of this class, so nothing is redelivered on
        // the next `register`.
        EventBus.getDefault().removeStickyEvent(eventAll)
        val stickyEvent = EventBus.getDefault().getStickyEvent(InboxNotificationDeleteEvent::class.java)
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }

    /**
     * Uses the position recorded at click time. With two or fewer rows, such as one header and one
     * item, the list is cleared through `statusViewInUI` instead of being trimmed row by row.
     */
    private fun renderDeleteOneInboxNotificationsSuccess(success: Boolean?) {
        try {
            hideInboxProgress()
            if (indexDelete != -1 && indexDelete < notificationInboxListAdapter.collection.size) {
                if (!notificationInboxListAdapter.collection.isEmpty()) {
                    if (notificationInboxListAdapter.collection.size > 2) {
                        renderDataNotificationWhenRemove(indexDelete)
                    } else {
                        statusViewInUI()
                    }
                } else {
                    statusViewInUI()
                }
            }
            indexDelete = -1
        } catch (ex:Exception) {

        }
    }

    /**
     * Same two-row threshold as a delete-one success, for deletions made on the details screen.
     */
    private fun renderDataFromNotificationDetails(positionEvent: Int) {
        if (notificationInboxListAdapter.collection.size <= 2) {
            statusViewInUI()
        } else {
            renderDataNotificationWhenRemove(positionEvent)
        }
    }

    /**
     * Position 0 makes `previosPosition` -1, so nothing is removed.
     */
    private fun renderDataNotificationWhenRemove(positionEvent: Int) {
        val previosPosition = positionEvent -1
        if (previosPosition >= 0) {

            // Drop the group header too when the removed item was the only one left under it
            if ((notificationInboxListAdapter.collection.size == positionEvent + 1) &&
                (notificationInboxListAdapter.collection.get(previosPosition).type == ItemType.HEADER)) {

                // The item is removed before its header, so the header's lower index is still
                // correct when it is removed next.
                notificationInboxListAdapter.removeAt(positionEvent)
                inboxNotificationViewModel.dataInboxNotification.removeAt(positionEvent)

                notificationInboxListAdapter.removeAt(previosPosition)
                inboxNotificationViewModel.dataInboxNotification.removeAt(previosPosition)
            } else if ((notificationInboxListAdapter.collection.size > positionEvent + 1) &&
                (notificationInboxListAdapter.collection.get(positionEvent).titleHeader != notificationInboxListAdapter.collection.get(positionEvent + 1).titleHeader) &&
                (notificationInboxListAdapter.collection.get(previosPosition).type == ItemType.HEADER)) {

                notificationInboxListAdapter.removeAt(positionEvent)
                inboxNotificationViewModel.dataInboxNotification.removeAt(positionEvent)

                notificationInboxListAdapter.removeAt(previosPosition)
                inboxNotificationViewModel.dataInboxNotification.removeAt(previosPosition)

            } else {

                notificationInboxListAdapter.removeAt(positionEvent)
                inboxNotificationViewModel.dataInboxNotification.removeAt(positionEvent)

            }

            // Top-up load: when more than 25 items exist in total and exactly 9 rows remain after
            // removal, the next page is requested. Its offset counts non-header rows only, so 9
            // rows with 2 headers start at 7.
            val totalData = inboxNotificationViewModel.totalData.value as Int?
            if (totalData != null && totalData > 25) {
                // Load more items when only a few remain after deleting
                if ((notificationInboxListAdapter.collection.size < 10) && (notificationInboxListAdapter.collection.size > 8)) {
                    requireView().progressLoadMore.visibility = View.VISIBLE
                    val page = Page(notificationInboxListAdapter.collection.count { it.type != ItemType.HEADER }, InboxNotificationAPI.DEFAULT_PAGE_SIZE)
                    val inboxParams = InboxParams(preference.email, "PPL", TYPE_SYSTEM_MESSAGE, preference.currentLanguage, page, "DESC")
                    inboxNotificationViewModel.getInboxNotifications(inboxParams)
                }
            }
        }
    }

    /**
     * Mirrors the delete handler: status code, fast path then scan by id. It sets `read` on the
     * matched row in place and redraws the whole list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onInboxNotificationMarkReadEvent(event: InboxNotificationMarkReadEvent) {
        if (event.status == 511 && !event.idNotification.isNullOrEmpty() && notificationInboxListAdapter.collection != null && !notificationInboxListAdapter.collection.isEmpty()) {

            if (event.dataInBoxPosition != -1 && event.dataInBoxPosition < (notificationInboxListAdapter.collection.size - 1)
                && notificationInboxListAdapter.collection[event.dataInBoxPosition].id == event.idNotification) {

                notificationInboxListAdapter.collection[event.dataInBoxPosition].read = true
                notificationInboxListAdapter.notifyDataSetChanged()
            } else {
                var position = 0
                for (notification in notificationInboxListAdapter.collection) {
                    if (notification.id == event.idNotification) {
                        notificationInboxListAdapter.collection[position].read = true
                        notificationInboxListAdapter.notifyDataSetChanged()
                        break
                    }
                    position++
                }
            }
        }
        // Consumes this event and any other sticky event of the class, so it is not applied again
        // on the next `register`.
        EventBus.getDefault().removeStickyEvent(event)
        val stickyEvent = EventBus.getDefault().getStickyEvent(InboxNotificationMarkReadEvent::class.java)
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }

    /**
     * Registration spans `onStart` to `onStop`. A sticky event posted while the fragment was
     * stopped is delivered on its return.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume NotificationInbox")
        if (::preference.isInitialized) {
            preference.tabIsSelected = "NotificationInbox"
        }
        // Every resume reloads from the first page and cancels status-bar notifications.
        getDataAndClearNotification()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Shared by resume, pull-to-refresh and the reload event. It resets paging (`numberPage`,
     * `totalData`, both view-model lists, `indexDelete`, `isScrollMore`) before requesting page
     * one.
     */
    private fun getDataAndClearNotification() {
        if (activity != null) {
            val notificationManager = activity!!.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
        }

        if (::inboxNotificationViewModel.isInitialized) {
            inboxNotificationViewModel.numberPage = 0
            // Assigning `value` on `LiveData` is a main-thread call. Every caller here runs on the
            // main thread: `onResume`, the refresh listener, and a `MAIN`-mode subscriber.
            inboxNotificationViewModel.totalData.value = 0
            inboxNotificationViewModel.dataInboxNotification = mutableListOf()
            inboxNotificationViewModel.dataInboxHeaderNotification = mutableListOf()
            indexDelete = -1
            isScrollMore = true
            getInboxNotificationsToServer()
        }

    }

    /**
     * A reload event whose status equals this fixed code triggers a full reload; any other status
     * is consumed without effect.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onInboxNotificationReloadEvent(eventAll: InboxNotificationReloadEvent) {
        try {
            if (eventAll.status == 871) {
                getDataAndClearNotification()
            }
        } catch (ex:Exception) {
        }
        EventBus.getDefault().removeStickyEvent(eventAll)
        val stickyEvent = EventBus.getDefault().getStickyEvent(InboxNotificationReloadEvent::class.java)
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }
}
