/*
 * Turns each screen transition into an Intent, built by the target activity's callingIntent
 * factory, and launches it from the caller's Context, Activity or Fragment. Most methods use a
 * plain startActivity. showRegistration, showForgotPassword, showExternalProvider,
 * showTransportationConfirmAddress and showAddTransportationMap use startActivityForResult
 * instead, so the caller gets the outcome in its onActivityResult under the given request code.
 * The only state held is the injected Authenticator, which showMain reads to choose between the
 * home and login screens. Only showGeofenceEditor puts its arguments onto the intent here as named
 * extras rather than handing them to a factory.
 */
package com.galraro.parentportallite.android.core.navigation

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.galraro.parentportallite.android.features.checkingUpdateSetting.CheckingUpdateSettingActivity
import com.galraro.parentportallite.android.features.districts.entity.FollowedVehicle
import com.galraro.parentportallite.android.features.externalprovider.view.ExternalProviderActivity
import com.galraro.parentportallite.android.features.forgotpassword.view.ForgotPasswordActivity
import com.galraro.parentportallite.android.features.geofences.view.GeofenceActivity
import com.galraro.parentportallite.android.features.home.view.MainActivity
import com.galraro.parentportallite.android.features.login.view.LoginActivity
import com.galraro.parentportallite.android.features.measurement.MeasurementSettingActivity
import com.galraro.parentportallite.android.features.multilanguages.MultiLanguagesSettingActivity
import com.galraro.parentportallite.android.features.notificationInbox.entity.InboxNotification
import com.galraro.parentportallite.android.features.notificationInbox.view.NotificationInboxActivity
import com.galraro.parentportallite.android.features.notificationInbox.view.NotificationInboxDetailsActivity
import com.galraro.parentportallite.android.features.notificationSetting.view.NotificationSettingActivity
import com.galraro.parentportallite.android.features.notificationVehiclesSetting.NotificationVehiclesSettingActivity
import com.galraro.parentportallite.android.features.profile.view.ProfileActivity
import com.galraro.parentportallite.android.features.registration.RegistrationActivity
import com.galraro.parentportallite.android.features.scannotificationsettings.view.ScanNotificationSettingsActivity
import com.galraro.parentportallite.android.features.splash.SplashActivity
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.LinkBus
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student
import com.galraro.parentportallite.android.features.studentAccessRequest.view.AddStudentActivity
import com.galraro.parentportallite.android.features.studentAccessRequest.view.ScanHistoryActivity
import com.galraro.parentportallite.android.features.studentAccessRequest.view.StudentDetailsActivity
import com.galraro.parentportallite.android.features.studentAccessRequest.view.StudentLinkBusActivity
import com.galraro.parentportallite.android.features.transportation.entity.Location
import com.galraro.parentportallite.android.features.transportation.view.AddScheduleMapActivity
import com.galraro.parentportallite.android.features.transportation.view.TransportationConfirmAddressActivity
import com.galraro.parentportallite.android.features.vehicles.view.VehicleListActivity
import com.galraro.parentportallite.android.features.wheremybus.entity.Geofence
import com.galraro.parentportallite.android.features.wheremychild.view.WhereMyChildActivity
import com.galraro.parentportallite.android.shared.Authenticator

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Class containing the details of every route transition.
 */
@Singleton
class Navigator @Inject constructor(private val authenticator: Authenticator) {

    /**
     * Opens the same screen as showLogin, but the intent comes from LoginActivity's
     * callingIntentAndClearCache factory rather than callingIntent.
     */
    fun showLoginAndClearCache(context: Context) {
        context.startActivity(LoginActivity.callingIntentAndClearCache(context))
    }

    fun showLogin(context: Context) {
        context.startActivity(LoginActivity.callingIntent(context))
    }

    fun showNotificationInbox(context: Context) {
        context.startActivity(NotificationInboxActivity.callingIntent(context))
    }

    /**
     * Passes the notification, its type, its tab and its list position unchanged and in this order
     * to the details screen's intent factory; nothing here checks the strings or the position.
     */
    fun showNotificationInboxDetails(
        context: Context,
        inboxNotification: InboxNotification,
        type: String,
        typeTab: String,
        position: Int
    ) {
        context.startActivity(
            NotificationInboxDetailsActivity.callingIntent(
                context,
                inboxNotification,
                type,
                typeTab,
                position
            )
        )
    }

    fun showNotificationSetting(context: Context) {
        context.startActivity(NotificationSettingActivity.callingIntent(context))
    }

    fun showCheckingUpdateSetting(context: Context) {
        context.startActivity(CheckingUpdateSettingActivity.callingIntent(context))
    }

    fun showMultiLanguagesSetting(context: Context) {
        context.startActivity(MultiLanguagesSettingActivity.callingIntent(context))
    }

    fun showMeasurementSetting(context: Context) {
        context.startActivity(MeasurementSettingActivity.callingIntent(context))
    }

    fun showNotificationVehiclesSetting(context: Context) {
        context.startActivity(NotificationVehiclesSettingActivity.callingIntent(context))
    }

    fun showScanNotificationSettings(context: Context) {
        context.startActivity(ScanNotificationSettingsActivity.callingIntent(context))
    }

    fun showProfileUser(context: Context) {
        context.startActivity(ProfileActivity.callingIntent(context))
    }

