/*
 * Implements the data source by first checking connectivity, then passing a Retrofit call with a
 * body mapper and an error mapper to RequestBuilder.request. When offline, each method returns
 * Left(Failure.NetworkConnection) and never calls the service, so no request is built. Each URL is
 * built by appending a fixed path to preference.envEndpoint, so the endpoint stored in preferences
 * decides which server is hit. Error responses are turned into one ScanHistoryNotificationFailure
 * per operation.
 */
package com.galraro.parentportallite.android.features.scannotificationsettings.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.forgotpassword.failure.ScanHistoryNotificationFailure
import com.galraro.parentportallite.android.features.geofences.entity.SubscriptionNotification
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.http.RequestBuilder
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * Everything is injected through the constructor, and the class keeps no mutable state of its own.
 */
class ScanHistoryNotificationRepository @Inject constructor(
    private val connectivityProvider: ConnectivityProvider,
    private val service: ScanHistoryNotificationService,
    private val preference: Preference
) : ScanHistoryNotificationDataSource {
    override fun turnOnScanNotification(body: TurnOnOffScanHistoryParams): Either<Failure, SubscriptionNotification> {
        return if (connectivityProvider.isNetworkAvailable()) {
            // The arguments are, in order: the call, a body mapper that uses
            // SubscriptionNotification.empty() when the response's result is null, a mapper from
            // an error response to a failure, and then a default value and a failure handed to
            // RequestBuilder.
            RequestBuilder.request(
                service.turnOnScanNotification(preference.envEndpoint  + "/api/v2/subscriptions/ridership/status", body),
                { it.result ?: SubscriptionNotification.empty() }, {
                    // Forbidden, internal error and every other status code all produce
                    // TurnOnScanHistoryNotificationFailed, so a caller can't tell them apart by
                    // failure type.
                    when (it.code()) {
                        HttpURLConnection.HTTP_FORBIDDEN ->  ScanHistoryNotificationFailure.TurnOnScanHistoryNotificationFailed()
                        HttpURLConnection.HTTP_INTERNAL_ERROR ->  ScanHistoryNotificationFailure.TurnOnScanHistoryNotificationFailed()
                        else -> ScanHistoryNotificationFailure.TurnOnScanHistoryNotificationFailed()
                    }
                }, SubscriptionNotification.empty(), ScanHistoryNotificationFailure.TurnOnScanHistoryNotificationFailed()
            )
        } else Either.Left(Failure.NetworkConnection())


    }

    /**
     * Follows turnOnScanNotification step for step; only the failure type produced in each branch
     * is different.
     */
    override fun turnOffScanNotification(body: TurnOnOffScanHistoryParams): Either<Failure, SubscriptionNotification> {
        return if (connectivityProvider.isNetworkAvailable()) {
            RequestBuilder.request(
                service.turnOnScanNotification(preference.envEndpoint  + "/api/v2/subscriptions/ridership/status", body),
                { it.result ?: SubscriptionNotification.empty() }, {
                    when (it.code()) {
                        HttpURLConnection.HTTP_FORBIDDEN ->  ScanHistoryNotificationFailure.TurnOffScanHistoryNotificationFailed()
                        HttpURLConnection.HTTP_INTERNAL_ERROR ->  ScanHistoryNotificationFailure.TurnOffScanHistoryNotificationFailed()
                        else -> ScanHistoryNotificationFailure.TurnOffScanHistoryNotificationFailed()
                    }
                }, SubscriptionNotification.empty(), ScanHistoryNotificationFailure.TurnOffScanHistoryNotificationFailed()
            )
        } else Either.Left(Failure.NetworkConnection())


    }

    /**
     * The userId is inserted directly into the query string and sourceApp is fixed to PPL; for
     * example, userId abc gives .../ridership/settings?userId=abc&sourceApp=PPL.
     */
    override fun getScanHistoryNotifications(userId: String): Either<Failure, List<SubscriptionNotification>> {
        return if (connectivityProvider.isNetworkAvailable()) {
            // The body mapper calls toScanHistoryNotifications on the entity to get the list, and
            // an empty list is passed as the default value.
            RequestBuilder.request(
                service.getScanHistoryNotifications(preference.envEndpoint + "/api/v2/subscriptions/ridership/settings?userId=" + userId + "&sourceApp=PPL"),
                { it.toScanHistoryNotifications() }, {
                    // As in the toggle methods, every status code maps to
                    // GetAllScanHistoryNotificationFailed.
                    when (it.code()) {
                        HttpURLConnection.HTTP_FORBIDDEN -> ScanHistoryNotificationFailure.GetAllScanHistoryNotificationFailed()
                        HttpURLConnection.HTTP_INTERNAL_ERROR -> ScanHistoryNotificationFailure.GetAllScanHistoryNotificationFailed()
                        else -> ScanHistoryNotificationFailure.GetAllScanHistoryNotificationFailed()
                    }
                }, listOf(), ScanHistoryNotificationFailure.GetAllScanHistoryNotificationFailed()
            )
        } else Either.Left(Failure.NetworkConnection())
    }

}
