/*
 * Retrieves the students for one user by passing the user id string to
 * StudentDataSource.getStudentList.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.usecase

import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student
import com.galraro.parentportallite.android.features.studentAccessRequest.service.StudentDataSource

import javax.inject.Inject

class GetStudentListUseCase @Inject constructor(private val studentDataSource: StudentDataSource) : JobUseCase<List<Student>, String>() {
    /**
     * The base type only sees a String. No validation happens, so an empty id goes straight to the
     * data source.
     */
    override suspend fun run(userId: String) = studentDataSource.getStudentList(userId)
}
