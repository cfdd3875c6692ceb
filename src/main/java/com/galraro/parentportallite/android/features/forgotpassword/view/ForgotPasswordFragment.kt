/*
 * Shows a form that asks for a password-reset email and reacts to the result. onCreate injects
 * dependencies, gets the view model and subscribes to its success and failure results before any
 * request can be sent. onViewCreated fills the labels from the language cache and wires the
 * buttons; submit validates the email and sends ForgotPasswordParams to the view model. A success
 * swaps the form for a confirmation layout and sets isRequestSuccess, which decides how leaving
 * the screen behaves. When opened from the login page with neither sign-in mode active, the form
 * is shown disabled with a message.
 */
package com.galraro.parentportallite.android.features.forgotpassword.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.observe
import com.galraro.parentportallite.android.core.extension.observeFailure
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.features.forgotpassword.failure.ForgotPasswordFailure
import com.galraro.parentportallite.android.features.forgotpassword.service.ForgotPasswordParams
import com.galraro.parentportallite.android.features.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.firebase.Analytics
import com.galraro.parentportallite.android.ui.view.BaseInput

import kotlinx.android.synthetic.main.fragment_forgot_password.*

import java.util.Locale

import javax.inject.Inject

class ForgotPasswordFragment : BaseFragment() {
    /**
     * Read from the activity's intent in initializeView; it gates both the email prefill and
     * renderDisabledFeature.
     */
    private var isLoginPage = false
    /**
     * Set on the first success result and never reset, even by "send another", so from then on
     * leaving returns RESULT_OK.
     */
    private var isRequestSuccess = false

    @Inject
    lateinit var preference: Preference
    @Inject
    lateinit override var viewModelFactory: ViewModelProvider.Factory
    private lateinit var forgotPasswordViewModel: ForgotPasswordViewModel

    override fun layoutId() = R.layout.fragment_forgot_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because the next line reads viewModelFactory.
        appComponent.inject(this)
        forgotPasswordViewModel = ViewModelProviders.of(this, viewModelFactory).get(ForgotPasswordViewModel::class.java)

