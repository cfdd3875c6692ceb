/*
 * Shows the parent's followed buses on a Google map, with a horizontal card list of vehicles and a
 * second bottom sheet listing the selected bus's alert zones. Data arrives through the view
 * model's LiveData for followed vehicles, bus status, alert zones and failures, and each is
 * handled by a render method. A vehicle list result picks the selected bus; selecting a bus clears
 * the map and requests that bus's status and its alert zones. A status result draws the bus marker
 * and moves the camera once per selection, and an alert zone result fills the zone list and draws
 * circles and markers. Results from the geofence editor come back as sticky EventBus events while
 * the fragment is started; a notification or a home-card tap first stores pending vehicle and
 * registration-code ids, which the next vehicle list render uses to choose the selected card.
 */
package com.galraro.parentportallite.android.features.wheremybus.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.app.BaseApplication
import com.galraro.parentportallite.android.core.entity.DslQueryRequest
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.appContext
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.observe
import com.galraro.parentportallite.android.core.extension.observeFailure
import com.galraro.parentportallite.android.core.extension.orZero
import com.galraro.parentportallite.android.core.extension.safeLet
import com.galraro.parentportallite.android.core.extension.setSafeOnClickListener
import com.galraro.parentportallite.android.core.extension.toDateTimeFormatString
import com.galraro.parentportallite.android.core.extension.zero
import com.galraro.parentportallite.android.core.navigation.Navigator
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.features.districts.entity.AccessRequestType
import com.galraro.parentportallite.android.features.districts.entity.AccessToRegisterDslAccept
import com.galraro.parentportallite.android.features.districts.entity.FollowedVehicle
import com.galraro.parentportallite.android.features.forgotpassword.failure.DistrictFailure
import com.galraro.parentportallite.android.features.geofences.entity.AlertZone
import com.galraro.parentportallite.android.features.geofences.eventbus.GeofenceEvent
import com.galraro.parentportallite.android.features.geofences.failure.AlertZoneFailure
import com.galraro.parentportallite.android.features.home.service.TabItem
import com.galraro.parentportallite.android.features.login.entity.Profile
import com.galraro.parentportallite.android.features.notificationVehiclesSetting.failure.EnableNotificationFailure
import com.galraro.parentportallite.android.features.notificationVehiclesSetting.service.EnableNotificationParams
import com.galraro.parentportallite.android.features.vehicles.usercase.NewGetFollowedVehiclesUseCaseParams
import com.galraro.parentportallite.android.features.wheremybus.adapter.BusMapViewPagerAdapter
import com.galraro.parentportallite.android.features.wheremybus.adapter.GeofenceAdapter
import com.galraro.parentportallite.android.features.wheremybus.entity.Bus
import com.galraro.parentportallite.android.features.wheremybus.entity.Geofence
import com.galraro.parentportallite.android.features.wheremybus.entity.GeofenceType
import com.galraro.parentportallite.android.features.wheremybus.failure.WhereMyBusFailure
import com.galraro.parentportallite.android.features.wheremybus.viewmodel.WhereMyBusViewModel
import com.galraro.parentportallite.android.shared.BitmapUtil
import com.galraro.parentportallite.android.shared.CustomMapInfoWindow
import com.galraro.parentportallite.android.shared.GoogleMapUtils
import com.galraro.parentportallite.android.shared.LocationHelper
import com.galraro.parentportallite.android.shared.LocationUtil
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.firebase.Analytics
import com.galraro.parentportallite.android.shared.getRadius
import com.galraro.parentportallite.android.shared.toLatLong
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils

import io.realm.Realm

import java.util.Date

import javax.inject.Inject

import kotlin.math.max

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the map's ready, camera-move and camera-idle listener and as a home tab, so the map and
 * the home screen call straight into these overrides.
 */
class WhereMyBusFragment : BaseFragment(), OnMapReadyCallback,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, TabItem {
    /**
     * Assigned in initializeViewModel before super.onCreate runs; onResume and
     * updateWhenClickToBusCardHome check isInitialized before using it, while onPause and
     * onDestroy use it directly.
     */
    internal lateinit var whereMyBusViewModel: WhereMyBusViewModel
    /**
     * The alert zone sheet starts collapsed, does not fit its contents and opens half-way at
     * EXPAND_ALERT_ZONE_SHEET_HALF_OPEN_RATIO; it is set up in initializeView.
     */
    private lateinit var alertZoneBottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * The vehicle sheet starts expanded, and its state and slide offset decide the map's bottom
     * padding through setMapPadding.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * This and the other injected fields are filled by appComponent.inject in initializeViewModel,
     * which runs at the top of onCreate, so they are set before any view or map callback reads
     * them.
     */
    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var navigator: Navigator

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var followedBusAdapter: BusMapViewPagerAdapter

    @Inject
    lateinit var geofenceAdapter: GeofenceAdapter

    @Inject
    lateinit var tenantSettingUtils: TenantSettingUtils

    @Inject
    lateinit var realm: Realm

    /**
     * Set by setCurrentSelectedBus and again by updateFollowedBusSelected; it stays null until a
     * non-empty vehicle list arrives, and until then the add-zone button, zone taps and geofence
     * drawing do nothing.
     */
    private var selectedFollowedBus : FollowedVehicle? = null
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Null until onMapReady; the drawing, zoom and padding methods skip their work while it is
     * null, and getBusStatus sends no request at all.
     */
    private var googleMap: GoogleMap? = null
    private var locationHelper: LocationHelper? = null
    /**
     * The device's own position, taken only from the first location result because later results
     * are ignored while this is non-null; the locate button animates to it.
     */
    private var currentLocation : LatLng? = null
    /**
     * Index of the selected card; it survives list reloads and is clamped into the new list's
     * range in renderGetFollowedVehiclesSuccess.
     */
    private var lastPosition = 0
    /**
     * The single bus marker on the map; every path that draws a new one removes the old one first,
     * so there is never more than one.
     */
    private var mapMarkerCurrent: Marker? = null
    /**
     * Latest non-zero bus position from a status result; it is cleared when a different bus is
     * chosen or the list comes back empty.
     */
    private var currentBusLocation: LatLng? = null
    /**
     * Position at which the bus marker was last drawn; drawCurrentBus(false) compares it with
     * currentBusLocation and skips a redraw when they are equal.
     */
    private var lastBusLocation: LatLng? = null
    /**
     * Circles and markers are appended in the same order as the alert zone list, so a REMOVE
     * event's position indexes the circle, the marker and the adapter row alike.
     */
    private var geofenceCircles = mutableListOf<Circle>()
    private var geofenceMarkers = mutableListOf<Marker>()
    /**
     * Makes sure the camera is moved to the bus only on the first valid status after each
     * selection; later polls redraw the marker but leave the camera where the user put it.
     */
    private var isAlreadyMoveCameraToBusPosition = false
    /**
     * Pending ids from a notification or a home-card tap; they are used by the next vehicle list
     * render to choose the card and are then emptied.
     */
    private var vehicleIdNotification : String = String.empty()
    private var registrationCodeIdNotification: String = String.empty()
    /**
     * Always 0 once getBottomSheetHeight runs, so the collapsed sheet adds no map padding.
     */
    private var bottomSheetCollapsedHeight : Int = 0
    /**
     * Measured height of the vehicle sheet, refreshed on every layout pass by
     * bottomSheetLayoutListener.
     */
    private var bottomSheetExpandedHeight: Int = 0
    /**
     * Null until the first zoomToBusLocation sets it to 14; after that onCameraIdle copies the
     * map's zoom into it, so later bus zooms keep the user's chosen zoom.
     */
    private var currentZoomLevel: Float? = null

