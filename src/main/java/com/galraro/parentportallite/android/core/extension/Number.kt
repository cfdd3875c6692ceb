package com.galraro.parentportallite.android.core.extension

fun Int.Companion.zero() = 0
fun Long.Companion.zero() = 0L
val Long.Companion.zero get() = 0L
fun Double.Companion.zero() = 0.0
fun Float.Companion.zero() = 0f

fun Int?.orZero() = this ?: 0
fun Long?.orZero() = this ?: 0L
fun Double?.orZero() = this ?: 0.0

/** Runs [block] only when both values are non-null. */
fun <T1 : Any, T2 : Any, R : Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? =
    if (p1 != null && p2 != null) block(p1, p2) else null

/** Runs [block] only when all three values are non-null. */
fun <T1 : Any, T2 : Any, T3 : Any, R : Any> safeLet(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3) -> R?): R? =
    if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null
