/*
 * Declares the Retrofit calls for the notification inbox; each method takes its full endpoint
 * through @Url, so callers build every address, including any ids. Each returns a Call that does
 * nothing until the caller executes or enqueues it, and deletes and mark-read return the raw
 * ResponseBody.
 */
package com.galraro.parentportallite.android.features.notificationInbox.service

import com.galraro.parentportallite.android.features.notificationInbox.entity.InboxNotification
import com.galraro.parentportallite.android.features.notificationInbox.entity.InboxNotificationEntity
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface InboxNotificationAPI {
    companion object {
        /**
         * Paging defaults for callers; none of the calls below reads them.
         */
        const val DEFAULT_PAGE_SIZE = 25
        const val INIT_START_INDEX = 0
    }

    @POST
    fun getInboxNotifications(@Url url: String, @Body params: InboxParams): Call<InboxNotificationEntity>

    @GET
    fun getInboxNotificationDetail(@Url url: String): Call<InboxNotification>

    /**
     * Both delete calls send the Content-Type header value given by the caller.
     */
    @DELETE
    fun deleteOneMessage(@Url url: String, @Header("Content-Type") contentType: String): Call<ResponseBody>

    @DELETE
    fun deleteAllMessage(@Url url: String, @Header("Content-Type") contentType: String): Call<ResponseBody>

    @POST
    fun markReadInboxMessage(@Url url: String): Call<ResponseBody>
}
