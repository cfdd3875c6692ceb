/*
 * Implements RegistrationApi by forwarding every call, arguments unchanged, to a
 * Retrofit-generated proxy of the same interface. Callers inject this singleton instead of
 * building the proxy themselves. Both the plain and the Observable variants return whatever the
 * proxy returns.
 */
package com.galraro.parentportallite.android.features.registration.service

import com.galraro.parentportallite.android.features.registration.usercase.RegistrationLiveParams
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Retrofit

@Singleton
class RegistrationService @Inject constructor(retrofit: Retrofit) :
    RegistrationApi {

    /**
     * Lazy, so the proxy is built from the injected Retrofit only on the first call and then
     * reused by every later call.
     */
    private val registrationApi: RegistrationApi by lazy {
        retrofit.create(RegistrationApi::class.java)
    }

    override fun envConfig(email: String, scope: String)
            = registrationApi.envConfig(email, scope)

    override fun getClientCredential(url: String, params: RegistrationParams)
            = registrationApi.getClientCredential(url, params)

    override fun registration(
        url: String,
        authorization: String,
        params: RegistrationLiveParams
    ) = registrationApi.registration(url, authorization, params)

    override fun envConfigWithObservable(email: String, scope: String)
            = registrationApi.envConfigWithObservable(email, scope)

    override fun getClientCredentialWithObservable(url: String, params: RegistrationParams)
            = registrationApi.getClientCredentialWithObservable(url, params)
}
