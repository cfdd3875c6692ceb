/*
 * Adds a student by passing an AddStudentBody straight to StudentDataSource.addStudent, with no
 * checks or mapping of its own.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.usecase

import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student
import com.galraro.parentportallite.android.features.studentAccessRequest.service.AddStudentBody
import com.galraro.parentportallite.android.features.studentAccessRequest.service.StudentDataSource

import javax.inject.Inject

class AddStudentUseCase @Inject constructor(private val studentDataSource: StudentDataSource) : JobUseCase<Student, AddStudentBody>() {
    /**
     * The return type is inferred from addStudent, so that call's result must keep fitting the
     * Student result JobUseCase declares.
     */
    override suspend fun run(params: AddStudentBody) = studentDataSource.addStudent(params)
}
