/*
 * Opens a ScanHistoryFragment for one Student: callingIntent stores the student under
 * EXTRA_STUDENT_SCAN, and fragment() returns a new fragment instance on each call.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.view

import android.content.Context
import android.content.Intent

import com.galraro.parentportallite.android.core.platform.BaseActivity
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student

class ScanHistoryActivity : BaseActivity() {

    override fun fragment(): ScanHistoryFragment {

        return ScanHistoryFragment()
    }

    companion object {

        /**
         * Reads of this extra must use this same constant.
         */
        const val EXTRA_STUDENT_SCAN = "student_scan"

        fun callingIntent(
            context: Context,
            student: Student
        ):Intent{
            val intent = Intent(context, ScanHistoryActivity::class.java)
            // This putExtra call only compiles if Student is Parcelable or Serializable.
            intent.putExtra(EXTRA_STUDENT_SCAN, student)
            return intent
        }
    }
}