    /**
     * Takes a LoginActivity rather than any Context, so the registration result returns to the
     * login screen's onActivityResult under requestCode. The bundle is passed as the launch
     * options of startActivityForResult, not as intent extras.
     */
    fun showRegistration(context: LoginActivity, requestCode: Int, bundle: Bundle) {
        context.startActivityForResult(RegistrationActivity.callingIntent(context), requestCode, bundle)
    }

    /**
     * Opens the same screen as showResetPassword with isLogin fixed to false. It is launched for a
     * result back to LoginActivity under requestCode, and bundle is again used as launch options.
     */
    fun showForgotPassword(context: LoginActivity, requestCode: Int, bundle: Bundle) {
        context.startActivityForResult(
            ForgotPasswordActivity.callingIntent(context, false),
            requestCode,
            bundle
        )
    }

    /**
     * The caller chooses isLogin, and a plain startActivity is used, so no result comes back to
     * the caller.
     */
    fun showResetPassword(context: Context, isLogin: Boolean) {
        context.startActivity(
            ForgotPasswordActivity.callingIntent(context, isLogin)
        )
    }

    fun showSplash(context: Context) {
        context.startActivity(SplashActivity.callingIntent(context))
    }

    /**
     * All six values after context are forwarded in this order to VehicleListActivity's factory;
     * status and expirationDate pass through as raw Int and Long with no interpretation here.
     */
    fun showVehicleList(
        context: Context,
        registrationCode: String,
        registrationCodeId: String,
        accessRequestId: String,
        tenantName: String,
        status: Int,
        expirationDate: Long
    ) {
        context.startActivity(
            VehicleListActivity
                .callingIntent(
                    context,
                    registrationCode,
                    registrationCodeId,
                    accessRequestId,
                    tenantName,
                    status,
                    expirationDate
                )
        )
    }

    /**
     * Picks the entry screen from the Authenticator's login state: true opens the home screen and
     * false opens login. The else-if test is the negation of the first test, so exactly one branch
     * runs on each call.
     */
    fun showMain(context: Context) {
        val userLoggedIn = authenticator.userLoggedIn()
        if (userLoggedIn) {
            showHome(context)
        } else if (!userLoggedIn) {
            showLogin(context)
        }
    }

    fun showHome(context: Context) {
        context.startActivity(MainActivity.callingIntent(context))
    }

    /**
     * With the defaults, editing_geofence and update_position are put as null,
     * allow_to_update_address_from_lat_lng is put as true, and the other two flags are put as
     * false.
     */
    fun showGeofenceEditor(
        context: Context,
        vehicle: FollowedVehicle,
        vehicleId: String,
        allowToUpdateAddressFromLatLng: Boolean = true,
        isEnable: Boolean = false,
        geofence: Geofence? = null,
        updatePosition: Int? = null,
        vehicleHasNoAlertZoneOrAsFirstAlertZone: Boolean = false
    ) {
        // Extras go onto the intent under these literal keys, so GeofenceActivity has to read them
        // with exactly the same strings; a key renamed on only one side is simply absent for the
        // reader.
        context.startActivity(
            GeofenceActivity.callingIntent(context)
                .putExtra("vehicle_id", vehicleId)
                .putExtra("vehicle_enable", isEnable)
                .putExtra("editing_geofence", geofence)
                .putExtra("allow_to_update_address_from_lat_lng", allowToUpdateAddressFromLatLng)
                .putExtra("update_position", updatePosition)
                .putExtra("followed_vehicle", vehicle)
                .putExtra("vehicle_has_no_alert_zone_or_as_first_alert_zone", vehicleHasNoAlertZoneOrAsFirstAlertZone)
        )
    }

    fun showAddStudent(context: Context) {
        context.startActivity(AddStudentActivity.callingIntent(context))
    }

    fun showStudentDetails(context: Context, student: Student) {
        context.startActivity(StudentDetailsActivity.callingIntent(context, student))
    }

    fun showStudentLinkBus(context: Context, student: Student) {
        context.startActivity(StudentLinkBusActivity.callingIntent(context, student))
    }

    fun showScanHistoryActivity(context: Context, student: Student) {
        context.startActivity(ScanHistoryActivity.callingIntent(context, student))
    }

    /**
     * Both student and bus are nullable and are passed to the factory as given, nulls included.
     */
    fun showWhereMyChild(context: Context, student: Student?, bus: LinkBus?) {
        context.startActivity(WhereMyChildActivity.callingIntent(context, student, bus))
    }

    /**
     * The result returns to the given activity under requestCode; unlike showRegistration, no
     * launch options bundle is passed.
     */
    fun showExternalProvider(activity: Activity, requestCode: Int, email: String) {
        activity.startActivityForResult(
            ExternalProviderActivity.callingIntent(activity, email),
            requestCode
        )
    }

    /**
     * Launched through the fragment, so the result comes back to that fragment's onActivityResult;
     * context is used only to build the intent.
     */
    fun showTransportationConfirmAddress(
        fragment: Fragment,
        context: Context,
        requestCode: Int,
        studentId: String
    ) {
        fragment.startActivityForResult(TransportationConfirmAddressActivity.callingIntent(context, studentId), requestCode)
    }

    /**
     * Uses the fixed request code 1222 instead of a caller-supplied one, so the caller's
     * onActivityResult has to match on that literal value.
     */
    fun showAddTransportationMap(activity: FragmentActivity, address: String, location: Location) {
        activity.startActivityForResult(
            AddScheduleMapActivity.callingIntent(activity, address, location),
            1222
        )
    }
}
