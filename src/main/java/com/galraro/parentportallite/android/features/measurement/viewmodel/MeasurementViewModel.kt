/*
 * Sends a unit and language choice as an account-settings update and exposes the outcome as a
 * Boolean in updateAccountSettingsSuccess. The use case is set up in init and released in dispose,
 * so updates belong between those calls.
 */
package com.galraro.parentportallite.android.features.measurement.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.core.platform.BaseViewModel
import com.galraro.parentportallite.android.features.settings.service.AccountSettingsParams
import com.galraro.parentportallite.android.features.settings.usecase.UpdateAccountSettingsUseCase
import com.galraro.parentportallite.android.shared.Preference
import javax.inject.Inject

class MeasurementViewModel
@Inject constructor(private val updateAccountSettingsUseCase: UpdateAccountSettingsUseCase,
                    private val preference: Preference) : BaseViewModel() {

    var updateAccountSettingsSuccess: MutableLiveData<Boolean> = MutableLiveData()

    init {
        updateAccountSettingsUseCase.init()
    }

    override fun dispose() {
        updateAccountSettingsUseCase.dispose()
    }

    fun updateAccountSetting(unit: String, language: String) {
        // The email is read from preferences on each call, and language comes before unit here,
        // the reverse of this method's parameter order.
        val params = AccountSettingsParams("PPL", preference.email, language, unit)
        updateAccountSettingsUseCase(params) {
            it.either({ updateAccountSettingsSuccess.value = false }, { updateAccountSettingsSuccess.value = true })
        }
    }

}
