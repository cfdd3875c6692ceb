/*
 * Shows a list of display languages fetched from a localization settings service, lets the user
 * pick one, and saves the choice to the account before restarting the app. onCreate injects
 * dependencies and subscribes to the ViewModel's list, update-result and failure streams;
 * onViewCreated then fills the labels and starts the first fetch. A tap on a list item moves the
 * isSelected flag and stores the item in the ViewModel's languageCurrentSelected. Save reads that
 * selection, asks for confirmation, and sends an account update. On success the new code goes to
 * Preference and the app restarts at SplashActivity.
 */
package com.galraro.parentportallite.android.features.multilanguages

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.galraro.parentportallite.android.BuildConfig
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.observe
import com.galraro.parentportallite.android.core.extension.observeFailure
import com.galraro.parentportallite.android.core.extension.setSafeOnClickListener
import com.galraro.parentportallite.android.core.navigation.Navigator
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.features.districts.adapter.MultiLanguageListAdapter
import com.galraro.parentportallite.android.features.multilanguages.failure.MultilanguagesFailure
import com.galraro.parentportallite.android.features.multilanguages.service.MultiLanguage
import com.galraro.parentportallite.android.features.multilanguages.service.MultiLanguagesParams
import com.galraro.parentportallite.android.features.multilanguages.viewmodel.MultiLanguagesViewModel
import com.galraro.parentportallite.android.features.settings.entity.AccountSetting
import com.galraro.parentportallite.android.features.settings.service.AccountSettingsParams
import com.galraro.parentportallite.android.features.splash.SplashActivity
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.VersionCode
import com.galraro.parentportallite.android.shared.firebase.Analytics

import kotlinx.android.synthetic.main.fragment_setting_language_list.*

import javax.inject.Inject

/**
 * Screen texts come from the language cache by key, so labels follow the app's current language
 * rather than fixed string resources.
 */
class MultiLanguagesSettingFragment : BaseFragment()
{

    override fun layoutId() = R.layout.fragment_setting_language_list

    @Inject
    lateinit var navigator                  : Navigator

    @Inject
    lateinit var multiLanguageListAdapter   : MultiLanguageListAdapter

    @Inject
    lateinit var preference                 : Preference

    /**
     * The ViewModel holds the list request, the account update and the currently chosen language,
     * so the selection survives as long as the ViewModel does.
     */
    private lateinit var multiLanguagesViewModel    : MultiLanguagesViewModel

    /**
     * This handler is used only to schedule the end of the swipe-refresh spinner.
     */
    private lateinit var mHandler                   : Handler

    /**
     * This is set on each fetch, and only when an activity is attached; it is read only inside
     * that same fetch.
     */
    private lateinit var currentVersion        : String

    /**
     * A new runnable replaces this field on every pull-to-refresh.
     */
    private lateinit var mRunnable: Runnable

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Injection must run before the ViewModel lookup and before any observer fires, because
        // the handlers use the injected adapter and preference.
        appComponent.inject(this)
        // The three subscriptions send list results, update results and failures to the handlers
        // below, so every network outcome reaches the UI through them.
        multiLanguagesViewModel    = ViewModelProviders.of(this, viewModelFactory)[MultiLanguagesViewModel::class.java].apply {

            observe (multiLanguageList, ::handleGetMultiLanguagesSuccess)
            observe (updateAccountLanguagesSuccess, this@MultiLanguagesSettingFragment::handleUpdateAccountLanguagesSuccess)

            observeFailure (failure, ::handleFailure)
        }

        // A no-argument Handler binds to the current thread's Looper, which is the main thread in
        // onCreate, so the delayed runnable can touch views.
        mHandler = Handler()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTextForLayout()

        // This runs after the view exists because it reads synthetic view references and starts
        // the first language request.
        initializeView()


        swipeRefreshListAction()

