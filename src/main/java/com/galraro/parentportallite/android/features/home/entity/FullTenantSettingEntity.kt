/*
 * Pairs one tenant id with its list of settings; both default to String.empty() and an empty list.
 */
package com.galraro.parentportallite.android.features.home.entity

import com.galraro.parentportallite.android.core.extension.empty

data class FullTenantSettingEntity(
        val tenantId: String = String.empty(),
        val tenantSettings: List<TenantSettingEntity> = listOf())
