/*
 * Carries a required user id and an optional type string as a DslAccept subclass.
 */
package com.galraro.parentportallite.android.features.districts.entity

import com.galraro.parentportallite.android.core.entity.DslAccept

data class AccessToRegisterDslAccept(
    val userId: String,
    var type: String? = null
) : DslAccept()
