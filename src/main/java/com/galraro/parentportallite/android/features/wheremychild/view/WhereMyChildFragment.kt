/*
 * Shows a student's scan history in a bottom-sheet list and a bus position on a map, and keeps the
 * map's bottom padding in step with the sheet as it slides. On create it reads the linked bus from
 * the activity intent into the view model and subscribes to the view model's scan-history, bus and
 * failure streams. On view creation it fills the labels, requests the map asynchronously, sets up
 * the sheet, and asks for the scan histories of the student in the intent. Each bus update redraws
 * one marker whose icon depends on the view model's boarding status, and it moves the camera only
 * on the first valid fix after each reset. The view model's interval job runs from onResume to
 * onStop, and EventBus registration spans onStart to onStop.
 */
package com.galraro.parentportallite.android.features.wheremychild.view

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.observe
import com.galraro.parentportallite.android.core.extension.observeFailure
import com.galraro.parentportallite.android.core.extension.setSafeOnClickListener
import com.galraro.parentportallite.android.core.extension.toDateTimeFormatString
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.features.forgotpassword.failure.StudentFailure
import com.galraro.parentportallite.android.features.notification.eventbus.StudentRiderShipEvent
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.LinkBus
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.ScanHistory
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student
import com.galraro.parentportallite.android.features.wheremybus.entity.Bus
import com.galraro.parentportallite.android.features.wheremybus.failure.WhereMyBusFailure
import com.galraro.parentportallite.android.features.wheremychild.adapter.ExpandedSwipeHistoryAdapter
import com.galraro.parentportallite.android.features.wheremychild.entity.BusBoardingStatus
import com.galraro.parentportallite.android.features.wheremychild.viewmodel.WhereMyChildViewModel
import com.galraro.parentportallite.android.shared.BitmapUtil
import com.galraro.parentportallite.android.shared.CustomMapInfoWindow
import com.galraro.parentportallite.android.shared.FileManager
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.firebase.Analytics
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils

import io.realm.Realm

import java.text.DateFormat
import java.util.Date

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_where_my_child.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Map camera callbacks are attached to this fragment in onMapReady, and only when a location
 * permission has been granted.
 */
class WhereMyChildFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveListener {

    @Inject
    lateinit var scanHistoryAdapter: ExpandedSwipeHistoryAdapter

    @Inject
    lateinit var fileManager: FileManager

    @Inject
    lateinit var tenantSettingUtils: TenantSettingUtils

    /**
     * Passed to tenantSettingUtils when rendering trip information for the linked bus.
     */
    @Inject
    lateinit var realm: Realm

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preference: Preference

    /**
     * Created in onCreate before any observer or intent reading touches it.
     */
    private lateinit var whereMyChildViewModel: WhereMyChildViewModel
    /**
     * Null until onMapReady runs; every map operation goes through ?. so it is skipped until then.
     */
    private var googleMap: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null
    /**
     * The last bus with non-zero coordinates, used when the information area is tapped to recenter
     * the camera.
     */
    private var currentBus: Bus? = null
    /**
     * Removed and replaced on every bus update, so at most one bus marker is on the map at a time.
     */
    private var busMarker: Marker? = null
    /**
     * Null until zoomToBusLocation first sets it to 14. After that, onCameraIdle keeps it equal to
     * the user's zoom, so later recentering keeps the zoom the user chose.
     */
    private var currentZoomLevel: Float? = null
    /**
     * These four marker bitmaps are assigned in renderInitData in the same block that sets the
     * view model's student. drawBusIcon reads them only after checking that student.
     */
    private lateinit var bmLinkedBus: Bitmap
    private lateinit var bmLinkedBusWithChild: Bitmap
    private lateinit var bmUnLinkedBus: Bitmap
    private lateinit var bmUnLinkedBusWithChild: Bitmap
    /**
     * Makes the camera follow only the first valid bus fix; the rider event resets it so the next
     * fix recenters again.
     */
    private var isAlreadyMoveCameraToBusPosition = false
    /**
     * Created in onCreate, so it posts to the main thread's looper.
     */
    private lateinit var mHandler: Handler

    companion object {
        const val TAG = "WhereMyChildFragment"
        /**
         * Delay in milliseconds before scan histories are reloaded after a rider event.
         */
        const val GET_SCAN_HISTORY_DELAY_TIME = 1500L
        fun newInstance() = WhereMyChildFragment()
    }

    override fun layoutId() = R.layout.fragment_where_my_child

