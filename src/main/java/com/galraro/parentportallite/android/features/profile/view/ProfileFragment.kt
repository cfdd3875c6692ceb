/*
 * Shows and edits the signed-in user's profile: first and last name, date of birth and gender.
 * onCreate injects dependencies, wires the view model's success and failure streams and loads the
 * stored profile from Realm by the saved email. onViewCreated then fills localized texts and the
 * gender list, pre-fills the form from that profile and wires the date picker, spinner and
 * buttons. The update button validates the form, builds update params from the edited fields plus
 * the profile's other values and hands them to the view model, with a loading overlay shown until
 * a success or failure arrives. mDay, mMonth and mYear hold the chosen date with a 1-based month
 * and are shared by the picker setup and its callback, while SAML sign-in disables the inputs and
 * update button and shows a message.
 */
package com.galraro.parentportallite.android.features.profile.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.observe
import com.galraro.parentportallite.android.core.extension.observeFailure
import com.galraro.parentportallite.android.core.extension.zero
import com.galraro.parentportallite.android.core.navigation.Navigator
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.features.login.entity.Profile
import com.galraro.parentportallite.android.features.login.service.ProfileDao
import com.galraro.parentportallite.android.features.profile.eventbus.ProfileEvent
import com.galraro.parentportallite.android.features.profile.failure.ProfileFailure
import com.galraro.parentportallite.android.features.profile.service.ProfileUserUpdateParams
import com.galraro.parentportallite.android.features.profile.viewmodel.ProfileViewModel
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.firebase.Analytics
import com.galraro.parentportallite.android.ui.view.NonBackgroundBaseInput
import io.realm.Realm
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Also acts as the DatePickerDialog listener, so the picker opened in calendarSetting reports back
 * to onDateSet.
 */
class ProfileFragment: BaseFragment(), DatePickerDialog.OnDateSetListener {
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var realm: Realm
    @Inject lateinit var preference: Preference

    /**
     * Loaded once in onCreate. When no stored profile matches the email it stays null, so the form
     * is not pre-filled, the date picker is not wired and a valid update click sends nothing.
     */
    private var profile: Profile? = null

    private lateinit var profileViewModel: ProfileViewModel

    /**
     * The chosen date, with the month kept 1-based. All three at zero means no date has been set
     * yet, which calendarSetting treats as opening at today.
     */
    private var mDay: Int = Int.zero()
    private var mYear: Int = Int.zero()
    private var mMonth: Int = Int.zero()

    /**
     * Spinner items in fixed order: index 0 is the select-gender placeholder, 1 is male and 2 is
     * female. The selection and submit code rely on these indexes.
     */
    private var spinnerGenderData: MutableList<String> = mutableListOf()

    companion object {
        const val TAG = "ProfileFragment"

        // Takes no arguments because the profile is read from Realm, not from a bundle.
        fun newInstance() : ProfileFragment {
            val profileFragment = ProfileFragment()
            return profileFragment
        }
    }

