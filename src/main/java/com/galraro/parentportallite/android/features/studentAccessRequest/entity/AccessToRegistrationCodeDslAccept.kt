/*
 * Request parameters pairing a user and a tenant, with an optional mutable type that defaults to
 * null.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.entity

import com.galraro.parentportallite.android.core.entity.DslAccept

data class AccessToRegistrationCodeDslAccept(val userId: String, val tenantId: String, var type: String? = null) : DslAccept()
