package com.galraro.parentportallite.android.jobs

import com.galraro.parentportallite.android.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Jobs A1, A2, B1 and B3: open the app, sign in, get the main tabs; reopened, land on them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class StartAndSignInJobsTest {
    @Test
    fun freshInstallLandsOnLoginAndSigningInBuildsTheTabs() {
        val app = AppDriver().until { activity.javaClass.simpleName == "LoginActivity" }
        assertEquals("LoginActivity", app.activity.javaClass.simpleName)

        app.signIn()
        assertEquals("MainActivity", app.activity.javaClass.simpleName)
        val tabs = app.view<TabLayout>(R.id.tabLayout)
        assertEquals(5, tabs.tabCount)

        // Opened again, a signed-in account goes straight to the main tabs
        val again = AppDriver(seedServer = false).until { activity.javaClass.simpleName == "MainActivity" }
        assertEquals("MainActivity", again.activity.javaClass.simpleName)
    }

    @Test
    fun wrongPasswordIsRefusedAndAnUnverifiedAccountCanResendItsEmail() {
        val app = AppDriver().until { activity.javaClass.simpleName == "LoginActivity" }
        app.type(R.id.loginEmail, "parent@example.com").type(R.id.loginPassword, "wrong-pass1").click(R.id.loginAction).run(2)
        assertEquals("LoginActivity", app.activity.javaClass.simpleName)
        assertTrue(app.texts().toString(), app.texts().contains("The email or password is incorrect."))

        app.type(R.id.loginEmail, "unverified@example.com").type(R.id.loginPassword, "Parent123").click(R.id.loginAction).run(2)
        assertTrue(app.texts().toString(), app.texts().contains("Your account email has not been verified yet."))
        app.click(R.id.resendActiveAccount).run(2)
        assertTrue(StubServer.calls.toString(), StubServer.list("verificationEmails").any { it.asString == "unverified@example.com" })
    }
}
