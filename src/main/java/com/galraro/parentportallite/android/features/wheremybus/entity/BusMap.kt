/*
 * Describes a vehicle by id, tenant and bus number, with every field defaulting to null.
 */
package com.galraro.parentportallite.android.features.wheremybus.entity

import com.galraro.parentportallite.android.core.extension.empty

data class BusMap (
    val id: String? = null,
    val tenantId: String? = null,
    val busNumber: String? = null
) {
    override fun toString(): String {
        var busString = ""
        busString += "id = $id\n"
        busString += "tenantId = $tenantId\n"
        busString += "busNumber = $busNumber"
        return busString
    }
    companion object {
        /**
         * empty() fills all three fields with String.empty(), whereas BusMap() leaves them null.
         */
        fun empty() = BusMap(String.empty(), String.empty(), String.empty())
    }

}
