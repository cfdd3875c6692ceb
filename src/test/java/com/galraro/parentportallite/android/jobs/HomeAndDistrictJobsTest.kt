/*
 * Checks the home screen and the Districts tab end to end. Seeded data must show as followed buses
 * and as district states, and a registration code is sent through the add-code dialog. A
 * district's bus is then followed, or refused, from its vehicle list. Each test builds a fresh
 * AppDriver, which starts StubServer from its seed state, so no test sees another's changes.
 * Assertions pass the screen's texts as their message so a failure shows what was on screen.
 */
package com.galraro.parentportallite.android.jobs

import com.galraro.parentportallite.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Jobs C1, D1 and D2: the home cards, the districts and their states, adding a district. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class HomeAndDistrictJobsTest {
    @Test
    fun homeShowsEachFollowedBus() {
        // The extra run(3) lets the card calls finish after signIn has seen the loading view hide.
        val app = AppDriver().signIn().run(3)
        val texts = app.texts()
        assertTrue(texts.toString(), texts.any { it.contains("Bluebird") })
        assertTrue(texts.toString(), texts.any { it.contains("201") })
    }

    @Test
    fun districtsShowTheirStateAndAValidCodeAddsOne() {
        val app = AppDriver().signIn()
        app.tab("Districts")
        val texts = app.texts()
        // The districts are expected to cover an expired, a revoked and a still valid code; the
        // valid one shows as a text starting with Expires.
        assertTrue(texts.toString(), texts.contains("Expired"))
        assertTrue(texts.toString(), texts.contains("Revoked"))
        assertTrue(texts.toString(), texts.any { it.startsWith("Expires") })

        // An unknown code is refused with the app's message
        app.click(R.id.districtAddCodeAction)
        // dialog is reassigned for the second attempt, since each click on the add action opens a
        // new dialog.
        var dialog = app.dialog()
        dialog.inputEditText!!.setText("99990000")
        app.confirm()
        // dialog() returns the last Material dialog still showing, so after confirming it finds
        // the refusal.
        val refusal = app.dialog()
        assertEquals("This registration code is not valid.", refusal.contentView!!.text.toString())
        // Dismissing the refusal stops dialog() from returning it after the next click.
        refusal.dismiss()

        app.click(R.id.districtAddCodeAction)
        dialog = app.dialog()
        dialog.inputEditText!!.setText("44442026")
        app.confirm()
        // The valid code is checked on both sides: an access request holding it reaches
        // StubServer, and the new district's name appears on screen.
        assertTrue(StubServer.list("accessRequests").any { it.asJsonObject["registrationCode"].asString == "44442026" })
        assertTrue(app.texts().toString(), app.texts().contains("South Schools"))
    }

    @Test
    fun aDistrictsBusIsFollowedFromItsList() {
        val app = openNorthSchoolsBuses()
        // Tapping the row's switch sends the follow request; run(3) lets it reach StubServer
        // before the check.
        app.row(R.id.vehicleList, "Redline").findViewById<android.widget.CompoundButton>(R.id.busStatusVehicle).performClick()
        app.run(3)
        assertTrue(StubServer.list("accessRequests").any {
            it.asJsonObject["type"].asString == "BUS_FOLLOW_REQUEST" && it.asJsonObject["vehicleId"].asString == "bus-2"
        })
    }

    @Test
    fun aBusTheServerRefusesToFollowSaysWhyAndStaysUnfollowed() {
        val app = openNorthSchoolsBuses()
        // The bus leaves the district's fleet while the list is open
        val buses = StubServer.list("vehicles")
        buses.remove(buses.first { it.asJsonObject["id"].asString == "bus-2" })
        app.row(R.id.vehicleList, "Redline").findViewById<android.widget.CompoundButton>(R.id.busStatusVehicle).performClick()
        app.run(3)
        assertEquals("This bus can't be followed.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The row is looked up again after the refusal, so the switch state is read from the list
        // as it is now.
        assertFalse(app.row(R.id.vehicleList, "Redline").findViewById<android.widget.CompoundButton>(R.id.busStatusVehicle).isChecked)
    }

    /**
     * Signs in, opens the Districts tab and taps the bus item on the North Schools row, then waits
     * for VehicleListActivity and its load. first throws if that row is not among the shown
     * children.
     */
    private fun openNorthSchoolsBuses(): AppDriver {
        val app = AppDriver().signIn()
        app.tab("Districts")
        val districts = app.view<androidx.recyclerview.widget.RecyclerView>(R.id.districtList)
        (0 until districts.childCount).map { districts.getChildAt(it) }
            .first { row -> AppDriver.textsOf(row).contains("North Schools") }
            .findViewById<android.view.View>(R.id.busDistrictItem).performClick()
        app.until { activity.javaClass.simpleName == "VehicleListActivity" }.run(3)
        return app
    }
}
