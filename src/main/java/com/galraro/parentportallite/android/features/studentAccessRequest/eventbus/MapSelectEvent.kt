package com.galraro.parentportallite.android.features.studentAccessRequest.eventbus

import android.location.Location

data class MapSelectEvent(val status: Int, val address: String, val location: Location)
