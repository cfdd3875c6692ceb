/*
 * Implements the district data source by calling the Retrofit registration-code service at URLs
 * built from the base endpoint stored in Preference. Each method first checks for a network and
 * returns a NetworkConnection failure when there is none. Otherwise it builds the full URL and
 * creates the call. It then passes the call to RequestBuilder.request with a body mapper, a mapper
 * from HTTP status to failure, a default result and a generic failure.
 */
package com.galraro.parentportallite.android.features.districts.service

import com.galraro.parentportallite.android.core.entity.DslQueryRequest
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.districts.entity.District
import com.galraro.parentportallite.android.features.districts.entity.SubscribeCode
import com.galraro.parentportallite.android.features.forgotpassword.failure.DistrictFailure
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.http.RequestBuilder
import javax.inject.Inject

class DistrictRepository @Inject constructor(
  private val connectivityProvider: ConnectivityProvider,
  private val service: RegistrationCodeService,
  private val preference: Preference
) : DistrictDataSource {

  override fun subscribleCode(users: SubscribeCodeParam): Either<Failure, SubscribeCode> {
    // Offline requests never reach the service; the Left returned below is their only outcome.
    return if (connectivityProvider.isNetworkAvailable()) {
      val endPoint =
        preference.envEndpoint + "/api/v2/accessrequests"
      val call = service.subscribleCode(endPoint, users)
      RequestBuilder.request(
        call,
        { it.toSubscribleCodeUse() },
        {
          // Only 400 gets its own failure, which carries the registration code that was sent; 401
          // and every other status give SubscribleFailed.
          when (it.code()) {
            400 ->
              DistrictFailure.CodeNotFound(users.registrationCode)
            401 -> DistrictFailure.SubscribleFailed()
            else -> DistrictFailure.SubscribleFailed()
          }
        }, SubscribeCode.empty(), DistrictFailure.SubscribleFailed()
      )
    } else {
      Either.Left(Failure.NetworkConnection())
    }
  }

  override fun unSubscribleCode(users: UnSubscribeCodeParam): Either<Failure, Unit> {
    return if (connectivityProvider.isNetworkAvailable()) {
      // The document id goes in the path, while the same param object is also sent as the DELETE
      // body.
      val endPoint =
        preference.envEndpoint + "/api/v2/accessrequests/${users.documentId}"
      val call = service.unSubscribleCode(endPoint, users)
      RequestBuilder.request(
        call,
        { },
        {
          // As with subscribing, 400 is the only status with its own failure; all others give
          // UnSubscribleFailed.
          when (it.code()) {
            400 ->
              DistrictFailure.CodeNotFoundWhenUnSubscrible()
            401 -> DistrictFailure.UnSubscribleFailed()
            else -> DistrictFailure.UnSubscribleFailed()
          }
        }, Unit, DistrictFailure.UnSubscribleFailed()
      )
    } else {
      Either.Left(Failure.NetworkConnection())
    }
  }

  override fun getDistrictsFromNetwork(searchQuery: DslQueryRequest): Either<Failure, List<District>> {
    return if (connectivityProvider.isNetworkAvailable()) {
      val endPoint =
        preference.envEndpoint + "/api/v2/pp/accessRequests/search"
      val call = service.getAccessToRegistration(endPoint, searchQuery)
      RequestBuilder.request(call, { it.toStandaloneDistrictList() }, {
        // Every error status, including 404 and 401, maps to the same GetAllDistrictFailed.
        when (it.code()) {
          404 -> DistrictFailure.GetAllDistrictFailed()
          401 -> DistrictFailure.GetAllDistrictFailed()
          else -> DistrictFailure.GetAllDistrictFailed()
        }
      }, listOf(), DistrictFailure.GetAllDistrictFailed())
    } else {
      return Either.Left(Failure.NetworkConnection())
    }
  }
}
