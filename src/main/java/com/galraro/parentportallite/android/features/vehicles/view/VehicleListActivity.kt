/*
 * Screen that shows the vehicles list fragment and defines the Intent extras that describe which
 * registration code and access request it shows.
 */
package com.galraro.parentportallite.android.features.vehicles.view

import android.content.Context
import android.content.Intent

import com.galraro.parentportallite.android.core.platform.BaseActivity

/**
 * VehicleListActivity to list the registered vehicle
 *
 */
class VehicleListActivity : BaseActivity() {

    /**
     * A new fragment instance is created on each call.
     */
    override fun fragment() = VehiclesListFragment()

    companion object {

        const val REGISTRATION_CODE = "registration_code"

        const val REGISTRATION_CODE_ID = "registrationCodeId"

        const val ACCESS_REQUEST_ID = "access_request_id"

        const val TENANT_NAME = "tenant_name"

        // The key is "status" even though the constant's name differs, so readers must use this
        // constant and not a literal.
        const val ACCESS_REQUEST_ACCESS = "status"

        const val EXPIRATION_DATE = "expiration_date"

        // Readers of these extras must use the same types: status is stored as an Int and
        // expirationDate as a Long, so reading them with other types will not find these values.
        fun callingIntent(
            context: Context,
            registrationCode: String,
            registrationCodeId: String,
            accessRequestId: String,
            tenantName: String,
            status: Int,
            expirationDate: Long
        ) =
            Intent(context, VehicleListActivity::class.java).apply {
                putExtra(REGISTRATION_CODE, registrationCode)
                putExtra(REGISTRATION_CODE_ID, registrationCodeId)
                putExtra(ACCESS_REQUEST_ID, accessRequestId)
                putExtra(TENANT_NAME, tenantName)
                putExtra(ACCESS_REQUEST_ACCESS, status)
                putExtra(EXPIRATION_DATE, expirationDate)
            }
    }
}
