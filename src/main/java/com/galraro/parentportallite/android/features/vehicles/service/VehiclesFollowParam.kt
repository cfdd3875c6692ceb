/*
 * Nests TenantFollowParams lists under one user id, giving a user, tenant and vehicle hierarchy
 * together with VehicleFollowParam.
 */
package com.galraro.parentportallite.android.features.vehicles.service

import com.galraro.parentportallite.android.core.extension.empty

class VehiclesFollowParam(
    var userid: String,
    var tenants: List<TenantFollowParams>
) {
    companion object {
        fun empty(): VehiclesFollowParam {
            return VehiclesFollowParam(
                userid = String.empty(),
                tenants = emptyList()
            )
        }
    }
}
