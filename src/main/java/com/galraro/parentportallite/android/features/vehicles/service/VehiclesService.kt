/*
 * Exposes VehiclesAPI as an injectable singleton whose methods pass each full URL and body
 * unchanged to a Retrofit-generated implementation.
 */
package com.galraro.parentportallite.android.features.vehicles.service

import com.galraro.parentportallite.android.core.entity.DslQueryRequest

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Retrofit

@Singleton
class VehiclesService @Inject constructor(
        retrofit: Retrofit) : VehiclesAPI {

    /**
     * Built lazily on the first call, so Retrofit creates the implementation once and the
     * singleton scope shares it across all callers.
     */
    private val vehiclesAPI: VehiclesAPI by lazy { retrofit.create(VehiclesAPI::class.java) }

    override fun getVehiclesToTenant(url: String) = vehiclesAPI.getVehiclesToTenant(url)

    override fun getFollowedVehicles(url: String, searchQuery: DslQueryRequest) = vehiclesAPI.getFollowedVehicles(url, searchQuery)

    override fun followVehicle(url: String, users: VehiclesFollowParams) = vehiclesAPI.followVehicle(url, users)

    override fun unFollowVehicle(url: String, users: UnFollowVehicleParams) = vehiclesAPI.unFollowVehicle(url, users)
}
