/*
 * Implements WhereMyBusAPI as an injectable singleton that hands each call to a Retrofit-generated
 * proxy of the same interface.
 */
package com.galraro.parentportallite.android.features.wheremybus.service

import com.galraro.parentportallite.android.features.wheremybus.entity.BusEntity
import com.galraro.parentportallite.android.features.wheremybus.entity.BusListStatusEntity
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class WhereMyBusService @Inject constructor(retrofit: Retrofit) : WhereMyBusAPI {

    /**
     * The proxy is built lazily on first use, so Retrofit.create runs once per service instance.
     */
    private val whereMyBusAPI: WhereMyBusAPI by lazy {
        retrofit.create(WhereMyBusAPI::class.java)
    }

    override fun getBusStatus(url: String): Call<BusEntity> = whereMyBusAPI.getBusStatus(url)

    override fun getBusListStatus(url: String, vehicleIds: List<String>): Call<BusListStatusEntity> = whereMyBusAPI.getBusListStatus(url, vehicleIds)
}
