/*
 * Exposes the registration and language-file requests to the UI through LiveData. Each request
 * invokes a use case whose Either result goes to BaseViewModel's handleFailure on Left, or to a
 * private success handler on Right. Both use cases are initialised in init and released together
 * in dispose.
 */
package com.galraro.parentportallite.android.features.registration.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galraro.parentportallite.android.core.platform.BaseViewModel
import com.galraro.parentportallite.android.features.login.usecase.GetLanguagesUserCase
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache
import com.galraro.parentportallite.android.features.registration.entity.RegistrationEntity
import com.galraro.parentportallite.android.features.registration.service.RegistrationParams
import com.galraro.parentportallite.android.features.registration.usercase.RegistrationUserCase
import org.json.JSONObject
import javax.inject.Inject

class RegistrationViewModel @Inject constructor(
    private val getRegistrationUserCase: RegistrationUserCase,
    private val getLanguagesUserCase: GetLanguagesUserCase,
    private val multiLanguageCache: MultiLanguageCache
) : BaseViewModel() {

    var isRegistrationSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var languagesFileStr: MutableLiveData<String>

    init {
        getRegistrationUserCase.init()
        getLanguagesUserCase.init()

        languagesFileStr = MutableLiveData()
    }

    override fun dispose() {
        getRegistrationUserCase.dispose()
        getLanguagesUserCase.dispose()
    }

    fun requestRegistration(params: RegistrationParams) {
        getRegistrationUserCase.invoke(params) { it.either(::handleFailure, ::handleRegistrationSuccess) }
    }

    private fun handleRegistrationSuccess(registrationEntity: RegistrationEntity) {
        // This only ever posts true, because failures go to handleFailure, so observers never get
        // false from this class.
        isRegistrationSuccess.value = true
    }

    fun getLanguagesFile(params: String) {
        getLanguagesUserCase.invoke(params) { it.either(::handleFailure, ::handleFileLanguagesSuccess) }
    }

    /**
     * A null file changes nothing. An empty string skips parsing and caching but is still
     * published.
     */
    private fun handleFileLanguagesSuccess(file: String?) {
        if (file != null) {
            if (file.isNotEmpty()) {
                // JSONObject throws JSONException when the text is not a JSON object, so a
                // malformed file ends here before anything is cached or published.
                val multiLanguages = JSONObject(file)

                // An object with no keys leaves the cache untouched.
                if (multiLanguages.length() > 0) {
                    multiLanguageCache.put(multiLanguages)
                }
            }

            // This is published whether or not the cache was updated, so observers get the raw
            // text even for "{}".
            languagesFileStr.value = file
        }
    }
}
