/*
 * Represents one inbox row, either a header or a data notification, and makes it Parcelable so it
 * can travel through an Android Parcel. writeToParcel writes the fields in a fixed order and
 * Creator.createFromParcel reads them back in that same order. The companion object builds header
 * rows and blank data rows.
 */
package com.galraro.parentportallite.android.features.notificationInbox.entity

import android.os.Parcel
import android.os.Parcelable
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.zero
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.ItemType

open class InboxNotification(var type:ItemType?=null, var titleHeader:String?= String.empty(),var id: String, var sender: String? = null, var receiver: String? = null,
                        var title: String? = null, var content: String? = null, var messageType: String? = null,
                        var targetApplication: String? = null, var createdTime: Long? = null, var read: Boolean=false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable type is written as a flag int followed by the enum name, so flag 1 is
        // followed by a name and flag 0 means null with nothing after it.
        this.type?.let{
            parcel.writeInt(1)
            parcel.writeString(it.name)
        }?: kotlin.run {
            parcel.writeInt(0)
        }
        // Parcel.writeString accepts null, so these fields need no flag; any new field must go at
        // the same position here and in createFromParcel.
        parcel.writeString(titleHeader)
        parcel.writeString(id)
        parcel.writeString(sender)
        parcel.writeString(receiver)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(messageType)
        parcel.writeString(targetApplication)
        // writeLong cannot hold null, so the same 1/0 flag comes before createdTime.
        this.createdTime?.let{
            parcel.writeInt(1)
            parcel.writeLong(it)
        }?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (read) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InboxNotification> {

        /**
         * Reads mirror the write order. The id is read with !!, so a parcel holding a null id
         * throws, and ItemType.valueOf throws if the stored name is not an enum constant.
         */
        override fun createFromParcel(parcel: Parcel): InboxNotification {
            return InboxNotification(
                parcel.readInt().let{
                    if (it!=0) ItemType.valueOf(parcel.readString()!!) else null
                },
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it != 0) parcel.readLong() else null },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<InboxNotification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InboxNotification> = Creator()

        /**
         * Builds a HEADER row whose titleHeader is the given title, with an empty id; every other
         * field keeps its default of null or false.
         */
        fun isHeader(title:String): InboxNotification {
            return InboxNotification(ItemType.HEADER,
                title,
                String.empty())
        }

        /**
         * Builds a DATA row with String.empty() and Long.zero() in place of nulls, leaving read
         * false.
         */
        fun empty(): InboxNotification{
            return InboxNotification(ItemType.DATA,
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                Long.zero())
        }
    }
}
