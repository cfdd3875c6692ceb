/*
 * Loads scan history entries for the given ScanHistoryParams through
 * StudentDataSource.getScanHistory, with no transformation in between.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.usecase

import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.ScanHistory
import com.galraro.parentportallite.android.features.studentAccessRequest.service.ScanHistoryParams
import com.galraro.parentportallite.android.features.studentAccessRequest.service.StudentDataSource

import javax.inject.Inject

class GetScanHistoryUseCase @Inject constructor(private val studentDataSource: StudentDataSource) : JobUseCase<List<ScanHistory>, ScanHistoryParams>() {
    /**
     * The return type is inferred, so a change to getScanHistory's signature changes this override
     * too, and it must still fit the List<ScanHistory> result.
     */
    override suspend fun run(params: ScanHistoryParams) = studentDataSource.getScanHistory(params)
}
