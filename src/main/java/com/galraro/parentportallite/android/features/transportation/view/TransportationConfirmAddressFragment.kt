/*
 * Lets the user choose a preferred address for a student's transportation request and submits it
 * through the view model. The address can come from three sources: a reverse-geocoded device
 * location in the location callback, the places autocomplete screen handled in onActivityResult,
 * or a sticky MapSelectEvent on the event bus. All three go through setPreferredAddress, which
 * fills the address field, stores the coordinates and raises addedPreferredAddress so later
 * location fixes stop overwriting the choice. On request, the field text and the student id from
 * the hosting activity's intent are validated; success finishes the activity with RESULT_OK, and
 * any failure hides the spinner and shows a warning.
 */
package com.galraro.parentportallite.android.features.transportation.view

import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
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
import com.galraro.parentportallite.android.core.extension.setSafeOnClickListener
import com.galraro.parentportallite.android.core.navigation.Navigator
import com.galraro.parentportallite.android.core.platform.BaseActivity
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.features.studentAccessRequest.eventbus.MapSelectEvent
import com.galraro.parentportallite.android.features.transportation.entity.Location
import com.galraro.parentportallite.android.features.transportation.entity.TransportationAdd
import com.galraro.parentportallite.android.features.transportation.entity.TransportationAddRequest
import com.galraro.parentportallite.android.features.transportation.enums.TripType
import com.galraro.parentportallite.android.features.transportation.failure.TransportationFailure
import com.galraro.parentportallite.android.features.transportation.viewmodel.TransportationConfirmAddressViewModel
import com.galraro.parentportallite.android.shared.LocationHelper
import com.galraro.parentportallite.android.shared.firebase.Analytics
import kotlinx.android.synthetic.main.fragment_confirm_address_transportation.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.IOException
import java.util.Locale
import javax.inject.Inject

class TransportationConfirmAddressFragment : BaseFragment() {

    companion object {
        const val TAG = "TransportationConfirmAddressFragment"
    }

