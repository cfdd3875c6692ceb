/*
 * Realm queries and writes for FeaturePermission rows. App-wide rows have an empty tenantId, while
 * tenant rows are keyed by the feature key followed by the tenant id. Writes run in their own
 * transactions, and failures are logged instead of thrown.
 */
package com.galraro.parentportallite.android.shared.featurepermission

import android.util.Log
import io.realm.Realm

class FeaturePermissionDao {

    companion object {
        const val TAG = "FeaturePermissionDao"

        fun findAppFeaturePermission(realm: Realm, key: String, type: String): FeaturePermission? {
            return realm.where(FeaturePermission::class.java)
                    .equalTo(FeaturePermission::typeString.name,type)
                    .equalTo(FeaturePermission::tenantId.name, "")
                    .equalTo(FeaturePermission::key.name, key)
                    .findFirst()
        }

        /**
         * Key "chat" for tenant "t1" is looked up as "chatt1", keeping it distinct from the app
         * row's primary key.
         */
        fun findTenantFeaturePermission(realm: Realm, key: String, tenantId: String, type: String): FeaturePermission? {
            return realm.where(FeaturePermission::class.java)
                    .equalTo(FeaturePermission::typeString.name,type)
                    .equalTo(FeaturePermission::tenantId.name, tenantId)
                    .equalTo(FeaturePermission::key.name, key + tenantId)
                    .findFirst()
        }

        /**
         * A prefix match on key, so it also returns rows of other features whose key starts with
         * the same text.
         */
        fun findAllTenantFeaturePermission(realm: Realm, key: String, type: String): List<FeaturePermission> {
            return realm.where(FeaturePermission::class.java)
                    .equalTo(FeaturePermission::typeString.name,type)
                    .beginsWith(FeaturePermission::key.name, key)
                    .findAll()
                    .toList()
        }

        fun saveFeaturePermission(realm: Realm, featurePermission: FeaturePermission) {
            try {
                // insertOrUpdate overwrites any row with the same primary key; on failure the
                // exception is logged and swallowed, so callers get no signal.
                realm.executeTransaction { it.insertOrUpdate(featurePermission) }
            } catch (e: Exception) {
                Log.e(TAG, e.message ?: "")
            }
        }

        fun deleteFeaturePermission(realm: Realm) {
            try {
                // Removes every FeaturePermission row, app-wide and tenant alike.
                realm.executeTransaction { it.delete(FeaturePermission::class.java) }
            } catch (e: Exception) {
                Log.e(TAG, e.message ?: "")
            }
        }
    }
}
