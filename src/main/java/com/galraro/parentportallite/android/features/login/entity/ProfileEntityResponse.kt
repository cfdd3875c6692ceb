/*
 * Wraps a person payload of type T with a service code and message; the one-argument constructor
 * uses code 0.
 */
package com.galraro.parentportallite.android.features.login.entity

import com.galraro.parentportallite.android.core.extension.empty

data class ProfileEntityResponse<T>(

        val serviceCode: Int,

        val serviceMessage: String = String.empty(),

        val person: T
) {
    constructor(data: T) : this(0, "", data)
}
