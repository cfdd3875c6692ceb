/*
 * Wraps a status code, with two status values defined as constants.
 */
package com.galraro.parentportallite.android.features.home.entity

data class AfmEvent(val status: Int) {
    companion object {
        const val FETCHED_AFM = 1130
        const val REFRESH_AFM = 1120
    }
}
