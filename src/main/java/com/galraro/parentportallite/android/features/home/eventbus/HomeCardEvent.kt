/*
 * Holds a status, vehicle id and code as one value, with a single named status constant equal to
 * 4.
 */
package com.galraro.parentportallite.android.features.home.eventbus

data class HomeCardEvent(val status: Int, val vehicleId: String, val code: String) {
    companion object {
        const val MOVE_WHERE_MY_BUS_TO_HOME_CARD = 4
    }

}
