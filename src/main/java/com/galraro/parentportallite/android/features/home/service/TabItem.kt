/*
 * Callbacks a tab implements to update itself after a notification tap or a bus-card tap on home.
 */
package com.galraro.parentportallite.android.features.home.service

import android.content.Context
import android.os.Bundle

interface TabItem {
    fun updateWhenClickNotification(vehicleId: String, registrationCodeId: String, context: Context)
    fun updateWhenClickToBusCardHome(data: Bundle)
}
