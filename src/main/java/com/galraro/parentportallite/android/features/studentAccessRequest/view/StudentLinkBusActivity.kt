/*
 * Builds the launch intent for a screen whose content is StudentLinkBusFragment, handed to
 * BaseActivity through fragment(). The Student travels in the intent extras as a Parcelable.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.view

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.galraro.parentportallite.android.core.platform.BaseActivity
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student

class StudentLinkBusActivity : BaseActivity() {

    override fun fragment() = StudentLinkBusFragment()

    companion object {

        const val EXTRA_STUDENT_LINK = "student_link"

        fun callingIntent(context: Context, student: Student): Intent {
            val intent = Intent(context, StudentLinkBusActivity::class.java)
            // The cast selects the Parcelable overload of putExtra, and it throws
            // ClassCastException at runtime if the Student is not Parcelable.
            intent.putExtra(EXTRA_STUDENT_LINK, student as Parcelable)
            return intent
        }
    }
}
