/*
 * Wraps one private SharedPreferences file as the typed properties of Preference, so callers read
 * and write settings, login state, tokens, server endpoints and vehicle notification edits as
 * plain Kotlin properties. The file is opened once during construction. Each getter then reads its
 * key with a fixed fallback, and each setter writes through an editor and apply(), so a later read
 * in the same process sees the new value at once. Most accessors are pass-through. currentUnit
 * derives and saves a value from the device locale when none is stored, and clearSetting removes
 * just that key so the next read derives it again. The failed turn-off user helpers read the
 * stored string set, change a copy and write the whole set back.
 */
package com.galraro.parentportallite.android.shared

import android.content.Context
import android.content.SharedPreferences
import com.galraro.parentportallite.android.features.notificationVehiclesSetting.entity.VehicleNotification
import java.util.Locale

class PreferenceImpl(override val context: Context) : Preference {

    /**
     * Assigned in the init block during construction, before any accessor can run, so no accessor
     * ever finds it uninitialized.
     */
    private lateinit var sharedPreferences: SharedPreferences

    init {
        init(context)
    }

    private fun init(context: Context) {
        // MODE_PRIVATE keeps the file to this app. Every accessor below shares this one instance,
        // so all keys live in the same file and must stay distinct to avoid overwriting each
        // other.
        sharedPreferences = context.getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE)
    }

    override var version: String
        get() {
            // A missing key returns the given default, so an unset version reads as an empty
            // string. The !! only restates that the default passed here is non-null.
            return sharedPreferences.getString(KEY_VERSION, "")!!
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_VERSION, value)
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so a read right after this setter returns the new value without waiting on storage.
            editor.apply()
        }

    override var currentLanguage: String
        get() {
            return sharedPreferences.getString(KEY_LANGUAGE, "")!!
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_LANGUAGE, value)
            editor.apply()
        }

    override var currentUnit: String
        get() {
            // An empty stored value falls through to the locale check below, whether the key was
            // never set or clearSetting removed it.
            return sharedPreferences.getString(KEY_UNIT, "")!!.ifEmpty {
                // Country codes are compared lower-cased, so the case of the locale's code does
                // not matter. For example, a device country of US gives "us", matches the first
                // branch and yields IMPERIAL, while a country of GB gives "gb", matches nothing
                // and yields METRIC.
                val unit = when (Locale.getDefault().country.lowercase()) {
                    // convert to imperial unit of measurement
                    Locale.US.country.lowercase() -> "IMPERIAL"
                    "mm" -> "IMPERIAL"
                    "lr" -> "IMPERIAL"
                    else -> "METRIC"
                }
                // The derived unit is saved, so later reads return it even if the device locale
                // changes, until the setter or clearSetting replaces it.
                val editor = sharedPreferences.edit()
                editor.putString(KEY_UNIT, unit)
                editor.apply()
                unit
            }
        }
        set(value) {
            // Any string is stored as given; only the getter's own fallback is limited to IMPERIAL
            // or METRIC.
            val editor = sharedPreferences.edit()
            editor.putString(KEY_UNIT, value)
            editor.apply()
        }

    override var lastLatitude: String
        get() {
            return sharedPreferences.getString(KEY_LAST_LATITUDE, "")!!
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_LAST_LATITUDE, value)
            editor.apply()
        }

    override var lastLongitude: String
        get() {
            return sharedPreferences.getString(KEY_LAST_LONGITUDE, "")!!
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_LAST_LONGITUDE, value)
            editor.apply()
        }

    override var wmcLastLatitude: String
        get() {
            return sharedPreferences.getString(KEY_WMC_LAST_LATITUDE, "")!!
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_WMC_LAST_LATITUDE, value)
            editor.apply()
        }

    override var wmcLastLongitude: String
        get() {
            return sharedPreferences.getString(KEY_WMC_LAST_LONGITUDE, "")!!
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_WMC_LAST_LONGITUDE, value)
            editor.apply()
        }

    override var fcmToken: String
        get() {
            return sharedPreferences.getString(KEY_FCM_TOKEN, "")!!
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_FCM_TOKEN, value)
            editor.apply()
        }

    override var isRememberMe: Boolean
        get() {
            // Reads false when the key was never written.
            return sharedPreferences.getBoolean(KEY_REMEMBER_ME, DEFAULT_REMEMBER_ME)
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(KEY_REMEMBER_ME, value)
            editor.apply()
        }

    override var isLoggedIn: Boolean
        get() {
            return sharedPreferences.getBoolean(KEY_IS_LOGGED_IN, DEFAULT_IS_LOGGED_IN)
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(KEY_IS_LOGGED_IN, value)
            editor.apply()
        }

    override var userName: String
        get() {
            // Reads an empty string until a user name is stored.
            return sharedPreferences.getString(KEY_USERNAME, DEFAULT_USERNAME)!!
        }
        set(userName) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_USERNAME, userName)
            editor.apply()
        }

    override var email: String
        get() {
            return sharedPreferences.getString(KEY_EMAIL, DEFAULT_EMAIL)!!
        }
        set(email) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_EMAIL, email)
            editor.apply()
        }

    override var isSubscriptionSuccess: Boolean
        get() {
            return sharedPreferences.getBoolean(
                KEY_IS_SUBSCRIPTION_SUCCESS,
                DEFAULT_IS_SUBSCRIPTION_SUCCESS,
            )
        }
        set(isEnable) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(KEY_IS_SUBSCRIPTION_SUCCESS, isEnable)
            editor.apply()
        }

    override var isSubscriptionRequesting: Boolean
        get() {
            return sharedPreferences.getBoolean(
                KEY_IS_SUBSCRIPTION_REQUESTING,
                DEFAULT_IS_SUBSCRIPTION_REQUESTING,
            )
        }
        set(isEnable) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(KEY_IS_SUBSCRIPTION_REQUESTING, isEnable)
            editor.apply()
        }

    override var isSubscriptionChecking: Boolean
        get() {
            return sharedPreferences.getBoolean(
                KEY_IS_SUBSCRIPTION_CHECKING,
                DEFAULT_IS_SUBSCRIPTION_CHECKING,
            )
        }
        set(isChecking) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(KEY_IS_SUBSCRIPTION_CHECKING, isChecking)
            editor.apply()
        }

    override var profileId: String
        get() {
            return sharedPreferences.getString(KEY_PROFILE_ID, DEFAULT_PROFILE_ID)!!
        }
        set(personId) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_PROFILE_ID, personId)
            editor.apply()
        }

    override var isNotificationEnable: Boolean
        get() {
            // Unlike the other flags in this class, notifications read as enabled when the key was
            // never written.
            return sharedPreferences.getBoolean(KEY_NOTIFICATION_SETTING, DEFAULT_NOTIFICATION_SETTING)
        }
        set(isEnable) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(KEY_NOTIFICATION_SETTING, isEnable)
            editor.apply()
        }

    override var envName: String
        get() {
            return sharedPreferences.getString(KEY_ENV_NAME, "")!!
        }
        set(name) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_ENV_NAME, name)
            editor.apply()
        }

    override var envEndpoint: String
        get() {
            // A missing key falls back to the built-in gateway address, so this reads empty only
            // if an empty string was explicitly stored.
            return sharedPreferences.getString(
                KEY_ENV_ENDPOINT,
                "https://gateway.example",
            )!!
        }
        set(endpoint) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_ENV_ENDPOINT, endpoint)
            editor.apply()
        }

    override var commonEnvEndpoint: String
        get() {
            return sharedPreferences.getString(
                KEY_COMMON_ENV_ENDPOINT,
                "https://common.example",
            )!!
        }
        set(endpoint) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_COMMON_ENV_ENDPOINT, endpoint)
            editor.apply()
        }

    override var isEnvDefault: Boolean
        get() {
            return sharedPreferences.getBoolean(KEY_ENV_DEFAULT, false)
        }
        set(isDefault) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(KEY_ENV_DEFAULT, isDefault)
            editor.apply()
        }

    override var accessToken: String
        get() {
            // The key is the string form of an AppToken.DefaultKeys constant, so changing that
            // constant's name moves where the access token is kept and leaves any saved value
            // unread.
            return sharedPreferences.getString(AppToken.DefaultKeys.TOKEN_KEY.toString(), "")!!
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(AppToken.DefaultKeys.TOKEN_KEY.toString(), value)
            editor.apply()
        }

    override var refreshToken: String
        get() {
            // Same scheme as accessToken, keyed by a different AppToken.DefaultKeys constant.
            return sharedPreferences.getString(AppToken.DefaultKeys.REFRESH_TOKEN.toString(), "")!!
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(AppToken.DefaultKeys.REFRESH_TOKEN.toString(), value)
            editor.apply()
        }

    override var tabIsSelected: String
        get() {
            return sharedPreferences.getString(KEY_TAB_IS_SELECTED, "")!!
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_TAB_IS_SELECTED, value)
            editor.apply()
        }

    override var tokenExpireAt: Long
        get() {
            // Reads 0 when no expiry has been stored.
            return sharedPreferences.getLong(KEY_TOKEN_EXPIRE_AT, DEFAULT_TOKEN_EXPIRE_AT)
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putLong(KEY_TOKEN_EXPIRE_AT, value)
            editor.apply()
        }

    override fun clearSetting() {
        // Only the unit preference is reset; login state, tokens and endpoints survive. Adding a
        // key to this array makes clearSetting drop it as well.
        val preferenceKeys =
            arrayOf(
                KEY_UNIT,
            )

        // The first apply is Kotlin's scope function, which queues the removals on the editor. The
        // trailing apply() is the editor's own commit call, and without it the removals would be
        // discarded.
        sharedPreferences.edit().apply {
            preferenceKeys.forEach { remove(it) }
        }.apply()
    }

    override var envStartDate: Long
        get() {
            return sharedPreferences.getLong(KEY_ENV_START_DATE, DEFAULT_ENV_START_DATE)
        }
        set(startDate) {
            // Chained form of the same editor write and apply() used by the other setters.
            sharedPreferences.edit().putLong(KEY_ENV_START_DATE, startDate).apply()
        }

    override var envEndDate: Long
        get() {
            return sharedPreferences.getLong(KEY_ENV_END_DATE, DEFAULT_ENV_END_DATE)
        }
        set(endDate) {
            sharedPreferences.edit().putLong(KEY_ENV_END_DATE, endDate).apply()
        }

    override var editedVehicleId: String
        get() {
            return sharedPreferences.getString(KEY_EDITED_VEHICLE_ID, "")!!
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_EDITED_VEHICLE_ID, value)
            editor.apply()
        }

    override var editedVehicleNotification: VehicleNotification
        get() {
            // A missing key passes an empty string to VehicleNotification.create, so create always
            // receives a string. Otherwise it receives whatever serialize() produced in the
            // setter.
            val notifications = sharedPreferences.getString(KEY_EDITED_VEHICLE_NOTIFICATION, "")!!
            return VehicleNotification.create(notifications)
        }
        set(value) {
            // The object is stored as one string that the getter rebuilds with create, so
            // serialize and create must stay in step.
            val notifications = value.serialize()
            val editor = sharedPreferences.edit()
            editor.putString(KEY_EDITED_VEHICLE_NOTIFICATION, notifications)
            editor.apply()
        }

    override var getAllFailedTurnOffUsers: Set<String>
        get() {
            // Falls back to an empty set when nothing was stored. The helpers below build new sets
            // instead of changing the one returned here.
            return sharedPreferences.getStringSet(KEY_GET_FAILED_TURN_OFF_USERS, emptySet())!!
        }
        set(value) {
            val editor = sharedPreferences.edit()
            // Replaces the whole stored set with value rather than merging into it.
            editor.putStringSet(KEY_GET_FAILED_TURN_OFF_USERS, value)
            editor.apply()
        }

    override fun removeUserFromFailedTurnOffUsers(email: String) {
        val failedUsers = getAllFailedTurnOffUsers
        // Builds a new set without the email. For example, stored {"a","b"} with email "a" gives
        // {"b"}; an email not in the set writes the same members back.
        val updatedUsers = failedUsers.filter { it != email }.toSet()
        getAllFailedTurnOffUsers = updatedUsers
    }

    override fun saveUserToFailedTurnOffUsers(email: String) {
        // Copying into a mutable set leaves the set returned by the preferences untouched. Adding
        // an email that is already present leaves the members unchanged, since a set holds no
        // duplicates.
        val failedUsers = getAllFailedTurnOffUsers.toMutableSet()
        failedUsers.add(email)
        getAllFailedTurnOffUsers = failedUsers
    }

    override var keycloakEndpoint: String
        get() {
            // A missing key falls back to the built-in auth address rather than an empty string.
            return sharedPreferences.getString(KEY_KEYCLOAK_ENV_ENDPOINT, "https://auth.example")!!
        }
        set(endpoint) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_KEYCLOAK_ENV_ENDPOINT, endpoint)
            editor.apply()
        }

    override var keycloakClientSecret: String
        get() {
            // Reads an empty string until a value has been stored.
            return sharedPreferences.getString(KEY_KEYCLOAK_CLIENT_SECRET, "")!!
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_KEYCLOAK_CLIENT_SECRET, value)
            editor.apply()
        }

    override var credentialIssueSource: String
        get() {
            return sharedPreferences.getString(KEY_CREDENTIAL_ISSUE_SOURCE, "")!!
        }
        set(endpoint) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_CREDENTIAL_ISSUE_SOURCE, endpoint)
            editor.apply()
        }

    /**
     * The key strings are the names values are saved under. Changing one leaves values already
     * saved under the old name unread, so its getter returns the default instead.
     */
    companion object {
        // Keys
        private const val KEY_VERSION = "version"

        private const val KEY_LANGUAGE = "currentLanguage"

        private const val KEY_UNIT = "currentUnit"

        private const val KEY_LAST_LATITUDE = "lastLatitude"

        private const val KEY_LAST_LONGITUDE = "lastLongitude"

        private const val KEY_WMC_LAST_LATITUDE = "wmcLastLatitude"

        private const val KEY_WMC_LAST_LONGITUDE = "wmcLastLongitude"

        private const val KEY_FCM_TOKEN = "fcmToken"

        private const val KEY_REMEMBER_ME = "rememberMe"

        private const val KEY_IS_LOGGED_IN = "isLoggedIn"

        private const val KEY_USERNAME = "userName"

        private const val KEY_EMAIL = "email"

        private const val KEY_IS_SUBSCRIPTION_SUCCESS = "isSubscriptionSuccess"

        private const val KEY_IS_SUBSCRIPTION_REQUESTING = "isSubscriptionRequesting"

        private const val KEY_IS_SUBSCRIPTION_CHECKING = "isSubscriptionRequesting"

        /**
         * The stored name differs from the property name profileId; the string, not the constant's
         * name, decides which saved value is found.
         */
        private const val KEY_PROFILE_ID = "userId"

        private const val KEY_NOTIFICATION_SETTING = "notificationSetting"

        private const val KEY_ENV_NAME = "envName"

        private const val KEY_ENV_ENDPOINT = "envEndpoint"

        private const val KEY_COMMON_ENV_ENDPOINT = "commonEnvEndpoint"

        private const val KEY_ENV_DEFAULT = "envDefault"

        private const val KEY_TAB_IS_SELECTED = "tabIsSelected"

        /**
         * Keys mix naming styles, so copy each string exactly when reading the same file
         * elsewhere.
         */
        private const val KEY_TOKEN_EXPIRE_AT = "token_expire_at"

        private const val KEY_ENV_START_DATE = "envStartDate"

        private const val KEY_ENV_END_DATE = "envEndDate"

        private const val KEY_EDITED_VEHICLE_ID = "edited_vehicle_id"

        private const val KEY_EDITED_VEHICLE_NOTIFICATION = "edited_vehicle_notification"

        private const val KEY_GET_FAILED_TURN_OFF_USERS = "get_all_failed_turn_off_users"

        private const val KEY_KEYCLOAK_ENV_ENDPOINT = "keycloakEnvEndpoint"

        private const val KEY_KEYCLOAK_CLIENT_SECRET = "keyKeycloakClientSecret"

        private const val KEY_CREDENTIAL_ISSUE_SOURCE = "credentialIssueSource"

        // Default values
        private const val DEFAULT_USERNAME = ""

        private const val DEFAULT_EMAIL = ""

        private const val DEFAULT_IS_SUBSCRIPTION_SUCCESS = false

        private const val DEFAULT_IS_SUBSCRIPTION_REQUESTING = false

        private const val DEFAULT_IS_SUBSCRIPTION_CHECKING = false

        private const val DEFAULT_PROFILE_ID = ""

        /**
         * True, so notifications start enabled; every other Boolean default in this companion is
         * false.
         */
        private const val DEFAULT_NOTIFICATION_SETTING = true

        private const val DEFAULT_REMEMBER_ME = false

        private const val DEFAULT_IS_LOGGED_IN = false

        /**
         * Name of the single preferences file opened in init. Changing it points every accessor at
         * a different, initially empty file.
         */
        private const val APP_SP_NAME = "EDULOG"

        private const val DEFAULT_TOKEN_EXPIRE_AT = 0L

        private const val DEFAULT_ENV_START_DATE = 0L

        private const val DEFAULT_ENV_END_DATE = 0L
    }
}
