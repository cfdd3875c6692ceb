/*
 * Returns a bound, mutable reference to the fragment's whereMyBusViewModel, letting callers read
 * or reassign it.
 */
package com.galraro.parentportallite.android.features.wheremybus.view

import com.galraro.parentportallite.android.features.wheremybus.viewmodel.WhereMyBusViewModel
import kotlin.reflect.KMutableProperty0

internal fun WhereMyBusFragment.onResumeViewModelProperty(): KMutableProperty0<WhereMyBusViewModel> {
    return ::whereMyBusViewModel
}
