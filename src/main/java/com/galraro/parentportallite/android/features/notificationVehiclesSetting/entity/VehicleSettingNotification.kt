/*
 * Holds one vehicle's notification settings as a plain mutable object that is not stored in Realm
 * or parcelled. Beside the fields of VehicleNotification it adds route, tenant and registration
 * fields, and its alert zone count is never null. Every field defaults to an empty string, 0 or
 * false.
 */
package com.galraro.parentportallite.android.features.notificationVehiclesSetting.entity

import com.galraro.parentportallite.android.core.extension.empty

open class VehicleSettingNotification(var vehicleId: String = String.empty(),
                                      var username: String = String.empty(),
                                      var busNumber: String = String.empty(),
                                      var vehicleName:String = String.empty(),
                                      var routeCode:String = String.empty(),
                                      var tenantId:String = String.empty(),
                                      var numberOfAlertZone:Int = 0,
                                      var registrationCode:String = String.empty(),
                                      var registrationCodeId:String = String.empty(),
                                      var isNotification: Boolean = false
) {
    /**
     * Lists all ten fields in constructor order and quotes strings, so an empty value shows as ''.
     */
    override fun toString(): String {
        return "VehicleSettingNotification(vehicleId='$vehicleId', username='$username', busNumber='$busNumber', vehicleName='$vehicleName', routeCode='$routeCode', tenantId='$tenantId', numberOfAlertZone=$numberOfAlertZone, registrationCode='$registrationCode', registrationCodeId='$registrationCodeId', isNotification=$isNotification)"
    }

}
