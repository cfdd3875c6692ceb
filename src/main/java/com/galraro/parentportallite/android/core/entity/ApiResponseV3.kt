/*
 * An envelope whose service code is a String; fields default to null, and the one-argument
 * constructor sets both code and message with String.empty().
 */
package com.galraro.parentportallite.android.core.entity

import com.galraro.parentportallite.android.core.extension.empty

data class ApiResponseV3<T>(
    val serviceCode: String? = null,
    val serviceMessage: String? = null,
    val result: T? = null
) {
    constructor(data: T) : this(
        String.empty(),
        String.empty(),
        data
    )

    companion object {
        fun empty() = ApiResponseV3(
            String.empty(),
            String.empty(),
            null
        )
    }
}
