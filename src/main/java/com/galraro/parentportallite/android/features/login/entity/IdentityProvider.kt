/*
 * Parcelable holder for an identity provider's name, alias and login, SSO and logout URLs, with
 * every field defaulting to String.empty() so that a no-argument instance can be built.
 */
package com.galraro.parentportallite.android.features.login.entity

import android.os.Parcelable
import com.galraro.parentportallite.android.core.extension.empty
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IdentityProvider(
    var name: String = String.empty(),
    var alias: String = String.empty(),
    var loginUrl: String = String.empty(),
    var ssoUrl: String = String.empty(),
    var logoutUrl: String = String.empty()
) : Parcelable {
    override fun toString(): String {
        return "IdentityProvider(name='$name', alias='$alias', loginUrl='$loginUrl', ssoUrl='$ssoUrl', logoutUrl='$logoutUrl')"
    }

    companion object {
        /**
         * Returns a new all-default instance each call, not a shared one.
         */
        fun empty() = IdentityProvider()
    }
}
