/*
 * Holds one tenant's settings: identifying strings plus three flags that switch bus number,
 * vehicle name and route code display on or off.
 */
package com.galraro.parentportallite.android.features.home.entity

import com.galraro.parentportallite.android.core.extension.empty

/**
 * Every parameter has a default, so callers may pass only the fields they know.
 */
data class TenantSettingEntity(
    val id: String = String.empty(),
    val tenantId: String = String.empty(),
    val settingType: String = String.empty(),
    val status: String = String.empty(),
    val busNumberEnabled: Boolean = false,
    val vehicleNameEnabled: Boolean = false,
    val routeCodeEnabled: Boolean = false
) {
    companion object {
        /** Default setting for the given tenant, where all the options are disabled. */
        fun default(tenantId: String): TenantSettingEntity =
            TenantSettingEntity(tenantId = tenantId)
    }
}
