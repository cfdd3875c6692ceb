/*
 * Starts the app with no session and walks through the sign-in paths: empty fields refused, a
 * password sign-in that builds the main tabs, a wrong password, and an unverified account that
 * resends its email. It also covers a district sign-in that leaves for the district's page and
 * returns through a deep link carrying a SAML response, plus the registration link. Server effects
 * are checked through the stub server's call log and lists, and pages opened outside the app
 * through the last recorded outside intent.
 */
package com.galraro.parentportallite.android.jobs

import android.content.Intent
import android.net.Uri
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.features.externalprovider.view.ExternalProviderActivity
import com.galraro.parentportallite.android.features.login.view.LoginActivity
import com.google.android.material.tabs.TabLayout
import androidx.lifecycle.ViewModelProvider
import com.galraro.parentportallite.android.features.login.viewmodel.LoginViewModel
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
        // Empty fields are refused on the screen, before any call
        app.click(R.id.loginAction)
        assertTrue(app.texts().toString(), app.texts().contains("Please enter your email."))
        // The call log must hold neither the environment lookup nor a sign-in call, which shows
        // the empty form was stopped on the device.
        assertTrue(StubServer.calls.toString(), StubServer.calls.none { "/envs/user" in it || "signin" in it })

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
        // The resend is shown by the address appearing in the stub server's verificationEmails
        // list, not by anything on screen.
        assertTrue(StubServer.calls.toString(), StubServer.list("verificationEmails").any { it.asString == "unverified@example.com" })
    }

    @Test
    fun aDistrictSignInFindsTheDistrictsProviderAndSignsInWithItsResponse() {
        // B4 is hidden in this legacy build: the login screen starts the provider screen as its link does
        val app = AppDriver().until { activity.javaClass.simpleName == "LoginActivity" }
        val login = app.activity
        // The provider screen is started for a result from the login activity itself, so whatever
        // it returns is delivered to LoginActivity.
        login.startActivityForResult(ExternalProviderActivity.callingIntent(login, ""), ExternalProviderActivity.OPEN_EXTERNAL_PROVIDER_REQUEST_CODE)
        app.until { activity is ExternalProviderActivity }
        app.click(R.id.signIn)
        // An empty district must give the required message; comparing against getString keeps the
        // check independent of the wording.
        assertTrue(app.texts().toString(), app.texts().contains(app.activity.getString(R.string.idp_sign_in_required_message)))
        app.type(R.id.districtInput, "nowhere").click(R.id.signIn).run(2)
        assertTrue(app.texts().toString(), app.texts().contains(app.activity.getString(R.string.idp_sign_in_not_found)))
        app.type(R.id.districtInput, "north").click(R.id.signIn).run(2)
        val page = app.outside.last().data.toString()
        // The district's login page opens outside the app, and its redirect_uri uses the same
        // scheme and host as the callback opened below.
        assertEquals("${StubServer.base}/idp/north/login?SAMLRequest=ppl&redirect_uri=parent-portal-lite://portal.example/callback", page)
        // The district's page signs the parent in and comes back with its SAML response
        val saml = java.util.Base64.getEncoder().encodeToString(
            "<samlp:Response xmlns:samlp=\"urn:oasis:names:tc:SAML:2.0:protocol\" xmlns:saml=\"urn:oasis:names:tc:SAML:2.0:assertion\"><saml:Assertion><saml:Subject><saml:NameID>parent@example.com</saml:NameID></saml:Subject></saml:Assertion></samlp:Response>".toByteArray())
        // The SAML XML is Base64 encoded and then URL encoded, since Base64 may contain plus,
        // slash and equals signs that would break the query string; setClass sends the callback
        // straight to LoginActivity.
        app.open(Intent(Intent.ACTION_VIEW, Uri.parse("parent-portal-lite://portal.example/callback?SAMLResponse=" + Uri.encode(saml))).setClass(login, LoginActivity::class.java))
        app.until(20) { activity.javaClass.simpleName == "MainActivity" }.run(3)
        assertEquals("MainActivity", app.activity.javaClass.simpleName)
    }

    @Test
    fun signingUpOnTheDistrictsPageOpensItsRegistrationPage() {
        // B6 is hidden in this legacy build: its link asks the login screen's view model for the environment
        val app = AppDriver().until { activity.javaClass.simpleName == "LoginActivity" }
        val login = app.activity as LoginActivity
        // ViewModelProvider returns the view model the login activity already owns, so
        // getEnvConfig runs on the same instance the screen observes.
        ViewModelProvider(login)[LoginViewModel::class.java].getEnvConfig("parent@example.com")
        val page = app.run(2).outside.last().data.toString()
        // Only the prefix is checked, so the query parameters may vary while the registration
        // endpoint on the stub server stays fixed.
        assertTrue(page, page.startsWith("${StubServer.base}/auth/realms/Portal/protocol/openid-connect/registrations?"))
    }
}
