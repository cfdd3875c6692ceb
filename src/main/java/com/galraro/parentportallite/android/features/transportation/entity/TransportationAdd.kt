/*
 * Describes a transportation or ride request for one student, with schedule, address and a submit
 * type, all nullable. Two factories cover the common shapes. empty() fills the text fields with
 * String.empty(), sets the date to Long.zero() and leaves submitType null, while simple() sets
 * just four fields. toString prints every field by name.
 */
package com.galraro.parentportallite.android.features.transportation.entity

import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.zero

open class TransportationAdd(val studentUUID: String?,
                             val requestType: String?,
                             val requestScheduleStartDate: Long?,
                             val requestScheduleDaysOfWeek: String?,
                             val addressLine1: String?,
                             val addressLine2: String?,
                             val aptNo: String?,
                             val city: String?,
                             val country: String?,
                             val postalCode: String?,
                             val state: String?,
                             val submitType: String?) {
    /**
     * Known submitType values. The constructor does not check submitType against them.
     */
    companion object {
        const val SUBMIT_TYPE_RIDE_REQUEST = "RIDE_REQUEST"
        const val SUBMIT_TYPE_TRANSPORTATION_REQUEST = "TRANSPORTATION_REQUEST"

        fun empty() =
                TransportationAdd(String.empty(), String.empty(), Long.zero(), String.empty(), String.empty(), String.empty(),
                        String.empty(), String.empty(), String.empty(), String.empty(), String.empty(), null)

        /**
         * Unlike in empty(), the schedule, the second address line and the rest of the address are
         * left null, not empty. For example, simple(id, type, line1, SUBMIT_TYPE_RIDE_REQUEST) has
         * city == null.
         */
        fun simple(studentUUID: String, requestType: String, addressLine1: String, submitType: String) =
                TransportationAdd(studentUUID, requestType, null, null, addressLine1, null,
                null, null, null, null, null, submitType)
    }

    override fun toString(): String {
        return "TransportationAdd(studentUUID=$studentUUID, requestType=$requestType, " +
                "requestScheduleStartDate=$requestScheduleStartDate, requestScheduleDaysOfWeek=$requestScheduleDaysOfWeek, " +
                "addressLine1=$addressLine1, addressLine2=$addressLine2, aptNo=$aptNo, city=$city, country=$country, " +
                "postalCode=$postalCode, state=$state, submitType=$submitType)"
    }
}
