/*
 * Wraps the transportation request endpoints so each operation returns an Either rather than a raw
 * HTTP call. Each method first checks connectivityProvider.isNetworkAvailable. When offline it
 * returns Either.Left without touching the network. Otherwise it builds a full URL from
 * preference.envEndpoint, gets a Retrofit Call from TransportationService, and passes it to
 * RequestBuilder.request with a body transform, an error mapper, a default and a failure entity.
 * That Either is returned unchanged, and the repository keeps no state between calls.
 */
package com.galraro.parentportallite.android.features.transportation.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.transportation.entity.TransportationAdd
import com.galraro.parentportallite.android.features.transportation.entity.TransportationAddRequest
import com.galraro.parentportallite.android.features.transportation.entity.TransportationRequest
import com.galraro.parentportallite.android.features.transportation.failure.TransportationFailure
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.http.RequestBuilder

import javax.inject.Inject

/** Transportation Repository, which is the implementation of TransportationDataSource */
class TransportationRepository @Inject constructor(
    private val connectivityProvider: ConnectivityProvider,
    private val service: TransportationService,
    private val preference: Preference
) : TransportationDataSource {

    /**
     * Searches for requests and then narrows them on the client to the statuses in param.status.
     * When offline this method returns GetTransportationRequestListFailed, whereas the other two
     * methods return Failure.NetworkConnection.
     */
    override fun getAllOfTransportationRequestList(
        param: GetTransportationRequestListQuery
    ): Either<Failure, List<TransportationRequest>> {
        val query = GetTransportationRequestListParams(param)
        return when (connectivityProvider.isNetworkAvailable) {
            true -> {
                // The endpoint is read from preference on every call, so the host follows
                // whichever environment is stored at that moment. The wrapped params object is
                // sent as the query argument.
                val response = service.getTransportationRequestList(preference.envEndpoint + "/api/v1/transportationRequests/search", query)
                RequestBuilder.request(
                    call = response,
                    transform = { apiResponseV3 ->
                        // Keep only requests whose status is one of the queried statuses
                        apiResponseV3.result?.filter {
                            // The response status is lowercased before the lookup, so param.status
                            // must hold lowercase values. For example, a request with status
                            // "PENDING" is kept only when param.status contains "pending". A
                            // missing result list gives an empty list rather than a failure.
                            param.status.contains(it.status?.lowercase())
                        } ?: listOf()
                    },
                    errorF = { response ->
                        when (response.code()) {
                            401 -> TransportationFailure.GetTransportationRequestListFailed()
                            else -> TransportationFailure.GetTransportationRequestListFailed()
                        }
                    },
                    default = listOf(),
                    failureEntity = TransportationFailure.GetTransportationRequestListFailed()
                )
            }
            else -> Either.Left(TransportationFailure.GetTransportationRequestListFailed())
        }
    }

    override fun cancelTransportationRequest(
        params: TransportationCancelParam
    ): Either<Failure, TransportationRequest> {
        return when (connectivityProvider.isNetworkAvailable) {
            true -> {
                // The request id goes into the URL path, and the whole params object is sent as
                // well. A successful response with no result becomes
                // TransportationRequest.empty(), so callers always get a non-null entity.
                val response = service.cancelTransportationRequest(preference.envEndpoint + "/api/v1/transportationRequests/${params.id}/status", params)
                RequestBuilder.request(
                    call = response,
                    transform = { apiResponseV3 ->
                        apiResponseV3.result ?: TransportationRequest.empty()
                    },
                    errorF = { response ->
                        when (response.code()) {
                            400 -> TransportationFailure.CancelTransportationRequestFailed()
                            else -> TransportationFailure.CancelTransportationRequestFailed()
                        }
                    },
                    default = TransportationRequest.empty(),
                    failureEntity = TransportationFailure.CancelTransportationRequestFailed()
                )
            }
            else -> Either.Left(Failure.NetworkConnection())
        }
    }

    override fun addTransportationRequest(
        transportationAddList: List<TransportationAdd>
    ): Either<Failure, TransportationAddRequest> {
        return when (connectivityProvider.isNetworkAvailable) {
            true -> {
                val response = service.addTransportationRequest(preference.envEndpoint + "/api/v1/transportationRequests", transportationAddList)
                RequestBuilder.request(
                    call = response,
                    transform = { apiResponseV3 ->
                        TransportationAddRequest(
                            serviceCode = apiResponseV3.serviceCode,
                            serviceMessage = apiResponseV3.serviceMessage,
                            result = apiResponseV3.result
                        )
                    },
                    errorF = { response ->
                        when (response.code()) {
                            400 -> TransportationFailure.AddTransportationRequestFailed()
                            else -> TransportationFailure.AddTransportationRequestFailed()
                        }
                    },
                    default = TransportationAddRequest.empty(),
                    failureEntity = TransportationFailure.AddTransportationRequestFailed()
                )
            }
            else -> Either.Left(Failure.NetworkConnection())
        }
    }
}
