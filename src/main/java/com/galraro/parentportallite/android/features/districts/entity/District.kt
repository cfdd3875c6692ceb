/*
 * A mutable record for one district entry, created either through its defaulted constructor or
 * through empty(), with its followed vehicles kept in a mutable list. Every property is a var, so
 * callers can set status, vehicles and the other fields after the object is built.
 */
package com.galraro.parentportallite.android.features.districts.entity

import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.zero

/**
 * Only status is nullable. Its default is still non-null, so it becomes null only when a caller
 * passes or assigns null, and toString then prints it as 'null'.
 */
open class District(
    var registrationcode: String = String.empty(),
    var registrationCodeId: String = String.empty(),
    var accessRequestId: String = String.empty(),
    var tenantid: String = String.empty(),
    var tenantname: String = String.empty(),
    var busFollowRequestCount: Int = 0,
    var vehicles: MutableList<FollowedVehicle> = mutableListOf(),
    var updatetime: Long = Long.zero(),
    var status: String? = String.empty(),
    var expirationDate: Long = 0L,
    var description: String = String.empty()
) {
    companion object {
        /**
         * All arguments are positional, so they must follow the constructor's parameter order
         * exactly; adding or reordering a constructor parameter means updating this call too.
         */
        fun empty() = District(
            String.empty(), String.empty(), String.empty(), String.empty(),
            String.empty(), Int.zero(), mutableListOf(), Long.zero(),
            String.empty(), 0L, String.empty()
        )
    }

    /**
     * District is not a data class, so this method is written by hand; a new property stays out of
     * the output unless it is added here.
     */
    override fun toString(): String {
        return "District(registrationcode='$registrationcode', registrationCodeId='$registrationCodeId', accessRequestId='$accessRequestId', tenantid='$tenantid', tenantname='$tenantname', busFollowRequestCount=$busFollowRequestCount, vehicles=$vehicles, updatetime=$updatetime, status='$status', expirationDate=$expirationDate, description='$description')"
    }
}
