/*
 * Wraps a service reply: a code, a message and the full tenant settings list, which defaults to
 * empty.
 */
package com.galraro.parentportallite.android.features.home.entity

import com.galraro.parentportallite.android.core.extension.empty

data class TenantSettingResponse(
    val serviceCode: String = String.empty(),
    val serviceMessage: String = String.empty(),
    val result: List<FullTenantSettingEntity> = listOf()
)
