/*
 * Backs a bus-tracking screen by loading the user's followed vehicles, polling the selected bus's
 * status every ten seconds, listing and deleting alert zones, and enabling notifications for a
 * vehicle. Every public operation first checks connectivity and silently does nothing when
 * offline. Otherwise it runs a use case whose result is split by either into a failure handler or
 * a success handler that writes a LiveData the view observes. Use cases are initialised in init
 * and released in dispose, which also stops polling.
 */
package com.galraro.parentportallite.android.features.wheremybus.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.safeLet
import com.galraro.parentportallite.android.core.extension.space
import com.galraro.parentportallite.android.core.platform.BaseViewModel
import com.galraro.parentportallite.android.features.districts.entity.FollowedVehicle
import com.galraro.parentportallite.android.features.geofences.entity.AlertZone
import com.galraro.parentportallite.android.features.geofences.entity.GetAlertZoneListParams
import com.galraro.parentportallite.android.features.geofences.eventbus.GeofenceEvent
import com.galraro.parentportallite.android.features.geofences.usecase.DeleteAlertZoneUseCase
import com.galraro.parentportallite.android.features.geofences.usecase.GetAlertZoneListUseCase
import com.galraro.parentportallite.android.features.notificationVehiclesSetting.service.EnableNotificationParams
import com.galraro.parentportallite.android.features.notificationVehiclesSetting.usercase.EnableNotificationUserCase
import com.galraro.parentportallite.android.features.vehicles.usercase.NewGetFollowedVehiclesUseCase
import com.galraro.parentportallite.android.features.vehicles.usercase.NewGetFollowedVehiclesUseCaseParams
import com.galraro.parentportallite.android.features.wheremybus.entity.Bus
import com.galraro.parentportallite.android.features.wheremybus.entity.GeofenceType
import com.galraro.parentportallite.android.features.wheremybus.service.BusStatusParams
import com.galraro.parentportallite.android.features.wheremybus.usercase.GetBusStatusUserCase
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.realm.Realm
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class WhereMyBusViewModel @Inject constructor(private val getBusStatusUserCase: GetBusStatusUserCase,
                                              private val newGetFollowedVehiclesUseCase: NewGetFollowedVehiclesUseCase,
                                              private val getAlertZoneListUseCase: GetAlertZoneListUseCase,
                                              private val deleteAlertZoneUseCase: DeleteAlertZoneUseCase,
                                              private val enableNotificationUserCase: EnableNotificationUserCase,
                                              private val tenantSettingUtils: TenantSettingUtils,
                                              private val realm: Realm,
                                              internal val connectivityProvider: ConnectivityProvider) : BaseViewModel() {


    /**
     * selectedBusId and tenantId are read on every polling tick rather than captured when polling
     * starts, so changing them redirects the next poll.
     */
    var selectedBusId: String? = null
    var tenantId: String? = null
    var followedVehicles: MutableLiveData<List<FollowedVehicle>> = MutableLiveData()
    var alertZones: MutableLiveData<List<AlertZone>> = MutableLiveData()
    var bus: MutableLiveData<Bus> = MutableLiveData()
    /**
     * Row position of the alert zone being deleted, reset to -1 when the delete fails.
     */
    var deletedPosition: Int = -1
    /**
     * Set only by deleteAlertZone; being non-null is what lets a successful delete post its event.
     */
    private var deletedAlertZoneId: String? = null
    /**
     * Polling subscription; after pauseIntervalJob it is disposed but still non-null, which
     * resumeIntervalJob treats as restartable.
     */
    private var disposable: Disposable? = null

    /**
     * Each use case is initialised here, and dispose releases the same five.
     */
    init {
        getBusStatusUserCase.init()
        newGetFollowedVehiclesUseCase.init()
        getAlertZoneListUseCase.init()
        deleteAlertZoneUseCase.init()
        enableNotificationUserCase.init()
    }

    override fun dispose() {
        getBusStatusUserCase.dispose()
        newGetFollowedVehiclesUseCase.dispose()
        getAlertZoneListUseCase.dispose()
        deleteAlertZoneUseCase.dispose()
        enableNotificationUserCase.dispose()
        disposable?.dispose()
    }

    /**
     * showProgress runs only when the network is available, so an offline call neither shows
     * progress nor produces any callback.
     */
    fun getFollowedVehicles(showProgress: () -> Unit, params: NewGetFollowedVehiclesUseCaseParams) {
        if (connectivityProvider.isNetworkAvailable()) {
            showProgress.invoke()
            newGetFollowedVehiclesUseCase.invoke(params) {
                it.either(::handleFailure, ::handleGetAllVehiclesFollowSuccess)
            }
        }
    }

    // Sorts vehicles by their joined trip information
    private fun handleGetAllVehiclesFollowSuccess(list: List<FollowedVehicle>) {
        if (list.isNotEmpty()) {
            // Sort keys compare as plain strings, so a key starting "Route 10" sorts before one
            // starting "Route 9". sortedBy is stable, so vehicles with equal keys keep their
            // incoming order.
            val sortedList = list.sortedBy { tenantSettingUtils.getAllTripInformation(realm, it.tenantId, it.vehicleName, it.busnumber, it.routeCode).joinToString(String.space()) }
            followedVehicles.value = sortedList
        }
        else {
            followedVehicles.value = emptyList()
        }
    }

    fun resumeIntervalJob() {
        // Starts a timer only when none exists or the previous one was disposed, so calling resume
        // twice does not create two pollers.
        if (disposable == null || (disposable != null && disposable!!.isDisposed)) {
            // interval emits its first tick after ten seconds, not immediately, and by default
            // runs on RxJava's computation scheduler.
            disposable = Observable.interval(10, TimeUnit.SECONDS)
                    .subscribe {
                        if (connectivityProvider.isNetworkAvailable()) {
                            // A tick fetches nothing unless both ids are set and non-empty, so the
                            // timer keeps running but idles until a bus is selected.
                            safeLet(selectedBusId, tenantId) { tmpId, tmpTenantId ->
                                if (tmpId.isNotEmpty() && tmpTenantId.isNotEmpty()) {
                                    getBusStatus(tmpId, tmpTenantId)
                                }
                            }
                        }
                    }
        }
    }

    fun pauseIntervalJob() {
        disposable?.dispose()
    }

    /**
     * Also callable directly for a one-off fetch; a successful result replaces bus, and a failure
     * goes to handleFailure.
     */
    fun getBusStatus(vehicleId: String, tenantId: String) {
        if (connectivityProvider.isNetworkAvailable()) {
            val params = BusStatusParams(vehicleId, tenantId)
            getBusStatusUserCase.invoke(params) {
                it.either(::handleFailure, ::handleGetBusStatusSuccess)
            }
        }

    }


    fun getAlertZones(userId: String, vehicleId: String, registrationCodeId: String) {
        if (connectivityProvider.isNetworkAvailable()) {
            // registrationCodeId is passed by name and the other three arguments by position.
            val params = GetAlertZoneListParams("PPL", userId, vehicleId, registrationCodeId = registrationCodeId)
            getAlertZoneListUseCase.invoke(params) {
                it.either(::handleFailure, ::handleGetAlertZoneListSuccess)
            }
        }
    }

    fun deleteAlertZone(alertZoneId: String, position: Int) {
        if (connectivityProvider.isNetworkAvailable()) {
            // Stored before the call because the success and failure handlers receive only Unit or
            // a Failure and need to know which zone and row were involved.
            this.deletedAlertZoneId = alertZoneId
            this.deletedPosition = position
            deleteAlertZoneUseCase.invoke(alertZoneId) {
                it.either(::handleDeleteAlertZoneFailure, ::handleDeleteAlertZoneSuccess)
            }
        }
    }

    private fun handleGetBusStatusSuccess(bus: Bus) {
        this.bus.value = bus
    }

    private fun handleGetAlertZoneListSuccess(alertZoneList: List<AlertZone>) {
        Log.e("alert", "list")
        if (alertZoneList.isNotEmpty()) {
            // Uppercasing makes the order ignore case, so "bus stop" and "Bus Stop" tie; zones
            // with a null name sort first.
            alertZones.value = alertZoneList.sortedBy { it.alertZoneName?.toUpperCase() }
        }
        else {
            alertZones.value = emptyList()
        }

    }

    private fun handleDeleteAlertZoneSuccess(unit: Unit) {
        Log.e("alert", "delete")
        if (deletedAlertZoneId != null) {
            // Posted as sticky, so a subscriber that registers after the delete still receives the
            // removal with the stored row position.
            EventBus.getDefault().postSticky(GeofenceEvent(0, GeofenceType.REMOVE, deletedPosition))
        }
    }

    private fun handleDeleteAlertZoneFailure(failure: Failure) {
        // Publishes the failure on the inherited failure field and resets deletedPosition so no
        // row is treated as removed.
        this.failure.value = failure
        this.deletedPosition = -1
        Log.e("alert", "failure")
    }



    fun enableNotificationVehicles(showProgress: () -> Unit, params: EnableNotificationParams) {
        if (connectivityProvider.isNetworkAvailable()) {
            showProgress()
            enableNotificationUserCase.invoke(params) {
                // The success lambda ignores the use case's result and takes the vehicle and
                // registration ids from the captured params.
                it.either(::handleFailure, { handEnableNotificationUserCaseSuccess(params.vehicleId,params.registrationCodeId) })
            }
        }
    }

    private fun handEnableNotificationUserCaseSuccess(vehicleId: String,registrationCodeId: String) {
        // toMutableList makes a new list so reassigning it notifies observers, but the
        // FollowedVehicle objects are shared, so setting enable also changes them in the old list.
        val vehicles = followedVehicles.value?.toMutableList()
        vehicles?.let {list->
            val index = list.indexOfFirst { (it.vehicleid == vehicleId && it.registrationCodeId == registrationCodeId ) }
            // A match needs both ids to agree; with no match the list is still reassigned
            // unchanged.
            if (index != -1) {
                list[index].enable = true
            }

        }
        // If followedVehicles had no value yet, vehicles is null and the LiveData is set to null.
        followedVehicles.value = vehicles
    }


}
