/*
 * Request body for subscribing a registration code: the email field is serialized as userId, and
 * empty() sets every field to String.empty().
 */
package com.galraro.parentportallite.android.features.districts.service

import com.google.gson.annotations.SerializedName
import com.galraro.parentportallite.android.core.extension.empty

class SubscribeCodeParam(
  var registrationCode: String,
  var deviceId: String,
  @SerializedName("userId")
  var email: String,
  var personId:String
) {
  companion object {
    fun empty(): SubscribeCodeParam {
      return SubscribeCodeParam(
        String.empty(),
        String.empty(),
        String.empty(),
        String.empty()
      )
    }
  }
}
