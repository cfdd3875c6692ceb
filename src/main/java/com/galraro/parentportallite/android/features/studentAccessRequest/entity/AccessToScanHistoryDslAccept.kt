/*
 * Scan history query parameters. Every field is optional and defaults to null, and only tenantId
 * can be reassigned.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.entity

import com.galraro.parentportallite.android.core.entity.DslAccept

data class AccessToScanHistoryDslAccept(
        val studentId: String? = null,
        val vehicleId: String? = null,
        var tenantId: String? = null,
) : DslAccept()
