/*
 * Runs the settings screen: it shows the signed-in profile's name and email, the chosen language
 * and unit, and the app version, and each row tap opens another screen through the Navigator.
 * Dependencies are injected in onCreate, which also attaches the view model observers and loads
 * the profile from Realm by the stored email; onViewCreated then fills the layout. While started,
 * the fragment is registered on EventBus and handles sticky profile and update-check events,
 * removing each once handled. Logout cancels notifications, clears local session data directly or
 * after the view model's unsubscription result, and then opens login and finishes the activity.
 */
package com.galraro.parentportallite.android.features.settings

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.getAppContext
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.observe
import com.galraro.parentportallite.android.core.extension.observeFailure
import com.galraro.parentportallite.android.core.extension.setSafeOnClickListener
import com.galraro.parentportallite.android.core.navigation.Navigator
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.features.checkingUpdateSetting.event.CheckingUpdateEvent
import com.galraro.parentportallite.android.features.login.entity.Profile
import com.galraro.parentportallite.android.features.login.service.ProfileDao
import com.galraro.parentportallite.android.features.notification.failure.SubscriptionFailure
import com.galraro.parentportallite.android.features.profile.eventbus.ProfileEvent
import com.galraro.parentportallite.android.features.settings.viewmodel.SettingViewModel
import com.galraro.parentportallite.android.shared.AppToken
import com.galraro.parentportallite.android.shared.Device
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.VersionCode
import com.galraro.parentportallite.android.shared.firebase.Analytics
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_setting.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingFragment : BaseFragment() {

    @Inject
    lateinit var realm: Realm

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var device: Device

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var appToken: AppToken

    override fun layoutId(): Int = R.layout.fragment_setting

    /**
     * Stays null when no stored profile matches the saved email; the profile labels and the
     * profile edit tap are then skipped.
     */
    private var profile : Profile? = null

    private lateinit var settingViewModel: SettingViewModel

    private val mCompositeDisposable = CompositeDisposable()


    companion object {
        const val TAG = "SettingFragment"

        fun newInstance() = SettingFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the view model lookup and the Realm read below, because reading an
        // uninitialized lateinit field throws.
        appComponent.inject(this)

        settingViewModel = ViewModelProviders.of(this, viewModelFactory)[SettingViewModel::class.java]
        observe(settingViewModel.unsubscriptionSuccess, ::handleUnsubscriptionSuccess)
        observeFailure(settingViewModel.failure, ::handleFailure)

        // Read once here, before onViewCreated calls initializeView, which depends on it.
        profile = ProfileDao.getProfile(realm, preference.email)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every setter below calls requireView, so they can only run once the view exists, as they
        // do here.
        setTextForLayout()
          initializeView()
        setLanguageValue()
        setUnitValue()
        setupVersionCode()

        Analytics.setCurrentScreen(activity, "screen_setting")
    }

    private fun setUnitValue() {
        // An empty stored unit falls back to IMPERIAL, and any value other than METRIC shows the
        // imperial label. For example, METRIC gives the metric text followed by the lowercased
        // short kilometers text in parentheses.
        val cUnit = if(preference.currentUnit.isNotEmpty()) preference.currentUnit else "IMPERIAL"
        requireView().currentUnit.text = if(cUnit != "METRIC"){
           "${multiLanguageHelper.getTextFromLanguageCache("general_imperial")} " +
                    "(${multiLanguageHelper.getTextFromLanguageCache("general_miles").toLowerCase(Locale.ROOT)})"
        }else{
            "${multiLanguageHelper.getTextFromLanguageCache("general_metric")} " +
                    "(${multiLanguageHelper.getTextFromLanguageCache("general_short_kilometers").toLowerCase(Locale.ROOT)})"
        }
    }

    private fun setLanguageValue() {
        // An empty stored language falls back to en. For example, "fr" gives "français", which
        // capitalize turns into "Français".
        val cLanguage = if(preference.currentLanguage.isNotEmpty()) preference.currentLanguage else "en"
        // language name shown in its own language
        val languageDisplayName = Locale(cLanguage).getDisplayName(Locale(cLanguage)).capitalize()
         requireView().currentLanguage.text = languageDisplayName
    }

    private fun setTextForLayout() {
        // Every label text is looked up in the language cache by key, so the screen follows the
        // selected language.
        requireView().settingsTitle.text = getTextFromLanguageCache("settings_title")
        requireView().changePasswordSetting.text = getTextFromLanguageCache("settings_change_password")
        requireView().settingsNotification.text = getTextFromLanguageCache("settings_notification")
        requireView().settingsLanguageTxt.text = getTextFromLanguageCache("settings_language")
        requireView().checkForUpdateTxt.text = getTextFromLanguageCache("update_version_version")
        requireView().settingsUnitTxt.text = getTextFromLanguageCache("general_units")
        requireView().settingsFaqTxt.text = getTextFromLanguageCache("settings_faq")
        requireView().tvHomeSettingsLogout.text = getTextFromLanguageCache("settings_log_out")
    }


    override fun onDestroy() {
        // The view model and the local disposables are released here, before the base class
        // teardown.
        settingViewModel.dispose()
        mCompositeDisposable.clear()
        super.onDestroy()
    }

    private fun initializeView() {
        if(profile != null){
            var givenName = String.empty()
            var familyName = String.empty()
            // Each name part is trimmed only when present; a missing part stays empty. For
            // example, given " Ann " and no family name, the label reads "Ann " with a trailing
            // space.
            if(!profile?.getGivenName().isNullOrEmpty()){
                givenName = profile?.getGivenName()!!.trim()
            }
            if(!profile?.getFamilyName().isNullOrEmpty()){
                familyName = profile?.getFamilyName()!!.trim()
            }
            requireView().profileUserName.text = givenName.plus(" ").plus(familyName)
            requireView().profileEmail.text = profile?.getEmail()
        }

        requireView().changePasswordSetting.setOnClickListener {
            navigator.showResetPassword(getAppContext(), true)
        }

        requireView().profileEdit.setOnClickListener{
            // The tap does nothing when no profile was loaded.
            profile?.let {
                navigator.showProfileUser(getAppContext())
            }
        }

        requireView().settingsNotification.setOnClickListener{
            getAppContext()?.let {
                navigator.showNotificationSetting(getAppContext())
            }
        }

        requireView().tvHomeSettingsLogout.setSafeOnClickListener{
            logout()
        }

        requireView().settingsCheckForUpdate.setSafeOnClickListener{
            getAppContext()?.let {
                navigator.showCheckingUpdateSetting(getAppContext())
            }
        }

        requireView().settingsLanguage.setSafeOnClickListener{
            getAppContext()?.let {
                navigator.showMultiLanguagesSetting(getAppContext())
            }
        }

        requireView().settingsUnit.setSafeOnClickListener {
            // Unlike the other rows, this one passes the fragment's own context to the navigator.
            context?.let {
                navigator.showMeasurementSetting(it)
            }
        }
    }

    private fun enableChangePassword(): Boolean {
        return preference.isLegacySignIn() || preference.isKeycloakSignIn()
    }

    private fun setupVersionCode() {
        val envName = preference.envName
        preference.envEndpoint
        val isDefault = preference.isEnvDefault
        // The !! throws if the fragment is detached; here it runs from onViewCreated, while
        // attached.
        val version = VersionCode.getVersionInfo(activity!!)

        // the environment name is appended for non-default environments
       val finalVersion = if (!isDefault){
            // For example, version "1.2.0" in a non-default environment named "staging" gives
            // "1.2.0 staging".
            version.plus(" ").plus(envName)
        }
        else{
            version
        }

        requireView().versionCode.text = finalVersion
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onProfileUpdateEvent(event: ProfileEvent) {
        // Because the subscription is sticky, an event posted while the screen was stopped is
        // still delivered when onStart registers again.
        Log.e("MoveWhereMyBus", "event = $event")
        when (event.status) {
            // Status 1005 reloads the profile from Realm before refreshing the labels, while 1006
            // only redraws the profile already held. Neither branch trims the names the way
            // initializeView does, and other statuses change nothing.
            1005 -> {
                profile = ProfileDao.getProfile(realm, preference.email)
                if (profile != null) {
                    requireView().profileUserName.text = profile?.getGivenName().orEmpty()
                        .plus(" ").plus(profile?.getFamilyName().orEmpty())
                    requireView().profileEmail.text = profile?.getEmail()
                }

            }
            1006 -> {
                if(profile != null){
                    requireView().profileUserName.text = profile?.getGivenName().orEmpty()
                        .plus(" ").plus(profile?.getFamilyName().orEmpty())
                    requireView().profileEmail.text = profile?.getEmail()
                }
            }
        }

        // Removes the delivered event and then any ProfileEvent still held as sticky, so the same
        // update is not handled again at the next registration.
        EventBus.getDefault().removeStickyEvent(event)
        EventBus.getDefault().getStickyEvent(ProfileEvent::class.java)?.apply {
            EventBus.getDefault().removeStickyEvent(this)
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onVehicleEvent(event: CheckingUpdateEvent) {
        Log.e("VehicleEvent", "event = $event")

        // Only status 1 shows the badge; no status hides it here.
        if (event.status == 1) {
            requireView().settingsCheckForUpdateBadge.visibility = View.VISIBLE
        }


        EventBus.getDefault().removeStickyEvent(event)
        // Clears any remaining sticky CheckingUpdateEvent so it is not shown again after the next
        // onStart.
        EventBus.getDefault().getStickyEvent(CheckingUpdateEvent::class.java)?.apply {
            EventBus.getDefault().removeStickyEvent(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop. The unit is refreshed here so a change made on the
        // measurement screen shows on return.
        EventBus.getDefault().register(this)
        setUnitValue()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun handleFailure(failure: Failure?) {
        // Every failure logs the same message and still clears the session, so local logout
        // completes even when unsubscription fails.
        hideProgress()
        when (failure) {
            is SubscriptionFailure.UnSubscriptionFailed -> {
                Log.d("UnSubscriptionFailed", "UnSubscriptionFailed")
            }

            else -> Log.d("UnSubscriptionFailed", "UnSubscriptionFailed")
        }

        cleanCache()
    }

    private fun handleUnsubscriptionSuccess(success: Boolean?) {
        // Any non-null result, true or false, clears the session; a null value is ignored.
        success?.let {
            cleanCache()
        }
    }

    private fun cleanCache() {
        hideProgress()

        // Runs only while attached to an activity. It resets the stored login state, profile id,
        // email, subscription flags, access token and selected tab, deletes the stored profile
        // from Realm, and then clears the remaining settings.
        activity?.let {
            device.clearAccounts()
            preference.profileId = String.empty()
            preference.isLoggedIn = false
            preference.email = String.empty()

            ProfileDao.deleteProfile(realm)

            preference.isSubscriptionSuccess = false
            preference.isSubscriptionRequesting = false

            appToken.accessToken = String.empty()
            preference.tabIsSelected = String.empty()

            // clear setting
            preference.clearSetting()
        }
    }

    private fun logout() {
        // The whole logout is skipped when the fragment is detached.
        activity?.let {
            // dismiss all notifications
            val notificationManager =
                it.applicationContext.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager
            notificationManager.cancelAll()
            // When a subscription exists, clearing waits for the view model's success or failure
            // callback. Otherwise it happens at once.
            if (preference.isSubscriptionSuccess) {
                settingViewModel.unsubscription(it)
            } else {
                cleanCache()
            }

            if (preference.isSamlSignIn()) {
                // SAML sign-ins also get a remote logout through the view model.
                settingViewModel.logOutSaml()
            }

            // Navigation does not wait for unsubscription or SAML logout to finish.
            navigateToLogin()
            // Set again here so the logged-out flag is false even when cleanCache is still waiting
            // on the unsubscription result.
            preference.isLoggedIn = false
        }
    }

    fun navigateToLogin() {
        activity?.let {
            navigator.showLogin(it)
            // Finishing the activity keeps Back from returning to the settings screen after login
            // opens.
            it.finish()
        }
    }

    private fun hideProgress() {
        // Called from both result paths so the loading indicator is hidden whether unsubscription
        // succeeds or fails.
        requireView().settingLoading.visibility = View.GONE
    }

}
