/*
 * Saves a student's avatar image through FileManager under a key built from the user id and one of
 * the student's ids, then reports success.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.usecase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student
import com.galraro.parentportallite.android.shared.FileManager
import com.galraro.parentportallite.android.shared.functional.Either

import javax.inject.Inject

class StoreAvatarImageUseCase @Inject constructor(private val fileManager: FileManager) : JobUseCase<Boolean, StoreAvatarImageParams>() {
    override suspend fun run(params: StoreAvatarImageParams): Either<Failure, Boolean> {
        // Approved students are keyed by studentId and all others by id. For example, userId "u1"
        // with an approved student whose studentId is "42" gives the key "u142".
        val id = with(params) {
            if (student.status == Student.Status.APPROVE) userId + student.studentId else userId + student.id
        }
        fileManager.saveStudentProfile(id, params.avatarFile)
        // No Left is built here, so the result is Right(true) whenever saveStudentProfile returns
        // normally.
        return Either.Right(true)
    }
}
