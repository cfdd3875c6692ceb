/*
 * Mutable request parameters that the repository pastes into query strings; sourceApp defaults to
 * PPL, also in empty(), whose other fields are blank strings.
 */
package com.galraro.parentportallite.android.features.multilanguages.service

import com.galraro.parentportallite.android.core.extension.empty

/**
 * A null field is rendered as the text null once interpolated into a URL.
 */
class MultiLanguagesParams(var urlLink: String? = null,
                           var sourceApp: String? = "PPL",
                           var environment: String? = null,
                           var language: String? = null,
                           var version: String? = null,
                           var userId: String? = null) {
    companion object {
        fun empty() = MultiLanguagesParams(
            String.empty(), "PPL", String.empty(), String.empty(), String.empty(), String.empty())
    }
}
