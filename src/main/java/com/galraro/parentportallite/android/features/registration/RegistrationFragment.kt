/*
 * Runs a sign-up screen: it fills labels and error texts from a language cache, checks five input
 * fields, and sends a registration request through a view model. The results come back through
 * observers that show a success dialog or handle the failure. onCreate injects dependencies and
 * subscribes to the view model's success, language-file and failure streams. onViewCreated either
 * starts a language-file load, whose result re-runs setTextForLayout, or applies the texts at
 * once, and then wires the click listeners. isRequestSuccess decides whether leaving the screen
 * returns RESULT_OK with a need_clear_data extra or falls back to backToActivity.
 */
package com.galraro.parentportallite.android.features.registration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.afollestad.materialdialogs.MaterialDialog
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.observe
import com.galraro.parentportallite.android.core.extension.observeFailure
import com.galraro.parentportallite.android.core.navigation.Navigator
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.features.registration.failure.RegistrationFailure
import com.galraro.parentportallite.android.features.registration.service.RegistrationParams
import com.galraro.parentportallite.android.features.registration.viewmodel.RegistrationViewModel
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.firebase.Analytics
import com.galraro.parentportallite.android.ui.view.BaseInput

import java.util.Locale

import javax.inject.Inject

class RegistrationFragment : BaseFragment() {

    @Inject
    lateinit var preference: Preference
    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var registrationViewModel: RegistrationViewModel
    /**
     * Eye-toggle state for the password field; it flips on each click and is reapplied in
     * setTextForLayout, so a late text reload keeps the field in step with the icon.
     */
    private var isShow = true
    /**
     * Same toggle state as isShow, but for the confirmation field.
     */
    private var isShowRe = true
    /**
     * Set by renderRegistrationSuccess and read by backWhenRequestSuccessfully; nothing in this
     * class sets it back to false.
     */
    private var isRequestSuccess = false
    @Inject
    lateinit var navigator: Navigator

