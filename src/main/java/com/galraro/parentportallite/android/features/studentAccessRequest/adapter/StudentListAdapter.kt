package com.galraro.parentportallite.android.features.studentAccessRequest.adapter

import android.widget.TextView

import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student

/**
 * The text colour depends only on the student's status and is resolved from the view's own
 * resources.
 */
fun setTextColorWithStudentStatus(view: TextView, student: Student) {
    view.setTextColor(student.status.getColorStatus(view.resources))
}
