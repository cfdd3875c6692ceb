/*
 * View model behind the home screen's bus cards: it loads followed vehicles, turns them into
 * sorted cards paired with their alert zones, and polls bus positions every 10 seconds to mark
 * whether each card's bus is inside one of its zones. The alert zone list stored by getAlertZones
 * is read when cards are built, so zones fetched after the vehicles do not reach cards until the
 * vehicle list is loaded again. Building cards records which vehicles have alert zones; both the
 * immediate refresh and the interval poll query only those ids. Refresh results change card fields
 * in place and report through isUpdateCardColorSuccess, and the use cases are initialised in init
 * and released in dispose.
 */
package com.galraro.parentportallite.android.features.home.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.orZero
import com.galraro.parentportallite.android.core.platform.BaseViewModel
import com.galraro.parentportallite.android.features.districts.entity.AccessRequestType
import com.galraro.parentportallite.android.features.districts.entity.AccessToRegisterDslAccept
import com.galraro.parentportallite.android.features.districts.entity.FollowedVehicle
import com.galraro.parentportallite.android.features.geofences.entity.AlertZone
import com.galraro.parentportallite.android.features.geofences.entity.GetAlertZoneListParams
import com.galraro.parentportallite.android.features.geofences.usecase.GetAlertZoneListUseCase
import com.galraro.parentportallite.android.features.home.entity.HomeCard
import com.galraro.parentportallite.android.features.home.entity.TotalInboxEntity
import com.galraro.parentportallite.android.features.home.entity.toHomeCard
import com.galraro.parentportallite.android.features.home.service.GetTenantSettingsParams
import com.galraro.parentportallite.android.features.home.service.TotalInboxParams
import com.galraro.parentportallite.android.features.home.usecase.GetTenantSettingsUseCase
import com.galraro.parentportallite.android.features.home.usecase.GetTotalInboxUseCase
import com.galraro.parentportallite.android.features.home.usecase.RefreshDataUseCase
import com.galraro.parentportallite.android.features.vehicles.service.UnFollowVehicleParams
import com.galraro.parentportallite.android.features.vehicles.usercase.NewGetFollowedVehiclesUseCase
import com.galraro.parentportallite.android.features.vehicles.usercase.NewGetFollowedVehiclesUseCaseParams
import com.galraro.parentportallite.android.features.vehicles.usercase.UnFollowVehicleUseCaseParams
import com.galraro.parentportallite.android.features.vehicles.usercase.UnFollowVehiclesUseCase
import com.galraro.parentportallite.android.features.wheremybus.entity.Bus
import com.galraro.parentportallite.android.features.wheremybus.entity.Geofence
import com.galraro.parentportallite.android.shared.LocationUtil
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.realm.Realm
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.Unit
import kotlinx.coroutines.isActive

/**
 * Takes the use cases it drives, plus the settings helper and the Realm instance that tenant
 * settings are written to.
 */
