/*
 * Lists the vehicles tied to a registration code by forwarding GetVehiclesParams to
 * StudentDataSource.getVehiclesToRegistrationCode.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.usecase

import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.studentAccessRequest.service.GetVehiclesParams
import com.galraro.parentportallite.android.features.studentAccessRequest.service.StudentDataSource
import com.galraro.parentportallite.android.features.vehicles.entity.Vehicle

import javax.inject.Inject

/**
 * The result uses the Vehicle entity from the vehicles feature, so this use case depends on that
 * package even though it reads from StudentDataSource.
 */
class GetVehiclesBelongsToRegistrationCodeUserCase @Inject constructor(private val studentDataSource: StudentDataSource) : JobUseCase<List<Vehicle>, GetVehiclesParams>() {
    override suspend fun run(params: GetVehiclesParams) = studentDataSource.getVehiclesToRegistrationCode(params)
}
