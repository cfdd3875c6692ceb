/*
 * Moves AppToken.isValid through three states: no token, a token expiring in a minute, and one
 * that expired a millisecond ago.
 */
package com.galraro.parentportallite.android.shared

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTokenTest {
    private val appToken = AppToken(RuntimeEnvironment.getApplication())

    @Test
    fun `a token is valid until its expiry`() {
        assertFalse(appToken.isValid)
        appToken.accessToken = "access"
        // Adding 60_000 ms puts the expiry one minute ahead, so the token counts as valid.
        appToken.expiry = System.currentTimeMillis() + 60_000
        assertTrue(appToken.isValid)
        appToken.expiry = System.currentTimeMillis() - 1
        assertFalse(appToken.isValid)
    }
}
