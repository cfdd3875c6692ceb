/*
 * Carries mutable inputs for an authorize-then-unsubscribe use case: device, user and token, plus
 * client id, client secret and grant type.
 */
package com.galraro.parentportallite.android.features.notification.service

import com.galraro.parentportallite.android.core.extension.empty

class AuthorizeThenUnSubscriptionUseCaseParams (
    var deviceId: String,
    var userId: String,
    var deviceToken: String,
    var platform: String = "GCM",
    var sourceApp: String = "PPL",
    var clientId: String,
    var clientSecret: String,
    var grantType: String
) {
    companion object {
        /**
         * Passes all eight arguments by position, so the platform and sourceApp defaults are
         * replaced by empty() values too.
         */
        fun empty() = AuthorizeThenUnSubscriptionUseCaseParams(String.empty(),String.empty(),String.empty(),String.empty(),String.empty(),String.empty(),String.empty(),String.empty())
    }
}
