/*
 * Gives view models a shared failure LiveData, which subclasses fill through handleFailure, plus
 * an abstract dispose hook.
 */
package com.galraro.parentportallite.android.core.platform

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galraro.parentportallite.android.core.exception.Failure

abstract class BaseViewModel : ViewModel() {

    abstract fun dispose()

    var failure: MutableLiveData<Failure> = MutableLiveData()

    protected fun handleFailure(failure: Failure) {
        // LiveData setValue must run on the main thread, so callers on other threads cannot use
        // this directly.
        this.failure.value = failure
    }
}
