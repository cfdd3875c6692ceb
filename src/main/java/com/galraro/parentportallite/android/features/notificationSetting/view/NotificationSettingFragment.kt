/*
 * Shows this app's notification settings: a master switch that mirrors whether the system lets the
 * app post notifications, plus vehicle and scan rows that open their own settings screens.
 * enableOrDisableNotification reads the system state into checkNotificationSystemSetting when the
 * view is built and again on every onResume, so coming back from the system page refreshes the
 * switch and the rows. Toggling the switch never changes the state itself; it sends the user to
 * the system notification page. isSyncingSwitch is raised while the code sets the switch, so the
 * listener ignores those changes.
 */
package com.galraro.parentportallite.android.features.notificationSetting.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.NotificationManagerCompat

import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.extension.getAppContext
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.setSafeOnClickListener
import com.galraro.parentportallite.android.core.navigation.Navigator
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermission
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermissionType
import com.galraro.parentportallite.android.shared.featurepermission.FeatureType
import com.galraro.parentportallite.android.shared.firebase.Analytics

import io.realm.Realm

import javax.inject.Inject

class NotificationSettingFragment : BaseFragment() {

    @Inject lateinit var realm: Realm
    @Inject lateinit var preference: Preference
    @Inject lateinit var navigator: Navigator

    /**
     * Last value of areNotificationsEnabled. The option rows navigate only while this is true.
     */
    private var checkNotificationSystemSetting = false

    /**
     * True only while enableOrDisableNotification sets the switch, so the listener skips
     * programmatic changes instead of opening the system settings.
     */
    private var isSyncingSwitch = false

    override fun layoutId(): Int = R.layout.fragment_notification_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onViewCreated and onResume use realm and navigator.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()
        Analytics.setCurrentScreen(activity, "screen_notification_setting")
    }

    private fun setTextForLayout() {
        // Each label is looked up by key in the language cache, not in string resources.
        requireView().findViewById<TextView>(R.id.notificationSettingTitle).text = getTextFromLanguageCache("notify_title")
        requireView().findViewById<SwitchCompat>(R.id.notificationSettingEnable).text = getTextFromLanguageCache("notification_settings_enable")
        requireView().findViewById<TextView>(R.id.notificationSettingVehiclesOption).text = getTextFromLanguageCache("notification_settings_vehicle_notification")
        requireView().findViewById<TextView>(R.id.notificationSettingScansOption).text = getTextFromLanguageCache("notification_setting_scan")

    }

    // Shows, hides or greys out the scan option depending on the feature permission
    private fun showUIScanNotification() {
        FeaturePermission.render(realm, FeatureType.SETTING_SCAN_NOTIFICATION.key, String.empty(), FeaturePermissionType.APP,
            {
                // First callback: the row is shown and clickable. A click navigates only if system
                // notifications are on and the switch is also checked.
                requireView().findViewById<TextView>(R.id.notificationSettingScansOption).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.notificationSettingScansOption).setSafeOnClickListener {
                    val isEnableNotification = requireView().findViewById<SwitchCompat>(R.id.notificationSettingEnable).isChecked
                    if (checkNotificationSystemSetting && isEnableNotification ) {
                       activity?.let { navigator.showScanNotificationSettings(it) }
                    }
                }
            },
            { requireView().findViewById<TextView>(R.id.notificationSettingScansOption).visibility = View.GONE },
            {
                // Third callback: the row stays visible but is recoloured, and a click reports the
                // feature key as unavailable instead of navigating.
                requireView().findViewById<TextView>(R.id.notificationSettingScansOption).visibility = View.VISIBLE
                activity?.let {
                    requireView().findViewById<TextView>(R.id.notificationSettingScansOption).setTextColor(it.getColor(R.color.backgroundButton))
                }
                requireView().findViewById<TextView>(R.id.notificationSettingScansOption).setSafeOnClickListener {
                    showPermissionNotAvailable(FeatureType.SETTING_SCAN_NOTIFICATION.key)
                }

            })
    }

    /**
     * The vehicle row has no permission check. It is shown whenever enableOrDisableNotification
     * finds notifications enabled, and its click needs the same two conditions as the scan row.
     */
    private fun showUIBusNotification() {

        requireView().findViewById<TextView>(R.id.notificationSettingVehiclesOption).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.notificationSettingVehiclesOption).setSafeOnClickListener {
            activity?.let {
                val isEnableNotification = requireView().findViewById<SwitchCompat>(R.id.notificationSettingEnable).isChecked
                if (checkNotificationSystemSetting && isEnableNotification) {
                    navigator.showNotificationVehiclesSetting(it)
                }
            }
        }
    }

    private fun initializeView() {
        // The switch is synced before the listener is attached, so this first programmatic set
        // cannot trigger the listener even without the guard.
        enableOrDisableNotification()
        // Any toggle of the switch opens the system notification settings
        requireView().findViewById<SwitchCompat>(R.id.notificationSettingEnable).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isSyncingSwitch) return@setOnCheckedChangeListener
            if (buttonView.isShown && isChecked) {
                goToNotificationSettingSystem(getAppContext())
            } else {
                goToNotificationSettingSystem(getAppContext())
            }
        }

        requireView().findViewById<LinearLayout>(R.id.notificationBackSetting).setOnClickListener {
            // Ignores clicks that arrive after the fragment is detached from its activity.
            if (activity != null) {
                backToActivity()
            }
        }
    }


    private fun enableOrDisableNotification() {
        // Read fresh on each call, because the user may change it in the system settings while
        // this screen is paused.
        checkNotificationSystemSetting = NotificationManagerCompat.from(getAppContext()).areNotificationsEnabled()
        isSyncingSwitch = true
        // Enabled: both rows are configured and the switch is checked. Disabled: both rows are
        // hidden and the switch is unchecked, so neither option can be opened.
        if (checkNotificationSystemSetting) {
            showUIScanNotification()
            showUIBusNotification()
            requireView().findViewById<SwitchCompat>(R.id.notificationSettingEnable).isChecked = true
        } else {
            requireView().findViewById<TextView>(R.id.notificationSettingVehiclesOption).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.notificationSettingScansOption).visibility = View.GONE
            requireView().findViewById<SwitchCompat>(R.id.notificationSettingEnable).isChecked = false
        }
        // Cleared after both branches, so later user toggles reach the listener again.
        isSyncingSwitch = false
    }

    private fun goToNotificationSettingSystem(context: Context) {
        val intent = Intent()
        // N_MR1 is API 25, so API 26 and up take this branch and pass the package in the standard
        // app-package extra.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        } else {
            // Below API 21 the app's general details screen opens instead, addressed by a package:
            // URI.
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.addCategory("android.intent.category.DEFAULT")
            intent.data = Uri.parse("package:" + context.packageName)
        }
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // This also runs right after onViewCreated, so the first display syncs twice. After that
        // it picks up changes made in the system settings.
        enableOrDisableNotification()
    }
}
