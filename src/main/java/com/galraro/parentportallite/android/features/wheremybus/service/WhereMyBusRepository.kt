/*
 * Fetches a vehicle's live status over HTTP and turns the outcome into Either<Failure, Bus>. When
 * the network is unavailable, it returns GetBusStatusFailed without sending any request. When the
 * network is up, RequestBuilder.request gets the Retrofit call together with a body mapper
 * (toBus), a status-code mapper, a default Bus.empty() and a fallback GetBusStatusFailed.
 */
package com.galraro.parentportallite.android.features.wheremybus.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.wheremybus.entity.Bus
import com.galraro.parentportallite.android.features.wheremybus.failure.WhereMyBusFailure
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.http.RequestBuilder
import java.net.HttpURLConnection
import javax.inject.Inject

class WhereMyBusRepository @Inject constructor(private val connectivityProvider: ConnectivityProvider,
                                               private val service: WhereMyBusService,
                                               private val preference: Preference) : WhereMyBusDataSource {

    override fun getBusStatus(params: BusStatusParams): Either<Failure, Bus> =
            when (connectivityProvider.isNetworkAvailable()) {
                true -> {
                    // For example, vehicleId "12" and tenantId "7" give the environment endpoint
                    // followed by /api/v1/pp/vehicleliveevents?vehicleId=12&tenantId=7.
                    RequestBuilder.request(this.service.getBusStatus("${preference.envEndpoint}/api/v1/pp/vehicleliveevents?vehicleId=${params.vehicleId}&tenantId=${params.tenantId}"), { it.toBus() },
                            {
                                // A 400 becomes GetBusStatusOutSide and a 404 becomes
                                // GetBusStatusNotFound, while 403 and every other code share
                                // GetBusStatusFailed, so only those two cases can be told apart.
                                when (it.code()) {
                                    HttpURLConnection.HTTP_BAD_REQUEST -> WhereMyBusFailure.GetBusStatusOutSide()
                                    HttpURLConnection.HTTP_FORBIDDEN -> WhereMyBusFailure.GetBusStatusFailed()
                                    HttpURLConnection.HTTP_NOT_FOUND -> WhereMyBusFailure.GetBusStatusNotFound()
                                    else -> WhereMyBusFailure.GetBusStatusFailed()
                                }
                            }
                            , Bus.empty(), WhereMyBusFailure.GetBusStatusFailed())
                }
                false -> Either.Left(WhereMyBusFailure.GetBusStatusFailed())
            }
}
