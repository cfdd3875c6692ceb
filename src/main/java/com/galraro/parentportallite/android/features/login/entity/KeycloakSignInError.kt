/*
 * Sign-in error body in which Gson maps error_description to errorDescription; both fields default
 * to String.empty().
 */
package com.galraro.parentportallite.android.features.login.entity

import com.google.gson.annotations.SerializedName
import com.galraro.parentportallite.android.core.extension.empty

data class KeycloakSignInError(
    val error: String = String.empty(),
    @SerializedName("error_description") val errorDescription: String = String.empty()
)
