/*
 * Runs the version-checking use case with the given params and publishes a successful result
 * through statusVersionChecking for observers. Failures are passed to handleFailure instead. The
 * use case is initialised when the view model is created and released again in dispose.
 */
package com.galraro.parentportallite.android.features.checkingUpdateSetting.viewmodel

import androidx.lifecycle.MutableLiveData

import com.galraro.parentportallite.android.core.platform.BaseViewModel
import com.galraro.parentportallite.android.features.login.entity.VersionCheckingEntity
import com.galraro.parentportallite.android.features.login.service.VersionCheckingParams
import com.galraro.parentportallite.android.features.login.usecase.VersionCheckingUseCase

import javax.inject.Inject

/**
 * Checks the app version and publishes the result.
 *
 * @property getVersionCheckingUseCase Fetches the version checking information.
 */
class CheckingViewModel @Inject constructor(
    private val getVersionCheckingUseCase: VersionCheckingUseCase
    ): BaseViewModel()  {

    var statusVersionChecking = MutableLiveData<VersionCheckingEntity>()

    init {
        getVersionCheckingUseCase.init()
    }
    /**
     * Disposes the version checking use case.
     */
    override fun dispose() {
        getVersionCheckingUseCase.dispose()
    }

    fun getVersionChecking(params: VersionCheckingParams) =
        getVersionCheckingUseCase(params) {
            // The result is split by either: the failure side goes to handleFailure and the
            // success side goes to handleGetVersionCheckingSuccess.
            it.either(::handleFailure, ::handleGetVersionCheckingSuccess)
        }

    fun handleGetVersionCheckingSuccess(versionChecking: VersionCheckingEntity?) {
        // A null entity is ignored, so observers keep whatever value was published before.
        versionChecking?.let {
            // Assigning value directly requires the main thread, as LiveData demands.
            statusVersionChecking.value = it
        }
    }
}