    /**
     * The picker delivers a 0-based month, so month 2 with day 10 stores mMonth 3 and shows 03/10/
     * followed by the year. The date-required label is then hidden.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val myCalendar = Calendar.getInstance()
        mDay = dayOfMonth
        mYear = year
        mMonth = (month + 1)
        myCalendar.set(Calendar.YEAR, year)
        myCalendar.set(Calendar.MONTH, month)
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        myCalendar.add(Calendar.MONTH, 0)
        val dateFormat = "MM/dd/yyyy"
        // This MM/dd/yyyy pattern is also the first one tried when parsing the stored date in
        // initializeView.
        val sdf = SimpleDateFormat(dateFormat)
        requireView().findViewById<TextView>(R.id.profileDobTv).text = sdf.format(myCalendar.time)
        requireView().findViewById<TextView>(R.id.profileRequiresDobTv).visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the Realm query below, which needs the injected realm and preference.
        appComponent.inject(this)
        // Success values go to renderUpdateProfileSuccess and failures to handleFailure, and both
        // hide the overlay that the update button shows.
        profileViewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java).apply {
            observe(updateProfileSuccess, ::renderUpdateProfileSuccess)
            observeFailure(failure, ::handleFailure)
        }
        // Read before the view exists, so initializeView can pre-fill the form from it.
        profile = ProfileDao.getProfile(realm, preference.email)
    }

    override fun layoutId() = R.layout.fragment_edit_personal_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setTextForLayout fills spinnerGenderData, which initializeView then wraps
        // in the adapter and selects by index.
        setTextForLayout()
        initializeView()
        Analytics.setCurrentScreen(activity, "screen_profile_detail")
    }

    /**
     * Every text comes from the language cache by key. The first two calls set the error text that
     * each name input shows when its validate() fails.
     */
    private fun setTextForLayout() {
        requireView().findViewById<NonBackgroundBaseInput>(R.id.profileFirstNameEdt).setArrayError(arrayOf<CharSequence>(getTextFromLanguageCache("message_required_first_name")))
        requireView().findViewById<NonBackgroundBaseInput>(R.id.profileLastNameEdt).setArrayError(arrayOf<CharSequence>(getTextFromLanguageCache("message_required_last_name")))
        var maleText = getTextFromLanguageCache("general_male")
        var femaleText = getTextFromLanguageCache("general_female")
        var selectText = getTextFromLanguageCache("edit_profile_select_gender")

        requireView().findViewById<TextView>(R.id.updateProfileTitle).text = getTextFromLanguageCache("edit_profile_title")
        requireView().findViewById<TextView>(R.id.updateFirstNameTitle).text = getTextFromLanguageCache("edit_profile_first_name")
        requireView().findViewById<NonBackgroundBaseInput>(R.id.profileFirstNameEdt).findViewById<EditText>(R.id.base_input_edt).hint = getTextFromLanguageCache("edit_profile_hint_type_here")
        requireView().findViewById<TextView>(R.id.updateLastNameTitle).text = getTextFromLanguageCache("edit_profile_last_name")
        requireView().findViewById<NonBackgroundBaseInput>(R.id.profileLastNameEdt).findViewById<EditText>(R.id.base_input_edt).hint = getTextFromLanguageCache("edit_profile_hint_type_here")
        requireView().findViewById<TextView>(R.id.updateDobTitle).text = getTextFromLanguageCache("edit_profile_dob")
        requireView().findViewById<TextView>(R.id.profileRequiresDobTv).text = getTextFromLanguageCache("message_required_dob")
        requireView().findViewById<TextView>(R.id.profileDobTv).hint = getTextFromLanguageCache("edit_profile_hint_dob")
        requireView().findViewById<TextView>(R.id.updateProfileGender).text = getTextFromLanguageCache("edit_profile_gender")
        requireView().findViewById<TextView>(R.id.profileRequiresGenderTv).text = getTextFromLanguageCache("message_required_gender")
        requireView().findViewById<Button>(R.id.profileUpdateButton).text = getTextFromLanguageCache("edit_profile_button_profile_update")

        // Added in the index order that the selection and submit code depend on.
        spinnerGenderData.add(selectText)
        spinnerGenderData.add(maleText)
        spinnerGenderData.add(femaleText)
    }

    /**
     * Only wires the click. The picker opens at the stored date, or at today when none has been
     * chosen.
     */
    private fun calendarSetting() {
        val c = Calendar.getInstance()
        requireView().findViewById<LinearLayout>(R.id.profileDob).setOnClickListener {
            if (mDay == 0 && mYear == 0 && mMonth == 0) {
                mYear = c.get(Calendar.YEAR)
                // mMonth is kept 1-based, like in onDateSet
                mMonth = c.get(Calendar.MONTH) + 1
                mDay = c.get(Calendar.DAY_OF_MONTH)
            }
            // The 1-based mMonth is set as a 0-based Calendar month and read back 1-based, so
            // mMonth - 1 below is the picker's 0-based month. For example, March 10 (mMonth 3)
            // sets March 10, reads back 3 and opens the picker at index 2, which is March. Calendar
            // is lenient, so a day past the end of the set month rolls into the following month
            // before it is read back.
            c.set(mYear, mMonth - 1, mDay)
            c.add(Calendar.MONTH, 0)
            mMonth = c.get(Calendar.MONTH) + 1
            mYear = c.get(Calendar.YEAR)
            mDay = c.get(Calendar.DAY_OF_MONTH)
            DatePickerDialog(requireContext(), this, mYear, mMonth - 1, mDay).show()
        }
    }

