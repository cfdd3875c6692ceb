/*
 * Holds the code, message and result text of a registration code response; toString prints one
 * field per line, and empty() fills every field with String.empty().
 */
package com.galraro.parentportallite.android.features.districts.entity

import com.galraro.parentportallite.android.core.extension.empty

data class RegistrationCode(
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

    companion object {
        fun empty(): RegistrationCode {
            return RegistrationCode(String.empty(), String.empty(), String.empty())
        }
    }
}
