/*
 * Lets the user pick an address by panning a map. The camera target is reverse-geocoded into a
 * text field, and the Done button posts the shown address and its coordinates as a sticky event,
 * then finishes the host activity. onCreate reads an address string and an optional Location from
 * the host intent and registers for device location updates. onMapReady installs the camera
 * listeners and picks a start position. Each camera move disables Done, and each camera idle runs
 * reverse geocoding again, which turns Done back on only when an address line was found.
 * isAddingChangeLocation links the two: while it is set, the next device fix moves the camera once
 * and then clears it.
 */
package com.galraro.parentportallite.android.features.transportation.view

import android.Manifest
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.extension.safeLet
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.features.studentAccessRequest.eventbus.MapSelectEvent
import com.galraro.parentportallite.android.features.transportation.entity.Location
import com.galraro.parentportallite.android.shared.LocationHelper
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Acts as its own map-ready, camera and click listener, so the map and the two buttons call back
 * into this instance.
 */
class AddScheduleFragment : BaseFragment(), OnMapReadyCallback, OnCameraIdleListener, OnCameraMoveListener, View.OnClickListener {

    private var googleMap: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null
    private var notificationCircle: Circle? = null
    /**
     * Set only when reverse geocoding gave a non-null address line for the camera target.
     */
    private var lastLocation: LatLng? = null
    private var locationHelper: LocationHelper? = null
    /**
     * True when no start position was found from the intent, so locationCallback should move the
     * camera to the next device fix.
     */
    private var isAddingChangeLocation = false
    /**
     * Coordinates paired with the text in addTransportationMapValue. It is null after a failed
     * lookup, and then Done does nothing.
     */
    private var transportationMapLocation: Location? = null
    private var mAdditionLocation: Location? = null
    /**
     * When false, the next camera idle skips geocoding and sets this back to true, so only one
     * idle is skipped.
     */
    private var isAllowToUpdateAddressFromLatLng = true

    /**
     * Because of toString on a nullable value, this holds the text "null" when the first address
     * line is null.
     */
    private var addressWhenMoveInMap: String? = null
    /**
     * Empty when the intent has no address extra.
     */
    private var mAddressStr = ""

    @Inject
    lateinit var connectivityProvider: ConnectivityProvider