    private lateinit var viewModel: TransportationConfirmAddressViewModel
    private lateinit var studentId: String
    /**
     * Coordinates of the last accepted address, null until setPreferredAddress runs;
     * openChoosingAddressMap hands it to safeLet together with the field text.
     */
    private var confirmLocation: com.galraro.parentportallite.android.features.transportation.entity.Location? = null
    /**
     * Set to true by the first non-empty address accepted in setPreferredAddress; the location
     * callback checks it so device fixes only prefill an empty choice.
     */
    private var addedPreferredAddress: Boolean = false
    /**
     * The latest reverse-geocoded address and its coordinates, overwritten on every location fix
     * whether or not they are used to prefill.
     */
    private var preferredAddressByLocation: String = String.empty()
    private var preferredLocationByLocation: com.galraro.parentportallite.android.features.transportation.entity.Location = com.galraro.parentportallite.android.features.transportation.entity.Location()
    private var locationHelper: LocationHelper ? = null
    /**
     * Registered with LocationHelper in onCreate and unregistered in onDestroy; each result
     * reverse-geocodes lastLocation into at most one address.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            super.onLocationResult(locationResult)
            Log.d(TransportationConfirmAddressActivity.TAG, "callback::onLocationResult = ${locationResult?.lastLocation}")
            locationResult?.lastLocation?.let {
                val geoCoder = Geocoder(activity, Locale.getDefault())
                // The Geocoder lookup can throw IOException, for example without network access;
                // it is logged and treated as no address, so the callback ends without touching
                // the field.
                val addresses = try {
                    geoCoder.getFromLocation(
                        it.latitude,
                        it.longitude, 1
                    )
                } catch (e: IOException) {
                    Log.d(TAG, e.message ?: String.empty())
                    null
                }
                addresses?.let {
                    it.firstOrNull()?.let {
                        // Takes the first address line, trimmed, or an empty string when there is
                        // none, and an empty value skips the prefill below.
                        preferredAddressByLocation = it.getAddressLine(0).orEmpty().trim()
                        // The coordinates come from the location fix itself, not from the geocoded
                        // address.
                        preferredLocationByLocation = com.galraro.parentportallite.android.features.transportation.entity.Location(
                            locationResult.lastLocation.latitude,
                            locationResult.lastLocation.longitude
                        )
                        // Only prefill from the device location until an address has been chosen
                        if (!addedPreferredAddress && preferredAddressByLocation.isNotEmpty()) {
                            setPreferredAddress(preferredAddressByLocation,
                                preferredLocationByLocation)

                        }
                    }
                }
            }
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability?) {
            super.onLocationAvailability(locationAvailability)
            Log.d(TransportationConfirmAddressActivity.TAG, "callback::onLocationAvailability = ${locationAvailability!!.toString()}")
        }

    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analytics: Analytics

    override fun layoutId() = R.layout.fragment_confirm_address_transportation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before viewModelFactory is used below and before navigator is used on
        // a click.
        appComponent.inject(this)
        locationHelper = LocationHelper(activity!!)
        // The callback is registered before the permission check so that fixes reach it once
        // location updates start.
        locationHelper?.register(locationCallback)
        locationHelper?.checkPermissions()
        // Initialises the lateinit studentId before any click can read it; a missing extra yields
        // an empty id, which validateValue rejects.
        getMandatoryData()
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(TransportationConfirmAddressViewModel::class.java).apply {
                observe(addTransportationRequestSuccess, ::renderTransportationAddRequestSuccess)
                observeFailure(failure, ::handleFailure)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setTextForLayout()
        setUpAction()
    }

    override fun onDestroy() {
        super.onDestroy()
        locationHelper?.unregister()
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop; because onMapSelectEvent is sticky, an event
        // posted while the map screen is in front is still delivered when this fragment registers
        // again.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 is the request code of the places autocomplete screen
        if (requestCode == 101) {
            when (resultCode) {
                // Only a place that has coordinates is accepted; its address and latLng then go
                // through safeLet into setPreferredAddress.
                Activity.RESULT_OK -> {
                    data?.let {
                        val place = Autocomplete.getPlaceFromIntent(data!!)
                        if (place.latLng != null) {
                            hideRequiredMessage()
                            safeLet(place.address, place.latLng) { address, latLng ->
                                setPreferredAddress(address.trim(),
                                    Location(latLng!!.latitude, latLng.longitude))
                            }
                        }
                    }
                }
                // An autocomplete error shows the required-address message and logs the status
                // text, or an empty string when there is none.
                AutocompleteActivity.RESULT_ERROR -> {
                    data?.let {
                        val status = Autocomplete.getStatusFromIntent(data!!)
                        showRequiredMessage()
                        Log.i(TransportationConfirmAddressActivity.TAG, status.statusMessage ?: "")
                    }
                }
                // A cancelled search only hides the keyboard, and only while the fragment is still
                // attached.
                Activity.RESULT_CANCELED -> {
                    if (activity != null) {
                        hideSoftInputKeyboard()
                    }
                }
            }
        }
    }

    private fun setTextForLayout() {
        tv_app_bar.text = getTextFromLanguageCache("student_detail_transportation_request_title")
        confirmAddressHeader.text =
            getTextFromLanguageCache("student_detail_transportation_confirm_header")
        confirmAddressValue.hint = getTextFromLanguageCache("transportation_confirm_address_hint")
        request.text = getTextFromLanguageCache("student_detail_transportation_request_button")
    }

    /**
     * Makes the layout toolbar the activity's action bar, which needs the host to be a
     * BaseActivity or the cast throws; the back icon finishes the activity.
     */
    private fun setUpView() {
        val baseAct: BaseActivity = (activity as BaseActivity)
        baseAct.setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back_white)
        toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
        val supportActionBar: ActionBar? = baseAct.supportActionBar
        supportActionBar?.apply {
            title = String.empty()
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    private fun setUpAction() {
        confirmAddressValue.setSafeOnClickListener {
            openAutoCompleteAddress()
        }
        request.setSafeOnClickListener {
            requestSimpleTransportation()
        }
        chooseAddressByMap.setSafeOnClickListener {
            openChoosingAddressMap()
        }
    }

    private fun getMandatoryData() {
        studentId = activity?.intent?.getStringExtra("key_student_id_extra") ?: ""
    }

    private fun requestSimpleTransportation() {
        // The request is built from the field text alone; confirmLocation is not sent.
        val preferredAddress = confirmAddressValue.text.toString()
        if (validateValue(studentId, preferredAddress)) {
            showRequestLoading()
            // Sends a one-element list: the student id, the round-trip label resolved from
            // TripType.ROUND, the address and the fixed kind "RIDE_REQUEST". For example, student
            // "S1" and address "12 Main St" produce one simple TransportationAdd.
            viewModel.requestSimpleTransportation(listOf(TransportationAdd.simple(
                studentId, getString(com.galraro.parentportallite.android.features.transportation.enums.TripType.ROUND.getStringRes()),
                preferredAddress, "RIDE_REQUEST")))
        } else {
            showRequiredMessage()
        }
    }

    /**
     * The response object is not read; the spinner is hidden, RESULT_OK is set and the activity
     * finishes.
     */
    private fun renderTransportationAddRequestSuccess(transportationAddRequest: TransportationAddRequest) {
        hideRequestLoading()
        (activity)?.run{
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Both values only need to be non-empty, and the address is not trimmed here, so an address of
     * a single space passes.
     */
    private fun validateValue(studentId: String, address: String): Boolean {
        return studentId.isNotEmpty() && address.isNotEmpty()
    }

    private fun openAutoCompleteAddress() {
        try {
            activity?.let {
                // ADDRESS and LAT_LNG are requested so that place.address and place.latLng can be
                // read in onActivityResult.
                val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS,
                    Place.Field.LAT_LNG)
                val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN,
                    fields).build(it)
                // Any text already in the field, trimmed, seeds the search through the
                // "initial_query" extra; a blank field starts an empty search.
                val initialQuery = confirmAddressValue.text.trim()
                if (initialQuery.isNotEmpty()) {
                    intent.putExtra("initial_query", initialQuery)
                }
                // This request code must match the check in onActivityResult.
                startActivityForResult(intent, 101)
            }
        } catch (e: GooglePlayServicesRepairableException) {
            Log.d(TAG, e.message ?: String.empty())
        } catch (e: GooglePlayServicesNotAvailableException) {
            Log.d(TAG, e.message ?: String.empty())
        }
    }

    private fun openChoosingAddressMap() {
        activity?.let {
            // Opens the map screen with the current text and confirmLocation; the chosen place
            // comes back as a MapSelectEvent.
            safeLet(confirmAddressValue.text.trim().toString(),  confirmLocation) {
                address, location ->
                navigator.showAddTransportationMap(it, address, location)
            }
        }
    }

    private fun showRequiredMessage() {
        confirmAddressRequired.visibility = View.VISIBLE
    }

    private fun hideRequiredMessage() {
        confirmAddressRequired.visibility = View.GONE
    }

    private fun showRequestLoading() {
        loading.visibility = View.VISIBLE
    }

    private fun hideRequestLoading() {
        loading.visibility = View.GONE
    }

    /**
     * An empty address is ignored, which leaves the field, the coordinates and the flag unchanged.
     */
    fun setPreferredAddress(address: String, location: Location) {
        if (address.isNotEmpty()) {
            confirmAddressValue.text = address
            confirmLocation = location
            addedPreferredAddress = true
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMapSelectEvent(event: MapSelectEvent) {
        // An event is applied only when its status equals 1090 and its address is non-empty.
        if (event.status == 1090
            && event.address.isNotEmpty()) {
            setPreferredAddress(event.address.trim(), event.location)
            hideRequiredMessage()
        }
        // The handled sticky event is removed in every case so it is not delivered again on the
        // next onStart; any other MapSelectEvent still held as sticky is cleared as well.
        EventBus.getDefault().removeStickyEvent(event)
        EventBus.getDefault().getStickyEvent(MapSelectEvent::class.java)?.let {
            EventBus.getDefault().removeStickyEvent(it)
        }
    }

    private fun handleFailure(failure: Failure) {
        // The spinner is hidden for every failure, and both branches show the same no-network
        // warning.
        hideRequestLoading()
        when(failure) {
            is Failure.ServerError,
            is TransportationFailure.AddTransportationRequestFailed,
            is Failure.NetworkConnection -> {
                showWarningNoNetworkConnection()
            }
            else -> {
                showWarningNoNetworkConnection()
            }
        }
    }
}
