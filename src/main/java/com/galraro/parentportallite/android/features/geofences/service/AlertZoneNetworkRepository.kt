/*
 * Builds the HTTP calls for the alert zone endpoints and turns each one into an Either of Failure
 * or result through RequestBuilder.request. Every method joins preference.envEndpoint with a path
 * and asks alertZoneService for a Call. It then hands RequestBuilder a status-code mapper, a body
 * transform, a default value and a fallback failure. The list, create and update mappers give one
 * failure type per operation for any status code, and the delete mapper ignores the response.
 */
package com.galraro.parentportallite.android.features.geofences.service

import com.galraro.parentportallite.android.core.entity.ApiResponseV2
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.geofences.entity.AlertZone
import com.galraro.parentportallite.android.features.geofences.entity.GetAlertZoneListParams
import com.galraro.parentportallite.android.features.geofences.entity.SaveAlertZoneParams
import com.galraro.parentportallite.android.features.geofences.failure.AlertZoneFailure
import com.galraro.parentportallite.android.features.geofences.failure.DeleteAlertZoneFailure
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.http.RequestBuilder
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.Response

class AlertZoneNetworkRepository @Inject constructor(
  private val preference: Preference,
  private val alertZoneService: AlertZoneService
) : AlertZoneDataSource {

    override fun getAlertZones(
        getAlertZoneListParams: GetAlertZoneListParams
    ): Either<Failure, List<AlertZone>> {
        // The search filter is sent as the request payload, and envEndpoint is read again on each
        // call.
        val call = alertZoneService.getList(
            preference.envEndpoint + "/api/v1/geofences/search",
            getAlertZoneListParams
        )

        // A 401, a 404 and any other code all yield a new GetListAlertZoneFailure, so the separate
        // branches give the same result.
        val errorF = { response: Response<ApiResponseV2<List<AlertZone>>> ->
            when (response.code()) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    AlertZoneFailure.GetListAlertZoneFailure()
                }
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    AlertZoneFailure.GetListAlertZoneFailure()
                }
                else -> AlertZoneFailure.GetListAlertZoneFailure()
            }
        }

        val default = listOf<AlertZone>()

        // A reply whose result is null becomes an empty list rather than null, so callers of the
        // list never need a null check.
        return RequestBuilder.request(
            call = call,
            errorF = errorF,
            transform = {
                it.result ?: listOf()
            },
            default = default,
            failureEntity = AlertZoneFailure.GetListAlertZoneFailure()
        )
    }

    /**
     * The new zone is posted to the collection path. A missing result in the reply is replaced by
     * AlertZone.empty(), the same value passed as default.
     */
    override fun createAlertZone(alertZoneParams: SaveAlertZoneParams): Either<Failure, AlertZone> {
        val call = alertZoneService.create(
            preference.envEndpoint + "/api/v1/geofences",
            alertZoneParams
        )

        // Every status code gives SaveAlertZoneFailure, the same type updateAlertZone reports, so
        // create and update failures share one type.
        val errorF = { response: Response<ApiResponseV2<AlertZone>> ->
            when (response.code()) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    AlertZoneFailure.SaveAlertZoneFailure()
                }
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    AlertZoneFailure.SaveAlertZoneFailure()
                }
                else -> AlertZoneFailure.SaveAlertZoneFailure()
            }
        }

        val default = AlertZone.empty()

        return RequestBuilder.request(
            call = call,
            errorF = errorF,
            transform = {
                it.result ?: AlertZone.empty()
            },
            default = default,
            failureEntity = AlertZoneFailure.SaveAlertZoneFailure()
        )
    }

    /**
     * The zone is targeted by appending alertZoneId to the collection path, e.g. an id of 42 gives
     * envEndpoint + "/api/v1/geofences/42". The same params object is also sent as the payload.
     */
    override fun updateAlertZone(alertZoneParams: SaveAlertZoneParams): Either<Failure, AlertZone> {
        val call = alertZoneService.update(
            preference.envEndpoint + "/api/v1/geofences/"
                + alertZoneParams.alertZoneId,
            alertZoneParams
        )

        val errorF = { response: Response<ApiResponseV2<AlertZone>> ->
            when (response.code()) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    AlertZoneFailure.SaveAlertZoneFailure()
                }
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    AlertZoneFailure.SaveAlertZoneFailure()
                }
                else -> AlertZoneFailure.SaveAlertZoneFailure()
            }
        }

        val default = AlertZone.empty()

        return RequestBuilder.request(
            call = call,
            errorF = errorF,
            transform = {
                it.result ?: AlertZone.empty()
            },
            default = default,
            failureEntity = AlertZoneFailure.SaveAlertZoneFailure()
        )
    }

    /**
     * The delete call sends no payload, only the JSON content type, and expects a Unit body.
     */
    override fun deleteAlertZone(alertZoneId: String): Either<Failure, Unit> {
        val call = alertZoneService.delete(
            preference.envEndpoint + "/api/v1/geofences/"
                + alertZoneId,
            contentType = "application/json"
        )

        // Whatever response it receives, this mapper returns DeleteAlertZoneFailure.empty().
        val errorF = { _: Response<Unit> ->
            DeleteAlertZoneFailure.empty()
        }

        // The transform drops the body and yields Unit, matching default, so a successful delete
        // carries no data.
        return RequestBuilder.request(
            call = call,
            errorF = errorF,
            transform = { },
            default = Unit,
            failureEntity = DeleteAlertZoneFailure.empty()
        )
    }
}
