/*
 * Subscription result that carries an AccessRequest; toString leaves result out, and trimIndent
 * keeps one extra leading space on the serviceMessage line because that line is indented one
 * column deeper.
 */
package com.galraro.parentportallite.android.features.districts.entity

import com.galraro.parentportallite.android.core.extension.empty

data class SubscribeCode(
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
    companion object {
        fun empty(): SubscribeCode {
            return SubscribeCode(String.empty(), String.empty(), AccessRequest.empty())
        }
    }
}
