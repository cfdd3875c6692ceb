/*
 * Hosts AddScheduleFragment and builds the intents that open it. Both overloads put the address
 * string under ADDRESS_KEY_STR. The second also adds a Parcelable Location under
 * ADDITION_LOCATION_KEY, which the fragment uses in preference to geocoding the string.
 */
package com.galraro.parentportallite.android.features.transportation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galraro.parentportallite.android.core.platform.BaseActivity
import com.galraro.parentportallite.android.features.transportation.entity.Location

class AddScheduleMapActivity : BaseActivity() {

    companion object {
        const val REQUEST_OPEN_MAP_EDITOR = 1222

        const val ADDRESS_KEY_STR = "address_map"

        const val ADDITION_LOCATION_KEY = "addition_location_key"

        /**
         * A null address is stored as a null extra, which the fragment reads as an empty string.
         */
        fun callingIntent(context: Context, address: String?) =
            Intent(context, AddScheduleMapActivity::class.java).apply {
                putExtra(ADDRESS_KEY_STR, address)
            }

        fun callingIntent(
            context: Context,
            address: String?,
            location: Location
        ): Intent {
            val callingIntent = Intent(context, AddScheduleMapActivity::class.java).apply {
                putExtra(ADDRESS_KEY_STR, address)

                val bundle = Bundle()
                // putExtras merges this bundle into the intent's extras, so the fragment's
                // getParcelableExtra finds the location by key.
                bundle.putParcelable(ADDITION_LOCATION_KEY, location)

                putExtras(bundle)
            }

            return callingIntent
        }

        /** Key constant for AutoComplete activity */
        const val KEY_PLACE_AUTOCOMPLETE_INITIAL_QUERY = "initial_query"

        /** Request code for AutoComplete activity */
        const val PLACE_AUTOCOMPLETE_REQUEST_CODE = 1118
    }

    override fun fragment() = AddScheduleFragment()
}
