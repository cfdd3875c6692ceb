/*
 * Shows whether a newer app version is available and offers a store link to update. On creation
 * the fragment subscribes to the view model's result and failure streams. If both the installed
 * version and the preference's envName are non-empty, it then asks the view model to run the
 * check. When the view is created it fills the labels, shows a loading panel and wires the
 * buttons. A later success or failure callback hides the loading panel and switches between the
 * update panel and the current-version panel, and onDestroy disposes the view model.
 */
package com.galraro.parentportallite.android.features.checkingUpdateSetting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.galraro.parentportallite.android.BuildConfig
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.observe
import com.galraro.parentportallite.android.core.extension.observeFailure
import com.galraro.parentportallite.android.core.extension.setSafeOnClickListener
import com.galraro.parentportallite.android.core.navigation.Navigator
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.features.checkingUpdateSetting.viewmodel.CheckingViewModel
import com.galraro.parentportallite.android.features.login.entity.VersionCheckingEntity
import com.galraro.parentportallite.android.features.login.failure.AuthenFailure
import com.galraro.parentportallite.android.features.login.service.VersionCheckingParams
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.VersionCode
import com.galraro.parentportallite.android.shared.firebase.Analytics

import javax.inject.Inject

class CheckingUpdateSettingFragment : BaseFragment() {

    /**
     * Source of envName, which both gates the version check and is sent as the last parameter of
     * the request.
     */
    @Inject
    lateinit var preference: Preference
    @Inject lateinit var navigator: Navigator
    private lateinit var checkingViewModel: CheckingViewModel
    /**
     * Installed version string, assigned in onCreate from VersionCode and shown by
     * showUICurrentVersion.
     */
    private lateinit var currentVersion: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)

        // Results arrive through statusVersionChecking and errors through failure, and both
        // handlers hide the loading panel.
        checkingViewModel = ViewModelProviders.of(this, viewModelFactory).get(CheckingViewModel::class.java).apply {
            observe(statusVersionChecking, this@CheckingUpdateSettingFragment::handleGetVersionCheckingSuccess)
            observeFailure(failure, ::handleFailure)
        }

        activity?.apply {
            currentVersion = VersionCode.getCurrentVersion(this)
            val url = preference.envName

            // The request is skipped when either value is empty; initializeView checks the same
            // two values and then shows the current version itself.
            if (currentVersion.isNotEmpty() && url.isNotEmpty()) {
                val param = VersionCheckingParams(
                    BuildConfig.VERSION_CHECK_SETTINGS_URL,
                    currentVersion,url
                )
                checkingViewModel.getVersionChecking(param)
            }
        }
    }

    override fun onDestroy() {
        // Disposes the view model before the base class tears the fragment down.
        checkingViewModel.dispose()
        super.onDestroy()
    }

    /**
     * Chooses a panel by status, ignoring case. For example, "OPTIONAL" shows the update panel
     * with storeVersion and "none" shows the current version, while a null entity, an empty status
     * or any other value only hides the loading panel.
     */
    private fun handleGetVersionCheckingSuccess(data: VersionCheckingEntity?) {
        hideProgress()
        data?.apply {
            if (!this.status.isNullOrEmpty()) {
                if (this.status.equals("Optional", true)) {
                    requireView().findViewById<LinearLayout>(R.id.checkingUpdateCurrentVersionMain).visibility =
                        View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.checkUpdateMain).visibility = View.VISIBLE

                    // The label is looked up by key in the language cache and joined to the store
                    // version with a space.
                    requireView().findViewById<TextView>(R.id.checkingUpdateVersion).text =
                        getTextFromLanguageCache("update_version_version") + " " + this.storeVersion
                } else if (this.status.equals("None", true)) {
                    showUICurrentVersion()
                }
            }
        }
    }

    private fun handleFailure(failure: Failure?) {
        hideProgress()
        // Only this failure type is logged, but every failure falls back to showing the installed
        // version.
        if (failure is AuthenFailure.VersionCheckingFailure) {
            Log.e("handleFailure", "VersionCheckingFailure")
        }
        showUICurrentVersion()

    }

    /**
     * Hides the update panel, shows the current-version panel and writes the label followed by
     * currentVersion into it.
     */
    private fun showUICurrentVersion() {
        requireView().findViewById<LinearLayout>(R.id.checkingUpdateCurrentVersionMain).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.checkUpdateMain).visibility = View.GONE

        requireView().findViewById<TextView>(R.id.checkingUpdateCurrentVersion).text =
            "${getTextFromLanguageCache("update_version_version")} $currentVersion"
    }

    override fun layoutId(): Int = R.layout.fragment_checking_update_setting


    /**
     * Runs after onCreate, so currentVersion is already set when initializeView reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()
        Analytics.setCurrentScreen(activity, "screen_version")
    }

    /**
     * Fills each static label from the language cache by key.
     */
    private fun setTextForLayout() {
        requireView().findViewById<TextView>(R.id.checkingUpdateSettingTxt).text =
            getTextFromLanguageCache("checking_update_title")

        requireView().findViewById<TextView>(R.id.checkingUpdateMessage).text =
            getTextFromLanguageCache("update_version_update_message")

        requireView().findViewById<Button>(R.id.updateCheckingButton).text =
            getTextFromLanguageCache("general_update_now")

        requireView().findViewById<TextView>(R.id.checkingUpdateCurrentVersionTitle).text =
            getTextFromLanguageCache("update_version_up_to_date_message")
    }

    private fun initializeView() {
        // The loading view stays visible until a success or failure handler hides it. When no
        // check can run, it is hidden at once and the installed version is shown.
        showProgress()
        if (currentVersion.isEmpty() || preference.envName.isEmpty()) {
            hideProgress()
            showUICurrentVersion()
        }
        requireView().findViewById<LinearLayout>(R.id.checkingUpdateBackSetting).setSafeOnClickListener {
            activity?.apply {
                backToActivity()
            }
        }

        // Opens this package's listing through the market URI scheme first; if no app handles it,
        // ActivityNotFoundException leads to the web listing instead.
        requireView().findViewById<Button>(R.id.updateCheckingButton).setSafeOnClickListener {
            activity?.let {
                val appPackageName = it.packageName
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    // No store app installed: open the store page in a browser instead
                    startActivity(
                        Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }
                // Calls backToActivity once either store intent has been started, so the screen is
                // left after the hand-off.
                backToActivity()
            }
        }
    }

    /**
     * The loading panel is shown by initializeView and hidden by both result handlers.
     */
    private fun showProgress() {
        requireView().findViewById<LinearLayout>(R.id.checkingUpdateLoading).visibility = View.VISIBLE
    }

    private fun hideProgress() {
        requireView().findViewById<LinearLayout>(R.id.checkingUpdateLoading).visibility = View.GONE
    }

    /**
     * Adds nothing beyond the base class's onResume.
     */
    override fun onResume() {
        super.onResume()
    }
}
