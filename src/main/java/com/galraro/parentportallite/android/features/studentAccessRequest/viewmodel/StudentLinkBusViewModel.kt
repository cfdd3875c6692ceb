/*
 * The view model drives a screen that links a student to a bus. It loads the signed-in profile and
 * builds a DSL query for that user's registration-code subscriptions in the chosen tenant. It then
 * publishes the matching registration codes, lists the vehicles for a code and posts the link
 * request. The profile is read from the local database first, with a network retry if that fails.
 * Both paths end in handleGetAllRegistrationCode, which reads tenantIdSelect, so the tenant must
 * be stored before the lookup starts. Results go out through LiveData fields, and later failures
 * go to the inherited handleFailure.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galraro.parentportallite.android.core.entity.DslQuery
import com.galraro.parentportallite.android.core.entity.DslQueryRequest
import com.galraro.parentportallite.android.core.entity.DslSelect
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.zero
import com.galraro.parentportallite.android.core.interactor.ExecutorType
import com.galraro.parentportallite.android.core.platform.BaseViewModel
import com.galraro.parentportallite.android.features.districts.entity.AccessRequestType
import com.galraro.parentportallite.android.features.districts.entity.District
import com.galraro.parentportallite.android.features.districts.usecase.GetDistrictsUseCase
import com.galraro.parentportallite.android.features.login.entity.Profile
import com.galraro.parentportallite.android.features.login.usecase.GetProfileType
import com.galraro.parentportallite.android.features.login.usecase.GetProfileUseCase
import com.galraro.parentportallite.android.features.login.usecase.GetProfileUseCaseParams
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.AccessToRegistrationCodeDslAccept
import com.galraro.parentportallite.android.features.studentAccessRequest.service.GetVehiclesParams
import com.galraro.parentportallite.android.features.studentAccessRequest.service.LinkStudentBusBody
import com.galraro.parentportallite.android.features.studentAccessRequest.usecase.GetVehiclesBelongsToRegistrationCodeUserCase
import com.galraro.parentportallite.android.features.studentAccessRequest.usecase.LinkStudentBusUseCase
import com.galraro.parentportallite.android.features.vehicles.entity.Vehicle
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider
import javax.inject.Inject

/**
 * tenantIdSelect is a mutable constructor value that each profile lookup overwrites; the query
 * builder reads it once the profile arrives.
 */