        observe(forgotPasswordViewModel.success, ::renderForgotPasswordSuccess)
        observeFailure(forgotPasswordViewModel.failure, ::handleFailure)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()
        Analytics.setCurrentScreen(activity, "screen_forgot_password")
    }

    override fun onDestroy() {
        // The view model is disposed before the base teardown runs.
        forgotPasswordViewModel.dispose()
        super.onDestroy()
    }

    private fun setTextForLayout() {
        forgotPasswordTitle.text = getTextFromLanguageCache("forgot_password_description")
        forgotPasswordEmailTitle.text = getTextFromLanguageCache("sign_up_email")
        forgotPasswordSubmit.text = getTextFromLanguageCache("forgot_password_submit_button")
        forgotPasswordTvTitle.text = getTextFromLanguageCache("forgot_password_title")
        sendOtherForgotPassword.text = getTextFromLanguageCache("forgot_password_send_another")
        backForgotPasswordSuccess.text = getTextFromLanguageCache("forgot_password_ok")
        // The required-email message is passed first and the invalid-email message second.
        forgotPasswordEmailInput.setArrayError(arrayOf<CharSequence>(
                getTextFromLanguageCache("message_required_email"),
                getTextFromLanguageCache("error_email_invalid")
        ))
    }

    private fun initializeView() {
        activity?.let {
            // Falls back to false when the extra is absent, so the screen opens in plain
            // forgot-password mode.
            isLoginPage = it.intent.getBooleanExtra(ForgotPasswordActivity.IS_PAGE_LOGIN, false)
            if (isLoginPage) {
                // From the login page the stored email is prefilled and the title switches to the
                // change-password wording.
                forgotPasswordEmailInput.text = preference.email
                forgotPasswordTvTitle.text = getTextFromLanguageCache("forgot_password_change_password_title")
            }
        }
        forgotPasswordSubmit.setOnClickListener {
            val isValid = forgotPasswordEmailInput.validate()
            hideSoftInputKeyboard()
            when {
                !isValid -> forgotPasswordEmailInput.validate()
                else -> {
                    showProgress()
                    forgotPasswordViewModel.forgotPassword(ForgotPasswordParams(
                            email = forgotPasswordEmailInput.text.toLowerCase(Locale.ROOT).trim(),
                            clientId = if (preference.isKeycloakSignIn() || preference.isBuildForKeycloak()) "YOUR_KEYCLOAK_CLIENT_ID" else "YOUR_LEGACY_APP_KEY",
                            clientSecret = if (preference.isKeycloakSignIn() || preference.isBuildForKeycloak()) preference.keycloakClientSecret else "YOUR_LEGACY_CLIENT_SECRET",
                            grantType = "client_credentials",
                            scope = "Parent Portal Lite",
                            enableKeycloak = isEnableKeycloak()
                    ))
                }
            }
        }
        forgotBackLogin.setOnClickListener {
            backWhenRequestSuccessfully()
        }
        // Runs after the listeners are set, so it can still disable the submit button.
        renderDisabledFeature()
    }

    private fun handleFailure(failure: Failure?) {
        // Only these two failure types produce feedback. Any other failure just hides the spinner.
        when (failure) {
            is ForgotPasswordFailure.ForgotPasswordFailed -> renderFailure(getTextFromLanguageCache("forgot_password_error"))
            is Failure.NetworkConnection -> showWarningNoNetworkConnection()
        }
        hideProgress()
    }

    /**
     * isRequestSuccess is set even when account is null, but the layout only switches to the
     * confirmation view when account is non-null.
     */
    private fun renderForgotPasswordSuccess(account: String?) {
        isRequestSuccess = true
        hideProgress()
        account?.let { account ->
            layoutForgotPasswordFirst.visibility = View.GONE
            layoutForgotPasswordSuccess.visibility = View.VISIBLE
            val msg = getTextFromLanguageCache("forgot_password_sent_successfully")
            // The language-cache text serves as a format string, and the trimmed email fills its
            // placeholder.
            messageForgotSuccess.text = String.format(msg, forgotPasswordEmailInput.text.trim())
            backForgotPasswordSuccess.setOnClickListener {
                backWhenRequestSuccessfully()
            }
            // Clears the input and shows the form again, while isRequestSuccess stays true.
            sendOtherForgotPassword.setOnClickListener {
                forgotPasswordEmailInput.text = ""
                layoutForgotPasswordFirst.visibility = View.VISIBLE
                layoutForgotPasswordSuccess.visibility = View.GONE
            }
        }
    }

    /**
     * After a success, the activity finishes with RESULT_OK and need_clear_data=true for the
     * caller to read. Otherwise it falls back to backToActivity.
     */
    private fun backWhenRequestSuccessfully() {
        if (isRequestSuccess){
            val activity = activity
            if (activity != null) {
                val returnIntent = Intent()
                val bundle = Bundle()
                bundle.putBoolean("need_clear_data", true)
                returnIntent.putExtras(bundle)
                activity.setResult(Activity.RESULT_OK, returnIntent)
                activity.finish()
            }
        } else {
            backToActivity()
        }
    }

    /**
     * The system back button follows the same success-dependent exit.
     */
    override fun onBackPressed() {
        backWhenRequestSuccessfully()
    }

    private fun renderFailure(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    private fun showProgress() {
        forgotLoading.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        forgotLoading.visibility = View.GONE
    }

    /**
     * True if the user signed in through either the legacy or the Keycloak mode.
     */
    private fun isFeatureEnabled(): Boolean {
        return if (preference.isLegacySignIn()||preference.isKeycloakSignIn()) true else false
    }

    /**
     * A logged-in user's actual sign-in mode decides. Otherwise the build's Keycloak setting does;
     * for example, logged out on a Keycloak build gives true.
     */
    private fun isEnableKeycloak(): Boolean {
        return if (preference.isLoggedIn) preference.isKeycloakSignIn() else  preference.isBuildForKeycloak()
    }

    private fun renderDisabledFeature() {
        // The form is disabled only on the login page when isFeatureEnabled is false.
        if (!isLoginPage) return
        if (isFeatureEnabled()) return
        hideProgress()

        activity?.let {
            forgotPasswordMessage.background = it.getDrawable(R.drawable.bg_button_green_error)
            forgotPasswordTvMessage.setTextColor(it.getColor(R.color.login_error_message_green))
            forgotPasswordTvMessage.text = getTextFromLanguageCache("change_password_saml_message_string")
            forgotPasswordMessage.visibility = View.VISIBLE
            forgotPasswordEmailInput.setInputBackground(it.getDrawable(R.drawable.bg_add_edittext_disable))
            // The safe call skips disabling the field when getEdtInput returns null.
            forgotPasswordEmailInput.getEdtInput()?.isEnabled = false

            // The button gets a disabled background and stops accepting clicks, so no request can
            // start.
            forgotPasswordSubmit.background = it.getDrawable(R.drawable.bg_blue_button_disable_2)
            forgotPasswordSubmit.isEnabled = false
        }
    }
}
