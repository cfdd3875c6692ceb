/*
 * Updates the user's profile through one of two remote paths, then stores the returned profile
 * locally. run takes the Keycloak path only when isKeycloak is exactly true. A false or null value
 * takes the general path, which sends params unchanged.
 */
package com.galraro.parentportallite.android.features.profile.usercase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.login.service.KeycloakProfileUserUpdateParams
import com.galraro.parentportallite.android.features.profile.service.ProfileDataSource
import com.galraro.parentportallite.android.features.profile.service.ProfileUserUpdateParams
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.functional.flatMap

import javax.inject.Inject

class ProfileUpdateUserUseCase @Inject constructor(
    private val profileRepository: ProfileDataSource
) : JobUseCase<Boolean, ProfileUserUpdateParams>() {

    override suspend fun run(params: ProfileUserUpdateParams): Either<Failure, Boolean> {
        val result = if (params.isKeycloak == true) {
            // Null name or gender fields become empty strings, so the Keycloak request gets three
            // non-null values.
            val userUpdateParams = KeycloakProfileUserUpdateParams(
                params.givenName.orEmpty(),
                params.familyName.orEmpty(),
                params.gender.orEmpty()
            )
            // storeProfile receives the update's result through flatMap, so a failed update skips
            // the storing step.
            profileRepository.updateKeycloakUserProfile(userUpdateParams)
                .flatMap { profileRepository.storeProfile(it) }
        } else {
            profileRepository.updateUserProfile(params)
                .flatMap { profileRepository.storeProfile(it) }
        }

        return result
    }
}
