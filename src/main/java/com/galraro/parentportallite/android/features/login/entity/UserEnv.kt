/*
 * Holds one user's environment record: its id, name, default flag, status, start and end times,
 * and two gateway lists. The companion builds a fixed fallback record for a given email, so
 * callers can get a usable environment without a server entity.
 */
package com.galraro.parentportallite.android.features.login.entity

import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.zero

data class UserEnv(
    var email: String,
    val envId: String?,
    val envName: String?,
    val isDefault: Boolean?,
    val status: String?,
    val startDate: Long?,
    val endDate: Long?,
    var gateways: List<Gateway>?,
    val commonGateways: List<Gateway>?
) {
    companion object {
        /**
         * Only the email varies. The id, name, default flag and both gateway lists are always the
         * same, and the status and dates are String.empty and Long.zero.
         */
        fun default(email: String) = UserEnv(
            email,
            "00000001",
            "prod",
            true,
            String.empty,
            Long.zero,
            Long.zero,
            listOf(
                Gateway(
                    "Parent Portal Lite",
                    "https://portal-gateway.example"
                )
            ),
            listOf(Gateway("Application Feature Management", "https://feature-management.example"))

        )
    }
}
