/*
 * Event that carries an integer status, where CHECKING_UPDATE marks an update check.
 */
package com.galraro.parentportallite.android.features.checkingUpdateSetting.event

data class CheckingUpdateEvent(val status: Int) {
    companion object {
        const val CHECKING_UPDATE = 1
    }
}
