// Stand-in for the app's own backend (the servers behind the Retrofit interfaces of base/remote/api, the features'
// network/remote packages and network/api), which can't be had here. It serves, on 127.0.0.1, the endpoints that the
// jobs call (e-mail sign-in, the place search and its keyword autocomplete, wishes and space bookmarks, reviews) from the data set in
// BackendData.kt, in the envelope {"code":"0","data":...} that the app's EnvelopeConverter reads; what the app posts
// is kept while the server runs. Sign-in through Kakao, Naver, Google and Facebook is refused (their SDKs are the
// stand-ins under stubs/ and never sign in).
package stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

class BackendServer private constructor(private val http: HttpServer) {

    /** One request as the handlers read it: the path's variables, the query (or form) and the body. */
    class Call(val method: String, val vars: List<String>, val params: Map<String, String>, val body: String)

    /**
     * An answer that is not a success: the envelope carries [code] and [msg]. Refusals go out as HTTP 200 with the
     * code in the envelope, as the app's converters read them; only a path or method that is not served gets [status].
     */
    class Failure(val code: String, val msg: String, val status: Int = 200) : Exception(msg)

    private class Route(val method: String, val pattern: Regex, val handle: (Call) -> Any?)

    private val gson = Gson()
    private val routes = mutableListOf<Route>()

    /** Kept while the server runs: the member's wishes, space bookmarks and reviews. */
    private val placeWishes = linkedSetOf<Long>()
    private val spaceBookmarks = linkedSetOf<Int>()
    private val reviews = mutableListOf<Review>()
    private var nextReviewId = 1
    private val tokens = mutableSetOf<String>()

    private class Review(
        val id: Int, val serviceKey: String, val productId: Int, val orderNumber: String?, val content: String,
        val rating: Double, val images: List<String>, val createdAt: String,
    )

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun stop() = http.stop(0)

    init {
        route("POST", "/?app/login") { login(it) }
        route("GET", "/v5/places/search(/auto_complete)?") { search(it) }
        route("GET", "/loki/v2/api/app/domestic/yeogi/autocomplete(/csrp)?") { autoComplete(it) }
        route("POST", "/v5/users/wishes") { wish(it.params["placeId"]?.toLongOrNull(), add = true) }
        route("DELETE", "/v5/users/wishes/(\\d+)") { wish(it.vars[0].toLong(), add = false) }
        route("GET", "/?v105/bookmarks") { bookmarks(it) }
        route("GET", "/?v105/bookmarks/placeUids") { mapOf("placeUids" to spaceBookmarks.toList()) }
        route("POST", "/?v105/bookmarks") { bookmark(it.params["placeUid"]?.toIntOrNull(), add = true) }
        route("DELETE", "/?v105/bookmarks") { bookmark(it.params["placeUid"]?.toIntOrNull(), add = false) }
        route("POST", "/content-review/v1/reviews") { writeReview(it) }
        route("DELETE", "/content-review/v1/reviews/(\\d+)") { deleteReview(it.vars[0].toInt()) }
        route("GET", "/content-review/v2/([^/]+)/(\\d+)/reviews") { reviewList(it) }
        route("GET", "/content-review/v3/users/(\\d+)/reviews") { myReviews(it) }
        http.createContext("/") { exchange -> answer(exchange) }
    }

    private fun route(method: String, pattern: String, handle: (Call) -> Any?) {
        routes += Route(method, Regex(pattern), handle)
    }

