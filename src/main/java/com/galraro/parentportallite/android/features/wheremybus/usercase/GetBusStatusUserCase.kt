/*
 * Wraps the data source's bus-status lookup as a JobUseCase that takes BusStatusParams and
 * produces a Bus, so callers start it through JobUseCase.
 */
package com.galraro.parentportallite.android.features.wheremybus.usercase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.wheremybus.entity.Bus
import com.galraro.parentportallite.android.features.wheremybus.service.BusStatusParams
import com.galraro.parentportallite.android.features.wheremybus.service.WhereMyBusDataSource
import com.galraro.parentportallite.android.shared.functional.Either
import javax.inject.Inject

class GetBusStatusUserCase @Inject constructor(private val whereMyBusDataSource: WhereMyBusDataSource) : JobUseCase<Bus, BusStatusParams>() {

    /**
     * Passes params through unchanged and returns whatever Either the data source gives, including
     * its Failure values, with no extra mapping.
     */
    override suspend fun run(params: BusStatusParams): Either<Failure, Bus> = whereMyBusDataSource.getBusStatus(params)
}
