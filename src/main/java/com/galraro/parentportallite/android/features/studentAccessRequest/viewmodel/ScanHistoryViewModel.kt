/*
 * Loads scan histories through GetScanHistoryUseCase and publishes them, filtered by
 * Configs.filterScanHistories, in scanHistoryList for observers. The use case is initialised when
 * the view model is built and released in dispose, so requests belong between those two points.
 * Failures go to handleFailure, inherited from BaseViewModel.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.galraro.parentportallite.android.core.platform.BaseViewModel
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.ScanHistory
import com.galraro.parentportallite.android.features.studentAccessRequest.service.ScanHistoryParams
import com.galraro.parentportallite.android.features.studentAccessRequest.usecase.GetScanHistoryUseCase
import com.galraro.parentportallite.android.shared.Configs

import javax.inject.Inject

class ScanHistoryViewModel @Inject constructor(private val applicationContext: Context,
                                               private val getScanHistoryUseCase: GetScanHistoryUseCase,
                                               private val multiLanguageCache: MultiLanguageCache) : BaseViewModel() {
    var scanHistoryList: MutableLiveData<List<ScanHistory>> = MutableLiveData()

    init {
        getScanHistoryUseCase.init()
    }

    override fun dispose() {
        getScanHistoryUseCase.dispose()
    }

    fun getScanHistoryList(showProgress: () -> Unit, params: ScanHistoryParams) {
        // showProgress is called synchronously, before the request is handed to the use case.
        showProgress()
        getScanHistoryUseCase.invoke(params) {
            it.either(::handleFailure, ::handleGetScanHistorySuccess)
        }
    }

    private fun handleGetScanHistorySuccess(scanHistories: List<ScanHistory>) {
        // Assigning value is only allowed on the main thread, so this relies on the use case
        // delivering its result there. Observers receive the filtered list, never the raw one.
        this.scanHistoryList.value = Configs.filterScanHistories(applicationContext, scanHistories, multiLanguageCache)
    }
}
