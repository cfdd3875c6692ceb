/*
 * Binds HomeFragment.homeCardViewModel as a mutable property reference: get returns the lateinit
 * field and throws if it was never assigned, while set casts the given value to HomeCardViewModel
 * before writing it back.
 */
package com.galraro.parentportallite.android.features.home.view

import com.galraro.parentportallite.android.features.home.viewmodel.HomeCardViewModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class RenderGetListAlertZoneFailureHomeCardViewModelRef(fragment: HomeFragment) :
    MutablePropertyReference0Impl(
            fragment, HomeFragment::class.java, "homeCardViewModel", "getHomeCardViewModel()Lcom/galraro/parentportallite/android/features/home/viewmodel/HomeCardViewModel;", 0) {
    override fun get() = (receiver as HomeFragment).homeCardViewModel
    override fun set(value: Any?) {
        (receiver as HomeFragment).homeCardViewModel = value as HomeCardViewModel
    }
}
