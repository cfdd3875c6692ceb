/*
 * Keeps one JSON object of texts in a single injected instance; put replaces it whole, and the
 * Context overload of get falls back to a string resource named by the key when the cached text is
 * empty.
 */
package com.galraro.parentportallite.android.features.multilanguages.entity

import android.content.Context
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.shared.Configs
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

@Singleton
class MultiLanguageCache @Inject constructor() {
    private var mCache: JSONObject = JSONObject()

    fun put(value: JSONObject) {
        mCache = value
    }

    operator fun get(key: String): String {
        // has is checked first because JSONObject.get throws for absent keys.
        return if (mCache.has(key)) mCache.get(key).toString() else String.empty()
    }

    fun getJSONObject(): JSONObject {
        return mCache
    }

    fun get(key: String, context: Context): String {
        this[key]?.let {
            return if (it.isNotEmpty()) it else Configs.getStringResourceByName(key, context)
        }
        return Configs.getStringResourceByName(key, context)
    }
}
