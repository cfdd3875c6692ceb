/*
 * Carries lists of student UUIDs and status values used as filters when fetching transportation
 * requests.
 */
package com.galraro.parentportallite.android.features.transportation.service

class GetTransportationRequestListQuery(
  val studentUUID: List<String>,
  val status: List<String>
)
