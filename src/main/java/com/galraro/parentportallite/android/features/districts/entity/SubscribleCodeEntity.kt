/*
 * Data-layer form of a subscription response, mapped field for field into SubscribeCode by
 * toSubscribleCodeUse, with the AccessRequest reference passed over unchanged.
 */
package com.galraro.parentportallite.android.features.districts.entity

import com.galraro.parentportallite.android.core.extension.empty

data class SubscribleCodeEntity(
    val serviceCode: String?,
    val serviceMessage: String?,
    val result: AccessRequest?
) {
    override fun toString(): String {
        return """
            serviceCode = $serviceCode
             serviceMessage = $serviceMessage
        """.trimIndent()
    }

    fun toSubscribleCodeUse() : SubscribeCode {
        return SubscribeCode(
            serviceCode = serviceCode,
            serviceMessage = serviceMessage,
            result = result
        )
    }

    companion object {
        /**
         * Placeholder built with String.empty() for both text fields and AccessRequest.empty() as
         * the result.
         */
        fun empty(): SubscribleCodeEntity {
            return SubscribleCodeEntity(
                String.empty(), String.empty(),
                AccessRequest.empty()
            )
        }
    }
}
