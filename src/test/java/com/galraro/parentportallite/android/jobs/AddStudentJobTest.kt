/*
 * Drives the add-student form through AppDriver. It signs in and opens the form from the Students
 * tab, then saves it empty to see the name error. It then fills the names, district ID, birth date
 * and district, and saves again. Success is checked on StubServer's students list rather than on
 * screen, so the last run(3) must let the save call finish first.
 */
package com.galraro.parentportallite.android.jobs

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.Spinner
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.SelectTenant
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Job F2: the add-student form's checks, then a student added for the chosen district. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class AddStudentJobTest {
    @Test
    fun theFormChecksItsFieldsThenAddsTheStudent() {
        val app = AppDriver().signIn()
        app.tab("Students").click(R.id.addStudentAction)
        // until only polls and returns after its time even if the form never opened, so a failure
        // shows up later as a missing view.
        app.until { activity.javaClass.simpleName == "AddStudentActivity" }.run(3)

        // Saving with every field blank is expected to show a message that mentions the first
        // name.
        app.click(R.id.tvDone)
        assertTrue(app.texts().toString(), app.texts().any { it.contains("first name", ignoreCase = true) })

        app.type(R.id.firstName, "Dana").type(R.id.lastName, "Lee").type(R.id.studentDistrictId, "S-1002")
        app.click(R.id.layoutDob)
        // The date picker is Android's own dialog, found among Robolectric's shown dialogs; last()
        // takes the newest one.
        val picker = ShadowDialog.getShownDialogs().filterIsInstance<DatePickerDialog>().last()
        // updateDate takes a zero-based month, so 4 is May and the birth date becomes 20 May 2016.
        picker.updateDate(2016, 4, 20)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val spinner = app.view<Spinner>(R.id.selectTenantSpinner)
        // The district is chosen by the tenant ID of the spinner item rather than by position;
        // first throws if no item has that ID.
        spinner.setSelection((0 until spinner.count).first { (spinner.getItemAtPosition(it) as SelectTenant).tenantId == "tenant-north" })
        // run(1) lets the main looper deliver the spinner selection before the form is saved.
        app.run(1).click(R.id.tvDone).run(3)
        // A newly added student is expected to reach the server with the status pending.
        assertTrue(StubServer.list("students").any {
            it.asJsonObject["firstName"].asString == "Dana" && it.asJsonObject["status"].asString == "pending"
        })
    }
}
