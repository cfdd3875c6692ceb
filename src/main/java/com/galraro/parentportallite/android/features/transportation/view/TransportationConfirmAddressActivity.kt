/*
 * Hosts TransportationConfirmAddressFragment and builds the intent that opens it, carrying the
 * student id under KEY_STUDENT_ID_EXTRA.
 */
package com.galraro.parentportallite.android.features.transportation.view

import android.content.Context
import android.content.Intent
import com.galraro.parentportallite.android.core.platform.BaseActivity

class TransportationConfirmAddressActivity : BaseActivity() {

    companion object {
        /**
         * The student id is always passed as a non-null String extra.
         */
        fun callingIntent(context: Context, studentId: String) =
            Intent(context, TransportationConfirmAddressActivity::class.java).apply {
                putExtra(KEY_STUDENT_ID_EXTRA, studentId)
            }

        const val OPEN_TRANSPORTATION_CONFIRM_ADDRESS_REQUEST_CODE = 100

        /** Key constant for AutoComplete activity */
        const val KEY_PLACE_AUTOCOMPLETE_INITIAL_QUERY = "initial_query"

        /** Request code for AutoComplete activity */
        const val PLACE_AUTOCOMPLETE_REQUEST_CODE = 101

        /**
         * Uses the fully qualified class name, unlike the short literal tag in
         * AddScheduleFragment.
         */
        val TAG: String = TransportationConfirmAddressActivity::class.java.name

        const val KEY_STUDENT_ID_EXTRA = "key_student_id_extra"
    }

    override fun fragment() = TransportationConfirmAddressFragment()
}
