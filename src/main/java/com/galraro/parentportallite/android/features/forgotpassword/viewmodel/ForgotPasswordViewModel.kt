/*
 * Sends a forgot-password request to the injected use case and publishes the returned string
 * through the success LiveData; failures go to the inherited handleFailure. The use case is
 * initialised when the view model is built and released by dispose.
 */
package com.galraro.parentportallite.android.features.forgotpassword.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galraro.parentportallite.android.core.platform.BaseViewModel
import com.galraro.parentportallite.android.features.forgotpassword.service.ForgotPasswordParams
import com.galraro.parentportallite.android.features.forgotpassword.usercase.ForgotPasswordUserCase
import javax.inject.Inject

class ForgotPasswordViewModel @Inject constructor(private val forgotPasswordUserCase: ForgotPasswordUserCase)
    : BaseViewModel() {
    var success: MutableLiveData<String> = MutableLiveData()

    init {
        forgotPasswordUserCase.init()
    }

    override fun dispose() = forgotPasswordUserCase.dispose()

    /**
     * The callback's result is an Either, so exactly one of the two handlers runs for each
     * request.
     */
    fun forgotPassword(params: ForgotPasswordParams)
        = forgotPasswordUserCase(params) {it.either(::handleFailure, ::handleForgotPasswordSuccess)}

    private fun handleForgotPasswordSuccess(success: String) {
        this.success.value = success
    }
}
