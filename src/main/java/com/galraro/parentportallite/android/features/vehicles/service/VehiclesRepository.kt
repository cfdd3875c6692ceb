/*
 * Wraps the vehicle endpoints as a data source that returns Either results. Each method first
 * checks connectivity and returns a NetworkConnection failure when offline. Otherwise it builds a
 * URL from the environment endpoint in Preference, calls VehiclesService, and passes the call to
 * RequestBuilder.request with a success mapping, an HTTP-error mapping to VehiclesFailure types, a
 * default value and a fallback failure. getVehiclesToTenant repeats this for each page and merges
 * the pages into one list.
 */
package com.galraro.parentportallite.android.features.vehicles.service

import com.galraro.parentportallite.android.core.entity.ApiResponseV2
import com.galraro.parentportallite.android.core.entity.DslQueryRequest
import com.galraro.parentportallite.android.core.entity.Paging
import com.galraro.parentportallite.android.core.entity.nextPage
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.features.districts.entity.AccessRequest
import com.galraro.parentportallite.android.features.districts.entity.FollowedVehicle
import com.galraro.parentportallite.android.features.forgotpassword.failure.VehiclesFailure
import com.galraro.parentportallite.android.features.vehicles.entity.BusEntity
import com.galraro.parentportallite.android.features.vehicles.entity.BusVehicle
import com.galraro.parentportallite.android.features.vehicles.entity.Vehicle
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.functional.fold
import com.galraro.parentportallite.android.shared.http.RequestBuilder
import com.google.gson.Gson

import javax.inject.Inject

/**
 * Every URL starts with preference.envEndpoint as read at call time, so that value decides which
 * server each request reaches.
 */
class VehiclesRepository @Inject constructor(
    private val connectivityProvider: ConnectivityProvider,
    private val service: VehiclesService,
    private val preference: Preference) : VehiclesDataSource {

    /**
     * Searches access requests with the given query and turns the response into followed vehicles
     * through toStandaloneFollowedVehicles; every HTTP error code ends as GetVehiclesFollowFailed.
     */
    override fun getFollowedVehicles(searchQuery: DslQueryRequest): Either<Failure, List<FollowedVehicle>> =
        when (connectivityProvider.isNetworkAvailable()) {
            true -> RequestBuilder.request(
                service.getFollowedVehicles("${preference.envEndpoint}/api/v2/pp/accessRequests/search", searchQuery),
                { it.toStandaloneFollowedVehicles() },
                {
                    when (it.code()) {
                        401 -> VehiclesFailure.GetVehiclesFollowFailed()
                        404 -> VehiclesFailure.GetVehiclesFollowFailed()
                        else -> VehiclesFailure.GetVehiclesFollowFailed()
                    }
                },
                emptyList(),
                VehiclesFailure.GetVehiclesFollowFailed())
            false -> Either.Left(Failure.NetworkConnection())
        }

    /**
     * A null result in the response body becomes AccessRequest.empty() rather than a failure.
     */
    override fun followVehicle(accessRequestId: String, body: VehiclesFollowParams): Either<Failure, AccessRequest> =
        when (connectivityProvider.isNetworkAvailable()) {
            true -> RequestBuilder.request(
                service.followVehicle("${preference.envEndpoint}/api/v2/accessrequests/$accessRequestId/vehicles", body),
                { it.result ?: AccessRequest.empty() },
                {
                    when (it.code()) {
                        // Only a 400 reads the error body; a missing body or a body without a
                        // serviceCode falls back to FollowVehiclesFailed.
                        400 -> {
                            // The service code in the error body tells why the request was rejected
                            Gson().fromJson(it.errorBody()?.string(), ApiResponseV2::class.java)?.serviceCode?.let { errorCode ->
                                when (errorCode) {
                                    // For example, a 400 carrying serviceCode 13027 becomes
                                    // VehicleInBlacklistFailure, 13039 becomes
                                    // InvalidVehicleInfoFailure, and any other code becomes
                                    // FollowVehiclesFailed.
                                    13027 -> VehiclesFailure.VehicleInBlacklistFailure()
                                    13039 -> VehiclesFailure.InvalidVehicleInfoFailure()
                                    else -> VehiclesFailure.FollowVehiclesFailed()
                                }
                            } ?: VehiclesFailure.FollowVehiclesFailed()
                        }
                        else -> VehiclesFailure.FollowVehiclesFailed()
                    }
                },
                AccessRequest.empty(),
                VehiclesFailure.FollowVehiclesFailed())
            false -> Either.Left(Failure.NetworkConnection())
        }

    /**
     * The success mapping ignores the body and yields Unit; a 400 is reported as
     * AccessRequestNotFoundFailure and any other error as UnFollowVehiclesFailed.
     */
    override fun unFollowVehicle(accessRequestId: String, body: UnFollowVehicleParams): Either<Failure, Unit> =
        when (connectivityProvider.isNetworkAvailable()) {
            true -> RequestBuilder.request(
                service.unFollowVehicle("${preference.envEndpoint}/api/v2/accessrequests/$accessRequestId", body),
                {},
                {
                    when (it.code()) {
                        400 -> VehiclesFailure.AccessRequestNotFoundFailure()
                        else -> VehiclesFailure.UnFollowVehiclesFailed()
                    }
                },
                Unit,
                VehiclesFailure.UnFollowVehiclesFailed())
            false -> Either.Left(Failure.NetworkConnection())
        }

    override fun getVehiclesToTenant(registrationcode: String): Either<Failure, BusVehicle> =
        when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                // Vehicles from every successful page gather here, and failure keeps the first
                // error, which also ends the loop; paging starts at 0, so the first request asks
                // for page 0.
                val resultVehicles = mutableListOf<Vehicle>()
                var busVehicle: Either<Failure, BusEntity>
                var paging = Paging(currentPage = 0, totalPages = 0)
                var failure: Failure? = null
                // Fetch page by page until the last page is reached or a request fails
                do {
                    // Each request asks for up to 1000 vehicles from the page in
                    // paging.currentPage, so one request is sent per page.
                    busVehicle = RequestBuilder.request(
                        service.getVehiclesToTenant("${preference.envEndpoint}/api/v1/pp/registrationcodes?registrationcode=$registrationcode&page=${paging.currentPage}&size=1000"),
                        { it },
                        {
                            if (it.code() == 401) VehiclesFailure.GetAllVehiclesFailed()
                            else VehiclesFailure.GetAllVehiclesFailed()
                        },
                        BusEntity.empty(),
                        VehiclesFailure.GetAllVehiclesFailed())
                    busVehicle.fold({ failure = it }, {
                        // The paging from the response, advanced by nextPage, sets both the next
                        // page to request and the bound checked by the loop condition.
                        paging = it.paging.run {
                            nextPage()
                        }
                        resultVehicles.addAll(it.vehicles)
                    })
                } while (failure == null && isNotReachTotalPage(paging))
                // Copied to a val because failure is a local var assigned inside the fold lambda,
                // which Kotlin will not smart-cast to non-null.
                val error = failure
                // On failure any vehicles already gathered are dropped; on success the BusVehicle
                // carries the merged list with empty strings in its two other fields.
                if (error != null) Either.Left(error)
                else Either.Right(BusVehicle(String.empty(), String.empty(), resultVehicles))
            }
            false -> Either.Left(Failure.NetworkConnection())
        }

    /**
     * The bound is inclusive: with totalPages 3, currentPage 3 keeps the loop going and
     * currentPage 4 stops it.
     */
    private fun isNotReachTotalPage(paging: Paging) = paging.currentPage <= paging.totalPages
}
