/*
 * Shows one student's details screen: profile info taken from the launching activity's intent,
 * feature buttons gated by tenant feature permissions, a linked-bus section and a
 * transportation-request section. The intent's "student" extra is handed to
 * StudentDetailsViewModel, whose LiveData streams are observed in onCreate and routed to render
 * methods; renderStudentSuccess then runs the per-feature renderers through onRenderCustomFeature.
 * The fields linkBusId and defaultLinkBus hold the first linked bus from the last link list, and
 * both the unlink dialog and the where-my-child navigation read them. Network actions receive
 * showProgress as a start callback, and each result observer and the failure handler hides the
 * loading overlay. Bus-link changes arrive as a sticky EventBus event between onStart and onStop,
 * while image-picker and address-screen results come back through onActivityResult.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.invisible
import com.galraro.parentportallite.android.core.extension.isStudentApproved
import com.galraro.parentportallite.android.core.extension.observe
import com.galraro.parentportallite.android.core.extension.observeFailure
import com.galraro.parentportallite.android.core.extension.safeLet
import com.galraro.parentportallite.android.core.extension.setLocalImage
import com.galraro.parentportallite.android.core.extension.setSafeOnClickListener
import com.galraro.parentportallite.android.core.extension.toDateFormatString
import com.galraro.parentportallite.android.core.extension.visible
import com.galraro.parentportallite.android.core.navigation.Navigator
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.features.forgotpassword.failure.StudentFailure
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.LinkBus
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.SelectVehicle
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student
import com.galraro.parentportallite.android.features.studentAccessRequest.eventbus.LinkStudentBusEvent
import com.galraro.parentportallite.android.features.studentAccessRequest.viewmodel.StudentDetailsViewModel
import com.galraro.parentportallite.android.features.transportation.entity.TransportationRequest
import com.galraro.parentportallite.android.features.transportation.entity.TransportationStatus
import com.galraro.parentportallite.android.features.transportation.entity.transportationStatus
import com.galraro.parentportallite.android.features.transportation.failure.TransportationFailure
import com.galraro.parentportallite.android.shared.DatetimeUtil
import com.galraro.parentportallite.android.shared.FileManager
import com.galraro.parentportallite.android.shared.ImagePickerHelper
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.TextUtils
import com.galraro.parentportallite.android.shared.featurepermission.CommonFeaturePermissionCallback
import com.galraro.parentportallite.android.shared.featurepermission.CustomFeatureRenderInterceptor
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermission
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermissionType
import com.galraro.parentportallite.android.shared.featurepermission.FeatureType
import com.galraro.parentportallite.android.shared.firebase.Analytics
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils
import com.galraro.parentportallite.android.shared.tenantSetting.VehicleInfoType
import com.galraro.parentportallite.android.ui.view.AlertDialogHelper
import com.galraro.parentportallite.android.ui.view.CircleImageView
import com.galraro.parentportallite.android.ui.view.featurepermissionview.FeaturePermissionConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.realm.Realm
import java.io.File
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements CustomFeatureRenderInterceptor<Student> so that per-student feature rendering lives
 * in onRenderCustomFeature. Every renderer looks up widgets through requireView(), so none of them
 * may run before the view exists or after it is destroyed.
 */
class StudentDetailsFragment : BaseFragment(), CustomFeatureRenderInterceptor<Student> {
    /**
     * Runs the four button renderers. Each one asks FeaturePermission about one feature for the
     * student's tenant. The method then decides whether to show the transportation section.
     */
    override fun onRenderCustomFeature(student: Student) {
        this.renderButtonWhereMyChild(student)
        this.renderButtonScanHistory(student)
        this.renderLinkingBus(student)
        this.renderRemoveLinkedBus(student)

        // Only approved students get the transportation section. For every other student the
        // section is hidden and no request is loaded.
        if (student.isStudentApproved()) {
            // The callback is attached to the section before renderTenantFeature is called on the
            // same view. Its onAvailableLayout shows the section and then starts loading the
            // current transportation request.
            requireView()
                    .findViewById<FeaturePermissionConstraintLayout>(R.id.transportationRequestSection)
                    .onPermissionCallback =
                            object : CommonFeaturePermissionCallback(
                                    requireView().findViewById<FeaturePermissionConstraintLayout>(R.id.transportationRequestSection)
                            ) {
                                override fun onAvailableLayout() {
                                    this@StudentDetailsFragment.showTransportationRequest()
                                    this@StudentDetailsFragment.getTransportationRequest()
                                }
                            }

            // A null tenantId is passed as an empty string rather than skipping the permission
            // check.
            requireView()
                    .findViewById<FeaturePermissionConstraintLayout>(R.id.transportationRequestSection)
                    .renderTenantFeature(student.tenantId ?: "")
        } else {
            this@StudentDetailsFragment.hideTransportationRequest()
        }
    }

    /**
     * Reset to two empty values together with linkBusId whenever student data or a link event
     * arrives.
     */
    private var vehicleName = SelectVehicle(String.empty(), String.empty())
    /**
     * Id of the first LinkBus in the last successful link list, sent when the user confirms an
     * unlink. It stays empty until such a list arrives. renderStudentInfo and
     * onLinkStudentBusEvent reset it to empty.
     */
    private var linkBusId: String = String.empty()
    /**
     * The same first LinkBus. It supplies the trip text for the unlink dialog and is passed to
     * where-my-child navigation. It is null when no link is known and is cleared after an unlink
     * succeeds.
     */
    private var defaultLinkBus: LinkBus? = null
    @Inject
    lateinit var tenantSettingUtils: TenantSettingUtils

    @Inject
    lateinit var realm: Realm

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned only at the end of onCreate, so any method that touches it must run after onCreate.
     */
    private lateinit var studentDetailsViewModel: StudentDetailsViewModel
    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var fileManager: FileManager
    /**
     * Kept in a field so that onActivityResult and onRequestPermissionsResult can forward results
     * to the helper built by the latest openPicker call. It is null before the first pick, so any
     * result forwarded before then is dropped.
     */
    private var imagePickerHelper: ImagePickerHelper? = null

