/*
 * Runs a district search as a JobUseCase, handing the given DslQueryRequest unchanged to the data
 * source's network lookup.
 */
package com.galraro.parentportallite.android.features.districts.usecase

import com.galraro.parentportallite.android.core.entity.DslQueryRequest
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.districts.entity.District
import com.galraro.parentportallite.android.features.districts.service.DistrictDataSource
import com.galraro.parentportallite.android.shared.functional.Either

import javax.inject.Inject

class GetDistrictsUseCase @Inject constructor(private val districtDataSource: DistrictDataSource) :
        JobUseCase<List<District>, DslQueryRequest>() {
    /**
     * The failure or district list comes straight from getDistrictsFromNetwork, with no checking
     * or mapping done here.
     */
    override suspend fun run(searchQuery: DslQueryRequest): Either<Failure, List<District>> =
            districtDataSource.getDistrictsFromNetwork(searchQuery)
}
