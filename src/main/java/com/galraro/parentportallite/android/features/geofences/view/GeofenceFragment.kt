/*
 * Lets the user create or edit a circular alert zone on a Google map and save it through
 * GeofenceViewModel. initializeView seeds the view model and the vehicle fields from the activity
 * intent. From then on the map centre drives the zone: camera moves drag the circle, and when the
 * camera goes idle the circle is drawn or moved and the centre is reverse-geocoded into an
 * address. Place autocomplete, the radius seek bar, the name field and the time-range picker write
 * their values into the view model, which the layout reads through data binding. Save builds
 * SaveAlertZoneParams from the view model's geofence; two seconds after a save result, a sticky
 * GeofenceEvent is posted and backToActivity is called.
 */
package com.galraro.parentportallite.android.features.geofences.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.afollestad.materialdialogs.MaterialDialog
import com.borax12.materialdaterangepicker.time.RadialPickerLayout
import com.borax12.materialdaterangepicker.time.TimePickerDialog
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.observe
import com.galraro.parentportallite.android.core.extension.observeFailure
import com.galraro.parentportallite.android.core.extension.safeLet
import com.galraro.parentportallite.android.core.extension.toHourMinuteNon24FormatString
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.databinding.FragmentGeofenceDetailsBinding
import com.galraro.parentportallite.android.features.districts.entity.FollowedVehicle
import com.galraro.parentportallite.android.features.geofences.eventbus.GeofenceEvent
import com.galraro.parentportallite.android.features.geofences.entity.AlertZoneLocation
import com.galraro.parentportallite.android.features.geofences.entity.SaveAlertZoneParams
import com.galraro.parentportallite.android.features.geofences.failure.AlertZoneFailure
import com.galraro.parentportallite.android.features.geofences.usecase.SaveAlertZoneType
import com.galraro.parentportallite.android.features.geofences.viewmodel.GeofenceViewModel
import com.galraro.parentportallite.android.features.login.service.ProfileDao
import com.galraro.parentportallite.android.features.wheremybus.entity.GeofenceType
import com.galraro.parentportallite.android.shared.DatetimeUtil
import com.galraro.parentportallite.android.shared.GoogleMapUtils
import com.galraro.parentportallite.android.shared.LocationHelper
import com.galraro.parentportallite.android.shared.MeasurementUtils
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider
import com.galraro.parentportallite.android.shared.firebase.Analytics

import io.realm.Realm

import java.io.IOException
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_geofence_details.*

import org.greenrobot.eventbus.EventBus

/**
 * The fragment is itself the listener for map readiness, camera moves and idles, the range time
 * picker, clicks, the radius seek bar and the name field, so every callback below reads and writes
 * the same fields and the same view model.
 */
