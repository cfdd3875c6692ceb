package com.galraro.parentportallite.android.shared

import android.content.Context

import com.galraro.parentportallite.android.features.notificationVehiclesSetting.entity.VehicleNotification

interface Preference {
    var envName: String
    var profileId: String
    var envEndpoint: String
    var userName: String
    var email: String
    var version: String
    var refreshToken: String
    var accessToken: String
    var currentUnit: String
    var currentLanguage: String
    var tokenExpireAt: Long
    var envStartDate: Long
    var envEndDate: Long
    val context: Context
    var fcmToken: String
    var commonEnvEndpoint: String
    var lastLatitude: String
    var lastLongitude: String
    var wmcLastLatitude: String
    var wmcLastLongitude: String
    var editedVehicleId: String
    var isRememberMe: Boolean
    var keycloakEndpoint: String
    var keycloakClientSecret: String
    var isNotificationEnable: Boolean
    var isSubscriptionSuccess: Boolean
    var isSubscriptionChecking: Boolean
    var isSubscriptionRequesting: Boolean
    var credentialIssueSource: String
    var tabIsSelected: String
    var editedVehicleNotification: VehicleNotification
    var getAllFailedTurnOffUsers: Set<String>
    var isEnvDefault: Boolean
    var isLoggedIn: Boolean

    // This build is always the "legacy" variant.
    val isBuildForLegacy: Boolean
        get() = "legacy" == "legacy"

    fun clearSetting()

    fun saveUserToFailedTurnOffUsers(email: String)

    fun removeUserFromFailedTurnOffUsers(email: String)

    /**
     * An empty source counts as a legacy sign-in, so a session with no recorded source behaves as
     * legacy.
     */
    fun isLegacySignIn(): Boolean {
        return credentialIssueSource.isEmpty() || credentialIssueSource == "legacy"
    }

    fun isBuildForKeycloak(): Boolean {
        // Both operands are fixed literals, so this always returns false in this build.
        return "legacy" == "keycloak"
    }

    fun isKeycloakSignIn(): Boolean {
        return credentialIssueSource == "keycloak"
    }

    /**
     * The comparison is exact and case-sensitive. This value is upper case, unlike "legacy" and
     * "keycloak", so a source of "saml" matches none of these checks.
     */
    fun isSamlSignIn(): Boolean {
        return credentialIssueSource == "SAML"
    }
}
