/*
 * Holds the login endpoint's token response, which Gson maps through the SerializedName keys, and
 * passes it between Android components as a Parcelable. writeToParcel and CREATOR must handle the
 * five fields in the same order, the three strings and then the two longs, or values land in the
 * wrong fields. toCredential reads the expiry from the access token itself, not from expiresIn.
 */
package com.galraro.parentportallite.android.features.login.entity

import android.os.Parcel
import android.os.Parcelable
import com.auth0.android.jwt.JWT
import com.google.gson.annotations.SerializedName
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.zero

data class AuthenticationTokenEntity(
    @SerializedName("scope")
    var scope: String = String.empty(),
    @SerializedName("access_token")
    var accessToken: String = String.empty(),
    @SerializedName("refresh_token")
    var refreshToken: String = String.empty(),
    @SerializedName("expires_in")
    var expiresIn: Long = Long.zero(),
    @SerializedName("refresh_expires_in")
    var refreshExpiresIn: Long = Long.zero()
) : Parcelable {
    companion object {
        fun empty(): AuthenticationTokenEntity {
            return AuthenticationTokenEntity()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AuthenticationTokenEntity> = object : Parcelable.Creator<AuthenticationTokenEntity> {
            // Reads fields in the order writeToParcel writes them. The !! means a null string in
            // the parcel throws NullPointerException.
            override fun createFromParcel(read: Parcel): AuthenticationTokenEntity {
                return AuthenticationTokenEntity(
                    read.readString()!!,
                    read.readString()!!,
                    read.readString()!!,
                    read.readLong(),
                    read.readLong()
                )
            }

            override fun newArray(size: Int): Array<AuthenticationTokenEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        return "AuthenticationTokenEntity(scope='$scope', accessToken='$accessToken', refreshToken='$refreshToken', expiresIn=$expiresIn, refreshExpiresIn=$refreshExpiresIn)"
    }

    fun toCredential(): Credential {
        return try {
            // JWT decodes the access token. A malformed token throws, and the catch below sets
            // expiresAt to 0L. Otherwise expiresAt is the exp claim in epoch milliseconds from
            // Date.time, or null when the token has no such claim.
            val jwt = JWT(accessToken)
            Credential(0, "Bearer", "", accessToken, refreshToken, jwt.expiresAt?.time, "")
        } catch (e: Exception) {
            Credential(0, "Bearer", "", accessToken, refreshToken, 0L, "")
        }
    }

    /**
     * Reads fields in the same order as CREATOR, but null strings become empty strings through
     * orEmpty instead of throwing.
     */
    constructor(parcel: Parcel) : this() {
        scope = parcel.readString().orEmpty()
        accessToken = parcel.readString().orEmpty()
        refreshToken = parcel.readString().orEmpty()
        expiresIn = parcel.readLong()
        refreshExpiresIn = parcel.readLong()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(scope)
            writeString(accessToken)
            writeString(refreshToken)
            writeLong(expiresIn)
            writeLong(refreshExpiresIn)
        }
    }
}
