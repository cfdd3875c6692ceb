/*
 * One sort key: a field name and its direction.
 */
package com.galraro.parentportallite.android.core.entity

data class DslSortItem (
    var field: String,
    var order: DslSortItemType
)
