/*
 * Reads, saves and clears Profile records in Realm, and looks them up by email. Reads and deletes
 * use the Realm the caller passes in and leave it open. Saving opens the default instance itself,
 * and use closes it afterwards.
 */
package com.galraro.parentportallite.android.features.login.service

import android.util.Log
import com.galraro.parentportallite.android.features.login.entity.Profile
import io.realm.Realm

/** The signed-in user's profile, kept in Realm. */
class ProfileDao {
    companion object {
        private const val TAG = "ProfileDao"
        private const val EMAIL = "email"

        /**
         * Returns the first match, or null when none matches. The result is tied to the given
         * Realm.
         */
        fun getProfile(realm: Realm, email: String): Profile? =
            realm.where(Profile::class.java).equalTo(EMAIL, email).findFirst()

        /** Saved in a transaction of the default Realm; a failure is only logged. */
        fun insertOrUpdateProfile(profile: Profile) {
            try {
                Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.insertOrUpdate(profile) } }
            } catch (e: Exception) {
                Log.e(TAG, e.message ?: "")
            }
        }

        fun deleteProfile(realm: Realm) {
            try {
                // Deletes every Profile record, not only one user's. An error is logged and is not
                // rethrown.
                realm.executeTransaction { it.delete(Profile::class.java) }
            } catch (e: Exception) {
                Log.e(TAG, e.message ?: "")
            }
        }
    }
}