    /** Monitor changes in location */
    private val locationCallback = object : LocationCallback() {
        // Acts only while isAddingChangeLocation is set and clears it after the first usable fix,
        // so later fixes do not pull the camera away from where the user panned.
        override fun onLocationResult(locationResult: LocationResult?) {
            super.onLocationResult(locationResult)

            Log.d(TAG, "callback::onLocationResult = ${locationResult?.lastLocation}")

            if (isAddingChangeLocation) {
                locationResult?.lastLocation?.let {
                    val lastLocation = LatLng(it.latitude, it.longitude)
                    moveAndZoomToSpecificLocation(lastLocation)
                    isAddingChangeLocation = false
                }
            }
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability?) {
            super.onLocationAvailability(locationAvailability)

            Log.d(TAG, "callback::onLocationAvailability = ${locationAvailability!!}")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before renderWhenScrollAddress uses connectivityProvider, which is lateinit.
        appComponent.inject(this)

        val locationHelper = LocationHelper(activity!!)
        this.locationHelper = locationHelper

        // The callback is registered here and unregistered in onDestroy, so updates stop with the
        // fragment.
        locationHelper?.register(locationCallback)
        locationHelper?.checkPermissions()

        activity?.let {
            mAddressStr = it.intent.getStringExtra(AddScheduleMapActivity.ADDRESS_KEY_STR) ?: ""
            // When present, this takes priority over mAddressStr in handleExtraAddress.
            mAdditionLocation = it.intent.getParcelableExtra<Location>(AddScheduleMapActivity.ADDITION_LOCATION_KEY)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These lookups need the inflated view, so they run here and not in onCreate.
        requireView().findViewById<TextView>(R.id.addTransportationMapValue).hint =
            getTextFromLanguageCache("add_schedule_schedule_hint_enter_address")

        requireView().findViewById<TextView>(R.id.addTransportationMapSave).text =
            getTextFromLanguageCache("general_done")

        requireView().findViewById<TextView>(R.id.addTransportationMapToolbarTitle).text =
            getTextFromLanguageCache("transportation_request_address_map_title")

        initializeView()

        initializeMapView()
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        // Stored before handleExtraAddress, because moveAndZoomToSpecificLocation does nothing
        // while googleMap is null.
        this.googleMap = googleMap

        this.googleMap?.setOnCameraIdleListener(this)
        this.googleMap?.setOnCameraMoveListener(this)

        // Runs before the permission check, so a start position from the intent is used even
        // without location permission.
        handleExtraAddress()

        // If neither location permission is granted, this returns before the my-location layer is
        // enabled.
        if (ActivityCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // Setting this without location permission throws a SecurityException, so the early return
        // above must come first.
        this.googleMap?.isMyLocationEnabled = true
    }

    /**
     * The start position is chosen in this order: the location passed in the intent, then the
     * first forward-geocoded match for the address string, then the next device fix. If the
     * geocoder returns null, the next device fix is used.
     */
    private fun handleExtraAddress() {
        activity?.let { activity ->
            try {
                if (mAdditionLocation != null) {
                    // move to the given addition location
                    val lat = mAdditionLocation!!.latitude
                    val long = mAdditionLocation!!.longitude

                    moveAndZoomToSpecificLocation(LatLng(lat, long))
                    isAddingChangeLocation = false
                } else {
                    val geocoder = Geocoder(activity.applicationContext, Locale.getDefault())
                    // maxResults is 1, so the list holds at most one match.
                    geocoder.getFromLocationName(mAddressStr, 1)?.let { addressList ->
                        val address = addressList.firstOrNull()
                        address?.let {
                            val lat = it.latitude
                            val long = it.longitude

                            moveAndZoomToSpecificLocation(LatLng(lat, long))
                            isAddingChangeLocation = false
                        } ?: apply {
                            isAddingChangeLocation = true
                        }
                    } ?: apply {
                        isAddingChangeLocation = true
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                isAddingChangeLocation = true
            }
        }
    }

    /**
     * Animates to latLng at DEFAULT_ZOOM_LEVEL. It does nothing while the map is null, and any
     * exception is printed, not rethrown.
     */
    private fun moveAndZoomToSpecificLocation(latLng: LatLng) {
        try {
            googleMap?.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.builder()
                        .target(latLng)
                        .zoom(
                            DEFAULT_ZOOM_LEVEL
                        )
                        .build()
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Disables Done during a pan so an address from before the move cannot be submitted.
     * onCameraIdle decides whether to turn it back on.
     */
    override fun onCameraMove() {
        requireView().findViewById<TextView>(R.id.addTransportationMapSave).isEnabled = false
    }

    /**
     * Nothing happens when the map is null, so Done stays disabled.
     */
    override fun onCameraIdle() {
        googleMap?.cameraPosition?.target?.let { location ->
            renderWhenScrollAddress(location)
        }
    }

    /**
     * Makes the first successful lookup show the intent's address text, not the geocoded line, so
     * the caller's wording survives the idle that follows the start animation.
     */
    private var isFirstAddress: Boolean = true

    /**
     * When offline, nothing changes: Done stays disabled from onCameraMove and the text field
     * keeps its previous value.
     */
    private fun renderWhenScrollAddress(location: LatLng) {

        safeLet(location, activity) { loc, act ->
            if (connectivityProvider.isNetworkAvailable()) {
                if (isAllowToUpdateAddressFromLatLng) {

                    val geocoder =
                        Geocoder(act.applicationContext, Locale.getDefault())
                    try {
                        geocoder.getFromLocation(loc.latitude, loc.longitude, 1)?.let { addressList ->
                            if (addressList.isNotEmpty()) {
                                requireView().findViewById<TextView>(R.id.addTransportationMapSave).visibility =
                                    View.VISIBLE

                                // When only an address string was passed, mAdditionLocation is
                                // null here, so the camera target is stored instead.
                                if (mAddressStr.isNotEmpty() && isFirstAddress) {
                                    // For example, with mAddressStr "  12 Main St " and no intent
                                    // Location, the field shows "12 Main St" and the stored
                                    // location is the camera target.
                                    setTransportationMapValue(mAddressStr.trim(), mAdditionLocation ?: Location(loc.latitude, loc.longitude))
                                    isFirstAddress = false
                                } else {
                                    setTransportationMapValue(
                                        addressList.first().getAddressLine(0)?.trim(),
                                        Location(loc.latitude, loc.longitude)
                                    )
                                }

                                addressWhenMoveInMap = addressList.first().getAddressLine(0)?.trim().toString()

                                // Compares against the text "null" produced above, so a missing
                                // address line keeps Done disabled.
                                if (addressWhenMoveInMap != "null") {
                                    lastLocation = location
                                    requireView().findViewById<TextView>(R.id.addTransportationMapSave).isEnabled =
                                        true
                                } else {
                                    requireView().findViewById<TextView>(R.id.addTransportationMapSave).isEnabled =
                                        false
                                }

                            } else {
                                requireView().findViewById<TextView>(R.id.addTransportationMapSave).visibility =
                                    View.INVISIBLE
                                requireView().findViewById<TextView>(R.id.addTransportationMapSave).isEnabled =
                                    false

                                setTransportationMapValue(
                                    getTextFromLanguageCache("general_unknown"),
                                    null
                                )
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                } else {
                    isAllowToUpdateAddressFromLatLng = true
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        this.locationHelper?.unregister()
    }

    private fun initializeMapView() {
        // The layout must contain a SupportMapFragment under geofenceDetailsMap, or this cast
        // throws.
        mapFragment = childFragmentManager.findFragmentById(R.id.geofenceDetailsMap) as SupportMapFragment
        mapFragment?.getMapAsync(this)
    }

    private fun initializeView() {
        // The pan mode keeps the map from resizing when the keyboard opens, and the hidden state
        // keeps the keyboard closed at start.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        requireView().findViewById<TextView>(R.id.addTransportationMapSave).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.backAddTransportationToolbar).setOnClickListener(this)

    }

    /**
     * Updates the text and the location together so Done never pairs an address with a stale
     * position.
     */
    private fun setTransportationMapValue(address: String?, location: Location?) {
        requireView().findViewById<TextView>(R.id.addTransportationMapValue).text = address
        transportationMapLocation = location
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Acts only when a location is stored. The address sent is the field's current text,
            // trimmed.
            R.id.addTransportationMapSave -> {
                activity?.let { parentActivity ->
                    transportationMapLocation?.let {
                    val eventBus = EventBus.getDefault()
                    val address =
                        requireView().findViewById<TextView>(R.id.addTransportationMapValue).text.toString()
                            .trim()

                        val event = MapSelectEvent(
                            1090,
                            address,
                            it
                        )
                        // Sticky, so a subscriber that registers after this activity finishes
                        // still receives the selection.
                        eventBus.postSticky(event)
                        parentActivity.finish() // return directly
                    }
                }
            }
            R.id.backAddTransportationToolbar -> {
                activity ?.let {
                    backToActivity()
                }
            }
        }
    }

    override fun layoutId() = R.layout.fragment_add_schedule_map

    companion object {
        const val TAG = "AddScheduleFragment"

        /**
         * Zoom used by every camera move this fragment makes.
         */
        const val DEFAULT_ZOOM_LEVEL = 14f
    }


}
