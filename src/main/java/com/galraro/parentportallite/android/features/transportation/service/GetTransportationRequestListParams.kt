/*
 * Body sent by getTransportationRequestList, holding the list query as its only field.
 */
package com.galraro.parentportallite.android.features.transportation.service

class GetTransportationRequestListParams(
  val query: GetTransportationRequestListQuery
)
