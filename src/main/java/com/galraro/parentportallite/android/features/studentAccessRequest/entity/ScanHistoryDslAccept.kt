/*
 * Carries the optional student, vehicle, tenant and bus-number filters of a scan history request.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.entity

import com.galraro.parentportallite.android.core.entity.DslAccept

data class ScanHistoryDslAccept(
        val studentId: String? = null,
        val vehicleId: String? = null,
        val tenantId: String? = null,
        val busNumber: String? = null
) : DslAccept()