    companion object {
        /**
         * setRetainInstance(true) keeps this fragment instance, and its fields, across activity
         * recreation.
         */
        fun newInstance() = WhereMyBusFragment().apply { setRetainInstance(true) }
        const val TAG = "WhereMyBusFragment"
        /**
         * Width of each vehicle card as a share of the list width; for a 1000 px list, cards are
         * 850 px wide, so part of the next card stays visible.
         */
        const val UPCOMING_TRIP_RATIO_CARD = 0.85
        /**
         * Fraction of the parent's height used by the alert zone sheet in STATE_HALF_EXPANDED; it
         * applies because isFitToContents is false.
         */
        const val EXPAND_ALERT_ZONE_SHEET_HALF_OPEN_RATIO = 0.7f
        // The confirmation texts of the bus's notification switch are the localisation keys of
        // the disable and enable messages.
        const val KEY_NOTIFICATION_VEHICLE_IS_UNABLE_CONFIRM_MESSAGE = com.galraro.parentportallite.android.shared.Configs.NOTIFICATION_VEHICLE_IS_DISABLE_MESSAGE
        const val KEY_NOTIFICATION_VEHICLE_IS_ENABLE_CONFIRM_MESSAGE = com.galraro.parentportallite.android.shared.Configs.NOTIFICATION_VEHICLE_IS_ENABLE_MESSAGE
    }

    /**
     * Injection and LiveData observers are set up before super.onCreate, and location tracking is
     * registered after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initializeViewModel()
        super.onCreate(savedInstanceState)
        initializeTrackingLocation()
    }

    /**
     * Routes followed vehicles, bus status and alert zones to their render methods and every
     * failure to handleFailure, then stores the view model for the rest of the fragment.
     */
    private fun initializeViewModel() {
        appComponent = (activity?.application as BaseApplication).appComponent
        appComponent.inject(this)
        val viewModel = ViewModelProviders.of(this, viewModelFactory)[WhereMyBusViewModel::class.java]
        observe(viewModel.followedVehicles, ::renderGetFollowedVehiclesSuccess)
        observe(viewModel.bus, ::renderGetBusSuccess)
        observe(viewModel.alertZones, ::renderGetAlertZoneListSuccess)
        observeFailure(viewModel.failure, ::handleFailure)
        whereMyBusViewModel = viewModel
    }

