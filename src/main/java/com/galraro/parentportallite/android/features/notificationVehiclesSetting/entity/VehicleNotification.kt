/*
 * Holds one vehicle's notification setting as a Realm record keyed by vehicleId, and moves it
 * between processes and storage in two independent forms. Parcel form is written field by field in
 * writeToParcel and read back by Creator in the same order, so both must change together. JSON
 * form goes through Gson in serialize and create. Constructor defaults give an all-empty,
 * notification-off record.
 */
package com.galraro.parentportallite.android.features.notificationVehiclesSetting.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.galraro.parentportallite.android.core.extension.empty
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class VehicleNotification(
        @PrimaryKey open var vehicleId: String = String.empty(),
        open var username: String = String.empty(),
        open var busNumber: String = String.empty(),
        open var vehicleName: String? = String.empty(),
        open var numberOfAlertZone: Int? = 0,
        open var isNotification: Boolean = false
) : RealmObject(),Parcelable {

    fun serialize():String{
        return Gson().toJson(this)
    }

    override fun toString(): String {
        return """
            vehicleId = $vehicleId
            username = $username
            busNumber = $busNumber
            vehicleName = $vehicleName
            numberOfAlertZone = $numberOfAlertZone
            isNotification = $isNotification
        """.trimIndent()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vehicleId)
        parcel.writeString(username)
        parcel.writeString(busNumber)
        parcel.writeString(vehicleName)
        // A presence flag precedes the value so that null survives the round trip
        val alertZones = numberOfAlertZone
        // Example: 3 is written as 1 then 3, and null as a lone 0, so the reader consumes one or
        // two ints.
        if (alertZones != null) {
            parcel.writeInt(1)
            parcel.writeInt(alertZones)
        } else {
            parcel.writeInt(0)
        }
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isNotification) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VehicleNotification> {
        override fun createFromParcel(parcel: Parcel): VehicleNotification {
            // Arguments are read in exactly the order writeToParcel wrote them; a null for any of
            // the first three strings throws here.
            return VehicleNotification(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<VehicleNotification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleNotification> = Creator()

        /**
         * 5 * 60 * 1000 evaluates to 300000.
         */
        const val DEFAULT_NOTIFICATION_DELAY = 5 * 60 * 1000

        fun empty(): VehicleNotification{
            return VehicleNotification()
        }

        fun create(serializedData: String): VehicleNotification {
            // An empty string skips Gson and yields the default record; any other text is parsed
            // as JSON.
            if (serializedData.isNotEmpty()){
                return Gson().fromJson(serializedData,VehicleNotification::class.java)
            }else{
                return empty()
            }
        }
    }
}
