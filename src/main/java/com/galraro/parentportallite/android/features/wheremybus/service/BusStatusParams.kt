/*
 * Holds the vehicle and tenant ids that the repository puts into the bus-status query string.
 */
package com.galraro.parentportallite.android.features.wheremybus.service

import com.galraro.parentportallite.android.core.extension.empty

class BusStatusParams(var vehicleId: String,
                      var tenantId: String) {
    companion object {
        fun empty() = BusStatusParams(String.empty(), String.empty())
    }
}
