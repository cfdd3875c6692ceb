/*
 * The signed-in endpoints of the server stand-in (see StubServer): districts and their access
 * requests, buses and their live positions, alert zones, students, ridership, transportation
 * requests, the inbox and the ridership subscriptions.
 */
package stubserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import stubserver.StubServer.empty
import stubserver.StubServer.json
import stubserver.StubServer.list
import stubserver.StubServer.obj
import stubserver.StubServer.ok
import java.util.UUID

object Jobs {
    private fun objects(name: String) = list(name).map { it.asJsonObject }
    private fun JsonObject.str(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""
    private fun newId() = UUID.randomUUID().toString()
    private fun notFound() = json(404, obj("message" to "Not found"))

    fun route(c: StubServer.Call, user: JsonObject, email: String): MockResponse {
        val p = c.path
        val m = c.method
        val personId = user.str("personId")
        return when {
            // districts, followed buses, vehicles
            p == "/api/v2/pp/accessRequests/search" -> ok(obj("serviceCode" to "0", "result" to searchAccessRequests(c, email)))
            p == "/api/v2/accessrequests" -> subscribe(c, email)
            p.startsWith("/api/v2/accessrequests/") && p.endsWith("/vehicles") -> follow(c, email)
            p.startsWith("/api/v2/accessrequests/") && m == "DELETE" -> {
                val removed = list("accessRequests").removeAll {
                    it.asJsonObject.str("id") == c.segment(3) && it.asJsonObject.str("userId") == email
                }
                if (removed) empty() else json(400, obj("message" to "Access request not found"))
            }
            p == "/api/v1/pp/registrationcodes" -> vehiclesOfCodes(listOf(c.query("registrationcode") ?: ""),
                c.query("page")?.toInt() ?: 0, c.query("size")?.toInt() ?: 1000)
            p == "/api/v1/pp/registrationcodes/multiple/search" ->
                vehiclesOfCodes(c.body.getAsJsonArray("registrationCodes").map { it.asString }, c.body["page"].asInt, c.body["size"].asInt)
            p == "/api/v1.0/vehicleliveevents/search" -> {
                val ids = c.json.asJsonArray.map { it.asString }
                ok(obj("serviceCode" to "0", "result" to objects("vehicles").filter { it.str("id") in ids }.map { position(it) }))
            }
            p == "/api/v1/pp/vehicleliveevents" -> {
                val bus = objects("vehicles").firstOrNull { it.str("id") == c.query("vehicleId") } ?: return notFound()
                ok(obj("status" to position(bus)))
            }
            p == "/api/v1/pp/settings/vehicles/status" -> {
                val follow = objects("accessRequests").firstOrNull {
                    it.str("userId") == email && it.str("vehicleId") == c.body.str("vehicleId") &&
                        it.str("registrationCodeId") == c.body.str("registrationCodeId")
                } ?: return notFound()
                follow.add("enable", c.body["enabled"])
                empty()
            }
            p == "/api/v2/notification/inbox/count" -> {
                val mine = objects("inbox").filter { it.str("receiver") == email }
                val unread = mine.count { !it["read"].asBoolean }
                ok(obj("total" to mine.size, "unread" to unread, "read" to mine.size - unread))
            }
            // alert zones
            p == "/api/v1/geofences/search" -> ok(obj("serviceCode" to 0, "result" to objects("geofences").filter {
                it.str("userId") == c.body.str("userId") &&
                    (c.body.str("vehicleId").isEmpty() || it.str("vehicleId") == c.body.str("vehicleId")) &&
                    (c.body.str("registrationCodeId").isEmpty() || it.str("registrationCodeId") == c.body.str("registrationCodeId"))
            }))
            p == "/api/v1/geofences" -> saveZone(c, null)
            p.startsWith("/api/v1/geofences/") && m == "PUT" -> saveZone(c, c.segment(3))
            p.startsWith("/api/v1/geofences/") && m == "DELETE" -> {
                if (list("geofences").removeAll { it.asJsonObject.str("alertZoneId") == c.segment(3) }) empty() else notFound()
            }
            // students
            p == "/api/v1/users/$personId/studentAccessRequests" -> {
                val statuses = (c.query("status") ?: "").split(',')
                ok(obj("success" to true, "studentAccessRequests" to objects("students")
                    .filter { it.str("userId") == personId && it.str("status") in statuses }))
            }
            p == "/api/v1/studentAccessRequests" -> addStudent(c, personId)
            p.startsWith("/api/v1/studentAccessRequests/") -> {
                val student = objects("students").firstOrNull { it.str("id") == c.segment(3) && it.str("userId") == personId }
                    ?: return notFound()
                student.addProperty("status", c.body.str("status"))
                ok(objects("students").filter { it.str("userId") == personId && it.str("status") != "inactive" })
            }
            p == "/api/v1/ridership/linkstudentbus/search" -> {
                val query = c.body.getAsJsonObject("query")
                // The query's email is the requester's
                ok(obj("serviceCode" to "0", "result" to objects("linkedBuses").filter { link ->
                    query.entrySet().all { (k, v) -> v.isJsonNull || link.str(if (k == "email") "requesterEmail" else k).equals(v.asString, true) }
                }))
            }
            p == "/api/v1/ridership/linkstudentbus" -> {
                val link = c.body.deepCopy()
                link.addProperty("id", newId())
                link.addProperty("requesterEmail", email)
                link.addProperty("sourceApp", "PPL")
                if (link.str("status").isEmpty()) link.addProperty("status", "active")
                objects("vehicles").firstOrNull { it.str("id") == link.str("vehicleId") }?.let { link.addProperty("routeCode", it.str("routeCode")) }
                list("linkedBuses").removeAll { it.asJsonObject.str("studentId") == link.str("studentId") }
                list("linkedBuses").add(link)
                empty()
            }
            p.startsWith("/api/v1/ridership/linkstudentbus/") && m == "DELETE" ->
                if (list("linkedBuses").removeAll { it.asJsonObject.str("id") == c.segment(4) }) empty() else notFound()
            p == "/api/v1/scanhistories/search" -> {
                val studentId = c.body.getAsJsonObject("criteria").str("studentId")
                val from = c.body["fromTime"].asLong
                val to = c.body["toTime"].asLong
                ok(obj("serviceCode" to "0", "result" to objects("scanHistories").filter {
                    it.str("studentId") == studentId && it["time"].asLong in from..to
                }))
            }
            // transportation requests
            p == "/api/v1/transportationRequests/search" -> {
                val query = c.body.getAsJsonObject("query")
                val students = query.getAsJsonArray("studentUUID").map { it.asString }
                val statuses = query.getAsJsonArray("status").map { it.asString }
                ok(obj("serviceCode" to "0", "result" to objects("transportationRequests").filter {
                    it.str("studentUUID") in students && (statuses.isEmpty() || it.str("status") in statuses)
                }.sortedByDescending { it["requestDateTime"]?.asLong ?: 0 }))
            }
            p == "/api/v1/transportationRequests" -> {
                val added = c.json.asJsonArray.map { it.asJsonObject.deepCopy() }
                added.forEach {
                    it.addProperty("id", newId())
                    it.addProperty("status", "received")
                    it.addProperty("requestUserEmail", email)
                    it.addProperty("requestDateTime", System.currentTimeMillis())
                    list("transportationRequests").add(it)
                }
                ok(obj("serviceCode" to "0", "result" to added))
            }
            p.startsWith("/api/v1/transportationRequests/") && p.endsWith("/status") -> {
                val request = objects("transportationRequests").firstOrNull { it.str("id") == c.segment(3) } ?: return notFound()
                request.addProperty("status", c.body.str("status"))
                request.addProperty("notes", c.body.str("notes"))
                ok(obj("serviceCode" to "0", "result" to request))
            }
            // inbox
            p == "/api/v2/notification/inbox" -> {
                val type = c.body.str("messageType")
                val page = c.body.getAsJsonObject("page")
                val mine = objects("inbox").filter { it.str("receiver") == email && (type == "all" || it.str("messageType") == type) }
                    .sortedByDescending { it["createdTime"].asLong }
                ok(obj("total" to mine.size, "data" to mine.drop(page["from"].asInt).take(page["size"].asInt)))
            }
            p.startsWith("/api/v2/notification/inbox/") -> {
                val message = objects("inbox").firstOrNull { it.str("id") == c.segment(4) && it.str("receiver") == email }
                    ?: return notFound()
                when (m) {
                    "GET" -> ok(message)
                    "DELETE" -> { list("inbox").remove(message); ok(obj("deleted" to true)) }
                    else -> { message.addProperty("read", true); ok(obj("read" to true)) }
                }
            }
            p == "/api/v2/notification/inboxMessages" -> {
                val type = c.query("inboxType")
                list("inbox").removeAll {
                    it.asJsonObject.str("receiver") == c.query("userEmail") && (type.isNullOrEmpty() || it.asJsonObject.str("messageType") == type)
                }
                ok(obj("deleted" to true))
            }
            // ridership (scan) notification subscriptions
            p == "/api/v2/subscriptions/ridership/settings" ->
                ok(obj("serviceCode" to "0", "result" to objects("scanSubscriptions").filter { it.str("userId") == c.query("userId") }))
            p == "/api/v2/subscriptions/ridership/status" -> {
                val subscription = objects("scanSubscriptions").firstOrNull {
                    it.str("userId") == c.body.str("userId") && it.str("studentId") == c.body.str("studentId")
                } ?: return notFound()
                subscription.add("enabled", c.body["enabled"])
                ok(obj("serviceCode" to "0", "result" to subscription))
            }
            else -> notFound()
        }
    }

    /** Access requests of the user that match every field of the query's accept. */
    private fun searchAccessRequests(c: StubServer.Call, email: String): List<JsonObject> {
        val accept = c.body.getAsJsonObject("query")?.getAsJsonObject("accept") ?: JsonObject()
        return objects("accessRequests").filter { request ->
            request.str("userId") == email && accept.entrySet().all { (k, v) -> v.isJsonNull || request.str(k) == v.asString }
        }.map { request -> withCounts(request, email) }
    }

    /** A subscription carries its number of followed buses, a followed bus its number of zones. */
    private fun withCounts(request: JsonObject, email: String): JsonObject = request.deepCopy().apply {
        if (str("type") == "REGISTRATIONCODE_SUBSCRIPTION") addProperty("busFollowRequestCount", objects("accessRequests").count {
            it.str("userId") == email && it.str("type") == "BUS_FOLLOW_REQUEST" && it.str("registrationCodeId") == str("registrationCodeId")
        }) else addProperty("numberOfAlertZone", objects("geofences").count {
            it.str("userId") == email && it.str("vehicleId") == str("vehicleId") && it.str("registrationCodeId") == str("registrationCodeId")
        })
    }

    /** Subscribing to a known, unrevoked code adds an access request; a bad code gets 400. */
    private fun subscribe(c: StubServer.Call, email: String): MockResponse {
        val code = objects("registrationCodes").firstOrNull { it.str("registrationCode").equals(c.body.str("registrationCode"), true) }
            ?: return json(400, obj("serviceCode" to "13001", "serviceMessage" to "Registration code not found"))
        objects("accessRequests").firstOrNull { it.str("userId") == email && it.str("registrationCodeId") == code.str("id") && it.str("type") == "REGISTRATIONCODE_SUBSCRIPTION" }
            ?.let { return ok(obj("serviceCode" to "0", "result" to it)) }
        val request = obj(
            "id" to newId(), "userId" to email, "type" to "REGISTRATIONCODE_SUBSCRIPTION",
            "registrationCode" to code.str("registrationCode"), "registrationCodeId" to code.str("id"),
            "registrationCodeName" to code.str("name"), "registrationCodeDescription" to code.str("description"),
            "description" to code.str("description"), "tenantId" to code.str("tenantId"), "tenantName" to code.str("tenantName"),
            "status" to "Active", "expirationDate" to code["expirationDate"], "updatetime" to System.currentTimeMillis()
        )
        list("accessRequests").add(request)
        return ok(obj("serviceCode" to "0", "result" to request))
    }

    /** Following a bus of an active subscription adds a bus-follow access request. */
    private fun follow(c: StubServer.Call, email: String): MockResponse {
        val subscription = objects("accessRequests").firstOrNull { it.str("id") == c.segment(3) && it.str("userId") == email }
            ?: return json(400, obj("serviceCode" to 13039, "serviceMessage" to "Access request not found"))
        val bus = objects("vehicles").firstOrNull { it.str("id") == c.body.str("vehicleId") && it.str("tenantId") == subscription.str("tenantId") }
            ?: return json(400, obj("serviceCode" to 13039, "serviceMessage" to "Invalid vehicle"))
        if (subscription.str("status") != "Active" || subscription["expirationDate"].asLong < System.currentTimeMillis())
            return json(400, obj("serviceCode" to 13027, "serviceMessage" to "The registration code no longer allows following"))
        val request = obj(
            "id" to newId(), "userId" to email, "type" to "BUS_FOLLOW_REQUEST", "vehicleId" to bus.str("id"),
            "busNumber" to bus.str("busNumber"), "vehicleName" to bus.str("name"), "routeCode" to bus.str("routeCode"),
            "tenantId" to bus.str("tenantId"), "tenantName" to bus.str("tenantName"),
            "registrationCode" to subscription.str("registrationCode"), "registrationCodeId" to subscription.str("registrationCodeId"),
            "registrationCodeName" to subscription.str("registrationCodeName"), "status" to "Active", "enable" to true
        )
        list("accessRequests").add(request)
        return ok(obj("serviceCode" to 0, "result" to request))
    }

    /** One page of the buses of the codes' tenants. */
    private fun vehiclesOfCodes(codes: List<String>, page: Int, size: Int): MockResponse {
        val tenants = objects("registrationCodes").filter { it.str("registrationCode") in codes }.map { it.str("tenantId") }
        val vehicles = objects("vehicles").filter { it.str("tenantId") in tenants }.map {
            obj("id" to it["id"], "name" to it["name"], "busNumber" to it["busNumber"], "routeCode" to it["routeCode"],
                "tenantName" to it["tenantName"], "tenantId" to it["tenantId"])
        }
        val pages = (vehicles.size + size - 1) / maxOf(size, 1)
        return ok(obj("serviceCode" to "0", "vehicles" to vehicles.drop(page * size).take(size), "paging" to obj(
            "currentPage" to page, "totalPages" to pages, "totalElements" to vehicles.size, "elementsInPage" to minOf(size, maxOf(vehicles.size - page * size, 0)))))
    }

    /** The bus's live position: it moves along its route's points, one a minute. */
    private fun position(bus: JsonObject): JsonObject {
        val route = bus.getAsJsonArray("route")
        val point = route[((System.currentTimeMillis() / 60_000) % route.size()).toInt()].asJsonArray
        return obj("vehicleId" to bus["id"], "latitude" to point[0].asFloat, "longitude" to point[1].asFloat,
            "lastUpdateTime" to System.currentTimeMillis())
    }

    /** Creates a zone (at most 6 for a user's bus) or replaces the fields of an existing one. */
    private fun saveZone(c: StubServer.Call, id: String?): MockResponse {
        val body = c.body
        val zone = if (id == null) {
            val count = objects("geofences").count {
                it.str("userId") == body.str("userId") && it.str("vehicleId") == body.str("vehicleId") &&
                    it.str("registrationCodeId") == body.str("registrationCodeId")
            }
            if (count >= 6) return json(400, obj("serviceCode" to 400, "serviceMessage" to "At most 6 alert zones per bus"))
            JsonObject().also { list("geofences").add(it); it.addProperty("alertZoneId", newId()) }
        } else objects("geofences").firstOrNull { it.str("alertZoneId") == id } ?: return notFound()
        body.entrySet().filter { (k, _) -> k != "alertZoneId" }.forEach { (k, v: JsonElement) -> zone.add(k, v) }
        return ok(obj("serviceCode" to 0, "result" to zone))
    }

    private fun addStudent(c: StubServer.Call, personId: String): MockResponse {
        val body = c.body
        val known = objects("districtStudents").firstOrNull {
            it.str("tenantId") == body.str("tenantId") && it.str("studentDistrictId") == body.str("studentDistrictId")
        } ?: return json(404, obj("success" to false, "message" to "Student not found"))
        val student = obj(
            "id" to newId(), "userId" to personId, "firstName" to body.str("firstName"), "lastName" to body.str("lastName"),
            "tenantName" to body.str("tenantName"), "tenantId" to body.str("tenantId"), "studentId" to known.str("studentId"),
            "studentDistrictId" to body.str("studentDistrictId"), "status" to "pending", "dob" to body.str("dob")
        )
        list("students").add(student)
        return ok(obj("success" to true, "accessRequest" to student))
    }
}
