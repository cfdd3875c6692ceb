/*
 * Hosts the measurement setting screen by handing its fragment to the base activity, and builds
 * the intent that opens the screen.
 */
package com.galraro.parentportallite.android.features.measurement

import android.content.Context
import android.content.Intent
import com.galraro.parentportallite.android.core.platform.BaseActivity

class MeasurementSettingActivity : BaseActivity() {

  override fun fragment(): MeasurementSettingFragment = MeasurementSettingFragment()

  companion object {
    fun callingIntent(context: Context) =
      Intent(context, MeasurementSettingActivity::class.java).apply {
        // The new-task flag lets this intent be started from a context that is not an activity.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
  }
}
