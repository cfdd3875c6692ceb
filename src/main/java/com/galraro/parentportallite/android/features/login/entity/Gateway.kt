/*
 * Describes a backend by app name, endpoint and an optional Keycloak client secret. empty() builds
 * one from String.empty().
 */
package com.galraro.parentportallite.android.features.login.entity

import com.galraro.parentportallite.android.core.extension.empty

data class Gateway(
    val appName: String,
    val endpoint: String,
    val keycloakClientSecret: String = String.empty(),
) {
    companion object {
        fun empty(): Gateway {
            return Gateway(String.empty(), String.empty(), String.empty())
        }
    }
}
