/*
 * Holds a registration code and a user id, plus a mutable optional type, as a DslAccept subclass.
 */
package com.galraro.parentportallite.android.features.vehicles.entity

import com.galraro.parentportallite.android.core.entity.DslAccept

data class VehiclesStatusDslAccept (
    val registrationCode: String,
    val userId: String,
    var type: String? = null
): DslAccept()
