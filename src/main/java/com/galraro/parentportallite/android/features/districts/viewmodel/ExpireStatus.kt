/*
 * Maps a status string and an expiration timestamp to an ExpireStatus, so an entry that is still
 * marked Active but past its date reads as Expired.
 */
package com.galraro.parentportallite.android.features.districts.viewmodel

import com.galraro.parentportallite.android.shared.DatetimeUtil

enum class ExpireStatus(val value: Int) {
    Active(0),
    Revoked(1),
    Expired(2),
}

/**
 * Only "Active" checks the date; any other unrecognised string falls back to Active without a date
 * check.
 */
fun getExpireStatus(status: String, expirationDate: Long): ExpireStatus {
    return when (status) {
        "Revoked" -> ExpireStatus.Revoked
        "Active" -> {
            if (DatetimeUtil.isExpired(expirationDate))
                ExpireStatus.Expired
            else
                ExpireStatus.Active
        }
        else -> ExpireStatus.Active
    }
}
