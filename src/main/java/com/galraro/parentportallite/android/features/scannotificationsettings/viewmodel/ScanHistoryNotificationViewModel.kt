/*
 * Loads a parent's scan history notification subscriptions and switches single subscriptions on or
 * off, publishing the results through LiveData. Loading first reads the profile from the local
 * database on the UI executor; if that fails, it refetches the profile from the network on the
 * async executor. Either profile result then goes through the same success handler, which requests
 * the notification list. All failures from the network profile fetch, the list fetch and the
 * toggles go to the base class's handleFailure. The four use cases are initialised when the view
 * model is built and released together in dispose.
 */
package com.galraro.parentportallite.android.features.scannotificationsettings.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.ExecutorType
import com.galraro.parentportallite.android.core.platform.BaseViewModel
import com.galraro.parentportallite.android.features.geofences.entity.SubscriptionNotification
import com.galraro.parentportallite.android.features.login.entity.Profile
import com.galraro.parentportallite.android.features.login.usecase.GetProfileType
import com.galraro.parentportallite.android.features.login.usecase.GetProfileUseCase
import com.galraro.parentportallite.android.features.login.usecase.GetProfileUseCaseParams
import com.galraro.parentportallite.android.features.profile.eventbus.ProfileEvent
import com.galraro.parentportallite.android.features.scannotificationsettings.service.TurnOnOffScanHistoryParams
import com.galraro.parentportallite.android.features.scannotificationsettings.usecase.GetScanHistoryNotificationsUseCase
import com.galraro.parentportallite.android.features.scannotificationsettings.usecase.TurnOffScanHistoryNotificationUseCase
import com.galraro.parentportallite.android.features.scannotificationsettings.usecase.TurnOnScanHistoryNotificationUseCase
import com.galraro.parentportallite.android.shared.Preference
import org.greenrobot.eventbus.EventBus
import java.net.URLEncoder
import javax.inject.Inject

class ScanHistoryNotificationViewModel  @Inject constructor(
    private val getScanHistoryNotificationsUseCase: GetScanHistoryNotificationsUseCase,
    private val turnOffScanHistoryNotificationUseCase: TurnOffScanHistoryNotificationUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val turnOnScanHistoryNotificationUseCase: TurnOnScanHistoryNotificationUseCase,
    private val preference: Preference
) : BaseViewModel() {

    /**
     * Holds the last fetched list, already sorted by student name; it is replaced as a whole on
     * each successful load.
     */
    var scanHistoryNotificationList = MutableLiveData<List<SubscriptionNotification>>()
    /**
     * Set only by a valid profile with a non-empty email, so it stays null until a list request
     * has actually been sent.
     */
    var profile: Profile? = null

    init {
        getScanHistoryNotificationsUseCase.init()
        turnOffScanHistoryNotificationUseCase.init()
        getProfileUseCase.init()
        turnOnScanHistoryNotificationUseCase.init()
    }


    /**
     * Releases the same four use cases that init prepared, so none of them should be invoked after
     * this call.
     */
    public override fun dispose() {
        getScanHistoryNotificationsUseCase.dispose()
        turnOffScanHistoryNotificationUseCase.dispose()
        getProfileUseCase.dispose()
        turnOnScanHistoryNotificationUseCase.dispose()
    }

    /**
     * The progress callback runs before any lookup, so the caller hides it from the LiveData
     * observers or from handleFailure.
     */
    fun getScanHistoryNotifications(showProgress: () -> Unit) {
        showProgress.invoke()
        val getLocalProfileParams = GetProfileUseCaseParams(GetProfileType.DATABASE, preference.email)
        getProfileUseCase(getLocalProfileParams, ExecutorType.UI) {
            it.either(::handleGetLocalProfileFailure, ::handleGetProfileSuccess)
        }
    }

    /**
     * The local failure is not reported; a network fetch replaces it, and only that fetch's
     * failure reaches handleFailure.
     */
    internal fun handleGetLocalProfileFailure(failure: Failure) {
        val getProfileParams = GetProfileUseCaseParams(GetProfileType.NETWORK, preference.email)
        getProfileUseCase(getProfileParams, ExecutorType.ASYNC) {
            it.either(::handleFailure, ::handleGetProfileSuccess)
        }
    }

    internal fun handleGetProfileSuccess(profile: Profile) {
        // An invalid profile, or one with an empty email, ends the flow here: nothing is fetched
        // and no failure is posted.
        if (profile.isValid() && profile.getEmail().isNotEmpty()) {
            this.profile = profile
            // The email is URL-encoded as UTF-8 before being passed on, so characters such as "@"
            // or "+" become percent-escapes.
            getScanHistoryNotificationsUseCase(URLEncoder.encode(profile.getEmail(), "UTF-8")) {
                it.either(::handleFailure, ::handleGetScanHistoryNotificationsSuccess)
            }
            // The sticky post keeps the event for subscribers that register later; it is sent when
            // the list request is made, without waiting for its result.
            EventBus.getDefault().postSticky(ProfileEvent(1005))
        }
    }

    internal fun handleGetScanHistoryNotificationsSuccess(scanHistoryNotifications: List<SubscriptionNotification>) {
        // The key is upper-cased "first last", so sorting ignores case; a null name part appears
        // in the key as the text "null".
        scanHistoryNotificationList.value =   scanHistoryNotifications.sortedBy {
            "${it.studentFirstName?.toUpperCase()} ${it.studentLastName?.toUpperCase()}"
        }
    }


    // To turn off particular items
    var turnOffScanHistoryNotificationSuccess = MutableLiveData<SubscriptionNotification>()
    /**
     * The params go to the use case unchanged, and only a successful result updates the LiveData
     * below.
     */
    fun turnOffScanHistoryNotification(paramsOff:TurnOnOffScanHistoryParams) {
        turnOffScanHistoryNotificationUseCase(paramsOff) {
            it.either(::handleFailure, ::handTurnOffScanHistoryNotificationSuccess)
        }
    }

    internal fun handTurnOffScanHistoryNotificationSuccess(subscriptionNotification: SubscriptionNotification) {
        turnOffScanHistoryNotificationSuccess.value =subscriptionNotification
    }

    // To turn on particular items
    var turnOnScanHistoryNotificationSuccess = MutableLiveData<SubscriptionNotification>()
    /**
     * Same flow as turning off, but it uses the turn-on use case and posts to its own LiveData.
     */
    fun turnOnScanHistoryNotification(paramsOff:TurnOnOffScanHistoryParams) {
        turnOnScanHistoryNotificationUseCase(paramsOff) {
            it.either(::handleFailure, ::handTurnOnScanHistoryNotificationSuccess)
        }
    }

    internal fun handTurnOnScanHistoryNotificationSuccess(subscriptionNotification: SubscriptionNotification) {
        turnOnScanHistoryNotificationSuccess.value =subscriptionNotification
    }

}
