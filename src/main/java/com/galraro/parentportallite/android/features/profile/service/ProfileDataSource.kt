/*
 * Puts local profile storage and remote profile updates behind Either results. Callers get either
 * a Failure or the value: a Boolean for storing, and the updated Profile for each update.
 */
package com.galraro.parentportallite.android.features.profile.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.login.entity.Profile
import com.galraro.parentportallite.android.features.login.service.KeycloakProfileUserUpdateParams
import com.galraro.parentportallite.android.shared.functional.Either

interface ProfileDataSource {

    fun storeProfile(profile: Profile): Either<Failure, Boolean>

    fun updateUserProfile(params: ProfileUserUpdateParams): Either<Failure, Profile>

    fun updateKeycloakUserProfile(params: KeycloakProfileUserUpdateParams): Either<Failure, Profile>

}