    /**
     * Injection must come first, because the view model provider needs the injected factory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        whereMyChildViewModel = ViewModelProviders.of(this, viewModelFactory)[WhereMyChildViewModel::class.java]
        observe(whereMyChildViewModel.scanHistories, ::getScanHistoriesSuccess)
        observe(whereMyChildViewModel.bus, ::renderGetBusSuccess)
        observeFailure(whereMyChildViewModel.failure, ::handleFailure)
        mHandler = Handler()
        // Runs after the view model exists, because it writes the bus selection into it.
        getMandatory()
    }

    /**
     * Seeds selectedBusId from the intent's linked bus. getScanHistoriesSuccess later overwrites
     * it with the newest scan's vehicle.
     */
    private fun getMandatory() {
        val linkBus: LinkBus? = activity?.intent?.getParcelableExtra("link_bus")
        linkBus?.let {
            whereMyChildViewModel.selectedBusId = it.vehicleId
            whereMyChildViewModel.defaultLinkedBus = it
        }
    }

    /**
     * Order matters: renderInitData overwrites the toolbar title set by setTextForLayout with the
     * student's name. handleListeners must assign behavior before the height listeners read it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()
        initializeMapView()
        handleListeners()
        renderInitData()
        getScanHistories()
        getBottomSheetHeight()
        getLinkedBusInformationHeight()
        Analytics.setCurrentScreen(activity, "screen_where_my_child")
    }

    override fun onDestroy() {
        // Disposed here rather than in onDestroyView, so its work can outlive a destroyed view.
        whereMyChildViewModel.dispose()
        super.onDestroy()
    }

    /**
     * Assigned in handleListeners during onViewCreated, which always precedes onResume.
     */
    private lateinit var behavior: BottomSheetBehavior<RelativeLayout>