    private fun initializeView() {
        // Under SAML sign-in the dropdown uses a disabled-looking item layout.
        val spinnerDropdownLayout =
            if (isFeatureDisabled()) R.layout.item_spinner_disable
            else android.R.layout.simple_spinner_dropdown_item

        requireView().findViewById<Spinner>(R.id.profileGenderSpinner).adapter = ArrayAdapter(requireContext(), spinnerDropdownLayout, this.spinnerGenderData)
        profile?.let {
            calendarSetting()
            // An empty stored date leaves mDay, mMonth and mYear at zero, so the picker opens at
            // today.
            if (it.getDateOfBirth().isNotEmpty()) {
                // A stored value in yyyy-MM-dd form fails the MM/dd/yyyy pattern at its first dash
                // and is read by the second pattern. The parsed month is then turned back into the
                // 1-based mMonth below.
                val date: Date? = try {
                    SimpleDateFormat("MM/dd/yyyy").parse(it.getDateOfBirth())
                } catch (e: ParseException) {
                    try {
                        SimpleDateFormat("yyyy-MM-dd").parse(it.getDateOfBirth())
                    } catch (e: ParseException) {
                        Log.e(TAG, "error = ${e.toString()}")
                        // Neither format matched, fall back to today
                        Date()
                    }
                }
                if (date != null) {
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = date.time
                    mMonth = cal.get(Calendar.MONTH) + 1
                    mYear = cal.get(Calendar.YEAR)
                    mDay = cal.get(Calendar.DAY_OF_MONTH)
                }
            }
            // The inputs get the trimmed names, while the date text below shows the stored string
            // unchanged, in whichever of the two formats it is held.
            requireView().findViewById<NonBackgroundBaseInput>(R.id.profileFirstNameEdt).setText(profile?.getGivenName().toString().trim())
            requireView().findViewById<NonBackgroundBaseInput>(R.id.profileLastNameEdt).setText(profile?.getFamilyName().toString().trim())
            if (profile?.getDateOfBirth()!!.length > 0) {
                requireView().findViewById<TextView>(R.id.profileDobTv).text = profile?.getDateOfBirth().toString()
            }
            profile?.getGender()?.let {  profileGender ->
                if (profileGender.isNotEmpty()) {
                    // Lowercasing is followed by case-insensitive compares, so the English and
                    // Spanish labels match in any case. A non-empty unknown value selects the
                    // placeholder, and an empty value leaves the default selection.
                    val profileGenderTmp = profileGender.toLowerCase()
                    if (profileGenderTmp.equals(getString(R.string.general_male_es), true) ||
                        profileGenderTmp.equals(getString(R.string.general_male), true)) {
                        requireView().findViewById<Spinner>(R.id.profileGenderSpinner).setSelection(1)
                    } else if (profileGenderTmp.equals(getString(R.string.general_female_es), true) ||
                        profileGenderTmp.equals(getString(R.string.general_female), true)) {
                        requireView().findViewById<Spinner>(R.id.profileGenderSpinner).setSelection(2)
                    } else {
                        requireView().findViewById<Spinner>(R.id.profileGenderSpinner).setSelection(0)
                    }
                }
            }
        }

        // Cancel leaves the screen only while the fragment is attached to an activity.
        requireView().findViewById<LinearLayout>(R.id.profileCancelButton).setOnClickListener {
            activity?.let {
                backToActivity()
            }
        }

        requireView().findViewById<Spinner>(R.id.profileGenderSpinner).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            // Hides the gender-required label once a real gender is chosen. The comparison with
            // the placeholder text is case-sensitive.
            override fun onItemSelected(arg0: AdapterView<*>, arg1: View?, position: Int, id: Long) {
                val selectText = getTextFromLanguageCache("edit_profile_select_gender")
                if (spinnerGenderData.isNotEmpty() && !spinnerGenderData[position].equals(selectText, false)) {
                    requireView().findViewById<TextView>(R.id.profileRequiresGenderTv).visibility = View.GONE
                }
            }
            override fun onNothingSelected(arg0: AdapterView<*>) {}
        }

