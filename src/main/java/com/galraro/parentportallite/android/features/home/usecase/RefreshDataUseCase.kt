/*
 * Refreshes bus data for a list of vehicle ids by delegating to the common data source, returning
 * its list of Bus objects or its Failure unchanged.
 */
package com.galraro.parentportallite.android.features.home.usecase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.home.service.CommonDataSource
import com.galraro.parentportallite.android.features.wheremybus.entity.Bus
import com.galraro.parentportallite.android.shared.functional.Either

import javax.inject.Inject

class RefreshDataUseCase @Inject constructor(private val commonDataSource: CommonDataSource) : JobUseCase<List<Bus>, List<String>>() {
    override suspend fun run(vehicleIds: List<String>): Either<Failure, List<Bus>> {
        // The ids are passed on as given, with no filtering of empty or duplicate ids here.
        return commonDataSource.refreshData(vehicleIds)
    }
}