    private fun answer(exchange: HttpExchange) {
        val envelope = JsonObject()
        var status = 200
        try {
            val method = exchange.requestMethod
            val path = exchange.requestURI.rawPath
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
            val params = decode(exchange.requestURI.rawQuery) +
                (if (contentType.startsWith("application/x-www-form-urlencoded")) decode(body) else emptyMap())
            val matching = routes.filter { it.pattern.matches(path) }
            val route = matching.firstOrNull { it.method == method }
                ?: throw if (matching.isEmpty()) Failure("404", "no such endpoint: $path", 404) else Failure("405", "method not allowed", 405)
            val vars = route.pattern.matchEntire(path)!!.groupValues.drop(1)
            val data = route.handle(Call(method, vars, params, body))
            envelope.addProperty("code", "0")
            envelope.addProperty("servertime", Instant.now().epochSecond.toString())
            if (data != null) envelope.add("data", gson.toJsonTree(data))
        } catch (failure: Failure) {
            status = failure.status
            envelope.addProperty("code", failure.code)
            envelope.addProperty("msg", failure.msg)
            envelope.addProperty("message", failure.msg)
        } catch (e: Exception) {
            status = 400
            envelope.addProperty("code", "400")
            envelope.addProperty("msg", e.message ?: e.toString())
        }
        val bytes = gson.toJson(envelope).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun decode(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
            val key = pair.substringBefore('=')
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
        }

    // ---- e-mail sign-in (UsersApi.postLogin, V1Api.postLogin) ----

    private fun login(call: Call): Any {
        val request = gson.fromJson(call.body, JsonObject::class.java) ?: throw Failure("400", "empty body")
        val type = request.get("utype")?.asInt
        if (type != EMAIL_USER_TYPE) throw Failure("401", "social sign-in is not available on this machine")
        val member = BackendData.member
        if (request.get("uid")?.asString != member.email || request.get("upw")?.asString != member.password) {
            throw Failure("401", "이메일 또는 비밀번호가 일치하지 않습니다.")
        }
        val token = "token-${member.uno}-${tokens.size + 1}"
        tokens += token
        val now = Instant.now().epochSecond
        return mapOf(
            "uno" to member.uno, "utype" to EMAIL_USER_TYPE, "uid" to member.email, "unick" to member.nickName,
            "uname" to member.name, "reservePhone" to member.phone, "reserve_phone" to member.phone,
            "phoneVerified" to "Y", "emailVerified" to "Y", "isElite" to "N",
            "authInfo" to mapOf(
                "uno" to member.uno, "accessToken" to token, "accessTokenExpiredAt" to now + 3600,
                "refreshToken" to "refresh-$token", "refreshTokenExpiredAt" to now + 30 * 86400,
            ),
            "authkey" to mapOf("token" to token, "re_token" to "refresh-$token"),
        )
    }

    // ---- the place search (SearchResultApi.getSellerCards) ----

    private fun search(call: Call): Any {
        val p = call.params
        val keyword = p["keyword"]?.trim()?.lowercase().orEmpty()
        val region = (p["area"] ?: p["region"])?.toIntOrNull()
        val category = p["category"]?.toIntOrNull()?.takeIf { it > 0 }
        val person = (p["person"] ?: p["personal"] ?: p["adults"])?.toIntOrNull() ?: 1
        val checkIn = date(p["checkIn"] ?: p["sel_date"])
        val checkOut = date(p["checkOut"] ?: p["sel_date2"]) ?: checkIn?.plusDays(1)
        val nights = if (checkIn != null && checkOut != null) generateSequence(checkIn) { it.plusDays(1) }
            .takeWhile { it < checkOut }.map { it.toString() }.toSet() else emptySet()

        val found = BackendData.places.mapNotNull { place ->
            val regionName = BackendData.regions.firstOrNull { it.id == place.regionId }?.name.orEmpty()
            val matches = (keyword.isEmpty() || listOf(place.name, place.address, regionName).any { it.lowercase().contains(keyword) }) &&
                (region == null || region <= 0 || place.regionId == region) &&
                (category == null || place.category == category) &&
                place.closedDates.none { it in nights }
            // The cheapest room that holds the party; a place without one is left out.
            val room = place.rooms.filter { it.maxPerson >= person }.minByOrNull { it.price }
            if (matches && room != null) Triple(place, regionName, room) else null
        }
        val sort = p["sort"]?.lowercase().orEmpty()
        val sorted = when {
            "low" in sort || "asc" in sort -> found.sortedBy { it.third.price }
            "high" in sort || "desc" in sort -> found.sortedByDescending { it.third.price }
            "review" in sort -> found.sortedByDescending { it.first.reviewCount }
            "rat" in sort || "score" in sort -> found.sortedByDescending { it.first.rating }
            else -> found
        }
        val (items, pages) = page(sorted, p)
        return mapOf(
            "meta" to mapOf(
                "count" to found.size, "totalPage" to pages,
                "minPrice" to found.minOfOrNull { it.third.price }, "maxPrice" to found.maxOfOrNull { it.third.price },
            ),
            "checkInOut" to mapOf("checkIn" to checkIn?.toString(), "checkOut" to checkOut?.toString()),
            "items" to items.mapIndexed { index, (place, regionName, room) ->
                mapOf(
                    "type" to "PLACE",
                    "place" to mapOf(
                        "index" to index,
                        "meta" to mapOf(
                            "id" to place.id, "name" to place.name, "category" to place.category, "images" to emptyList<String>(),
                            "address" to mapOf("address" to place.address, "location" to regionName),
                            "review" to mapOf("rate" to place.rating, "count" to place.reviewCount),
                            "location" to mapOf("latitude" to place.latitude, "longitude" to place.longitude),
                        ),
                        "room" to mapOf(
                            "stay" to mapOf(
                                "id" to room.id, "name" to room.name,
                                "price" to mapOf(
                                    "strikePrice" to room.strikePrice, "discountPrice" to room.price,
                                    "discountRate" to "${100 - room.price * 100 / room.strikePrice}%",
                                    "totalPrice" to room.price * maxOf(nights.size, 1),
                                ),
                            ),
                        ),
                    ),
                )
            },
        )
    }

    // ---- the keyword autocomplete of the domestic search (DomesticSearchApi, SearchApi.getBuildingAutoCompletes) ----

    private fun autoComplete(call: Call): Any {
        val keyword = (call.params["q"] ?: call.params["keyword"])?.trim()?.lowercase().orEmpty()
        val size = call.params["size"]?.toIntOrNull()?.takeIf { it > 0 } ?: 15
        val types = call.params["autoCompleteTypes"]?.uppercase()?.split(',')
        val regions = if (keyword.isEmpty() || types?.contains("ADDRESS_SIDO") == false) emptyList()
            else BackendData.regions.filter { it.name.lowercase().contains(keyword) }
        val places = if (keyword.isEmpty() || types?.contains("YEOGI") == false) emptyList()
            else BackendData.places.filter { it.name.lowercase().contains(keyword) }
        return mapOf(
            "page" to 1, "total" to regions.size + places.size, "cached" to false,
            "result" to mapOf(
                "address_sido" to regions.take(size).map {
                    mapOf("atcType" to "address_sido", "atcTypeV2" to "address_sido", "displayText" to it.name, "title" to it.name, "linkKey" to it.id.toString())
                },
                "yeogi" to places.take(size).map {
                    mapOf(
                        "atcType" to "yeogi", "atcTypeV2" to "yeogi", "title" to it.name, "displayText" to it.name, "linkKey" to it.id.toString(),
                        "description" to it.address, "lat" to it.latitude, "lon" to it.longitude, "vendorChannel" to it.category,
                    )
                },
            ),
        )
    }

    /** yyyy-MM-dd, or epoch seconds as the older search sends them. */
    private fun date(value: String?): LocalDate? = when {
        value.isNullOrBlank() -> null
        value.all { it.isDigit() } -> Instant.ofEpochSecond(value.toLong()).atZone(SEOUL).toLocalDate()
        else -> LocalDate.parse(value.take(10))
    }

    /** The page that "page" (from 1) and "size" (or "limit") ask for, with the count of pages. */
    private fun <T> page(all: List<T>, p: Map<String, String>, defaultSize: Int = 20): Pair<List<T>, Int> {
        val size = (p["size"] ?: p["limit"] ?: p["pageSize"])?.toIntOrNull()?.takeIf { it > 0 } ?: defaultSize
        val page = (p["page"] ?: p["pageNo"])?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val pages = (all.size + size - 1) / size
        return all.drop((page - 1) * size).take(size) to pages
    }

    // ---- wishes and space bookmarks ----

    private fun wish(placeId: Long?, add: Boolean): Any {
        if (placeId == null || BackendData.places.none { it.id == placeId }) throw Failure("404", "no such place")
        if (add) placeWishes += placeId else placeWishes -= placeId
        val now = Instant.now().toEpochMilli()
        return mapOf("time" to now, "entry" to mapOf("latestTs" to now))
    }

    private fun bookmark(placeUid: Int?, add: Boolean): Any? {
        if (placeUid == null || BackendData.spaces.none { it.placeUid == placeUid }) throw Failure("404", "no such space")
        if (add) spaceBookmarks += placeUid else spaceBookmarks -= placeUid
        return null
    }

    private fun bookmarks(call: Call): Any {
        val marked = spaceBookmarks.reversed().mapNotNull { uid -> BackendData.spaces.firstOrNull { it.placeUid == uid } }
        val (items, _) = page(marked, call.params, defaultSize = 30)
        val size = (call.params["size"] ?: call.params["pageSize"])?.toIntOrNull() ?: 30
        return mapOf(
            "places" to mapOf(
                "pageNo" to (call.params["page"]?.toIntOrNull() ?: 1), "pageSize" to size, "totalCount" to marked.size,
                "items" to items.map { space ->
                    mapOf(
                        "placeUid" to space.placeUid, "name" to space.name, "city" to space.city,
                        "totalAddress" to space.address, "reviewGrade" to space.reviewGrade, "bookmarked" to true,
                        "partTimePlanInformation" to mapOf("lowPrice" to space.lowPrice, "provided" to true, "saleable" to true),
                    )
                },
            ),
        )
    }

    // ---- reviews (ReviewApi) ----

    private fun writeReview(call: Call): Any {
        val request = gson.fromJson(call.body, JsonObject::class.java) ?: throw Failure("400", "empty body")
        val orderNumber = request.get("orderNumber")?.takeUnless { it.isJsonNull }?.asString
        val order = BackendData.orders.firstOrNull { it.orderNumber == orderNumber } ?: throw Failure("404", "no such order")
        if (reviews.any { it.orderNumber == orderNumber }) throw Failure("409", "a review for this order exists")
        val content = request.get("content")?.asString.orEmpty()
        if (content.isBlank()) throw Failure("400", "content is empty")
        val scores = request.getAsJsonArray("ratings")?.map { it.asJsonObject.get("score").asDouble }.orEmpty()
        val images = request.getAsJsonArray("images")?.map { image ->
            image.asJsonObject.let { (it.get("originalFileName")?.takeUnless { n -> n.isJsonNull } ?: it.get("url")).asString }
        }.orEmpty()
        val review = Review(
            nextReviewId++, order.serviceKey, order.productId, orderNumber, content,
            if (scores.isEmpty()) 0.0 else scores.average(), images, ZonedDateTime.now(SEOUL).withNano(0).toOffsetDateTime().toString(),
        )
        reviews += review
        return mapOf("reservedPoint" to 0, "reviewId" to review.id)
    }

    private fun deleteReview(id: Int): Any? {
        if (!reviews.removeIf { it.id == id }) throw Failure("404", "no such review")
        return null
    }

    private fun reviewList(call: Call): Any {
        val serviceKey = call.vars[0]
        val productId = call.vars[1].toInt()
        val all = reviews.filter { it.serviceKey == serviceKey && it.productId == productId }
        val filtered = if (call.params["filter"].orEmpty().contains("image", ignoreCase = true)) all.filter { it.images.isNotEmpty() } else all
        val sorted = when {
            call.params["sort"].orEmpty().contains("high", ignoreCase = true) -> filtered.sortedByDescending { it.rating }
            call.params["sort"].orEmpty().contains("low", ignoreCase = true) -> filtered.sortedBy { it.rating }
            else -> filtered.sortedByDescending { it.id }
        }
        // The review list counts its pages from 0.
        val size = call.params["size"]?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val page = call.params["page"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val place = BackendData.places.firstOrNull { it.id == productId.toLong() }
        return mapOf(
            "hasNext" to (sorted.size > (page + 1) * size),
            "product" to mapOf(
                "id" to productId, "name" to place?.name.orEmpty(), "categoryId" to (place?.category ?: 0),
                "rating" to (if (all.isEmpty()) 0.0 else all.map { it.rating }.average()),
                "ratingReviewCount" to all.size, "serviceReviewCount" to all.size, "imageReviewCount" to all.count { it.images.isNotEmpty() },
            ),
            "reviews" to sorted.drop(page * size).take(size).map { reviewJson(it) },
        )
    }

    private fun myReviews(call: Call): Any {
        if (call.vars[0].toLong() != BackendData.member.uno) throw Failure("403", "not this member's reviews")
        val size = 20
        val page = call.params["page"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val mine = reviews.sortedByDescending { it.id }
        return mapOf("hasNext" to (mine.size > (page + 1) * size), "reviews" to mine.drop(page * size).take(size).map { reviewJson(it) })
    }

    private fun reviewJson(review: Review): Map<String, Any?> {
        val member = BackendData.member
        val mine = reviews
        return mapOf(
            "reviewId" to review.id, "serviceKey" to review.serviceKey, "content" to review.content, "rating" to review.rating,
            "isImageReview" to review.images.isNotEmpty(), "isEditable" to true, "isRealReview" to true, "status" to "OPEN",
            "images" to review.images.mapIndexed { index, name -> mapOf("id" to index + 1, "url" to name, "status" to "OPEN") },
            "product" to mapOf("id" to review.productId, "name" to BackendData.places.firstOrNull { it.id == review.productId.toLong() }?.name.orEmpty()),
            "writtenBy" to mapOf(
                "id" to member.uno, "nickName" to member.nickName, "reviewCount" to mine.size,
                "reviewImageCount" to mine.count { it.images.isNotEmpty() }, "reviewProductCount" to mine.map { it.productId }.distinct().size,
            ),
            "createdAt" to review.createdAt, "updatedAt" to review.createdAt,
        )
    }

    companion object {
        /** UserType.Email's number in the sign-in request. */
        private const val EMAIL_USER_TYPE = 1
        private val SEOUL: ZoneId = ZoneId.of("Asia/Seoul")

        /** Starts the backend on 127.0.0.1 at [port] (0 = any free port). */
        fun start(port: Int): BackendServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            return BackendServer(http).also { http.start() }
        }

        /** Runs the backend until the process ends: `BackendServer [port]` (default 8080). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toIntOrNull() ?: 8080)
            println("backend listening on ${server.baseUrl}")
        }
    }
}
