/*
 * A generic response envelope that pairs a payload with an integer service code and message; the
 * one-argument constructor fills in code 0 and an empty message.
 */
package com.galraro.parentportallite.android.core.entity

import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.zero

data class ApiResponse<T>(
    val serviceCode: Int,
    val serviceMessage: String,
    val data: T
) {
    constructor(data: T) : this(
        0,
        "",
        data
    )

    companion object {
        fun empty() = ApiResponse(
            Int.zero(),
            String.empty(),
            ""
        )
    }
}
