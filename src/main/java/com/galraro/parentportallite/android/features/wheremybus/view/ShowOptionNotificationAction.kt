/*
 * Toggles the selected vehicle's notification setting panel when a view is clicked: a hidden panel
 * is filled from the followed vehicle and shown, and a visible one is hidden. While showing, it
 * sets the switch from the vehicle's enable flag, shows the localized enabled message, and
 * installs a listener. On a user toggle, that listener loads the profile for the stored email and
 * passes the new state, with a matching enabled or disabled message, to the fragment's
 * actionWhenEnabledNotification.
 */
package com.galraro.parentportallite.android.features.wheremybus.view

import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.features.districts.entity.FollowedVehicle
import com.galraro.parentportallite.android.features.login.service.ProfileDao

internal class ShowOptionNotificationAction(
    private val fragment: WhereMyBusFragment,
    private val vehicleFollow: FollowedVehicle
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        val selectedVehicleNotificationSetting: LinearLayout =
            fragment.view!!.findViewById(R.id.whereMyBusMyMainNotificationSetting)
        // isShown is also false when any ancestor is not visible, so in that case this branch runs
        // and the panel is set VISIBLE.
        if (!selectedVehicleNotificationSetting.isShown) {
            val isEnable: SwitchCompat =
                fragment.view!!.findViewById(R.id.whereMyBusMyNotificationSetting)
            // The switch is set before the listener below is attached; a listener left from an
            // earlier show still fires, but it returns at the isPressed check. If enable is null,
            // this throws.
            isEnable.isChecked = vehicleFollow.enable!!
            val message: TextView =
                fragment.view!!.findViewById(R.id.whereMyBusMyNotificationSettingText)
            message.text =
                fragment.getTextFromLanguageCache("notification_vehicle_is_enable_message")
            val selectedVehicleBorder: LinearLayout =
                fragment.view!!.findViewById(R.id.whereMyBusMyMainNotificationSetting)
            selectedVehicleBorder.visibility = View.VISIBLE
            fragment.view!!
                .findViewById<SwitchCompat>(R.id.whereMyBusMyNotificationSetting)
                .setOnCheckedChangeListener(fun (view: CompoundButton?, isChecked: Boolean) {
                    // Only react to changes made by the user, not programmatic ones
                    val checkBox: SwitchCompat =
                        fragment.view!!.findViewById(R.id.whereMyBusMyNotificationSetting)
                    if (!checkBox.isPressed) return
                    // The toggled switch must also still be on screen.
                    if (!view!!.isShown) return
                    val profile: com.galraro.parentportallite.android.features.login.entity.Profile? =
                        ProfileDao.getProfile(
                            fragment.realm,
                            fragment.preference.email
                        )
                    // If no profile is stored for the preference email, the toggle is ignored and
                    // nothing is sent.
                    if (profile != null)
                        if (isChecked) {
                            fragment.actionWhenEnabledNotification(
                                profile,
                                vehicleFollow, isChecked,
                                fragment.getTextFromLanguageCache("notification_vehicle_is_enable_message")
                            )
                        } else {
                            fragment.actionWhenEnabledNotification(
                                profile,
                                vehicleFollow,
                                isChecked,
                                fragment.getTextFromLanguageCache("notification_vehicle_is_disable_message")
                            )
                        }
                })
        } else {
            val selectedVehicleBorder: LinearLayout =
                fragment.view!!.findViewById(R.id.whereMyBusMyMainNotificationSetting)
            // Hiding leaves the switch listener attached; it is replaced the next time the panel
            // is shown.
            selectedVehicleBorder.visibility = View.GONE
        }
    }
}
