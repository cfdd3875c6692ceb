package com.galraro.parentportallite.android.shared.featurepermission

/**
 * Layout hooks for available, unavailable and hidden feature states.
 */
interface FeaturePermissionCallback {
    fun onAvailableLayout()
    fun onUnAvailableLayout()
    fun onHideLayout()
}
