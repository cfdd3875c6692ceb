/*
 * Runs a form for adding a student: it gathers a tenant, first and last name, district id, date of
 * birth and an optional photo, checks them, and sends them through AddStudentViewModel. onCreate
 * injects dependencies and subscribes to the view model's student, selectTenants and failure
 * streams. onViewCreated fills in localized texts, seeds the spinner with a placeholder, wires the
 * listeners and then asks for tenants. Every result or failure callback hides the progress
 * overlay. The date picker and image picker store their results (the dob field and the view
 * model's studentProfileFile) for handleEventDone to use when Done is pressed.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.observe
import com.galraro.parentportallite.android.core.extension.observeFailure
import com.galraro.parentportallite.android.core.extension.setLocalImage
import com.galraro.parentportallite.android.core.extension.toDateFormatString
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.features.forgotpassword.failure.StudentFailure
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.SelectTenant
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student
import com.galraro.parentportallite.android.features.studentAccessRequest.viewmodel.AddStudentViewModel
import com.galraro.parentportallite.android.shared.DatePickerDialog
import com.galraro.parentportallite.android.shared.ImagePickerHelper
import com.galraro.parentportallite.android.shared.KeyboardHelper
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider
import com.galraro.parentportallite.android.shared.firebase.Analytics
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_add_student.view.*
import java.io.File
import java.util.Date
import javax.inject.Inject

class AddStudentFragment: BaseFragment(), DatePickerDialog.OnDateSetListener, View.OnClickListener {

    private lateinit var addStudentViewModel: AddStudentViewModel
    /**
     * Stays null until openImagePicker first runs, so the activity-result and permission callbacks
     * below forward only when a picker has been opened.
     */
    private var imagePickerHelper: ImagePickerHelper? = null
    /**
     * Starts as the current date and only seeds the date picker; validateBirthday checks the shown
     * text rather than this field, so the default never counts as a chosen birthday.
     */
    private var dob: Date = Date()

    @Inject lateinit var preference: Preference

    @Inject override lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var connectivityProvider: ConnectivityProvider

    override fun layoutId() = R.layout.fragment_add_student

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        // The view model is scoped to this fragment, and onDestroy disposes it.
        addStudentViewModel = ViewModelProviders.of(this, viewModelFactory)[AddStudentViewModel::class.java]
        // Observers are registered with the fragment as owner before the view exists; their
        // callbacks later touch the view to hide the overlay and fill the spinner.
        observe(addStudentViewModel.student, ::addStudentSuccess)
        observe(addStudentViewModel.selectTenants, ::getSelectTenantsSuccess)
        observeFailure(addStudentViewModel.failure, ::handleFailure)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()
        handleListeners()
        loadTenants()
        Analytics.setCurrentScreen(activity, "screen_add_student_access_request")
    }

    override fun onDestroy() {
        // Disposes the view model's work before the base class tears down the fragment.
        addStudentViewModel.dispose()
        super.onDestroy()
    }

    private fun setTextForLayout(){
        // Needs the inflated view, so it is called only from onViewCreated; every label and hint
        // comes from the language cache by key.
        view!!.addStudentTitle.text = getTextFromLanguageCache("add_student_title")
        view!!.tvDone.text = getTextFromLanguageCache("general_done")
        view!!.tvCancel.text = getTextFromLanguageCache("general_cancel")
        view!!.changePhoto.text = getTextFromLanguageCache("add_student_change_profile_photo")
        view!!.schoolAddStudentTitle.text = getTextFromLanguageCache("add_student_tenant")
        view!!.tvRequiresTenant.text = getTextFromLanguageCache("required_tenant")
        view!!.firstNameTitle.text = getTextFromLanguageCache("add_student_first_name")
        view!!.firstName.findViewById<EditText>(R.id.base_input_edt).hint =  getTextFromLanguageCache("add_student_hint_first_name")
        view!!.firstName.setArrayError(arrayOf<CharSequence>(getTextFromLanguageCache("message_required_first_name")))
        view!!.lastNameTitle.text = getTextFromLanguageCache("add_student_last_name")
        view!!.lastName.findViewById<EditText>(R.id.base_input_edt).hint =  getTextFromLanguageCache("add_student_hint_last_name")
        view!!.lastName.setArrayError(arrayOf<CharSequence>(getTextFromLanguageCache("message_required_last_name")))
        view!!.studentDistrictIdTitle.text  = getTextFromLanguageCache("add_student_student_id")
        view!!.studentDistrictId.findViewById<EditText>(R.id.base_input_edt).hint = getTextFromLanguageCache("add_student_hint_student_id")
        view!!.studentDistrictId.setArrayError(arrayOf<CharSequence>(getTextFromLanguageCache("required_student_district_id")))
        view!!.dobTitle.text = getTextFromLanguageCache("add_student_dob")
        view!!.tvRequiresDob.text = getTextFromLanguageCache("message_required_dob")
        view!!.tvDob.hint = getTextFromLanguageCache("add_student_hint_dob")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded first so the helper can deliver the picked or cropped image to the
        // subscription made in openImagePicker.
        imagePickerHelper?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        imagePickerHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Stores the date for submission and shows it formatted, then clears the red border and
     * required message that validateBirthday may have set.
     */
    override fun onDateSet(date: Date) {
        dob = date
        activity?.let {
            // Reset error validate for Birthday
            view!!.tvDob.text = dob.toDateFormatString(it)
            view!!.layoutDob.background = ContextCompat.getDrawable(it, R.drawable.add_edittext_drawable)
            view!!.tvRequiresDob.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            // Both the change-photo text and the picture itself open the picker; tvDone is absent
            // because it has its own lambda listener.
            R.id.changePhoto -> openImagePicker()
            R.id.studentPicture -> openImagePicker()
            R.id.tvCancel -> activity?.onBackPressed()
            R.id.layoutDob -> {
                // Hide keyboard when open datepicker
                activity?.let { KeyboardHelper.hideSoftInputKeyboard(it) }
                // Passing the current dob makes the picker open at the last chosen date, or at
                // today before any choice.
                DatePickerDialog.newInstance(dob, this@AddStudentFragment)
                        .show(childFragmentManager, "datePicker")
            }
        }
    }

    private fun initializeView(){
        // Prepare dummy data on the SelectTenant
        val tenantList = arrayOf(SelectTenant(String.empty(), getTextFromLanguageCache("add_student_select_district")))

        view!!.selectTenantSpinner.adapter = ArrayAdapter<SelectTenant>(requireContext(), android.R.layout.simple_spinner_dropdown_item, tenantList)
    }

    private fun loadTenants() {
        // Without a network the spinner keeps only the placeholder, so the form cannot pass tenant
        // validation.
        if (connectivityProvider.isNetworkAvailable()) {
            showProgress()
            addStudentViewModel.getTenants()
        } else {
            showWarningNoNetworkConnection()
        }
    }

    private fun handleListeners() {
        view!!.changePhoto.setOnClickListener(this)
        view!!.layoutDob.setOnClickListener(this)
        view!!.studentPicture.setOnClickListener(this)
        view!!.tvDone.setOnClickListener { handleEventDone() }
        view!!.tvCancel.setOnClickListener(this)

        // Spinner selection only toggles the tenant error styling. Position 0 is shown as an error
        // only once isSelectTenantInit is above zero. Trace: it starts at -1, and the first
        // position-0 event keeps the error hidden and raises it to 0. A second position-0 event
        // also stays hidden and raises it to 1. From then on, landing on position 0 shows the red
        // border and required text. Any other position clears them.
        view!!.selectTenantSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>, arg1: View?, position: Int, id: Long) {
                context?.let {
                    if (position == 0) {
                        if (isSelectTenantInit > 0) {
                            view!!.tvRequiresTenant.visibility = View.VISIBLE
                            view!!.selectTenant.background = ContextCompat.getDrawable(it, R.drawable.bg_red_border)
                        } else {
                            view!!.tvRequiresTenant.visibility = View.GONE
                            view!!.selectTenant.background = ContextCompat.getDrawable(it, R.drawable.bg_add_edittext)
                            isSelectTenantInit++
                        }
                    } else {
                        view!!.selectTenant.background = ContextCompat.getDrawable(it, R.drawable.bg_add_edittext)
                        view!!.tvRequiresTenant.visibility = View.GONE
                    }
                }
            }
            override fun onNothingSelected(arg0: AdapterView<*>) {}

        }
    }

    /**
     * Counts tolerated position-0 selections; see the trace above the spinner listener.
     */
    private var isSelectTenantInit = -1

    private fun handleEventDone() {
        // The infix and evaluates every operand, so all five validators run and each invalid field
        // shows its error at once instead of stopping at the first failure.
        if (view!!.firstName.validate()
                and view!!.lastName.validate()
                and view!!.studentDistrictId.validate()
                and validateBirthday()
                and validateTenant()) {
            activity?.let { KeyboardHelper.hideSoftInputKeyboard(it) }
            if (connectivityProvider.isNetworkAvailable()) {
                // The cast holds here because validateTenant just confirmed the selected item is a
                // SelectTenant with a non-empty id. Destructuring takes its first two components
                // as tenantId and tenantName.
                val selectedTenant = view!!.selectTenantSpinner.selectedItem as SelectTenant
                val (tenantId, tenantName) = selectedTenant
                // The stored profile id is sent as the contact the student is added to.
                val contactId = preference.profileId
                val firstName = view!!.firstName.text.trim().toString()
                val lastName = view!!.lastName.text.trim().toString()
                val studentDistrictId = view!!.studentDistrictId.text.trim().toString()

                showProgress()
                // The photo is not passed here; openImagePicker already stored it on the view
                // model's studentProfileFile.
                addStudentViewModel.addStudent(contactId, tenantId, tenantName, firstName, lastName, studentDistrictId, dob)
            } else {
                showWarningNoNetworkConnection()
            }
        }
    }

    /**
     * A null student only hides the overlay; a non-null one triggers the success dialog.
     */
    private fun addStudentSuccess(student: Student?) {
        hideProgress()
        if (student != null) {
            showMessageAddStudentSuccessfully(student)
        }
    }

    private fun getSelectTenantsSuccess(selectTenants: List<SelectTenant>?) {
        hideProgress()
        if (selectTenants != null) {
            // Replaces the placeholder adapter with the server list, so the placeholder entry is
            // gone from this point on.
            view!!.selectTenantSpinner.adapter = ArrayAdapter<SelectTenant>(requireContext(), android.R.layout.simple_spinner_dropdown_item, selectTenants)
        }
    }

    private fun validateBirthday(): Boolean {
        // Checks the displayed text because it is filled only by onDateSet, whereas dob is never
        // empty.
        return if (TextUtils.isEmpty(view!!.tvDob.text.toString())) {
            view!!.layoutDob.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_red_border)
            view!!.tvRequiresDob.visibility = View.VISIBLE
            false
        } else {
            true
        }
    }

    private fun validateTenant(): Boolean {
        val selectedTenant = view!!.selectTenantSpinner.selectedItem as? SelectTenant
        // isNullOrEmpty covers both a selected item that is not a SelectTenant and the
        // placeholder's empty id.
        return if (selectedTenant?.tenantId.isNullOrEmpty()) {
            view!!.selectTenant.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_red_border)
            view!!.tvRequiresTenant.visibility = View.VISIBLE
            false
        } else {
            true
        }
    }

    private fun openImagePicker() {
        val dir = requireContext().externalCacheDir
        // A millisecond timestamp name gives each pick its own file in the external cache
        // directory.
        val fileName = System.currentTimeMillis().toString() + ".png"
        val file = File(dir, fileName)

        // A new helper replaces the old one on every open, so later activity results go to the
        // latest picker.
        imagePickerHelper = ImagePickerHelper.from(this)
                .setCrop(true)
                .setFilePath(file.absolutePath)
        val disposable = imagePickerHelper!!.openPickerIntent()
                .subscribe(Consumer { imageFile ->
                    addStudentViewModel.studentProfileFile = imageFile
                    view!!.studentPicture.setLocalImage(imageFile.absolutePath)
                }, Consumer { e ->
                    if (e is ImagePickerHelper.ImagePickerException) {
                        // Only a denied permission gets a reaction; every other picker error, and
                        // any non-picker error, is ignored.
                        when (e.type) {
                            ImagePickerHelper.ErrorType.PERMISSION_DENIED -> showErrorPermissionNotGranted()
                            else -> {}
                        }
                    }
                })

        // The subscription is handed to registerEvent rather than kept locally.
        registerEvent(disposable)
    }

    private fun showMessageAddStudentSuccessfully(student: Student) {
        activity?.apply {
            val content = getTextFromLanguageCache("add_student_message_add_successfully")
            val buttonText = getTextFromLanguageCache("general_ok")
            // The dialog is not cancelable, so the only way out is OK. That sets RESULT_OK with
            // the student as a Parcelable under "student" and finishes the host activity.
            MaterialDialog.Builder(this)
                    .content(content)
                    .positiveText(buttonText)
                    .cancelable(false)
                    .onPositive { _, _ ->
                        val intent = Intent()
                        Bundle().apply {
                            putParcelable("student", student)
                        }.also {
                            intent.putExtras(it)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                    .show()
        }
    }

    private fun showProgress() {
        view!!.loading.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        view!!.loading.visibility = View.GONE
    }

    private fun handleFailure(failure: Failure?) {
        // ServerError shows the same no-network warning as a lost connection; any other failure
        // type only hides the overlay.
        when (failure) {
            is StudentFailure.AddStudentFailed -> renderFailure(getTextFromLanguageCache("add_student_message_add_failed"))
            is Failure.NetworkConnection -> showWarningNoNetworkConnection()
            is Failure.ServerError -> showWarningNoNetworkConnection()
        }
        // Runs for every failure so the overlay shown by loadTenants or handleEventDone is always
        // cleared.
        hideProgress()
    }

    private fun renderFailure(msg: String) {
        activity?.apply {
            val buttonText = getTextFromLanguageCache("general_ok")
            // This error dialog keeps the builder's default cancel behaviour, unlike the success
            // dialog.
            MaterialDialog.Builder(this).content(msg).positiveText(buttonText).show()
        }
    }

    private fun showErrorPermissionNotGranted() {

    }

    companion object {
        /**
         * Takes no arguments; the screen reads everything it needs from injection and its own
         * view.
         */
        fun newInstance(): AddStudentFragment {
            val fragment = AddStudentFragment()
            return fragment
        }
    }

}
