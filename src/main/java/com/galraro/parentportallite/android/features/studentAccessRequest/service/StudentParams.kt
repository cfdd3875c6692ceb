package com.galraro.parentportallite.android.features.studentAccessRequest.service

/** A request for access to a student's data in a district. dob is yyyy-MM-dd. */
class AddStudentBody(
    val firstName: String,
    val lastName: String,
    val studentDistrictId: String,
    val dob: String?,
    val userId: String,
    val tenantName: String,
    val tenantId: String
)

/** Sets a student's access request to [status] (the app sends "inactive") for its requester. */
class DeleteStudentParams(
    var id: String? = null,
    var status: String? = null,
    var requesterEmail: String? = null
)

/** The buses of a district's registration codes, one page at a time. */
class GetVehiclesParams(
    val size: Int,
    val page: Int,
    val tenantId: String?,
    val registrationCodes: List<String>
)

/** A bus linked to a student; also the criteria of a search for the student's links. */
class LinkStudentBusBody(
    val studentId: String?,
    val studentFirstName: String? = null,
    val studentLastName: String? = null,
    val vehicleId: String? = null,
    val busNumber: String? = null,
    val busName: String? = null,
    val tenantId: String? = null,
    val email: String? = null,
    val status: String? = null
)

/** The search for a student's linked buses. */
class QueryLinkBus(val query: LinkStudentBusBody)

/** Whose scans to search. */
class CriteriaParams(val studentId: String)

/** A page of a student's scans between two times (epoch milliseconds). */
class ScanHistoryParams(
    val size: Int,
    val page: Int,
    val criteria: CriteriaParams,
    val fromTime: Long,
    val toTime: Long
)
