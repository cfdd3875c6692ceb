/*
 * Gives read and write access to HomeFragment.homeCardViewModel through a bound mutable property
 * reference; reading an unset lateinit field throws, and set casts its argument to
 * HomeCardViewModel before storing it.
 */
package com.galraro.parentportallite.android.features.home.view

import com.galraro.parentportallite.android.features.home.viewmodel.HomeCardViewModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class OnDestroyHomeCardViewModelRef(fragment: HomeFragment) : MutablePropertyReference0Impl(
        fragment, HomeFragment::class.java, "homeCardViewModel", "getHomeCardViewModel()Lcom/galraro/parentportallite/android/features/home/viewmodel/HomeCardViewModel;", 0) {
    override fun get() = (receiver as HomeFragment).homeCardViewModel
    override fun set(value: Any?) {
        (receiver as HomeFragment).homeCardViewModel = value as HomeCardViewModel
    }
}
