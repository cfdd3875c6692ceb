/*
 * Request body whose user id list Gson writes under the literal JSON key "user.userId", not inside
 * a nested user object.
 */
package com.galraro.parentportallite.android.features.districts.entity

import com.google.gson.annotations.SerializedName
import com.galraro.parentportallite.android.core.entity.DslAccept

data class RegistrationCodeDetailsDslAccept(
    @SerializedName("user.userId")
    val userId: List<String>
) : DslAccept() {
    override fun toString(): String {
        return "RegistrationCodeDetailsDslAccept(userId=$userId)"
    }
}