        requireView().findViewById<Button>(R.id.profileUpdateButton).setOnClickListener {
            val firstName = requireView().findViewById<NonBackgroundBaseInput>(R.id.profileFirstNameEdt).text.trim()
            val lastName = requireView().findViewById<NonBackgroundBaseInput>(R.id.profileLastNameEdt).text.trim()
            // The date of birth as the screen shows it
            val profileDOB = requireView().findViewById<TextView>(R.id.profileDobTv).text.toString()
            val spinner = requireView().findViewById<Spinner>(R.id.profileGenderSpinner)
            // The gender sent is taken from string resources by position, not from the spinner's
            // localized label. Position 0 maps to the placeholder resource, which the validation
            // below rejects.
            val gender = when (spinner.selectedItemPosition) {
                1 -> getString(R.string.general_male)
                2 -> getString(R.string.general_female)
                else -> getString(R.string.edit_profile_select_gender)
            }
            val selectText = getTextFromLanguageCache("edit_profile_select_gender")
            // Because && stops at the first failing check, the else branch calls validate() again
            // on both inputs so that each one shows its own error.
            val isValidate = requireView().findViewById<NonBackgroundBaseInput>(R.id.profileFirstNameEdt).validate() &&
                requireView().findViewById<NonBackgroundBaseInput>(R.id.profileLastNameEdt).validate() &&
                gender.isNotEmpty() && gender != selectText && gender != getString(R.string.edit_profile_select_gender)

            if (isValidate) {
                if (profile != null) {
                    // Only the names, gender and date come from the form, and every other field is
                    // copied from the loaded profile. The date is sent as the text view holds it:
                    // the stored string as loaded, or MM/dd/yyyy after a pick.
                    val params = ProfileUserUpdateParams(
                        id = profile!!.getId(),
                        familyName = lastName,
                        givenName = firstName,
                        middleName = profile!!.getMiddleName(),
                        displayName = profile!!.getDisplayName(),
                        nickname = profile!!.getNickname(),
                        gender = gender,
                        dob = profileDOB,
                        email = profile!!.getEmail(),
                        ethnicity = profile!!.getEthnicity(),
                        honorificPrefix = profile!!.getHonorificPrefix(),
                        honorificSuffix = profile!!.getHonorificSuffix(),
                        tenantId = profile!!.getTenantId(),
                        isKeycloak = preference.isKeycloakSignIn()
                    )
                    // Shown before the call. renderUpdateProfileSuccess or handleFailure hides it.
                    showProgress()
                    profileViewModel.updateUserProfile(params)
                }
            } else {
                requireView().findViewById<NonBackgroundBaseInput>(R.id.profileFirstNameEdt).validate()
                requireView().findViewById<NonBackgroundBaseInput>(R.id.profileLastNameEdt).validate()
                // Only the placeholder position shows the gender label. Any other validation
                // failure comes from the name inputs, which have already shown their errors.
                if (gender == getString(R.string.edit_profile_select_gender)) {
                    requireView().findViewById<TextView>(R.id.profileRequiresGenderTv).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.profileRequiresGenderTv).visibility = View.GONE
                }
            }
        }
        // Runs last so the disabled state overrides the enabled inputs and listeners set up above.
        renderDisabledFeature()
    }

    /**
     * A null value only hides the overlay. Any non-null value, true or false, shows the success
     * dialog and posts the sticky event, which greenrobot EventBus keeps for subscribers that
     * register later.
     */
    private fun renderUpdateProfileSuccess(isSuccess: Boolean?) {
        hideProgress()
        isSuccess?.let {
            renderUIWhenUpdate(getTextFromLanguageCache("edit_profile_message_edit_successfully")
            )
            EventBus.getDefault().postSticky(ProfileEvent(1006))
        }
    }

    /**
     * Only the three handled failure types give feedback. Any other failure just hides the
     * overlay.
     */
    private fun handleFailure(failure: Failure) {
        if (failure is ProfileFailure.ProfileUpdateUserFailed) {
            renderUIWhenUpdate(getTextFromLanguageCache("edit_profile_message_edit_failed"))
        } else if (failure is Failure.ServerError) {
            // A server error is reported with the cached network-not-available text as a long
            // toast.
            val messageError = getTextFromLanguageCache("error_network_not_available")
            Toast.makeText(activity, messageError, Toast.LENGTH_LONG).show()
        } else if (failure is Failure.NetworkConnection) {
            showWarningNoNetworkConnection()
        }
        hideProgress()
    }

    /**
     * Success and update failure both leave the screen through backToActivity once the user taps
     * OK. Nothing is shown when the fragment has no activity.
     */
    private fun renderUIWhenUpdate(message: String) {
        val msgOk = getTextFromLanguageCache("general_ok")
        activity?.let {
            MaterialDialog.Builder(it)
                .content(message)
                .positiveText(msgOk)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    backToActivity()
                }
                .show()
        }
    }

    override fun onDestroy() {
        profileViewModel.dispose()
        super.onDestroy()
    }

    private fun showProgress() {
        requireView().findViewById<LinearLayout>(R.id.profileLoading).visibility = View.VISIBLE
    }

    private fun hideProgress() {
        requireView().findViewById<LinearLayout>(R.id.profileLoading).visibility = View.GONE
    }

    /**
     * SAML sign-in is the only condition that turns on the disabled mode.
     */
    private fun isFeatureDisabled() = preference.isSamlSignIn()

    /**
     * Does nothing unless SAML sign-in is active. Otherwise it disables both name inputs, the
     * spinner and the update button, and shows the SAML message with the green message styling.
     */
    private fun renderDisabledFeature() {
        if (isFeatureDisabled().not()) return
        hideProgress()
        activity?.let {
            val drawableSuccess = it.getDrawable(R.drawable.bg_button_green_error)
            val colorSuccess = it.getColor(R.color.login_error_message_green)
            requireView().findViewById<LinearLayout>(R.id.profileMessage).background = drawableSuccess
            requireView().findViewById<TextView>(R.id.profileTvMessage).setTextColor(colorSuccess)
            requireView().findViewById<TextView>(R.id.profileTvMessage).text = getTextFromLanguageCache("edit_profile_saml_message_string")
            requireView().findViewById<LinearLayout>(R.id.profileMessage).visibility = View.VISIBLE
            requireView().findViewById<NonBackgroundBaseInput>(R.id.profileFirstNameEdt).setInputBackground(it.getDrawable(R.drawable.bg_add_edittext_disable))
            requireView().findViewById<NonBackgroundBaseInput>(R.id.profileFirstNameEdt).findViewById<EditText>(R.id.base_input_edt).isEnabled = false
            requireView().findViewById<NonBackgroundBaseInput>(R.id.profileLastNameEdt).setInputBackground(it.getDrawable(R.drawable.bg_add_edittext_disable))
            requireView().findViewById<NonBackgroundBaseInput>(R.id.profileLastNameEdt).findViewById<EditText>(R.id.base_input_edt).isEnabled = false
            requireView().findViewById<LinearLayout>(R.id.profileGender).background = it.getDrawable(R.drawable.bg_add_edittext_disable)
            requireView().findViewById<Spinner>(R.id.profileGenderSpinner).isEnabled = false
            requireView().findViewById<Button>(R.id.profileUpdateButton).background = it.getDrawable(R.drawable.bg_blue_button_disable_2)
            requireView().findViewById<Button>(R.id.profileUpdateButton).isEnabled = false
        }
    }
}
