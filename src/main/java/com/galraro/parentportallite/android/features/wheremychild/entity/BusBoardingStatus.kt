/*
 * Boarding states that WhereMyChildViewModel derives from the linked bus and scans.
 */
package com.galraro.parentportallite.android.features.wheremychild.entity

enum class BusBoardingStatus {
    LINKED_BUS,
    LINKED_BUS_WITH_CHILD,
    UN_LINKED_BUS,
    UN_LINKED_BUS_WITH_CHILD
}