        Analytics.setCurrentScreen(activity, "screen_language")

    }


    override fun onDestroy()
    {
        // The ViewModel's dispose is called before super so its work is released while the
        // fragment is still being torn down.
        multiLanguagesViewModel.dispose()
        super.onDestroy()
    }

    private fun setTextForLayout ()
    {
        settingLanguageTitle.text                   = getTextFromLanguageCache("settings_language")
        saveSettingLanguageAction.text              = getTextFromLanguageCache("general_save")
        settingLanguageNoDataMessage.text           = getTextFromLanguageCache("settings_language_message_empty")

    }

    private fun initializeView()
    {
        getListLanguageFromServer()

        settingLanguageBack.setSafeOnClickListener {

            backToActivity ()
        }

        saveSettingLanguageAction.setSafeOnClickListener {
            // With no attached activity, a tap on Save does nothing.
            activity?.let { activityContext ->

                if (multiLanguagesViewModel.languageCurrentSelected.code != null){
                    // The comparison ignores case, so "EN" against a stored "en" counts as
                    // unchanged; the screen just closes with no request and no restart.
                    if (preference.currentLanguage.equals( multiLanguagesViewModel.languageCurrentSelected.code, ignoreCase = true )){

                        activityContext.finish()

                    } else {
                        // An empty code skips the dialog, so nothing is sent.
                        if (!multiLanguagesViewModel.languageCurrentSelected.code.isNullOrEmpty()){

                            val titleDialog         = getTextFromLanguageCache("settings_language_restart_required_message")
                            val messageDialog       = getTextFromLanguageCache("settings_language_restart_required_confirm")
                            val positiveButton      = getTextFromLanguageCache("general_restart")
                            val negativeButton      = getTextFromLanguageCache("general_cancel")

                            MaterialDialog.Builder(activityContext)
                                .title(messageDialog)
                                .content(titleDialog)
                                .positiveText(positiveButton)
                                .negativeText(negativeButton)
                                .onPositive { dialog, _ ->

                                    val languageCode    = multiLanguagesViewModel.languageCurrentSelected.code
                                    // The code is read again when the user confirms. The update
                                    // goes out with the literal "PPL", the stored email and the
                                    // stored unit, and its result arrives in
                                    // handleUpdateAccountLanguagesSuccess.
                                    multiLanguagesViewModel.updateSettingLanguage (AccountSettingsParams("PPL", preference.email, languageCode, preference.currentUnit))
                                    dialog.dismiss()
                                }
                                .onNegative { dialog, _ -> dialog.dismiss() }
                                .show()
                        }
                    }
                }
            }

        }
    }

    /*--------------------------------------------------------------------------------------------*/
    /*------------------------------------- GET MULTILANGUAGE ------------------------------------*/
    /*--------------------------------------------------------------------------------------------*/
    private fun getListLanguageFromServer()
    {
        // The spinner is hidden later by the success handler, by a handled failure, or by the else
        // branch below.
        showProgress()

        activity?.let { activityContext ->

            currentVersion               = VersionCode.getCurrentVersion(activityContext)  // app version
            val envName: String?            = preference.envName        // environment name


           // The request is sent only when both the app version and the environment name are
           // non-empty; otherwise the spinner is hidden.
           if ( currentVersion.isNotEmpty() && !envName.isNullOrEmpty()){

               // For example, version "2.1.0" with environment "prod" sends one request to the
               // build-configured localization URL carrying those two values.
               multiLanguagesViewModel.getMultiLanguages(
                   MultiLanguagesParams(
                       urlLink                        = BuildConfig.LOCALIZATION_SETTINGS_URL,
                       environment                    = envName,
                       version                        = currentVersion
                   )
               )
           } else {
               hideProgress()
           }
        }

    }

    private fun swipeRefreshListAction()
    {
        settingLanguageSwipeList.setOnRefreshListener {

            // Each pull starts a new fetch, which reuses the same progress indicator as the first
            // load.
            getListLanguageFromServer()

            // stop the refresh indicator after a short delay
            mRunnable = Runnable {

                // The check skips the reset if the view is already gone when the runnable fires.
                settingLanguageSwipeList?.let {
                    settingLanguageSwipeList.isRefreshing = false
                }

            }

            // The refresh circle is cleared after 1000 ms, whether or not the response has arrived
            // yet.
            mHandler.postDelayed(mRunnable, 1000)
        }
    }

    /*--------------------------------------------------------------------------------------------*/
    /*--------------------------------------- LOAD ALL LIST --------------------------------------*/
    /*--------------------------------------------------------------------------------------------*/
    private fun handleGetMultiLanguagesSuccess(multiLanguages: List<MultiLanguage>?)
    {
        when{
            // A null or empty result clears the adapter and shows the empty message instead of the
            // list.
            multiLanguages.isNullOrEmpty() -> {

                multiLanguageListAdapter.collection  = emptyList()
                settingLanguageList.visibility       = View.GONE
                settingLanguageEmpty.visibility      = View.VISIBLE

            }

            else -> {

                settingLanguageList.visibility       = View.VISIBLE
                settingLanguageEmpty.visibility      = View.GONE

                // The result is copied into a mutable list, so the click handler can flip
                // isSelected on the adapter's own items.
                multiLanguageListAdapter.collection  = multiLanguages.toMutableList()

                // The layout manager and adapter are set again on every successful load, including
                // after a refresh.
                settingLanguageList.layoutManager    = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                settingLanguageList.adapter          = multiLanguageListAdapter

                // The click handler is attached only once data exists, so taps are handled only on
                // a loaded list.
                clickMultiLanguageItem()

            }
        }


        // Both branches end here, so the spinner is hidden whether the list is full or empty.
        hideProgress()
    }

    private fun clickMultiLanguageItem ()
    {
        // Tapping the language that is already selected does nothing, because the codes are equal.
        multiLanguageListAdapter.clickListener = { languageSelected: MultiLanguage ->

            if (multiLanguagesViewModel.languageCurrentSelected.code != languageSelected.code){

                //loop unselected the current selected language
                multiLanguageListAdapter.collection.map {

                    // The old item is unmarked only if the stored selection still has isSelected
                    // set. For example, with "en" selected and "fr" tapped, the "en" item becomes
                    // false and the "fr" item becomes true.
                    if (multiLanguagesViewModel.languageCurrentSelected.code == it.code && multiLanguagesViewModel.languageCurrentSelected.isSelected){

                        it.isSelected = false
                    }
                    else if (languageSelected.code === it.code && !it.isSelected){

                        it.isSelected = true
                    }
                }

                // Storing the tapped item here is what Save reads later.
                multiLanguagesViewModel.languageCurrentSelected = languageSelected
                // The whole list is redrawn so both the old and the new checkmark update.
                multiLanguageListAdapter.notifyDataSetChanged()
            }
        }
    }



    /*--------------------------------------------------------------------------------------------*/
    /*-------------------------------------- UPDATE SETTINGS -------------------------------------*/
    /*--------------------------------------------------------------------------------------------*/
    private fun handleUpdateAccountLanguagesSuccess(account: AccountSetting?)
    {
        // The returned account is logged at error level, even on success.
        Log.e("AccountSetting", account.toString())

        // A null account or a blank language keeps the old Preference value, yet the restart below
        // still happens.
        if (account != null){

            //save new language
            if (!account.language.isNullOrEmpty()) {
                preference.currentLanguage = account.language.toString()
            }

        }

        activity?.let { activityContext ->

            activityContext.finish()
            // CLEAR_TASK together with NEW_TASK removes the whole task stack, so the app restarts
            // from SplashActivity and loads texts in the new language.
            activityContext.startActivity(Intent(activityContext, SplashActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK) })

        }

    }


    private fun handleFailure(failure: Failure?)
    {
        // Failure types not listed here are ignored, and the spinner stays as it was.
        when (failure)
        {
            is MultilanguagesFailure.GetAllMultilanguagesFailed -> {

                // A failed list load hides the spinner and shows the empty state before the
                // warning.
                renderGetAllEmpty()
                showWarningNoNetworkConnection ()

            }

            is MultilanguagesFailure.UpdateAccountLanguageFailed -> {

                // A failed update only warns; the dialog is already closed and the stored language
                // is unchanged.
                showWarningNoNetworkConnection ()
            }
            is Failure.NetworkConnection        -> { hideProgress(); showWarningNoNetworkConnection () } // no Internet connection
        }

    }

    /**
     * This clears the adapter as well as the views, so a later tap cannot act on stale items.
     */
    private fun renderGetAllEmpty()
    {
        hideProgress()

        settingLanguageList.visibility       = View.GONE
        settingLanguageEmpty.visibility      = View.VISIBLE

        multiLanguageListAdapter.collection = emptyList()
    }

    private fun showProgress()
    {
        // One loading view serves both the first load and every refresh.
        settingLanguageLoading.visibility = View.VISIBLE
    }

    private fun hideProgress()
    {
        settingLanguageLoading.visibility = View.GONE
    }

    override fun onResume()
    {
        super.onResume()
    }
}
