/*
 * Three origins a scan record resolves to when its message is chosen.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.adapter

enum class Source {
    CardScanned,
    DriverPortalAuto,
    DriverPortalManual
}