    override fun onResume() {
        super.onResume()
        whereMyChildViewModel.resumeIntervalJob()
        // The sheet is forced back to expanded every time the fragment resumes.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * If neither fine nor coarse location is granted, the map is kept but shows no my-location
     * layer and gets no camera listeners, so the zoom level is never refreshed from user gestures.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        this.googleMap = googleMap
        if (ActivityCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        this.googleMap?.let {
            it.isMyLocationEnabled = true
            it.setOnCameraIdleListener(this)
            it.setOnCameraMoveListener(this)
        }
    }

    override fun onCameraMove() {
        //Do nothing
    }

    /**
     * Refreshes only after zoomToBusLocation has set a level. For example, the first centering
     * uses 14; if the user pinches to 16, idle stores 16 and a later tap recenters at 16.
     */
    override fun onCameraIdle() {
        currentZoomLevel?.let {
            currentZoomLevel = googleMap?.cameraPosition?.zoom!!
        }
    }

    private fun initializeView() {
        val layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        scanEventList.layoutManager = layoutManager
        scanEventList.adapter = scanHistoryAdapter
    }

    /**
     * Each label comes from the language cache under the given key.
     */
    private fun setTextForLayout() {
        whereMyChildToolbarTitle.text = getTextFromLanguageCache("student_details_where_my_child")
        event.text = getTextFromLanguageCache("where_my_child_linked_event_label")
        whereMyChildOutSideMessage.text = getTextFromLanguageCache("where_my_bus_out_side")
        vehicleInformationLabel.text = getTextFromLanguageCache("general_vehicle_information")
        routeCodeLabel.text = getTextFromLanguageCache("general_route_code")
        noLinkedBus.text = getTextFromLanguageCache("where_my_child_no_vehicle_link")
    }

    private fun initializeMapView() {
        // The cast assumes the layout always contains the map child fragment; getMapAsync later
        // calls onMapReady on this fragment.
        mapFragment = childFragmentManager.findFragmentById(R.id.whereMyChildMap) as SupportMapFragment
        mapFragment?.getMapAsync(this)
    }

    private fun handleListeners() {
        val bottomSheet = bottomSheet
        behavior = BottomSheetBehavior.from(bottomSheet)
        // Only sliding matters here: each slide offset is turned into map padding so the map stays
        // visible above the sheet.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                //do nothing
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                updateGoogleMapPadding(behavior.state, slideOffset)
            }
        })
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        whereMyChildInformation.setSafeOnClickListener {
            // Does nothing until a valid bus has arrived; a null coordinate is sent to
            // zoomToBusLocation as 0.0.
            currentBus?.run {
                zoomToBusLocation(LatLng(latitude?.toDouble() ?: 0.0, longitude?.toDouble() ?: 0.0))
            }
        }
        whereMyChildToolbarBack.setSafeOnClickListener {
            activity?.finish()
        }
    }

    /**
     * This listener is never removed, so every layout pass re-measures the expanded height and
     * reapplies padding. The collapsed height starts from the peek-height dimension until the
     * event-label listener replaces it.
     */
    private fun getBottomSheetHeight() {
        bottomSheet.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                bottomSheetExpandedHeight =
                    bottomSheet.measuredHeight
                updateGoogleMapPadding(behavior.state)
            }
        })
        bottomSheetCollapsedHeight =
            resources.getDimension(R.dimen.where_my_child_bottom_sheet_peek_height)
                .toInt()
    }

    /**
     * Runs once, then removes itself. Collapsed height is the event label's height plus its
     * margins, plus the drag item height and twice the 10 margin. With, say, 48 px, 8+8 margins,
     * 24 and 10, that gives 48+16+24+20 = 108 px.
     */
    private fun getLinkedBusInformationHeight() {
        event.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                Log.d(
                    TAG,
                    "getBottomSheetHeight: OnGlobalLayoutListener"
                )
                event.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val eventHeight = event.measuredHeight
                val eventTopMargin =
                    (event.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                val eventBottomMargin =
                    (event.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                val topViewHeight = eventHeight + eventTopMargin + eventBottomMargin
                val scanHistoryListMarginPadding =
                    resources.getDimensionPixelSize(R.dimen.item_drag_height) + resources.getDimensionPixelSize(
                        R.dimen.common_margin_10
                    ) * 2
                bottomSheetCollapsedHeight = topViewHeight + scanHistoryListMarginPadding
                setPeekHeight()
                updateGoogleMapPadding(behavior.state)
                Log.d(TAG, "getBottomSheetHeight")
            }
        })
    }

    /**
     * The peek height changes only after both heights have been measured; until then the sheet
     * keeps the layout's default peek height.
     */
    private fun setPeekHeight() {
        if (bottomSheetExpandedHeight != 0 && bottomSheetCollapsedHeight != 0) {
            behavior.peekHeight = bottomSheetCollapsedHeight
        }
    }

    private var bottomSheetExpandedHeight = 0

    private var bottomSheetCollapsedHeight = 0

    /**
     * Top padding is never changed here, so the map always has zero top padding.
     */
    private var googleMapPaddingTop = 0

    /**
     * Applied to the map only once updateGoogleMapPadding first runs.
     */
    private var googleMapPaddingBottom: Int = 100

    /**
     * Mid-drag states interpolate between the two heights. With collapsed 108, expanded 600 and
     * offset 0.5, the padding is 108 + (492 × 0.5) = 354. It returns early when detached, because
     * there is no activity then.
     */
    internal fun updateGoogleMapPadding(state: Int, offset: Float = 0f) {
        if (activity == null) return
        googleMapPaddingBottom = when (state) {
            BottomSheetBehavior.STATE_EXPANDED -> bottomSheetExpandedHeight
            BottomSheetBehavior.STATE_COLLAPSED -> bottomSheetCollapsedHeight
            else -> bottomSheetCollapsedHeight + ((bottomSheetExpandedHeight - bottomSheetCollapsedHeight) * offset).toInt()
        }
        Log.d(
            TAG,
            "updateMapViewPadding top: $googleMapPaddingTop bottom: $googleMapPaddingBottom"
        )
        googleMap?.setPadding(0, googleMapPaddingTop, 0, googleMapPaddingBottom)
    }

    private fun renderInitData() {
        // With a student in the intent, this sets the toolbar title to the full name, passes
        // student and tenant to the view model, formats the empty-list message with the uppercased
        // first name, and builds the marker bitmaps.
        activity?.let { context ->
            context.intent?.getParcelableExtra<Student>("student")?.let { student ->
                whereMyChildToolbarTitle.text = student.firstName + " " + student.lastName
                whereMyChildViewModel.student = student
                whereMyChildViewModel.tenantId = student.tenantId
                emptyEvent.text =
                    String.format(getTextFromLanguageCache("where_my_child_empty_event_view"), student.firstName?.toUpperCase())
                bmLinkedBus = BitmapUtil.getBitmapFromVectorDrawable(context, R.drawable.ic_bus_location)
                bmLinkedBusWithChild = BitmapUtil.getMarkerBitmapFromView(context, R.drawable.ic_bus_location_avatar, fileManager.getStudentProfilePath(student.getProfileImage(preference.profileId)))
                bmUnLinkedBus = BitmapUtil.getBitmapFromVectorDrawable(context, R.drawable.ic_unlinked_bus_location)
                bmUnLinkedBusWithChild = BitmapUtil.getMarkerBitmapFromView(context, R.drawable.ic_unlinked_bus_location_avatar, fileManager.getStudentProfilePath(student.getProfileImage(preference.profileId)))
            }

            // With a linked bus, the trip-information helper's two callbacks decide whether the
            // vehicle and route rows show. Without one, only the no-linked-bus label appears.
            context.intent?.getParcelableExtra<LinkBus>("link_bus")?.let { linkBus ->
                layoutVehicleInformation.visibility = View.VISIBLE
                tenantSettingUtils.renderTripInformation(realm, linkBus.tenantId, linkBus.busName, linkBus.busNumber, linkBus.routeCode, { isShow, content ->
                    if (isShow) {
                        vehicleInformationLabel.visibility = View.VISIBLE
                        vehicleInformation.visibility = View.VISIBLE
                        vehicleInformation.text = content
                    } else {
                        vehicleInformationLabel.visibility = View.GONE
                        vehicleInformation.visibility = View.GONE
                    }
                }, { isShow, content ->
                    if (isShow) {
                        routeCodeLabel.visibility = View.VISIBLE
                        routeCode.visibility = View.VISIBLE
                        routeCode.text = content
                    } else {
                        routeCodeLabel.visibility = View.GONE
                        routeCode.visibility = View.GONE
                    }
                })
            } ?: run {
                noLinkedBus.visibility = View.VISIBLE
            }
        }
    }

    /**
     * When the intent has no student, no request is made and the spinner is never shown.
     */
    private fun getScanHistories() {
        val studentId: String? = activity?.intent?.getParcelableExtra<Student>("student")?.studentId
        studentId?.let {
            showProgress()
            whereMyChildViewModel.getScanHistoriesOfStudent(it)
        }
    }

    /**
     * A null or empty list shows the empty view. Otherwise the adapter gets a mutable copy, and
     * the first entry's vehicle becomes the selected bus, replacing any id taken from the linked
     * bus.
     */
    private fun getScanHistoriesSuccess(scanHistories: List<ScanHistory>?) {
        hideProgress()
        if (scanHistories == null || scanHistories.isEmpty()) {
            emptyEvent.visibility = View.VISIBLE
            scanEventList.visibility = View.GONE
        } else {
            scanHistoryAdapter.collection = scanHistories.toMutableList()
            whereMyChildViewModel.selectedBusId = scanHistories.first().vehicleId
            emptyEvent.visibility = View.GONE
            scanEventList.visibility = View.VISIBLE
        }
    }

    /**
     * The outside-area banner is cleared on every update. A bus with latitude or longitude exactly
     * 0 leaves currentBus and the marker untouched.
     */
    private fun renderGetBusSuccess(bus: Bus?) {
        hideProgress()
        whereMyChildOutSideNoneAction.visibility = View.GONE
        whereMyChildOutSide.visibility = View.GONE
        if (bus != null && bus.latitude != 0f && bus.longitude != 0f) {
            currentBus = bus
            drawBusIcon(bus = bus)
            if (!isAlreadyMoveCameraToBusPosition) {
                zoomToBusLocation(bus.let { LatLng(it.latitude?.toDouble() ?: 0.0, it.longitude?.toDouble() ?: 0.0) })
                isAlreadyMoveCameraToBusPosition = true
            }
        }
    }

    /**
     * The previous marker is removed first. The info window adapter is set again on each draw, and
     * the marker's title is the formatted last update time, or empty when the time is missing.
     */
    private fun drawBusIcon(bus: Bus) {
        googleMap?.let { map ->
            busMarker?.remove()
            busMarker = null
            if (busMarker == null) {
                activity?.let { activity ->
                    val title = bus.lastUpdateTime?.let {
                        Date(it).toDateTimeFormatString(activity, DateFormat.MEDIUM)
                                ?: String.empty()
                    } ?: String.empty()
                    val customMapInfoWindow = CustomMapInfoWindow(activity)
                    map.setInfoWindowAdapter(customMapInfoWindow)
                    // No marker is added until the view model holds a student, which also
                    // guarantees the bitmaps were built.
                    whereMyChildViewModel.student?.let {
                        busMarker = map.addMarker(
                            MarkerOptions()
                                .position(
                                    LatLng(
                                        bus.latitude?.toDouble() ?: 0.0,
                                        bus.longitude?.toDouble() ?: 0.0
                                    )
                                )
                                .title(title)
                                .icon(
                                    BitmapDescriptorFactory.fromBitmap(getBusBitmapByBoardingStatus())
                                )
                        )
                        // The info window opens only when there is a time to show.
                        if (title.isNotEmpty()) {
                            busMarker?.showInfoWindow()
                        }
                    }
                }
            }
        }
    }

    /**
     * This is an expression `when` over the status enum, so the four branches must cover all its
     * values for it to compile.
     */
    private fun getBusBitmapByBoardingStatus(): Bitmap {
        return  when(whereMyChildViewModel.getBusBoardingStatus()) {
            BusBoardingStatus.LINKED_BUS -> bmLinkedBus
            BusBoardingStatus.LINKED_BUS_WITH_CHILD -> bmLinkedBusWithChild
            BusBoardingStatus.UN_LINKED_BUS -> bmUnLinkedBus
            BusBoardingStatus.UN_LINKED_BUS_WITH_CHILD -> bmUnLinkedBusWithChild
        }
    }

    /**
     * The first call fixes the zoom at 14. Both animation outcomes hide the spinner, and
     * requireView throws once the view is gone, so those calls are wrapped in try and the error is
     * logged.
     */
    private fun zoomToBusLocation(busLocation: LatLng) {
        try {
            googleMap?.let { googleMap ->
                if (currentZoomLevel == null) {
                    currentZoomLevel = 14f
                }
                val position =
                    CameraPosition.builder().target(LatLng(busLocation.latitude, busLocation.longitude))
                        .zoom(currentZoomLevel!!)
                        .build()
                googleMap.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        position
                    ),
                    object : GoogleMap.CancelableCallback {
                        override fun onFinish() {
                            try {
                                if (requireView().findViewById<LinearLayout>(R.id.whereMyBusLoading) != null) {
                                    hideProgress()
                                }
                            } catch (e: Exception) {
                                Log.e("WhereMyBusFragment", "error = $e")
                            }

                        }

                        override fun onCancel() {
                            try {
                                if (requireView().findViewById<LinearLayout>(R.id.whereMyBusLoading) != null) {
                                    hideProgress()
                                }
                            } catch (e: Exception) {
                                Log.e("WhereMyBusFragment", "error = $e")
                            }
                        }

                    })
            }

        } catch (e: Exception) {
            Log.e("WhereMyBusFragment", "error = $e")
        }
    }

    private fun showProgress() {
        whereMyChildLoading.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        whereMyChildLoading.visibility = View.GONE
    }

    /**
     * Empty or failed history shows the empty view, the bus-outside status shows the banner, and
     * network or server errors show the warning. Every case, including unlisted failures, ends by
     * hiding the spinner.
     */
    private fun handleFailure(failure: Failure?) {
        when (failure) {
            is StudentFailure.GetScanHistoryEmpty -> {
                emptyEvent.visibility = View.VISIBLE
                scanEventList.visibility = View.GONE
            }
            is StudentFailure.GetScanHistoryFailed -> {
                emptyEvent.visibility = View.VISIBLE
                scanEventList.visibility = View.GONE
            }
            is WhereMyBusFailure.GetBusStatusOutSide -> handleUIBusOutSideFailure()
            is Failure.NetworkConnection -> showWarningNoNetworkConnection()
            is Failure.ServerError -> showWarningNoNetworkConnection()
        }
        hideProgress()
    }

    /**
     * Loads the outside-area image with a cross-fade, then shows it together with its banner.
     */
    private fun handleUIBusOutSideFailure() {
        whereMyChildLoading.visibility = View.GONE
        Glide.with(whereMyChildOutSideNoneAction.context)
            .load(R.drawable.img_map_visibility)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(whereMyChildOutSideNoneAction)
        whereMyChildOutSideNoneAction.visibility = View.VISIBLE
        whereMyChildOutSide.visibility = View.VISIBLE
    }

    /**
     * Sticky and on the main thread, so an event posted before onStart is delivered on
     * registration. Status 1500 schedules a reload after the delay and clears the camera flag, so
     * the next bus fix recenters. Removing the event, and any remaining sticky of this class,
     * stops it from being delivered again on the next onStart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onStudentRiderShipEvent(event: StudentRiderShipEvent) {
        if (event.status == 1500) {
            mHandler.postDelayed({
                isAlreadyMoveCameraToBusPosition = false
                getScanHistories()
            }, GET_SCAN_HISTORY_DELAY_TIME)
        }
        EventBus.getDefault().removeStickyEvent(event)
        EventBus.getDefault().getStickyEvent(StudentRiderShipEvent::class.java)?.run {
            EventBus.getDefault().removeStickyEvent(this)
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * Unregisters before pausing the view model's interval job, so neither events nor interval
     * work reach the fragment while it is stopped.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
        whereMyChildViewModel.pauseIntervalJob()
    }
}
