/*
 * Shows one inbox notification in full and lets the user delete it. The notification either
 * arrives as a parcelable intent extra and is drawn at once when the "inbox_notification_type"
 * extra is "none", or arrives as an id that is fetched through InboxNotificationViewModel,
 * refreshing the access token first when AppToken reports it invalid. The ViewModel's detail,
 * mark-read, delete and failure streams are observed in onCreate and all draw into the same
 * layout, and inboxNotificationData holds the notification currently shown. Leaving by back press,
 * by the toolbar back button or after a delete posts sticky EventBus events so the inbox list can
 * update a row or reload the selected tab, and then finishes the activity. The observers are in
 * place before renderData runs because onCreate precedes onViewCreated.
 */
package com.galraro.parentportallite.android.features.notificationInbox.view

import android.accounts.AccountManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.observe
import com.galraro.parentportallite.android.core.extension.observeFailure
import com.galraro.parentportallite.android.core.extension.setSafeOnClickListener
import com.galraro.parentportallite.android.core.extension.toDateTimeFormatString
import com.galraro.parentportallite.android.core.navigation.Navigator
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.features.home.view.MainActivity
import com.galraro.parentportallite.android.features.login.entity.AuthenticationTokenEntity
import com.galraro.parentportallite.android.features.login.entity.LoginEntity
import com.galraro.parentportallite.android.features.login.entity.SignInKeycloakEntity
import com.galraro.parentportallite.android.features.login.service.AuthenService
import com.galraro.parentportallite.android.features.notificationInbox.entity.InboxNotification
import com.galraro.parentportallite.android.features.notificationInbox.event.InboxAllNotificationDeleteEvent
import com.galraro.parentportallite.android.features.notificationInbox.event.InboxAllNotificationMarkReadEvent
import com.galraro.parentportallite.android.features.notificationInbox.event.InboxAllNotificationReloadEvent
import com.galraro.parentportallite.android.features.notificationInbox.event.InboxMessageNotificationDeleteEvent
import com.galraro.parentportallite.android.features.notificationInbox.event.InboxMessageNotificationMarkReadEvent
import com.galraro.parentportallite.android.features.notificationInbox.event.InboxMessageNotificationReloadEvent
import com.galraro.parentportallite.android.features.notificationInbox.event.InboxNotificationDeleteEvent
import com.galraro.parentportallite.android.features.notificationInbox.event.InboxNotificationMarkReadEvent
import com.galraro.parentportallite.android.features.notificationInbox.event.InboxNotificationReloadEvent
import com.galraro.parentportallite.android.features.notificationInbox.failure.InboxNotificationFailure
import com.galraro.parentportallite.android.features.notificationInbox.viewmodel.InboxNotificationViewModel
import com.galraro.parentportallite.android.features.login.service.RefreshTokenParams
import com.galraro.parentportallite.android.shared.AppToken
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.firebase.Analytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import java.util.Date
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

class NotificationInboxDetailsFragment : BaseFragment() {
    /**
     * Starts as InboxNotification.empty() rather than null. It is replaced whenever a notification
     * is drawn, and is read on exit to pick the mark-read or delete event and to supply its id.
     */
    private var inboxNotificationData: InboxNotification? = InboxNotification.empty()
    /**
     * Holds the token-refresh subscription so onDestroy can dispose it and its callbacks stop
     * touching the view.
     */
    private val disposable = CompositeDisposable()

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var appToken: AppToken

    @Inject
    lateinit var authService: AuthenService

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * Set in onCreate. Detail, mark-read and delete requests all go through it, and their results
     * come back only through the observers registered there.
     */
    private lateinit var inboxNotificationViewModel: InboxNotificationViewModel

    override fun layoutId(): Int {
        return R.layout.fragment_inbox_notification_details
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the next line, because the lateinit viewModelFactory is only
        // set here.
        appComponent.inject(this)
        inboxNotificationViewModel = ViewModelProviders.of(this, viewModelFactory).get(InboxNotificationViewModel::class.java)
        // Registering here ensures that results of calls made later from renderData and
        // getDataInboxNotificationDetailsFromServer reach the render methods.
        observe(inboxNotificationViewModel.deleteOneInbox, ::renderDeleteOneInboxNotificationsSuccess)
        observe(inboxNotificationViewModel.markInbox, ::renderMarkReadSuccess)
        observe(inboxNotificationViewModel.inboxNotificationDetail, ::renderDetailsSuccess)
        observeFailure(inboxNotificationViewModel.failure, ::handleFailure)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty-state texts are filled before renderData, which may make that layout visible.
        setTextForLayout()
        initializeView()
        Analytics.setCurrentScreen(activity,"screen_notification_inbox_details")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a token refresh still in flight so its callbacks do not run after the fragment
        // is destroyed.
        disposable.dispose()
    }

