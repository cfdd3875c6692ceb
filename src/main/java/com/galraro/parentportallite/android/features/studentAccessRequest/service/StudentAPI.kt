/*
 * Declares the Retrofit calls for students, their bus links and their scan history. Every call
 * takes its full URL at call time through @Url, so the caller builds the address. Lookups that
 * need criteria use POST with a body instead of GET.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.service

import com.galraro.parentportallite.android.features.studentAccessRequest.entity.LinkBusEntity
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.ScanHistoryEntity
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.StudentListEntity
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.StudentResponse
import com.galraro.parentportallite.android.features.vehicles.entity.BusEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

/** Students (access requests to a student's data), their linked buses and their scans. */
interface StudentAPI {
    @GET
    fun getStudentList(@Url url: String): Call<StudentListEntity>

    @POST
    fun addStudent(@Url url: String, @Body body: AddStudentBody): Call<StudentResponse>

    /** Removing a student sets its access request inactive. */
    @PUT
    fun deleteStudentAccessRequest(@Url url: String, @Body params: DeleteStudentParams): Call<List<Student>>

    /**
     * Returns the BusEntity that the service finds for the given params.
     */
    @POST
    fun getVehiclesToRegistrationCode(@Url url: String, @Body params: GetVehiclesParams): Call<BusEntity>

    /**
     * Call<Unit> carries no body on success, so only the response status shows the result.
     */
    @POST
    fun linkStudentBus(@Url url: String, @Body body: LinkStudentBusBody): Call<Unit>

    @POST
    fun getLinkStudentBus(@Url url: String, @Body body: QueryLinkBus): Call<LinkBusEntity>

    /**
     * The URL must name the link to remove, because this DELETE sends no body.
     */
    @DELETE
    fun unlinkStudentBus(@Url url: String): Call<Unit>

    @POST
    fun getScanHistory(@Url url: String, @Body params: ScanHistoryParams): Call<ScanHistoryEntity>
}
