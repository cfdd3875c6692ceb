/*
 * Holds the screen state for looking up an external identity provider by email and alias.
 * getExternalIdentify builds client-credentials params, reads the secret from Preference and runs
 * the use case. The Either result goes to handleFailure on the left, or to the success handler,
 * which puts the IdentityProvider into identityProviderSuccess. The use case is initialised when
 * the view model is built and released in dispose.
 */
package com.galraro.parentportallite.android.features.externalprovider.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galraro.parentportallite.android.core.platform.BaseViewModel
import com.galraro.parentportallite.android.features.externalprovider.usecase.GetExternalProviderUseCase
import com.galraro.parentportallite.android.features.login.entity.IdentityProvider
import com.galraro.parentportallite.android.features.login.service.GetExternalIdentifyProviderUseCaseParams
import com.galraro.parentportallite.android.shared.Preference
import javax.inject.Inject

class ExternalProviderViewModel @Inject constructor(
        private val getExternalProviderUseCase: GetExternalProviderUseCase,
        private val preference: Preference
) : BaseViewModel() {

    var identityProviderSuccess: MutableLiveData<IdentityProvider> = MutableLiveData()

    init {
        getExternalProviderUseCase.init()
    }

    override fun dispose() {
        getExternalProviderUseCase.dispose()
    }

    fun getExternalIdentify(email: String, alias: String) {
        getExternalProviderUseCase(GetExternalIdentifyProviderUseCaseParams(
                email = email, alias = alias,
                clientId = "parent-portal-lite",
                clientSecret = preference.keycloakClientSecret,
                grantType = "client_credentials")) { it.either(::handleFailure, ::handleGetExternalIdentifyProviderSuccess) }
    }

    /**
     * This sets the LiveData value instead of posting it, so per LiveData's rules it has to run on
     * the main thread.
     */
    internal fun handleGetExternalIdentifyProviderSuccess(identityProvider: IdentityProvider) {
        this.identityProviderSuccess.value = identityProvider
    }
}
