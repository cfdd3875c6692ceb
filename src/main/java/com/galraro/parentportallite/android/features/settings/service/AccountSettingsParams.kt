/*
 * Request body for the account-settings update, with sourceApp preset to "PPL" and the other
 * fields starting from String.empty().
 */
package com.galraro.parentportallite.android.features.settings.service

import com.galraro.parentportallite.android.core.extension.empty

class AccountSettingsParams(
    var sourceApp: String? = "PPL",
    var userId: String? = String.empty(),
    var language: String? = String.empty(),
    var unit: String? = String.empty()
)
