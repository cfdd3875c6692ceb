/*
 * Integer extensions treat the receiver as a UTC hour or minute on the current day. They return
 * that field as seen in the device's default time zone.
 */
@file:JvmName("AlertZoneKt")

package com.galraro.parentportallite.android.features.geofences.entity

import java.text.ParseException
import java.util.Calendar
import java.util.TimeZone

/**
 * For example, in a UTC+2 zone, 14 becomes 16, and 23 wraps to 1.
 */
fun Int.getHour(): Int {
    return try {
        val timezoneUTC = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        timezoneUTC.set(Calendar.HOUR_OF_DAY, this)
        timezoneUTC.set(Calendar.MINUTE, 0)

        val tzCurrent = Calendar.getInstance()
        tzCurrent.timeInMillis = timezoneUTC.timeInMillis

        tzCurrent[Calendar.HOUR_OF_DAY]
    } catch (e: ParseException) {
        0
    }
}

/**
 * The hour is left as the current one, so only non-whole-hour offsets change the minute. For
 * example, in UTC+5:30, 0 becomes 30.
 */
fun Int.getMinute(): Int {
    return try {
        val timezoneUTC = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        timezoneUTC.set(Calendar.MINUTE, this)

        val tzCurrent = Calendar.getInstance()
        tzCurrent.timeInMillis = timezoneUTC.timeInMillis

        tzCurrent[Calendar.MINUTE]
    } catch (e: ParseException) {
        0
    }
}
