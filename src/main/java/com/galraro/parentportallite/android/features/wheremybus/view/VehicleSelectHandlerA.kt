/*
 * For a newly selected id, stores a getAlertZoneCompleteCallback that opens the alert zone panel,
 * then passes the vehicle to onVehicleListSelected; for the current id, it opens the panel
 * directly.
 */
package com.galraro.parentportallite.android.features.wheremybus.view

import com.galraro.parentportallite.android.features.districts.entity.FollowedVehicle

internal class VehicleSelectHandlerA(
    private val fragment: WhereMyBusFragment
): ((FollowedVehicle, Int) -> Unit) {
    override fun invoke(vehicle: FollowedVehicle, id: Int) {
        if (fragment.isSelectedNewVehicle(id)) {
            fragment.getAlertZoneCompleteCallback = {fragment.showAlertZonePanel()}
            fragment.onVehicleListSelected(vehicle, id)
        } else {
            fragment.showAlertZonePanel()
        }
    }
}
