/*
 * A () -> Unit callback whose invoke does nothing.
 */
package com.galraro.parentportallite.android.features.wheremybus.view

internal object RenderGetAlertZoneListSuccessCallback : () -> Unit {
    override fun invoke() {
        //do nothing
    }
}
