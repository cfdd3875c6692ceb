/*
 * A bus-link record of twelve strings that can be passed between Android components as a
 * Parcelable. Every field defaults to empty except sourceApp, which defaults to "PPL". A parcel
 * stores values by position only, with no names. writeToParcel and createFromParcel must therefore
 * keep the same field order, or values land in the wrong properties.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.entity

import android.os.Parcel
import android.os.Parcelable

import com.galraro.parentportallite.android.core.extension.empty

class LinkBus(
        var id: String = String.empty(),
        var studentId: String = String.empty(),
        var studentFirstName: String = String.empty(),
        var studentLastName: String = String.empty(),
        var vehicleId: String = String.empty(),
        var busNumber: String = String.empty(),
        var busName: String = String.empty(),
        var tenantId: String = String.empty(),
        var routeCode: String = String.empty(),
        var requesterEmail: String = String.empty(),
        var sourceApp: String = "PPL",
        var status: String = String.empty(),
) : Parcelable {

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the twelve strings in constructor parameter order. A new field must be added here and
     * in createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.studentId)
        parcel.writeString(this.studentFirstName)
        parcel.writeString(this.studentLastName)
        parcel.writeString(this.vehicleId)
        parcel.writeString(this.busNumber)
        parcel.writeString(this.busName)
        parcel.writeString(this.tenantId)
        parcel.writeString(this.routeCode)
        parcel.writeString(this.requesterEmail)
        parcel.writeString(this.sourceApp)
        parcel.writeString(this.status)
    }

    override fun toString(): String {
        return "id = $id" +
            "\nstudentId = $studentId" +
            "\nstudentFirstName = $studentFirstName" +
            "\nstudentLastName = $studentLastName" +
            "\nvehicleId = $vehicleId" +
            "\nbusNumber = $busNumber" +
            "\nbusName = $busName" +
            "\ntenantId = $tenantId" +
            '\n'.plus("requesterEmail = $requesterEmail") +
            '\n'.plus("sourceApp = $sourceApp") +
            "\nstatus = $status"
    }

    /**
     * The companion is named CREATOR so Java sees the static CREATOR field that the Parcelable
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<LinkBus> {
        override fun createFromParcel(source: Parcel): LinkBus {
            // Reads the values back in the order they were written. Each !! throws
            // NullPointerException if a slot holds null, so parcels must come from writeToParcel.
            return LinkBus(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
            )
        }

        /**
         * Returns an array of nulls that the framework fills in later.
         */
        override fun newArray(size: Int): Array<LinkBus?> {
            return arrayOfNulls(size)
        }
    }
}
