/*
 * Backs the language screen by running three use cases: listing available languages, downloading a
 * language file, and updating the account's language. Each success is published through its own
 * LiveData, while every failure goes to the shared handleFailure. All three use cases are
 * initialised when the view model is built and disposed together in dispose(). Listing also
 * records the entry that matches the stored current language in languageCurrentSelected.
 */
package com.galraro.parentportallite.android.features.multilanguages.viewmodel

import androidx.lifecycle.MutableLiveData

import com.galraro.parentportallite.android.core.platform.BaseViewModel
import com.galraro.parentportallite.android.features.multilanguages.service.MultiLanguage
import com.galraro.parentportallite.android.features.multilanguages.service.MultiLanguagesParams
import com.galraro.parentportallite.android.features.multilanguages.usercase.DownloadMultiLanguagesUseCase
import com.galraro.parentportallite.android.features.multilanguages.usercase.GetMultiLanguagesUseCase
import com.galraro.parentportallite.android.features.settings.entity.AccountSetting
import com.galraro.parentportallite.android.features.settings.service.AccountSettingsParams
import com.galraro.parentportallite.android.features.settings.usecase.UpdateAccountSettingsUseCase
import com.galraro.parentportallite.android.shared.Preference

import java.util.Locale

import javax.inject.Inject

class MultiLanguagesViewModel @Inject constructor(private val getMultiLanguagesUseCase: GetMultiLanguagesUseCase,
                                                  private val downloadMultiLanguagesUseCase: DownloadMultiLanguagesUseCase,
                                                  private val updateAccountSettingsUseCase: UpdateAccountSettingsUseCase,
                                                  private val preference: Preference): BaseViewModel() {
    var multiLanguageList = MutableLiveData<List<MultiLanguage>>()
    var multiLanguageDownLoadFile = MutableLiveData<String>()
    var updateAccountLanguagesSuccess = MutableLiveData<AccountSetting>()
    /**
     * Stays empty until a listed language equals preference.currentLanguage; a later list with no
     * match keeps the previous selection.
     */
    var languageCurrentSelected: MultiLanguage = MultiLanguage.empty()

    init {
        getMultiLanguagesUseCase.init()
        downloadMultiLanguagesUseCase.init()
        updateAccountSettingsUseCase.init()
    }

    override fun dispose() {
        getMultiLanguagesUseCase.dispose()
        downloadMultiLanguagesUseCase.dispose()
        updateAccountSettingsUseCase.dispose()

    }

    fun getMultiLanguages(params: MultiLanguagesParams) {
        getMultiLanguagesUseCase.invoke(params) { it.either(::handleFailure, ::handleGetMultiLanguagesSuccess) }
    }

    fun updateSettingLanguage(params: AccountSettingsParams) {
        updateAccountSettingsUseCase.invoke(params) { it.either(::handleFailure, ::handleUpdateAccountLanguagesSuccess) }
    }

    fun downloadLanguage(params: MultiLanguagesParams) {
        downloadMultiLanguagesUseCase.invoke(params) { it.either(::handleFailure, ::handleDownloadLanguageSuccess) }
    }

    internal fun handleUpdateAccountLanguagesSuccess(accountSetting: AccountSetting) {
        updateAccountLanguagesSuccess.value = accountSetting
    }

    /**
     * A null file name publishes nothing, so observers keep the last value.
     */
    internal fun handleDownloadLanguageSuccess(fileLanguage: String?) {
        fileLanguage?.let {
            multiLanguageDownLoadFile.value = it
        }
    }

    internal fun handleGetMultiLanguagesSuccess(multiLanguages: List<String>) {
        // Display names are written in the current language, falling back to English when none is
        // stored.
        val defaultLanguage: String = if (preference.currentLanguage.isNotEmpty()) preference.currentLanguage else "en"
        this.multiLanguageList.value = multiLanguages.map {
            // For example, code "fr" with default "en" gives "French".
            val defaultDisplayLanguage: String = Locale(it).getDisplayName(Locale(defaultLanguage))
            // This is an exact string comparison, so only an identical code counts as selected.
            val languageIsSelected = preference.currentLanguage == it
            // If several entries equal the current language, the last one becomes
            // languageCurrentSelected.
            if (languageIsSelected) {
                languageCurrentSelected = MultiLanguage(it, defaultDisplayLanguage, true)
            }
            MultiLanguage(it, defaultDisplayLanguage, languageIsSelected)
        }
    }
}
