package com.galraro.parentportallite.android.shared.featurepermission

/**
 * Result for feature permission visibility type
 * SHOW - show the feature
 * HIDE - hide the feature
 * SHOW_MESSAGE - show message popup
 *
 */
enum class FeaturePermissionVisibilityType {
    SHOW,
    HIDE,
    /**
     * FeaturePermissionHelper.hasPermission never returns this; it yields only SHOW or HIDE.
     */
    SHOW_MESSAGE
}
