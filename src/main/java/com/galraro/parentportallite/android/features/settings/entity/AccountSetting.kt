/*
 * Holds a user's account preferences as nullable, mutable strings, with factories for a preset
 * default and for a value whose fields are all filled from String.empty().
 */
package com.galraro.parentportallite.android.features.settings.entity

import com.galraro.parentportallite.android.core.extension.empty

class AccountSetting(
    var userId: String? = String.empty(),
    var language: String? = String.empty(),
    var unit: String? = String.empty()
) {
    companion object {
        /**
         * default(userId) sets language to "en" and unit to "IMPERIAL" and keeps the given userId,
         * even when it is null.
         */
        fun default(userId: String?) = AccountSetting(userId, "en", "IMPERIAL")

        fun empty() : AccountSetting {
            val language = String.empty()
            val unit = String.empty()
            val userId = String.empty()
            return AccountSetting(
                userId = userId,
                language = language,
                unit = unit
            )
        }
    }
}
