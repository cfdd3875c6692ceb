/*
 * Runs the add-student screen's data flow. Asking for tenants loads the user's profile, first from
 * the local database and then from the network if that fails. The profile's email then drives a
 * district query, whose result becomes a deduplicated tenant list headed by a placeholder entry.
 * Submitting a student sends a body through the add use case. On success the student is published
 * and, if a profile image file was set beforehand, that file is stored for the new student. Every
 * use case result is split by either, so failures reach handleFailure or the local-profile
 * fallback.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.viewmodel

import androidx.lifecycle.MutableLiveData

import com.galraro.parentportallite.android.core.entity.DslQuery
import com.galraro.parentportallite.android.core.entity.DslQueryRequest
import com.galraro.parentportallite.android.core.entity.DslSelect
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.toCustomFormatString
import com.galraro.parentportallite.android.core.extension.zero
import com.galraro.parentportallite.android.core.interactor.ExecutorType
import com.galraro.parentportallite.android.core.platform.BaseViewModel
import com.galraro.parentportallite.android.features.districts.entity.AccessRequestType
import com.galraro.parentportallite.android.features.districts.entity.AccessToRegisterDslAccept
import com.galraro.parentportallite.android.features.districts.entity.District
import com.galraro.parentportallite.android.features.districts.usecase.GetDistrictsUseCase
import com.galraro.parentportallite.android.features.login.entity.Profile
import com.galraro.parentportallite.android.features.login.usecase.GetProfileType
import com.galraro.parentportallite.android.features.login.usecase.GetProfileUseCase
import com.galraro.parentportallite.android.features.login.usecase.GetProfileUseCaseParams
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache
import com.galraro.parentportallite.android.features.profile.eventbus.ProfileEvent
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.SelectTenant
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student
import com.galraro.parentportallite.android.features.studentAccessRequest.service.AddStudentBody
import com.galraro.parentportallite.android.features.studentAccessRequest.usecase.AddStudentUseCase
import com.galraro.parentportallite.android.features.studentAccessRequest.usecase.StoreAvatarImageParams
import com.galraro.parentportallite.android.features.studentAccessRequest.usecase.StoreAvatarImageUseCase
import com.galraro.parentportallite.android.shared.Preference

import java.io.File
import java.util.Date

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class AddStudentViewModel @Inject constructor(
    private val addStudentUseCase: AddStudentUseCase,
    private val getDistrictsUseCase: GetDistrictsUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val storeAvatarImageUseCase: StoreAvatarImageUseCase,
    private val preference: Preference,
    private val multiLanguageCache: MultiLanguageCache
) : BaseViewModel() {

    /**
     * Kotlin runs init blocks and property initialisers in declaration order, so this runs before
     * the properties declared below exist; the init calls here don't read them.
     */
    init {
        addStudentUseCase.init()
        getDistrictsUseCase.init()
        getProfileUseCase.init()
        storeAvatarImageUseCase.init()
    }

    override fun dispose() {
        addStudentUseCase.dispose()
        getDistrictsUseCase.dispose()
        getProfileUseCase.dispose()
        storeAvatarImageUseCase.dispose()
    }

    /**
     * Must be set before addStudent succeeds to have any effect; it is read only in
     * handleAddStudentSuccess.
     */
    var studentProfileFile: File? = null
    var student = MutableLiveData<Student>()
    var selectTenants = MutableLiveData<List<SelectTenant>>()

    fun addStudent(
        userId: String,
        tenantId: String,
        tenantName: String,
        firstName: String,
        lastName: String,
        studentDistrictId: String,
        dob: Date?
    ) {
        // A null dob stays null; otherwise it becomes a year, two-digit month and two-digit day
        // joined by hyphens.
        val addStudentBody = AddStudentBody(
            firstName = firstName,
            lastName = lastName,
            studentDistrictId = studentDistrictId,
            dob = dob?.let { dob.toCustomFormatString("yyyy-MM-dd") },
            userId = userId,
            tenantName = tenantName,
            tenantId = tenantId
        )

        addStudentUseCase(addStudentBody) {
            it.either(::handleFailure, ::handleAddStudentSuccess)
        }
    }

    /**
     * Tenants are never fetched directly: profile loading leads to the district query, which fills
     * selectTenants.
     */
    fun getTenants() {
        getProfile()
    }

    private fun storeAvatarImage(student: Student, avatarFile: File) {
        // The image is keyed by the stored profile id together with the newly created student.
        val params = StoreAvatarImageParams(preference.profileId, student, avatarFile)
        storeAvatarImageUseCase(params) {
            it.either(::handleFailure, ::handleStoreAvatarImageSuccess)
        }
    }

    private fun getDistricts(searchQuery: DslQueryRequest) {
        getDistrictsUseCase(searchQuery) { it.either(::handleFailure, ::handleGetDistrictsSuccess) }
    }

    private fun getProfile() {
        // The local lookup runs on the UI executor, and its failure goes to the network fallback
        // rather than to handleFailure.
        val params = GetProfileUseCaseParams(GetProfileType.DATABASE, preference.email)
        getProfileUseCase(params, ExecutorType.UI) {
            it.either(::handleGetLocalProfileFailure, ::handleGetProfileSuccess)
        }
    }

    // Falls back to loading the profile from the network when the local one can't be read.
    internal fun handleGetLocalProfileFailure(failure: Failure) {
        val params = GetProfileUseCaseParams(GetProfileType.NETWORK, preference.email)
        // The network lookup runs asynchronously, and its failure goes straight to handleFailure,
        // so there is no further fallback.
        getProfileUseCase(params, ExecutorType.ASYNC) {
            it.either(::handleFailure, ::handleGetProfileSuccess)
        }
    }

    internal fun handleGetProfileSuccess(profile: Profile) {
        // An invalid profile or a blank email ends the chain here, so selectTenants is never
        // updated and no event is posted.
        if (!profile.isValid() || profile.getEmail().isEmpty()) {
            return
        }

        // The query selects all fields and accepts registration-code subscriptions for this user's
        // email, using the zero starting value and the default page size.
        val select = DslSelect(listOf("*"), DslSelect.toExcludeEmpty())
        val dslAccessToRegisterDslAccept = AccessToRegisterDslAccept(
            userId = profile.getEmail(),
            type = AccessRequestType.REGISTRATIONCODE_SUBSCRIPTION.name
        )
        val dslQuery = DslQuery(accept = dslAccessToRegisterDslAccept)
        val searchQuery = DslQueryRequest(select, dslQuery, Int.zero(), size = DslQueryRequest.toDefaultSize())

        getDistricts(searchQuery)

        // The event is posted as soon as the district request is issued, without waiting for its
        // result; being sticky, it also reaches subscribers that register later.
        EventBus.getDefault().postSticky(ProfileEvent(1005))
    }

    internal fun handleGetDistrictsSuccess(districts: List<District>) {
        // Uses the localized label when the cache has a non-empty one, else the English default.
        val selectDistrict = if (!multiLanguageCache.get("add_student_select_district").isNullOrEmpty()) {
            multiLanguageCache.get("add_student_select_district").toString()
        } else {
            "Select district"
        }
        // The placeholder has an empty tenant id, so the first entry always stands for no
        // selection.
        val newList: MutableList<SelectTenant> =
            mutableListOf(SelectTenant("", selectDistrict))

        // One entry per tenant
        val distinctDistricts = districts.distinctBy { it.tenantid }
        // distinctBy keeps the first district per tenant id, so for districts A(t1), B(t1), C(t2)
        // the list is placeholder, t1 named from A, then t2.
        newList.addAll(distinctDistricts.map { SelectTenant(tenantId = it.tenantid, tenantName = it.tenantname) })
        selectTenants.value = newList
    }

    internal fun handleAddStudentSuccess(student: Student) {
        // The student is published before any image upload, so observers see it even if storing
        // the image later fails.
        this.student.value = student
        this.studentProfileFile?.run {
            storeAvatarImage(student, this)
        }
    }

    internal fun handleStoreAvatarImageSuccess(isSuccess: Boolean) {
    }
}
