/*
 * Passes inbox-total parameters straight to the common data source and returns its Either
 * untouched, with no caching, retries or mapping added.
 */
package com.galraro.parentportallite.android.features.home.usecase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.home.entity.TotalInboxEntity
import com.galraro.parentportallite.android.features.home.service.CommonDataSource
import com.galraro.parentportallite.android.features.home.service.TotalInboxParams
import com.galraro.parentportallite.android.shared.functional.Either

import javax.inject.Inject

class GetTotalInboxUseCase @Inject constructor(private val fullCommonDataSource: CommonDataSource) : JobUseCase<TotalInboxEntity, TotalInboxParams>() {
    /**
     * Any Failure or TotalInboxEntity comes back from getTotalInBox as is, so error handling for
     * this request rests with whoever runs the use case.
     */
    override suspend fun run(totalInboxParams: TotalInboxParams): Either<Failure, TotalInboxEntity> {
        return fullCommonDataSource.getTotalInBox(totalInboxParams)
    }
}
