/*
 * Maps a scan history record to one of three Source values, then to a message key for the language
 * cache. scanSource checks source first. Only DRIVER_PORTAL records look at originator: manual
 * gives DriverPortalManual, and every other originator gives DriverPortalAuto. Any other source
 * gives CardScanned. getMessageKeyForScanSource builds on that result.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.adapter

import com.galraro.parentportallite.android.features.studentAccessRequest.entity.ScanHistory

private val barcode = "barcode"
private val qrCode = "qrcode"
private val manual = "manual"
private val RFId = "rfid"
private val SOURCE_DRIVER_PORTAL = "DRIVER_PORTAL"
const val SCAN_TYPE_EMBARK = "EMBARK"
const val SCAN_TYPE_DISEMBARK = "DISEMBARK"

fun ScanHistory.scanSource() = when (source) {
    SOURCE_DRIVER_PORTAL -> when (originator) {
        manual -> Source.DriverPortalManual
        RFId, qrCode, barcode -> Source.DriverPortalAuto
        else -> Source.DriverPortalAuto
    }
    else -> Source.CardScanned
}

fun ScanHistory.getMessageKeyForScanSource() = when (scanSource()) {
    Source.CardScanned -> "scan_history_card_scan_without_type"

    // Only a scanType of exactly EMBARK picks the embarked key. Any other value falls through to
    // the disembarked key.
    Source.DriverPortalAuto -> when (scanType) {
        SCAN_TYPE_EMBARK -> "scan_history_card_scan_embarked"
        else -> "scan_history_card_scan_disembarked"
    }

    Source.DriverPortalManual -> when (scanType) {
        SCAN_TYPE_EMBARK -> "scan_history_card_scan_embarked_driver"
        else -> "scan_history_card_scan_disembarked_driver"
    }
}
