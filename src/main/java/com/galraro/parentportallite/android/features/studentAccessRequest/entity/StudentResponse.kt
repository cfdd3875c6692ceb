/*
 * Wraps a Gson-parsed response that carries one StudentEntity under the JSON key accessRequest,
 * together with success, error code and message fields.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.entity

import com.google.gson.annotations.SerializedName
import com.galraro.parentportallite.android.shared.DatetimeUtil

class StudentResponse {
    @SerializedName("accessRequest")
    var student: StudentEntity? = null
    var success: Boolean = false
    var errorCode: Int = 0
    var message: String? = null

    /**
     * Copies each field into a Student; when student is null, every field is null, status becomes
     * DEFAULT through from(null), and birthday is whatever DatetimeUtil.fromString returns for
     * null.
     */
    fun toStudent(): Student {
        return Student(
                student?.id,
                student?.firstName,
                student?.lastName,
                student?.tenantName,
                student?.tenantId,
                student?.studentId,
                student?.studentDistrictId,
                Student.Status.from(student?.status),
                DatetimeUtil.fromString(student?.dob)
        )
    }
}
