/*
 * Wraps HomeFragment.homeCardViewModel in a bound mutable property reference whose get returns the
 * fragment's field, throwing when still unset, and whose set casts the value to HomeCardViewModel
 * and assigns it.
 */
package com.galraro.parentportallite.android.features.home.view

import com.galraro.parentportallite.android.features.home.viewmodel.HomeCardViewModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class OnResumeHomeCardViewModelRef(fragment: HomeFragment) :MutablePropertyReference0Impl(
        fragment, HomeFragment::class.java, "homeCardViewModel", "getHomeCardViewModel()Lcom/galraro/parentportallite/android/features/home/viewmodel/HomeCardViewModel;", 0) {
    override fun get() = (receiver as HomeFragment).homeCardViewModel
    override fun set(value: Any?) {
        (receiver as HomeFragment).homeCardViewModel = value as HomeCardViewModel
    }
}
