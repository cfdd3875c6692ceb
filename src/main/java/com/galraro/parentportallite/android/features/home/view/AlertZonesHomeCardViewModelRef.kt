/*
 * Exposes HomeFragment.homeCardViewModel as a bound mutable property reference: get reads the
 * fragment's lateinit field, which throws if it is still unset, and set casts the value to
 * HomeCardViewModel before assigning it.
 */
package com.galraro.parentportallite.android.features.home.view

import com.galraro.parentportallite.android.features.home.viewmodel.HomeCardViewModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class AlertZonesHomeCardViewModelRef(fragment: HomeFragment) :
    MutablePropertyReference0Impl(
            fragment, HomeFragment::class.java, "homeCardViewModel", "getHomeCardViewModel()Lcom/galraro/parentportallite/android/features/home/viewmodel/HomeCardViewModel;", 0) {
    override fun get() = (receiver as HomeFragment).homeCardViewModel
    override fun set(value: Any?) {
        (receiver as HomeFragment).homeCardViewModel = value as HomeCardViewModel
    }
}
