/*
 * Wraps a service response whose result text is returned, possibly null, by toMultiLanguageFile;
 * empty() builds an instance from String.empty() values.
 */
package com.galraro.parentportallite.android.features.multilanguages.entity

import com.galraro.parentportallite.android.core.extension.empty

data class MultiLanguagesEntity(private val serviceCode: String?, private val serviceMessage: String?, private val result: String?) {

    fun toMultiLanguageFile(): String? {
        return result
    }

    companion object {
        fun empty() = MultiLanguagesEntity(String.empty(), String.empty(), String.empty())
    }

}
