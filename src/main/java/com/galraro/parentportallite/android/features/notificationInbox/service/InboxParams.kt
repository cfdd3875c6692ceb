/*
 * Holds the fields of an inbox list query, including a Page window and a sort order; every field
 * is var, so one object can be changed between fetches.
 */
package com.galraro.parentportallite.android.features.notificationInbox.service

import com.galraro.parentportallite.android.core.extension.empty

class InboxParams(
        var receiver: String,
        var sourceApp: String = "PPL",
        var messageType: String,
        var language: String,
        var page: Page,
        var sort: String = "DESC"
) {
    companion object {
        /**
         * Arguments are positional, so this also replaces the sourceApp and sort defaults with
         * String.empty().
         */
        fun empty(): InboxParams = InboxParams(String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                Page.empty(),
                 String.empty())
    }
}