class GeofenceFragment :
        BaseFragment(),
        OnMapReadyCallback,
        GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveListener,
        TimePickerDialog.OnTimeSetListener,
        View.OnClickListener,
        SeekBar.OnSeekBarChangeListener,
        TextWatcher {

    companion object {
        /**
         * Zoom applied by moveAndZoomToSpecificLocation on every programmatic recentre, whether it
         * comes from a location result or from a picked place.
         */
        const val DEFAULT_ZOOM_LEVEL = 14.0f
        const val TAG = "GeofenceFragment"
    }

    @Inject lateinit var preference: Preference
    /**
     * Used only on save, to load the profile through ProfileDao.
     */
    @Inject lateinit var realm: Realm
    @Inject override lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Reverse geocoding in renderGeofenceAddress runs only while this reports a network.
     */
    @Inject lateinit var connectivityProvider: ConnectivityProvider

    private var mapFragment: SupportMapFragment? = null
    /**
     * Stays null until onMapReady, so the camera and circle calls made before then do nothing
     * through the safe calls.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Created by the first renderGeofenceCircle call, then moved and resized in place, so this
     * fragment draws at most one circle.
     */
    private var notificationCircle: Circle? = null
    private var locationHelper: LocationHelper? = null
    /**
     * vehicle and vehicleId come from the intent, and the save block at the Save click needs both
     * of them.
     */
    private var vehicle: FollowedVehicle? = null
    private var vehicleId: String? = null
    /**
     * Read from the "vehicle_enable" extra and sent as enabled for updates only; creation replaces
     * it with the first-alert-zone extra.
     */
    private var isEnableNotification: Boolean? = false
    /**
     * elapsedRealtime of the last accepted Save tap, used for the 1000 ms repeat guard.
     */
    private var mLastClickTime: Long = 0

    // Skips one Geocoder lookup after a place was picked from autocomplete
    private var isAllowToUpdateAddressFromLatLng: Boolean = true

    private lateinit var geofenceViewModel: GeofenceViewModel
    /**
     * mHandler and mRunnable delay the save result handling; the handler is built in onCreate.
     */
    private lateinit var mHandler: Handler
    private lateinit var mRunnable: Runnable

    /**
     * Registered with LocationHelper in onCreate, and used only to recentre the camera once,
     * guarded by isAddingChangeLocation.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            super.onLocationResult(locationResult)

            Log.d(TAG, "callback::onLocationResult = ${locationResult?.lastLocation}")
            // While the view model holds no geofence, location results change nothing.
            geofenceViewModel.geofence.value?.let {
                // For an existing geofence, the first location result recentres the camera on the
                // saved coordinates. For a new one, only the first result with a stored last
                // position recentres.
                if (!it.id.isEmpty() && isAddingChangeLocation) {
                    val location = LatLng(
                            it.latitude,
                            it.longitude
                    )
                    moveAndZoomToSpecificLocation(location)
                    isAddingChangeLocation = false
                } else if (isAddingChangeLocation &&
                        preference.lastLatitude.isNotEmpty() &&
                        preference.lastLongitude.isNotEmpty()) {
                    val location = LatLng(
                            preference.lastLatitude.toDouble(),
                            preference.lastLongitude.toDouble())
                    moveAndZoomToSpecificLocation(location)
                    isAddingChangeLocation = false
                }
            }
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability?) {
            super.onLocationAvailability(locationAvailability)
            Log.d(TAG, "callback::onLocationAvailability = ${locationAvailability!!.toString()}")
        }
    }

    /**
     * One-shot flag for locationCallback: true until the first recentre, then false, so later
     * location updates leave the camera where the user moved it.
     */
    private var isAddingChangeLocation = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first, because viewModelFactory is read just below and preference,
        // realm and connectivityProvider are read by the callbacks.
        appComponent.inject(this)

        // The callback is registered before the permission check, so it is already in place when
        // location results start to arrive.
        locationHelper = LocationHelper(requireActivity()).also {
            it.register(locationCallback)
            it.checkPermissions()
        }

        // Save results go to handleSaveGeofenceSuccess and failures go to handleFailure, for the
        // whole life of the fragment.
        geofenceViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(GeofenceViewModel::class.java)
                .also {
                    observe(it.saveResult, ::handleSaveGeofenceSuccess)
                    observeFailure(it.failure, ::handleFailure)
                }
        mHandler = Handler()
    }

    override fun layoutId() = R.layout.fragment_geofence_details

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates through data binding rather than a plain inflate, so the layout expressions can
        // read geofenceViewModel; setting the lifecycle owner lets LiveData changes reach the
        // views.
        val binding: FragmentGeofenceDetailsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_geofence_details, container, false)
        binding.viewModel = geofenceViewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setTextForLayout sets the add title, initializeView then replaces it for
        // an edit, and the map starts loading last.
        setTextForLayout()
        initializeView()
        initializeMapView()
        Analytics.setCurrentScreen(activity, "screen_add_alert_zone")
    }

    private fun setTextForLayout() {
        // All labels and hints come from the language cache by key, not from Android string
        // resources.
        geofenceEditorToolbarTitle.text =
                getTextFromLanguageCache("alert_zone_editor_toolbar_add_title")
        expandedGeofenceDetailsAddressTitle.text =
                getTextFromLanguageCache("alert_zone_editor_address_label")
        expandedGeofenceDetailsAddressValue.hint =
                getTextFromLanguageCache("alert_zone_editor_hint_geofence_address")
        expandedGeofenceDetailsNameTitle.text =
                getTextFromLanguageCache("alert_zone_editor_name_label")
        expandedGeofenceDetailsTimeTitle.text =
                getTextFromLanguageCache("alert_zone_editor_time_label")
        expandedGeofenceDetailsRadiusTitle.text =
                getTextFromLanguageCache("alert_zone_editor_radius_label")
        expandedGeofenceEditorSave.text = getTextFromLanguageCache("general_save")
        expandedGeofenceDetailsNameValue.findViewById<EditText>(R.id.base_input_edt).hint =
                getTextFromLanguageCache("alert_zone_editor_hint_geofence_name")
    }

    override fun onMapReady(map: GoogleMap?) {
        // The map is stored before the listeners are attached, because onCameraMove and
        // onCameraIdle read this.googleMap.
        this.googleMap = map

        googleMap?.setOnCameraIdleListener(this)
        googleMap?.setOnCameraMoveListener(this)

        // Without either location permission, this returns before the my-location layer is
        // enabled, and an existing geofence is not drawn here.
        if (ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        googleMap?.isMyLocationEnabled = true

        // For an edit, the saved circle is drawn at its stored location and radius; the camera
        // itself is moved by locationCallback, not here.
        if (geofenceViewModel.isUpdateGeofence() && this.googleMap != null) {
            val location = geofenceViewModel.getGeofenceLocation()
            val radius = geofenceViewModel.getGeofenceRadius()
            renderGeofenceCircle(location, radius)
        }
    }

    /**
     * Draws nothing unless both location and radius are non-null. The first call creates the
     * circle with the given radius; later calls only move its centre, and radius changes go
     * through updateGeofenceCircleRadius.
     */
    private fun renderGeofenceCircle(location: LatLng?, radius: Double?) {
        if (location != null && radius != null) {
            geofenceDetailsCenterMarker.visibility = View.VISIBLE

            notificationCircle?.let { circle ->
                circle.center = location
            } ?: kotlin.run {
                this.notificationCircle = GoogleMapUtils.drawNotificationCircle(googleMap,
                        location,
                        radius)
            }
        }
    }

    /**
     * Does nothing until renderGeofenceCircle has created the circle.
     */
    private fun updateGeofenceCircleLocation(location: LatLng?) {
        location?.let {
            notificationCircle?.center = location
        }
    }

    private fun updateGeofenceCircleRadius(radius: Double) {
        // The radius is in the seek bar's units (progress / 10) and is converted to metres for the
        // map circle; for example, 0.5 goes through convertMileToMeter.
        notificationCircle?.radius = MeasurementUtils.convertMileToMeter(radius)
    }

    private fun moveAndZoomToSpecificLocation(location: LatLng) {
        // Any exception from animateCamera is printed and dropped, so a failed recentre leaves the
        // camera where it is.
        try {
            googleMap?.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                            CameraPosition.builder()
                                    .target(location)
                                    .zoom(DEFAULT_ZOOM_LEVEL)
                                    .build()
                    )
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Called repeatedly during a drag, so the circle follows the map centre live while Save stays
     * disabled.
     */
    override fun onCameraMove() {
        // Disable saving while the map is being dragged
        expandedGeofenceEditorSave.isEnabled = false
        val cameraPosition = googleMap?.cameraPosition
        updateGeofenceCircleLocation(cameraPosition?.target)
    }

    override fun onCameraIdle() {
        val cameraPosition = googleMap?.cameraPosition
        // Falls back to 0.5 when there is no geofence or radius; the value is used only if the
        // circle does not exist yet.
        val radius: Double = geofenceViewModel.geofence.value?.radius ?: 0.5

        if (this.googleMap != null) {
            renderGeofenceCircle(cameraPosition?.target, radius)
        }

        renderGeofenceAddress(cameraPosition?.target)

        // Once dragging ends, saving is allowed only when an address is present
        expandedGeofenceEditorSave.isEnabled = expandedGeofenceDetailsAddressValue.text.isNotEmpty()
    }

    private fun renderGeofenceAddress(location: LatLng?) {
        safeLet(location, getActivity()) { loc, act ->
            if (connectivityProvider.isNetworkAvailable()) {
                if (isAllowToUpdateAddressFromLatLng) {
                    try {
                        val geocoder = Geocoder(act.applicationContext, Locale.getDefault())
                        val addresses = geocoder.getFromLocation(loc.latitude, loc.longitude, 1)
                        if (addresses != null && addresses.isNotEmpty()) {
                            geofenceViewModel.setGeofenceAddress(addresses[0].getAddressLine(0).orEmpty().trim())
                            geofenceViewModel.setGeofenceLocation(latitude = loc.latitude, longitude = loc.longitude)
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

    /**
     * The progress view is hidden for every failure; types not listed here, and null, get no
     * message.
     */
    private fun handleFailure(failure: Failure?) {
        hideGeofencingProgress()
        when (failure) {
            is Failure.ServerError -> renderFailure()
            is AlertZoneFailure.SaveAlertZoneFailure -> renderFailure()
            is Failure.NetworkConnection -> showWarningNoNetworkConnection()
        }
    }

    /**
     * Server errors and save failures both show the network-unavailable text.
     */
    private fun renderFailure() {
        Toast.makeText(
                activity,
                getTextFromLanguageCache("error_network_not_available"),
                Toast.LENGTH_LONG
        ).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        locationHelper?.onActivityResult(requestCode, resultCode, data)

        // Result of the place autocomplete screen
        if (requestCode == 1235) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    data?.let {
                        // The camera animates to the place, and its address and location go to the
                        // view model. The flag is then cleared so that the onCameraIdle after the
                        // animation does not replace the picked address with a Geocoder result.
                        val place = Autocomplete.getPlaceFromIntent(data)
                        place.latLng?.let { latLng -> moveAndZoomToSpecificLocation(latLng) }
                        place.latLng?.let { latLng ->
                            val address = "${place.address}"
                            geofenceViewModel.setGeofenceAddress("$address".trim())
                            geofenceViewModel.setGeofenceLocation(latitude = latLng.latitude, longitude = latLng.longitude)
                        }
                        isAllowToUpdateAddressFromLatLng = false
                    }
                }

                // An autocomplete error is only logged; the address and map stay unchanged.
                AutocompleteActivity.RESULT_ERROR -> {
                    data?.let {
                        val status = Autocomplete.getStatusFromIntent(data)
                        Log.i(TAG, status.statusMessage ?: "")
                    }
                }

                Activity.RESULT_CANCELED -> {
                    // The user canceled the operation.
                    activity?.let {
                        hideSoftInputKeyboard()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The guard covers a destroy that comes before onCreate has built the view model.
        if (::geofenceViewModel.isInitialized) {
            geofenceViewModel.dispose()
        }
        // Unregisters locationCallback so LocationHelper stops delivering results to a destroyed
        // fragment.
        locationHelper?.unregister()
        super.onDestroy()
    }

    /**
     * Waits two seconds before acting. The let runs for any non-null isSuccess: it posts a sticky
     * GeofenceEvent, UPDATE when editing and SAVE when creating, with the position from the
     * intent, then returns to the activity. The progress view is hidden whether or not the event
     * was posted.
     */
    private fun handleSaveGeofenceSuccess(isSuccess: Boolean?) {
        mRunnable = Runnable {
            isSuccess?.let {
                val geofenceType =
                        if (geofenceViewModel.isUpdateGeofence()) GeofenceType.UPDATE else GeofenceType.SAVE
                // -1 when the extra is absent or there is no activity.
                val updatePosition = activity?.intent?.getIntExtra("update_position", -1)
                        ?: -1
                EventBus.getDefault().postSticky(GeofenceEvent(0,
                        geofenceType, updatePosition))
                if (getActivity() != null) backToActivity()
            }
            hideGeofencingProgress()
        }

        // Each save result replaces mRunnable and schedules it on mHandler after 2000 ms.
        mHandler.postDelayed(mRunnable, (2 * 1000).toLong()) // Call this runnable after 2s
    }

    private fun initializeMapView() {
        mapFragment =
                childFragmentManager.findFragmentById(R.id.geofenceDetailsMap) as SupportMapFragment

        // getMapAsync calls back into onMapReady once the map is ready.
        mapFragment?.getMapAsync(this)
    }

    private fun initializeView() {
        // Auto adjust view when open keyboard
        getActivity()?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // initGeofence must run first, because everything below reads geofence.value.
        geofenceViewModel.initGeofence(getActivity()?.intent)
        geofenceViewModel.geofence.value?.let {
            if (it.id.isNotEmpty()) {
                geofenceEditorToolbarTitle.text =
                        getTextFromLanguageCache("alert_zone_editor_toolbar_edit_title")
            } else {
                geofenceEditorToolbarTitle.text =
                        getTextFromLanguageCache("alert_zone_editor_toolbar_add_title")
            }
        }
        vehicleId = getActivity()?.intent?.getStringExtra("vehicle_id")
        vehicle = getActivity()?.intent?.getParcelableExtra("followed_vehicle")
        isEnableNotification = getActivity()?.intent?.getBooleanExtra("vehicle_enable", false)
        // When the extra is absent, this is false, so the first camera idle skips reverse
        // geocoding and keeps the address that came with the intent.
        isAllowToUpdateAddressFromLatLng =
                getActivity()?.intent?.getBooleanExtra("allow_to_update_address_from_lat_lng", false)!!

        geofenceViewModel.geofence.value?.let {
            // The name is filled before the TextWatcher is attached, so this initial text does not
            // reach afterTextChanged or enable Save.
            expandedGeofenceDetailsNameValue.setText(it.name)
            expandedGeofenceDetailsNameValue.getEdtInput()?.setSelection(expandedGeofenceDetailsNameValue.text.length)
        }

        // Names are capped at 64 characters.
        expandedGeofenceDetailsNameValue.getEdtInput()?.filters = arrayOf(InputFilter.LengthFilter(64))
        expandedGeofenceDetailsNameValue.getEdtInput()?.addTextChangedListener(this)

        // 21 positions at 0.1 each give radii from 0 to 2.0; onProgressChanged raises 0 to 0.1.
        expandedGeofenceDetailsRadiusSeekbar.max = 20
        expandedGeofenceDetailsRadiusSeekbar.setOnSeekBarChangeListener(this)

        expandedGeofenceEditorSave.setOnClickListener(this)
        backWhereMyBusToolbar.setOnClickListener(this)
        expandedGeofenceDetailsTimeValue.setOnClickListener(this)
        expandedGeofenceDetailsAddressValue.isSelected = true
        expandedGeofenceDetailsAddressValue.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.backWhereMyBusToolbar -> {
                getActivity()?.let {
                    backToActivity()
                }
            }

            R.id.expandedGeofenceEditorSave -> {
                // Taps within 1000 ms of the last accepted one are ignored. For example, an
                // accepted tap at 5000 and a tap at 5600 give 600 < 1000, so the second is
                // dropped.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                geofenceViewModel.geofence.value?.let {
                    // Name and address are required
                    if (expandedGeofenceDetailsNameValue.text.isNotEmpty() &&
                            expandedGeofenceDetailsAddressValue.text.isNotEmpty()) {
                        // The profile for the stored email, the vehicle and the vehicle id are
                        // bound here as pro, ve and veId for building the params.
                        safeLet(ProfileDao.getProfile(realm, preference.email), vehicle, vehicleId) { pro, ve, veId ->
                            showGeofencingProgress()
                            try {
                                getActivity()?.let { activity ->
                                    val from = DatetimeUtil.toHourMinuteDate(it.localFromTime, it.localTimezone)
                                            .toHourMinuteNon24FormatString(activity)
                                    // Both local times are reformatted with the activity context
                                    // before being stored in params.
                                    val to = DatetimeUtil.toHourMinuteDate(it.localToTime, it.localTimezone)
                                            .toHourMinuteNon24FormatString(activity)
                                    it.apply {
                                        // Times are sent as hour and minute strings built from the
                                        // stored fields. The name and address are trimmed, and the
                                        // device time zone offset and id go with them.
                                        val params = SaveAlertZoneParams.empty().also { params ->
                                            params.alertZoneAddress = it.address!!.trim()
                                            params.alertZoneFromTime =
                                                    DatetimeUtil.toHourMinuteString(it.fromTimeHour, it.fromTimeMinute)
                                            params.alertZoneToTime =
                                                    DatetimeUtil.toHourMinuteString(it.toTimeHour, it.toTimeMinute)
                                            params.alertZoneName = it.name!!.trim()
                                            // Coordinates are ordered longitude then latitude, and
                                            // the radius carries a unit suffix: a radius of 0.5 is
                                            // sent as "0.5mi".
                                            params.alertZoneLocation = AlertZoneLocation(
                                                    coordinates = listOf(longitude, latitude),
                                                    radius = "${radius}mi",
                                                    type = "circle"
                                            )
                                            params.userId = pro.getEmail()
                                            params.vehicleId = veId
                                            params.enabled = this@GeofenceFragment.isEnableNotification
                                            params.timeZone = DatetimeUtil.getTimeZoneOffset()
                                            params.busName = ve.vehicleName ?: String.empty()
                                            params.busNumber = ve.busnumber
                                            params.registrationCodeId = ve.registrationCodeId
                                            params.registrationCodeName = ve.registrationCodeName ?: ""
                                            params.registrationCodeNumber = ve.registrationCode
                                            // Store time info for display correctly
                                            params.localTimezone = TimeZone.getDefault().id
                                            params.localFromTime = from
                                            params.localToTime = to
                                        }
                                        // An update keeps the existing id and the enabled value
                                        // from "vehicle_enable".
                                        if (geofenceViewModel.isUpdateGeofence()) {
                                            params.alertZoneId = it.id
                                            geofenceViewModel.saveAlertZone(SaveAlertZoneType.UPDATE, params)
                                        } else {
                                            // A creation gets a fresh random UUID. Its
                                            // pushNotification and enabled both follow the
                                            // first-alert-zone extra, which defaults to false, so
                                            // the enabled set above is overwritten.
                                            val vehicleHasNoAlertZoneOrAsFirstAlertZone = getActivity()?.intent?.getBooleanExtra(
                                                    "vehicle_has_no_alert_zone_or_as_first_alert_zone", false) ?: false
                                            val alertZoneId = UUID.randomUUID().toString()
                                            params.alertZoneId = alertZoneId
                                            params.pushNotification = vehicleHasNoAlertZoneOrAsFirstAlertZone
                                            params.enabled = vehicleHasNoAlertZoneOrAsFirstAlertZone
                                            geofenceViewModel.saveAlertZone(SaveAlertZoneType.CREATE, params)
                                        }
                                    }
                                }
                            } catch (ex: Exception) {
                                // Any exception while building or submitting the params is printed
                                // and dropped.
                                ex.printStackTrace()
                            }
                        }
                    } else {
                        // Shown when either the name or the address is empty, using the
                        // require-name text.
                        getActivity()?.let {
                            val message =
                                    getTextFromLanguageCache("alert_zone_editor_require_name")
                            val positiveText = getTextFromLanguageCache("general_ok")

                            MaterialDialog.Builder(it)
                                    .content(message)
                                    .positiveText(positiveText)
                                    .show()
                        }
                    }
                }
            }

            R.id.expandedGeofenceDetailsTimeValue -> {
                try {
                    getActivity()?.let { activity ->
                        geofenceViewModel.geofence.value?.let {
                            // The picker opens at the current time; its start and end are then
                            // replaced by the stored range.
                            val calendar = Calendar.getInstance()
                            val timePickerDialog = TimePickerDialog.newInstance(
                                    this,
                                    calendar.get(Calendar.HOUR_OF_DAY),
                                    calendar.get(Calendar.MINUTE),
                                    false
                            )
                            val from =
                                    DatetimeUtil.toHourMinuteDate(it.localFromTime, it.localTimezone)
                                            .toHourMinuteNon24FormatString(
                                                    activity)
                            val to =
                                    DatetimeUtil.toHourMinuteDate(it.localToTime, it.localTimezone)
                                            .toHourMinuteNon24FormatString(
                                                    activity)

                            // Each formatted time is split on ":" and both parts are parsed as
                            // integers; any parse or index failure is caught below and the picker
                            // is not shown.
                            val fromArray = from.split(":")
                            val toArray = to.split(":")

                            timePickerDialog.setStartTime(fromArray[0].toInt(), fromArray[1].toInt())
                            timePickerDialog.setEndTime(toArray[0].toInt(), toArray[1].toInt())
                            timePickerDialog.setTabIndicators(
                                    getTextFromLanguageCache(
                                            "alert_zone_editor_start_time"
                                    ),
                                    getTextFromLanguageCache("alert_zone_editor_end_time")
                            )
                            // The activity's framework fragment manager is passed, not
                            // childFragmentManager.
                            timePickerDialog.show(
                                    getActivity()?.fragmentManager,
                                    getTextFromLanguageCache("alert_zone_editor_time_picker_dialog")
                            )
                        }
                    }
                } catch (ex: Exception) {
                    // Only exceptions are printed here; the picker simply does not appear.
                    ex.printStackTrace()
                }
            }

            R.id.expandedGeofenceDetailsAddressValue -> {
                try {
                    getActivity()?.let {
                        // Only id, name, address and lat/lng are requested, and the RESULT_OK
                        // branch reads the address and lat/lng.
                        val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
                        // Start the autocomplete intent.
                        val intent = Autocomplete
                                .IntentBuilder(AutocompleteActivityMode.FULLSCREEN,
                                        fields)
                                .build(it)

                        // Text that is not blank is passed as "initial_query" to prefill the
                        // autocomplete search.
                        if (expandedGeofenceDetailsAddressValue.text.trim().isNotEmpty()) {
                            intent.putExtra("initial_query", expandedGeofenceDetailsAddressValue.text)
                        }
                        startActivityForResult(intent, 1235)
                    }
                } catch (e: GooglePlayServicesRepairableException) {
                    Log.d(TAG, e.message ?: "")
                } catch (e: GooglePlayServicesNotAvailableException) {
                    Log.d(TAG, e.message ?: "")
                }
            }
        }
    }

    /**
     * Rejects any end at or before the start, comparing minutes since midnight. For example, 9:30
     * to 9:00 gives 540 <= 570, which is rejected; an equal start and end is rejected too, and so
     * is a range past midnight such as 22:00 to 01:00.
     */
    override fun onTimeSet(
            view: RadialPickerLayout?,
            hourOfDay: Int,
            minute: Int,
            hourOfDayEnd: Int,
            minuteEnd: Int
    ) {
        // Add validation for start time and endtime
        if (hourOfDayEnd * 60 + minuteEnd <= hourOfDay * 60 + minute) {
            getActivity()?.let {
                val content =
                        getTextFromLanguageCache("alert_zone_editor_error_invalid_time_range")
                val positiveText = getTextFromLanguageCache("general_ok")

                MaterialDialog.Builder(it)
                        .content(content)
                        .positiveText(positiveText)
                        .onPositive(MaterialDialog.SingleButtonCallback { dialog, _ -> dialog.dismiss() })
                        .show()
            }
            return
        }

        // The values are not zero-padded: hour 9 and minute 5 give "9:5".
        val from = "$hourOfDay:$minute"
        val to = "$hourOfDayEnd:$minuteEnd"
        geofenceViewModel.setGeofenceTimeRange(from, to)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress maps to a tenth per step: 7 gives 0.7 and 0 gives 0.0.
        val radius = (progress.toDouble()) / 10
        // Listener calls that arrive before the view model exists are ignored.
        if (::geofenceViewModel.isInitialized) {
            // The radius never goes below 0.1
            if (radius >= 0.1) {
                updateGeofenceCircleRadius(radius)
                geofenceViewModel.setGeofenceRadius(radius)
                expandedGeofenceDetailsRadiusText.text =
                        MeasurementUtils.getDisplayMeasurement(
                                radius,
                                multiLanguageHelper,
                                expandedGeofenceDetailsRadiusText.context,
                                preference
                        )
            } else {
                // Progress 0 (radius 0.0) is raised to 0.1 for the circle, the view model and the
                // label alike.
                updateGeofenceCircleRadius(0.1)
                geofenceViewModel.setGeofenceRadius(0.1)
                expandedGeofenceDetailsRadiusText.text =
                        MeasurementUtils.getDisplayMeasurement(
                                0.1,
                                multiLanguageHelper,
                                expandedGeofenceDetailsRadiusText.context,
                                preference
                        )
            }
        }
    }

    /**
     * Required by SeekBar.OnSeekBarChangeListener; all the work happens in onProgressChanged.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

    /**
     * beforeTextChanged and onTextChanged are required by TextWatcher and do nothing; only
     * afterTextChanged is used.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Non-empty text is copied to the view model and enables Save. Clearing the field changes
     * neither the stored name nor Save's state.
     */
    override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrEmpty() && ::geofenceViewModel.isInitialized) {
            geofenceViewModel.setGeofenceName("$s")

            // Enable saving once a name is entered
            expandedGeofenceEditorSave.isEnabled = true
        }
    }

    /**
     * geofencingLoading may be unavailable once the view is gone, so any exception here is
     * swallowed.
     */
    private fun showGeofencingProgress() {
        try {
            geofencingLoading?.let {
                geofencingLoading.visibility = View.VISIBLE
            }
        } catch (ex: Exception) {
            // Does nothing
        }
    }

    /**
     * Called from both handleFailure and the delayed save runnable, so it may run after the view
     * is destroyed; any exception is swallowed.
     */
    private fun hideGeofencingProgress() {
        try {
            geofencingLoading?.let {
                geofencingLoading.visibility = View.GONE
            }
        } catch (ex: Exception) {
            // Does nothing
        }
    }
}
