/*
 * Event-bus message with a status, a chosen address and its location.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.eventbus

import com.galraro.parentportallite.android.features.transportation.entity.Location

data class MapSelectEvent(val status: Int, val address: String, val location: Location)
