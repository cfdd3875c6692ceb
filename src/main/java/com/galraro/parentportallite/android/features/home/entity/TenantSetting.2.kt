package com.galraro.parentportallite.android.features.home.entity

/**
 * Drops id; every other field is passed through unchanged.
 */
fun TenantSettingEntity.toTenantSetting() =
    TenantSetting(
        tenantId = this.tenantId,
        settingType = this.settingType,
        status = this.status,
        busNumberEnabled = this.busNumberEnabled,
        vehicleNameEnabled = this.vehicleNameEnabled,
        routeCodeEnabled = this.routeCodeEnabled
    )
