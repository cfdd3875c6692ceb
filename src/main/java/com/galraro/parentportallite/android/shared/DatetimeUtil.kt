/*
 * Stateless date and time helpers called through the companion object. They parse date strings
 * with fallbacks, shift hour-and-minute values between the default zone, UTC and a named zone,
 * build 12-hour labels, and check or format expiry timestamps. No state is shared: each call
 * builds its own Calendar or formatter.
 */
package com.galraro.parentportallite.android.shared

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.toShortDateShortTimeFormatString
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Utility class for parsing and formatting date time strings
 */
class DatetimeUtil {
    companion object {

        fun isYesterday(d: Date) : Boolean {
            // Adding one day and asking whether that lands today tells whether d falls on
            // yesterday's local date. For example, 23:00 yesterday plus 24h is 23:00 today, so the
            // result is true.
            return DateUtils.isToday(d.time + DateUtils.DAY_IN_MILLIS)
        }

        //@param hour hour in 24 format. For example: 10:10 PM -> hour = 22
        fun getAmOrPmString(context: Context, hour: Int, minute: Int): String {
            val parts = context.getString(if (hour >= 12)
                R.string.alert_zone_editor_time_pm else R.string.alert_zone_editor_time_am)
            // Converts 24-hour to 12-hour: 0 and 12 both show 12, and 13..23 subtract 12. So hour
            // 22, minute 5 gives "10:05" followed by the PM string. Hours outside 0..23 leave the
            // hour part empty.
            val hours = when {
                hour == 0 -> String.format("%d", 12)
                hour == 12 -> String.format("%d", 12)
                (1..11).contains(hour) -> String.format("%d", hour)
                (13..23).contains(hour) -> String.format("%d", hour - 12)
                else -> ""
            }

            return "$hours:${String.format("%02d", minute)}$parts"
        }

        @SuppressLint("SimpleDateFormat")
        fun getTimeZoneOffset(): String {
            // This reads the offset in effect at this moment, so the result can change across
            // daylight-saving transitions.
            return SimpleDateFormat("ZZZZZ", Locale.getDefault()).format(Calendar.getInstance().time)
        }

        /**
         *   Date String in the given format (default "MM/dd/yyyy") -> Date object
         *   Falls back to "yyyy-MM-dd", then to the current date; an empty string gives the current date
         */

        @SuppressLint("SimpleDateFormat", "LogNotTimber")
        fun fromString(
            date: String?,
            format: String = "MM/dd/yyyy",
            timeZone: TimeZone? = null): Date {
            // Null or empty input returns the current time instead of failing.
            if (TextUtils.isEmpty(date))
                return Date()

            val sdf: SimpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            timeZone?.let {
                sdf.timeZone = it
            }

            // applyPattern replaces the constructor pattern, so the format argument alone decides
            // parsing. The optional time zone is set beforehand.
            sdf.applyPattern(format)
            return try {
                sdf.parse(date)
            } catch (e: ParseException) {
                // The fallback "yyyy-MM-dd" parser uses the default zone whatever timeZone was
                // given. If both formats fail, the result is the current time rather than an
                // exception.
                try {
                    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

                    return formatter.parse(date)
                } catch (e: ParseException) {
                    Log.e("DateUtils", "Can not parse date value: $date")
                    e.printStackTrace()
                    return Date()
                }
            }
        }

        fun toMilis(date: String?): Date {
            // Parses a UTC timestamp with milliseconds in the form "yyyy-MM-dd HH:mm:ss.SSS". On
            // failure it falls through fromString's date-only fallback and then to now.
            return fromString(date, "yyyy-MM-dd HH:mm:ss.SSS", TimeZone.getTimeZone("UTC"))
        }

        @SuppressLint("SimpleDateFormat")
        fun toHourMinuteString(timeHour: Int, timeMinute: Int): String {
            // Sets the hour and minute on today's date in the default zone. It then reads the same
            // instant through a UTC calendar, so the result is the UTC equivalent. For example,
            // 09:30 in a UTC+2 zone gives "07:30".
            val calendarUTC = Calendar.getInstance()
            calendarUTC.set(Calendar.HOUR_OF_DAY, timeHour)
            calendarUTC.set(Calendar.MINUTE, timeMinute)

            val calendarDefault = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendarDefault.timeInMillis = calendarUTC.timeInMillis

            val hourFormat =  String.format("%02d", calendarDefault.get(Calendar.HOUR_OF_DAY))
            val minuteFormat = String.format("%02d", calendarDefault.get(Calendar.MINUTE))

            return "$hourFormat:$minuteFormat"
        }

        /**
         * Treats "HH:mm" as that time today in the named zone and returns that instant; copying
         * the millis into a local Calendar leaves the Date unchanged. Seconds and milliseconds
         * come from now. Input without a colon, or with non-numeric parts, is caught here and
         * yields the current time.
         */
        fun toHourMinuteDate(timeStr : String, timeZone:String) : Date
        {
            try {
                val nameArray = timeStr.split(":")
                val calendarTimeZone = Calendar.getInstance(TimeZone.getTimeZone(timeZone))
                calendarTimeZone.set(Calendar.HOUR_OF_DAY, nameArray[0].toInt())
                calendarTimeZone.set(Calendar.MINUTE, nameArray[1].toInt())

                val calendar = Calendar.getInstance()
                calendar.timeInMillis = calendarTimeZone.timeInMillis

                return calendar.time
            }
            catch (e: Exception) {
                e.printStackTrace()
            }

            return Date()
        }

        /**
         * Sets and reads back in the same zone, so the value only gets zero-padded: "9:5" becomes
         * "09:05". Out-of-range values roll over because Calendar is lenient, so "25:00" gives
         * "01:00". Malformed input throws here, unlike in toHourMinuteDate.
         */
        fun toLocalHourMinuteString(time : String) : String
        {
            val nameArray = time.split(":")
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, nameArray[0].toInt())
            calendar.set(Calendar.MINUTE, nameArray[1].toInt())

            val hourFormat =  String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY))
            val minuteFormat = String.format("%02d", calendar.get(Calendar.MINUTE))
            return "$hourFormat:$minuteFormat"
        }

        /**
         * before is strict, so a timestamp equal to now does not count as expired.
         */
        fun isExpired(expiredDateLong : Long) : Boolean {
            val currentDate = Calendar.getInstance();
            val expiredDate = Calendar.getInstance();
            expiredDate.timeInMillis = expiredDateLong
            return expiredDate.before(currentDate)
        }

        fun getExpiredDate(expiredDateLong: Long) : String {
            val expiredDate = Calendar.getInstance();
            expiredDate.timeInMillis = expiredDateLong
            // The SHORT style follows the default locale, so field order and separators differ by
            // device.
            val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
            return dateFormat.format(expiredDate.time)
        }

        fun convertLongToShortDateTime(context: Context, input : Long) : String?
        {
            // Any exception during formatting yields an empty string instead of propagating.
            return try{
                Date(input).toShortDateShortTimeFormatString()
            }
            catch (ex : Exception){
                String.empty()
            }
        }
    }
}
