/*
 * Query part of a request: an accept filter plus an optional time range.
 */
package com.galraro.parentportallite.android.core.entity

data class DslQuery (
    var accept: DslAccept,
    var fromTime: Long? = null,
    var toTime: Long? = null
) {
    /**
     * Outside the primary constructor, so equals, hashCode, toString and copy ignore except and
     * sort.
     */
    var except: DslExcept? = null
    var sort: List<DslSortItem>? = null

    constructor(
        accept: DslAccept,
        except: DslExcept,
        sort: List<DslSortItem>,
        fromTime: Long,
        toTime: Long
    ) : this(accept, fromTime, toTime) {
        this.except = except
        this.sort = sort
    }
}
