/*
 * Holds a map position with an optional heading and update time, converts it to an Android
 * Location or a Maps LatLng, and passes it between components as a Parcelable. Each secondary
 * constructor starts from the all-default primary constructor and then overwrites only the fields
 * it takes.
 */
package com.galraro.parentportallite.android.features.transportation.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.galraro.parentportallite.android.core.extension.zero

class Location(var latitude: Double = Double.zero(),
               var longitude: Double = Double.zero(),
               var heading: Double = Double.zero(),
               var lastUpdateTime: Long = Long.zero()) : Parcelable {

    constructor(latitude: Double, longitude: Double) : this() {
        this.latitude = latitude
        this.longitude = longitude
    }

    /**
     * This constructor and the next differ only in the type of the third parameter. A Long
     * argument sets lastUpdateTime and a Double sets heading, so Location(1.0, 2.0, 5L) sets the
     * time while Location(1.0, 2.0, 5.0) sets the heading.
     */
    constructor(latitude: Double, longitude: Double, lastUpdateTime: Long) : this() {
        this.latitude = latitude
        this.longitude = longitude
        this.lastUpdateTime = lastUpdateTime
    }

    constructor(latitude: Double, longitude: Double, heading: Double) : this() {
        this.latitude = latitude
        this.longitude = longitude
        this.heading = heading
    }

    /**
     * Only latitude and longitude are copied, so heading and lastUpdateTime are lost in the
     * result.
     */
    fun toLocation(): android.location.Location {
        val location = android.location.Location("Edulog")
        location.latitude = latitude
        location.longitude = longitude
        return location
    }

    fun toLatLng() = LatLng(latitude, longitude)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeDouble(heading)
        dest.writeLong(lastUpdateTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            override fun newArray(size: Int): Array<Location?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): Location {
                // Reads the values back in the order writeToParcel wrote them, which is also the
                // positional order of the primary constructor: latitude, longitude, heading,
                // lastUpdateTime.
                return Location(source.readDouble(), source.readDouble(), source.readDouble(), source.readLong())
            }

        }
    }
}
