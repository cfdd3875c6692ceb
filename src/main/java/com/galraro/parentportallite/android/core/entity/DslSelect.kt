/*
 * Include and exclude lists of field names for a request.
 */
package com.galraro.parentportallite.android.core.entity

data class DslSelect(
    var includes: List<String>,
    var excludes: List<String>
) {
    companion object Factory {
        fun toIncludeAll(): List<String> = listOf("*")
        fun toExcludeEmpty(): List<String> = listOf()

        /**
         * Equal to DslSelect(toIncludeAll(), toExcludeEmpty()): every field, none excluded.
         */
        fun default(): DslSelect = DslSelect(listOf("*"), toExcludeEmpty())
    }
}
