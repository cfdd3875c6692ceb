/*
 * Names the two kinds of access request: registration-code subscription and bus follow.
 */
package com.galraro.parentportallite.android.features.districts.entity

enum class AccessRequestType {
    REGISTRATIONCODE_SUBSCRIPTION,
    BUS_FOLLOW_REQUEST;
}
