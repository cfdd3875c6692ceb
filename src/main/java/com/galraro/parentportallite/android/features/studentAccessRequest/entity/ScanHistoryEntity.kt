/*
 * Wraps a scan history response: a service code and message plus the list of ScanHistory records,
 * any of which may be null.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.entity

import com.galraro.parentportallite.android.core.extension.empty

data class ScanHistoryEntity(
        val serviceCode: String?,
        val serviceMessage: String?,
        val result: List<ScanHistory>?
) {

    override fun toString(): String =
            "serviceCode = $serviceCode\nserviceMessage = $serviceMessage\nresult=$result"

    companion object {
        /**
         * Gives a placeholder whose result is an empty list rather than null, so it can be
         * iterated directly.
         */
        fun empty() = ScanHistoryEntity(
                serviceCode = String.empty(),
                serviceMessage = String.empty(),
                result = emptyList()
        )
    }
}
