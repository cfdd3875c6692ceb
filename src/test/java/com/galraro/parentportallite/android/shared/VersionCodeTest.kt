/*
 * Reads the version text for the test application's build and checks that it joins the version
 * name with part of the version code in parentheses.
 */
package com.galraro.parentportallite.android.shared

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VersionCodeTest {
    @Test
    fun `the version shown is the name and the last two digits of the version code`() {
        // The build's version code is 2080022 and its name 1.8.0.
        assertEquals("1.8.0 (22)", VersionCode.getVersionInfo(RuntimeEnvironment.getApplication()))
    }
}
