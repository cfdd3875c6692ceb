/*
 * Chooses whether GetProfileUseCase reads the remote or the local profile.
 */
package com.galraro.parentportallite.android.features.login.usecase

enum class GetProfileType {
    NETWORK,
    DATABASE
}
