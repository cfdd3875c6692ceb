/*
 * Carries an email and a scope as mutable fields. Email has no default, so empty() supplies
 * String.empty() for it.
 */
package com.galraro.parentportallite.android.features.login.service

import com.galraro.parentportallite.android.core.extension.empty

class EnvParams(
    var email: String,
    var scope: String = "Parent Portal Lite",
) {
    companion object {
        fun empty() = EnvParams(String.empty())
    }
}
