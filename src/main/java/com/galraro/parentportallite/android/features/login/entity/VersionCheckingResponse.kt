/*
 * Wraps a result of any type T with a service code and message that both default to String.empty.
 */
package com.galraro.parentportallite.android.features.login.entity

import com.galraro.parentportallite.android.core.extension.empty

data class VersionCheckingResponse<T>(
    val serviceCode: String = String.empty,
    val serviceMessage: String = String.empty,
    val result: T
) {

    constructor(result: T) : this(String.empty, String.empty, result)
}
