/*
 * Looks up the vehicle of a tenant for a registration code. It returns one BusVehicle, not a list,
 * wrapped in an Either with a Failure on the left.
 */
package com.galraro.parentportallite.android.features.vehicles.usercase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.vehicles.entity.BusVehicle
import com.galraro.parentportallite.android.features.vehicles.service.VehiclesDataSource
import com.galraro.parentportallite.android.shared.functional.Either

import javax.inject.Inject

/**
 * GetVehiclesBelongsToTenantUserCase gets the vehicles of the tenant for a registration code.
 */
class GetVehiclesBelongsToTenantUserCase @Inject constructor(private val vehiclesDataSource: VehiclesDataSource) : JobUseCase<BusVehicle, String>() {

    /**
     * The registration code is forwarded unchanged, and an empty string is not rejected here; all
     * outcomes come from getVehiclesToTenant.
     */
    override suspend fun run(registrationcode: String): Either<Failure, BusVehicle> = vehiclesDataSource.getVehiclesToTenant(registrationcode)
}
