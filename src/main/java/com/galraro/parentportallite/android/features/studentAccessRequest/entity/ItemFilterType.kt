/*
 * Filter periods in days. DAYSPECIFIC carries 90 as its value.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.entity

enum class ItemFilterType(val value: Int) {
    DAYS7(7),
    DAYS30(30),
    DAYSPECIFIC(90),
    ;
}
