/*
 * Holds a mutable version-check status and store version.
 */
package com.galraro.parentportallite.android.features.login.entity

import com.galraro.parentportallite.android.core.extension.empty

data class VersionCheckingEntity(var status: String = String.empty, var storeVersion: String = String.empty) {
    /**
     * Returns a new instance with the same two values, so later changes to either one leave the
     * other alone.
     */
    fun toVersion(): VersionCheckingEntity {
        return VersionCheckingEntity(status, storeVersion)
    }

    companion object {
        fun empty() = VersionCheckingEntity(String.empty, String.empty)
    }
}
