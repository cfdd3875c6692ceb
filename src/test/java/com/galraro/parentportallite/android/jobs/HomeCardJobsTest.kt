/*
 * Exercises the home cards and an expired district's bus list. A card opens the Where's my bus
 * tab, and the unread badge shows after sign-in. A card's menu and an expired code's list each
 * unfollow a bus. Results are read from the selected tab and from StubServer's access requests,
 * where an unfollow is expected to remove the request with that ID.
 */
package com.galraro.parentportallite.android.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.galraro.parentportallite.android.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import stubserver.StubServer

/** Jobs C2, C3, C4, D4 and D6: a card opens its bus on the map, unfollowing, the unread badge, an expired code's buses. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class HomeCardJobsTest {
    /**
     * Reads the selected tab's title from its custom view, the same tvTitle view that
     * AppDriver.tab matches on.
     */
    private fun selectedTab(app: AppDriver): String {
        val tabs = app.view<TabLayout>(R.id.tabLayout)
        return tabs.getTabAt(tabs.selectedTabPosition)!!.customView!!.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString()
    }

    @Test
    fun theUnreadBadgeShowsAndACardOpensItsBusOnTheMap() {
        val app = AppDriver().signIn().run(2)
        assertEquals(View.VISIBLE, app.view<View>(R.id.totalInboxIcon).visibility)
        // Tapping the card itself, not its menu, is expected to switch MainActivity's tab rather
        // than open another screen.
        app.row(R.id.homeCardListData, "Bluebird").performClick()
        app.run(3)
        assertEquals("Where's my bus", selectedTab(app))
    }

    @Test
    fun aCardsMenuUnfollowsItsBus() {
        val app = AppDriver().signIn().run(2)
        app.row(R.id.homeCardListData, "Bluebird").findViewById<View>(R.id.btnMore).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The first menu item is picked by calling the popup's click listener directly.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(0))
        app.run(1)
        // The confirm dialog is optional here: lastOrNull and the safe calls let the test go on
        // whether or not the unfollow asks first.
        ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().lastOrNull { it.isShowing }?.getActionButton(DialogAction.POSITIVE)?.performClick()
        app.run(3)
        assertFalse(StubServer.list("accessRequests").any { it.asJsonObject["id"].asString == "ar-bus-1" })
    }

    @Test
    fun anExpiredCodeListsOnlyFollowedBusesWhichUnfollowAfterConfirming() {
        val app = AppDriver().signIn()
        app.tab("Districts")
        val districts = app.view<RecyclerView>(R.id.districtList)
        (0 until districts.childCount).map { districts.getChildAt(it) }
            .first { row -> AppDriver.textsOf(row).contains("East Schools") }
            .findViewById<View>(R.id.busDistrictItem).performClick()
        app.until { activity.javaClass.simpleName == "VehicleListActivity" }.run(3)
        val buses = app.view<RecyclerView>(R.id.vehicleList)
        val rows = (0 until buses.childCount).map { buses.getChildAt(it) }
        // rows.size counts the list's shown children, so exactly one bus is expected for the
        // expired district.
        assertEquals(app.texts().toString(), 1, rows.size)
        rows.single().findViewById<android.widget.CompoundButton>(R.id.busStatusVehicle).performClick()
        app.run(1)
        // Unfollowing from this list asks for confirmation before the access request is removed.
        app.confirm()
        assertFalse(StubServer.list("accessRequests").any { it.asJsonObject["id"].asString == "ar-bus-4" })
    }
}
