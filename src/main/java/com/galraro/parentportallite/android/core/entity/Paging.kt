/*
 * Paging state of a result; every count defaults to zero and sort to String.empty().
 */
package com.galraro.parentportallite.android.core.entity

import com.galraro.parentportallite.android.core.extension.empty

data class Paging(
    val totalElements: Int = 0,
    val totalPages: Int = 0,
    val currentPage: Int = 0,
    val elementsInPage: Int = 0,
    val sort: String = String.empty()
)
