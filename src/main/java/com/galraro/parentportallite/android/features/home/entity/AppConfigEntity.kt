/*
 * Turns a configuration response, whose result holds raw Gson trees, into lists of
 * FeaturePermission. App features come from the application object, one per entry. Tenant features
 * come from each element of the tenants array, giving one list per tenant id. toFeaturePermissions
 * merges both into one map, with the app list under the key "app". The name, availability, enable
 * and tenantId lookups expect each field to be present and use a default only when the field holds
 * JSON null.
 */
package com.galraro.parentportallite.android.features.home.entity

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.zero
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermission
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermissionType

data class AppConfigEntity(
    private val serviceCode: Int? = null,
    private val serviceMessage: String? = null,
    private val result: AppConfigResult?
) {

    /**
     * Returns an empty list when application is absent or JSON null. Each entry's key becomes the
     * feature key, and its value must be an object; for example "chat":
     * {"name":"Chat","availability":1} yields key "chat", name "Chat", availability 1, type APP.
     */
    fun toAppFeaturePermissions(): List<FeaturePermission> {
        return if (result?.application != null && !result.application.isJsonNull) {
            val application = result.application.asJsonObject
            application.entrySet().map { (key, jsonElement) ->
                val jsonObj = jsonElement.asJsonObject
                val featureName = if(!jsonObj.get("name").isJsonNull) jsonObj["name"].asString else String.empty()
                val featureApk = if(!jsonObj.get("availability").isJsonNull) jsonObj["availability"].asInt else Int.zero()
                FeaturePermission(
                    key, featureName, availability = featureApk, typeString = FeaturePermissionType.APP.name
                )
            }
        } else {
            emptyList()
        }
    }

    /**
     * Each tenant member whose value is an object and has no tenantId of its own becomes a
     * feature. Other members, such as the tenantId string itself, are skipped.
     */
    fun toTenantFeaturePermissions(): HashMap<String, List<FeaturePermission>> {
        val map = hashMapOf<String, List<FeaturePermission>>()
        if (result?.tenants != null && result.tenants.isJsonArray) {
            if (result.tenants.size() > 0 && result.tenants.size() > 0) {
                result.tenants.forEach { jsonElement ->
                    val tenant = jsonElement.asJsonObject
                    val tenantId = if(!tenant.get("tenantId").isJsonNull) tenant["tenantId"].asString else String.empty()
                    val notTenantFeatures = mutableListOf<FeaturePermission>()

                    tenant.entrySet().forEach { (key, jsonElement1) ->
                        if (jsonElement1.isJsonObject) {
                            val featureTenant = jsonElement1.asJsonObject
                            if (!featureTenant.has("tenantId")) {
                                val featureName = if(!featureTenant.get("name").isJsonNull) featureTenant["name"].asString else String.empty()
                                val featureEnable = if(!featureTenant.get("enable").isJsonNull) featureTenant["enable"].asBoolean else false
                                // The key joins the member name and the tenant id, so member "bus"
                                // in tenant "t1" gives key "bust1", which keeps keys distinct
                                // across tenants.
                                notTenantFeatures.add(
                                    FeaturePermission(
                                        key = "$key$tenantId",
                                        name = featureName,
                                        enable = featureEnable,
                                        tenantId = tenantId,
                                        typeString = FeaturePermissionType.TENANT.name
                                    )
                                )
                            }
                        }
                    }
                    // A later tenant with the same id replaces the earlier list. Tenants whose id
                    // is JSON null all share the empty-string key.
                    map[tenantId] = notTenantFeatures
                }
            }
        }
        return map
    }

    fun toFeaturePermissions(): HashMap<String, List<FeaturePermission>> {
        val map = toTenantFeaturePermissions()
        // Written after the tenant entries, so this replaces any tenant whose id is "app".
        map["app"] = toAppFeaturePermissions()
        return map
    }

    companion object {
        /**
         * Gives an empty application object and an empty tenants array. toFeaturePermissions on it
         * yields only "app" mapped to an empty list.
         */
        fun empty() = AppConfigEntity(
            serviceCode = 0,
            serviceMessage = "",
            result = AppConfigResult(
                application = JsonObject(),
                tenants = JsonArray()
            )
        )
    }
}
