/*
 * Defines the app's stored settings and session values as properties for an implementing class to
 * back, plus helpers that derive answers from them. The sign-in checks compare
 * credentialIssueSource with fixed names, and userProfile looks up the current email in the
 * default Realm. The SharedPreferences extensions below read, write and delete values by key,
 * choosing the typed call from the reified type argument. Each write goes through one editor,
 * committed with apply, which saves in the background.
 */
package com.galraro.parentportallite.android.shared

import android.content.Context
import android.content.SharedPreferences

import com.galraro.parentportallite.android.features.login.entity.Profile
import com.galraro.parentportallite.android.features.login.service.ProfileDao
import com.galraro.parentportallite.android.features.notificationVehiclesSetting.entity.VehicleNotification
import io.realm.Realm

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

    /** The signed-in user's stored profile, or an empty one. */
    val userProfile: Profile
        get() = ProfileDao.getProfile(Realm.getDefaultInstance(), email) ?: Profile.empty()

    // This build is always the "legacy" variant.
    val isBuildForLegacy: Boolean
        get() = "legacy" == "legacy"

    fun clearSetting()

    fun saveUserToFailedTurnOffUsers(email: String)

    fun removeUserFromFailedTurnOffUsers(email: String)

    /**
     * An empty source counts as legacy, so a user with no recorded source is treated as a legacy
     * sign-in.
     */
    fun isLegacySignIn(): Boolean {
        return credentialIssueSource.isEmpty() || credentialIssueSource == "legacy"
    }

    /**
     * Compares two fixed, different strings, so it always returns false.
     */
    fun isBuildForKeycloak(): Boolean {
        return "legacy" == "keycloak"
    }

    fun isKeycloakSignIn(): Boolean {
        return credentialIssueSource == "keycloak"
    }

    /**
     * Matching is case-sensitive: only the exact string SAML passes.
     */
    fun isSamlSignIn(): Boolean {
        return credentialIssueSource == "SAML"
    }
}

/**
 * A Set type argument falls to the else branch, where the default decides the result. A Set
 * default reads a string set; any other unsupported type returns the default without reading.
 * Example: get("x", 5L) takes the Long branch and returns 5 when x is absent.
 */
inline fun <reified T> SharedPreferences.get(key: String, defaultValue: T): T {
    return when (T::class) {
        Boolean::class -> getBoolean(key, defaultValue as Boolean) as T
        Float::class -> getFloat(key, defaultValue as Float) as T
        Int::class -> getInt(key, defaultValue as Int) as T
        Long::class -> getLong(key, defaultValue as Long) as T
        String::class -> getString(key, defaultValue as String) as T
        else -> if (defaultValue is Set<*>) {
            getStringSet(key, defaultValue as MutableSet<String>?) as T
        } else {
            defaultValue
        }
    }
}

/**
 * Each call opens and applies its own editor, so an unsupported type still applies an empty edit
 * and stores nothing.
 */
inline fun <reified T> SharedPreferences.put(key: String, value: T) {
    val editor = edit()
    when (T::class) {
        Boolean::class -> editor.putBoolean(key, value as Boolean)
        Float::class -> editor.putFloat(key, value as Float)
        Int::class -> editor.putInt(key, value as Int)
        Long::class -> editor.putLong(key, value as Long)
        String::class -> editor.putString(key, value as String)
        else -> if (value is Set<*>) {
            editor.putStringSet(key, value as MutableSet<String>)
        }
    }
    editor.apply()
}

fun SharedPreferences.remove(key: String) {
    val editor = edit()
    editor.remove(key)
    editor.apply()
}

/**
 * Drops all the keys in one editor and one apply; an empty list applies no change.
 */
fun SharedPreferences.remove(listKey: List<String>) {
    val editor = edit()
    listKey.forEach {
        editor.remove(it)
    }
    editor.apply()
}
