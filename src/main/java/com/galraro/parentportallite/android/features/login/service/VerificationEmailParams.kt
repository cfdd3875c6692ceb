package com.galraro.parentportallite.android.features.login.service

import com.google.gson.annotations.SerializedName

/** The body of the call that sends the account verification email again. */
class VerificationEmailParams(@SerializedName("email") val email: String)
