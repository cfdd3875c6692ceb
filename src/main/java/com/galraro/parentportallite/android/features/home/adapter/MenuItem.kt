/*
 * Describes one menu entry: its title text, icon resource, menu type and feature key, all
 * defaulted.
 */
package com.galraro.parentportallite.android.features.home.adapter

import com.galraro.parentportallite.android.core.extension.empty

class MenuItem(
    val titleRes: String = String.empty(),
    val iconRes: Int = 0,
    val menuType: MenuType = MenuType.HOME,
    val featureKey: String? = String.empty()
)
