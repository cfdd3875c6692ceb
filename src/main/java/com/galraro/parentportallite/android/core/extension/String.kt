package com.galraro.parentportallite.android.core.extension

/** Both call forms are used: `String.empty()` and `String.empty`. */
fun String.Companion.empty() = ""
val String.Companion.empty get() = ""

fun String.Companion.space() = " "

/** Shown where a value is missing. */
fun String.Companion.twoDash() = "--"
