/*
 * Sends a list of TransportationAdd items through AddTransportationRequestUseCase and exposes the
 * outcome to the screen. A successful response lands in addTransportationRequestSuccess for
 * observers, while a failure is routed to handleFailure inherited from BaseViewModel. dispose
 * releases the use case along with the view model.
 */
package com.galraro.parentportallite.android.features.transportation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galraro.parentportallite.android.core.platform.BaseViewModel
import com.galraro.parentportallite.android.features.transportation.entity.TransportationAdd
import com.galraro.parentportallite.android.features.transportation.entity.TransportationAddRequest
import com.galraro.parentportallite.android.features.transportation.usecase.AddTransportationRequestUseCase
import javax.inject.Inject

class TransportationConfirmAddressViewModel @Inject constructor(
    private val addTransportationRequestUseCase: AddTransportationRequestUseCase
) : BaseViewModel() {

    /**
     * Holds the latest successful response, and only handleAddTransportationRequestSuccess writes
     * to it.
     */
    var addTransportationRequestSuccess: MutableLiveData<TransportationAddRequest> = MutableLiveData()

    override fun dispose() {
        addTransportationRequestUseCase.dispose()
    }

    fun requestSimpleTransportation(transportationParams: List<TransportationAdd>)
    {
        // The result arrives in the callback, and either sends it to exactly one handler depending
        // on the outcome.
        addTransportationRequestUseCase(transportationParams) {
            it.either(::handleFailure, ::handleAddTransportationRequestSuccess)
        }
    }

    private fun handleAddTransportationRequestSuccess(success: TransportationAddRequest) {
        // Assigning value rather than calling postValue must happen on the main thread, and
        // observers receive it at once.
        addTransportationRequestSuccess.value = success
    }
}
