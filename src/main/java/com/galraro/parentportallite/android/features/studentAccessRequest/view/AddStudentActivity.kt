/*
 * Shows an AddStudentFragment through the BaseActivity fragment() hook.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.view

import android.content.Context
import android.content.Intent

import com.galraro.parentportallite.android.core.platform.BaseActivity

class AddStudentActivity : BaseActivity() {

    override fun fragment(): AddStudentFragment {
        return AddStudentFragment()
    }

    companion object {

        fun callingIntent(
            context: Context
        ):Intent{
            // Explicit intent with no extras, so the caller hands no student to this screen.
            return Intent(context, AddStudentActivity::class.java)
        }
    }


}
