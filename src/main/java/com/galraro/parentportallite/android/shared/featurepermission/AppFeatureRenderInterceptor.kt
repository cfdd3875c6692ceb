/*
 * Hooks into ViewPump inflation: each inflation runs the rest of the chain first, then the
 * finished InflateResult is checked for a FeatureRenderInterface view and returned as produced.
 */
package com.galraro.parentportallite.android.shared.featurepermission

import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor
import io.realm.Realm

class AppFeatureRenderInterceptor(private val realm: Realm) : Interceptor {
     override fun intercept(chain: Interceptor.Chain): InflateResult {
         val result = chain.proceed(chain.request())
         if (result.view() is FeatureRenderInterface) {
             val fri = result.view() as FeatureRenderInterface
         }
         return result
    }
}
