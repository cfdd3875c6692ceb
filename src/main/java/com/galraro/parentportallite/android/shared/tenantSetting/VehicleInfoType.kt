/*
 * Kinds of trip field, declared in the order TenantSettingUtils indexes them.
 */
package com.galraro.parentportallite.android.shared.tenantSetting

enum class VehicleInfoType {
    VehicleName,
    BusNumber,
    RouteCode
}
