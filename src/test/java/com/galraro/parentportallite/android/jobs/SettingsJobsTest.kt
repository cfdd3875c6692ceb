/*
 * Each test signs in, opens the settings tab and follows one settings screen, changing a value
 * through the UI. Most tests then check both the account or list held by the stub server and the
 * texts shown back in the app. Dialogs are found through the ShadowDialog list. Intents that leave
 * the app are read from the driver's outside list, so the system settings screen and the update
 * link are checked as sent intents rather than opened.
 */
package com.galraro.parentportallite.android.jobs

import android.app.DatePickerDialog
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.TextView
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.ui.view.NonBackgroundBaseInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Jobs I1-I7: the settings tab, the profile, language, units, notifications, scan notifications and the update check. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SettingsJobsTest {
    /**
     * This is the shared start for every test except the update check, which edits the server data
     * before signing in.
     */
    private fun openSettings(): AppDriver = AppDriver().signIn().tab("Settings")

    /**
     * The account is read from the stub server on each call, so assertions see the values stored
     * after a save; the !! makes a missing account fail at once.
     */
    private fun account() = StubServer.account("parent@example.com")!!

    @Test
    fun theSettingsShowTheProfileLanguageUnitsAndVersion() {
        val texts = openSettings().texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Pat Lee", "parent@example.com", "English", "Imperial (miles)")))
        assertTrue(texts.toString(), texts.any { it.startsWith("1.8.0") })
    }

    @Test
    fun theProfileIsEditedWithItsDateOfBirth() {
        val app = openSettings().click(R.id.profileEdit)
        app.until { activity.javaClass.simpleName == "ProfileActivity" }.run(2)
        // Empty names are refused
        app.type(R.id.profileFirstNameEdt, "").click(R.id.profileUpdateButton)
        assertTrue(app.texts().toString(), app.texts().contains("Please enter the first name."))

        app.type(R.id.profileFirstNameEdt, "Patricia").type(R.id.profileLastNameEdt, "Lee-Park")
        app.view<Spinner>(R.id.profileGenderSpinner).setSelection(2)
        app.click(R.id.profileDob)
        // last() takes the newest DatePickerDialog, since ShadowDialog keeps dialogs shown earlier
        // in the test.
        val picker = ShadowDialog.getShownDialogs().filterIsInstance<DatePickerDialog>().last()
        // updateDate counts months from zero, so month index 4 comes back as 05 in the stored
        // dateOfBirth.
        picker.updateDate(1985, 4, 20)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        app.run(1).click(R.id.profileUpdateButton).run(2)
        assertEquals("Your profile was updated.", app.dialog().contentView!!.text.toString())
        val person = account()
        // The four stored fields are joined into one string so that a single failure shows all of
        // them; gender is lowercased before the comparison.
        assertEquals("Patricia Lee-Park female 05/20/1985",
            "${person["givenName"].asString} ${person["familyName"].asString} ${person["gender"].asString.lowercase()} ${person["dateOfBirth"].asString}")
        // Back on the settings tab, the new name shows
        app.confirm().until { activity.javaClass.simpleName == "MainActivity" }.run(1)
        assertTrue(app.texts().toString(), app.texts().contains("Patricia Lee-Park"))
    }

    @Test
    fun choosingAnotherLanguageSavesItAndChangesTheTexts() {
        val app = openSettings().click(R.id.settingsLanguage)
        app.until { activity.javaClass.simpleName == "MultiLanguagesSettingActivity" }.run(2)
        app.row(R.id.settingLanguageList, "Spanish").findViewById<View>(R.id.vehicleLinkRowMain).performClick()
        app.click(R.id.saveSettingLanguageAction)
        app.confirm()
        // until is given 20 here, where most waits pass nothing, leaving more room before
        // MainActivity is back after the language change.
        app.until(20) { activity.javaClass.simpleName == "MainActivity" }.run(4)
        assertEquals("es", account()["language"].asString)
        // The tab title in the new language must appear, which shows the texts were reloaded and
        // not only the account value saved.
        assertTrue(app.texts().toString(), app.texts().contains("Ajustes"))
    }

    @Test
    fun metricUnitsAreSavedAndShown() {
        val app = openSettings().click(R.id.settingsUnit)
        app.until { activity.javaClass.simpleName == "MeasurementSettingActivity" }.run(2)
        app.row(R.id.settingMeasurementList, "Metric").performClick()
        app.click(R.id.saveSettingMeasurementAction)
        app.until { activity.javaClass.simpleName == "MainActivity" }.run(2)
        assertEquals("METRIC", account()["unit"].asString)
        assertTrue(app.texts().toString(), app.texts().contains("Metric (km)"))
    }

    @Test
    fun notificationSettingsOpenTheSystemSettingsAndTurnScanNotificationsOff() {
        val app = openSettings().click(R.id.settingsNotification)
        app.until { activity.javaClass.simpleName == "NotificationSettingActivity" }.run(2)
        app.click(R.id.notificationSettingScansOption)
        app.until { activity.javaClass.simpleName == "ScanNotificationSettingsActivity" }.run(2)
        app.row(R.id.scanNotificationList, "Amy").findViewById<CompoundButton>(R.id.subscriptionStatus).performClick()
        app.run(2)
        // The switch writes through to the server: the first scan subscription's enabled flag must
        // be false after the click.
        assertFalse(StubServer.list("scanSubscriptions")[0].asJsonObject["enabled"].asBoolean)

        app.click(R.id.scanNotificationBackSetting)
        app.until { activity.javaClass.simpleName == "NotificationSettingActivity" }.click(R.id.notificationSettingEnable)
        // The system settings screen is not opened in the test; the intent only lands in outside,
        // so its action is what gets checked.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, app.outside.last().action)
    }

    @Test
    fun aNewerVersionIsOfferedWhenCheckingForAnUpdate() {
        // The newer version is written into the running stub server first. The driver is then
        // built with seedServer = false, as in the reopen test, so the app reads this edited data.
        StubServer.start().data.getAsJsonObject("versions").addProperty("latest", "1.9.0")
        val app = AppDriver(seedServer = false).signIn().tab("Settings").click(R.id.settingsCheckForUpdate)
        app.until { activity.javaClass.simpleName == "CheckingUpdateSettingActivity" }.run(2)
        assertEquals(View.VISIBLE, app.view<View>(R.id.checkUpdateMain).visibility)
        assertTrue(app.view<TextView>(R.id.checkingUpdateVersion).text.contains("1.9.0"))
        app.click(R.id.updateCheckingButton)
        // The update button sends an intent whose data names the app's package, checked by
        // substring so the link's exact form does not matter.
        assertTrue(app.outside.last().data.toString(), app.outside.last().data.toString().contains("com.galraro.parentportallite.android"))
    }
}
