/*
 * Runs four vehicle use cases and publishes each success into its own LiveData, while every
 * failure goes to handleFailure. All four use cases are initialized when the view model is built
 * and released together in dispose. A successful follow also writes the returned access request id
 * onto the matching vehicle in vehiclesOfTenant. That write only happens after
 * getAllVehiclesOfTenant has delivered a value.
 */
package com.galraro.parentportallite.android.features.vehicles.viewmodel

import androidx.lifecycle.MutableLiveData

import com.galraro.parentportallite.android.core.platform.BaseViewModel
import com.galraro.parentportallite.android.features.districts.entity.AccessRequest
import com.galraro.parentportallite.android.features.districts.entity.FollowedVehicle
import com.galraro.parentportallite.android.features.vehicles.entity.BusVehicle
import com.galraro.parentportallite.android.features.vehicles.service.UnFollowVehicleParams
import com.galraro.parentportallite.android.features.vehicles.service.VehiclesFollowParams
import com.galraro.parentportallite.android.features.vehicles.usercase.FollowVehiclesUseCase
import com.galraro.parentportallite.android.features.vehicles.usercase.FollowVehiclesUseCaseParams
import com.galraro.parentportallite.android.features.vehicles.usercase.GetVehiclesBelongsToTenantUserCase
import com.galraro.parentportallite.android.features.vehicles.usercase.NewGetFollowedVehiclesUseCase
import com.galraro.parentportallite.android.features.vehicles.usercase.NewGetFollowedVehiclesUseCaseParams
import com.galraro.parentportallite.android.features.vehicles.usercase.UnFollowVehicleUseCaseParams
import com.galraro.parentportallite.android.features.vehicles.usercase.UnFollowVehiclesUseCase

import javax.inject.Inject

class VehiclesViewModel @Inject constructor(
  private val getVehiclesBelongsToTenantUserCase: GetVehiclesBelongsToTenantUserCase,
  private val followVehiclesUseCase: FollowVehiclesUseCase,
  private val unFollowVehiclesUserCase: UnFollowVehiclesUseCase,
  private val newGetFollowedVehiclesUseCase: NewGetFollowedVehiclesUseCase,
) : BaseViewModel() {

  /**
   * Replaced as a whole with each successful fetch, not merged with earlier results.
   */
  var followedVehicles: MutableLiveData<List<FollowedVehicle>> = MutableLiveData()
  var vehiclesOfTenant: MutableLiveData<BusVehicle> = MutableLiveData()
  var followVehiclesSuccess: MutableLiveData<AccessRequest> = MutableLiveData()
  var unFollowVehiclesSuccess: MutableLiveData<Unit> = MutableLiveData()

  /**
   * Releases all four use cases that init set up, so none of them is used after this call.
   */
  override fun dispose() {
    getVehiclesBelongsToTenantUserCase.dispose()
    followVehiclesUseCase.dispose()
    unFollowVehiclesUserCase.dispose()
    newGetFollowedVehiclesUseCase.dispose()
  }

  /**
   * Runs once at construction, so each use case is ready before any public method can invoke it.
   */
  init {
    getVehiclesBelongsToTenantUserCase.init()
    followVehiclesUseCase.init()
    unFollowVehiclesUserCase.init()
    newGetFollowedVehiclesUseCase.init()
  }
  fun getFollowedVehicles(params: NewGetFollowedVehiclesUseCaseParams) {
    newGetFollowedVehiclesUseCase.invoke(params) {
      // either sends a failure to handleFailure and a success list to
      // handleGetFollowedVehiclesSuccess.
      it.either(::handleFailure, ::handleGetFollowedVehiclesSuccess)
    }
  }

  fun getAllVehiclesOfTenant(registrationcode: String) {
    getVehiclesBelongsToTenantUserCase.invoke(
      registrationcode,
    ) {
      it.either(::handleFailure, ::handleAllVehiclesOfTenantSuccess)
    }
  }

  /**
   * The request carries only the device id in its body; the access request id is passed beside it
   * in the use-case params.
   */
  fun unFollowVehicle(accessRequestId: String, deviceId: String) {
    unFollowVehiclesUserCase.invoke(
      UnFollowVehicleUseCaseParams(
        accessRequestId,
        UnFollowVehicleParams(deviceId),
      ),
    ) {
      it.either(::handleFailure, ::handUnfollowVehiclesSuccess)
    }
  }

  fun followVehicle(
    accessRequestId: String,
    vehicleId: String,
    busNumber: String,
    busName: String,
    deviceId: String,
    registrationCodeId: String,
  ) {
    // Every argument is a String passed by position, so swapping two of them still compiles but
    // sends wrong fields.
    val followParam = VehiclesFollowParams(
      vehicleId,
      busNumber,
      busName,
      deviceId,
      registrationCodeId,
    )
    followVehiclesUseCase.invoke(FollowVehiclesUseCaseParams(accessRequestId, followParam)) {
      it.either(::handleFailure, ::handFollowVehiclesSuccess)
    }
  }

  private fun handleGetFollowedVehiclesSuccess(getFollowedVehicleList: List<FollowedVehicle>) {
    this.followedVehicles.value = getFollowedVehicleList
  }

  private fun handleAllVehiclesOfTenantSuccess(allVehiclesOfTenant: BusVehicle) {
    this.vehiclesOfTenant.value = allVehiclesOfTenant
  }

  /**
   * Posting Unit gives observers a completion event, even though it carries no data.
   */
  private fun handUnfollowVehiclesSuccess(unFollow: Unit) {
    this.unFollowVehiclesSuccess.value = unFollow
  }

  private fun handFollowVehiclesSuccess(accessRequest: AccessRequest) {
    this.followVehiclesSuccess.value = accessRequest
    // Store the new access request id on the first matching vehicle of the tenant.
    vehiclesOfTenant.value?.vehicles?.forEach {
      if (accessRequest.vehicleId == it.id) {
        it.accessRequestId = accessRequest.id
        return
      }
    }
  }
}
