package com.galraro.parentportallite.android.core.extension

import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student

/** The district approved the parent's access to this student. */
fun Student.isStudentApproved() = status == Student.Status.APPROVE
