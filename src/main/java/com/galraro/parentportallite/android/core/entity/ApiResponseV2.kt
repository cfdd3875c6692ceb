/*
 * The same envelope as ApiResponse, except that every field is nullable with a null default, so
 * any of them can be absent.
 */
package com.galraro.parentportallite.android.core.entity

import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.zero

data class ApiResponseV2<T>(
    val serviceCode: Int? = null,
    val serviceMessage: String? = null,
    val result: T? = null
) {
    constructor(data: T) : this(
        0,
        "",
        data
    )

    companion object {
        // The payload is "", so T is String.
        fun empty() = ApiResponseV2(
            Int.zero(),
            String.empty(),
            ""
        )
    }
}
