package com.galraro.parentportallite.android.core.extension

import android.content.Context
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date in the device's date format. */
fun Date.toDateFormatString(context: Context?): String =
    context?.let { android.text.format.DateFormat.getDateFormat(it).format(this) }
        ?: DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(this)

/** The date in the given java.text.DateFormat style, then the time in the device's time format. */
fun Date.toDateTimeFormatString(context: Context?, style: Int): String? =
    "${DateFormat.getDateInstance(style, Locale.getDefault()).format(this)} ${toHourMinuteFormatString(context)}"

/** Hours and minutes, in 12 or 24 hours as the device is set. */
fun Date.toHourMinuteFormatString(context: Context?): String =
    context?.let { android.text.format.DateFormat.getTimeFormat(it).format(this) }
        ?: DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(this)

/** The time of an inbox message; its day is shown by the group header above it. */
fun Date.toHourMinuteInboxFormatString(context: Context?): String = toHourMinuteFormatString(context)

/** Hours (0-23, unpadded) and minutes as "H:mm", whatever the device's setting: its callers split it at ":" into numbers. */
fun Date.toHourMinuteNon24FormatString(context: Context?): String =
    SimpleDateFormat("H:mm", Locale.US).format(this)

fun Date.toShortDateShortTimeFormatString(): String =
    DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault()).format(this)

fun Date.toCustomFormatString(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(this)
