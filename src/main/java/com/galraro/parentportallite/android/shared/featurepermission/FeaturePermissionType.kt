/*
 * Selects which evaluation rules hasPermission applies, and serves as the type name in DAO
 * queries.
 */
package com.galraro.parentportallite.android.shared.featurepermission

enum class FeaturePermissionType {
    APP,
    TENANT,
    APP_ACTION
}
