/*
 * Signs in, opens the last tab and goes through the notification settings into the per-vehicle
 * list, waiting for each screen by its activity class name. It then flips the switch on one bus's
 * row and checks the stub server, where the access request with that bus's id must now have enable
 * set to false.
 */
package com.galraro.parentportallite.android.jobs

import android.widget.CompoundButton
import com.galraro.parentportallite.android.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Job E6 (settings side): a bus's alert-zone notifications turned off in the settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class NotificationSettingJobTest {
    @Test
    fun aBusesAlertNotificationsAreTurnedOff() {
        val app = AppDriver().signIn()
        val tabs = app.view<TabLayout>(R.id.tabLayout)
        // The index is tabCount minus one, so the last tab is picked whatever the count; with the
        // five tabs the sign-in test expects, that is index 4.
        tabs.getTabAt(tabs.tabCount - 1)!!.select()
        app.run(2).click(R.id.settingsNotification)
        app.until { activity.javaClass.simpleName == "NotificationSettingActivity" }.run(2)
        app.click(R.id.notificationSettingVehiclesOption)
        app.until { activity.javaClass.simpleName == "NotificationVehiclesSettingActivity" }.run(3)
        app.row(R.id.notificationVehicleList, "Bluebird").findViewById<CompoundButton>(R.id.busStatusVehicle).performClick()
        app.run(3)
        val follow = StubServer.list("accessRequests").first { it.asJsonObject["id"].asString == "ar-bus-1" }.asJsonObject
        assertFalse(follow.toString(), follow["enable"].asBoolean)
    }
}
