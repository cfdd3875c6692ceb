/*
 * Fetches the bus links for a query by forwarding QueryLinkBus to
 * StudentDataSource.getLinkStudentBus and returning its list of LinkBus as is.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.usecase

import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.LinkBus
import com.galraro.parentportallite.android.features.studentAccessRequest.service.QueryLinkBus
import com.galraro.parentportallite.android.features.studentAccessRequest.service.StudentDataSource

import javax.inject.Inject

class GetLinkBusStudentUseCase @Inject constructor(private val studentDataSource: StudentDataSource) : JobUseCase<List<LinkBus>, QueryLinkBus>() {
    /**
     * Nothing is filtered here, so an empty or failed result from the data source is exactly what
     * the caller sees.
     */
    override suspend fun run(params: QueryLinkBus) = studentDataSource.getLinkStudentBus(params)
}
