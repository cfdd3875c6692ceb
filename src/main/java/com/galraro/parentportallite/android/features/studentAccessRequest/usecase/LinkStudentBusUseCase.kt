/*
 * Links a student to a bus by sending a LinkStudentBusBody to StudentDataSource.linkStudentBus.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.usecase

import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.studentAccessRequest.service.LinkStudentBusBody
import com.galraro.parentportallite.android.features.studentAccessRequest.service.StudentDataSource

import javax.inject.Inject

/**
 * The result type is Unit, so success carries no data; callers only learn whether the call
 * succeeded or failed.
 */
class LinkStudentBusUseCase @Inject constructor(private val studentDataSource: StudentDataSource) : JobUseCase<Unit, LinkStudentBusBody>() {
    override suspend fun run(params: LinkStudentBusBody) = studentDataSource.linkStudentBus(params)
}
