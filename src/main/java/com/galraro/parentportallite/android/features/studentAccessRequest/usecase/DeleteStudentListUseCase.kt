/*
 * Deletes student access requests by handing DeleteStudentParams to the data source and passing
 * its Either result through unchanged.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.usecase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student
import com.galraro.parentportallite.android.features.studentAccessRequest.service.DeleteStudentParams
import com.galraro.parentportallite.android.features.studentAccessRequest.service.StudentDataSource
import com.galraro.parentportallite.android.shared.functional.Either

import javax.inject.Inject

class DeleteStudentListUseCase @Inject constructor(private val studentDataSource: StudentDataSource) : JobUseCase<List<Student>, DeleteStudentParams>() {
    override suspend fun run(params: DeleteStudentParams): Either<Failure, List<Student>> {
        // The success value is a list of students rather than a flag. Callers get whatever list
        // deleteStudentAccessRequest returns, and any Failure reaches them as the Left side
        // untouched.
        return studentDataSource.deleteStudentAccessRequest(params)
    }
}
