/*
 * Models a student that can be written to and rebuilt from an Android Parcel. writeToParcel and
 * Creator.createFromParcel move the fields in one fixed order, and status travels as its enum
 * name. Status turns server strings into values through from. It also turns each value back into a
 * lowercase word, a localized label, an icon and a text color, and DEFAULT gets empty labels and
 * the reject styling.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.entity

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.galraro.parentportallite.android.R
import java.util.Date

/**
 * Every field is mutable and defaults to null, except status, which defaults to DEFAULT, so
 * Student() gives a blank instance.
 */
class Student(
    var id: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var tenantName: String? = null,
    var tenantId: String? = null,
    var studentId: String? = null,
    var studentDistrictId: String? = null,
    var status: Status = Status.DEFAULT,
    var birthday: Date? = null
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Student> = Creator()

        fun empty(): Student = Student()
    }

    class Creator : Parcelable.Creator<Student> {

        /**
         * Reads values in exactly the order writeToParcel writes them; status comes back through
         * Status.valueOf on the stored enum name, and birthday through readSerializable.
         */
        override fun createFromParcel(parcel: Parcel): Student {
            return Student(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    Status.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as Date?)
        }

        override fun newArray(size: Int): Array<Student?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * priority is separate from declaration order: ACTIVE is declared sixth but has priority 1, so
     * sorting by ordinal and sorting by priority give different orders.
     */
    enum class Status(val priority: Int) {
        APPROVE(0),
        PENDING(2),
        REJECTED(3),
        DEFAULT(5),
        INACTIVE(6),
        ACTIVE(1),
        DENIED(4)
        ;

        /**
         * APPROVE and ACTIVE share the approve icon; REJECTED, DENIED and the else branch, which
         * catches DEFAULT and INACTIVE, use the reject icon.
         */
        fun getDrawableStatus(resources: Resources): Drawable {
            return when (this) {
                APPROVE -> resources.getDrawable(R.drawable.ic_approve)
                REJECTED -> resources.getDrawable(R.drawable.ic_reject)
                PENDING -> resources.getDrawable(R.drawable.ic_pending)
                ACTIVE -> resources.getDrawable(R.drawable.ic_approve)
                DENIED -> resources.getDrawable(R.drawable.ic_reject)
                else -> resources.getDrawable(R.drawable.ic_reject)
            }
        }

        /**
         * Uses the same grouping as getDrawableStatus, so INACTIVE and DEFAULT also get the reject
         * text color.
         */
        fun getColorStatus(resources: Resources): Int {
            return when (this) {
                APPROVE -> resources.getColor(R.color.approve_text)
                REJECTED -> resources.getColor(R.color.reject_text)
                PENDING -> resources.getColor(R.color.pending_text)
                ACTIVE -> resources.getColor(R.color.approve_text)
                DENIED -> resources.getColor(R.color.reject_text)
                else -> resources.getColor(R.color.reject_text)
            }
        }

        /**
         * Returns the same lowercase words that from accepts, so from(s.toString()) gives back s;
         * DEFAULT becomes an empty string, which from maps back to DEFAULT.
         */
        override fun toString(): String {
            return when (this) {
                APPROVE -> "approved"
                PENDING -> "pending"
                REJECTED -> "rejected"
                INACTIVE -> "inactive"
                ACTIVE -> "active"
                DENIED -> "denied"
                else -> ""
            }
        }

        fun toString(context: Context): String {
            return when (this) {
                APPROVE -> context.getString(R.string.student_list_approved)
                PENDING -> context.getString(R.string.student_list_pending)
                REJECTED -> context.getString(R.string.student_list_rejected)
                INACTIVE -> context.getString(R.string.student_list_in_active)
                ACTIVE -> context.getString(R.string.student_list_active)
                DENIED -> context.getString(R.string.student_list_denied)
                else -> ""
            }
        }

        fun toString(arg: String): String {
            return when (this) {
                APPROVE -> arg
                PENDING -> arg
                REJECTED -> arg
                INACTIVE -> arg
                ACTIVE -> arg
                DENIED -> arg
                else -> ""
            }
        }

        companion object {
            /**
             * Lowercases the input before matching, so "Approved" gives APPROVE; null or any
             * unlisted word gives DEFAULT.
             */
            fun from(status: String?): Status {
                return when (status?.toLowerCase()) {
                    "approved" -> APPROVE
                    "pending" -> PENDING
                    "rejected" -> REJECTED
                    "inactive" -> INACTIVE
                    "active" -> ACTIVE
                    "denied" -> DENIED
                    else -> DEFAULT
                }
            }
        }
    }

    /**
     * Appends studentId when the status is APPROVE and id otherwise; e.g. userId "u1" with
     * studentId "s9" and status APPROVE gives "u1s9".
     */
    fun getProfileImage(userId: String) = if (status == Status.APPROVE) "$userId${studentId}" else "$userId${id}"

    /**
     * Stores status by name rather than ordinal so that createFromParcel can rebuild it with
     * valueOf; any change to this order needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(tenantName)
        parcel.writeString(tenantId)
        parcel.writeString(studentId)
        parcel.writeString(studentDistrictId)
        parcel.writeString(status.name)
        parcel.writeSerializable(birthday)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Uses only its arguments, not this object's fields; "Ana" and "Lee" give "Ana Lee".
     */
    fun toStudentName(firstName: String?, lastName: String?): String {
        return "$firstName $lastName"
    }
}
