/*
 * Data-layer form of a registration code response with the same three fields as RegistrationCode;
 * toRegistrationCodeUse copies them across, and empty() fills each field with String.empty().
 */
package com.galraro.parentportallite.android.features.districts.entity

import com.galraro.parentportallite.android.core.extension.empty

data class RegistrationCodeEntity(
    val serviceCode: String?,
    val serviceMessage: String?,
    val result: String?
) {
    override fun toString(): String {
        return """
            serviceCode = $serviceCode
            serviceMessage = $serviceMessage
            result = $result
        """.trimIndent()
    }

    /**
     * Null fields pass through as nulls; no value is checked or given a default.
     */
    fun toRegistrationCodeUse(): RegistrationCode {
        return RegistrationCode(
            serviceCode = serviceCode,
            serviceMessage = serviceMessage,
            result = result
        )
    }

    companion object {
        fun empty(): RegistrationCodeEntity {
            return RegistrationCodeEntity(String.empty(), String.empty(), String.empty())
        }
    }
}
