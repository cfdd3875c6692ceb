/*
 * Checks getExpireStatus against the current time. A revoked code stays revoked even with a future
 * date, and an active code with a past date is expired. Also checks that DatetimeUtil.isExpired
 * compares a timestamp with now.
 */
package com.galraro.parentportallite.android.features.districts.viewmodel

import com.galraro.parentportallite.android.shared.DatetimeUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ExpireStatusTest {
    /**
     * One hour in milliseconds, set on either side of now so that the time the test takes cannot
     * change the outcome.
     */
    private val hour = 60 * 60 * 1000L

    @Test
    fun `a registration code's status follows its state and its expiration date`() {
        val now = System.currentTimeMillis()
        assertEquals(ExpireStatus.Revoked, getExpireStatus("Revoked", now + hour))
        assertEquals(ExpireStatus.Expired, getExpireStatus("Active", now - hour))
        assertEquals(ExpireStatus.Active, getExpireStatus("Active", now + hour))
        // Only "Active" is checked against the date: an unknown state counts as active.
        assertEquals(ExpireStatus.Active, getExpireStatus("Suspended", now - hour))
    }

    @Test
    fun `a date in the past is expired and one in the future is not`() {
        assertTrue(DatetimeUtil.isExpired(System.currentTimeMillis() - 1000))
        assertFalse(DatetimeUtil.isExpired(System.currentTimeMillis() + 60_000))
    }
}
