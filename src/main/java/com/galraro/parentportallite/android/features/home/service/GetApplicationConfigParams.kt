/*
 * Parameters for the application-config request; only environment has no default.
 */
package com.galraro.parentportallite.android.features.home.service

data class GetApplicationConfigParams(
    val tenantIds: List<String> = emptyList(),
    val environment: String,
    val sourceApp: String = "PPL"
)