class HomeCardViewModel @Inject constructor(
    private val newGetFollowedVehiclesUseCase: NewGetFollowedVehiclesUseCase,
    private val getAlertZoneListUseCase: GetAlertZoneListUseCase,
    private val refreshDataUseCase: RefreshDataUseCase,
    private val getTotalInboxUseCase: GetTotalInboxUseCase,
    private val unFollowVehiclesUserCase: UnFollowVehiclesUseCase,
    private val getTenantSettingsUseCase: GetTenantSettingsUseCase,
    internal val tenantSettingUtils: TenantSettingUtils,
    internal val realm: Realm,
    private val preference: Preference,
    private val connectivityProvider: ConnectivityProvider
) :
    BaseViewModel() {
    /**
     * Holds the interval subscription; resumeIntervalJob starts a new one only when this is null
     * or already disposed.
     */
    private var disposable: Disposable? = null

    var isUpdateCardColorSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var homeCardList: MutableLiveData<List<HomeCard>> = MutableLiveData()
    var alertZones: MutableLiveData<List<AlertZone>> = MutableLiveData()
    private val busNotifications: MutableLiveData<List<Bus>> = MutableLiveData()
    /**
     * Read by the interval callback off the main thread and replaced as a whole list rather than
     * changed, so each poll sees one complete set of ids.
     */
    @Volatile
    private var vehicleIds: MutableList<String> = mutableListOf()
    /**
     * Stays null until alert zones load; until then every card is built with no zones and an
     * outside state.
     */
    var geofenceList: List<Geofence>? = null
    var totalInbox: MutableLiveData<TotalInboxEntity> = MutableLiveData()
    var unFollowVehiclesSuccess: MutableLiveData<Unit> = MutableLiveData()

    init {
        getAlertZoneListUseCase.init()
        getTotalInboxUseCase.init()
        refreshDataUseCase.init()
        unFollowVehiclesUserCase.init()
        getTenantSettingsUseCase.init()
        newGetFollowedVehiclesUseCase.init()
    }

    override fun dispose() {
        getAlertZoneListUseCase.dispose()
        getTotalInboxUseCase.dispose()
        refreshDataUseCase.dispose()
        unFollowVehiclesUserCase.dispose()
        getTenantSettingsUseCase.dispose()
        newGetFollowedVehiclesUseCase.dispose()
    }

    /**
     * Re-initialises the use case first when it is not active, so this keeps working after dispose
     * has run.
     */
    fun getTotalInbox(params: TotalInboxParams) {
        if (!getTotalInboxUseCase.isActive) getTotalInboxUseCase.init()
        getTotalInboxUseCase.invoke(params) { either ->
            either.either(::handleFailure, ::handleGetTotalSuccess)
        }
    }

    private fun handleGetTotalSuccess(results: TotalInboxEntity?) {
        totalInbox.value = results
    }

    /**
     * With no network, nothing happens and showProgress is not called; success goes through
     * handleGetFollowedVehicleListSuccess with the tenant-setting flag passed along.
     */
    fun getFollowedVehicleList(showProgress: () -> Unit, flagGetTenantSetting: Boolean = false) {
        if (connectivityProvider.isNetworkAvailable) {
            showProgress.invoke()
            val params = NewGetFollowedVehiclesUseCaseParams(
                preference.email,
                accept = AccessToRegisterDslAccept(
                    preference.email,
                    AccessRequestType.BUS_FOLLOW_REQUEST.name
                )
            )

            newGetFollowedVehiclesUseCase.invoke(params) { either ->
                either.either(::handleFailure) { list ->
                    handleGetFollowedVehicleListSuccess(flagGetTenantSetting, list)
                }
            }
        }
    }

    /**
     * The completion callback runs on both failure and success, so the cards are published either
     * way; a failure here is not sent to handleFailure.
     */
    private fun getTenantSetting(tenantIds: List<String>, onGetTenantSettingComplete: () -> Unit) {
        val params = GetTenantSettingsParams(tenantIds, listOf("VEHICLE_INFORMATION_RULE"))
        getTenantSettingsUseCase.invoke(params) { either ->
            either.either(
                {
                    onGetTenantSettingComplete.invoke()
                },
                { listTenantSetting ->
                    tenantSettingUtils.updateTenantSetting(realm, listTenantSetting)
                    onGetTenantSettingComplete.invoke()
                },
            )
        }
    }

    /**
     * One card per followed bus: its trip fields, its number of alert zones and the zones that
     * matched it, with the state and name of the zone it was found in.
     */
    private fun toHomeCard(vehicle: FollowedVehicle, geofences: List<Geofence>, isStateIn: Boolean, enteredGeofence: String) =
        HomeCard(
            vehicleId = vehicle.vehicleid,
            tenantId = vehicle.tenantId,
            vehicleName = vehicle.vehicleName,
            busNumber = vehicle.busnumber,
            routeCode = vehicle.routeCode,
            geofenceNumber = vehicle.numberOfAlertZone,
            isStateIn = isStateIn,
            enteredGeofence = enteredGeofence,
            registrationCodeId = vehicle.registrationCodeId,
            registrationCode = vehicle.registrationCode,
            accessRequestId = vehicle.accessRequestId,
            geofenceList = geofences
        )

    /**
     * Builds the cards, stores the ids of vehicles with alert zones, starts a position refresh,
     * and publishes the list, waiting for tenant settings first when asked to.
     */
    private fun handleGetFollowedVehicleListSuccess(
        flagGetTenantSetting: Boolean,
        followedVehicleList: List<FollowedVehicle>
    ) {
        val list = mutableListOf<HomeCard>()
        var tenantList = mutableListOf<String>()
        // Sorts by upper-cased vehicle name only when both name and bus number are non-empty,
        // otherwise by bus number: name "Blue" with number "12" sorts as "BLUE", but name "Blue"
        // with an empty number sorts as the empty string, and null keys sort first.
        val sortedList = followedVehicleList.sortedBy {
            if (!it.vehicleName.isNullOrEmpty() && !it.busnumber.isNullOrEmpty()) {
                it.vehicleName?.uppercase()
            } else {
                it.busnumber?.uppercase()
            }
        }
        val newVehicleIds = mutableListOf<String>()
        sortedList.forEach {
            var isStateIn = false
            var enteredGeofence = String.empty()
            val geofenceAlerts = mutableListOf<Geofence>()
            // Collects each zone matching both vehicle id and registration code; the last match
            // sets state and name, but the first inside match stops the loop. For zones A(out),
            // B(in), C(out), the card gets [A, B], inside, named B.
            geofenceList?.let { geoList ->
                if (geoList.isNotEmpty()) {
                    for (geofence in geoList) {
                        if (it.vehicleid == geofence.vehicleId && it.registrationCodeId == geofence.registrationCodeId) {
                            isStateIn = geofence.isStateIn
                            enteredGeofence = geofence.name
                            geofenceAlerts.add(geofence)
                            if (isStateIn) {
                                break
                            }
                        }
                    }
                }
            }
            list.add(toHomeCard(it, geofenceAlerts, isStateIn, enteredGeofence))

            // A null alert-zone count counts as zero, so such vehicles are left out of position
            // polling.
            if (it.numberOfAlertZone.orZero() > 0) {
                newVehicleIds.add(it.vehicleid)
            }
            if (it.tenantId.isNotEmpty()) {
                tenantList.add(it.tenantId)
            }

        }
        // Vehicles no longer followed, or without zones, drop out of the next poll.
        vehicleIds = newVehicleIds
        // This refresh starts before homeCardList is assigned below, so its result is applied to
        // whatever list the live data holds when it arrives.
        if (vehicleIds.isNotEmpty()) busNotificationRefreshData(vehicleIds)
        if (flagGetTenantSetting) {
            // Requests each tenant once even when several followed vehicles share it.
            tenantList = tenantList.distinct().toMutableList()
            getTenantSetting(tenantList) {
                homeCardList.value = list
            }
        } else {
            homeCardList.value = list
        }
    }

    fun getAlertZones(userId: String) {
        if (connectivityProvider.isNetworkAvailable) {
            val params = GetAlertZoneListParams("PPL", userId)
            getAlertZoneListUseCase.invoke(params) { either ->
                either.either(::handleFailure, ::handleGetAlertZoneListSuccess)
            }
        }
    }

    /**
     * Keeps the raw zones for observers and a converted Geofence copy that card building reads.
     */
    private fun handleGetAlertZoneListSuccess(alertZoneList: List<AlertZone>) {
        alertZones.value = alertZoneList
        geofenceList = alertZoneList.map {
            AlertZone.transformToGeo(it)
        }
    }

    /**
     * Fetches the list of buses for the given vehicle ids and handles success or failure.
     *
     * @param params: List<String>
     */
    private fun busNotificationRefreshData(params: List<String>) {
        // Without network the refresh is skipped silently rather than reported as a failure.
        if (connectivityProvider.isNetworkAvailable) {
            refreshDataUseCase.invoke(params) { either ->
                either.either(::handleFailure, ::handleGetRefreshSuccess)
            }
        }
    }

    /**
     * Recomputes each card's inside state from live bus coordinates against the card's own zones,
     * then reports whether any bus is inside one.
     */
    private fun handleGetRefreshSuccess(busList: List<Bus>) {
        busNotifications.value = busList
        if (busList.isNotEmpty()) {
            var state = false
            // Cards are changed in place and homeCardList is not reassigned, so its observers are
            // not notified; isUpdateCardColorSuccess is the signal to redraw.
            busList.forEach { bus ->
                homeCardList.value?.forEach { homeCard ->
                    if (homeCard.geofenceList.isNotEmpty()) {
                        for (geofence in homeCard.geofenceList) {
                            // A zone counts only when it, the bus and the card share one vehicle
                            // id and the card's registration code matches the zone's.
                            if (geofence.vehicleId.isNotEmpty() && bus.vehicleId == homeCard.vehicleId && !homeCard.vehicleId.isNullOrEmpty() && homeCard.vehicleId == geofence.vehicleId && homeCard.registrationCodeId == geofence.registrationCodeId) {
                                val geoRadius = geofence.radius
                                val geoLatitude = geofence.latitude
                                val geoLongitude = geofence.longitude
                                // Missing bus coordinates become 0.0, so such a bus is tested as
                                // if it were at latitude 0, longitude 0.
                                val busLatitude = bus.latitude?.toDouble().orZero()
                                val busLongitude = bus.longitude?.toDouble().orZero()
                                val isStateIn = isBusInsideGeofence(
                                    geoRadius,
                                    geoLatitude,
                                    geoLongitude,
                                    busLatitude,
                                    busLongitude
                                )
                                // Once any bus is inside a zone, state stays true for the rest of
                                // the pass.
                                if (!state) {
                                    state = isStateIn
                                }
                                // Each checked zone overwrites the card, so without an inside
                                // match the card ends with the last zone's name and an outside
                                // state.
                                homeCard.isStateIn = isStateIn
                                homeCard.enteredGeofence = geofence.name
                                if (isStateIn) {
                                    break
                                }
                            }
                        }
                    }
                }
            }
            // Published only when the refresh returned buses; an empty result leaves the card
            // states and this flag unchanged.
            isUpdateCardColorSuccess.value = state
        }
    }

    /**
     * Builds the zone centre and bus position as LatLng points and passes the radius through
     * unchanged to LocationUtil.isCircleContains.
     */
    private fun isBusInsideGeofence(
        geoRadius: Double,
        geoLatitude: Double,
        geoLongitude: Double,
        busLatitude: Double,
        busLongitude: Double
    ): Boolean {
        val latLngCenter = LatLng(geoLatitude, geoLongitude)
        val busLocation = LatLng(busLatitude, busLongitude)
        return LocationUtil.isCircleContains(latLngCenter, geoRadius, busLocation)
    }

    /**
     * Not gated on network availability; success is forwarded to unFollowVehiclesSuccess and
     * errors go to handleFailure.
     */
    fun unFollowVehicle(accessRequestId: String, deviceId: String) {
        val params =
            UnFollowVehicleUseCaseParams(accessRequestId, UnFollowVehicleParams(deviceId))
        unFollowVehiclesUserCase.invoke(params) { either ->
            either.either(::handleFailure, ::handleUnFollowVehiclesSuccess)
        }
    }

    private fun handleUnFollowVehiclesSuccess(unFollow: Unit) {
        unFollowVehiclesSuccess.value = unFollow
    }

    /**
     * The first tick comes 10 seconds after subscribing, and each tick reads the current
     * vehicleIds snapshot, so ids replaced between ticks take effect on the next one.
     */
    fun resumeIntervalJob() {
        Log.d(TAG, "resumeIntervalJob HomeCardViewModel")
        if (disposable == null || disposable?.isDisposed == true) {
            disposable =
                Observable.interval(10L, TimeUnit.SECONDS).subscribe {
                    val ids = vehicleIds
                    if (connectivityProvider.isNetworkAvailable && ids.isNotEmpty()) {
                        busNotificationRefreshData(ids)
                    }
                }
        }
    }

    /**
     * Leaves the disposed subscription in the field, so the next resumeIntervalJob call starts a
     * fresh interval.
     */
    fun pauseIntervalJob() {
        disposable?.dispose()
    }

    companion object {
        const val TAG = "HomeCardViewModel"
    }
}
