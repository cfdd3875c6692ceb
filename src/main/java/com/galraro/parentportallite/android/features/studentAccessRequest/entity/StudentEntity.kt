package com.galraro.parentportallite.android.features.studentAccessRequest.entity

import com.galraro.parentportallite.android.shared.DatetimeUtil

/** A student access request as the server sends it; mapped as StudentResponse.toStudent maps it. */
data class StudentEntity(
    val id: String?,
    val firstName: String?,
    val lastName: String?,
    val tenantName: String?,
    val tenantId: String?,
    val studentId: String?,
    val studentDistrictId: String?,
    val status: String?,
    val dob: String?
) {
    fun toStudent() = Student(id, firstName, lastName, tenantName, tenantId, studentId, studentDistrictId,
        Student.Status.from(status), DatetimeUtil.fromString(dob))
}
