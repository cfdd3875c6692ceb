/*
 * Wraps a service response made of a code, a message and a list of TransportationAdd results.
 * empty() uses an empty list rather than null, and toString puts each field on its own line.
 */
package com.galraro.parentportallite.android.features.transportation.entity

import com.galraro.parentportallite.android.core.extension.empty

data class TransportationAddRequest(val serviceCode: String?,
                                    val serviceMessage: String?,
                                    val result: List<TransportationAdd>?) {
    companion object {
        fun empty() = TransportationAddRequest(String.empty(), String.empty(), emptyList())
    }

    override fun toString(): String {
        return "serviceCode = $serviceCode\nserviceMessage = $serviceMessage\nresult = $result"
    }
}
