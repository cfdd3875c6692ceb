/*
 * Body for cancelTransportationRequest holding a nullable id, status and notes; toString lists one
 * field per line.
 */
package com.galraro.parentportallite.android.features.transportation.service

import com.galraro.parentportallite.android.core.extension.empty

open class TransportationCancelParam(
  val id: String?,
  val status: String?,
  val notes: String?
) {
  override fun toString(): String {
    return "id = $id" + "\n" +
      "status = $status" + "\n" +
      "notes = $notes"
  }

  companion object {
    /**
     * Uses String.empty() rather than null for every field.
     */
    fun empty() = TransportationCancelParam(
      id = String.empty(),
      status = String.empty(),
      notes = String.empty())
  }
}
