/*
 * Drives the whole app under Robolectric against StubServer through AppDriver. Each test either
 * signs in or waits for the login screen, then acts through the UI and lets the app work with run
 * or until. It then checks the screen, what the server stores or was called with, or both.
 */
package com.galraro.parentportallite.android.jobs

import com.afollestad.materialdialogs.MaterialDialog
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.ui.view.BaseInput
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Jobs A3, A7, B2, B5, B7, B8, B9, B10 and B11: the required update, the turn-off retry, remember me, sign-up, forgot and changed passwords, logging out, a dead session, token renewal. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class AccountJobsTest {
    @Test
    fun aRequiredUpdateShowsTheDialogThatCannotBeDismissed() {
        val app = AppDriver()
        // The required-update dialog follows the minimum version that the server reports; here
        // that version is set to 2.0.0.
        StubServer.data.getAsJsonObject("versions").addProperty("minimum", "2.0.0")
        app.signIn().run(2)
        val dialog = app.dialog()
        assertTrue(dialog.isShowing)
        assertEquals("Please update the app to keep using it.", dialog.contentView!!.text.toString())
        // A dialog that isn't cancelable can't be closed with back or a tap outside it.
        assertFalse(org.robolectric.Shadows.shadowOf(dialog).isCancelable)
    }

    @Test
    fun logOutUnsubscribesTheDeviceAndReturnsToLogin() {
        val app = AppDriver().signIn()
        // Sign-in leaves at least one device subscription on the server, which logging out must
        // remove.
        assertTrue(StubServer.list("deviceSubscriptions").size() > 0)
        val tabs = app.view<TabLayout>(R.id.tabLayout)
        // Settings, which holds the log-out action, is the last tab.
        tabs.getTabAt(tabs.tabCount - 1)!!.select()
        app.run(2).click(R.id.tvHomeSettingsLogout)
        app.until { activity.javaClass.simpleName == "LoginActivity" }.run(2)
        assertEquals("LoginActivity", app.activity.javaClass.simpleName)
        assertEquals(0, StubServer.list("deviceSubscriptions").size())
        // B2: "remember me" was ticked, so the email is filled in
        assertEquals("parent@example.com", app.view<BaseInput>(R.id.loginEmail).text)
    }

    @Test
    fun withoutRememberMeTheEmailIsNotFilledInAfterLoggingOut() {
        val app = AppDriver().until { activity.javaClass.simpleName == "LoginActivity" }
        // Remember me is unticked before signing in, so the email should not be filled in on the
        // next login screen.
        app.view<android.widget.CheckBox>(R.id.loginRememberId).isChecked = false
        app.signIn()
        val tabs = app.view<TabLayout>(R.id.tabLayout)
        tabs.getTabAt(tabs.tabCount - 1)!!.select()
        app.run(2).click(R.id.tvHomeSettingsLogout)
        app.until { activity.javaClass.simpleName == "LoginActivity" }.run(2)
        assertEquals("", app.view<BaseInput>(R.id.loginEmail).text)
    }

    @Test
    fun anExpiredTokenIsRenewedAndTheCallRetried() {
        // Tokens last 2 s here, so the 2.5 s sleep lets the session's token expire.
        StubServer.start().tokenLifetimeSeconds = 2
        val app = AppDriver(seedServer = false).signIn()
        Thread.sleep(2500)
        // The lifetime goes back to an hour so that the renewed token stays valid for the rest of
        // the test.
        StubServer.tokenLifetimeSeconds = 3600
        // This counts the sign-in calls before the tab opens. A higher count afterwards shows that
        // the token was renewed, and the district name shows that the retried call succeeded.
        val signIns = StubServer.calls.count { it == "POST /api/v1/signin" }
        val tabs = app.view<TabLayout>(R.id.tabLayout)
        tabs.getTabAt(2)!!.select()
        app.run(3)
        assertTrue(StubServer.calls.toString(), StubServer.calls.count { it == "POST /api/v1/signin" } > signIns)
        assertTrue(app.texts().toString(), app.texts().contains("North Schools"))
    }

    @Test
    fun forgotPasswordSendsTheResetForTheEmail() {
        val app = AppDriver().until { activity.javaClass.simpleName == "LoginActivity" }
        app.click(R.id.forgotPasswordAction)
        app.until { activity.javaClass.simpleName == "ForgotPasswordActivity" }.run(2)
        app.type(R.id.forgotPasswordEmailInput, "parent@example.com").click(R.id.forgotPasswordSubmit).run(3)
        assertEquals(android.view.View.VISIBLE, app.view<android.view.View>(R.id.layoutForgotPasswordSuccess).visibility)
        // The stub server records each reset request by its email.
        assertTrue(StubServer.list("passwordResets").any { it.asString == "parent@example.com" })
    }

    @Test
    fun signingUpCreatesAnAccountThatMustBeVerified() {
        val app = AppDriver().until { activity.javaClass.simpleName == "LoginActivity" }
        // The "Sign up" link in the login text opens the sign-up screen
        val link = app.view<android.widget.TextView>(R.id.registrationAction)
        (link.text as android.text.Spanned).getSpans(0, link.text.length, android.text.style.ClickableSpan::class.java).single().onClick(link)
        app.run(2)
        assertTrue("${app.activity} ${app.texts()}", app.activity.findViewById<android.view.View>(R.id.registrationFirstName) != null)
        app.type(R.id.registrationFirstName, "Nia").type(R.id.registrationLastName, "Park")
            .type(R.id.registrationEmail, "nia@example.com").type(R.id.registrationPassword, "Secret123")
            .type(R.id.registrationRePassword, "Secret123").click(R.id.registrationSubmitAction).run(3)
        val account = StubServer.account("nia@example.com")!!
        // A newly created account starts unverified.
        assertFalse(account["verified"].asBoolean)
    }

    @Test
    fun aSessionThatCannotBeRenewedSendsTheUserToLogin() {
        StubServer.start().tokenLifetimeSeconds = 2
        val app = AppDriver(seedServer = false).signIn()
        Thread.sleep(2500)
        // The server forgets its sessions: the expired token can't be renewed
        StubServer.reset()
        val tabs = app.view<TabLayout>(R.id.tabLayout)
        tabs.getTabAt(2)!!.select()
        // Opening the tab makes a call whose token can no longer be renewed, which should send the
        // app back to login.
        app.until { activity.javaClass.simpleName == "LoginActivity" }.run(1)
        assertEquals("LoginActivity", app.activity.javaClass.simpleName)
    }
    @Test
    fun aTurnOffThatFailedAtLogOutIsRetriedWhenTheAppOpensAgain() {
        val app = AppDriver().signIn()
        app.tab("Settings")
        // Logging out without a network: the device stays subscribed
        val connectivity = app.activity.getSystemService(android.net.ConnectivityManager::class.java)
        // With null capabilities on the active network, ConnectivityProviderImpl reports
        // NotConnectedState, because it counts a network as connected only when it reports the
        // internet capability.
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, null)
        app.click(R.id.tvHomeSettingsLogout)
        app.until { activity.javaClass.simpleName == "LoginActivity" }.run(2)
        assertTrue(StubServer.list("deviceSubscriptions").size() > 0)
        // Later, online again, the app is opened
        val online = AppDriver(seedServer = false)
        online.until { activity.javaClass.simpleName == "LoginActivity" }.run(3)
        assertEquals(0, StubServer.list("deviceSubscriptions").size())
    }

    @Test
    fun changePasswordFromSettingsSendsTheResetForTheSignedInEmail() {
        val app = AppDriver().signIn().tab("Settings")
        app.click(R.id.changePasswordSetting)
        app.until { activity.javaClass.simpleName == "ForgotPasswordActivity" }.run(2)
        // The reset form opens with the signed-in email already filled in.
        assertEquals("parent@example.com", app.view<BaseInput>(R.id.forgotPasswordEmailInput).text)
        app.click(R.id.forgotPasswordSubmit).run(2)
        assertEquals(android.view.View.VISIBLE, app.view<android.view.View>(R.id.layoutForgotPasswordSuccess).visibility)
        assertTrue(StubServer.list("passwordResets").any { it.asString == "parent@example.com" })
    }
}
