/*
 * Describes one followed vehicle and makes it Parcelable so it can travel inside an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order:
 * nine strings, then the alert zone count, then the nullable enable flag. toNameVehicle turns the
 * name fields into one upper-cased label.
 */
package com.galraro.parentportallite.android.features.districts.entity

import android.os.Parcel
import android.os.Parcelable
import com.galraro.parentportallite.android.core.extension.empty

/**
 * The properties are open, so subclasses can override them. Every string property is declared
 * non-null, and only enable allows null.
 */
open class FollowedVehicle(
    open var vehicleid: String = String.empty(),
    open var tenantId: String = String.empty(),
    open var accessRequestId: String = String.empty(),
    open var busnumber: String = String.empty(),
    open var vehicleName: String = String.empty(),
    open var routeCode: String = String.empty(),
    open var registrationCode: String = String.empty(),
    open var registrationCodeName: String = String.empty(),
    open var registrationCodeId: String = String.empty(),
    open var numberOfAlertZone: Int = 0,
    open var enable: Boolean? = false
) : Parcelable {

    /**
     * Returns the upper-cased busnumber when either vehicleName or busnumber is empty, and the
     * upper-cased vehicleName otherwise. Example: vehicleName "north" with busnumber "12" gives
     * "NORTH", while vehicleName "" with busnumber "12" gives "12".
     */
    fun toNameVehicle(): String {
        return if (vehicleName.isNullOrEmpty() || busnumber.isNullOrEmpty())
            busnumber?.toUpperCase().toString()
        else vehicleName?.toUpperCase().toString()
    }

    override fun toString(): String {
        return "FollowedVehicle(vehicleid='$vehicleid', tenantId='$tenantId', accessRequestId='$accessRequestId', busnumber='$busnumber', vehicleName='$vehicleName', routeCode='$routeCode', registrationCode='$registrationCode', registrationCodeName='$registrationCodeName', registrationCodeId='$registrationCodeId', numberOfAlertZone=$numberOfAlertZone, enable=$enable)"
    }

    /**
     * The write order here is the read order in createFromParcel. Changing one side without the
     * other shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vehicleid)
        parcel.writeString(tenantId)
        parcel.writeString(accessRequestId)
        parcel.writeString(busnumber)
        parcel.writeString(vehicleName)
        parcel.writeString(routeCode)
        parcel.writeString(registrationCode)
        parcel.writeString(registrationCodeName)
        parcel.writeString(registrationCodeId)
        parcel.writeInt(numberOfAlertZone)
        // a presence flag, followed by the value only when enable is set
        if (enable != null) {
            // Example: enable = false writes 1 and then 0, while enable = null writes a single 0.
            parcel.writeInt(1)
            parcel.writeInt(if (enable == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FollowedVehicle> {
        /**
         * Each readString()!! throws a NullPointerException if the parcel holds a null string at
         * that position.
         */
        override fun createFromParcel(parcel: Parcel): FollowedVehicle {
            // The last argument first reads the presence flag. Only when that flag is non-zero
            // does it read a second int and turn it into a Boolean; otherwise enable is null.
            return FollowedVehicle(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 })
        }

        /**
         * Supplies an array of the requested size, filled with nulls, for the Parcelable framework
         * to fill.
         */
        override fun newArray(size: Int): Array<FollowedVehicle?> {
            return arrayOfNulls(size)
        }
    }

}
