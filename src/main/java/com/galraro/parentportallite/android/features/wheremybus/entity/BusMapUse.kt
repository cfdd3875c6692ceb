/*
 * Holds the possibly null vehicle list that BusMapEntity.toBusMapUse passes on.
 */
package com.galraro.parentportallite.android.features.wheremybus.entity

data class BusMapUse (
    val vehicles: List<BusMap>?
    ) {
    companion object {
        fun empty() = BusMapUse(emptyList())
    }
}
