/*
 * Paging window given by a start index and a size; empty() uses the API's initial index and
 * default page size.
 */
package com.galraro.parentportallite.android.features.notificationInbox.service

class Page(
        var from: Int,
        var size: Int
) {
    companion object {
        fun empty(): Page = Page(InboxNotificationAPI.INIT_START_INDEX, InboxNotificationAPI.DEFAULT_PAGE_SIZE)
    }
}
