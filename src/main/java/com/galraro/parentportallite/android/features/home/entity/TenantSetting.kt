package com.galraro.parentportallite.android.features.home.entity

import com.galraro.parentportallite.android.core.extension.empty
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A Realm record holding one tenant's settings, with tenantId as primary key. The class is open
 * and every parameter has a default, giving Realm the no-argument constructor it needs.
 */
open class TenantSetting(
    @PrimaryKey var tenantId: String = String.empty(),
    var settingType: String = String.empty(),
    var status: String = String.empty(),
    var busNumberEnabled: Boolean = false,
    var vehicleNameEnabled: Boolean = false,
    var routeCodeEnabled: Boolean = false
) : RealmObject() {

    companion object {

        /**
         * Sets only the id, leaving settingType and status at String.empty() and all three flags
         * false.
         */
        fun default(tenantId: String): TenantSetting {
            return TenantSetting(tenantId = tenantId)
        }
    }
}

/**
 * Copies all six fields one to one from the entity.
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
