/*
 * Holds the document and device ids for an unsubscribe call; empty() builds one with both ids set
 * to String.empty().
 */
package com.galraro.parentportallite.android.features.districts.service

import com.galraro.parentportallite.android.core.extension.empty

class UnSubscribeCodeParam(var documentId: String, var deviceId: String) {
    companion object {
        fun empty() = UnSubscribeCodeParam(
            documentId = String.empty(),
            deviceId = String.empty(),
        )
    }
}
