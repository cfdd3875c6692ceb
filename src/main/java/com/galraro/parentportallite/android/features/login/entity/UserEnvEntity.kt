/*
 * Carries environment data in private fields, so outside code reads it only by converting it to a
 * UserEnv with toUserEnv, which adds the email this type lacks. The empty() function gives a
 * placeholder with blank values.
 */
package com.galraro.parentportallite.android.features.login.entity

import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.zero

data class UserEnvEntity(
    private val envId: String?,
    private val envName: String?,
    private val isDefault: Boolean?,
    private val status: String?,
    private val startDate: Long?,
    private val endDate: Long?,
    private val gateways: List<Gateway>?,
    private val commonGateways: List<Gateway>?
) {
    /**
     * Passes every field unchanged, in constructor order. The gateway list references are shared
     * rather than copied, and a null field stays null.
     */
    fun toUserEnv(email: String): UserEnv {
        return UserEnv(
            email,
            envId,
            envName,
            isDefault,
            status,
            startDate,
            endDate,
            gateways,
            commonGateways
        )
    }

    companion object {
        fun empty() = UserEnvEntity(
            String.empty,
            String.empty,
            false,
            String.empty,
            Long.zero,
            Long.zero,
            emptyList(),
            emptyList()
        )
    }

}
