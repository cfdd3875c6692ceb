/*
 * Geofence models a circle around a coordinate, with a daily time window and notification state.
 * The window is stored twice: as hour and minute ints, and as local "H:M" strings with a timezone
 * id. Android parcelling is written by hand: writeToParcel and Creator handle the eighteen
 * constructor fields in one fixed order, so adding, removing or reordering a field means changing
 * both in step. The companion object holds the limits, the defaults, the CREATOR field and
 * empty().
 */
package com.galraro.parentportallite.android.features.wheremybus.entity

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.toHourMinuteFormatString
import com.galraro.parentportallite.android.core.extension.zero
import com.galraro.parentportallite.android.shared.DatetimeUtil
import java.util.TimeZone

/**
 * registrationCodeId is the only nullable field, and it is the only string that Creator reads
 * without a non-null assertion.
 */
open class Geofence(
    open var id: String = String.empty(),
    open var vehicleId: String = String.empty(),
    open var username: String = String.empty(),
    open var latitude: Double = Double.zero(),
    open var longitude: Double = Double.zero(),
    open var radius: Double = DEFAULT_RADIUS,
    open var name: String = String.empty(),
    open var address: String = String.empty(),
    open var fromTimeHour: Int = DEFAULT_FROM_TIME_HOUR,
    open var fromTimeMinute: Int = DEFAULT_FROM_TIME_MINUTE,
    open var toTimeHour: Int = DEFAULT_TO_TIME_HOUR,
    open var toTimeMinute: Int = DEFAULT_TO_TIME_MINUTE,
    // last action timestamp
    open var lastNotificationTime: Long = Long.zero(),
    open var isStateIn: Boolean = false,
    open var registrationCodeId: String? = String.empty(),
    open var localTimezone: String = TimeZone.getDefault().id,
    open var localFromTime: String = DEFAULT_TIME_FROM_HOUR_LOCAL,
    open var localToTime: String = DEFAULT_TIME_TO_HOUR_LOCAL
) : Parcelable {

    /**
     * Prints every field except id, mostly one per line, though a few are separated only by a
     * space.
     */
    override fun toString(): String {
        return "vehicleId = $vehicleId\n" +
                "name = $name\n" +
                "username = $username\n" +
                "address = $address\n" +
                "radius = $radius\n" +
                "fromTimeHour = $fromTimeHour\n" +
                "fromTimeMinute = $fromTimeMinute\n" +
                "toTimeHour = $toTimeHour\n" +
                "toTimeMinute = $toTimeMinute\n" +
                "latitude = $latitude\n" +
                "longitude = $longitude " +
                "lastNotificationTime = $lastNotificationTime\n" +
                "isStateIn = $isStateIn " +
                "registrationCodeId = $registrationCodeId " +
                "localTimezone = $localTimezone " +
                "localFromTime = $localFromTime " +
                "localToTime = $localToTime"
    }

    /**
     * Radius multiplied by 10 and truncated to a whole number.
     */
    fun toRadiusInt(): Int {
        // For example, DEFAULT_RADIUS 0.5 gives 5, MIN_RADIUS 0.1 gives 1, and 0.57 gives 5.
        return (radius * 10).toInt()
    }

    /**
     * Builds "from - to" from localFromTime, localToTime and localTimezone only, so the hour and
     * minute int fields have no effect on this text.
     */
    fun toTimeRangeString(context: Context): String {
        return "${DatetimeUtil.toHourMinuteDate(localFromTime, localTimezone).toHourMinuteFormatString(context)} - " +
                "${DatetimeUtil.toHourMinuteDate(localToTime, localTimezone).toHourMinuteFormatString(context)}"
    }

    /**
     * The write order here is the read order in Creator.createFromParcel, so the two must always
     * list the fields in the same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(vehicleId)
        parcel.writeString(username)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeDouble(radius)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeInt(fromTimeHour)
        parcel.writeInt(fromTimeMinute)
        parcel.writeInt(toTimeHour)
        parcel.writeInt(toTimeMinute)
        parcel.writeLong(lastNotificationTime)
        // The Boolean goes out as 1 or 0, and Creator turns it back with readInt() != 0.
        parcel.writeInt(if (isStateIn) 1 else 0)
        // This value may be null, and it is read back without an assertion.
        parcel.writeString(registrationCodeId)
        parcel.writeString(localTimezone)
        parcel.writeString(localFromTime)
        parcel.writeString(localToTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Geofence> {
        override fun createFromParcel(parcel: Parcel): Geofence {
            // Each read consumes the next value in writeToParcel's order. Any string except
            // registrationCodeId that comes back null makes !! throw a NullPointerException.
            return Geofence(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Only allocates a null-filled array of the requested size, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<Geofence?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val MAX_GEOFENCE_NUMBER = 6
        const val MIN_RADIUS = 0.1
        const val DEFAULT_RADIUS = 0.5
        const val DEFAULT_NAME_LENGTH = 64
        const val DEFAULT_FROM_TIME_HOUR = 8
        const val DEFAULT_FROM_TIME_MINUTE = 0
        const val DEFAULT_TO_TIME_HOUR = 16
        const val DEFAULT_TO_TIME_MINUTE = 0
        /**
         * The minute is not zero-padded, so these two constants read "8:0" and "16:0".
         */
        const val DEFAULT_TIME_FROM_HOUR_LOCAL = "$DEFAULT_FROM_TIME_HOUR:$DEFAULT_FROM_TIME_MINUTE"
        const val DEFAULT_TIME_TO_HOUR_LOCAL = "$DEFAULT_TO_TIME_HOUR:$DEFAULT_TO_TIME_MINUTE"

        @JvmField
        val CREATOR: Parcelable.Creator<Geofence> = Creator()

        /**
         * Passes every constructor default explicitly and reads the device's default timezone at
         * each call. registrationCodeId is set to empty, not null.
         */
        fun empty(): Geofence {
            return Geofence(
                String.empty(),
                String.empty(),
                String.empty(),
                Double.zero(),
                Double.zero(),
                DEFAULT_RADIUS,
                String.empty(),
                String.empty(),
                DEFAULT_FROM_TIME_HOUR,
                DEFAULT_FROM_TIME_MINUTE,
                DEFAULT_TO_TIME_HOUR,
                DEFAULT_TO_TIME_MINUTE,
                Long.zero(),
                false,
                String.empty(),
                TimeZone.getDefault().id,
                DEFAULT_TIME_FROM_HOUR_LOCAL,
                DEFAULT_TIME_TO_HOUR_LOCAL
            )
        }
    }
}
