/*
 * Carries a numeric service code, message and vehicle list, and hands the list to BusMapUse.
 */
package com.galraro.parentportallite.android.features.wheremybus.entity

import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.zero

data class BusMapEntity(
    val serviceCode: Int?,
    val serviceMessage: String?,
    val vehicles: List<BusMap>?
) {
    override fun toString(): String {
        return "busList = $vehicles="
    }

    /**
     * The list is passed as is, so a null vehicles value stays null.
     */
    fun toBusMapUse() = BusMapUse(vehicles)

    companion object {
        fun empty() = BusMapEntity(Int.zero(), String.empty(), emptyList())
    }
}
