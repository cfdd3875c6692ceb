/*
 * Connects profile updates to the UI. updateUserProfile runs the use case and sends a failure to
 * handleFailure or the Boolean result to updateProfileSuccess. The use case is initialised when
 * this view model is created and disposed with it.
 */
package com.galraro.parentportallite.android.features.profile.viewmodel

import androidx.lifecycle.MutableLiveData

import com.galraro.parentportallite.android.core.platform.BaseViewModel
import com.galraro.parentportallite.android.features.profile.service.ProfileUserUpdateParams
import com.galraro.parentportallite.android.features.profile.usercase.ProfileUpdateUserUseCase

import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    private val profileUpdateUserUseCase: ProfileUpdateUserUseCase
) : BaseViewModel() {

    var updateProfileSuccess: MutableLiveData<Boolean> = MutableLiveData()

    init {
        profileUpdateUserUseCase.init()
    }

    override fun dispose() {
        profileUpdateUserUseCase.dispose()
    }

    fun updateUserProfile(profileUserUpdateParams: ProfileUserUpdateParams) {
        profileUpdateUserUseCase.invoke(profileUserUpdateParams) {
            it.either(::handleFailure, ::handleUpdateProfileSuccess)
        }
    }

    private fun handleUpdateProfileSuccess(success: Boolean) {
        // Assigning value calls LiveData's setValue, which must run on the main thread.
        updateProfileSuccess.value = success
    }
}
