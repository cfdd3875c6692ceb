/*
 * Parameters for the total-inbox request; sourceApp defaults as in GetApplicationConfigParams.
 */
package com.galraro.parentportallite.android.features.home.service

data class TotalInboxParams(
    val receiver: String,
    val sourceApp: String = "PPL"
)