    /**
     * Same logic as the toolbar back listener in initializeView. If countFirstLoadApp is below 1,
     * it opens the inbox and finishes. If the type extra is "none", it posts a mark-read event
     * only for an unread notification and finishes. Otherwise it opens the inbox, posts a reload
     * event for the tab named in preference.tabIsSelected and finishes.
     */
    override fun onBackPressed() {
        activity?.run {
            if (MainActivity.countFirstLoadApp < 1) {
                navigator.showNotificationInbox(this)
                finish()
            } else {
                activity?.run {
                    // Elvis binds tighter than ==, so a missing extra compares as "" and takes the
                    // else branch.
                    if (activity?.intent?.getStringExtra("inbox_notification_type")?: "" == "none")
                    {
                        val data = inboxNotificationData
                        // read is the value the notification was drawn with, since this fragment
                        // never sets it. A notification that opened unread therefore still posts
                        // an event, so the list can mark its row read.
                        if (data != null && !data.read)
                        {
                            // "notification" and "message" (any case) pick their own event type.
                            // Any other value, including a missing extra, posts the All variant.
                            val tabId = activity?.intent?.getStringExtra("inbox_notification_type_tab")?: ""
                            // Falls back to -1 when the index extra is absent, and the value is
                            // passed through unchanged to the event.
                            val index = activity?.intent?.getIntExtra("inbox_notification_index", -1)!!
                            if (tabId.equals("notification", ignoreCase = true)) {
                                // Sticky posting keeps the event for subscribers that register
                                // after this call, such as a list screen that resumes later.
                                EventBus.getDefault().postSticky(InboxNotificationMarkReadEvent(511, data.id, index))
                            } else if (tabId.equals("message", ignoreCase = true)) {
                                EventBus.getDefault().postSticky(InboxMessageNotificationMarkReadEvent(512, data.id, index))
                            } else {
                                EventBus.getDefault().postSticky(InboxAllNotificationMarkReadEvent(513, data.id, index))
                            }
                        }
                        finish()
                    }
                    else
                    {
                        navigator.showNotificationInbox(this)
                        // A null or empty value, or a value other than the three tab names below,
                        // posts no reload event but still opens the inbox.
                        if (!preference.tabIsSelected.isNullOrEmpty())
                        {
                            if (preference.tabIsSelected == "NotificationInbox")
                            {
                                EventBus.getDefault().postSticky(InboxNotificationReloadEvent(871))
                            }
                            else if (preference.tabIsSelected == "MsgNotificationInbox")
                            {
                                EventBus.getDefault().postSticky(InboxMessageNotificationReloadEvent(872))
                            }
                            else if (preference.tabIsSelected == "AllNotificationInbox")
                            {
                                EventBus.getDefault().postSticky(InboxAllNotificationReloadEvent(873))
                            }
                        }
                        finish()
                    }
                }
            }
        }
        // Runs after whichever branch ran above, so finish() has already been requested by then.
        super.onBackPressed()
    }

    private fun setTextForLayout() {
        // Both texts belong to the empty-state layout, which is shown when no notification can be
        // drawn.
        requireView().findViewById<TextView>(R.id.inboxDetailsContent).text = getTextFromLanguageCache("inbox_notification_details_empty")
        requireView().findViewById<TextView>(R.id.inboxDetailsTryLater).text = getTextFromLanguageCache("inbox_notification_details_try_later")
    }

