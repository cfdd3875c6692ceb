package com.galraro.parentportallite.android.shared

import android.content.SharedPreferences

/**
 * Reads the key with the typed getter picked by the reified T. Any type other than the five
 * primitives and Set returns defaultValue without reading the store.
 */
inline fun <reified T> SharedPreferences.get(key: String, defaultValue: T): T {
    return when (T::class) {
        Boolean::class -> getBoolean(key, defaultValue as Boolean) as T
        Float::class -> getFloat(key, defaultValue as Float) as T
        Int::class -> getInt(key, defaultValue as Int) as T
        Long::class -> getLong(key, defaultValue as Long) as T
        String::class -> getString(key, defaultValue as String) as T
        else -> if (defaultValue is Set<*>) {
            getStringSet(key, defaultValue as MutableSet<String>?) as T
        } else {
            defaultValue
        }
    }
}

/**
 * Writes the key with the typed putter picked by the reified T; apply() commits in the background,
 * not synchronously.
 */
inline fun <reified T> SharedPreferences.put(key: String, value: T) {
    val editor = edit()
    when (T::class) {
        Boolean::class -> editor.putBoolean(key, value as Boolean)
        Float::class -> editor.putFloat(key, value as Float)
        Int::class -> editor.putInt(key, value as Int)
        Long::class -> editor.putLong(key, value as Long)
        String::class -> editor.putString(key, value as String)
        else -> if (value is Set<*>) {
            editor.putStringSet(key, value as MutableSet<String>)
        }
    }
    editor.apply()
}

fun SharedPreferences.remove(key: String) {
    val editor = edit()
    editor.remove(key)
    editor.apply()
}

/**
 * All keys are removed in one editor, so a single apply() covers the whole list.
 */
fun SharedPreferences.remove(listKey: List<String>) {
    val editor = edit()
    listKey.forEach {
        editor.remove(it)
    }
    editor.apply()
}
