/*
 * Tenant ids and setting types for the tenant-settings request, both required.
 */
package com.galraro.parentportallite.android.features.home.service

data class GetTenantSettingsParams(
    val tenantIds: List<String>,
    val settingTypes: List<String>
)
