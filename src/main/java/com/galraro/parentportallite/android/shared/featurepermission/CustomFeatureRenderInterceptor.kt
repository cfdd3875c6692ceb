/*
 * Generic contract for rendering a custom feature from caller-typed parameters.
 */
package com.galraro.parentportallite.android.shared.featurepermission

interface CustomFeatureRenderInterceptor<T> {
    fun onRenderCustomFeature(params: T)
}
