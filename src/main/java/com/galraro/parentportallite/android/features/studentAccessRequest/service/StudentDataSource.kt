/*
 * Declares the server calls of the student access request feature: a student's scan history,
 * linking and unlinking students and buses, the buses of registration codes, and a user's student
 * access requests. Each call returns an Either holding either a Failure or its result.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.LinkBus
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.ScanHistory
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student
import com.galraro.parentportallite.android.features.vehicles.entity.Vehicle
import com.galraro.parentportallite.android.shared.functional.Either

interface StudentDataSource {
    fun getScanHistory(params: ScanHistoryParams): Either<Failure, List<ScanHistory>>
    fun getLinkStudentBus(body: QueryLinkBus): Either<Failure, List<LinkBus>>
    fun unLinkStudentBus(linkedId: String): Either<Failure, Unit>
    fun linkStudentBus(body: LinkStudentBusBody): Either<Failure, Unit>
    fun getVehiclesToRegistrationCode(registrationCodes: GetVehiclesParams): Either<Failure, List<Vehicle>>
    fun getStudentList(userId: String): Either<Failure, List<Student>>
    fun addStudent(body: AddStudentBody): Either<Failure, Student>
    /**
     * Sends DeleteStudentParams, which sets the access request's status for its requester. The
     * answer is a list of students, not Unit.
     */
    fun deleteStudentAccessRequest(params: DeleteStudentParams): Either<Failure, List<Student>>
}
