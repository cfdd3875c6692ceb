/*
 * Holds one language entry: a code, a display name and a selection flag, all mutable; empty()
 * gives blank strings, unselected.
 */
package com.galraro.parentportallite.android.features.multilanguages.service

import com.galraro.parentportallite.android.core.extension.empty

class MultiLanguage(var code: String? = null,
                    var nameLanguage: String? = null,
                    var isSelected: Boolean = false) {

    companion object {
        fun empty() = MultiLanguage(String.empty(), String.empty(), false)
    }
}
