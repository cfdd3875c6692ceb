/*
 * Declares Retrofit PUT calls that update a user profile at a full URL supplied by the caller. One
 * returns a wrapped ProfileEntity and the other a ProfileKeycloakEntity, and each returns an
 * unexecuted Call that the caller must run.
 */
package com.galraro.parentportallite.android.features.profile.service

import com.galraro.parentportallite.android.features.login.entity.ProfileEntity
import com.galraro.parentportallite.android.features.login.entity.ProfileEntityResponse
import com.galraro.parentportallite.android.features.login.entity.ProfileKeycloakEntity
import com.galraro.parentportallite.android.features.login.service.KeycloakProfileUserUpdateParams
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

interface ProfileAPI {

    @PUT
    fun updateUserProfile(@Url url: String, @Body users: ProfileUserUpdateParams): Call<ProfileEntityResponse<ProfileEntity>>

    @PUT
    fun updateKeycloakUserProfile(@Url url: String, @Body users: KeycloakProfileUserUpdateParams): Call<ProfileKeycloakEntity>

}
