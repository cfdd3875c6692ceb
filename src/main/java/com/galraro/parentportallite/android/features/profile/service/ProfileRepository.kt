/*
 * Implements ProfileDataSource by writing profiles to ProfileDao and by sending profile updates
 * through ProfileService. Each update first checks connectivity and returns a NetworkConnection
 * failure when offline, without building any request. When online, it builds the URL from the
 * preference endpoint and profile id. It then passes the Call to RequestBuilder.request along with
 * a mapper from the response to Profile, a mapper from HTTP code to Failure, Profile.empty() and a
 * fallback ProfileUpdateUserFailed.
 */
package com.galraro.parentportallite.android.features.profile.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.login.entity.Profile
import com.galraro.parentportallite.android.features.login.service.KeycloakProfileUserUpdateParams
import com.galraro.parentportallite.android.features.login.service.ProfileDao
import com.galraro.parentportallite.android.features.profile.failure.ProfileFailure
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.http.RequestBuilder
import javax.inject.Inject

/**
 * [ProfileRepository] Repository for profile data
 * @param connectivityProvider
 * @param service
 * @param preference
 */
class ProfileRepository @Inject constructor(
    private val connectivityProvider: ConnectivityProvider,
    private val service: ProfileService,
    private val preference: Preference
) : ProfileDataSource {

    /**
     * [storeProfile] Inserts or updates the
     * profile in the local store.
     * @param profile
     * @return Either<Failure, Boolean>
     */
    override fun storeProfile(profile: Profile): Either<Failure, Boolean> {
        // The result is Right(true) once the DAO call returns; there is no try/catch here, so a
        // thrown exception reaches the caller instead of becoming a Left.
        ProfileDao.insertOrUpdateProfile(profile)
        return Either.Right(true)
    }

    override fun updateUserProfile(params: ProfileUserUpdateParams): Either<Failure, Profile> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                // With envEndpoint E and profileId 42, the URL is E/api/v1/people/42; the
                // response's person field is what gets turned into the Profile.
                val request = service.updateUserProfile("${preference.envEndpoint}/api/v1/people/${preference.profileId}", params)
                RequestBuilder.request(request,
                    { it.person.toProfile() },
                    {
                        // For an error response, only 403 becomes ProfileUpdateUserFailed; 400 and
                        // every other code, for example 500, become a generic ServerError.
                        when (it.code()) {
                            400 -> Failure.ServerError()
                            403 -> ProfileFailure.ProfileUpdateUserFailed()
                            else -> Failure.ServerError()
                        }
                    },
                    Profile.empty(),
                    ProfileFailure.ProfileUpdateUserFailed())

            }
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    override fun updateKeycloakUserProfile(params: KeycloakProfileUserUpdateParams): Either<Failure, Profile> {

        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                // Keycloak updates use the users path instead of people, for example
                // E/api/v1/users/42, and the response entity itself is converted to Profile.
                val request = service.updateKeycloakUserProfile("${preference.envEndpoint}/api/v1/users/${preference.profileId}", params)
                RequestBuilder.request(request,
                    { it.toProfile() },
                    {
                        // Here 400, 403 and 404 each map to ProfileUpdateUserFailed, while any
                        // other code, for example 500, becomes ServerError.
                        when (it.code()) {
                            400 -> ProfileFailure.ProfileUpdateUserFailed()
                            403 -> ProfileFailure.ProfileUpdateUserFailed()
                            404 -> ProfileFailure.ProfileUpdateUserFailed()
                            else -> Failure.ServerError()
                        }
                    },
                    Profile.empty(),
                    ProfileFailure.ProfileUpdateUserFailed())

            }
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

}
