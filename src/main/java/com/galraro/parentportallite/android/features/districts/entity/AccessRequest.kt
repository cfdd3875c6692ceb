/*
 * Models one access request as a mutable data class whose fields all have defaults, so callers can
 * set any subset by name. toString prints every field in declaration order and quotes the string
 * ones. The companion's empty() builds an instance from the same kinds of default values.
 */
package com.galraro.parentportallite.android.features.districts.entity

import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.zero

/**
 * The two counts, enable and description are nullable and can hold null despite their non-null
 * defaults; expirationDate defaults to 0L directly instead of through Long.zero().
 */
data class AccessRequest(
    var id: String = String.empty(),
    var tenantName: String = String.empty(),
    var tenantId: String = String.empty(),
    var registrationCode: String = String.empty(),
    var registrationCodeDescription: String = String.empty(),
    var registrationCodeName: String = String.empty(),
    var registrationCodeId: String = String.empty(),
    var busNumber: String = String.empty(),
    var vehicleName: String = String.empty(),
    var routeCode: String = String.empty(),
    var vehicleId: String = String.empty(),
    var type: String = String.empty(),
    var version: String = String.empty(),
    var numberOfAlertZone: Int? = 0,
    var busFollowRequestCount: Int? = 0,
    var enable: Boolean? = false,
    var updatetime: Long = Long.zero(),
    var status: String = String.empty(),
    var expirationDate: Long = 0L,
    var description: String? = String.empty()
)  {
    override fun toString(): String {
        // A null in a nullable field prints as null; description is wrapped in quotes, so a null
        // one appears as 'null'.
        return "AccessRequest(id='$id', tenantName='$tenantName', tenantId='$tenantId', " +
            "registrationCode='$registrationCode', registrationCodeDescription='$registrationCodeDescription', " +
            "registrationCodeName='$registrationCodeName', registrationCodeId='$registrationCodeId', " +
            "busNumber='$busNumber', vehicleName='$vehicleName', routeCode='$routeCode', vehicleId='$vehicleId', type='$type', " +
            "version='$version', numberOfAlertZone=$numberOfAlertZone, " +
            "busFollowRequestCount=$busFollowRequestCount, enable=$enable, updatetime=$updatetime, " +
            "status='$status', expirationDate=$expirationDate, description='$description')"
    }

    companion object {
        fun empty(): AccessRequest {
            val id = String.empty()
            val tenantName = String.empty()
            val tenantId = String.empty()
            val registrationCode = String.empty()
            val registrationCodeDescription = String.empty()
            val registrationCodeName = String.empty()
            val registrationCodeId = String.empty()
            val busNumber = String.empty()
            val vehicleName = String.empty()
            val vehicleId = String.empty()
            val routeCode = String.empty()
            val type = String.empty()
            val version = String.empty()
            val numberOfAlertZone = Int.zero()
            val busFollowRequestCount = Int.zero()
            val enable = false
            val updatetime = Long.zero()
            val status = String.empty()
            val description = String.empty()

            // The arguments through status are positional and must follow constructor order, which
            // puts routeCode before vehicleId even though the locals above declare them the other
            // way round. expirationDate is skipped, so it keeps its 0L default, and description
            // must therefore be passed by name.
            return AccessRequest(
                id, tenantName, tenantId, registrationCode, registrationCodeDescription, registrationCodeName, registrationCodeId, busNumber, vehicleName, routeCode, vehicleId, type, version, numberOfAlertZone, busFollowRequestCount,
                enable, updatetime, status, description = description
            )
        }
    }
}
