/*
 * Pairs a vehicle type with its name; toString returns only the name.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.entity

data class SelectVehicle(val type: String, val name: String) {
    override fun toString(): String = name
}
