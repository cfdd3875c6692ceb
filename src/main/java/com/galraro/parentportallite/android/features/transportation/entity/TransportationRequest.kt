/*
 * Defines a transportation request as one open class whose constructor takes every request,
 * requester, school, student and approval field as a nullable read-only property with a default,
 * so callers can name only the fields they have. The companion object holds the raw status strings
 * that the transportationStatus extension compares against. It also has an empty() factory that
 * builds a blank instance. The class is not a data class, so it gets no generated equals, hashCode
 * or copy; toString is written by hand and prints every property in declaration order.
 */
package com.galraro.parentportallite.android.features.transportation.entity

import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.zero

/**
 * Every property is val, so an instance never changes after construction. requestModified,
 * statusUpdateDateTime and studentGovernmentId are typed Any? and accept a value of any type,
 * while requestDateTime and requestScheduleStartDate are Long? with a 0L default.
 */
open class TransportationRequest(
        val addressLine1: String? = String.empty(),
        val addressLine2: String? = String.empty(),
        val aptNo: String? = String.empty(),
        val city: String? = String.empty(),
        val country: String? = String.empty(),
        val grade: String? = String.empty(),
        val id: String? = String.empty(),
        val notes: String? = String.empty(),
        val originalRequestUUID: String? = String.empty(),
        val postalCode: String? = String.empty(),
        val repeatEveryWeek: Boolean? = false,
        val requestDateTime: Long? = 0L,
        val requestModified: Any? = String.empty(),
        val requestScheduleDaysOfWeek: String? = String.empty(),
        val requestScheduleStartDate: Long? = 0L,
        val requestType: String? = String.empty(),
        val submitType: String? = String.empty(),
        val requestUserEmail: String? = String.empty(),
        val requestUserFamilyName: String? = String.empty(),
        val requestUserGivenName: String? = String.empty(),
        val requestUserUUID: String? = String.empty(),
        val schoolCode: String? = String.empty(),
        val schoolName: String? = String.empty(),
        val schoolUUID: String? = String.empty(),
        val state: String? = String.empty(),
        val status: String? = String.empty(),
        val statusApprovedByEmail: String? = String.empty(),
        val statusApprovedByFamilyName: String? = String.empty(),
        val statusApprovedByGivenName: String? = String.empty(),
        val statusApprovedByUUID: String? = String.empty(),
        val statusUpdateDateTime: Any? = String.empty(),
        val studentDistrictId: String? = String.empty(),
        val studentFamilyName: String? = String.empty(),
        val studentGivenName: String? = String.empty(),
        val studentGovernmentId: Any? = String.empty(),
        val studentProgram: String? = String.empty(),
        val studentUUID: String? = String.empty(),
        val tenantUUID: String? = String.empty()
) {

    // Prints all 38 constructor properties as name=value pairs; a null property shows as the text
    // null through the string templates.
    override fun toString(): String {
        return "TransportationRequest(addressLine1=$addressLine1, addressLine2=$addressLine2, aptNo=$aptNo, city=$city, country=$country, grade=$grade, id=$id, notes=$notes, originalRequestUUID=$originalRequestUUID, postalCode=$postalCode, repeatEveryWeek=$repeatEveryWeek, requestDateTime=$requestDateTime, requestModified=$requestModified, requestScheduleDaysOfWeek=$requestScheduleDaysOfWeek, requestScheduleStartDate=$requestScheduleStartDate, requestType=$requestType, submitType=$submitType, requestUserEmail=$requestUserEmail, requestUserFamilyName=$requestUserFamilyName, requestUserGivenName=$requestUserGivenName, requestUserUUID=$requestUserUUID, schoolCode=$schoolCode, schoolName=$schoolName, schoolUUID=$schoolUUID, state=$state, status=$status, statusApprovedByEmail=$statusApprovedByEmail, statusApprovedByFamilyName=$statusApprovedByFamilyName, statusApprovedByGivenName=$statusApprovedByGivenName, statusApprovedByUUID=$statusApprovedByUUID, statusUpdateDateTime=$statusUpdateDateTime, studentDistrictId=$studentDistrictId, studentFamilyName=$studentFamilyName, studentGivenName=$studentGivenName, studentGovernmentId=$studentGovernmentId, studentProgram=$studentProgram, studentUUID=$studentUUID, tenantUUID='$tenantUUID')"
    }
    companion object {
        /**
         * transportationStatus matches these strings exactly and case-sensitively against status;
         * INACTIVE has no branch there, so a request whose status is "inactive" maps to Init.
         */
        const val RECEIVED = "received"
        const val APPROVED = "approved"
        const val REJECTED = "rejected"
        const val INACTIVE = "inactive"

        /**
         * Unlike a no-argument constructor call, this passes null rather than String.empty() for
         * requestModified, statusUpdateDateTime and studentGovernmentId, so the two blank
         * instances differ in those three fields. The two Long fields get Long.zero() in place of
         * their 0L defaults, and each call returns a new instance.
         */
        fun empty(): TransportationRequest {
            // Every argument is named, so reordering the constructor parameters does not change
            // which field each value lands in.
            return TransportationRequest(
                    addressLine1 = String.empty(),
                    addressLine2 = String.empty(),
                    aptNo = String.empty(),
                    city = String.empty(),
                    country = String.empty(),
                    grade = String.empty(),
                    id = String.empty(),
                    notes = String.empty(),
                    originalRequestUUID = String.empty(),
                    postalCode = String.empty(),
                    repeatEveryWeek = false,
                    requestDateTime = Long.zero(),
                    requestModified = null,
                    requestScheduleDaysOfWeek = String.empty(),
                    requestScheduleStartDate = Long.zero(),
                    requestType = String.empty(),
                    submitType = String.empty(),
                    requestUserEmail = String.empty(),
                    requestUserFamilyName = String.empty(),
                    requestUserGivenName = String.empty(),
                    requestUserUUID = String.empty(),
                    schoolCode = String.empty(),
                    schoolName = String.empty(),
                    schoolUUID = String.empty(),
                    state = String.empty(),
                    status = String.empty(),
                    statusApprovedByEmail = String.empty(),
                    statusApprovedByFamilyName = String.empty(),
                    statusApprovedByGivenName = String.empty(),
                    statusApprovedByUUID = String.empty(),
                    statusUpdateDateTime = null,
                    studentDistrictId = String.empty(),
                    studentFamilyName = String.empty(),
                    studentGivenName = String.empty(),
                    studentGovernmentId = null,
                    studentProgram = String.empty(),
                    studentUUID = String.empty(),
                    tenantUUID = String.empty()
            )
        }
    }
}
