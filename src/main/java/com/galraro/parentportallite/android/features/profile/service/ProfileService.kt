/*
 * Acts as the injected, single-instance ProfileAPI by handing each call to a Retrofit-generated
 * implementation of the same interface, returning that implementation's Call unchanged.
 */
package com.galraro.parentportallite.android.features.profile.service

import com.galraro.parentportallite.android.features.login.entity.ProfileEntity
import com.galraro.parentportallite.android.features.login.entity.ProfileEntityResponse
import com.galraro.parentportallite.android.features.login.entity.ProfileKeycloakEntity
import com.galraro.parentportallite.android.features.login.service.KeycloakProfileUserUpdateParams
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class ProfileService @Inject constructor(retrofit: Retrofit) : ProfileAPI {

    /**
     * Retrofit.create runs on the first update call, not at construction, and its proxy is then
     * reused for every later call on this instance.
     */
    private val profileAPI: ProfileAPI by lazy { retrofit.create(ProfileAPI::class.java) }

    override fun updateUserProfile(url: String, users: ProfileUserUpdateParams): Call<ProfileEntityResponse<ProfileEntity>> {
        return profileAPI.updateUserProfile(url, users)
    }

    override fun updateKeycloakUserProfile(url: String, users: KeycloakProfileUserUpdateParams): Call<ProfileKeycloakEntity> {
        return profileAPI.updateKeycloakUserProfile(url, users)
    }
}
