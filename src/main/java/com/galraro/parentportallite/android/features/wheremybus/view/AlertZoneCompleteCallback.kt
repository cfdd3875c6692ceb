/*
 * A () -> Unit callback whose invoke does nothing when called.
 */
package com.galraro.parentportallite.android.features.wheremybus.view

internal object AlertZoneCompleteCallback : () -> Unit {
    override fun invoke() {
        //do nothing
    }
}
