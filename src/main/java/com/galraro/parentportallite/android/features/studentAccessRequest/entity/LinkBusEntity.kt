/*
 * Response wrapper with a service code, a message and a list of LinkBus results, all nullable.
 * empty() returns an instance with empty strings and an empty list instead of nulls.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.entity

import com.galraro.parentportallite.android.core.extension.empty

data class LinkBusEntity(
        val serviceCode: String?,
        val serviceMessage: String?,
        val result: List<LinkBus>?,
) {
    override fun toString(): String {
        return "serviceCode = $serviceCode" +
            "\nserviceMessage = $serviceMessage" +
            "\nresult=$result"
    }

    companion object {
        fun empty() = LinkBusEntity(String.empty(), String.empty(), emptyList())
    }
}
