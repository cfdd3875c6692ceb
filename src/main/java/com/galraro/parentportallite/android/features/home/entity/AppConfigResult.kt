/*
 * Holds a configuration result's raw application element and tenants array. empty() supplies an
 * empty object and an empty array.
 */
package com.galraro.parentportallite.android.features.home.entity

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

data class AppConfigResult(
    val application: JsonElement? = null,
    val tenants: JsonArray
) {
    companion object {
        fun empty() = AppConfigResult(
            application = JsonObject(), tenants = JsonArray()
        )
    }
}
