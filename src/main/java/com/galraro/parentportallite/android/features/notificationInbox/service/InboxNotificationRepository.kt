/*
 * Wraps the notification inbox endpoints in Either results: fetching the list, fetching one item,
 * deleting one message or all of them, and marking one as read. Each method first asks
 * ConnectivityProvider whether a network is available and, if not, returns Either.Left without
 * building a request. Otherwise it builds the URL from preference.envEndpoint, gets a Call from
 * InboxNotificationService and passes it to RequestBuilder.request. Along with the Call it passes
 * a success mapper, an HTTP error mapper, a default value and a fallback failure.
 */
package com.galraro.parentportallite.android.features.notificationInbox.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.notificationInbox.entity.InboxNotification
import com.galraro.parentportallite.android.features.notificationInbox.entity.InboxNotificationEntity
import com.galraro.parentportallite.android.features.notificationInbox.failure.InboxNotificationFailure
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.http.RequestBuilder
import org.json.JSONObject
import javax.inject.Inject

/**
 * Holds no state beyond its three injected collaborators. envEndpoint is read again on each call,
 * so a changed endpoint applies to the next request.
 */
class InboxNotificationRepository
@Inject
constructor(
    private val connectivityProvider: ConnectivityProvider,
    private val service: InboxNotificationService,
    private val preference: Preference,
) : InboxNotificationDataSource {
    // params is appended as the last path segment, so params "42" gives
    // "<envEndpoint>/api/v2/notification/inbox/42". The success mapper returns the body unchanged.
    override fun getInboxNotificationDetail(params: String): Either<Failure, InboxNotification> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> RequestBuilder.request(service.getInboxNotificationDetail("${preference.envEndpoint}/api/v2/notification/inbox/$params"), { it }, { response ->
                when (response.code()) {
                    403 -> InboxNotificationFailure.GetInboxNotificationDetailFailed()
                    500 -> InboxNotificationFailure.GetInboxNotificationDetailFailed()
                    else -> InboxNotificationFailure.GetInboxNotificationDetailFailed()
                }
            }, InboxNotification.empty(), InboxNotificationFailure.GetInboxNotificationDetailFailed())
            // When offline this method returns GetInboxNotificationDetailFailed, whereas
            // getInboxNotifications returns Failure.NetworkConnection.
            false -> Either.Left(InboxNotificationFailure.GetInboxNotificationDetailFailed())
        }
    }

    override fun getInboxNotifications(params: InboxParams): Either<Failure, InboxNotificationEntity> {
        return when (connectivityProvider.isNetworkAvailable()) {
            // params goes to the service together with the fixed list URL. The response body is
            // converted with toInboxNotifications before it reaches the caller.
            true -> RequestBuilder.request(service.getInboxNotifications("${preference.envEndpoint}/api/v2/notification/inbox", params), { it.toInboxNotifications() }, { response ->
                when (response.code()) {
                    403 -> InboxNotificationFailure.GetInboxNotificationFailed()
                    500 -> InboxNotificationFailure.GetInboxNotificationFailed()
                    else -> InboxNotificationFailure.GetInboxNotificationFailed()
                }
            }, InboxNotificationEntity.empty(), InboxNotificationFailure.GetInboxNotificationFailed())
            // Of the methods here, only this one reports a missing network as
            // Failure.NetworkConnection instead of a feature-specific failure.
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    override fun deleteOneMessage(inboxId: String): Either<Failure, Boolean> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                // Uses the same path shape as the detail call, with inboxId as the last segment,
                // and sends an explicit JSON content type.
                val call = service.deleteOneMessage(
                    url = "${preference.envEndpoint}/api/v2/notification/inbox/$inboxId",
                    contentType = "application/json"
                )
                // The success mapper ignores the response and yields true.
                RequestBuilder.request(call, { true }, { error ->
                    when (error.code()) {
                        // A 400 body is parsed as JSON to look for serviceCode. Every outcome
                        // returns DeleteOneInboxFailed: code 8028, any other code, an empty code,
                        // no code, or a body whose parsing throws, which the catch absorbs.
                        400 -> {
                            try {
                                // errorBody().string() consumes the OkHttp body, so it can be read
                                // only once.
                                val jObjError = JSONObject(error.errorBody()?.string())
                                if (jObjError.has("serviceCode")) {
                                    val serviceCode = jObjError.getString("serviceCode")
                                    if (serviceCode.isNotEmpty()) {
                                        if (jObjError.getString("serviceCode") == "8028")
                                            InboxNotificationFailure.DeleteOneInboxFailed()
                                        else InboxNotificationFailure.DeleteOneInboxFailed()
                                    } else {
                                        InboxNotificationFailure.DeleteOneInboxFailed()
                                    }
                                } else {
                                    InboxNotificationFailure.DeleteOneInboxFailed()
                                }
                            } catch (e: Exception) {
                                InboxNotificationFailure.DeleteOneInboxFailed()
                            }
                        }
                        else -> InboxNotificationFailure.DeleteOneInboxFailed()
                    }
                }, true, InboxNotificationFailure.DeleteOneInboxFailed())
            }
            false -> Either.Left(InboxNotificationFailure.DeleteOneInboxFailed())
        }
    }

    override fun deleteAllMessage(params: DeleteAllParams): Either<Failure, Boolean> {
        // Example: userEmail "u", sourceApp "s" and inboxType null or "" give
        // "<envEndpoint>/api/v2/notification/inboxMessages?userEmail=u&sourceApp=s". An inboxType
        // of "t" adds "&inboxType=t".
        var url = "${preference.envEndpoint}/api/v2/notification/inboxMessages?userEmail=${params.userEmail}&sourceApp=${params.sourceApp}"
        if (!params.inboxType.isNullOrEmpty()) {
            url = "${preference.envEndpoint}/api/v2/notification/inboxMessages?userEmail=${params.userEmail}&sourceApp=${params.sourceApp}&inboxType=${params.inboxType}"
        }
        // The URL is built before the connectivity check, so it is computed even when the device
        // is offline.
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                val call = service.deleteAllMessage(
                    url,
                    contentType = "application/json"
                )
                RequestBuilder.request(call, { true }, { error ->
                    when (error.code()) {
                        // Handles a 400 the same way as deleteOneMessage. Every branch, including
                        // a parse exception, returns DeleteAllInboxFailed.
                        400 -> {
                            try {
                                val jObjError = JSONObject(error.errorBody()?.string())
                                if (jObjError.has("serviceCode")) {
                                    val serviceCode = jObjError.getString("serviceCode")
                                    if (serviceCode.isNotEmpty()) {
                                        if (jObjError.getString("serviceCode") == "8028")
                                            InboxNotificationFailure.DeleteAllInboxFailed()
                                        else InboxNotificationFailure.DeleteAllInboxFailed()
                                    } else {
                                        InboxNotificationFailure.DeleteAllInboxFailed()
                                    }
                                } else {
                                    InboxNotificationFailure.DeleteAllInboxFailed()
                                }
                            } catch (e: Exception) {
                                InboxNotificationFailure.DeleteAllInboxFailed()
                            }
                        }
                        else -> InboxNotificationFailure.DeleteAllInboxFailed()
                    }
                }, true, InboxNotificationFailure.DeleteAllInboxFailed())
            }
            false -> Either.Left(InboxNotificationFailure.DeleteAllInboxFailed())
        }
    }

    override fun markReadInboxMessage(params: String): Either<Failure, Boolean> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                // Uses the same path as the detail and delete-one calls. Only the service method
                // chosen distinguishes the request.
                val call = service.markReadInboxMessage(
                    url = "${preference.envEndpoint}/api/v2/notification/inbox/$params"
                )
                RequestBuilder.request(call, { true }, { error ->
                    when (error.code()) {
                        // Status 400 and every other code map to MarkReadInboxFailed, and the
                        // error body is never read.
                        400 -> {
                            InboxNotificationFailure.MarkReadInboxFailed()
                        }
                        else -> InboxNotificationFailure.MarkReadInboxFailed()
                    }
                }, true, InboxNotificationFailure.MarkReadInboxFailed())
            }
            false -> Either.Left(InboxNotificationFailure.MarkReadInboxFailed())
        }
    }
}