    /**
     * Runs on every global layout pass, not only the first: it re-measures the vehicle sheet and
     * reapplies the padding for the sheet's current state. It is added in getBottomSheetHeight and
     * removed in onDestroyView.
     */
    private val bottomSheetLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val view = requireView().findViewById<LinearLayout>(R.id.vehicleBottomSheet)
            bottomSheetExpandedHeight = view.measuredHeight
            setMapPadding(bottomSheetBehavior.state)
        }
    }

    /**
     * Does nothing if the fragment is not attached to an activity; the helper's activity results
     * are forwarded from onActivityResult.
     */
    private fun initializeTrackingLocation() {
        activity?.let {
            locationHelper = LocationHelper(it)
            locationHelper?.register(locationCallback)
            locationHelper?.checkPermissions()
        }
    }

    /**
     * Stores only the first location reported; missing coordinates become zero through orZero.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            super.onLocationResult(locationResult)
            if (currentLocation == null) {
                val latitude = locationResult?.lastLocation?.latitude.orZero()
                val longitude = locationResult?.lastLocation?.longitude.orZero()
                currentLocation = LatLng(latitude, longitude)
            }
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability?) {
            super.onLocationAvailability(locationAvailability)
        }
    }

    /**
     * EventBus delivers the latest sticky GeofenceEvent on register, so an event posted while the
     * editor was on top is handled as soon as this fragment starts again.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * Unregistered on stop so no event reaches the fragment while it is not visible.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reloads the vehicle list on every resume and hides the option button and notification panel
     * until alert zones and status answer again.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume WhereMyBusFragment")
        getVehiclesFollowedToServer()
        requireView().findViewById<ImageView>(R.id.whereMyBusMoreOption).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.whereMyBusMyMainNotificationSetting).visibility = View.GONE
        // Resumes the view model's interval job, which onPause pauses.
        if (::whereMyBusViewModel.isInitialized) {
            whereMyBusViewModel.resumeIntervalJob()
        }
    }

    override fun onPause() {
        super.onPause()
        whereMyBusViewModel.pauseIntervalJob()
    }

    /**
     * The location helper sees every result, including cancelled ones, before this fragment looks
     * only at RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        locationHelper?.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1234 -> {

                    // TODO work with responses from editor
                    val editedGeofence = data?.extras?.getParcelable<Geofence>("editing_geofence") ?: Geofence.empty()
                    Log.e("editor", "geofence = ${editedGeofence}")
                }
            }
        }
    }

    /**
     * The view model is disposed and location updates unregistered before super.onDestroy.
     */
    override fun onDestroy() {
        whereMyBusViewModel.dispose()
        locationHelper?.unregister()
        super.onDestroy()
    }

    /**
     * Order matters: texts first, then sheets and adapters, then the async map, and only then
     * listeners, because setUpAction reads bottomSheetBehavior and the adapters that
     * initializeView sets up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()
        initializeMapView()
        setUpAction()

        // analytics
        Analytics.setCurrentScreen(activity, "screen_where_my_bus")
    }

    /**
     * Removes the layout listener added in getBottomSheetHeight so it stops firing for this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val view = requireView().findViewById<LinearLayout>(R.id.vehicleBottomSheet)
        view.viewTreeObserver.removeOnGlobalLayoutListener(bottomSheetLayoutListener)
    }

    /**
     * Lets the zone adapter keep its row states in the saved bundle when it has been injected.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::geofenceAdapter.isInitialized) {
            geofenceAdapter.saveStates(outState)
        }
    }

    /**
     * Restores the zone adapter's row states only when a bundle exists and the adapter is
     * injected.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null && ::geofenceAdapter.isInitialized) {
            geofenceAdapter.restoreStates(savedInstanceState)
        }
    }

    override fun layoutId() = R.layout.fragment_where_my_bus

    /**
     * The add-zone button is disabled while the camera moves, so a new zone is never started from
     * a camera target that is still changing.
     */
    override fun onCameraMove() {
        requireView().findViewById<ImageButton>(R.id.geofenceMapAddButton).isEnabled = false
    }

    /**
     * Re-enables the add-zone button, records the user's zoom once a zoom level has been set, and
     * hides the loading overlay after any camera movement ends.
     */
    override fun onCameraIdle() {
        requireView().findViewById<ImageButton>(R.id.geofenceMapAddButton).isEnabled = true
        if (currentZoomLevel != null) {
            val currentZoom = googleMap?.cameraPosition?.zoom
            currentZoomLevel = currentZoom!!
        }
        hideLoading()
    }

    /**
     * The map is stored even without permission, but then it gets no padding, no my-location layer
     * and no locate button.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap?) {
        googleMap = map
        if (ActivityCompat.checkSelfPermission(activity!!,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(activity!!,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // Applies the padding for the sheet's current state, since the layout listener may have
        // run before the map existed.
        setMapPadding(bottomSheetBehavior.state)
        googleMap?.isMyLocationEnabled = true
        // The map's own button is hidden; the custom image below takes its place.
        googleMap?.uiSettings?.isMyLocationButtonEnabled = false
        requireView().findViewById<ImageView>(R.id.whereMyBusMyCurrentLocation).visibility = View.VISIBLE
        // The button animates to currentLocation, the device's position, and does nothing until a
        // location result has arrived.
        requireView().findViewById<ImageView>(R.id.whereMyBusMyCurrentLocation).setOnClickListener {
            moveToCurrentBusLocation()
        }
    }

    /**
     * Configures both sheets, starts measuring the vehicle sheet's height and attaches the list
     * adapters; setUpAction relies on all of these.
     */
    private fun initializeView() {
        bottomSheetBehavior =
            BottomSheetBehavior.from(requireView().findViewById<LinearLayout>(R.id.vehicleBottomSheet))
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        alertZoneBottomSheetBehavior =
            BottomSheetBehavior.from(requireView().findViewById<LinearLayout>(R.id.alertZoneBottomSheet))
        alertZoneBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        alertZoneBottomSheetBehavior.isFitToContents = false
        alertZoneBottomSheetBehavior.halfExpandedRatio = EXPAND_ALERT_ZONE_SHEET_HALF_OPEN_RATIO
        getBottomSheetHeight()
        setupAdapters()
    }

    /**
     * Asks the child map fragment for its map; onMapReady receives it later.
     */
    private fun initializeMapView() {
        mapFragment =
            childFragmentManager.findFragmentById(R.id.whereMyBusMap) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /**
     * Each label text is read from the language cache by its key.
     */
    private fun setTextForLayout() {
        requireView().findViewById<TextView>(R.id.whereMyBusTitle).text =
            getTextFromLanguageCache("where_my_bus_title")
        requireView().findViewById<TextView>(R.id.whereMyBusNotFound).text =
            getTextFromLanguageCache("where_my_bus_not_found_location")
        requireView().findViewById<TextView>(R.id.whereMyBusOutSideMessage).text =
            getTextFromLanguageCache("where_my_bus_out_side")
        requireView().findViewById<TextView>(R.id.whereMyBusMyNotificationSettingText).text =
            getTextFromLanguageCache("notification_vehicle_is_disable_message")
        requireView().findViewById<TextView>(R.id.whereMyBusVehicleListEmpty).text =
            getTextFromLanguageCache("where_my_bus_followed_bus_list_empty_view")
        requireView().findViewById<TextView>(R.id.close).text =
            getTextFromLanguageCache("general_close")
        requireView().findViewById<TextView>(R.id.vehicleInformationLabel).text =
            getTextFromLanguageCache("general_vehicle_information")
        requireView().findViewById<TextView>(R.id.routeCodeLabel).text =
            getTextFromLanguageCache("general_route_code")
        requireView().findViewById<TextView>(R.id.alertZone).text =
            getTextFromLanguageCache("where_my_bus_alert_zone_title")
        requireView().findViewById<TextView>(R.id.emptyAlertZone).text =
            getTextFromLanguageCache("alert_zone_list_empty_view_message")
    }

    /**
     * Wires sheet callbacks, card and zone clicks and the add and close buttons; it must run after
     * initializeView has created the sheet behaviours.
     */
    private fun setUpAction() {
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Expanding the vehicle sheet frames the alert zones; collapsing it returns
                    // the camera to the bus when a bus position is known.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        setMapPadding(newState)
                        zoomToGeofences()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        setMapPadding(newState)
                        currentBusLocation?.let { zoomToBusLocation(it) }
                    }
                }
            }

            // During a drag the state is neither expanded nor collapsed, so setMapPadding
            // interpolates with this offset.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                Log.d("onSlide", "slideOffset: $slideOffset")
                setMapPadding(bottomSheetBehavior.state, slideOffset)
            }
        })

        // A tap on the card that is already selected is ignored, so the map and data are not
        // reloaded.
        followedBusAdapter.clickListener = { vehicle, position ->
            if (isSelectedNewVehicle(position)) {
                onVehicleListSelected(vehicle, position)
            }
        }

        // Opens the alert zone panel at half height.
        followedBusAdapter.seeAllVehicleClickListener = { _, _ ->
            showAlertZonePanel()
        }

        // Starts adding an alert zone for the tapped card's vehicle when it is not null.
        followedBusAdapter.createAlertZoneClickListener = { vehicle, _ ->
            vehicle?.let {
                actionAddAlertZone(it)
            }
        }

        // The map's add button works only after a bus has been selected.
        requireView().findViewById<ImageButton>(R.id.geofenceMapAddButton).setSafeOnClickListener {
            selectedFollowedBus?.let {
                actionAddAlertZone(it)
            }
        }

        // Collapses the alert zone panel.
        requireView().findViewById<TextView>(R.id.close).setSafeOnClickListener {
            closeAlertZonePanel()
        }

        // Opens the editor for the tapped zone, only when a bus is selected and the fragment has a
        // context.
        geofenceAdapter.clickListener = { data, position ->
            selectedFollowedBus?.let{ vehicle ->
                context?.let { context ->
                    actionSelectedAlertZone(vehicle, context, data, position)
                }
            }
        }

        // The adapter passes the row position, which the confirmation dialog later hands to
        // DeleteAlertZoneCallback.
        geofenceAdapter.clickListenerRemoveGeofence = {
            showDialogDeleteAlertZone(it)
        }
    }

    /**
     * Resets the collapsed height to 0 and measures the expanded height later, because the sheet
     * has no measured size until layout runs.
     */
    private fun getBottomSheetHeight(){
        bottomSheetCollapsedHeight = 0
        val view = requireView().findViewById<LinearLayout>(R.id.vehicleBottomSheet)
        view.viewTreeObserver.addOnGlobalLayoutListener(bottomSheetLayoutListener)
    }

    private fun setupAdapters() {
        // checkLayoutParams forces each child's width to UPCOMING_TRIP_RATIO_CARD of the list's
        // width and accepts any params by returning true.
        val layoutManager = object : LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false) {
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                lp?.apply { width = (getWidth() * UPCOMING_TRIP_RATIO_CARD).toInt() }
                return true
            }
        }

        requireView().findViewById<RecyclerView>(R.id.whereMyBusVehicleList).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.whereMyBusVehicleList).adapter = followedBusAdapter
        requireView().findViewById<RecyclerView>(R.id.whereMyBusVehicleList)
            .addItemDecoration(MarginItemDecoration(resources.getDimension(R.dimen._10sdp).toInt()))
        requireView().findViewById<RecyclerView>(R.id.geofenceMapList).layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.geofenceMapList).adapter = geofenceAdapter
    }

    /**
     * The bus's notification setting is read from the first alert zone's enabled flag; with no
     * zones or no flag it is true.
     */
    private fun getNotificationSettingEnableByAlertZone() : Boolean {
        return whereMyBusViewModel.alertZones.value?.firstOrNull()?.enabled
            ?: true
    }

    /**
     * Opens the editor for an existing zone, passing the zone and its list position; nothing
     * happens when the vehicle id is empty. With no zones loaded, notifications count as enabled.
     */
    private fun actionSelectedAlertZone(vehicle: FollowedVehicle, context: Context, data: Geofence, position: Int) {
        if (vehicle.vehicleid.isNotEmpty()) {
            val isNotHaveGeofenceYet = whereMyBusViewModel.alertZones.value.isNullOrEmpty()
            val isNotificationEnabled = if (isNotHaveGeofenceYet) true else getNotificationSettingEnableByAlertZone()
            navigator.showGeofenceEditor(context, vehicle, vehicle.vehicleid,
                false, isNotificationEnabled, data, position
            )
        }
    }

    /**
     * Keeps lastPosition, the adapter's highlighted position and selectedFollowedBus in step, then
     * scrolls to the card and rebinds all cards.
     */
    private fun updateFollowedBusSelected(vehicle: FollowedVehicle, position: Int) {
        lastPosition = position
        followedBusAdapter.currentPosition = position
        requireView().findViewById<RecyclerView>(R.id.whereMyBusVehicleList).scrollToPosition(position)
        followedBusAdapter.notifyDataSetChanged()
        selectedFollowedBus = vehicle
    }

    /**
     * True when the tapped position differs from the adapter's highlighted position.
     */
    internal fun isSelectedNewVehicle(newPosition: Int): Boolean {
        return followedBusAdapter.currentPosition != newPosition
    }

    /**
     * Opens the panel to half height only when it is neither expanded nor half expanded, so an
     * open panel keeps its height.
     */
    internal fun showAlertZonePanel() {
        with(alertZoneBottomSheetBehavior) {
            if (state != BottomSheetBehavior.STATE_EXPANDED && state != BottomSheetBehavior.STATE_HALF_EXPANDED) {
                state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        }
    }

    private fun closeAlertZonePanel() {
        alertZoneBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Asks before deleting; OK hands the position to DeleteAlertZoneCallback, while Cancel rebinds
     * the zone rows when the list is not empty and closes the dialog.
     */
    private fun showDialogDeleteAlertZone(position: Int) {
        val btOk = getTextFromLanguageCache("general_ok")
        val btCancel = getTextFromLanguageCache("general_cancel")
        val content = getTextFromLanguageCache("alert_zone_list_confirm_delete")
        activity?.let { context ->
            MaterialDialog.Builder(context)
                .content(content)
                .positiveText(btOk)
                .negativeText(btCancel)
                .onPositive(DeleteAlertZoneCallback(this, content, btOk, btCancel, position))
                .onNegative { dialog, _ ->
                    if (::geofenceAdapter.isInitialized) {
                        if (geofenceAdapter.geofenceCollection.isNotEmpty()) {
                            geofenceAdapter.notifyDataSetChanged()
                        }
                    }
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * Needs the activity, a selected bus and a ready map; with six or more zones in the list a
     * maximum-reached dialog is shown instead of the editor.
     */
    private fun actionAddAlertZone(vehicle: FollowedVehicle) {
        safeLet(getActivity(), selectedFollowedBus, googleMap) { activity, selectedFollowedBus, googleMap ->
            if (geofenceAdapter.itemCount >= 6 ) {
                // Check restrictions
                showDialogReachMaximumAlertZone()
            } else {
                navigateToAddAlertZoneScreen(selectedFollowedBus, vehicle, activity, googleMap)
            }
        }
    }

    /**
     * Stores the camera's current target in preference as strings before opening the editor for a
     * new zone; a null target is stored as the text "null". The id check uses the selected bus,
     * while the editor gets the vehicle that was passed in.
     */
    private fun navigateToAddAlertZoneScreen(
        selectedFollowedBus: FollowedVehicle,
        vehicle: FollowedVehicle,
        activity: FragmentActivity,
        googleMap: GoogleMap
    ) {
        val cameraPos = googleMap.cameraPosition
        val center = cameraPos?.target
        preference.lastLatitude = center?.latitude.toString()
        preference.lastLongitude = center?.longitude.toString()
        if (selectedFollowedBus.vehicleid.isNotEmpty()) {
            val isNotHaveGeofenceYet = whereMyBusViewModel.alertZones.value.isNullOrEmpty()
            val isNotificationEnabled = if (isNotHaveGeofenceYet) true else getNotificationSettingEnableByAlertZone()
            navigator.showGeofenceEditor(activity, vehicle, vehicle.vehicleid,
                false, isNotificationEnabled, null, null,
                isNotificationEnabled
            )
        }
    }

    /**
     * Shows the maximum-zone message with a single OK button.
     */
    private fun showDialogReachMaximumAlertZone() {
        activity?.let { activity ->
            val btn = getTextFromLanguageCache("general_ok")
            val content = getTextFromLanguageCache("alert_zone_editor_error_maximum")
            MaterialDialog.Builder(activity)
                .content(content)
                .positiveText(btn)
                .show()
        }
    }

    /**
     * Sends the new notification setting for the vehicle with showLoading as its loading hook, and
     * sets the panel text to strText at once, before the request answers.
     */
    internal fun actionWhenEnabledNotification(pro: Profile, vehicle: FollowedVehicle, isEnable: Boolean, strText : String) {
        whereMyBusViewModel.enableNotificationVehicles(
            ::showLoading,
            EnableNotificationParams(pro.getEmail(), vehicle.vehicleid, "PPL", isEnable, vehicle.registrationCodeId)
        )
        requireView().findViewById<TextView>(R.id.whereMyBusMyNotificationSettingText).text =
            strText
    }

    /**
     * Adds one circle and one marker per zone, appended in list order, without clearing first, so
     * callers clear the map beforehand. An exception is only logged, and any shapes already added
     * stay on the map.
     */
    private fun drawGeofences(data: List<AlertZone>) {
        try {
            safeLet(selectedFollowedBus, getActivity(), googleMap) { selectedFollowedBus, activity, googleMap ->
                if (data.isNotEmpty()) {
                    data.forEach { geofence ->
                        // Draw circle
                        val bigCircle =
                            GoogleMapUtils.drawNotificationCircle(googleMap,
                                geofence.alertZoneLocation?.toLatLong(),
                                geofence.alertZoneLocation.getRadius())
                        geofenceCircles.add(bigCircle)
                        // Draw marker
                        val marker =
                            googleMap.addMarker(
                                MarkerOptions()
                                    .position(geofence.alertZoneLocation.toLatLong())
                                    .icon(
                                        BitmapDescriptorFactory.fromBitmap(
                                            BitmapUtil.getBitmapFromVectorDrawable(
                                                activity,
                                                R.drawable.ic_alert_zone
                                            )
                                        )
                                    ))
                        geofenceMarkers.add(marker)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "error = " + e.toString())
        }
    }

    /**
     * With isClearMap true the marker is redrawn at the current position after the map was
     * cleared; with false it is redrawn only when the bus has moved since the last drawing.
     */
    private fun drawCurrentBus(isClearMap: Boolean) {
        if (isClearMap) {
            currentBusLocation?.let {
                drawIconBusOnMap(it)
            }
        } else {
            if (currentBusLocation != null && lastBusLocation != currentBusLocation) {
                drawIconBusOnMap(currentBusLocation!!)
            }
        }
    }

    /**
     * Removes the old marker, then adds a bus icon whose title is the formatted last update time;
     * the second check always passes because the first block leaves the marker null. Errors are
     * only logged.
     */
    private fun drawIconBusOnMap(busLocation: LatLng) {
        try {
            safeLet(activity, googleMap) { activity, googleMap ->
                if (mapMarkerCurrent != null) {
                    mapMarkerCurrent?.remove()
                    mapMarkerCurrent = null
                }
                if (mapMarkerCurrent == null) {
                    val lastUpdateTime = whereMyBusViewModel.bus.value?.lastUpdateTime
                    val dateShow = if (lastUpdateTime != null) Date(lastUpdateTime).toDateTimeFormatString(activity, 2) ?: String.empty() else String.empty()

                    // Draw marker custom info window
                    googleMap.setInfoWindowAdapter(CustomMapInfoWindow(activity as Context))
                    val drawablePoint = MarkerOptions()
                        .position(LatLng(busLocation.latitude, busLocation.longitude))
                        .title(dateShow)
                        .icon(BitmapDescriptorFactory.fromBitmap(
                            BitmapUtil.getBitmapFromVectorDrawable(activity as Context, R.drawable.ic_bus_front)
                        ))

                    // The info window opens at once only when there is a timestamp to show.
                    mapMarkerCurrent = googleMap.addMarker(drawablePoint)
                    // Instantly show info window if have info timestamp
                    if (dateShow.isNotEmpty()) {
                        mapMarkerCurrent?.showInfoWindow()
                    }
                    // Recorded so the next drawCurrentBus(false) can skip an unchanged position.
                    lastBusLocation = busLocation
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "error = " + e.toString())
        }
    }

    /**
     * Frames the zone markers: one marker gives a zoom of 14 on that marker, two to six use
     * LocationUtil.createBoundsWithMinDiagonal with 240 px padding, and zero or more than six
     * leave the camera as it is. The loading overlay is hidden whether the animation finishes or
     * is cancelled.
     */
    private fun zoomToGeofences() {
        try {
            googleMap?.let {
                val numberMarker = geofenceMarkers.size
                when (numberMarker) {
                    1 -> {
                        val cam = CameraUpdateFactory.newLatLngZoom(
                            LatLng(geofenceMarkers[0].position.latitude, geofenceMarkers[0].position.longitude), 14f)
                        googleMap?.animateCamera(cam, object : GoogleMap.CancelableCallback {
                            override fun onFinish() {
                                hideLoading()
                            }

                            override fun onCancel() {
                                hideLoading()
                            }
                        })
                    }
                    in 2..6 -> {
                        val bounds = LocationUtil.createBoundsWithMinDiagonal(geofenceMarkers)
                        googleMap?.animateCamera(
                            CameraUpdateFactory.newLatLngBounds(bounds, 240),
                            object : GoogleMap.CancelableCallback {
                                override fun onFinish() {
                                    hideLoading()
                                }

                                override fun onCancel() {
                                    hideLoading()
                                }
                            }
                        )
                    }
                    else -> Unit
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Animates to the device location at zoom 14 and hides the loading overlay when the animation
     * ends either way; nothing happens before the first location result.
     */
    private fun moveToCurrentBusLocation() {
        try {
            currentLocation?.let {
                val cu = CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 14f)
                googleMap?.animateCamera(cu, object : GoogleMap.CancelableCallback {
                    override fun onFinish() {
                        hideLoading()
                    }

                    override fun onCancel() {
                        hideLoading()
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The overlay is looked up each time, so it needs the fragment's view to exist.
     */
    private fun hideLoading() {
        requireView().findViewById<LinearLayout>(R.id.whereMyBusLoading)?.visibility = View.GONE
    }

    internal fun showLoading() {
        requireView().findViewById<LinearLayout>(R.id.whereMyBusLoading)?.visibility = View.VISIBLE
    }

    /**
     * Handles only events with status 0 while attached: SAVE and UPDATE clear the zones but keep
     * the bus and show a toast, and REMOVE deletes the zone at event.position from the map lists
     * and the adapter. Every handled event then reloads the vehicle list, which reloads the zones.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGeofenceEvent(event: GeofenceEvent) {
        // Events with any other status, or arriving without an activity, are still removed from
        // the sticky store below.
        if (event.status == 0 && getActivity() != null) {
            if (event.geofenceType == GeofenceType.SAVE) {
                cleanGeofencesWithoutBus()
                val addSuccessMessage =
                    getTextFromLanguageCache("alert_zone_added_success_message")
                Toast.makeText(requireActivity(), addSuccessMessage, Toast.LENGTH_LONG).show()
            } else if (event.geofenceType == GeofenceType.UPDATE) {
                cleanGeofencesWithoutBus()
                val editSuccessText =
                    getTextFromLanguageCache("alert_zone_edited_success_message")
                Toast.makeText(requireActivity(), editSuccessText, Toast.LENGTH_LONG).show()
            } else if (event.geofenceType == GeofenceType.REMOVE) {
                // Remove on list map view
                if (event.position != -1) {
                    if (geofenceCircles.isNotEmpty()) {
                        geofenceCircles[event.position].remove()
                        geofenceCircles.removeAt(event.position)
                    }
                    if (geofenceMarkers.isNotEmpty()) {
                        geofenceMarkers[event.position].remove()
                        geofenceMarkers.removeAt(event.position)
                    }

                    // Remove alertZones from UI
                    geofenceAdapter.geofenceCollection.removeAt(event.position)
                    // When the last zone is gone, the list, option button and notification panel
                    // are hidden, matching renderAlertZoneListEmpty.
                    if (geofenceAdapter.geofenceCollection.isEmpty()) {
                        requireView().findViewById<RecyclerView>(R.id.geofenceMapList).visibility =
                            View.GONE
                        requireView().findViewById<ImageView>(R.id.whereMyBusMoreOption).visibility =
                            View.INVISIBLE
                        requireView().findViewById<LinearLayout>(R.id.whereMyBusMyMainNotificationSetting).visibility =
                            View.GONE
                    }
                    geofenceAdapter.notifyDataSetChanged()
                }
                hideLoading()
                val deleteSuccessText =
                    getTextFromLanguageCache("alert_zone_deleted_success_message")
                Toast.makeText(requireActivity(), deleteSuccessText, Toast.LENGTH_LONG).show()
            }
            getVehiclesFollowedToServer()
        }
        // Removes this sticky event and any other sticky GeofenceEvent so none is delivered again
        // on the next start.
        EventBus.getDefault().removeStickyEvent(event)
        val stickyEvent = EventBus.getDefault().getStickyEvent(GeofenceEvent::class.java)
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }

    /**
     * Requests the first page of followed vehicles at the default size, using the preference email
     * both for the accept record and the query.
     */
    private fun getVehiclesFollowedToServer() {
        whereMyBusViewModel.getFollowedVehicles(
            ::showLoading,
            NewGetFollowedVehiclesUseCaseParams(
                accept = AccessToRegisterDslAccept(
                    preference.email,
                    AccessRequestType.BUS_FOLLOW_REQUEST.name
                ),
                email = preference.email,
                page = Int.zero(),
                size = DslQueryRequest.toDefaultSize()
            )
        )
    }

    /**
     * Only when the map is ready, the bus id and tenant id are stored in the view model and its
     * status is requested; the camera-move flag is reset so the first valid position moves the
     * camera.
     */
    private fun getBusStatus() {
        if (googleMap != null) {
            isAlreadyMoveCameraToBusPosition = false
            whereMyBusViewModel.selectedBusId = selectedFollowedBus?.vehicleid
            whereMyBusViewModel.tenantId = selectedFollowedBus?.tenantId
            val selectedBusId = whereMyBusViewModel.selectedBusId!!
            val tenantId = whereMyBusViewModel.tenantId!!
            whereMyBusViewModel.getBusStatus(selectedBusId, tenantId)
        }
    }

    /**
     * Empties the adapter's zone list before the request, so rows of the previous bus are not
     * kept.
     */
    private fun getAlertZonesOfVehicle(vehicleId: String, registrationCodeId: String) {
        if (geofenceAdapter.geofenceCollection.isNotEmpty()) {
            geofenceAdapter.geofenceCollection.clear()
        }
        whereMyBusViewModel.getAlertZones(
            preference.email,
            vehicleId,
            registrationCodeId
        )
    }

    /**
     * Hides the not-found and out-of-area views and the loading overlay, then chooses the card.
     * With pending ids, a match at index 2 sets lastPosition to 2, and no match gives -1, which
     * max turns into 0. Without pending ids lastPosition is kept and only clamped: 4 in a new list
     * of 3 becomes 2.
     */
    private fun renderGetFollowedVehiclesSuccess(followedVehicles: List<FollowedVehicle>?) {
        requireView().findViewById<TextView>(R.id.whereMyBusNotFound).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.whereMyBusOutSideNoneAction).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.whereMyBusOutSide).visibility = View.GONE
        hideLoading()
        if (!(followedVehicles.isNullOrEmpty())) {
            // Case in special situation when notification click -> Update bus focused
            var busSelectedIndex: Int
            if (vehicleIdNotification.isNotEmpty() && registrationCodeIdNotification.isNotEmpty()) {
                // Match both vehicle id and registration code
                busSelectedIndex = followedVehicles.indexOfFirst { vehicle ->
                    vehicleIdNotification == vehicle.vehicleid && registrationCodeIdNotification == vehicle.registrationCodeId
                }
                lastPosition = max(0, busSelectedIndex)
            } else if (vehicleIdNotification.isNotEmpty()) {
                // Match vehicle id only
                busSelectedIndex = followedVehicles.indexOfFirst { vehicle ->
                    vehicleIdNotification == vehicle.vehicleid
                }
                lastPosition = max(0, busSelectedIndex)
            }

            // Reset data
            vehicleIdNotification = String.empty()
            registrationCodeIdNotification = String.empty()
            followedBusAdapter.collection = followedVehicles.toMutableList()
            // UI
            requireView().findViewById<RecyclerView>(R.id.whereMyBusVehicleList).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.whereMyBusVehicleListEmpty).visibility = View.GONE
            lastPosition = lastPosition.coerceIn(0, followedBusAdapter.collection.lastIndex)
            followedBusAdapter.currentPosition = lastPosition
            requireView().findViewById<RecyclerView>(R.id.whereMyBusVehicleList).scrollToPosition(lastPosition)
            // Selecting the bus starts the status and alert zone requests for it.
            setCurrentSelectedBus(
                followedVehicles[lastPosition]
            )
        } else {
            // An empty or null list clears the selection, the cards and the map.
            handleUIWhenListBusEmpty()
        }
    }


    /**
     * Takes the first zone's enabled flag, defaulting to true, as the selected bus's notification
     * setting, shows the option button and renders the list; an empty or null result shows the
     * empty view. Either way the completion callback runs once and is then reset to its default.
     */
    private fun renderGetAlertZoneListSuccess(alertZones: List<AlertZone>?) {
        if (!alertZones.isNullOrEmpty()) {
            // Update current notification status for vehicle bus
            val newNotificationSetting = alertZones.first().enabled ?: true
            updateNotificationSettingForCurrentSelectedBus(newNotificationSetting)

            // Display notification setting ui
            safeLet(getActivity(), selectedFollowedBus) { activity, selectedFollowedBus ->
                showOptionNotification(activity, selectedFollowedBus)
            }

            // Render alert zone UI
            renderAlertZoneListData(alertZones)
        } else {
            // Render empty view of list
            renderAlertZoneListEmpty()
        }

        getAlertZoneCompleteCallback()

        // Override callback back to default
        getAlertZoneCompleteCallback = {
            EventBus.getDefault().postSticky(AlertZoneContentLoadedEvent())
        }
    }

    /**
     * Runs after each alert zone result; by default it posts a sticky AlertZoneContentLoadedEvent,
     * and a replacement assigned here runs for one result only.
     */
    internal var getAlertZoneCompleteCallback: () -> Unit = {
        EventBus.getDefault().postSticky(AlertZoneContentLoadedEvent())
    }

    /**
     * Converts each zone through AlertZone.transformToGeo for the adapter, draws the zones on the
     * map and frames them with the camera.
     */
    private fun renderAlertZoneListData(alertZones: List<AlertZone>) {
        geofenceAdapter.geofenceCollection = alertZones.map { AlertZone.transformToGeo(it) }.toMutableList()
        geofenceAdapter.notifyDataSetChanged()
        drawGeofences(alertZones)
        zoomToGeofences()
        requireView().findViewById<TextView>(R.id.emptyAlertZone).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.geofenceMapList).visibility = View.VISIBLE
    }

    /**
     * Shows the empty text and hides the zone list, the option button and the notification panel.
     */
    private fun renderAlertZoneListEmpty() {
        // View for alert zone
        requireView().findViewById<TextView>(R.id.emptyAlertZone).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.geofenceMapList).visibility = View.GONE
        // View for setting
        requireView().findViewById<ImageView>(R.id.whereMyBusMoreOption).visibility = View.INVISIBLE
        requireView().findViewById<LinearLayout>(R.id.whereMyBusMyMainNotificationSetting).visibility = View.GONE
    }

    /**
     * Every status result removes the old marker and clears lastBusLocation, so
     * drawCurrentBus(false) below always redraws. A null bus, or a latitude or longitude of 0,
     * counts as not found: latitude 0 with longitude 105 shows the not-found text.
     */
    private fun renderGetBusSuccess(bus: Bus?) {
        hideLoading()
        requireView().findViewById<ImageView>(R.id.whereMyBusOutSideNoneAction).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.whereMyBusOutSide).visibility = View.GONE
        lastBusLocation = null
        if (mapMarkerCurrent != null) {
            mapMarkerCurrent?.remove()
            mapMarkerCurrent = null
        }

        if (bus != null && (bus.latitude ?: 0F) != 0F && (bus.longitude ?: 0F) != 0F) {
            requireView().findViewById<TextView>(R.id.whereMyBusNotFound).visibility = View.GONE
            currentBusLocation = LatLng(bus.latitude?.toDouble().orZero(), bus.longitude?.toDouble().orZero())
            drawCurrentBus(false)
            // The camera moves only on the first valid position after a selection; the flag is
            // reset in getBusStatus and setCurrentSelectedBus.
            if (!isAlreadyMoveCameraToBusPosition) {
                if (currentBusLocation != null) {
                    currentBusLocation?.let {
                        zoomToBusLocation(it)
                    }
                    isAlreadyMoveCameraToBusPosition = true
                }
            }
        } else {
            requireView().findViewById<TextView>(R.id.whereMyBusNotFound).visibility = View.VISIBLE
            hideLoading()
        }
    }

    /**
     * Does nothing before the view model is set; otherwise it removes the bus marker and position,
     * and stores the bundle's vehicle id and registration code as pending ids, keeping the
     * previous value when an id is missing or empty. The stored ids are used by the next vehicle
     * list render.
     */
    override fun updateWhenClickToBusCardHome(data: Bundle) {
        if (::whereMyBusViewModel.isInitialized) {
            lastBusLocation = null
            if (mapMarkerCurrent != null) {
                mapMarkerCurrent?.remove()
                mapMarkerCurrent = null
            }
            currentBusLocation = null
            val registrationCodeIdBusTopic = data.getString("vehicle_id_item_code")
            val vehicleIdBusTopic = data.getString("vehicle_id_item")
            if (!vehicleIdBusTopic.isNullOrEmpty()) {
                vehicleIdNotification = vehicleIdBusTopic
            }
            if (!registrationCodeIdBusTopic.isNullOrEmpty()) {
                registrationCodeIdNotification = registrationCodeIdBusTopic
            }
        }
    }

    // For Top Notification
    override fun updateWhenClickNotification(vehicleId : String, registrationCodeId: String, context: Context) {
        // Unlike the home-card path, this reloads the vehicle list at once, so the pending ids
        // take effect right away.
        vehicleIdNotification = vehicleId
        registrationCodeIdNotification = registrationCodeId
        getVehiclesFollowedToServer()
    }

    /**
     * Clears the map before requesting the new status, so the old bus and its zones disappear; the
     * zoom uses currentBusLocation only when it is still set. The loading overlay is shown before
     * the alert zone request.
     */
    private fun setCurrentSelectedBus(newSelectedBus: FollowedVehicle) {
        selectedFollowedBus = newSelectedBus
        safeLet(getActivity(), selectedFollowedBus) { activity, selectedFollowedBus ->
            // Reset flow
            isAlreadyMoveCameraToBusPosition = false
            // Main actions
            showOptionNotification(activity, selectedFollowedBus)
            cleanMap()
            getBusStatus()
            currentBusLocation?.let { bus -> zoomToBusLocation(bus) }

            showUIWhenVehicleSelected(selectedFollowedBus)
            showLoading()
            getAlertZonesOfVehicle(selectedFollowedBus.vehicleid, selectedFollowedBus.registrationCodeId)
        }
    }

    /**
     * Changes the enable flag on the selected vehicle object itself; showOptionNotification later
     * reads it to set the switch.
     */
    private fun updateNotificationSettingForCurrentSelectedBus(newSetting: Boolean) {
        selectedFollowedBus?.enable = newSetting
    }

    /**
     * Resets the view model's bus and tenant ids, empties the cards, collapses the zone panel and
     * clears the map.
     */
    private fun handleUIWhenListBusEmpty() {
        requireView().findViewById<ImageView>(R.id.whereMyBusOutSideNoneAction).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.whereMyBusOutSide).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.whereMyBusLoading).visibility = View.GONE
        whereMyBusViewModel.selectedBusId = String.empty()
        whereMyBusViewModel.tenantId = String.empty()
        followedBusAdapter.collection.clear()
        followedBusAdapter.notifyDataSetChanged()
        requireView().findViewById<RecyclerView>(R.id.whereMyBusVehicleList).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.whereMyBusVehicleListEmpty).visibility = View.VISIBLE
        closeAlertZonePanel()
        requireView().findViewById<TextView>(R.id.vehicleInformation).text = String.empty()
        cleanMap()
    }

    /**
     * The utility calls both callbacks: the first with the vehicle text, the second with the
     * route code, each with whether it is shown.
     */
    private fun showUIWhenVehicleSelected(vehicle : FollowedVehicle) {
        // The first callback also hides the route code label and value, so only the second
        // callback can show the route code again.
        val view = requireView().findViewById<LinearLayout>(R.id.alertZoneBottomSheet)
            .findViewById<View>(R.id.layoutVehicleInformation)
        tenantSettingUtils.renderTripInformation(realm, vehicle.tenantId, vehicle.vehicleName, vehicle.busnumber, vehicle.routeCode,
            { visible, information ->
                view.findViewById<TextView>(R.id.vehicleInformationLabel).visibility = if (visible) View.VISIBLE else View.GONE
                view.findViewById<TextView>(R.id.vehicleInformation).text = information
                view.findViewById<TextView>(R.id.routeCodeLabel).visibility = View.GONE
                view.findViewById<TextView>(R.id.routeCode).visibility = View.GONE
            },
            { visible, routeInfo ->
                view.findViewById<TextView>(R.id.routeCode).visibility = if (visible) View.VISIBLE else View.GONE
                view.findViewById<TextView>(R.id.routeCode).text = routeInfo
            })
    }

    /**
     * Order matters: the old bus's views and marker are cleared, the new bus is selected and its
     * data requested, and only then is the card highlighted.
     */
    internal fun onVehicleListSelected(vehicle: FollowedVehicle, position: Int) {
        setDefaultUINonSelectedBus()
        setCurrentSelectedBus(vehicle)
        updateFollowedBusSelected(vehicle, position)
    }

    /**
     * Clears the old bus's marker, positions and zone rows, and rebinds the cards.
     */
    private fun setDefaultUINonSelectedBus() {
        requireView().findViewById<LinearLayout>(R.id.whereMyBusMyMainNotificationSetting).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.whereMyBusMoreOption).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.whereMyBusOutSideNoneAction).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.whereMyBusOutSide).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.whereMyBusNotFound).visibility = View.GONE
        currentBusLocation = null
        lastBusLocation = null
        if (mapMarkerCurrent != null) {
            mapMarkerCurrent?.remove()
            mapMarkerCurrent = null
        }
        geofenceAdapter.geofenceCollection.clear()

        followedBusAdapter.notifyDataSetChanged()
    }

    /**
     * Expanded uses the measured sheet height, collapsed uses 0, and any other state interpolates:
     * with an expanded height of 600 and an offset of 0.5 the padding is 0 + 600 × 0.5 = 300.
     */
    fun setMapPadding(bottomSheetBehavior: Int, slideOffset: Float = 0F) {
        val padding = when (bottomSheetBehavior) {
            BottomSheetBehavior.STATE_EXPANDED -> bottomSheetExpandedHeight
            BottomSheetBehavior.STATE_COLLAPSED -> bottomSheetCollapsedHeight
            else -> bottomSheetCollapsedHeight + ((bottomSheetExpandedHeight - bottomSheetCollapsedHeight) * slideOffset).toInt()
        }
        googleMap?.setPadding(0, 0, 0, padding)
    }

    /**
     * Zooms to 14 the first time and to the user's last zoom after that, and hides the overlay
     * only when the view still has the loading layout. Errors are logged.
     */
    private fun zoomToBusLocation(busLocation: LatLng) {
        try {
            googleMap?.let {
                if (currentZoomLevel == null) {
                    currentZoomLevel = 14f
                }
                val position = CameraPosition.builder().target(LatLng(busLocation.latitude, busLocation.longitude))
                    .zoom(currentZoomLevel!!).build()
                it.animateCamera(CameraUpdateFactory.newCameraPosition(position), object : GoogleMap.CancelableCallback {
                    override fun onFinish() {
                        try {
                            if (requireView().findViewById<LinearLayout>(R.id.whereMyBusLoading) != null) {
                                hideLoading()
                            }
                        } catch (e: Exception) {
                            Log.e(TAG, "error = " + e.toString())
                        }
                    }
                    override fun onCancel() {
                        try {
                            if (requireView().findViewById<LinearLayout>(R.id.whereMyBusLoading) != null) {
                                hideLoading()
                            }
                        } catch (e: Exception) {
                            Log.e(TAG, "error = " + e.toString())
                        }
                    }
                })
            }
        } catch (e: Exception) {
            Log.e(TAG, "error = " + e.toString())
        }

    }

    /**
     * Clears every map shape, including the bus marker, and empties both lists so their indexes
     * keep matching the zone list.
     */
    private fun cleanMap() {
        googleMap?.clear()
        geofenceCircles.clear()
        geofenceMarkers.clear()
    }

    /**
     * Removes all zones but draws the bus marker again at its current position.
     */
    private fun cleanGeofencesWithoutBus() {
        cleanMap()
        drawCurrentBus(true)
    }

    /**
     * The option button is shown only when system notifications are allowed and the bus has at
     * least one alert zone. Each click toggles the notification panel; opening it sets the switch
     * listener again and sets the switch's starting state.
     */
    private fun showOptionNotification(context: Context, vehicleFollow : FollowedVehicle) {
        requireView().findViewById<ImageView>(R.id.whereMyBusMoreOption).setImageDrawable(context.getDrawable(R.drawable.ic_more_horiz))
        val isNotificationAllowed =
            NotificationManagerCompat.from(appContext).areNotificationsEnabled()
        // Display button info
        if (isNotificationAllowed && vehicleFollow.numberOfAlertZone > 0) {
            requireView().findViewById<ImageView>(R.id.whereMyBusMoreOption).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.whereMyBusMoreOption).setSafeOnClickListener {
                // Show panel notification on/off
                if (requireView().findViewById<LinearLayout>(R.id.whereMyBusMyMainNotificationSetting).visibility == View.VISIBLE) {
                    requireView().findViewById<LinearLayout>(R.id.whereMyBusMyMainNotificationSetting).visibility = View.GONE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.whereMyBusMyMainNotificationSetting).visibility = View.VISIBLE
                    requireView().findViewById<SwitchCompat>(R.id.whereMyBusMyNotificationSetting).setSafeOnClickListener {
                        activity?.let {
                            // The switch has already flipped when this runs, so an unchecked
                            // switch asks to confirm disabling and a checked one asks to confirm
                            // enabling.
                            val content : String = if (!requireView().findViewById<SwitchCompat>(R.id.whereMyBusMyNotificationSetting).isChecked()) getTextFromLanguageCache(KEY_NOTIFICATION_VEHICLE_IS_UNABLE_CONFIRM_MESSAGE) else getTextFromLanguageCache(KEY_NOTIFICATION_VEHICLE_IS_ENABLE_CONFIRM_MESSAGE)
                            val btOk = getTextFromLanguageCache("general_ok")
                            val btCancel = getTextFromLanguageCache("general_cancel")
                            MaterialDialog.Builder(it)
                                .content(content)
                                .positiveText(btOk)
                                .negativeText(btCancel)
                                .onPositive { _, _ ->
                                    val user = preference.userProfile
                                    // Confirming sends the switch's new state with the shown
                                    // confirmation text.
                                    actionWhenEnabledNotification(user,
                                        vehicleFollow,
                                        requireView().findViewById<SwitchCompat>(R.id.whereMyBusMyNotificationSetting).isChecked(),
                                        content)
                                }.onNegative { dialog, _ ->
                                    requireView().findViewById<SwitchCompat>(R.id.whereMyBusMyNotificationSetting).isChecked =
                                        !requireView().findViewById<SwitchCompat>(R.id.whereMyBusMyNotificationSetting).isChecked
                                    // Cancelling flips the switch back to the state it had before
                                    // the tap.
                                    dialog.dismiss()
                                }
                                .show()
                        }
                    }

                    // The switch shows the bus's stored setting, true when it is unset, and always
                    // false when system notifications are off.
                    if (NotificationManagerCompat.from(appContext).areNotificationsEnabled()) {
                        if (vehicleFollow.enable != null) {
                            requireView().findViewById<SwitchCompat>(R.id.whereMyBusMyNotificationSetting)
                                .isChecked = vehicleFollow.enable!!
                        } else {
                            requireView().findViewById<SwitchCompat>(R.id.whereMyBusMyNotificationSetting)
                                .isChecked = true
                        }
                    } else {
                        requireView().findViewById<SwitchCompat>(R.id.whereMyBusMyNotificationSetting).isChecked = false
                    }
                }
            }
        } else {
            requireView().findViewById<ImageView>(R.id.whereMyBusMoreOption).visibility = View.INVISIBLE
            requireView().findViewById<LinearLayout>(R.id.whereMyBusMyMainNotificationSetting).visibility = View.GONE
        }
    }
    /**
     * Failures not listed here, and null, leave the screen as it is.
     */
    private fun handleFailure(failure: Failure?) {
        when (failure) {
            is DistrictFailure.GetAllDistrictEmpty -> {
                requireView().findViewById<LinearLayout>(R.id.whereMyBusLoading).visibility = View.GONE
                whereMyBusViewModel.selectedBusId = String.empty()
                whereMyBusViewModel.tenantId = String.empty()
                followedBusAdapter.collection.clear()
                followedBusAdapter.notifyDataSetChanged()
                requireView().findViewById<RecyclerView>(R.id.whereMyBusVehicleList).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.whereMyBusVehicleListEmpty).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.vehicleInformation).text = String.empty()
                requireView().findViewById<LinearLayout>(R.id.whereMyBusMyMainNotificationSetting).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.whereMyBusNotFound).visibility = View.GONE
                cleanMap()
                currentBusLocation = null
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                geofenceAdapter.geofenceCollection.clear()
                geofenceAdapter.notifyDataSetChanged()
            }
            is DistrictFailure.GetAllDistrictFailed -> {
                // A failed list load empties the screen only when no cards are shown yet.
                handleUIWhenListBusFailure()
            }
            is WhereMyBusFailure.GetBusStatusOutSide -> {
                handleUIBusOutSideFailure()
            }
            is WhereMyBusFailure.WhereMyBusFailed -> {
                hideLoading()
            }
            is WhereMyBusFailure.GetBusStatusFailed -> {
                hideLoading()
            }
            is WhereMyBusFailure.GetBusStatusNotFound -> {
                hideLoading()
            }
            is AlertZoneFailure.GetListAlertZoneFailure -> {
                renderAlertZoneFailure()
            }
            is EnableNotificationFailure.EnableNotificationFailure -> {
                renderEnabledNotificationFailure()
            }
            is Failure.ServerError -> {
                showWarningNoNetworkConnection()
            }
            is Failure.NetworkConnection -> {
                showWarningNoNetworkConnection()
            }
        }
    }

    /**
     * Shows the network warning and puts the switch back to the bus's stored setting, true when
     * unset; it returns early with no selected bus or no switch.
     */
    private fun renderEnabledNotificationFailure() {
        hideLoading()
        activity?.let {
            showWarningNoNetworkConnection()
            val bus = selectedFollowedBus ?: return
            val switch = requireView().findViewById<SwitchCompat>(R.id.whereMyBusMyNotificationSetting)
                ?: return
            switch.isChecked = bus.enable ?: true
        }
    }

    /**
     * Keeps the zone rows already shown, and hides the option button and panel only when there are
     * none.
     */
    private fun renderAlertZoneFailure() {
        requireView().findViewById<LinearLayout>(R.id.whereMyBusLoading).visibility = View.GONE
        // Handle when have failure
        if (geofenceAdapter.geofenceCollection.isEmpty()) {
            requireView().findViewById<ImageView>(R.id.whereMyBusMoreOption).visibility = View.INVISIBLE
            requireView().findViewById<LinearLayout>(R.id.whereMyBusMyMainNotificationSetting).visibility = View.GONE
        }
    }

    /**
     * The current cards are kept when there are any; otherwise the ids are reset and the empty
     * view shown.
     */
    private fun handleUIWhenListBusFailure() {
        requireView().findViewById<LinearLayout>(R.id.whereMyBusLoading).visibility = View.GONE
        if (followedBusAdapter.collection.size <= 0) {
            whereMyBusViewModel.selectedBusId = String.empty()
            whereMyBusViewModel.tenantId = String.empty()
            followedBusAdapter.collection.clear()
            followedBusAdapter.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.whereMyBusVehicleList).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.whereMyBusVehicleListEmpty).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.vehicleInformation).text = String.empty()
            requireView().findViewById<LinearLayout>(R.id.whereMyBusMyMainNotificationSetting).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.whereMyBusNotFound).visibility = View.GONE
        }
    }

    /**
     * Shows the out-of-area image with a cross-fade and the out-of-area message.
     */
    private fun handleUIBusOutSideFailure() {
        requireView().findViewById<LinearLayout>(R.id.whereMyBusLoading).visibility = View.GONE

        Glide.with(requireView().findViewById<ImageView>(R.id.whereMyBusOutSideNoneAction).context)
            .load(R.drawable.img_map_visibility).transition(
                DrawableTransitionOptions.withCrossFade()
            )
            .into(requireView().findViewById<ImageView>(R.id.whereMyBusOutSideNoneAction))
        requireView().findViewById<ImageView>(R.id.whereMyBusOutSideNoneAction).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.whereMyBusOutSide).visibility = View.VISIBLE
    }
}
