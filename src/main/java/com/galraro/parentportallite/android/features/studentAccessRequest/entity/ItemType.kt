package com.galraro.parentportallite.android.features.studentAccessRequest.entity

/** A list row: a data item, or a header (such as a date) above a group of them. */
enum class ItemType(val value: Int) {
    DATA(0),
    HEADER(1)
}
