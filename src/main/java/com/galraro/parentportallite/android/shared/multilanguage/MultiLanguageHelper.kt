/*
 * Resolves display text by key from a JSON language cache, falling back to string resources via
 * Configs. setLanguage fills that cache from a JSON string.
 */
package com.galraro.parentportallite.android.shared.multilanguage

import android.content.Context
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache
import com.galraro.parentportallite.android.shared.Configs
import com.galraro.parentportallite.android.shared.Preference
import javax.inject.Inject
import org.json.JSONObject

class MultiLanguageHelper @Inject constructor(
    val context: Context,
    val multiLanguageCache: MultiLanguageCache,
    val preference: Preference
) {
    fun isAvailable(): Boolean {
        // True only when the cache is empty while Preference holds a current language.
        return multiLanguageCache.getJSONObject().length() == 0
                && !preference.currentLanguage.isNullOrEmpty()
    }

    fun setLanguage(getLanguageLocal: String?) {
        if (!getLanguageLocal.isNullOrEmpty()) {
            // Malformed JSON makes this constructor throw JSONException, which is not caught here.
            val languageJsonObject = JSONObject(getLanguageLocal)
            // An empty object {} leaves the cache untouched.
            if (languageJsonObject.length() > 0) {
                multiLanguageCache.put(languageJsonObject)
            }
        }
    }

    fun getTextFromLanguageCache(key: String): String {
        // A missing key and an empty value both fall back to the resource lookup.
        return if (multiLanguageCache.get(key).isNullOrEmpty()) {
            Configs.getStringResourceByName(key, context)
        } else {
            multiLanguageCache.get(key).toString()
        }
    }
}
