/*
 * Wraps an integer status, and the companion holds one named status value.
 */
package com.galraro.parentportallite.android.features.notification.eventbus

data class StudentRiderShipEvent(val status: Int) {
    companion object {
        const val REFRESH_SCREEN_STUDENT_ = 1500
    }
}
