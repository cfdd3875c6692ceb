/*
 * Implements a network-backed StudentDataSource covering student access requests, student-to-bus
 * links, scan history and vehicles found by registration code. Every method follows the same path:
 * it first asks connectivityProvider whether a network is available and returns
 * Either.Left(Failure.NetworkConnection()) if not. Otherwise it builds a URL by prefixing
 * preference.envEndpoint and passes the service call to RequestBuilder.request. The other
 * arguments are a success mapper, a lambda that turns an error response into a Failure, a default
 * value of the result type, and a fallback Failure. The class keeps no state of its own, and
 * envEndpoint is read again on each call.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.forgotpassword.failure.StudentFailure
import com.galraro.parentportallite.android.features.forgotpassword.failure.VehiclesFailure
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.LinkBus
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.ScanHistory
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student
import com.galraro.parentportallite.android.features.vehicles.entity.Vehicle
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.http.RequestBuilder
import org.json.JSONException
import org.json.JSONObject
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * Holds only its injected collaborators, so each request is independent and calls can come in any
 * order.
 */
class StudentRepository @Inject constructor(
  private val connectivityProvider: ConnectivityProvider,
  private val service: StudentService,
  private val preference: Preference) : StudentDataSource {
  /**
   * Searches scan histories with params as the request payload. The success mapper asserts that
   * the response result is non-null, so a null result throws instead of mapping to an empty list.
   */
  override fun getScanHistory(params: ScanHistoryParams): Either<Failure, List<ScanHistory>> {
    return when (connectivityProvider.isNetworkAvailable()) {
      true -> RequestBuilder.request(service.getScanHistory("${preference.envEndpoint}/api/v1/scanhistories/search", params), { it.result!! }, {
        // Every status code, whether listed or not, maps to GetScanHistoryFailed.
        when (it.code()) {
          HttpURLConnection.HTTP_NOT_FOUND,
          HttpURLConnection.HTTP_INTERNAL_ERROR,
          HttpURLConnection.HTTP_FORBIDDEN,
          -> StudentFailure.GetScanHistoryFailed()
          else -> StudentFailure.GetScanHistoryFailed()
        }
      }, listOf(), StudentFailure.GetScanHistoryFailed())
      false -> Either.Left(Failure.NetworkConnection())
    }
  }

  /**
   * Searches student-bus links matching body, and unwraps the non-null result the same way as
   * getScanHistory.
   */
  override fun getLinkStudentBus(body: QueryLinkBus): Either<Failure, List<LinkBus>> {
    return when (connectivityProvider.isNetworkAvailable()) {
      true -> RequestBuilder.request(service.getLinkStudentBus("${preference.envEndpoint}/api/v1/ridership/linkstudentbus/search", body), { it.result!! }, {
        when (it.code()) {
          HttpURLConnection.HTTP_INTERNAL_ERROR,
          HttpURLConnection.HTTP_FORBIDDEN,
          -> StudentFailure.GetLinkBusStudentFailed()
          else -> StudentFailure.GetLinkBusStudentFailed()
        }
      }, listOf(), StudentFailure.GetLinkBusStudentFailed())
      false -> Either.Left(Failure.NetworkConnection())
    }
  }

  /**
   * Removes the link whose id is appended to the URL path. Success carries Unit, so the mapper
   * ignores the response.
   */
  override fun unLinkStudentBus(linkedId: String): Either<Failure, Unit> {
    return when (connectivityProvider.isNetworkAvailable()) {
      true -> RequestBuilder.request(service.unlinkStudentBus("${preference.envEndpoint}/api/v1/ridership/linkstudentbus/$linkedId"), { }, {
        when (it.code()) {
          HttpURLConnection.HTTP_BAD_REQUEST,
          HttpURLConnection.HTTP_UNAUTHORIZED,
          -> StudentFailure.UnLinkStudentBusFailed()
          else -> StudentFailure.UnLinkStudentBusFailed()
        }
      }, Unit, StudentFailure.UnLinkStudentBusFailed())
      false -> Either.Left(Failure.NetworkConnection())
    }
  }

  /**
   * Creates a student-bus link. Only a 400 response is inspected beyond its status code.
   */
  override fun linkStudentBus(body: LinkStudentBusBody): Either<Failure, Unit> {
    return when (connectivityProvider.isNetworkAvailable()) {
      true -> RequestBuilder.request(service.linkStudentBus("${preference.envEndpoint}/api/v1/ridership/linkstudentbus", body), { }, {
        when (it.code()) {
          HttpURLConnection.HTTP_BAD_REQUEST -> try {
            // Parses the error body as JSON and reads its serviceCode string. A body without that
            // key makes getString throw JSONException, which the catch below turns into the
            // generic failure.
            val errorObj = JSONObject(it.errorBody()?.string())
            val serviceCode = errorObj.getString("serviceCode")

            // Example: a 400 whose body has serviceCode "7000" yields
            // LinkStudentBusExistingFailed. Any other code, such as "7001", yields
            // LinkStudentBusFailed.
            if (serviceCode == "7000") StudentFailure.LinkStudentBusExistingFailed()
            else StudentFailure.LinkStudentBusFailed()
          } catch (e: JSONException) {
            e.printStackTrace()
            StudentFailure.LinkStudentBusFailed()
          }

          // 401 and every other non-400 status fall back to LinkStudentBusFailed.
          HttpURLConnection.HTTP_UNAUTHORIZED,
          -> StudentFailure.LinkStudentBusFailed()
          else -> StudentFailure.LinkStudentBusFailed()
        }
      }, Unit, StudentFailure.LinkStudentBusFailed())
      false -> Either.Left(Failure.NetworkConnection())
    }
  }

  /**
   * Looks up vehicles for several registration codes in one search request. toVehicleLinkUse
   * converts the response into the Vehicle list, and errors map to a VehiclesFailure rather than a
   * StudentFailure.
   */
  override fun getVehiclesToRegistrationCode(registrationCodes: GetVehiclesParams): Either<Failure, List<Vehicle>> {
    return when (connectivityProvider.isNetworkAvailable()) {
      true -> RequestBuilder.request(service.getVehiclesToRegistrationCode("${preference.envEndpoint}/api/v1/pp/registrationcodes/multiple/search", registrationCodes), { it.toVehicleLinkUse() }, {
        when (it.code()) {
          HttpURLConnection.HTTP_UNAUTHORIZED,
          -> VehiclesFailure.GetAllVehiclesFailed()
          else -> VehiclesFailure.GetAllVehiclesFailed()
        }
      }, listOf(), VehiclesFailure.GetAllVehiclesFailed())
      false -> Either.Left(Failure.NetworkConnection())
    }
  }

  /**
   * Lists the access requests for userId. The query string asks for four statuses at once and a
   * sourceApp of PPL, so requests in any other status are not requested.
   */
  override fun getStudentList(userId: String): Either<Failure, List<Student>> {
    return when (connectivityProvider.isNetworkAvailable()) {
      true -> RequestBuilder.request(service.getStudentList("${preference.envEndpoint}/api/v1/users/${userId}/studentAccessRequests" +
        "?status=approved,rejected,pending,denied&sourceApp=PPL"), { it.toStudentList() }, {
        when (it.code()) {
          HttpURLConnection.HTTP_FORBIDDEN,
          -> StudentFailure.GetAllStudentFailed()
          else -> StudentFailure.GetAllStudentFailed()
        }
      }, listOf(), StudentFailure.GetAllStudentFailed())
      false -> Either.Left(Failure.NetworkConnection())
    }
  }

  /**
   * Submits a new access request and maps the response with toStudent. The error lambda ignores
   * the response and always yields AddStudentFailed, with Student.empty() as the default.
   */
  override fun addStudent(body: AddStudentBody): Either<Failure, Student> {
    return when (connectivityProvider.isNetworkAvailable()) {
      true -> RequestBuilder.request(service.addStudent("${preference.envEndpoint}/api/v1/studentAccessRequests", body), { it.toStudent() }, {
        StudentFailure.AddStudentFailed()
      }, Student.empty(), StudentFailure.AddStudentFailed())
      false -> Either.Left(Failure.NetworkConnection())
    }
  }

  /**
   * Deletes the access request whose id is taken from params, which is also sent as the payload.
   * The identity mapper passes the response through unchanged as the student list.
   */
  override fun deleteStudentAccessRequest(params: DeleteStudentParams): Either<Failure, List<Student>> {
    return when (connectivityProvider.isNetworkAvailable()) {
      true -> RequestBuilder.request(service.deleteStudentAccessRequest("${preference.envEndpoint}/api/v1/studentAccessRequests/${params.id}", params), { it }, {
        when (it.code()) {
          HttpURLConnection.HTTP_INTERNAL_ERROR,
          HttpURLConnection.HTTP_FORBIDDEN,
          -> StudentFailure.DeleteStudentFailed()
          else -> StudentFailure.DeleteStudentFailed()
        }
      }, listOf(), StudentFailure.DeleteStudentFailed())
      false -> Either.Left(Failure.NetworkConnection())
    }
  }
}
