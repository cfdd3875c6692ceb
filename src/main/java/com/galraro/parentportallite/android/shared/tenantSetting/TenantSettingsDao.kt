/*
 * Reads, writes and clears TenantSetting rows in Realm through static companion methods that take
 * the caller's Realm instance. Writes run inside executeTransaction. A failed write is logged and
 * returns null or nothing instead of throwing, and TenantSettingUtils uses that null to decide
 * whether to refresh its cache.
 */
package com.galraro.parentportallite.android.shared.tenantSetting

import android.util.Log
import com.galraro.parentportallite.android.features.home.entity.TenantSetting
import io.realm.Realm

class TenantSettingsDao {
    companion object {
        const val TAG = "TenantSettingsDao"
        private const val tenantIdKey = "tenantId"

        fun findTenantSetting(realm: Realm, tenantId: String): TenantSetting? {
            Log.d(TAG, "findTenantSetting")

            return realm.where(TenantSetting::class.java)
                    .equalTo(tenantIdKey, tenantId)
                    .findFirst()
        }

        fun findTenantSetting(realm: Realm, tenantIdList: List<String>): List<TenantSetting> {
            Log.d(TAG, "findTenantSetting")

            // Builds equalTo(a).or().equalTo(b) and so on over the ids; with an empty list no
            // condition is added, so every stored setting is returned. Results are copied out of
            // Realm, so they stay usable after the instance closes.
            var realmQuery = realm.where(TenantSetting::class.java)
            var isFirstQuery = true
            for (tenantId in tenantIdList) {
                if (!isFirstQuery) {
                    realmQuery = realmQuery.or()
                }
                realmQuery = realmQuery.equalTo(tenantIdKey, tenantId)
                isFirstQuery = false
            }
            return realm.copyFromRealm(realmQuery.findAll())
        }

        fun saveTenantSetting(realm: Realm, tenantSetting: TenantSetting): TenantSetting? {
            return try {
                realm.executeTransaction { realm.insertOrUpdate(tenantSetting) }
                tenantSetting
            } catch(e: Exception) {
                Log.e(TAG, e.message ?: "")
                null
            }
        }

        fun saveTenantSetting(realm: Realm, listTenantSetting: List<TenantSetting>): List<TenantSetting>? {
            return try {
                realm.executeTransaction { realm.insertOrUpdate(listTenantSetting) }
                listTenantSetting
            } catch(e: Exception) {
                Log.e(TAG, e.message ?: "")
                null
            }
        }

        fun deleteTenantSettings(realm: Realm) {
            try {
                // Removes every TenantSetting row; TenantSettingUtils.mCache is not touched here.
                realm.executeTransaction { it.delete(TenantSetting::class.java)  }
            } catch(e: Exception) {
                Log.e(TAG, e.message ?: "")
            }
        }
    }
}
