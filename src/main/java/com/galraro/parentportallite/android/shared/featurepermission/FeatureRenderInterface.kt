package com.galraro.parentportallite.android.shared.featurepermission

/**
 * A feature that can render at app level or for a tenant, found by its key.
 */
interface FeatureRenderInterface {

    fun renderAppFeature()

    fun renderTenantFeature(tenantId: String)

    val featureKey: String
}
