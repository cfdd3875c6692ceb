/*
 * Adapts a Retrofit-generated InboxNotificationAPI proxy to that same interface, so the repository
 * can be injected with a concrete class. Each method forwards its URL and arguments unchanged.
 * Each returns the unexecuted Call, and the caller decides how to run it.
 */
package com.galraro.parentportallite.android.features.notificationInbox.service

import com.galraro.parentportallite.android.features.notificationInbox.entity.InboxNotification
import com.galraro.parentportallite.android.features.notificationInbox.entity.InboxNotificationEntity
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InboxNotificationService
@Inject
constructor(
    retrofit: Retrofit,
) : InboxNotificationAPI {
    // Created on first access, so Retrofit builds the proxy once per instance. Because the class
    // is @Singleton, that proxy is shared by all injected users.
    private val inboxNotificationAPI by lazy { retrofit.create(InboxNotificationAPI::class.java) }

    override fun getInboxNotifications(
        url: String,
        params: InboxParams,
    ): Call<InboxNotificationEntity> = inboxNotificationAPI.getInboxNotifications(url, params)

    override fun getInboxNotificationDetail(
        url: String,
    ): Call<InboxNotification> = inboxNotificationAPI.getInboxNotificationDetail(url)

    override fun deleteOneMessage(
        url: String,
        contentType: String,
    ): Call<ResponseBody> = inboxNotificationAPI.deleteOneMessage(url, contentType)

    override fun deleteAllMessage(
        url: String,
        contentType: String,
    ): Call<ResponseBody> = inboxNotificationAPI.deleteAllMessage(url, contentType)

    override fun markReadInboxMessage(url: String): Call<ResponseBody> = inboxNotificationAPI.markReadInboxMessage(url)
}
