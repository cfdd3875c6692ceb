/*
 * Converts a request's status string into a TransportationStatus by exact match against the
 * companion constants; null or any other string, including a different casing, yields Init.
 */
@file:JvmName("TransportationRequestKt")

package com.galraro.parentportallite.android.features.transportation.entity

val TransportationRequest.transportationStatus: TransportationStatus
    get() = when (status) {
        TransportationRequest.RECEIVED -> TransportationStatus.Received
        TransportationRequest.APPROVED -> TransportationStatus.Approved
        TransportationRequest.REJECTED -> TransportationStatus.Rejected
        else -> TransportationStatus.Init
    }
