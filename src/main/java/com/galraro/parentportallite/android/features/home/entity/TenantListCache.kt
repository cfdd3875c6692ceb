/*
 * Keeps the last tenant id list given to it as one injected singleton; each put replaces the
 * previous list.
 */
package com.galraro.parentportallite.android.features.home.entity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TenantListCache @Inject constructor(){
    private var mCache : List<String> = emptyList()

    fun putTenantList(tenantIds : List<String>){
        mCache = tenantIds;
    }

    fun getTenantList() : List<String> = mCache
}
