/*
 * Holds the mutable fields for a delete-all inbox request.
 */
package com.galraro.parentportallite.android.features.notificationInbox.service

import com.galraro.parentportallite.android.core.extension.empty

class DeleteAllParams (
    var userEmail: String,
    var sourceApp: String = "PPL",
    var inboxType: String?
){
    companion object {
        /**
         * Passes String.empty() for every field, so sourceApp does not keep its "PPL" default
         * here.
         */
        fun empty(): DeleteAllParams = DeleteAllParams(String.empty(), String.empty(), String.empty())
    }
}