    override fun layoutId() = R.layout.activity_registration
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the next line, because reading the lateinit viewModelFactory
        // earlier would throw UninitializedPropertyAccessException.
        appComponent.inject(this)
        registrationViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegistrationViewModel::class.java)
        registrationViewModel.run {
            // The three observers are bound here, before any view exists, so the setup in
            // onViewCreated can trigger requests whose results reach these handlers.
            observe(isRegistrationSuccess, ::renderRegistrationSuccess)
            observe(languagesFileStr, ::renderLanguagesSuccess)
            observeFailure(failure, ::handleFailure)
        }
    }

    override fun onDestroy() {
        // The view model is released before super.onDestroy runs.
        registrationViewModel.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Load the language file first when the cache is empty and a language is set
        if (multiLanguageCache.getJSONObject().length() == 0)
            // preference is a non-null lateinit, and .let runs even when currentLanguage is null.
            // A null or empty language therefore applies the cached texts directly. Any other
            // value loads the file, and renderLanguagesSuccess applies the texts once it arrives.
            preference?.currentLanguage.let {
                if (it == null || it.isEmpty()) {
                    setTextForLayout()
                } else {
                    registrationViewModel.getLanguagesFile(preference.currentLanguage)
                }
            }
        else setTextForLayout()

        // The fields are checked with &&, so last and first name are validated only when the first
        // three checks pass. The else branch re-runs all five checks so every field shows its own
        // error state. Example: an invalid email makes the first flag false, the request is
        // skipped, and all five fields are validated again.
        requireView().findViewById<Button>(R.id.registrationSubmitAction).setOnClickListener {
            // The request is sent only when every result is true, so true means the field passed,
            // whatever the variable names say.
            val emailInvalidError = requireView().findViewById<BaseInput>(R.id.registrationEmail).validate()
            val passwordEmptyError = requireView().findViewById<BaseInput>(R.id.registrationPassword).validate()
            // confirmPassword is given the password field, the retyped text and the localized
            // mismatch message, and its result decides whether the request goes out.
            val passwordReplyError = getTextFromLanguageCache("sign_up_error_field_re_password_failed").let {
                requireView().findViewById<BaseInput>(R.id.registrationRePassword).confirmPassword(
                    requireView().findViewById(R.id.registrationPassword), requireView().findViewById<BaseInput>(R.id.registrationRePassword).getText(),
                    it
                )
            }
            // The keyboard is hidden before either branch, so error states and the loading panel
            // are not covered by it.
            hideSoftInputKeyboard()
            if (emailInvalidError && passwordEmptyError && passwordReplyError
                    && requireView().findViewById<BaseInput>(R.id.registrationLastName).validate()
                    && requireView().findViewById<BaseInput>(R.id.registrationFirstName).validate()) {
                // The loading panel is hidden again by either renderRegistrationSuccess or
                // handleFailure.
                showVehicleProgress()
                registrationViewModel.requestRegistration(RegistrationParams.empty().also {
                    it.email = requireView().findViewById<BaseInput>(R.id.registrationEmail).getText().lowercase(Locale.getDefault()).trim()
                    it.password = requireView().findViewById<BaseInput>(R.id.registrationPassword).getText()
                    it.familyName = requireView().findViewById<BaseInput>(R.id.registrationLastName).getText().trim()
                    it.givenName = requireView().findViewById<BaseInput>(R.id.registrationFirstName).getText().trim()
                })
            } else {
                requireView().findViewById<BaseInput>(R.id.registrationEmail).validate()
                requireView().findViewById<BaseInput>(R.id.registrationPassword).validate()
                requireView().findViewById<BaseInput>(R.id.registrationRePassword).confirmPassword(
                    requireView().findViewById(R.id.registrationPassword),
                    requireView().findViewById<BaseInput>(R.id.registrationRePassword).getText(),
                    getTextFromLanguageCache("sign_up_error_field_re_password_failed")
                )
                requireView().findViewById<BaseInput>(R.id.registrationLastName).validate()
                requireView().findViewById<BaseInput>(R.id.registrationFirstName).validate()
            }
        }
        // The on-screen back button and the hardware back in onBackPressed share this one exit
        // path.
        requireView().findViewById<LinearLayout>(R.id.registrationBackAction).setOnClickListener { backWhenRequestSuccessfully() }

        // Each click swaps the icon, passes the new flag to setShowPassword and puts the cursor
        // after the last character. getEdtInput() is asserted non-null with !!, so a null input
        // throws here.
        requireView().findViewById<ImageView>(R.id.showPasswordSignUpButton).setOnClickListener {
            if (isShow) {
                requireView().findViewById<ImageView>(R.id.showPasswordSignUpButton).setImageResource(R.drawable.ic_eye_open)
                requireView().findViewById<BaseInput>(R.id.registrationPassword).setShowPassword(false)
                requireView().findViewById<BaseInput>(R.id.registrationPassword).getEdtInput()!!.setSelection(requireView().findViewById<BaseInput>(R.id.registrationPassword).getText().length)
                isShow = false
            } else {
                requireView().findViewById<ImageView>(R.id.showPasswordSignUpButton).setImageResource(R.drawable.ic_eye_close)
                requireView().findViewById<BaseInput>(R.id.registrationPassword).setShowPassword(true)
                requireView().findViewById<BaseInput>(R.id.registrationPassword).getEdtInput()!!.setSelection(requireView().findViewById<BaseInput>(R.id.registrationPassword).getText().length)
                isShow = true
            }
        }

        // Same toggle logic as the password button, but using isShowRe and the confirmation field.
        requireView().findViewById<ImageView>(R.id.showPasswordSignUpConfirmButton).setOnClickListener {
            if (isShowRe) {
                requireView().findViewById<ImageView>(R.id.showPasswordSignUpConfirmButton).setImageResource(R.drawable.ic_eye_open)
                requireView().findViewById<BaseInput>(R.id.registrationRePassword).setShowPassword(false)
                requireView().findViewById<BaseInput>(R.id.registrationRePassword).getEdtInput()!!.setSelection(requireView().findViewById<BaseInput>(R.id.registrationRePassword).getText().length)
                isShowRe = false
            } else {
                requireView().findViewById<ImageView>(R.id.showPasswordSignUpConfirmButton).setImageResource(R.drawable.ic_eye_close)
                requireView().findViewById<BaseInput>(R.id.registrationRePassword).setShowPassword(true)
                requireView().findViewById<BaseInput>(R.id.registrationRePassword).getEdtInput()!!.setSelection(requireView().findViewById<BaseInput>(R.id.registrationRePassword).getText().length)
                isShowRe = true
            }
        }

        Analytics.setCurrentScreen(activity, "screen_sign_up")
    }

    override fun onBackPressed() {
        backWhenRequestSuccessfully()
    }

    private fun backWhenRequestSuccessfully() {
        // After a successful sign-up the activity finishes with a result; otherwise the normal
        // backToActivity navigation is used.
        if (isRequestSuccess) {
            // Tell the calling activity to clear its data after a successful sign-up
            activity?.let {
                val notifyIntent = Intent()
                val extras = Bundle()
                // The calling activity reads this boolean extra from the RESULT_OK intent.
                extras.putBoolean("need_clear_data", true)
                notifyIntent.putExtras(extras)
                it.setResult(Activity.RESULT_OK, notifyIntent)
                it.finish()
            }
        } else backToActivity()
    }

    /**
     * Every label and error text comes from getTextFromLanguageCache by key. This runs either
     * straight from onViewCreated or after the language file arrives, so it must work with
     * whatever the cache holds at that moment.
     */
    private fun setTextForLayout() {
        requireView().findViewById<BaseInput>(R.id.registrationLastName).setArrayError(
            arrayOf<CharSequence>(getTextFromLanguageCache("message_required_last_name"))
        )
        requireView().findViewById<BaseInput>(R.id.registrationFirstName).setArrayError(
            arrayOf<CharSequence>(getTextFromLanguageCache("message_required_first_name"))
        )
        requireView().findViewById<TextView>(R.id.titleRegistration).setText(getTextFromLanguageCache("sign_up_email"))
        requireView().findViewById<TextView>(R.id.passwordRegistrationTitle).setText(getTextFromLanguageCache("sign_up_password"))
        requireView().findViewById<TextView>(R.id.notificationSettingTitle).setText(getTextFromLanguageCache("sign_in_sign_up_title"))
        requireView().findViewById<TextView>(R.id.requirePasswordTitle).setText(getTextFromLanguageCache("sign_up_validate_password_not_match"))
        requireView().findViewById<TextView>(R.id.confirmRegistrationTitle).setText(getTextFromLanguageCache("sign_up_re_password"))
        requireView().findViewById<TextView>(R.id.firstNameRegistrationTitle).setText(getTextFromLanguageCache("sign_up_first_name"))
        requireView().findViewById<TextView>(R.id.lastNameRegistrationTitle).setText(getTextFromLanguageCache("sign_up_last_name"))
        requireView().findViewById<Button>(R.id.registrationSubmitAction).setText(getTextFromLanguageCache("sign_up_button"))
        requireView().findViewById<TextView>(R.id.requirePasswordTitle).setText(getTextFromLanguageCache("sign_up_validate_password_not_match"))
        // The email input gets two messages: the required-field text first and the invalid-format
        // text second. BaseInput decides which one is shown.
        requireView().findViewById<BaseInput>(R.id.registrationEmail).setArrayError(
            arrayOf<CharSequence>(getTextFromLanguageCache("message_required_email"),
                getTextFromLanguageCache("error_email_invalid"))
        )
        requireView().findViewById<BaseInput>(R.id.registrationPassword).setArrayError(
            arrayOf<CharSequence>(getTextFromLanguageCache("message_required_password"),
                getTextFromLanguageCache("sign_up_validate_password_not_match"))
        )
        // Besides the error array, the password input's inner error TextView is filled directly
        // with the not-match text.
        requireView().findViewById<BaseInput>(R.id.registrationPassword).findViewById<TextView>(R.id.base_input_tv_error)
            .setText(getTextFromLanguageCache("sign_up_validate_password_not_match"))
        // The toggle flags are reapplied here so a text reload does not undo a visibility choice
        // the user made earlier.
        requireView().findViewById<BaseInput>(R.id.registrationPassword).setShowPassword(isShow)
        requireView().findViewById<BaseInput>(R.id.registrationRePassword).setShowPassword(isShowRe)
    }

    private fun renderRegistrationSuccess(isSuccess: Boolean?) {
        // The flag is set on every emission. The dialog below appears for any non-null value, so
        // once it is dismissed, a later back press finishes the activity with a result.
        isRequestSuccess = true
        isSuccess?.let {
            val dialogButton = getTextFromLanguageCache("general_ok")
            // The localized message is used as a format string, with the normalized email as its
            // only argument.
            val content = String.format(
                getTextFromLanguageCache("sign_up_message_successfully"),
                requireView().findViewById<BaseInput>(R.id.registrationEmail).getText().lowercase(Locale.getDefault()).trim()
            )
            // The positive button calls backWhenRequestSuccessfully while isRequestSuccess is
            // true, so the activity finishes with RESULT_OK before the dialog is dismissed.
            activity?.let {
                MaterialDialog.Builder(it)
                    .content(content)
                    .positiveText(dialogButton)
                    .onPositive { dialog, _ ->
                        backWhenRequestSuccessfully()
                        dialog.dismiss()
                    }
                    .show()
            }
        }
        hideVehicleProgress()
    }

    /**
     * The text argument is unused; setTextForLayout reads every string back through
     * getTextFromLanguageCache.
     */
    private fun renderLanguagesSuccess(text: String?) {
        setTextForLayout()
    }

    private fun showVehicleProgress() {
        requireView().findViewById<LinearLayout>(R.id.registrationLoading).visibility = View.VISIBLE
    }

    private fun hideVehicleProgress() {
        requireView().findViewById<LinearLayout>(R.id.registrationLoading).visibility = View.GONE
    }

    private fun handleFailure(failure: Failure?) {
        // NetworkConnection, RegistrationFailed and ServerError all show the same no-network
        // warning. Email-exists and password errors mark the matching field, and the email-exists
        // case also opens a dialog. Any other failure, or null, only hides the loading panel.
        when (failure) {
            is Failure.NetworkConnection -> showWarningNoNetworkConnection()
            is RegistrationFailure.RegistrationFailed -> showWarningNoNetworkConnection()
            is RegistrationFailure.RegistrationEmailExisted -> {
                requireView().findViewById<BaseInput>(R.id.registrationEmail).auThenError()
                informError(getTextFromLanguageCache("sign_up_error_email_existed"))
            }
            is RegistrationFailure.RegistrationPasswordError -> {
                requireView().findViewById<BaseInput>(R.id.registrationPassword).auThenError()
                // Unlike the email case, the password message is shown inline on the field and no
                // dialog opens.
                getTextFromLanguageCache("sign_up_validate_password_not_match").let {
                    requireView().findViewById<BaseInput>(R.id.registrationPassword).showErrorPasswordStatus(it)
                }
            }
            is Failure.ServerError -> showWarningNoNetworkConnection()
        }
        // The progress panel is hidden for every failure type, including ones no branch matches.
        hideVehicleProgress()
    }

    private fun informError(msg: String) {
        // No onPositive callback is attached, so this dialog never changes screen state; the user
        // stays on the form to correct it.
        activity?.let {
            val dialogButton = getTextFromLanguageCache("general_ok")
            MaterialDialog.Builder(it)
                .content(msg)
                .positiveText(dialogButton)
                .show()
        }
    }
}