    /**
     * The parcelable extra takes priority. With type "none" it is drawn locally, marked read if
     * unread and given a delete button. With any other type only its id is used, to fetch the full
     * detail from the server. Without the parcelable, the "notification_id_detail" extra is the
     * fallback source of an id.
     */
    private fun renderData() {
        activity?.run {
            intent?.getParcelableExtra<InboxNotification>("inbox_notification")?.let { inboxNotification ->
                if (activity?.intent?.getStringExtra("inbox_notification_type") == "none") {
                    requireView().findViewById<LinearLayout>(R.id.mainDetailInboxNotification).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.inboxDetailsNotificationEmpty).visibility = View.GONE
                    // Stored so the exit handlers can post events carrying this id.
                    inboxNotificationData = inboxNotification
                    if (!inboxNotification.read)
                    {
                        // The result only reaches renderMarkReadSuccess, which logs it, and
                        // failures are ignored in handleFailure.
                        inboxNotificationViewModel.markReadInbox(inboxNotification.id)
                    }
                    requireView().findViewById<TextView>(R.id.titleInbox).text = inboxNotification.title
                    requireView().findViewById<TextView>(R.id.contentInBox).text = inboxNotification.content
                    val createdTime = inboxNotification.createdTime
                    if (createdTime != null) {
                        // createdTime is converted to Long and taken by Date as milliseconds since
                        // the epoch. When it is null, the date view keeps its inflated text.
                        val date = Date(createdTime.toLong())
                        val format = date.toDateTimeFormatString(this, 2)
                        requireView().findViewById<TextView>(R.id.dateTimeInBox).text = format
                    }
                    // Any other messageType, including null, takes the message branch with the
                    // message icon and toolbar title.
                    if (inboxNotification.messageType.equals("USER_SYSTEM_MESSAGE", ignoreCase = true))
                    {
                        requireView().findViewById<ImageView>(R.id.inboxDetailsIcon).setImageResource(R.drawable.ic_system_big)
                        requireView().findViewById<TextView>(R.id.inboxDetailsToolBarTitle).text = getTextFromLanguageCache("inbox_notification_title_from_system")
                        // An empty or null title is replaced by a fixed text from the language
                        // cache, so the title view is never left blank.
                        if(inboxNotification.title.isNullOrEmpty())
                        {
                            requireView().findViewById<TextView>(R.id.titleInbox).text = getTextFromLanguageCache("inbox_notification_message_from_system")
                        }
                    }
                    else
                    {
                        requireView().findViewById<TextView>(R.id.inboxDetailsToolBarTitle).text = getTextFromLanguageCache("inbox_notification_title_from_message")
                        requireView().findViewById<ImageView>(R.id.inboxDetailsIcon).setImageResource(R.drawable.ic_inbox_message_big)
                        if(inboxNotification.title.isNullOrEmpty())
                        {
                            requireView().findViewById<TextView>(R.id.titleInbox).text = getTextFromLanguageCache("inbox_notification_message_from_admin")
                        }
                    }
                    // The dialog's positive action requests the delete. Its result closes the
                    // screen in renderDeleteOneInboxNotificationsSuccess, or shows a dialog
                    // through handleFailure.
                    requireView().findViewById<RelativeLayout>(R.id.inboxDetailsDelete).setSafeOnClickListener {
                        activity?.run {
                            val message = getTextFromLanguageCache("inbox_notification_confirm_delete_a_message")
                            val yes = getTextFromLanguageCache("general_yes")
                            val no = getTextFromLanguageCache("general_no")
                            MaterialDialog.Builder(this)
                                .content(message)
                                .positiveText(yes)
                                .negativeText(no)
                                .onPositive { dialog, _ ->
                                    showInboxProgress()
                                    inboxNotificationViewModel.deleteOneInbox(inboxNotification.id)
                                    dialog.dismiss()
                                }
                                .onNegative { dialog, _ -> dialog.dismiss() }
                                .show()
                        }
                    }
                }
                else
                {
                    // An empty id skips the fetch, and the screen stays in its inflated state with
                    // no progress shown.
                    if (inboxNotification.id.isNotEmpty()) {
                        showInboxProgress()
                        getDataInboxNotificationDetailsFromServer(inboxNotification.id)
                    }
                }
                // This returns from renderData itself, because let is inline, so the
                // "notification_id_detail" path below is skipped whenever the parcelable is
                // present.
                return
            }
            intent?.let {
                if (it.hasExtra("notification_id_detail")) {
                    // A null extra becomes "", which the next check skips.
                    val idNotification = intent.getStringExtra("notification_id_detail")?: ""
                    if (!idNotification.isNullOrEmpty()) {
                        showInboxProgress()
                        getDataInboxNotificationDetailsFromServer(idNotification)
                    }
                }
            }
        }
    }

    /**
     * A null result shows the empty layout and hides the main one. Otherwise it draws the same
     * fields as the local path in renderData, but its delete dialog adds a title and uses the
     * "general_ok" and "general_cancel" texts.
     */
    private fun renderDetailsSuccess(inboxNotificationSuccess: InboxNotification?) {
        hideInboxProgress()
        if (inboxNotificationSuccess != null ) {
            requireView().findViewById<LinearLayout>(R.id.inboxDetailsNotificationEmpty).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.mainDetailInboxNotification).visibility = View.VISIBLE
            // Replaces the parcelable copy, if one was stored, with the server version that the
            // exit handlers will use.
            inboxNotificationData = inboxNotificationSuccess
            if (!inboxNotificationSuccess.read)
            {
                inboxNotificationViewModel.markReadInbox(inboxNotificationSuccess.id)
            }

            requireView().findViewById<TextView>(R.id.titleInbox).text = inboxNotificationSuccess.title
            requireView().findViewById<TextView>(R.id.contentInBox).text = inboxNotificationSuccess.content
            val createdTime = inboxNotificationSuccess.createdTime
            if (createdTime != null) {
                // With no activity attached the date is skipped, because the formatter needs it.
                activity?.let { act ->
                    val date = Date(createdTime.toLong())
                    val format = date.toDateTimeFormatString(act, 2)
                    requireView().findViewById<TextView>(R.id.dateTimeInBox).text = format
                }
            }
            if (inboxNotificationSuccess.messageType.equals("USER_SYSTEM_MESSAGE", ignoreCase = true))
            {
                requireView().findViewById<ImageView>(R.id.inboxDetailsIcon).setImageResource(R.drawable.ic_system_big)
                requireView().findViewById<TextView>(R.id.inboxDetailsToolBarTitle).text = getTextFromLanguageCache("inbox_notification_title_from_system")
                if(inboxNotificationSuccess.title.isNullOrEmpty())
                {
                    requireView().findViewById<TextView>(R.id.titleInbox).text = getTextFromLanguageCache("inbox_notification_message_from_system")
                }
            }
            else
            {
                requireView().findViewById<TextView>(R.id.inboxDetailsToolBarTitle).text = getTextFromLanguageCache("inbox_notification_title_from_message")
                requireView().findViewById<ImageView>(R.id.inboxDetailsIcon).setImageResource(R.drawable.ic_inbox_message_big)
                if(inboxNotificationSuccess.title.isNullOrEmpty())
                {
                    requireView().findViewById<TextView>(R.id.titleInbox).text = getTextFromLanguageCache("inbox_notification_message_from_admin")
                }
            }
            requireView().findViewById<RelativeLayout>(R.id.inboxDetailsDelete).setSafeOnClickListener {
                activity?.run {
                    val title = getTextFromLanguageCache("inbox_notification_delete_a_message_title")
                    val message = getTextFromLanguageCache("inbox_notification_confirm_delete_a_message")
                    val yes = getTextFromLanguageCache("general_ok")
                    val no = getTextFromLanguageCache("general_cancel")
                    MaterialDialog.Builder(this)
                        .title(title)
                        .content(message)
                        .positiveText(yes)
                        .negativeText(no)
                        .onPositive { dialog, _ ->
                            showInboxProgress()
                            inboxNotificationViewModel.deleteOneInbox(inboxNotificationSuccess.id)
                            dialog.dismiss()
                        }
                        .onNegative { dialog, _ -> dialog.dismiss() }
                        .show()
                }
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.inboxDetailsNotificationEmpty).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.mainDetailInboxNotification).visibility = View.GONE
        }
    }

    private fun initializeView() {
        // Runs before the back listener is attached, so a server fetch may already be started by
        // then.
        renderData()

        // Uses plain setOnClickListener, unlike the delete button, and mirrors onBackPressed
        // branch for branch.
        requireView().findViewById<LinearLayout>(R.id.inboxDetailsBack).setOnClickListener{
            activity?.run {
                if (MainActivity.countFirstLoadApp < 1) {
                    navigator.showNotificationInbox(this)
                    finish()
                } else {
                    activity?.run {
                        if (activity?.intent?.getStringExtra("inbox_notification_type")?: "" == "none")
                        {
                            val data = inboxNotificationData
                            if (data != null && !data.read)
                            {
                                val tabId = activity?.intent?.getStringExtra("inbox_notification_type_tab")?: ""
                                val index = activity?.intent?.getIntExtra("inbox_notification_index", -1)!!
                                if (tabId.equals("notification", ignoreCase = true)) {
                                    EventBus.getDefault().postSticky(InboxNotificationMarkReadEvent(511, data.id, index))
                                } else if (tabId.equals("message", ignoreCase = true)) {
                                    EventBus.getDefault().postSticky(InboxMessageNotificationMarkReadEvent(512, data.id, index))
                                } else {
                                    EventBus.getDefault().postSticky(InboxAllNotificationMarkReadEvent(513, data.id, index))
                                }
                            }
                            finish()
                        }
                        else
                        {
                            navigator.showNotificationInbox(this)
                            if (!preference.tabIsSelected.isNullOrEmpty())
                            {
                                if (preference.tabIsSelected == "NotificationInbox")
                                {
                                    EventBus.getDefault().postSticky(InboxNotificationReloadEvent(871))
                                }
                                else if (preference.tabIsSelected == "MsgNotificationInbox")
                                {
                                    EventBus.getDefault().postSticky(InboxMessageNotificationReloadEvent(872))
                                }
                                else if (preference.tabIsSelected == "AllNotificationInbox")
                                {
                                    EventBus.getDefault().postSticky(InboxAllNotificationReloadEvent(873))
                                }
                            }
                            finish()
                        }
                    }
                }
            }
        }
    }
    /**
     * Callers already show progress, so the repeated call only keeps it visible. With a valid
     * token the detail is requested at once. Otherwise one refresh request is built by sign-in
     * mode: legacy sign-in, Keycloak, or else a SAML-type exchange. The detail request follows
     * only after a successful refresh.
     */
    private fun getDataInboxNotificationDetailsFromServer(inboxId: String){
        showInboxProgress()
        if (appToken.isValid) {
            Log.e("RefreshToken", "Inbox= Valid")
            // The detail result arrives at renderDetailsSuccess or handleFailure through the
            // observers.
            inboxNotificationViewModel.getInboxNotificationDetail(inboxId)
        } else {
            val refreshTokenObservable = when {
                // Legacy and Keycloak refreshes send appToken.refreshToken, while the fallback
                // branch sends preference.refreshToken instead.
                preference.isLegacySignIn() -> {
                    authService.refreshTokenWithObservable(
                        preference.envEndpoint + "/api/v1/signin",
                        RefreshTokenParams("YOUR_CLIENT_ID",
                            "YOUR_CLIENT_SECRET",
                            appToken.refreshToken, "refresh_token", "Parent Portal Lite")
                    )
                }
                preference.isKeycloakSignIn() ->
                {
                    authService.getKeycloakAuthenticationTokenWithObservable(
                        preference.keycloakEndpoint + "/auth/realms/Edulog/protocol/openid-connect/token",
                        "parent-portal-lite",
                        preference.keycloakClientSecret,
                        "refresh_token",
                        appToken.refreshToken
                    )
                }
                else -> {
                    val header = "text/plain"
                    // The refresh token is sent as the raw request body with a text/plain media
                    // type.
                    val body = RequestBody.create(MediaType.parse(header), preference.refreshToken)
                    authService.getAuthenticationTokenWithObservable(
                        preference.keycloakEndpoint + "/auth/realms/Edulog/karros-auth/token",
                        "refresh_token",
                        "parent-portal-lite",
                        "saml",
                        body
                    )
                }
            }
            // The request runs on the io scheduler, and results are delivered on the main thread
            // because the callbacks touch views and the ViewModel.
            val refreshTokenDisposable = refreshTokenObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // When the activity is already gone, nothing in this success handler runs,
                    // including the detail fetch.
                    activity?.run {
                        Log.e("RefreshToken", "Inbox= isValid")
                        val accountManager = AccountManager.get(this)
                        // Only the first account of this type is updated. With no account, the new
                        // token is neither stored nor copied into appToken, but the detail fetch
                        // below still runs.
                        val account = accountManager.getAccountsByType("com.galraro.parentportallite.android").firstOrNull()
                        account?.apply {
                            // Each response type builds its own credential, and
                            // SignInKeycloakEntity is passed HTTP_OK. Any other response type
                            // yields null, which leaves the stored token untouched.
                            val credential = when (it) {
                                is LoginEntity -> it.toCredential()
                                is AuthenticationTokenEntity -> it.toCredential()
                                is SignInKeycloakEntity -> it.toCredential(HttpURLConnection.HTTP_OK)
                                else -> null
                            }
                            credential?.let { cred ->
                                accountManager.setAuthToken(account, "Full access", cred.accessToken)
                                // A missing access token is stored as "" and a missing expiry as
                                // 0.
                                appToken.accessToken = cred.accessToken ?: ""
                                appToken.expiry = cred.expiresAt ?: 0L
                            }
                        }
                        // Runs after every successful refresh, even when no credential could be
                        // extracted.
                        inboxNotificationViewModel.getInboxNotificationDetail(inboxId)
                    }
                },{
                    // A failed refresh hides progress, logs and shows the empty layout. No detail
                    // fetch follows.
                    hideInboxProgress()
                    requireView().findViewById<LinearLayout>(R.id.inboxDetailsNotificationEmpty).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.mainDetailInboxNotification).visibility = View.GONE
                    Log.e("RefreshToken", "Inbox" + it.message)
                })
            // Tied to the fragment so onDestroy cancels it.
            disposable.add(refreshTokenDisposable)
        }
    }
    private fun renderMarkReadSuccess(success : Boolean?) {
        // Only logs, so a mark-read result changes nothing on screen.
        Log.e("alert", "renderMarkReadSuccess" + success.toString())
    }
    /**
     * The success value is never inspected, so any emission, false or null included, closes the
     * screen. In the "none" case a delete event for the tab is posted whatever the read state,
     * unlike the mark-read path.
     */
    private fun renderDeleteOneInboxNotificationsSuccess(success : Boolean?) {
        hideInboxProgress()
        activity?.run {
            if (MainActivity.countFirstLoadApp < 1) {
                navigator.showNotificationInbox(this)
                finish()
            } else {
                activity?.run {
                    if (activity?.intent?.getStringExtra("inbox_notification_type")?: "" == "none")
                    {
                        val data = inboxNotificationData
                        if (data != null) {
                            val tabId = activity?.intent?.getStringExtra("inbox_notification_type_tab")?: ""
                            // Same tab and index rules as the back handlers, but the events here
                            // are delete events, so the list can drop the row at that index.
                            val index = activity?.intent?.getIntExtra("inbox_notification_index", -1)!!
                            if (tabId.equals("notification", ignoreCase = true)) {
                                EventBus.getDefault().postSticky(InboxNotificationDeleteEvent(666, data.id, index))
                            } else if (tabId.equals("message", ignoreCase = true)) {
                                EventBus.getDefault().postSticky(InboxMessageNotificationDeleteEvent(555, data.id, index))
                            } else {
                                EventBus.getDefault().postSticky(InboxAllNotificationDeleteEvent(444, data.id, index))
                            }
                        }
                        finish()
                    }
                    else
                    {
                        // Unlike the back handlers, this branch posts no reload event before
                        // opening the inbox.
                        navigator.showNotificationInbox(this)
                        finish()
                    }
                }
            }
        }

    }
    /**
     * A detail failure shows the empty layout without hiding the main one. A delete failure shows
     * a dialog. Mark-read, server and network failures, and null, change nothing. Progress is
     * hidden in every case.
     */
    private fun handleFailure(failure: Failure?) {
        when (failure) {
            is InboxNotificationFailure.GetInboxNotificationDetailFailed -> {
                requireView().findViewById<LinearLayout>(R.id.inboxDetailsNotificationEmpty).visibility = View.VISIBLE
            }
            is InboxNotificationFailure.DeleteOneInboxFailed -> {
                renderConnectionFailure(this.getTextFromLanguageCache("inbox_notification_delete_message_fails"))
            }
            is InboxNotificationFailure.MarkReadInboxFailed -> {

            }
            is Failure.ServerError -> {
            }
            is Failure.NetworkConnection -> {
            }
        }
        hideInboxProgress()
    }
    private fun renderConnectionFailure(message: String) {
        // The button text is read from the cache before the activity check, and no click handler
        // is set on it.
        val textFromLanguageCache = this.getTextFromLanguageCache("general_ok")
        activity?.run {
            MaterialDialog.Builder(this)
                .content(message)
                .positiveText(textFromLanguageCache)
                .show()
        }
    }

    /**
     * Visibility is toggled only when the loading container has children. An empty container is
     * left as it is, so progress calls do nothing.
     */
    fun showInboxProgress() {
        if (requireView().findViewById<LinearLayout>( R.id.inboxDetailsLoading).childCount != 0) {
            requireView().findViewById<LinearLayout>(R.id.inboxDetailsLoading).visibility = View.VISIBLE
        }
    }

    private fun hideInboxProgress() {
        // Same child-count guard as showInboxProgress, so hide and show stay symmetric.
        if (requireView().findViewById<LinearLayout>( R.id.inboxDetailsLoading).childCount != 0) {
            requireView().findViewById<LinearLayout>(R.id.inboxDetailsLoading).visibility = View.GONE
        }
    }
}
