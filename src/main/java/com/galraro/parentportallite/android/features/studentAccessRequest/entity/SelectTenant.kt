/*
 * Pairs a tenant id with its name; toString returns only the name.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.entity

data class SelectTenant(val tenantId: String, val tenantName: String) {
    override fun toString(): String = tenantName
}
