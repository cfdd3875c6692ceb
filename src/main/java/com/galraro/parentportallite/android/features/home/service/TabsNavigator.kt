/*
 * Lets a tab ask its host to switch to a menu type, passing along a Bundle.
 */
package com.galraro.parentportallite.android.features.home.service

import android.os.Bundle

import com.galraro.parentportallite.android.features.home.adapter.MenuType

interface TabsNavigator {
    fun moveTo(type: MenuType, data: Bundle)
}
