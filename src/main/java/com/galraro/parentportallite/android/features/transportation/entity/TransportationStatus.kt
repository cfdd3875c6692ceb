/*
 * Lists the request states as singleton objects; the transportationStatus mapping never returns
 * Error.
 */
package com.galraro.parentportallite.android.features.transportation.entity

sealed class TransportationStatus {
    object Init : TransportationStatus()
    object Received : TransportationStatus()
    object Approved : TransportationStatus()
    object Rejected : TransportationStatus()
    object Error : TransportationStatus()
}
