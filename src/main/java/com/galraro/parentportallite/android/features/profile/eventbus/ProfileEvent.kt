/*
 * Wraps an integer status, with named codes for fetching and for updating a profile.
 */
package com.galraro.parentportallite.android.features.profile.eventbus

data class ProfileEvent(val status: Int) {
    companion object {
        const val GET_PROFILE = 1005
        const val UPDATE_PROFILE = 1006
    }
}
