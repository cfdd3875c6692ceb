/*
 * Hosts WhereMyChildFragment and builds the intent that opens it, carrying the student and the
 * linked bus as extras under fixed keys.
 */
package com.galraro.parentportallite.android.features.wheremychild.view

import android.content.Context
import android.content.Intent

import com.galraro.parentportallite.android.core.platform.BaseActivity
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.LinkBus
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student

class WhereMyChildActivity : BaseActivity() {

    override fun fragment() = WhereMyChildFragment()

    companion object {
        const val EXTRA_STUDENT =
            "student"

        const val EXTRA_LINK_BUS =
            "link_bus"

        // Either argument may be null and is put as it is, so code reading these keys has to
        // handle absent values.
        fun callingIntent(context: Context, student: Student?, linkBus: LinkBus?): Intent {
            val intent = Intent(context, WhereMyChildActivity::class.java)

            intent.putExtra(EXTRA_STUDENT, student)
            intent.putExtra(EXTRA_LINK_BUS, linkBus)
            return intent
        }
    }
}
