package com.galraro.parentportallite.android.shared.featurepermission

import android.view.View

/**
 * Shows [view] when its feature is available and hides it otherwise; a screen overrides what it
 * does beyond that.
 */
abstract class CommonFeaturePermissionCallback(private val view: View) : FeaturePermissionCallback {
    override fun onAvailableLayout() {
        view.visibility = View.VISIBLE
    }

    override fun onUnAvailableLayout() {
        view.visibility = View.GONE
    }

    override fun onHideLayout() {
        view.visibility = View.GONE
    }
}
