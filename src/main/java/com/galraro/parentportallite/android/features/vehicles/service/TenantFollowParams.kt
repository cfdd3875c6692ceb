/*
 * Groups VehicleFollowParam entries under one tenant id. Both fields are mutable, so callers can
 * fill them in after construction.
 */
package com.galraro.parentportallite.android.features.vehicles.service

import com.galraro.parentportallite.android.core.extension.empty

class TenantFollowParams (
    var tenantid: String,
    var vehicles: List<VehicleFollowParam>
) {
    companion object {
        /**
         * Each call builds a new instance with a String.empty() id and no vehicles.
         */
        fun empty(): TenantFollowParams {
            return TenantFollowParams (
                tenantid = String.empty(),
                vehicles = emptyList()
            )
        }
    }
}
