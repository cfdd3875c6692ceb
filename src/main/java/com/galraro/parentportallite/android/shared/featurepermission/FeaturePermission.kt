/*
 * A Realm-stored permission record whose availability bits, plus an optional tenant record, decide
 * whether a feature is shown, shown with a message, or hidden. The companion's render looks up
 * both records through FeaturePermissionDao and hands the decision to FeaturePermissionHelper.
 * works evaluates this record directly and maps the result onto one of three caller callbacks.
 */
package com.galraro.parentportallite.android.shared.featurepermission

import com.google.gson.annotations.SerializedName
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.zero
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * key is the Realm primary key, so saving a record with an existing key replaces it; typeString
 * holds a FeaturePermissionType name.
 */
open class FeaturePermission(
        @PrimaryKey @SerializedName("key") var key: String = String.empty(),
        @SerializedName("name") var name: String = String.empty(),
        @SerializedName("message") var message: String = String.empty(),
        @SerializedName("availability") var availability: Int = Int.zero(),
        @SerializedName("enable") var enable: Boolean = false,
        var tenantId: String = String.empty(),
        var typeString: String = FeaturePermissionType.APP.name
) : RealmObject() {

    companion object {
        /**
         * Named masks matching the bits tested in hasPermission.
         */
        const val visible = 1
        const val enableValue = 2
        const val overrideTenantValue = 4

        @Deprecated("please change to use feature permission helper")
        fun render(realm: Realm, key: String, tenantId: String, featurePermissionType: FeaturePermissionType, action: () -> Unit, hide: () -> Unit, warning: () -> Unit) {

            // The app-wide record is the APP-typed row with an empty tenantId.
            val appFeaturePermission = FeaturePermissionDao.findAppFeaturePermission(realm, key, FeaturePermissionType.APP.name)

            val tenantFeaturePermission = FeaturePermissionDao.findTenantFeaturePermission(realm, key, tenantId, FeaturePermissionType.TENANT.name)

            // run yields the Unit from the when, never null, so hide() runs only when no app
            // record exists; SHOW_MESSAGE triggers no callback here.
            appFeaturePermission?.run {
                when (FeaturePermissionHelper.hasPermission(this, tenantFeaturePermission, featurePermissionType)) {
                    FeaturePermissionVisibilityType.SHOW -> action()
                    FeaturePermissionVisibilityType.HIDE -> hide()
                    else -> {
                    }
                }
            }?: hide()
        }
    }

    var type: FeaturePermissionType
        get() {
            // valueOf throws IllegalArgumentException if typeString is not an exact
            // FeaturePermissionType name.
            return FeaturePermissionType.valueOf(typeString)
        }
        set(value) {
            typeString = value.name
        }


    // availability is a bit set: 1 = visible, 2 = enabled, 4 = tenant may override
    private fun hasPermission(tenantFeaturePermission: FeaturePermission? = null,
                              featurePermissionType: FeaturePermissionType) : FeaturePermissionVisibilityType {

        // Infix and binds tighter than ==, so each test is (availability and mask) == mask;
        // availability 2 lacks bit 1 and yields HIDE whatever else is set.
        val isVisible = availability and 1 == 1
        val isOverrideTenant = availability and 4 == 4
        val isPermit = availability and 2 == 2

        return when {
            isVisible -> {
                when {
                    // APP checks ignore the tenant record: availability 3 gives SHOW, 1 gives
                    // SHOW_MESSAGE.
                    featurePermissionType.name == FeaturePermissionType.APP.name -> {
                        if (isPermit) {
                            FeaturePermissionVisibilityType.SHOW
                        } else {
                            FeaturePermissionVisibilityType.SHOW_MESSAGE
                        }
                    }
                    // Here isPermit is false, so this branch always yields SHOW_MESSAGE.
                    !isPermit && !isOverrideTenant -> {
                        if (isPermit) {
                            FeaturePermissionVisibilityType.SHOW
                        } else {
                            FeaturePermissionVisibilityType.SHOW_MESSAGE
                        }
                    }
                    // Tenant enable wins when a tenant record exists; availability 5 with enable
                    // true gives SHOW, and with no record falls back to bit 2, giving
                    // SHOW_MESSAGE.
                    isOverrideTenant -> {
                        tenantFeaturePermission?.run {
                            if (enable) {
                                FeaturePermissionVisibilityType.SHOW
                            } else {
                                FeaturePermissionVisibilityType.SHOW_MESSAGE
                            }
                        } ?: run {
                            if (isPermit) {
                                FeaturePermissionVisibilityType.SHOW
                            } else {
                                FeaturePermissionVisibilityType.SHOW_MESSAGE
                            }
                        }
                    }
                    else -> {
                        // Reached only for non-APP types with the permit bit set and no override
                        // bit, such as availability 3.
                        FeaturePermissionVisibilityType.SHOW
                    }
                }
            }
            else -> {
                FeaturePermissionVisibilityType.HIDE
            }
        }
    }

    /**
     * Computes the decision from this record's bits and the optional tenant record, then calls
     * action, hide or warning.
     */
    fun works(action: () -> Unit, hide: () -> Unit, warning: () -> Unit, tenantFeaturePermission: FeaturePermission? = null, featurePermissionType: FeaturePermissionType){
        val hasPermission = hasPermission(tenantFeaturePermission, featurePermissionType)

        when(hasPermission){
            FeaturePermissionVisibilityType.SHOW -> action()
            FeaturePermissionVisibilityType.HIDE -> hide()
            FeaturePermissionVisibilityType.SHOW_MESSAGE -> warning()
        }
    }
}
