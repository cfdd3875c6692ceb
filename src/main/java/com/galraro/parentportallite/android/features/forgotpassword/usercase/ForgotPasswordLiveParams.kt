/*
 * Holds the email and base endpoint sent to the accounts API; empty() sets both fields to empty
 * strings.
 */
package com.galraro.parentportallite.android.features.forgotpassword.usercase

import com.galraro.parentportallite.android.core.extension.empty

class ForgotPasswordLiveParams(
    var email: String,
    val envEndPoint: String
) { companion object { fun empty() = ForgotPasswordLiveParams(String.empty(), String.empty()) } }
