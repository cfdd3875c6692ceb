/*
 * Removes a student's bus link by passing one String to StudentDataSource.unLinkStudentBus and
 * returning its Either unchanged.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.usecase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.studentAccessRequest.service.StudentDataSource
import com.galraro.parentportallite.android.shared.functional.Either

import javax.inject.Inject

class UnLinkStudentBusUseCase @Inject constructor(private val studentDataSource: StudentDataSource) : JobUseCase<Unit, String>() {
    override suspend fun run(params: String): Either<Failure, Unit> {
        // The String is forwarded as is, so what it identifies is settled by unLinkStudentBus.
        // Success yields Unit.
        return studentDataSource.unLinkStudentBus(params)
    }
}
