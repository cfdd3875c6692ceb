/*
 * Holds the state of a student details screen: the chosen student, the student's active bus links,
 * a signal for each successful unlink, and one transportation request, each as LiveData. Public
 * methods check their inputs, run a caller-supplied progress callback, then invoke a use case
 * whose result either goes to handleFailure from BaseViewModel or to a private success handler
 * that posts to the matching LiveData. getTransportationRequest reads the student given to
 * setStudent, and cancelTransportationRequest reads the request that getTransportationRequest
 * loaded, so the calls must run in that order. After a successful cancel the request is cleared
 * and loaded again.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galraro.parentportallite.android.core.platform.BaseViewModel
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.LinkBus
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student
import com.galraro.parentportallite.android.features.studentAccessRequest.service.LinkStudentBusBody
import com.galraro.parentportallite.android.features.studentAccessRequest.service.QueryLinkBus
import com.galraro.parentportallite.android.features.studentAccessRequest.usecase.GetLinkBusStudentUseCase
import com.galraro.parentportallite.android.features.studentAccessRequest.usecase.StoreAvatarImageParams
import com.galraro.parentportallite.android.features.studentAccessRequest.usecase.StoreAvatarImageUseCase
import com.galraro.parentportallite.android.features.studentAccessRequest.usecase.UnLinkStudentBusUseCase
import com.galraro.parentportallite.android.features.transportation.entity.TransportationRequest
import com.galraro.parentportallite.android.features.transportation.service.GetTransportationRequestListQuery
import com.galraro.parentportallite.android.features.transportation.service.TransportationCancelParam
import com.galraro.parentportallite.android.features.transportation.usecase.TransportationRequestCancelUseCase
import com.galraro.parentportallite.android.features.transportation.usecase.TransportationRideRequestListUseCase
import com.galraro.parentportallite.android.shared.Preference
import java.io.File
import javax.inject.Inject

class StudentDetailsViewModel @Inject constructor(
    private val storeAvatarImageUseCase: StoreAvatarImageUseCase,
    private val unLinkStudentBusUseCase: UnLinkStudentBusUseCase,
    private val getLinkBusStudentUseCase: GetLinkBusStudentUseCase,
    private val getTransportationRideRequestListUseCase: TransportationRideRequestListUseCase,
    private val cancelTransportationRequestUseCase: TransportationRequestCancelUseCase,
    private val preference: Preference
) : BaseViewModel() {
    var student: MutableLiveData<Student> = MutableLiveData()
    var unLinkSuccess: MutableLiveData<Unit> = MutableLiveData()
    var linkBusStudentSuccess: MutableLiveData<List<LinkBus>> = MutableLiveData()
    /**
     * Holds only the first request from the list call, or null when that list is empty or after a
     * cancel.
     */
    var transportationRequest: MutableLiveData<TransportationRequest> = MutableLiveData()

    fun setStudent(student: Student) {
        this.student.value = student
    }

    override fun dispose() {
        storeAvatarImageUseCase.dispose()
        unLinkStudentBusUseCase.dispose()
        getLinkBusStudentUseCase.dispose()
    }

    fun getLinkBusStudent(showProgress: () -> Unit, studentId: String) {
        // When studentId is empty or no email is stored, nothing happens, not even the progress
        // callback; the query asks only for links with status ACTIVE for this student and the
        // stored email.
        if (studentId.isNotEmpty() && !preference.email.isNullOrEmpty()) {
            showProgress()
            val body =
                LinkStudentBusBody(
                    studentId,
                    email = preference.email, status = "ACTIVE"
                )
            val params = QueryLinkBus(body)
            // either sends a failure to handleFailure and a list of links to
            // handleGetLinkStudentBusSuccess.
            getLinkBusStudentUseCase.invoke(params) { it.either(::handleFailure, ::handleGetLinkStudentBusSuccess) }
        }
    }

    private fun handleGetLinkStudentBusSuccess(linkBusList: List<LinkBus>) {
        linkBusStudentSuccess.value = linkBusList
    }

    fun unLinkStudentBus(showProgress: () -> Unit, linkedId: String) {
        // An empty linkedId skips both the progress callback and the call.
        if (linkedId.isNotEmpty()) {
            showProgress()
            unLinkStudentBusUseCase.invoke(linkedId) { it.either(::handleFailure, ::handleUnLinkStudentBusSuccess) }
        }
    }

    private fun handleUnLinkStudentBusSuccess(isSuccess: Unit) {
        // The unlink returns no data, so posting Unit is the only signal observers get for each
        // success.
        unLinkSuccess.value = isSuccess
    }

    fun storeAvatarImage(student: Student, avatarFile: File) {
        // Uses the stored profile id and takes no progress callback; the success handler below is
        // empty, so only failures reach the screen, through handleFailure.
        val params = StoreAvatarImageParams(preference.profileId, student, avatarFile)
        storeAvatarImageUseCase.invoke(params) {
            it.either(::handleFailure, ::handleStoreAvatarImageSuccess)
        }
    }

    private fun handleStoreAvatarImageSuccess(success: Boolean) {

    }


    /**
     * Getting transportation request list for student
     */
    fun getTransportationRequest(onProcessCallback: () -> Unit) {
        // Does nothing until setStudent has supplied a student with a non-null studentId.
        student.value?.studentId?.let { studentId ->
            val status = listOf(
                "received", "approved",
                "rejected", "inactive"
            )
            // Queries one student across four statuses; inactive, the status a cancel sends, is
            // among them, so a cancelled request can come back in the reload.
            val params = GetTransportationRequestListQuery(listOf(studentId), status)
            onProcessCallback.invoke()
            getTransportationRideRequestListUseCase.invoke(params) { either ->
                either.either(::handleFailure, ::handleGetTransportationRequestListSuccess)
            }
        }
    }

    /**
     * Cancel transportation request
     */
    fun cancelTransportationRequest(onProcessCallback: () -> Unit) {
        // Needs a request loaded by getTransportationRequest; when there is none, neither the
        // callback nor the cancel runs.
        transportationRequest.value?.let {
            // Sends the request id with status inactive and the value cancel.
            val param = TransportationCancelParam(
                it.id, "inactive", "cancel"
            )
            onProcessCallback.invoke()
            cancelTransportationRequestUseCase.invoke(param) { either ->
                either.either(::handleFailure, ::handleCancelTransportationRequestSuccess)
            }
        }
    }

    /**
     * Handle transportation request list success
     */
    private fun handleGetTransportationRequestListSuccess(listTransportationRequest: List<TransportationRequest>) {

        // Keeps only the first element; an empty list stores null.
        transportationRequest.value = listTransportationRequest.firstOrNull()
    }

    /**
     * Handle transportation cancel success and call request list
     */
    private fun handleCancelTransportationRequestSuccess(cancledRequest: TransportationRequest) {
        // Clears the request before the reload, so observers see null in between; the reload
        // passes an empty progress callback and does not run if no student is set.
        transportationRequest.value = null
        getTransportationRequest {}
    }
}
