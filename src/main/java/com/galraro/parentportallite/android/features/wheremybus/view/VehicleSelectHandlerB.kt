/*
 * For a newly selected id, sets getAlertZoneCompleteCallback to open the alert zone panel and
 * passes the vehicle to onVehicleListSelected; otherwise it opens the panel at once.
 */
package com.galraro.parentportallite.android.features.wheremybus.view

import com.galraro.parentportallite.android.features.districts.entity.FollowedVehicle

internal class VehicleSelectHandlerB(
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
