/*
 * Exposes two LiveData streams to the UI: the followed-vehicle list and a signal that enabling
 * notifications succeeded. Each public request invokes its use case and routes the Either result
 * to the shared handleFailure or to a success handler that sets the matching LiveData. Both use
 * cases are initialised in init and disposed together in dispose.
 */
package com.galraro.parentportallite.android.features.notificationVehiclesSetting.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galraro.parentportallite.android.core.entity.DslQueryRequest
import com.galraro.parentportallite.android.core.platform.BaseViewModel
import com.galraro.parentportallite.android.features.districts.entity.FollowedVehicle
import com.galraro.parentportallite.android.features.notificationVehiclesSetting.service.EnableNotificationParams
import com.galraro.parentportallite.android.features.notificationVehiclesSetting.usercase.EnableNotificationUserCase
import com.galraro.parentportallite.android.features.vehicles.usercase.GetFollowedVehiclesUseCase
import javax.inject.Inject

class NotificationVehiclesSettingViewModel @Inject constructor(
    private val getFollowedVehiclesUseCase: GetFollowedVehiclesUseCase,
    private val enableNotificationUserCase: EnableNotificationUserCase
) : BaseViewModel() {

    var followedVehicles: MutableLiveData<List<FollowedVehicle>> = MutableLiveData()

    init {
        getFollowedVehiclesUseCase.init()
        enableNotificationUserCase.init()
    }

    override fun dispose() {
        getFollowedVehiclesUseCase.dispose()
        enableNotificationUserCase.dispose()
    }

    fun getFollowedVehicles(searchQuery: DslQueryRequest) {
        getFollowedVehiclesUseCase(searchQuery) { it.either(::handleFailure, ::handleGetFollowedVehiclesSuccess) }
    }

    private fun handleGetFollowedVehiclesSuccess(list: List<FollowedVehicle>) {
        // Sorts by toNameVehicle before publishing, so observers receive the list in that order
        // rather than the order the use case returned.
        followedVehicles.value = list.sortedBy { it.toNameVehicle() }
    }
    /**
     * If success -> return [Unit]
     */
    var enableNotificationVehicle: MutableLiveData<Unit> = MutableLiveData()

    fun enableNotificationVehicles(params: EnableNotificationParams) {
        enableNotificationUserCase(params) { it.either(::handleFailure, ::handEnableNotificationUserCaseSuccess) }
    }

    private fun handEnableNotificationUserCaseSuccess(follow: Unit) {
        // Setting Unit still notifies observers, so each successful enable triggers them even
        // though the value carries no data.
        enableNotificationVehicle.value = follow
    }
}
