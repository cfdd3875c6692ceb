/*
 * Response with only serviceCode and serviceMessage and no result; toString prints them on
 * separate lines, and empty() fills both with String.empty().
 */
package com.galraro.parentportallite.android.features.districts.entity

import com.galraro.parentportallite.android.core.extension.empty

data class SubscribleCodeNotFound(
    val serviceCode: String?,
    val serviceMessage: String?
) {
    override fun toString(): String {
        return """
            serviceCode = $serviceCode
             serviceMessage = $serviceMessage
        """.trimIndent()
    }
    companion object {
        fun empty(): SubscribleCodeNotFound {
            return SubscribleCodeNotFound(String.empty(), String.empty())
        }
    }
}
