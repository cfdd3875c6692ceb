/*
 * Drives sign-out from the settings screen. unsubscription sends this device's push registration
 * to the unsubscribe use case, and either outcome ends in cleanCredentials, which wipes accounts,
 * the stored profile, login flags and the access token. On failure, the user's email is first
 * recorded among the failed turn-off users and the failure is published. On a true success result,
 * unsubscriptionSuccess is set. logOutSaml separately asks the server to end the SAML session.
 */
package com.galraro.parentportallite.android.features.settings.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.platform.BaseViewModel
import com.galraro.parentportallite.android.features.login.service.LogOutSamlSessionParams
import com.galraro.parentportallite.android.features.login.service.ProfileDao
import com.galraro.parentportallite.android.features.login.usecase.MessagingUnSubscriptionUseCase
import com.galraro.parentportallite.android.features.notification.service.NotificationSubscriptionParams
import com.galraro.parentportallite.android.features.settings.usecase.LogOutSamlUseCase
import com.galraro.parentportallite.android.shared.AppToken
import com.galraro.parentportallite.android.shared.Device
import com.galraro.parentportallite.android.shared.DeviceUuidFactory
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.TurnOffNotificationService

import io.realm.Realm

import javax.inject.Inject

class SettingViewModel @Inject constructor(
    private val messagingUnSubscriptionUseCase:
    MessagingUnSubscriptionUseCase,
    private val turnOffNotificationService: TurnOffNotificationService,
    private val logOutSamlUseCase: LogOutSamlUseCase,
    private val preference: Preference,
    private val appToken: AppToken,
    private val device: Device,
    private val realm: Realm
) : BaseViewModel() {

    /**
     * This is only ever set to true, and only when the unsubscribe call returns true; a false
     * result leaves it untouched.
     */
    var unsubscriptionSuccess: MutableLiveData<Boolean> = MutableLiveData()

    override fun dispose() {
    }
    fun unsubscription(context: Context) {
        // The params start empty and are filled with the device UUID, the signed-in email and the
        // stored FCM token. This call therefore needs the email still present, before
        // cleanCredentials blanks it.
        val notificationSubscriptionParams: NotificationSubscriptionParams =
            NotificationSubscriptionParams.empty()
        notificationSubscriptionParams.deviceId = DeviceUuidFactory(context).deviceUuid.toString()
        notificationSubscriptionParams.userId = preference.email
        notificationSubscriptionParams.deviceToken = preference.fcmToken
        messagingUnSubscriptionUseCase(notificationSubscriptionParams) {
            it.either(::handleMessagingUnsubscriptionFailure, ::handleMessagingUnsubscriptionSuccess)
        }
    }

    fun logOutSaml() {
        // Builds the request from the stored client secret and the refresh token, which
        // cleanCredentials does not clear.
        val logOutSamlSessionParams = LogOutSamlSessionParams(
            "parent-portal-lite",
            preference.keycloakClientSecret,
            appToken.refreshToken
        )
        // The logout result is ignored
        logOutSamlUseCase(logOutSamlSessionParams) {}
    }

    private fun handleMessagingUnsubscriptionFailure(failure: Failure) {
        // This must run before the failure is published and before cleanCredentials: both blank
        // preference.email (the screen's failure observer clears its cache).
        preference.saveUserToFailedTurnOffUsers(preference.email)
        this.failure.value = failure
        turnOffNotificationService.validateUserTurnOffFail()
        cleanCredentials()
    }

    private fun handleMessagingUnsubscriptionSuccess(isSuccess: Boolean) {
        // A result of false still falls through to cleanCredentials, so credentials are wiped
        // whatever the answer.
        if (isSuccess) {
            Log.e("SettingViewModel", "un-subscription success")
            unsubscriptionSuccess.value = true
        }
        cleanCredentials()
    }

    /**
     * Wipes the local session: device accounts, the stored profile id and email, the Realm
     * profile, the login and subscription flags, and the access token. The FCM token and the
     * refresh token are left as they are.
     */
    private fun cleanCredentials() {
        device.clearAccounts()
        preference.profileId = String.empty()
        preference.isLoggedIn = false
        preference.email = String.empty()
        ProfileDao.deleteProfile(realm)
        preference.isSubscriptionSuccess = false
        preference.isSubscriptionRequesting = false
        appToken.accessToken = String.empty()
    }
}
