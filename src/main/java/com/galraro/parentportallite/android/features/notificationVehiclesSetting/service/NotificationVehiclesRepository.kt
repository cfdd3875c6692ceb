/*
 * Sends a vehicle notification setting to the backend when the device is online. The repository
 * checks connectivity first and builds the endpoint from the environment base URL held in
 * Preference. It then gets a Retrofit Call from NotificationVehiclesService and passes it to
 * RequestBuilder, which turns the outcome into an Either.
 */
package com.galraro.parentportallite.android.features.notificationVehiclesSetting.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.notificationVehiclesSetting.failure.EnableNotificationFailure
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.http.RequestBuilder

import javax.inject.Inject

class NotificationVehiclesRepository @Inject constructor(private val connectivityProvider: ConnectivityProvider,
                                                         private val service: NotificationVehiclesService,
                                                         private val preference: Preference)
    : NotificationVehiclesDataSource{
    /**
     * @param params vehicle notification setting to send
     * @return Unit or Failure
     */
    override fun enableNotificationVehicle(params: EnableNotificationParams): Either<Failure, Unit> =
            when(connectivityProvider.isNetworkAvailable()) {

                true -> {
                    // The path is appended directly to preference.envEndpoint, so that value must
                    // be a base URL without a trailing slash, or the URL gets a double slash.
                    val response = service.enableNotificationVehicle( preference.envEndpoint + "/api/v1/pp/settings/vehicles/status", params
                    )
                    // Passes an identity mapping for the body, a mapper that turns any error
                    // response code into EnableNotificationFailure, Unit as the success value and
                    // EnableNotificationFailure as the fallback failure.
                    RequestBuilder.request(response, { it }, {
                        when (it.code()) {
                            401 -> EnableNotificationFailure.EnableNotificationFailure()
                            else -> EnableNotificationFailure.EnableNotificationFailure()
                        }
                    }, Unit, EnableNotificationFailure.EnableNotificationFailure())
                }

                // When offline, no request is built and the caller receives NetworkConnection.
                false -> Either.Left(Failure.NetworkConnection())
            }

}
