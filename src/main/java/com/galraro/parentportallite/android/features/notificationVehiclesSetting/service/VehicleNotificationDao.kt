/*
 * Realm helpers that store, read and delete the notification setting of each vehicle for the
 * signed-in user. Each helper first takes the first Profile in the Realm. It then filters
 * VehicleNotification rows by that profile's email as username and by vehicleId. With no Profile
 * stored, writes and deletes do nothing and reads return null. Realm exceptions are caught and
 * logged under TAG instead of being thrown.
 */
package com.galraro.parentportallite.android.features.notificationVehiclesSetting.service

import android.util.Log

import com.galraro.parentportallite.android.features.login.entity.Profile
import com.galraro.parentportallite.android.features.notificationVehiclesSetting.entity.VehicleNotification

import io.realm.Realm

class VehicleNotificationDao {
    companion object {
        private const val TAG = "VehicleNotificationDao"

        /**
         * Writes the given object with insertOrUpdate inside a transaction, whether or not a
         * matching row exists. The vehicleId argument drives only the lookup, so the object's own
         * fields decide which row it lands in.
         */
        fun insertOrUpdateNotificationVehicles(realm: Realm, vehicleId: String,
                                               vehicleInDistrictUpdate: VehicleNotification) {
            val profile = realm.where(Profile::class.java).findFirst()
            profile?.let { pro ->
                realm.where(VehicleNotification::class.java)
                    .equalTo("username", pro.getEmail())
                    .equalTo("vehicleId", vehicleId)
                    .findFirst()
                    ?.let {
                        try {
                            realm.executeTransaction { realm.insertOrUpdate(vehicleInDistrictUpdate) }
                        } catch (e: Exception) {
                            Log.e(TAG, "error 1 = " + e.toString())
                        }
                    }
                    ?: try {
                        realm.executeTransaction { realm.insertOrUpdate(vehicleInDistrictUpdate) }
                    } catch (e: Exception) {
                        Log.e(TAG, "error 2 = " + e.toString())
                    }
            }
        }

        fun getOneVehiclesNotification(realm: Realm,
                                       vehicleId: String
        ):VehicleNotification? {
            // Returns the managed row or null, and any Realm error is logged and also gives null.
            try {
                val profile = realm.where(Profile::class.java).findFirst()
                profile?.let { pro ->
                    return realm.where(VehicleNotification::class.java)
                        .equalTo("username", pro.getEmail())
                        .equalTo("vehicleId", vehicleId).findFirst()
                } ?: return null
            } catch (e: Exception) {
                Log.e(TAG, e.toString())
            }
            return null
        }

        /**
         * Same lookup using findFirstAsync, which returns at once with an object that stays
         * unloaded until Realm finishes the query. Callers must check isLoaded or add a change
         * listener, and the Realm must live on a Looper thread.
         */
        fun getOneVehiclesNotificationAsync(realm: Realm,
                                            vehicleId: String
        ):VehicleNotification? {
            try {
                val profile = realm.where(Profile::class.java).findFirst()
                profile?.let { pro ->
                    return realm.where(VehicleNotification::class.java)
                        .equalTo("username", pro.getEmail())
                        .equalTo("vehicleId", vehicleId).findFirstAsync()
                } ?: return null
            } catch (e: Exception) {
                Log.e(TAG, e.toString())
            }
            return null
        }

        fun deleteNotificationOfVehicle(realm: Realm, vehicleId: String) {
            val profile = realm.where(Profile::class.java).findFirst()
            profile?.let { pro ->
                val transportationVehicleRealmModel =  realm.where(VehicleNotification::class.java)
                    .equalTo("username", pro.getEmail())
                    .equalTo("vehicleId", vehicleId).findFirst()
                // The query runs outside the transaction, and if no row matches, the transaction
                // commits with no change.
                try {
                    realm.executeTransaction {
                        transportationVehicleRealmModel?.deleteFromRealm()
                    }
                } catch (e: Exception) {
                    Log.e(TAG, e.toString())
                }
            }
        }
    }
}
