/*
 * Sort direction; value holds the lowercase string form, desc or asc.
 */
package com.galraro.parentportallite.android.core.entity

enum class DslSortItemType(val value: String) {
    DESC("desc"),
    ASC("asc")
}
