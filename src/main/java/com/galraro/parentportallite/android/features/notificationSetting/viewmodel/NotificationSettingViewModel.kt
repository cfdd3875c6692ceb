/*
 * Registers this device for messages by pairing a device UUID with the stored email through the
 * subscription use case. On a positive result it records the success in preferences and publishes
 * it through subscriptionSuccess. The use case is set up when the view model is created and
 * released in dispose, so subscription calls belong between those two points.
 */
package com.galraro.parentportallite.android.features.notificationSetting.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.galraro.parentportallite.android.core.platform.BaseViewModel
import com.galraro.parentportallite.android.features.login.usecase.MessagingSubscriptionUseCase
import com.galraro.parentportallite.android.features.login.usecase.MessagingSubscriptionUseCaseParam
import com.galraro.parentportallite.android.shared.DeviceUuidFactory
import com.galraro.parentportallite.android.shared.Preference

import javax.inject.Inject

class NotificationSettingViewModel @Inject constructor(
    private val preference: Preference,
    private val messagingSubscriptionUseCase: MessagingSubscriptionUseCase
): BaseViewModel() {

    var subscriptionSuccess = MutableLiveData<Boolean>()

    init {
        messagingSubscriptionUseCase.init()
    }

    override fun dispose() {
        messagingSubscriptionUseCase.dispose()
    }

    fun subscription(context: Context) {
        val deviceUuid = DeviceUuidFactory(context).deviceUuid.toString()
        val email = preference.email
        // Both values must be non-empty; otherwise no request is sent and observers get nothing,
        // only an error log.
        if (deviceUuid.isNotEmpty() && email.isNotEmpty()) {
            val param = MessagingSubscriptionUseCaseParam(deviceUuid, email)
            // either sends a failed result to handleFailure and a successful one to the handler
            // below.
            messagingSubscriptionUseCase(param) { it.either(::handleFailure, ::handleMessagingSubscriptionSuccess) }
        } else {
            Log.e("NotificationSettingVM", "subscription deviceUuid = $deviceUuid - email = $email")
        }
    }

    /**
     * A false result changes neither the preference nor the LiveData, so observers only ever
     * receive true here.
     */
    private fun handleMessagingSubscriptionSuccess(isSuccess: Boolean) {
        if (isSuccess) {
            Log.e("NotificationSettingVM", "subscription success")
            preference.isSubscriptionSuccess = true
            subscriptionSuccess.value = true
        }
    }
}
