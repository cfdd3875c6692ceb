/*
 * Opens a StudentDetailsFragment for one Student, which callingIntent places in the starting
 * intent under EXTRA_STUDENT; fragment() returns a new instance on each call.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.view

import android.content.Context
import android.content.Intent

import com.galraro.parentportallite.android.core.platform.BaseActivity
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student

class StudentDetailsActivity : BaseActivity() {

    override fun fragment(): StudentDetailsFragment {

        return StudentDetailsFragment()
    }

    companion object {

        /**
         * This key differs from the scan-history one, so each screen reads the student under its
         * own key.
         */
        const val EXTRA_STUDENT = "student"

        fun callingIntent(
            context: Context,
            student: Student
        ):Intent{
            val intent = Intent(context, StudentDetailsActivity::class.java)
            intent.putExtra(EXTRA_STUDENT, student)
            return intent
        }
    }
}
