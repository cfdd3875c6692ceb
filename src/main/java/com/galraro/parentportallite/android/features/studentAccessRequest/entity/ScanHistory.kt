/*
 * Holds one scan record as parsed with Gson, with nested coordinates and factory helpers. The
 * helpers build either a blank data row or a titled header row, so one list can mix section
 * headers and records told apart by type. Header rows fill only the title.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.entity

import com.google.gson.annotations.SerializedName
import com.galraro.parentportallite.android.core.extension.empty

/**
 * Every field has a default, so partial instances need no arguments; the JSON key eventtime maps
 * to eventTime.
 */
data class ScanHistory(
        val type: ItemType? = null,
        val title: String = String.empty(),
        val id: String = String.empty(),
        val tenantId: String = String.empty(),
        val studentId: String = String.empty(),
        val vehicleId: String = String.empty(),
        val busNumber: String = String.empty(),
        val busName: String = String.empty(),
        val location: LocationScan? = null,
        @SerializedName("eventtime")
        val eventTime: String = String.empty(),
        val createdAt: String = String.empty(),
        val routeCode: String = String.empty(),
        val updatedAt: String = String.empty(),
        val scanType: String = String.empty(),
        val source: String = String.empty(),
        val originator: String = String.empty()
) {

    /**
     * Both coordinates may be null; toString puts each on its own line, e.g. lon = 1.5 followed by
     * lat = 2.0.
     */
    data class LocationScan(
            val lon: Double? = null,
            val lat: Double? = null
    ) {
        override fun toString(): String = "lon = $lon\nlat = $lat"

        companion object {
            /**
             * Gives a zeroed position rather than nulls, so an empty location still prints
             * numbers.
             */
            fun empty(): LocationScan = LocationScan(0.0, 0.0)
        }
    }

    companion object {
        /**
         * Unlike the plain constructor, which leaves type and location null, this marks the item
         * DATA and gives it a zeroed location.
         */
        fun empty() = ScanHistory(
                type = ItemType.DATA,
                title = String.empty(),
                id = String.empty(),
                tenantId = String.empty(),
                studentId = String.empty(),
                vehicleId = String.empty(),
                busNumber = String.empty(),
                busName = String.empty(),
                location = LocationScan.empty(),
                eventTime = String.empty(),
                createdAt = String.empty(),
                routeCode = String.empty(),
                updatedAt = String.empty(),
                scanType = String.empty(),
                source = String.empty(),
                originator = String.empty()
        )

        /**
         * Builds a HEADER item carrying only the title; all other fields keep their defaults, so
         * location stays null.
         */
        fun isHeader(title: String) = ScanHistory(
                type = ItemType.HEADER,
                title = title,
                id = String.empty()
        )
    }

    /**
     * Wraps each string value in single quotes and embeds location through its two-line toString.
     */
    override fun toString(): String =
            "ScanHistory(type=$type, title='$title', id='$id', tenantId='$tenantId', studentId='$studentId', vehicleId='$vehicleId', busNumber='$busNumber', busName='$busName', location=$location, eventTime='$eventTime', createdAt='$createdAt', routeCode='$routeCode', updatedAt='$updatedAt', scanType='$scanType', source='$source', originator='$originator')"
}
