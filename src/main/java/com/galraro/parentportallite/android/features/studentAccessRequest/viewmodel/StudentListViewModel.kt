/*
 * Loads the signed-in user's student access requests and publishes them through LiveData. The
 * profile is read from the local database first, with a network fetch as fallback. Its id drives
 * the student list request, whose tenant ids are cached before application config is fetched.
 * Feature permissions from that config replace those stored in Realm. Deletion runs through its
 * own use case and republishes both the tenant cache and deleteStudentList. The profile, list and
 * delete use cases are set up in init and released in dispose.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.ExecutorType
import com.galraro.parentportallite.android.core.platform.BaseViewModel
import com.galraro.parentportallite.android.features.home.entity.AfmEvent
import com.galraro.parentportallite.android.features.home.entity.TenantListCache
import com.galraro.parentportallite.android.features.home.service.GetApplicationConfigParams
import com.galraro.parentportallite.android.features.home.usecase.GetApplicationConfigUseCase
import com.galraro.parentportallite.android.features.login.entity.Profile
import com.galraro.parentportallite.android.features.login.usecase.GetProfileType
import com.galraro.parentportallite.android.features.login.usecase.GetProfileUseCase
import com.galraro.parentportallite.android.features.login.usecase.GetProfileUseCaseParams
import com.galraro.parentportallite.android.features.profile.eventbus.ProfileEvent
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student
import com.galraro.parentportallite.android.features.studentAccessRequest.service.DeleteStudentParams
import com.galraro.parentportallite.android.features.studentAccessRequest.usecase.DeleteStudentListUseCase
import com.galraro.parentportallite.android.features.studentAccessRequest.usecase.GetStudentListUseCase
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermission
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermissionDao
import io.realm.Realm
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class StudentListViewModel @Inject constructor(private val getProfileUseCase: GetProfileUseCase,
                                               private val getStudentListUseCase: GetStudentListUseCase,
                                               private val deleteStudentListUseCase: DeleteStudentListUseCase,
                                               private val preference: Preference,
                                               private val connectivityProvider: ConnectivityProvider,
                                               private val tenantListCache: TenantListCache,
                                               private val getApplicationConfigUseCase: GetApplicationConfigUseCase,
                                               private val realm: Realm) : BaseViewModel() {

    /**
     * Each use case here must be initialised before any of the request methods below invoke it.
     */
    init {
        getProfileUseCase.init()
        getStudentListUseCase.init()
        deleteStudentListUseCase.init()
    }

    var profile: Profile? = null
    /**
     * Holds the fetched students sorted by upper-cased first and last name, or an empty list when
     * the server returns none.
     */
    var studentList: MutableLiveData<List<Student?>> = MutableLiveData()
    /**
     * Receives the student list returned by a delete request.
     */
    var deleteStudentList: MutableLiveData<List<Student?>> = MutableLiveData()

    override fun dispose() {
        getProfileUseCase.dispose()
        getStudentListUseCase.dispose()
        deleteStudentListUseCase.dispose()
    }

    /**
     * When offline, nothing runs and showProgress is never called, so the caller gets no callback
     * at all.
     */
    fun getStudentAccessRequestList(showProgress: () -> Unit) {
        if (connectivityProvider.isNetworkAvailable) {
            showProgress()
            getProfile()
        }
    }

    /**
     * Runs the same chain as getStudentAccessRequestList but without a progress callback; it also
     * does nothing when offline.
     */
    fun refreshStudentAccessRequestList() {
        if (connectivityProvider.isNetworkAvailable) {
            getProfile()
        }
    }

    fun getProfile() {
        // The database lookup runs on the UI executor; any failure falls through to a network
        // lookup by the same email.
        getProfileUseCase(GetProfileUseCaseParams(GetProfileType.DATABASE, preference.email), ExecutorType.UI) { it.either(::handleGetLocalProfileFailure, ::handleGetProfileSuccess)}
    }

    /**
     * The failure value is ignored. A network failure goes to handleFailure, while a success joins
     * the same path as a local hit.
     */
    private fun handleGetLocalProfileFailure(failure: Failure?) {
        getProfileUseCase(GetProfileUseCaseParams(GetProfileType.NETWORK, preference.email), ExecutorType.ASYNC) { it.either(::handleFailure, ::handleGetProfileSuccess)}
    }

    private fun handleGetProfileSuccess(pro: Profile?) {
        // A null or invalid profile, or one with an empty id, ends the chain silently, and
        // studentList is left unchanged.
        if(pro!= null && pro.isValid() && pro.getId().isNotEmpty()){
            profile = pro
            getStudentList(pro.getId())
            // The event is sticky, so subscribers that register after it is posted still receive
            // it.
            EventBus.getDefault().postSticky(ProfileEvent(1005))
        }
    }

    private fun getStudentList(userId: String?) {
        // A null id is sent as an empty string.
        getStudentListUseCase(userId.orEmpty()) {
            it.either(::handleFailure, ::handleGetStudentListSuccess)
        }
    }

    private fun handleGetStudentListSuccess(studentList: List<Student?>?) {
        if (studentList != null && studentList.isNotEmpty()) {
            // With students A(t1), B(t1) and C(no tenant), distinctBy keeps A and C, the filter
            // drops C, and [t1] is cached before config is requested. The let then discards that
            // tenant list and assigns the full original list, sorted so that "ann lee" ("ANN LEE")
            // comes before "Bob Ray" ("BOB RAY").
            this.studentList.value = studentList.distinctBy { it?.tenantId }.filter { it!!.tenantId != null && it!!.tenantId!!.isNotEmpty() }.mapNotNull { it!!.tenantId }
                    .also { tenantListCache.putTenantList(it) }
                    .also { getApplicationConfig() }
                    .let { studentList.sortedBy { "${it?.firstName?.toUpperCase()} ${it?.lastName?.toUpperCase()}" } }
        } else this.studentList.value = emptyList()
    }

    private fun getApplicationConfig() {
        // The environment name comes from preferences.
        getApplicationConfigUseCase(GetApplicationConfigParams(environment = preference.envName)) {
            it.either(::handleFailure, ::handleGetApplicationConfigSuccess)
        }
    }

    private fun handleGetApplicationConfigSuccess(map: HashMap<String, List<FeaturePermission>>?) {
        storeFeaturePermissions(map)
    }

    private fun storeFeaturePermissions(map: HashMap<String, List<FeaturePermission>>?) {
        try {
            // Stored permissions are cleared first, so a null or empty map leaves none stored
            // while the event is still posted.
            FeaturePermissionDao.deleteFeaturePermission(realm)
            if (map != null && map.isNotEmpty()) {
                // Permissions from every tenant's list are saved as one flat set.
                for ((tenantId, value) in map) {
                    for (featurePermission in value)
                        FeaturePermissionDao.saveFeaturePermission(realm, featurePermission)
                }
            }
            EventBus.getDefault().postSticky(AfmEvent(1130))
        } catch (e: Exception) {
            // An exception is logged and the AfmEvent is not posted.
            Log.e("permission", "ex = $e")
        }
    }

    fun deleteStudentAccessRequest(params: DeleteStudentParams, showProgress: () -> Unit) {
        // Progress is shown without a connectivity check, unlike the list loaders.
        showProgress()
        deleteStudentListUseCase(params) { it.either(::handleFailure, ::handleDeleteAccessRequestSuccess) }
    }

    private fun handleDeleteAccessRequestSuccess(success: List<Student?>) {
        // Replaces the tenant cache with the tenant ids of the returned students; students without
        // a tenant id are dropped and duplicates are kept.
        tenantListCache.putTenantList(success.mapNotNull { it!!.tenantId })
        deleteStudentList.value = success
    }

}
