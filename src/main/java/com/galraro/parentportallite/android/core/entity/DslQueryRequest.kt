/*
 * Full request body: field selection, a query, and page plus size for paging results.
 */
package com.galraro.parentportallite.android.core.entity

import com.galraro.parentportallite.android.core.extension.zero

data class DslQueryRequest(
    var select: DslSelect = DslSelect.Factory.default(),
    var query: DslQuery,
    var page: Int = 0,
    var size: Int = toDefaultSize()
) {
    companion object {
        const val DEFAULT_SIZE = 10_000

        /**
         * Selects every field and excludes none, with no time range on the query.
         */
        fun empty(): DslQueryRequest {
            // DslAccept is open or abstract; this anonymous subclass adds no members.
            val accept = object : DslAccept() {}
            return DslQueryRequest(
                DslSelect(DslSelect.toIncludeAll(), DslSelect.toExcludeEmpty()),
                DslQuery(accept),
                Int.zero(),
                DEFAULT_SIZE
            )
        }

        fun toDefaultSize(): Int = DEFAULT_SIZE
    }
}
