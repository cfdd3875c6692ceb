/*
 * Carries a service code, message and bus list, and exposes the list through toBusListStatus.
 */
package com.galraro.parentportallite.android.features.wheremybus.entity

import com.galraro.parentportallite.android.core.extension.empty

data class BusListStatusEntity (
        val serviceCode: String?,
        val serviceMessage: String?,
        val result: List<Bus>?

    ){
    override fun toString(): String = "result = $result"

    /**
     * A null result becomes an empty list, so callers never get null.
     */
    fun toBusListStatus() = result ?: emptyList()

    companion object{
        fun empty() = BusListStatusEntity(
            String.empty(),
            String.empty(),
            emptyList()
        )
    }



}
