package com.galraro.parentportallite.android.features.login.usecase

/** Where to read the profile from; the email picks the stored one. */
class GetProfileUseCaseParams(val type: GetProfileType, val email: String)
