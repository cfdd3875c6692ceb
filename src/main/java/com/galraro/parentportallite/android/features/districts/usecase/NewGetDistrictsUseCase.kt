/*
 * Loads districts from the network only when an e-mail was given, building the DSL query request
 * from the use-case params. With a non-empty e-mail, the select, accept, page and size fields go
 * into a DslQueryRequest that the data source fetches. Otherwise no request is made and a district
 * failure is returned at once.
 */
package com.galraro.parentportallite.android.features.districts.usecase

import com.galraro.parentportallite.android.core.entity.DslQuery
import com.galraro.parentportallite.android.core.entity.DslQueryRequest
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.districts.entity.District
import com.galraro.parentportallite.android.features.districts.service.DistrictDataSource
import com.galraro.parentportallite.android.features.forgotpassword.failure.DistrictFailure
import com.galraro.parentportallite.android.shared.functional.Either

import javax.inject.Inject

class NewGetDistrictsUseCase @Inject constructor(private val districtDataSource: DistrictDataSource) : JobUseCase<List<District>, NewGetDistrictsUseCaseParams>() {
    override suspend fun run(params: NewGetDistrictsUseCaseParams): Either<Failure, List<District>> {
        // The e-mail only gates the call and is not put into the request, so any non-empty value
        // lets the query run.
        return if (params.email.isNotEmpty())  {
            val request = DslQueryRequest(params.dslSelect, DslQuery(params.accept), params.page, params.size)
            districtDataSource.getDistrictsFromNetwork(request)
        } else {
            Either.Left(DistrictFailure.GetAllDistrictFailed())
        }
    }
}