class StudentLinkBusViewModel @Inject constructor(
    private val getVehiclesBelongsToRegistrationCodeUserCase: GetVehiclesBelongsToRegistrationCodeUserCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val getDistrictsUseCase: GetDistrictsUseCase,
    private val linkStudentBusUseCase: LinkStudentBusUseCase,
    private val preference: Preference,
    private var tenantIdSelect: String,

    private val connectivityProvider: ConnectivityProvider
) : BaseViewModel() {

    /**
     * Receives Unit each time a link request succeeds, so observers react to the event itself
     * rather than to a payload.
     */
    var linkSuccess: MutableLiveData<Unit> = MutableLiveData()
    /**
     * Holds registration codes taken from the returned districts, not district names; an empty
     * list is still posted when nothing matches.
     */
    var districtList: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * Every use case is initialised here and released together in dispose, so the two lists must
     * stay in step.
     */
    init {
        this.getVehiclesBelongsToRegistrationCodeUserCase.init()
        this.getProfileUseCase.init()
        this.getDistrictsUseCase.init()
        this.linkStudentBusUseCase.init()
    }


    override fun dispose() {
        this.getVehiclesBelongsToRegistrationCodeUserCase.dispose()
        this.getProfileUseCase.dispose()
        this.getDistrictsUseCase.dispose()
        this.linkStudentBusUseCase.dispose()
    }


    /**
     * Without a network connection nothing happens: no progress is shown, the tenant is not stored
     * and no LiveData changes. Otherwise the tenant is saved before the lookup because the success
     * handler builds its query from it.
     */
    fun getProfileForGetAllRegistrationCode(showProgress: () -> Unit, tenantId: String) {
        if (connectivityProvider.isNetworkAvailable()) {
            showProgress()
            tenantIdSelect = tenantId
            val getProfileUseCaseParams =
                GetProfileUseCaseParams(GetProfileType.DATABASE, preference.email)
            return getProfileUseCase.invoke(getProfileUseCaseParams, ExecutorType.UI) {
                it.either(
                    ::handleGetLocalProfileFailure,
                    ::handleGetAllRegistrationCode
                )
            }
        }
    }


    /**
     * The failure value is ignored; the same email is looked up again from the network on the
     * ASYNC executor, and any error there goes to handleFailure.
     */
    internal fun handleGetLocalProfileFailure(failure: Failure) {
        val getProfileUseCaseParams =
            GetProfileUseCaseParams(GetProfileType.NETWORK, preference.email)
        return getProfileUseCase.invoke(getProfileUseCaseParams, ExecutorType.ASYNC) {
            it.either(::handleFailure, ::handleGetAllRegistrationCode)
        }

    }

    internal fun handleGetAllRegistrationCode(profile: Profile) {
        // An invalid profile or an empty email ends the flow silently, with no LiveData update
        // after the progress shown earlier.
        if (profile.isValid() && profile.getEmail().isNotEmpty()) {
            // Selects every field ("*").
            val DSLSELECT = DslSelect(
                listOf("*"),
                DslSelect.Factory.toExcludeEmpty()
            )
            // Filters subscription requests by the profile email, the stored tenant and the
            // REGISTRATIONCODE_SUBSCRIPTION type name.
            val DSLACCEPT_REGISTRATION_CODE_SUBSCRIPTION_REQUEST =
                AccessToRegistrationCodeDslAccept(
                    profile.getEmail(),
                    tenantIdSelect,
                    AccessRequestType.REGISTRATIONCODE_SUBSCRIPTION.name
                )
            val DSLQUERY_REGISTRATION_CODE_SUBSCRIPTION_REQUEST =
                DslQuery(
                    accept =
                    DSLACCEPT_REGISTRATION_CODE_SUBSCRIPTION_REQUEST
                )

            // Asks for the first page, starting at offset zero, with the default page size.
            val searchQuery = DslQueryRequest(
                DSLSELECT,
                DSLQUERY_REGISTRATION_CODE_SUBSCRIPTION_REQUEST,
                Int.zero(),
                DslQueryRequest.toDefaultSize()
            )
            getDistricts(searchQuery)
        }

    }

    private fun getDistricts(searchQuery: DslQueryRequest) {
        return getDistrictsUseCase.invoke(searchQuery) {
            it.either(::handleFailure, ::handleGetDistrictsSuccess)
        }
    }

    internal fun handleGetDistrictsSuccess(success: List<District>) {

        if (success.isNotEmpty()) {
            // Only the registration code of each district is kept, in the order returned.
            districtList.value = success.map { it.registrationcode }
        } else {
            this.districtList.value = emptyList()
        }

    }


    var vehiclesOfRegistrationCode: MutableLiveData<List<Vehicle>> = MutableLiveData()

    /**
     * Unlike the profile flow, this path does no connectivity check before showing progress and
     * calling the use case.
     */
    fun getAllVehiclesOfRegistrationCode(showProgress: () -> Unit, params: GetVehiclesParams) {
        showProgress()

        getVehiclesBelongsToRegistrationCodeUserCase.invoke(params) {
            it.either(::handleFailure, ::handleAllVehiclesOfRegistrationCodeSuccess)
        }
    }

    internal fun handleAllVehiclesOfRegistrationCodeSuccess(busVehicle: List<Vehicle>) {
        this.vehiclesOfRegistrationCode.value = busVehicle
    }

    fun linkStudentBus(
        showProgress: () -> Unit,
        studentId: String?,
        studentFirstName: String?,
        studentLastName: String?,
        tenantId: String?,
        vehicleId: String?,
        busNumber: String?,
        busName: String?
    ) {
        // Runs only when an email is stored. Names, bus number and bus name are trimmed, the ids
        // pass through unchanged, and null arguments stay null through the safe calls.
        if (preference.email.isNotEmpty()) {
            showProgress()
            val linkStudentBusBody = LinkStudentBusBody(
                studentId,
                studentFirstName?.trim(),
                studentLastName?.trim(),
                vehicleId,
                busNumber?.trim(),
                busName?.trim(),
                tenantId,
                preference.email?.trim()
            )

            linkStudentBusUseCase.invoke(linkStudentBusBody) {
                it.either(::handleFailure, ::handleLinkStudentBusSuccess)
            }

        }
    }

    /**
     * The Unit result is forwarded as is to signal success.
     */
    internal fun handleLinkStudentBusSuccess(isSuccess: Unit) {
        linkSuccess.value = isSuccess
    }


}
