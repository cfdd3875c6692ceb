/*
 * Returns a new Paging with currentPage raised by one, e.g. 2 to 3.
 */
@file:JvmName("PagingKt")

package com.galraro.parentportallite.android.core.entity

fun Paging.nextPage(): Paging = Paging(this.totalElements, this.totalPages, this.currentPage.inc(), this.elementsInPage, this.sort)
