/*
 * Holds a service response with a string-list result; empty() uses String.empty() and an empty
 * list rather than nulls.
 */
package com.galraro.parentportallite.android.features.multilanguages.entity

import com.galraro.parentportallite.android.core.extension.empty

data class LanguageEntity(private val serviceCode: String?, private val serviceMessage: String?, private val result: List<String>?) {
    companion object {
        fun empty() = LanguageEntity(String.empty(), String.empty(), listOf())
    }
}
