/*
 * Wraps an AccountSetting in the response envelope that the settings API returns, alongside
 * private service code and message fields.
 */
package com.galraro.parentportallite.android.features.settings.entity

import com.google.gson.annotations.SerializedName
import com.galraro.parentportallite.android.core.extension.empty

data class AccountSettingEntity(
    private val serviceCode: String?,
    private val serviceMessage: String?,
    @SerializedName("content")
    val accountSetting: AccountSetting?
) {

    companion object {
        fun empty(): AccountSettingEntity = AccountSettingEntity(
            serviceCode = String.empty(),
            serviceMessage = String.empty(),
            accountSetting = AccountSetting.empty()
        )
    }
}
