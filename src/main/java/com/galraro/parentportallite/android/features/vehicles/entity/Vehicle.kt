/*
 * Describes one vehicle by id, name, bus and route codes and tenant data, plus accessRequestId and
 * isFollow, which stay mutable after creation. Every property has a default, so empty() matches a
 * no-argument Vehicle().
 */
package com.galraro.parentportallite.android.features.vehicles.entity

import com.galraro.parentportallite.android.core.extension.empty

data class Vehicle constructor(
    val id: String = String.empty(),
    val name:String = String.empty(),
    val busNumber:String = String.empty(),
    val routeCode : String = String.empty(),
    val tenantName: String = String.empty(),
    val tenantId: String = String.empty(),
    var accessRequestId:String = String.empty(),
    var isFollow : Boolean = false) {

    companion object {
        fun empty() =
            Vehicle(
                id = String.empty(),
                name = String.empty(),
                busNumber = String.empty(),
                routeCode = String.empty(),
                tenantName = String.empty(),
                tenantId = String.empty(),
                isFollow = false,
                accessRequestId = String.empty(),
            )
    }

    override fun toString(): String {
        // Lists every constructor property and quotes the string values.
        return "Vehicle(id='$id', name='$name', busNumber='$busNumber', routeCode='$routeCode', tenantName='$tenantName', tenantId='$tenantId', accessRequestId='$accessRequestId', isFollow=$isFollow)"
    }
}