    companion object {
        fun newInstance() = StudentDetailsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before viewModelFactory is read just below.
        appComponent.inject(this)

        // The view model is scoped to this fragment through the injected factory and is disposed
        // in onDestroy.
        val model = ViewModelProviders
                .of(this, viewModelFactory)
                .get(StudentDetailsViewModel::class.java)
        // Each LiveData feeds one render method. Failures from every request go to the single
        // handleFailure method.
        observe(model.student, ::renderStudentSuccess)
        observe(model.unLinkSuccess, ::unLinkStudentBusSuccess)
        observe(model.linkBusStudentSuccess, ::getLinkStudentBusSuccess)
        observe(model.transportationRequest, ::renderTransportationRequest)
        // Observers are bound to the local model, so they are registered before the field is
        // assigned.
        observeFailure(model.failure, ::handleFailure)
        studentDetailsViewModel = model
    }

    override fun layoutId() = R.layout.fragment_student_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels are filled in first. renderData then starts the student flow, whose observer ends
        // in renderStudentSuccess.
        setTextForLayout()
        renderData()
        Analytics.setCurrentScreen(activity, "screen_student_detail")
    }

    override fun onDestroy() {
        // Releases the view model's work before the fragment itself is torn down.
        studentDetailsViewModel.dispose()
        super.onDestroy()
    }

    /**
     * Every label comes from the language cache by key. renderTitle later sets the toolbar title
     * again with the same key.
     */
    private fun setTextForLayout() {
        requireView().findViewById<TextView>(R.id.studentLabel).text = getTextFromLanguageCache("student_detail_information_student")
        requireView().findViewById<TextView>(R.id.districtLabel).text = getTextFromLanguageCache("student_detail_information_district_id")
        requireView().findViewById<TextView>(R.id.dobLabel).text = getTextFromLanguageCache("student_detail_information_dob")
        requireView().findViewById<TextView>(R.id.schoolLabel).text = getTextFromLanguageCache("student_detail_information_school")
        requireView().findViewById<TextView>(R.id.studentDetailsToolbarTitle).text = getTextFromLanguageCache("new_student_details_title")
        requireView().findViewById<TextView>(R.id.whereMyChildLabel).text = getTextFromLanguageCache("student_details_where_my_child")
        requireView().findViewById<TextView>(R.id.scanHistoryLabel).text = getTextFromLanguageCache("student_scan_history_swipe_history")
        requireView().findViewById<TextView>(R.id.removeLinkedBus).text = getTextFromLanguageCache("where_my_child_unlink_button")
        requireView().findViewById<TextView>(R.id.addLinkingBus).text = getTextFromLanguageCache("where_my_child_link_button")
        requireView().findViewById<TextView>(R.id.tvLinkedBusChooseBus).text = getTextFromLanguageCache("where_my_child_link_title")
        requireView().findViewById<TextView>(R.id.vehicleInformationLabel).text = getTextFromLanguageCache("general_vehicle_information")
        requireView().findViewById<TextView>(R.id.routeCodeLabel).text = getTextFromLanguageCache("general_route_code")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Only RESULT_OK results are acted on. Cancelled or failed results only reach super.
            resultCode == Activity.RESULT_OK -> {
                when (requestCode) {
                    // The picker-related request codes are forwarded to imagePickerHelper. That
                    // helper is null unless openPicker has run.
                    ImagePickerHelper.SELECT_IMAGE_REQUEST_CODE,
                    ImagePickerHelper.TAKE_PICTURE_REQUEST_CODE,
                    203 -> {
                        imagePickerHelper?.onActivityResult(requestCode, resultCode, data)
                    }
                    // 100 is the request code that navigateToTransportationConfirmAddressScreen
                    // passes to the navigator. A successful return from that screen therefore
                    // reloads the transportation request.
                    100 -> {
                        this@StudentDetailsFragment.handleTransportationRequest()
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
        // super runs for every result, whether or not it was handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Permission answers go to the latest picker helper, if any, before the default handling.
        imagePickerHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun openPicker() {
        // Returning early when detached also means context is non-null for the context!! on the
        // next statement.
        if (activity == null) {
            return
        }

        // The file name is the current time in milliseconds, so each pick writes a new file in the
        // external cache directory.
        val outputFileUri = File(context!!.externalCacheDir, "${System.currentTimeMillis()}.png")
        // A new helper replaces any previous one, with cropping enabled and the output path set
        // before the picker opens.
        imagePickerHelper = ImagePickerHelper
                .from(this)
                .setCrop(true)
                .setFilePath(outputFileUri.absolutePath)
        // On success the chosen image is shown at once and stored for the student. Among errors,
        // only a permission-denied ImagePickerException is routed anywhere; all other errors are
        // ignored. The subscription is handed to registerEvent.
        val disposable = imagePickerHelper!!.openPickerIntent()
                .subscribe(
                        { file ->
                            requireView().findViewById<CircleImageView>(R.id.profileImage).setLocalImage(file.absolutePath)
                            // The student comes from the activity intent rather than the view
                            // model. If the extra is missing, the image is shown but not stored.
                            activity?.intent?.getParcelableExtra<Student>("student")?.let {
                                studentDetailsViewModel.storeAvatarImage(it, file)
                            }
                        },
                        { exception ->
                            when (exception) {
                                is ImagePickerHelper.ImagePickerException -> {
                                    when (exception.type) {
                                        ImagePickerHelper.ErrorType.PERMISSION_DENIED -> {
                                            showErrorPermissionNotGranted()
                                        }
                                        else -> {
                                        }
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                )
        registerEvent(disposable)
    }

    /**
     * Sticky delivery on the main thread. An event posted while this fragment was stopped is
     * delivered when onStart registers it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLinkStudentBusEvent(event: LinkStudentBusEvent) {
        Log.e("LinkStudentBusEvent", "event = $event")
        // Only events whose status equals 1122 trigger a refetch, which first clears the cached
        // link state. Any other event is only cleared.
        if (event.status == 1122) {
            this@StudentDetailsFragment.activity?.intent?.getParcelableExtra<Student>("student")?.let {
                if (it.studentId != null) {
                    vehicleName = SelectVehicle(String.empty(), String.empty())
                    linkBusId = String.empty()
                    getLinkedBus(it)
                }
            }
        }
        //reset LinkStudentBusEvent info
        EventBus.getDefault().removeStickyEvent(event)
        // Any other sticky LinkStudentBusEvent still held by the bus is removed too, so none is
        // redelivered on the next onStart.
        EventBus.getDefault().getStickyEvent(LinkStudentBusEvent::class.java)?.let { eventSticky ->
            EventBus.getDefault().removeStickyEvent(eventSticky)
        }
    }

    /**
     * Passes showProgress as the start callback. Results arrive through getLinkStudentBusSuccess
     * or handleFailure. With a null studentId nothing is requested and the overlay is simply
     * hidden.
     */
    private fun getLinkedBus(student: Student) {
        if (student.studentId != null) {
            studentDetailsViewModel.getLinkBusStudent(::showProgress, student.studentId ?: String.empty())
        } else {
            hideProgress()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so link events are received only while the
        // fragment is started.
        EventBus.getDefault().register(this)
        // The back listener is reattached on every start and delegates to the activity's back
        // handling.
        requireView()
                .findViewById<LinearLayout>(R.id.studentDetailsToolbarBack)
                .setSafeOnClickListener {
                    activity?.onBackPressed()
                }
    }

    override fun onStop() {
        // Unregisters before super so no event is delivered during teardown.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * When the intent has no "student" extra, nothing is set. The student observer then never
     * fires and the screen keeps only its static labels.
     */
    private fun renderData() {
        this@StudentDetailsFragment.activity
                ?.intent?.getParcelableExtra<Student>("student")
                ?.let {
                    studentDetailsViewModel.setStudent(it)
                }
    }

    /**
     * A null student only hides the overlay. renderStudentInfo runs before onRenderCustomFeature
     * because it resets the link state; the feature renderers may then fetch a fresh link list
     * that must not be wiped afterwards.
     */
    private fun renderStudentSuccess(student: Student?) {
        if (student != null) {
            renderTitle()
            renderStudentInfo(student)
            onRenderCustomFeature(student)
            // The profile-image tap listener is attached only once a student has been rendered.
            handleListeners()
        }

        hideProgress()
    }

    private fun renderTitle() {
        requireView().findViewById<TextView>(R.id.studentDetailsToolbarTitle).text = getTextFromLanguageCache("new_student_details_title")
    }

    private fun renderStudentInfo(student: Student) {
        // Example: first name "Ann" and last name "Lee" display as "ANN LEE".
        requireView().findViewById<TextView>(R.id.userName).text = "${student.firstName} ${student.lastName}".toUpperCase()
        requireView().findViewById<TextView>(R.id.district).text = student.studentDistrictId
        requireView().findViewById<TextView>(R.id.dob).text = student.birthday?.toDateFormatString(context)
        // The school row shows the student's tenant name.
        requireView().findViewById<TextView>(R.id.school).text = student.tenantName

        // The profile picture path depends on the current preference.profileId, so different
        // profiles can show different local images for the same student.
        requireView().findViewById<CircleImageView>(R.id.profileImage).setLocalImage(fileManager.getStudentProfilePath(student.getProfileImage(preference.profileId)))

        //init select vehicle again when update student data
        vehicleName = SelectVehicle(String.empty(), String.empty())
        linkBusId = String.empty()
    }

    private fun showTransportationRequest() {
        requireView().findViewById<View>(R.id.transportationRequestSection).visible()
    }

    private fun hideTransportationRequest() {
        requireView().findViewById<View>(R.id.transportationRequestSection).invisible()
    }

    /**
     * The result reaches renderTransportationRequest, or handleFailure on error.
     */
    private fun getTransportationRequest() {
        studentDetailsViewModel.getTransportationRequest(::showProgress)
    }

    /**
     * Runs after the address screen returns RESULT_OK and simply fetches the request again.
     */
    private fun handleTransportationRequest() {
        this@StudentDetailsFragment.getTransportationRequest()
    }

    private fun renderTransportationRequest(transportationRequest: TransportationRequest?) {
        // The overlay is hidden first, so it is cleared whichever status view follows.
        hideProgress()
        // Any status other than Received, Approved or Rejected, including a null request, renders
        // the Init view with its request button.
        when (transportationRequest?.transportationStatus) {
            TransportationStatus.Received -> {
                this@StudentDetailsFragment.showTransportationRequestReceived(transportationRequest)
            }
            TransportationStatus.Approved -> {
                this@StudentDetailsFragment.showTransportationRequestApproved(transportationRequest)
            }
            TransportationStatus.Rejected -> {
                this@StudentDetailsFragment.showTransportationRequestRejected(transportationRequest)
            }
            else -> {
                // no request, TransportationStatus.Init or TransportationStatus.Error
                this@StudentDetailsFragment.showTransportationRequestInit()
            }
        }
    }

    private fun showTransportationRequestInit() {
        showCommonTransportationRequestView(TransportationStatus.Init, null)
    }

    private fun showTransportationRequestReceived(transportationRequest: TransportationRequest?) {
        showCommonTransportationRequestView(TransportationStatus.Received, transportationRequest)
    }

    private fun showTransportationRequestApproved(transportationRequest: TransportationRequest?) {
        showCommonTransportationRequestView(TransportationStatus.Approved, transportationRequest)
    }

    private fun showTransportationRequestRejected(transportationRequest: TransportationRequest?) {
        showCommonTransportationRequestView(TransportationStatus.Rejected, transportationRequest)
    }

    /**
     * Reached only from handleFailure when the transportation request list fails to load.
     */
    private fun showTransportationRequestError() {
        showCommonTransportationRequestView(TransportationStatus.Error, null)
    }

    /**
     * Every status goes through this one renderer. It sets, in order: the status text, the icon,
     * the date row, the address row, the help text and the action button. Each part is overwritten
     * on every call, so switching statuses leaves nothing stale.
     */
    private fun showCommonTransportationRequestView(transportationStatus: TransportationStatus, transportationRequest: TransportationRequest?) {

        // Each Triple holds the language key of the status text, the optional language key of the
        // part to highlight, and an optional color resource. Init and Error have no highlight, so
        // they fall through to plain text.
        val statusTextAndColorMap = hashMapOf(
                TransportationStatus.Init to Triple("student_detail_transportation_description", null, null),
                TransportationStatus.Received to Triple("student_detail_transportation_received", "received", R.color.tv_day_blue),
                TransportationStatus.Approved to Triple("student_detail_transportation_approved", "approved", R.color.approve_text),
                TransportationStatus.Rejected to Triple("student_detail_transportation_rejected", "rejected", R.color.reject_text),
                TransportationStatus.Error to Triple("student_detail_transportation_empty", null, null)
        )

        // Every status in the map has an icon entry, so the icon is always replaced.
        val statusImageMap = hashMapOf(
                TransportationStatus.Init to R.drawable.ic_transportation_request_init,
                TransportationStatus.Received to R.drawable.ic_transportation_request_received,
                TransportationStatus.Approved to R.drawable.ic_transportation_request_approved,
                TransportationStatus.Rejected to R.drawable.ic_transportation_request_rejected,
                TransportationStatus.Error to R.drawable.ic_transportation_request_empty
        )

        // Example: Approved calls decorateSpannable with the key
        // "student_detail_transportation_approved", the highlight "approved" and the color
        // approve_text, with an empty click action.
        statusTextAndColorMap[transportationStatus]?.let {
            val highLightText = it.second
            val color = it.third

            // safeLet runs its block only when both the highlight key and the color are non-null.
            // Otherwise the run branch sets the plain translated text.
            safeLet(highLightText, color) { _highLightText, _color ->
                TextUtils.decorateSpannable(
                        requireView().findViewById<TextView>(R.id.transportationRequestStatus),
                        multiLanguageHelper,
                        it.first,
                        _highLightText,
                        _color,
                        {}
                )
            } ?: run {
                // show text without highlight color since both highLightText and color must not null
                requireView().findViewById<TextView>(R.id.transportationRequestStatus).text = getTextFromLanguageCache(it.first)
            }
        }

        // Sets the status icon that matches the current status.
        statusImageMap[transportationStatus]?.let { image ->
            requireView().findViewById<ImageView>(R.id.icTransportationRequestStatus).setImageResource(image)
        }

        (transportationRequest?.requestDateTime)?.let { requestDateTime ->
            requireView().findViewById<LinearLayout>(R.id.transportationRequestDateLayout).apply {
                // The date row is shown only when the request carries requestDateTime. Otherwise
                // the row is made invisible below.
                visible()
                requireView().findViewById<TextView>(R.id.transportationRequestDate)
                        .apply {
                            // Inside this apply, context is the TextView's context, which is used
                            // to format the timestamp.
                            this.text = DatetimeUtil.convertLongToShortDateTime(context, requestDateTime)
                        }
            }
        } ?: run {
            requireView().findViewById<LinearLayout>(R.id.transportationRequestDateLayout).invisible()
        }
        
        // The address is shown only when addressLine1 is non-null and non-empty. Otherwise the row
        // is set to GONE and collapses.
        transportationRequest?.addressLine1?.takeIf { it.isNotEmpty() }?.let {
            requireView().findViewById<LinearLayout>(R.id.transportationRequestAddressLayout).apply {
                visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.transportationRequestAddress)
                        .apply {
                            text = it
                        }
            }
        } ?: run {
            requireView().findViewById<LinearLayout>(R.id.transportationRequestAddressLayout).visibility = View.GONE
        }

        // The help text is the same for every status. Its highlighted action opens the
        // ride-request help sheet.
        TextUtils.decorateSpannable(
                requireView().findViewById<TextView>(R.id.transportationRequestHelp),
                multiLanguageHelper,
                "student_detail_transportation_request_description",
                "student_detail_transportation_request_need_help_action",
                R.color.tv_blue_app,
                { showRideRequestHelp() }
        )

        // The help row is made visible for every status.
        requireView().findViewById<LinearLayout>(R.id.transportationRequestHelpLayout).visible()

        // setup transportation action button listener and text
        if (transportationStatus == TransportationStatus.Init) {
            // Init: offers the request button, which opens the address confirmation screen.
            requireView().findViewById<TextView>(R.id.transportationAction).apply {
                text = getTextFromLanguageCache("student_detail_transportation_request_button")
                setTextColor(ContextCompat.getColor(context, R.color.tv_blue_app))
                isEnabled = true
                setSafeOnClickListener {
                    this@StudentDetailsFragment.navigateToTransportationConfirmAddressScreen()
                }
            }
        } else if (transportationStatus == TransportationStatus.Received || transportationStatus == TransportationStatus.Approved || transportationStatus == TransportationStatus.Rejected) {
            // Any existing request (Received, Approved or Rejected) offers cancellation behind a
            // confirmation dialog.
            requireView().findViewById<TextView>(R.id.transportationAction).apply {
                text = getTextFromLanguageCache("student_detail_transportation_cancel_button")
                setTextColor(ContextCompat.getColor(context, R.color.tv_blue_app))
                isEnabled = true
                setSafeOnClickListener {
                    this@StudentDetailsFragment.showCancelTransportationRequestDialog()
                }
            }
        } else if (transportationStatus == TransportationStatus.Error) {
            // Error: the button is greyed and disabled, and its listener is replaced with a no-op.
            // A listener set while showing another status therefore does not survive.
            requireView().findViewById<TextView>(R.id.transportationAction).apply {
                text = getTextFromLanguageCache("student_detail_transportation_request_button")
                setTextColor(ContextCompat.getColor(context, R.color.veryLightPink))
                setSafeOnClickListener {}
                isEnabled = false
            }
        }
    }

    /**
     * Does nothing when the fragment is detached. The layout is inflated with no parent because
     * the sheet supplies its own container.
     */
    private fun showRideRequestHelp() {
        context?.let {
            val view = layoutInflater.inflate(R.layout.ride_request_help_dialog, null)
            val dialog = BottomSheetDialog(it)
            dialog.setContentView(view)
            // open the bottom sheet fully expanded
            dialog.setOnShowListener { dialogInterface ->
                (dialogInterface as BottomSheetDialog)
                        .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                        ?.let { bottomSheet ->
                            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                        }
            }

            view.findViewById<TextView>(R.id.mainTitle).apply {
                val learnMoreTitle = getTextFromLanguageCache("student_detail_learn_more_title")
                // When the translated title is empty, the title view is hidden instead of showing
                // blank space.
                if (learnMoreTitle.isNotEmpty()) {
                    text = learnMoreTitle
                } else {
                    visibility = View.GONE
                }
            }

            val learnMoreDescription = getTextFromLanguageCache("student_detail_learn_more_description")
            (view.findViewById<TextView>(R.id.description)).text = learnMoreDescription
            // The OK listener is attached after show; it takes effect from the user's first tap.
            dialog.show()

            // handle event when dismissing
            val ok = view.findViewById<View>(R.id.ok)
            ok.setSafeOnClickListener { dialog.dismiss() }
        }
    }

    /**
     * Does nothing when detached. The student id is the view model's current student id, or "" if
     * none is set. Request code 100 is the one onActivityResult watches for.
     */
    private fun navigateToTransportationConfirmAddressScreen() {
        context?.let {
            navigator.showTransportationConfirmAddress(this@StudentDetailsFragment,
                    it,
                    100, studentDetailsViewModel.student.value?.studentId ?: "")
        }
    }

    /**
     * Only the confirm listener starts the cancellation, and it passes showProgress as the start
     * callback.
     */
    private fun showCancelTransportationRequestDialog() {
        activity?.let { activity ->
            val title = getTextFromLanguageCache("student_detail_transportation_cancel_message")
            val yes = getTextFromLanguageCache("general_yes")
            val no = getTextFromLanguageCache("general_no")
            AlertDialogHelper.showAlertDialogConfirm(
                    activity,
                    title,
                    DialogInterface.OnClickListener { _, _ ->
                        studentDetailsViewModel.cancelTransportationRequest(::showProgress)
                    },
                    yes,
                    no
            )
        }
    }

    /**
     * Three callbacks. The first picks the active or disabled look from the student's status, the
     * second hides the button, and the third shows a greyed button whose tap explains that the
     * feature is unavailable.
     */
    private fun renderButtonWhereMyChild(student: Student) {
        FeaturePermission.render(
                realm,
                FeatureType.WHERE_MY_CHILD.key,
                student.tenantId ?: "",
                FeaturePermissionType.TENANT,
                {
                    // Only a student with status APPROVE gets a tappable button. Any other status
                    // shows it greyed with a no-op tap.
                    if (student.status == Student.Status.APPROVE) {
                        renderButtonWhereMyChildActive(student)
                    } else {
                        renderButtonWhereMyChildDisable()
                    }
                },
                {
                    hideButtonWhereMyChild()
                },
                {
                    renderButtonWhereMyChildWarning()
                }
        )
    }

    /**
     * The tap reads defaultLinkBus at click time, so navigation gets the latest loaded link. It
     * gets null if no link list has loaded yet.
     */
    private fun renderButtonWhereMyChildActive(student: Student) {
        requireView().findViewById<LinearLayout>(R.id.layoutWhereMyChild).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.whereMyChildImage).setImageResource(R.drawable.ic_where_my_child)
        requireView().findViewById<TextView>(R.id.whereMyChildLabel).apply {
            setTextColor(ContextCompat.getColor(context, R.color.tv_black_list_options))
            requireView().findViewById<LinearLayout>(R.id.layoutWhereMyChild).setSafeOnClickListener {
                navigator.showWhereMyChild(requireView().findViewById<LinearLayout>(R.id.layoutWhereMyChild).context, student, defaultLinkBus)
            }
        }
    }

    /**
     * The listener is replaced with a no-op so a hidden button cannot keep an older action.
     */
    private fun hideButtonWhereMyChild() {
        requireView().findViewById<LinearLayout>(R.id.layoutWhereMyChild).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.layoutWhereMyChild).setSafeOnClickListener {}
    }

    private fun renderButtonWhereMyChildDisable() {
        requireView().findViewById<LinearLayout>(R.id.layoutWhereMyChild).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.whereMyChildImage).setImageResource(R.drawable.ic_where_my_child_disable)
        requireView().findViewById<TextView>(R.id.whereMyChildLabel).setTextColor(ContextCompat.getColor(requireView().findViewById<TextView>(R.id.whereMyChildLabel).context, R.color.backgroundButton))
        requireView().findViewById<LinearLayout>(R.id.layoutWhereMyChild).setSafeOnClickListener {}
    }

    /**
     * Greyed like the disabled look, but a tap explains that the feature is unavailable for this
     * tenant.
     */
    private fun renderButtonWhereMyChildWarning() {
        requireView().findViewById<LinearLayout>(R.id.layoutWhereMyChild).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.whereMyChildImage).setImageResource(R.drawable.ic_where_my_child_disable)
        requireView().findViewById<TextView>(R.id.whereMyChildLabel).apply {
            setTextColor(ContextCompat.getColor(context, R.color.backgroundButton))
            requireView().findViewById<LinearLayout>(R.id.layoutWhereMyChild).setSafeOnClickListener {
                showPermissionNotAvailable(FeatureType.WHERE_MY_CHILD.key)
            }
        }
    }

    /**
     * The same three-way pattern as renderButtonWhereMyChild, applied to the scan-history feature.
     */
    private fun renderButtonScanHistory(student: Student) {
        FeaturePermission.render(
                realm,
                FeatureType.SCAN_HISTORY.key,
                student.tenantId ?: String.empty(),
                FeaturePermissionType.TENANT,
                {
                    if (student.status == Student.Status.APPROVE) {
                        renderButtonScanHistoryActive(student)
                    } else {
                        renderButtonScanHistoryDisable()
                    }
                },
                {
                    hideButtonScanHistory()
                },
                {
                    renderButtonScanHistoryWarning()
                }
        )
    }

    /**
     * Active look: normal icon and text color, and a tap opens scan history for this student.
     */
    private fun renderButtonScanHistoryActive(student: Student) {
        requireView().findViewById<LinearLayout>(R.id.layoutScanHistory).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.scanHistoryImage).setImageResource(R.drawable.ic_scan_history)
        requireView().findViewById<TextView>(R.id.scanHistoryLabel).apply {
            setTextColor(ContextCompat.getColor(context, R.color.tv_black_list_options))
            requireView().findViewById<LinearLayout>(R.id.layoutScanHistory).setSafeOnClickListener {
                navigator.showScanHistoryActivity(requireView().findViewById<LinearLayout>(R.id.layoutScanHistory).context, student)
            }
        }
    }

    private fun hideButtonScanHistory() {
        requireView().findViewById<LinearLayout>(R.id.layoutScanHistory).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.layoutScanHistory).setSafeOnClickListener {}
    }

    /**
     * Disabled look: greyed icon and text, and the tap does nothing.
     */
    private fun renderButtonScanHistoryDisable() {
        requireView().findViewById<LinearLayout>(R.id.layoutScanHistory).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.scanHistoryImage).setImageResource(R.drawable.ic_scan_history_disable)
        requireView().findViewById<TextView>(R.id.scanHistoryLabel).setTextColor(ContextCompat.getColor(requireView().findViewById<TextView>(R.id.scanHistoryLabel).context, R.color.backgroundButton))
        requireView().findViewById<LinearLayout>(R.id.layoutScanHistory).setSafeOnClickListener {}
    }

    private fun renderButtonScanHistoryWarning() {
        requireView().findViewById<LinearLayout>(R.id.layoutScanHistory).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.scanHistoryImage).setImageResource(R.drawable.ic_scan_history_disable)
        requireView().findViewById<TextView>(R.id.scanHistoryLabel).apply {
            setTextColor(ContextCompat.getColor(context, R.color.backgroundButton))
            requireView().findViewById<LinearLayout>(R.id.layoutScanHistory).setSafeOnClickListener {
                showPermissionNotAvailable(FeatureType.SCAN_HISTORY.key)
            }
        }
    }

    /**
     * The same three-way pattern for linking a vehicle. The warning branch also receives the
     * student so it can still load the current link.
     */
    private fun renderLinkingBus(student: Student) {
        FeaturePermission.render(
                realm,
                FeatureType.LINK_STUDENT_VEHICLE.key,
                student.tenantId ?: "",
                FeaturePermissionType.TENANT,
                {
                    if (student.status == Student.Status.APPROVE) {
                        renderLinkingBusActive(student)
                    } else {
                        renderLinkingBusDisable()
                    }
                },
                {
                    hideLinkingBus()
                },
                {
                    renderLinkingBusWarning(student)
                }
        )

    }

    /**
     * Enables the add button, which opens the link-bus screen. It then fetches the linked bus so
     * that an existing link replaces the add state once loaded.
     */
    private fun renderLinkingBusActive(student: Student) {
        requireView().findViewById<LinearLayout>(R.id.layoutActionLinkingBus).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.layoutActionLinkingBus).setBackgroundColor(ContextCompat.getColor(requireView().findViewById<LinearLayout>(R.id.layoutActionLinkingBus).context, R.color.white))
        requireView().findViewById<TextView>(R.id.tvLinkedBusChooseBus).setTextColor(ContextCompat.getColor(requireView().findViewById<TextView>(R.id.tvLinkedBusChooseBus).context, R.color.tv_black_list_options))
        requireView().findViewById<TextView>(R.id.addLinkingBus).setTextColor(ContextCompat.getColor(requireView().findViewById<TextView>(R.id.tvLinkedBusChooseBus).context, R.color.turquoiseBlue))
        requireView().findViewById<TextView>(R.id.addLinkingBus).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireView().findViewById<TextView>(R.id.addLinkingBus).context, R.drawable.ic_linking_bus), null, null, null)
        requireView().findViewById<TextView>(R.id.addLinkingBus).setSafeOnClickListener {
            navigator.showStudentLinkBus(requireView().findViewById<LinearLayout>(R.id.layoutActionLinkingBus).context, student)
        }
        this@StudentDetailsFragment.getLinkedBus(student)
    }

    /**
     * Greys the whole action row and shows the add state through hideLinkedBus. Unlike the active
     * and warning looks, it fetches nothing.
     */
    private fun renderLinkingBusDisable() {
        requireView().findViewById<LinearLayout>(R.id.layoutActionLinkingBus).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.layoutActionLinkingBus).setBackgroundColor(ContextCompat.getColor(requireView().findViewById<LinearLayout>(R.id.layoutActionLinkingBus).context, R.color.light_gray))
        requireView().findViewById<TextView>(R.id.tvLinkedBusChooseBus).setTextColor(ContextCompat.getColor(requireView().findViewById<TextView>(R.id.tvLinkedBusChooseBus).context, R.color.backgroundButton))
        requireView().findViewById<TextView>(R.id.tvLinkedBusChooseBus).setBackgroundColor(ContextCompat.getColor(requireView().findViewById<TextView>(R.id.tvLinkedBusChooseBus).context, R.color.light_gray))
        requireView().findViewById<TextView>(R.id.addLinkingBus).setTextColor(ContextCompat.getColor(requireView().findViewById<TextView>(R.id.tvLinkedBusChooseBus).context, R.color.backgroundButton))
        requireView().findViewById<TextView>(R.id.addLinkingBus).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireView().findViewById<TextView>(R.id.addLinkingBus).context, R.drawable.ic_linking_bus_disable), null, null, null)
        requireView().findViewById<LinearLayout>(R.id.layoutActionLinkingBus).setSafeOnClickListener {}
        hideLinkedBus()
    }


    /**
     * Hides both the action row and the linked-bus card.
     */
    private fun hideLinkingBus() {
        requireView().findViewById<LinearLayout>(R.id.layoutActionLinkingBus).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.layoutActionLinkingBus).setSafeOnClickListener {}
        requireView().findViewById<ConstraintLayout>(R.id.layoutLinkedBus).visibility = View.GONE

    }

    /**
     * Greyed like the disabled look, and a tap on the row explains that the feature is
     * unavailable. It still fetches the linked bus, so an existing link is displayed.
     */
    private fun renderLinkingBusWarning(student: Student) {
        requireView().findViewById<LinearLayout>(R.id.layoutActionLinkingBus).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.layoutActionLinkingBus).setBackgroundColor(ContextCompat.getColor(requireView().findViewById<LinearLayout>(R.id.layoutActionLinkingBus).context, R.color.light_gray))
        requireView().findViewById<TextView>(R.id.tvLinkedBusChooseBus).setTextColor(ContextCompat.getColor(requireView().findViewById<TextView>(R.id.tvLinkedBusChooseBus).context, R.color.backgroundButton))
        requireView().findViewById<TextView>(R.id.tvLinkedBusChooseBus).setBackgroundColor(ContextCompat.getColor(requireView().findViewById<TextView>(R.id.tvLinkedBusChooseBus).context, R.color.light_gray))
        requireView().findViewById<TextView>(R.id.addLinkingBus).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireView().findViewById<TextView>(R.id.addLinkingBus).context, R.drawable.ic_linking_bus_disable), null, null, null)
        requireView().findViewById<LinearLayout>(R.id.layoutActionLinkingBus).setSafeOnClickListener {
            showPermissionNotAvailable(FeatureType.LINK_STUDENT_VEHICLE.key)
        }
        this@StudentDetailsFragment.getLinkedBus(student)
    }

    /**
     * Swaps the add button for the remove button and switches the title key. TenantSettingUtils
     * then decides per tenant, through two callbacks, whether the vehicle row and the route-code
     * row appear and with what text.
     */
    private fun renderLinkedBus(linkBusEntity: LinkBus) {
        requireView().findViewById<ConstraintLayout>(R.id.layoutLinkedBus).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.addLinkingBus).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.removeLinkedBus).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvLinkedBusChooseBus).text = getTextFromLanguageCache("where_my_child_linked_title")
        tenantSettingUtils.renderTripInformation(
                realm,
                linkBusEntity.tenantId,
                linkBusEntity.busName,
                linkBusEntity.busNumber,
                linkBusEntity.routeCode,
                { isShowVehicle, vehicleInfoText ->
                    if (isShowVehicle) {
                        requireView().findViewById<TextView>(R.id.vehicleInformationLabel).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.vehicleInformation).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.vehicleInformation).text = vehicleInfoText
                    } else {
                        requireView().findViewById<TextView>(R.id.vehicleInformationLabel).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.vehicleInformation).visibility = View.GONE
                    }
                },
                { isShowRouteCode, routeCodeInfoText ->
                    if (isShowRouteCode) {
                        requireView().findViewById<TextView>(R.id.routeCodeLabel).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.routeCode).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.routeCode).text = routeCodeInfoText
                    } else {
                        requireView().findViewById<TextView>(R.id.routeCodeLabel).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.routeCode).visibility = View.GONE
                    }
                }
        )
    }

    /**
     * Reverses renderLinkedBus: hides the card, shows the add button, hides the remove button and
     * restores the choose-bus title.
     */
    private fun hideLinkedBus() {
        requireView().findViewById<ConstraintLayout>(R.id.layoutLinkedBus).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.addLinkingBus).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.removeLinkedBus).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvLinkedBusChooseBus).text = getTextFromLanguageCache("where_my_child_link_title")
    }

    /**
     * Of the three callbacks, only the second changes visibility (it hides the button). The first
     * and third only set the tap action. Whether the remove button is visible otherwise follows
     * renderLinkedBus and hideLinkedBus.
     */
    private fun renderRemoveLinkedBus(student: Student) {
        FeaturePermission.render(
                realm,
                FeatureType.REMOVE_STUDENT_VEHICLE_LINK.key,
                student.tenantId ?: String.empty(),
                FeaturePermissionType.TENANT,
                {
                    requireView().findViewById<TextView>(R.id.removeLinkedBus).setSafeOnClickListener {
                        // The dialog is built with the clicked view's context.
                        showRemoveLinkBusDialog(it.context, student)
                    }
                },
                {
                    requireView().findViewById<TextView>(R.id.removeLinkedBus).apply {
                        visibility = View.GONE
                        setSafeOnClickListener {}
                    }
                },
                {
                    requireView().findViewById<TextView>(R.id.removeLinkedBus).setSafeOnClickListener {
                        showPermissionNotAvailable(FeatureType.REMOVE_STUDENT_VEHICLE_LINK.key)
                    }
                }
        )

    }

    private fun handleListeners() {
        // A tap on the profile image starts openPicker, which replaces any earlier picker helper.
        requireView().findViewById<CircleImageView>(R.id.profileImage).setSafeOnClickListener {
            openPicker()
        }
    }

    /**
     * Builds the confirmation from defaultLinkBus, with any missing field turned into "".
     * getTripInformationByPriority returns a type and a text. The RouteCode type selects the
     * route-code template; every other type selects the vehicle template.
     */
    fun showRemoveLinkBusDialog(context: Context, student: Student) {
        val message = getTextFromLanguageCache("student_details_remove_link_bus_title")
        val tenantId = defaultLinkBus?.tenantId ?: ""
        val busName = defaultLinkBus?.busName ?: ""
        val busNumber = defaultLinkBus?.busNumber ?: ""
        val routeCode = defaultLinkBus?.routeCode ?: ""
        val tripInformationByPriority = tenantSettingUtils.getTripInformationByPriority(realm, tenantId, busName, busNumber, routeCode)
        val tripInformationType = tripInformationByPriority.first
        val tripInformation = tripInformationByPriority.second

        val messageRemoveLinkBus: String = if (tripInformationType == VehicleInfoType.RouteCode) {
            // The template is filled with the trip text and trimmed, so surrounding whitespace in
            // the translation is dropped.
            String.format(getTextFromLanguageCache("student_detail_unlink_route_code_confirm_message"), tripInformation).trim()
        } else {
            String.format(getTextFromLanguageCache("student_detail_unlink_vehicle_confirm_message"), tripInformation).trim()
        }

        val str1: SpannableStringBuilder = SpannableStringBuilder()
        // The whole message is colored text_color_title before the trip text is made bold.
        val textColor = context.getColor(R.color.text_color_title)
        val fcsRed = ForegroundColorSpan(textColor)
        str1.append(messageRemoveLinkBus)
        str1.setSpan(fcsRed, 0, str1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // highlight the trip information in bold
        val startIndex = messageRemoveLinkBus.lastIndexOf(tripInformation)
        // Example: the template "Remove link to %s?" with the trip "Bus 12" gives "Remove link to
        // Bus 12?". lastIndexOf returns 15, so characters 15 to 21 become bold. When the text is
        // not found, lastIndexOf returns -1 and no bold span is added.
        if (startIndex >= 0) {
            str1.setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + tripInformation.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        val yes = getTextFromLanguageCache("general_remove")
        val no = getTextFromLanguageCache("general_cancel")

        // The positive button unlinks using linkBusId as it stands at tap time; it may be empty if
        // no link list has loaded. The negative button only closes the dialog.
        MaterialDialog.Builder(context)
                .title(message)
                .content(str1)
                .positiveText(yes)
                .negativeText(no)
                .onPositive { _, _ ->
                    studentDetailsViewModel.unLinkStudentBus(::showProgress, linkBusId)
                }
                .onNegative { _, _ -> }
                .show()
    }

    /**
     * A non-null Unit signals success. The UI returns to the add state, the link list is fetched
     * again, and defaultLinkBus is cleared. The overlay is hidden in either case.
     */
    private fun unLinkStudentBusSuccess(isSuccess: Unit?) {
        isSuccess?.let {
            hideLinkedBus()
            // The refetch uses the intent's student, so if that extra is missing the screen stays
            // in the add state.
            activity?.intent?.getParcelableExtra<Student>("student")?.let {
                getLinkedBus(it)
            }
            defaultLinkBus = null
        }
        hideProgress()

    }

    /**
     * Only the first LinkBus is used. With two links, the first supplies the id, the dialog text
     * and the card. A null or empty list shows the add state.
     */
    private fun getLinkStudentBusSuccess(listLinkBus: List<LinkBus>?) {
        listLinkBus?.firstOrNull()?.let {
            defaultLinkBus = it
            linkBusId = it.id
            renderLinkedBus(it)
        } ?: run {
            hideLinkedBus()
        }
        hideProgress()
    }

    fun showProgress() {
        requireView().findViewById<LinearLayout>(R.id.studentDetailsLoading).visibility = View.VISIBLE
    }

    private fun hideProgress() {
        requireView().findViewById<LinearLayout>(R.id.studentDetailsLoading).visibility = View.GONE
    }

    /**
     * Unlink failures only show a warning and keep the current card. Link-fetch, network and
     * server failures collapse the card and show the action row. A transportation-list failure
     * switches that section to its Error view.
     */
    private fun handleFailure(failure: Failure?) {
        when (failure) {
            is StudentFailure.UnLinkStudentBusFailed -> {
                showWarningNoNetworkConnection()
            }
            is StudentFailure.GetLinkBusStudentFailed -> {
                // Collapses the linked card and shows the action row so the screen does not keep
                // stale link data after a failed fetch.
                requireView().findViewById<ConstraintLayout>(R.id.layoutLinkedBus).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.layoutActionLinkingBus).visibility = View.VISIBLE
                showWarningNoNetworkConnection()
            }
            is Failure.NetworkConnection -> {
                requireView().findViewById<ConstraintLayout>(R.id.layoutLinkedBus).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.layoutActionLinkingBus).visibility = View.VISIBLE
                showWarningNoNetworkConnection()
            }
            is Failure.ServerError -> {
                requireView().findViewById<ConstraintLayout>(R.id.layoutLinkedBus).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.layoutActionLinkingBus).visibility = View.VISIBLE
                showWarningNoNetworkConnection()
            }
            is TransportationFailure.GetTransportationRequestListFailed -> {
                // The Error view disables the request button until a later load succeeds.
                showTransportationRequestError()
            }
        }
        // Every failure, including types not matched above, clears the loading overlay.
        hideProgress()
    }

    private fun showErrorPermissionNotGranted() {

    }


    private object RenderLinkingBusDisableNoOp : (View) -> Unit {
        override fun invoke(view: View) {}
    }

    private object RenderButtonWhereMyChildDisableNoOp : (View) -> Unit {
        override fun invoke(view: View) {}
    }

    private object RenderButtonScanHistoryDisableNoOp : (View) -> Unit {
        override fun invoke(view: View) {}
    }

    private inner class RenderRemoveLinkedBus(private val student: Student) : () -> Unit {
        override fun invoke() {
            if (student.status == Student.Status.APPROVE) {
                requireView()
                    .findViewById<TextView>(R.id.removeLinkedBus)
                    .setSafeOnClickListener {
                        showRemoveLinkBusDialog(requireView().findViewById<TextView>(R.id.removeLinkedBus).context, student)
                    }
            }
        }
    }

    private object RenderRemoveLinkedBusNoOp : (View) -> Unit {
        override fun invoke(view: View) {}
    }

    private object HideLinkingBusNoOp : (View) -> Unit {
        override fun invoke(view: View) {}
    }

    private object HideButtonScanHistoryNoOp : (View) -> Unit {
        override fun invoke(view: View) {}
    }

    private object HideButtonWhereMyChildNoOp : (View) -> Unit {
        override fun invoke(view: View) {}
    }

    private inner class RemoveLinkedBusVisible : () -> Unit {
        override fun invoke() {

            requireView().findViewById<TextView>(R.id.removeLinkedBus).setTextColor(
                ContextCompat.getColor(
                    requireView().findViewById<TextView>(R.id.removeLinkedBus).context,
                    R.color.backgroundButton
                )
            )
            requireView().findViewById<TextView>(R.id.removeLinkedBus).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.removeLinkedBus).setSafeOnClickListener {
                showPermissionNotAvailable(FeatureType.REMOVE_STUDENT_VEHICLE_LINK.key)
            }
        }
    }

    private inner class CancelTransportationRequestClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> studentDetailsViewModel.cancelTransportationRequest { showProgress() }
            }
        }
    }

    private object CommonTransportationRequestEmptyAction : () -> Unit {
        override fun invoke() {}
    }

    private object CommonTransportationRequestViewNoOp : (View) -> Unit {
        override fun invoke(view: View) {}
    }

    private inner class RemoveLinkBusConfirmClick : MaterialDialog.SingleButtonCallback {
        override fun onClick(dialog: com.afollestad.materialdialogs.MaterialDialog, which: com.afollestad.materialdialogs.DialogAction) {
            if (linkBusId.isNotEmpty())
                studentDetailsViewModel.unLinkStudentBus({ showProgress() }, linkBusId)
            dialog.dismiss()
        }
    }

    private object RemoveLinkBusCancelClick : MaterialDialog.SingleButtonCallback {
        override fun onClick(dialog: com.afollestad.materialdialogs.MaterialDialog, which: com.afollestad.materialdialogs.DialogAction) {
            dialog.dismiss()
        }
    }

    private object BottomSheetExpander : DialogInterface.OnShowListener {
        override fun onShow(dialog: DialogInterface?) {
            val dialog = dialog as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            if (bottomSheet != null) {
                bottomSheet.setBackgroundResource(R.color.transparent)
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private class RideRequestHelpDismissClick(private val dialog: BottomSheetDialog) : (View) -> Unit {
        override fun invoke(view: View) {
            dialog.dismiss()
        }
    }
}
