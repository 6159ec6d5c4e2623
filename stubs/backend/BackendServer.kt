// Stand-in for the app's own backend (the servers behind the Retrofit interfaces of base/remote/api, the features'
// network/remote packages and network/api), which can't be had here. It serves, on 127.0.0.1, the endpoints that the
// jobs call (e-mail sign-in with its two-factor check, the place search and its keyword autocomplete, wishes and space
// bookmarks, reviews, the overseas hotels of a city, the ticket history and payment detail, a ticket's product detail, the space
// home and its curations, a space's detail and its rooms' hours, my page's profile with its image and badges, the notices
// and the notice box, my-info edits, the settings' switches, push tokens, and at the start the app's init answer, the
// referrer and install event, the main banner and the home's category menu) from
// the data set in BackendData.kt, in the envelope {"code":"0","data":...} that the app's EnvelopeConverter reads; what
// the app posts is kept while the server runs. Sign-in through Kakao, Naver, Google and Facebook is refused (their SDKs
// are the stand-ins under stubs/ and never sign in).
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
import java.time.temporal.ChronoUnit

class BackendServer private constructor(private val http: HttpServer) {

    /** One request as the handlers read it: the path's variables, the query (or form) and the body. */
    class Call(
        val method: String, val vars: List<String>, val params: Map<String, String>, val body: String,
        val headers: Map<String, String> = emptyMap(),
    )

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

    /** Kept while the server runs: the devices' referrers and install events that the start sends. */
    private val referrers = mutableMapOf<String, Map<String, String>>()
    private val installs = mutableMapOf<String, String>()

    /** Kept while the server runs: the member as edited, the settings' switches, push tokens, the notice box's state. */
    private var member = BackendData.member
    private val switches = mutableMapOf("alarm" to "Y", "recent" to "Y", "marketing_acceptance" to "N", "email_acceptance" to "N", "sms_acceptance" to "N")
    private val pushTokens = linkedSetOf<String>()
    private val seenNotifications = mutableSetOf<String>()
    private val readNotifications = mutableSetOf<String>()
    private val deletedNotifications = mutableSetOf<String>()

    /** Kept while the server runs: my page's profile image (its file's name) and whether its coupon and point badges show. */
    private var profileImage: String? = null
    private var couponBadge = true
    private var pointBadge = true

    private class Review(
        val id: Int, val serviceKey: String, val productId: Int, val orderNumber: String?, val content: String,
        val rating: Double, val images: List<String>, val createdAt: String,
    )

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun stop() = http.stop(0)

    init {
        route("POST", "/?app/login") { login(it) }
        route("POST", "/?app/two-factor/check") { twoFactorCheck(it) }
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
        route("GET", "/?v105/main") { spaceHome() }
        route("GET", "/?v105/bundles/([^/]+)/(\\d+)") { curation(it) }
        route("GET", "/?v105/places/(\\d+)") { spaceDetail(it) }
        route("GET", "/?v105/places/(\\d+)/cells") { spaceCells(it) }
        route("GET", "/overseas-product-api/v2/properties") { foreignList(it) }
        route("GET", "/overseas-product-api/v2/properties/count") { foreignHotels(it.params).first.size.toLong() }
        route("GET", "/v201/payments") { ticketHistory(it) }
        route("GET", "/v202/products/(\\d+)") { ticketProduct(it) }
        route("GET", "/v201/payments/(\\d+)") { ticketDetail(it) }
        route("GET", "/v1/more/notices") { notices(it) }
        route("GET", "/noti/codes/notification-tags") { BackendData.notificationTags.map { (value, name) -> mapOf("value" to value, "name" to name) } }
        route("GET", "/noti/auth/notifications") { notifications(it) }
        route("GET", "/noti/auth/notifications/badge-count") { liveNotifications().count { it.id !in readNotifications } }
        route("PATCH", "/noti/auth/notifications/([^/]+)/read") { readNotifications += notification(it.vars[0]).id; mapOf("id" to it.vars[0], "read" to true) }
        route("DELETE", "/noti/auth/notifications/([^/]+)") { deletedNotifications += notification(it.vars[0]).id; mapOf("id" to it.vars[0]) }
        route("GET", "/(service/userinfo/status|app/userinfo)") { userJson() }
        route("PATCH", "/yeogi/userinfo") { editMyInfo(it) }
        route("PUT", "/yeogi/password") { changePassword(it) }
        route("GET", "/yeogi/nickname-recommendation") { nicknames() }
        route("GET", "/v1/more/alarm_recent_state") { switches.toMap() }
        route("PUT", "/v1/more/alarm_recent_state") { alarmState(it) }
        route("GET", "/v1/more/marketing_acceptance") { marketing() }
        route("POST", "/v1/more/marketing_acceptance") { marketingAgreement(it) }
        route("POST", "/yeogi/app-push-token") { pushToken(it) }
        route("GET", "/user-composition-api/myinfo/nickname") { myPageProfile() }
        route("PUT", "/users/profile/image") { putProfileImage(it) }
        route("DELETE", "/users/profile/image") { profileImage = null; mapOf("message" to "프로필 사진을 삭제했습니다.") }
        route("DELETE", "/coupon-bullets/badge") { couponBadge = false; null } // the app reads the bare envelope
        route("DELETE", "/users/points/badge") { pointBadge = false; null }
        route("GET", "/exhibition-api/app/init") { appInit(it) }
        route("GET", "/v5/color-config") { mapOf("raws" to emptyList<Any>()) } // no palette of its own: the app's defaults
        route("POST", "/postReferrer(Store)?") { referrer(it) }
        route("POST", "/exhibition-api/etc/appsflyer") { install(it) }
        route("GET", "/exhibition-api/exhibit/mainBanner") { null } // the data set holds no banner
        route("GET", "/exhibition-api/exhibit/home") { home() }
        http.createContext("/") { exchange -> answer(exchange) }
    }

    /** The host (and port) the request at hand was sent to: the links of the answers point back at it. */
    private var host = ""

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
            host = exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"
            val headers = exchange.requestHeaders.mapValues { it.value.firstOrNull().orEmpty() }
            val data = route.handle(Call(method, vars, params, body, headers))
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
        val member = checkMember(call)
        val token = "token-${member.uno}-${tokens.size + 1}"
        tokens += token
        val now = Instant.now().epochSecond
        return mapOf(
            "uno" to member.uno, "utype" to EMAIL_USER_TYPE, "uid" to member.email, "unick" to member.nickName,
            "uname" to member.name, "reservePhone" to member.phone, "reserve_phone" to member.phone,
            "phoneVerified" to "Y", "emailVerified" to "Y", "isElite" to "N", "ubirth" to member.birthday, "ugender" to member.gender,
            "authInfo" to mapOf(
                "uno" to member.uno, "accessToken" to token, "accessTokenExpiredAt" to now + 3600,
                "refreshToken" to "refresh-$token", "refreshTokenExpiredAt" to now + 30 * 86400,
            ),
            "authkey" to mapOf("token" to token, "re_token" to "refresh-$token"),
        )
    }

    /** The step before the e-mail sign-in (UsersApi.postTwoFactorCheck): the member has no second factor set. */
    private fun twoFactorCheck(call: Call): Any {
        val member = checkMember(call)
        return mapOf("uno" to member.uno, "twoFactor" to "N", "loginSeq" to tokens.size + 1, "loginStatus" to "SUCCESS")
    }

    /** The member whose e-mail and password the request's body carries; anything else is refused. */
    private fun checkMember(call: Call): Member {
        val request = gson.fromJson(call.body, JsonObject::class.java) ?: throw Failure("400", "empty body")
        val type = request.get("utype")?.asInt
        if (type != EMAIL_USER_TYPE) throw Failure("401", "social sign-in is not available on this machine")
        val member = this.member
        if (request.get("uid")?.asString != member.email || request.get("upw")?.asString != member.password) {
            throw Failure("401", "이메일 또는 비밀번호가 일치하지 않습니다.")
        }
        return member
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
                "items" to items.map { spaceItem(it) },
            ),
        )
    }

    private fun spaceItem(space: Space) = mapOf(
        "placeUid" to space.placeUid, "name" to space.name, "city" to space.city,
        "totalAddress" to space.address, "reviewGrade" to space.reviewGrade, "bookmarked" to (space.placeUid in spaceBookmarks),
        "subExhibitionCategoryNames" to BackendData.spaceCategories.firstOrNull { it.first == space.category }?.second,
        "partTimePlanInformation" to mapOf("lowPrice" to space.lowPrice, "provided" to true, "saleable" to true),
    )

    // ---- the space home (SpaceApi.getSpaceHome) and its curations (SpaceApi.getPlaceExhibition) ----

    private fun spaceHome(): Any {
        val cities = BackendData.spaces.map { it.city }.distinct()
        return mapOf(
            "exhibitionCategories" to BackendData.spaceCategories.map { (uid, name) ->
                mapOf("exhibitionCategoryUid" to uid, "name" to name, "displayable" to BackendData.spaces.any { it.category == uid })
            },
            "areaCategories" to cities.mapIndexed { index, city ->
                mapOf("areaCategoryUid" to index + 1, "name" to city, "subAreaCategories" to emptyList<Any>())
            },
            "curationBanners" to BackendData.curations.mapIndexed { index, curation ->
                mapOf("bannerUid" to curation.bundleUid, "bundleUid" to curation.bundleUid, "bannerTitle" to curation.title, "bannerOrder" to index + 1)
            },
        )
    }

    /** A curation's spaces that hold "maxPeople", in its order, paged by pageNo and pageSize. */
    private fun curation(call: Call): Any {
        if (!call.vars[0].equals("CURATION", ignoreCase = true)) throw Failure("404", "no such bundle type: ${call.vars[0]}")
        val curation = BackendData.curations.firstOrNull { it.bundleUid == call.vars[1].toInt() } ?: throw Failure("404", "no such curation")
        val people = call.params["maxPeople"]?.toIntOrNull() ?: 0
        val spaces = curation.placeUids.mapNotNull { uid -> BackendData.spaces.firstOrNull { it.placeUid == uid } }.filter { it.maxPeople >= people }
        val (items, _) = page(spaces, call.params)
        return mapOf(
            "bundle" to mapOf(
                "bundleUid" to curation.bundleUid, "bundleTitle" to curation.title,
                "bundleType" to mapOf("code" to "CURATION", "label" to "큐레이션"),
                "places" to mapOf(
                    "pageNo" to (call.params["pageNo"]?.toIntOrNull() ?: 1), "pageSize" to (call.params["pageSize"]?.toIntOrNull() ?: 20),
                    "totalCount" to spaces.size, "items" to items.map { spaceItem(it) },
                ),
            ),
        )
    }

    // ---- a space's detail and its rooms (SpaceApi.getPlaceDetail, getPlaceCellDetail) ----

    private fun space(uid: String) = BackendData.spaces.firstOrNull { it.placeUid == uid.toInt() } ?: throw Failure("404", "no such space")

    /** The days a space can be booked: from today, 30 days. */
    private fun saleableDates() = (0L until 30L).map { LocalDate.now(SEOUL).plusDays(it).toString() }

    /** The space with its bookmark and the reviews written for it (RENT_PLACE), its opening hours from its rooms'. */
    private fun spaceDetail(call: Call): Any {
        val space = space(call.vars[0])
        val cells = BackendData.spaceCells.filter { it.placeUid == space.placeUid }
        val written = reviews.filter { it.serviceKey == SPACE_REVIEW_KEY && it.productId == space.placeUid }
        return mapOf(
            "place" to mapOf(
                "placeUid" to space.placeUid, "name" to space.name, "totalAddress" to space.address,
                "description" to "${BackendData.spaceCategories.first { it.first == space.category }.second} · 최대 ${space.maxPeople}인",
                "reservationApproveType" to mapOf("code" to "AUTO", "label" to "바로 예약"),
                "displayOperationInformation" to listOf("%02d:00 - %02d:00".format(cells.minOf { it.openHour }, cells.maxOf { it.closeHour })),
                "saleableDate" to saleableDates(),
                "reviewCount" to written.size,
                "reviewGrade" to if (written.isEmpty()) space.reviewGrade else written.map { it.rating }.average(),
                "bookmarked" to (space.placeUid in spaceBookmarks), "bookmarkCount" to (if (space.placeUid in spaceBookmarks) 1 else 0),
            ),
        )
    }

    /** The space's rooms priced by the hour; with a checkoutDate, each opening hour of that day (past hours blocked). */
    private fun spaceCells(call: Call): Any {
        val space = space(call.vars[0])
        val day = date(call.params["checkoutDate"])
        val now = ZonedDateTime.now(SEOUL)
        return mapOf("cells" to BackendData.spaceCells.filter { it.placeUid == space.placeUid }.map { cell ->
            val timeLines = day?.let {
                (cell.openHour until cell.closeHour).map { hour ->
                    val start = day.atTime(hour, 0).atZone(SEOUL)
                    mapOf(
                        "hour" to hour, "sectionDateTime" to start.toInstant().toEpochMilli(),
                        "endDateTime" to start.plusHours(1).toInstant().toEpochMilli(), "price" to cell.pricePerHour,
                        "blocked" to start.isBefore(now), "soldOut" to false,
                    )
                }
            }
            mapOf(
                "cellUid" to cell.cellUid, "name" to cell.name, "minPeople" to cell.minPeople, "maxPeople" to cell.maxPeople,
                "standardPeople" to cell.minPeople,
                "partTimePlan" to mapOf(
                    "pricePlanUid" to cell.cellUid * 10, "price" to cell.pricePerHour, "timeUnit" to 1, "minQuantityPerPurchase" to 1,
                    "additionalPeoplePriceType" to "NOT_APPLICABLE", "saleableDate" to saleableDates(), "timeLines" to timeLines,
                ),
            )
        })
    }

    // ---- the overseas hotels of a city (ForeignApi.getForeignProductListQuery and its count) ----

    /** The hotels of "detailFilter.cityId" free on every night from checkin to checkout for "adults", with the nights. */
    private fun foreignHotels(p: Map<String, String>): Pair<List<ForeignHotel>, Int> {
        val cityId = p["detailFilter.cityId"]?.toLongOrNull()
        val checkIn = date(p["checkin"])
        val checkOut = date(p["checkout"]) ?: checkIn?.plusDays(1)
        val nights = if (checkIn != null && checkOut != null) generateSequence(checkIn) { it.plusDays(1) }
            .takeWhile { it < checkOut }.map { it.toString() }.toList() else emptyList()
        val adults = p["adults"]?.toIntOrNull() ?: 2
        val grades = p["detailFilter.propertyGrades"]?.split(',')?.mapNotNull { it.trim().toIntOrNull() }?.takeIf { it.isNotEmpty() }
        val hotels = BackendData.foreignHotels.filter { hotel ->
            (cityId == null || hotel.cityId == cityId) && hotel.maxAdults >= adults &&
                (grades == null || hotel.star in grades) && hotel.fullDates.none { it in nights }
        }
        val sort = p["detailFilter.sortType"].orEmpty().uppercase()
        val sorted = when {
            "LOW" in sort -> hotels.sortedBy { it.price }
            "HIGH" in sort -> hotels.sortedByDescending { it.price }
            "REVIEW" in sort -> hotels.sortedByDescending { it.reviewCount }
            "GRADE" in sort || "STAR" in sort -> hotels.sortedByDescending { it.star }
            else -> hotels.sortedByDescending { it.rating }
        }
        return sorted to maxOf(nights.size, 1)
    }

    /** One page of [foreignHotels]; the next page is asked for with nextPlpRequest.searchLastPage. */
    private fun foreignList(call: Call): Any {
        val (hotels, nights) = foreignHotels(call.params)
        val size = call.params["detailFilter.size"]?.toIntOrNull()?.takeIf { it > 0 } ?: 30
        val page = (call.params["nextPlpRequest.searchLastPage"]?.toIntOrNull() ?: 0) + 1
        val items = hotels.drop((page - 1) * size).take(size)
        val isLast = page * size >= hotels.size
        return mapOf(
            "meta" to mapOf("totalPage" to (hotels.size + size - 1) / size, "count" to hotels.size),
            "totalNights" to nights,
            "nextRequestInfo" to mapOf(
                "searchLastPage" to page, "searchSize" to size, "isLast" to isLast,
                "excludePropertyIds" to hotels.take(page * size).map { it.id },
            ),
            "empty" to if (hotels.isEmpty()) mapOf("title" to "조건에 맞는 숙소가 없습니다", "content" to "날짜나 인원을 바꿔 보세요.", "displayFilter" to true) else null,
            "items" to items.map { hotel ->
                val city = BackendData.foreignCities.first { it.id == hotel.cityId }
                mapOf(
                    "propertyId" to hotel.id,
                    "meta" to mapOf("propertyType" to "HOTEL", "propertyTypeName" to "호텔", "name" to hotel.name, "nameKr" to hotel.nameKr, "starRating" to hotel.star.toString()),
                    "coordinate" to mapOf("latitude" to hotel.latitude, "longitude" to hotel.longitude),
                    "area" to mapOf("name" to hotel.area, "nameKr" to hotel.area),
                    "city" to mapOf("name" to city.name, "nameKr" to city.nameKr),
                    "country" to mapOf("name" to city.country, "nameKr" to city.countryKr),
                    "review" to mapOf("rating" to hotel.rating, "reviewCount" to hotel.reviewCount, "serviceReviewCount" to hotel.reviewCount),
                    "propertyPrices" to mapOf(
                        "nonCoupon" to mapOf("dailyPrice" to hotel.strikePrice, "totalPrice" to hotel.strikePrice * nights),
                        "coupon" to mapOf(
                            "dailyPrice" to hotel.strikePrice, "discountDailyPrice" to hotel.price, "totalPrice" to hotel.price * nights,
                            "discountRate" to (100 - hotel.price * 100 / hotel.strikePrice).toInt(),
                        ),
                    ),
                )
            },
        )
    }

    // ---- the member's ticket history and payment detail (TicketApi.Payment.getReservationList, getReservationDetail) ----

    /** The tab "statusCode": UNUSE (not yet used), USED (used or cancelled) or GIFT (sent as a gift); newest first, pageNo from 1. */
    private fun ticketHistory(call: Call): Any {
        val tab = call.params["statusCode"]?.uppercase()
        val orders = BackendData.ticketOrders.filter {
            when (tab) {
                "GIFT" -> it.gift
                "USED" -> !it.gift && it.status != "NO_USE"
                "UNUSE" -> !it.gift && it.status == "NO_USE"
                else -> throw Failure("400", "no such status: $tab")
            }
        }.sortedByDescending { it.paymentUid }
        val size = call.params["listSize"]?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val page = call.params["pageNo"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        return mapOf(
            "payments" to mapOf(
                "pageNo" to page, "listSize" to size,
                "items" to orders.drop((page - 1) * size).take(size).map { ticketOrderJson(it) },
            ),
        )
    }

    private fun ticketOrderJson(order: TicketOrder): Map<String, Any?> {
        val dday = ChronoUnit.DAYS.between(LocalDate.now(SEOUL), LocalDate.parse(order.validEnd)).toInt()
        return mapOf(
            "paymentUid" to order.paymentUid, "orderNumber" to order.orderNumber, "brandName" to order.brandName,
            "reservationName" to member.name, "reservationPhoneNumber" to member.phone, "shareYn" to if (order.gift) "Y" else "N",
            "dday" to dday, "displayDday" to if (dday >= 0) "D-$dday" else "기간 만료", "nearestValidEndedAt" to order.validEnd,
            "totalQuantity" to order.quantity, "displayOrderAmount" to "%,d원".format(order.orderAmount),
            "displayDiscountAmount" to "%,d원".format(order.discountAmount),
            "displayPaymentAmount" to "%,d원".format(order.orderAmount - order.discountAmount),
            "periodExtensionYn" to "N", "validExpireAlertYn" to if (dday in 0..7) "Y" else "N",
            "statusCode" to mapOf("code" to order.status),
            "product" to mapOf("productUid" to order.productUid, "name" to order.productName, "optionTypeCode" to "NORMAL"),
        )
    }

    /** One order of the member (TicketApi.Payment.getReservationDetail): its amounts and one pin per ticket. */
    private fun ticketDetail(call: Call): Any {
        val order = BackendData.ticketOrders.firstOrNull { it.paymentUid == call.vars[0].toInt() } ?: throw Failure("404", "no such payment")
        val unitPrice = order.orderAmount / order.quantity.toLong()
        val salePrice = (order.orderAmount - order.discountAmount) / order.quantity.toLong()
        return mapOf(
            "payment" to ticketOrderJson(order) + mapOf(
                "validEndedAt" to order.validEnd,
                "orders" to listOf(
                    mapOf(
                        "orderUid" to order.orderNumber, "itemName" to order.productName, "price" to unitPrice, "salePrice" to salePrice,
                        "saleTotalPrice" to salePrice * order.quantity, "orderCount" to order.quantity, "validEndedAt" to order.validEnd,
                        "usedPinCount" to if (order.status == "USE") order.quantity else 0,
                        "availableCancelPinCount" to if (order.status == "NO_USE") order.quantity else 0,
                        "cancelCount" to if (order.status == "CANCEL") order.quantity else 0,
                        "pins" to (1..order.quantity).map { n ->
                            mapOf("pinUid" to order.orderNumber * 10 + n, "pin" to "${order.orderNumber}$n", "displayPin" to "${order.orderNumber}-$n",
                                "validEndedAt" to order.validEnd, "statusCode" to mapOf("code" to order.status))
                        },
                    ),
                ),
            ),
        )
    }

    // ---- a ticket's product detail (TicketApi.Product.getProductDetail) ----

    /** The product with its discount; one that has none left is shown finished and can't be bought. */
    private fun ticketProduct(call: Call): Any {
        val product = BackendData.ticketProducts.firstOrNull { it.productUid == call.vars[0].toInt() } ?: throw Failure("404", "no such product")
        val percentage = (product.price - product.discountPrice) * 100 / product.price
        val onSale = product.stock > 0
        return mapOf(
            "productDetail" to mapOf(
                "productUid" to product.productUid, "name" to product.name, "brandName" to product.brandName,
                "price" to product.price, "discountPrice" to product.discountPrice, "discountPercentage" to percentage,
                "displayPrice" to "%,d원".format(product.price), "displayDiscountPrice" to "%,d원".format(product.discountPrice),
                "displayDiscountPercentage" to "$percentage%", "stockCount" to product.stock, "favoriteYn" to "N",
                "ticketCode" to "ETICKET", "ticketDetailCode" to "ACTIVITY",
                "display" to mapOf("code" to "ETICKET", "favoriteYn" to "Y", "reviewYn" to "Y", "shareYn" to "Y"),
                "saleStatusCode" to mapOf(
                    "code" to if (onSale) "SALE_GOOD" else "FINISHED_GOOD", "saleYn" to if (onSale) "Y" else "N",
                    "btnText" to if (onSale) "구매하기" else "판매 종료",
                ),
                "usage" to mapOf("displayExpirationDate" to "${product.validEnd}까지"),
                "store" to mapOf("name" to product.brandName, "address" to product.address),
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
        if (call.vars[0].toLong() != member.uno) throw Failure("403", "not this member's reviews")
        val size = 20
        val page = call.params["page"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val mine = reviews.sortedByDescending { it.id }
        return mapOf("hasNext" to (mine.size > (page + 1) * size), "reviews" to mine.drop(page * size).take(size).map { reviewJson(it) })
    }

    private fun reviewJson(review: Review): Map<String, Any?> {
        val member = this.member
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

    // ---- the notices (V1Api.getNotice) and the notice box (NotificationApi, ExhibitApi.getNotificationCount) ----

    private fun notices(call: Call): Any {
        val today = LocalDate.now(SEOUL)
        val (items, pages) = page(BackendData.notices.sortedByDescending { it.date }, call.params, defaultSize = 10)
        return mapOf(
            "total_page_cnt" to pages,
            "list" to items.map {
                val date = LocalDate.parse(it.date)
                mapOf(
                    "title" to it.title, "content" to it.content, "kind" to it.kind, "src" to null, "url" to null,
                    // New for a week after it is posted.
                    "new_icon_show" to if (!date.isBefore(today.minusDays(7))) "Y" else "N",
                    "regdate" to date.atStartOfDay(SEOUL).toOffsetDateTime().toString(),
                )
            },
        )
    }

    private fun liveNotifications() = BackendData.notifications.filter { it.id !in deletedNotifications }

    private fun notification(id: String) = liveNotifications().firstOrNull { it.id == id } ?: throw Failure("404", "no such notification")

    /** The box under the tab "tag" (none or "ALL": every tab), newest first; what was listed before counts as seen. */
    private fun notifications(call: Call): Any {
        val tag = call.params["tag"]?.takeUnless { it.isBlank() || it.equals("ALL", ignoreCase = true) }
        val listed = liveNotifications().filter { tag == null || it.tag.equals(tag, ignoreCase = true) }.sortedByDescending { it.createdAt }
        val json = { n: Notification ->
            mapOf(
                "id" to n.id, "type" to n.tag, "title" to n.title, "content" to n.content, "createdAt" to n.createdAt,
                "link" to null, "seen" to (n.id in seenNotifications), "read" to (n.id in readNotifications),
            )
        }
        val answer = mapOf(
            "importantNotifications" to listed.filter { it.important }.map(json),
            "generalNotifications" to listed.filterNot { it.important }.map(json),
        )
        seenNotifications += listed.map { it.id }
        return answer
    }

    // ---- my page's profile (MyPageApi: nickname, profile image, coupon and point badges) ----

    /** The member holds no coupons or points in the data set; the badges show until my page clears them. */
    private fun myPageProfile(): Any = mapOf(
        "nickname" to member.nickName, "couponCount" to 0, "point" to 0,
        "showingCouponBullet" to couponBadge, "showingPointBullet" to pointBadge,
        "hasProfileImage" to (profileImage != null), "profileImageUrl" to profileImage?.let { "http://$host/images/$it" },
    )

    /** The multipart part "file": its file name is kept as the profile image. */
    private fun putProfileImage(call: Call): Any {
        val name = Regex("name=\"file\"; filename=\"([^\"]+)\"").find(call.body)?.groupValues?.get(1)
            ?: throw Failure("400", "no image")
        profileImage = name
        return mapOf("url" to "http://$host/images/$name")
    }

    // ---- my info (UsersApi: userinfo, its edits, the password, nickname suggestions) ----

    private fun userJson(): Map<String, Any?> = mapOf(
        "uno" to member.uno, "utype" to EMAIL_USER_TYPE, "uid" to member.email, "unick" to member.nickName, "uname" to member.name,
        "reservePhone" to member.phone, "ubirth" to member.birthday, "ugender" to member.gender,
        "phoneVerified" to "Y", "emailVerified" to "Y", "isElite" to "N", "snsAgree" to switches["marketing_acceptance"],
        "alarmRecentState" to mapOf("alarm" to switches["alarm"], "recent" to switches["recent"]),
    )

    /** Changes what the body names (name, nickname, phone, gender M/F, birthday yyyy-MM-dd or yyyyMMdd). */
    private fun editMyInfo(call: Call): Any {
        val request = gson.fromJson(call.body, JsonObject::class.java) ?: throw Failure("400", "empty body")
        fun field(name: String) = request.get(name)?.takeUnless { it.isJsonNull }?.asString?.trim()
        var edited = member
        field("name")?.let { if (it.isEmpty()) throw Failure("400", "이름을 입력해 주세요.") else edited = edited.copy(name = it) }
        field("nickname")?.let {
            if (it.length !in 2..14) throw Failure("400", "닉네임은 2~14자로 입력해 주세요.")
            edited = edited.copy(nickName = it)
        }
        field("phone")?.let { edited = edited.copy(phone = it) }
        field("gender")?.let { if (it.uppercase() !in setOf("M", "F")) throw Failure("400", "성별이 올바르지 않습니다.") else edited = edited.copy(gender = it.uppercase()) }
        field("birthday")?.let {
            val date = runCatching { LocalDate.parse(if (it.length == 8) "${it.take(4)}-${it.substring(4, 6)}-${it.takeLast(2)}" else it) }.getOrNull()
            if (date == null || date.isAfter(LocalDate.now(SEOUL))) throw Failure("400", "생년월일이 올바르지 않습니다.")
            edited = edited.copy(birthday = it)
        }
        member = edited
        return userJson()
    }

    private fun changePassword(call: Call): Any {
        val request = gson.fromJson(call.body, JsonObject::class.java) ?: throw Failure("400", "empty body")
        val old = request.get("oldPassword")?.asString
        val new = request.get("newPassword")?.asString.orEmpty()
        if (old != member.password) throw Failure("401", "현재 비밀번호가 일치하지 않습니다.")
        if (new.length < 8 || new == old) throw Failure("400", "새 비밀번호는 8자 이상이며 현재 비밀번호와 달라야 합니다.")
        member = member.copy(password = new)
        return mapOf(
            "uno" to member.uno, "message" to "비밀번호가 변경되었습니다.",
            "passwordExpiredAt" to ZonedDateTime.now(SEOUL).plusDays(90).withNano(0).toOffsetDateTime().toString(),
        )
    }

    /** Nicknames from the regions' names that no one (here: the member) holds yet. */
    private fun nicknames(): Any =
        mapOf("nicknames" to BackendData.regions.map { "${it.name}${member.nickName}" }.filter { it != member.nickName })

    // ---- the settings' switches (V1Api alarm_recent_state, marketing_acceptance) and push tokens ----

    private fun yesOrNo(value: String?, name: String): String =
        value?.uppercase()?.takeIf { it == "Y" || it == "N" } ?: throw Failure("400", "$name must be Y or N")

    /** Sets the switch that "mode" names (alarm or recent) to "state". */
    private fun alarmState(call: Call): Any {
        val request = gson.fromJson(call.body, JsonObject::class.java) ?: throw Failure("400", "empty body")
        val mode = request.get("mode")?.asString?.lowercase()
        if (mode != "alarm" && mode != "recent") throw Failure("400", "no such switch: $mode")
        switches[mode] = yesOrNo(request.get("state")?.asString, "state")
        return switches.toMap()
    }

    private fun marketing() = MARKETING_KEYS.associateWith { switches[it] }

    private fun marketingAgreement(call: Call): Any {
        val request = gson.fromJson(call.body, JsonObject::class.java) ?: throw Failure("400", "empty body")
        val values = MARKETING_KEYS.associateWith { yesOrNo(request.get(it)?.asString, it) }
        switches += values
        return marketing()
    }

    private fun pushToken(call: Call): Any {
        val request = gson.fromJson(call.body, JsonObject::class.java) ?: throw Failure("400", "empty body")
        val uno = request.get("uno")?.takeUnless { it.isJsonNull }?.asLong
        if (uno != null && uno != member.uno) throw Failure("403", "not this member")
        val token = request.get("appPushToken")?.asString.orEmpty()
        if (token.isBlank()) throw Failure("400", "appPushToken is empty")
        pushTokens += token
        return mapOf("uno" to uno, "appPushToken" to token, "tokenCount" to pushTokens.size)
    }

    // ---- the app's start (ExhibitApi.getAppInit): server status, version and inspection, links back to this server ----

    private fun appInit(call: Call): Any {
        val release = BackendData.release
        val base = "http://$host"
        return mapOf(
            "app_ver" to release.versionCode, "app_ver_str" to release.versionName,
            "inspectyn" to if (release.inspection) "Y" else "N", "essential" to if (release.essential) "Y" else "N",
            "inspectmsg" to release.inspectionMessage, "tel" to release.tel, "calendar_max_days" to 60,
            "url" to base, "webview_default_url" to base, "image_url" to "$base/images/",
            "splash_image" to emptyList<Any>(),
            "list_elite_module" to emptyList<Any>(),
            "more_event_cnt" to 0,
            "email_domains" to listOf(member.email.substringAfter('@'), "gmail.com", "naver.com"),
            "adid" to call.params["adid"].orEmpty(),
        )
    }

    /** The device's referrer (V1Api.postReferrer, postReferrerStore): kept under its device id. */
    private fun referrer(call: Call): Any {
        val request = gson.fromJson(call.body, JsonObject::class.java) ?: throw Failure("400", "empty body")
        val device = request.get("deviceid")?.asString.orEmpty()
        referrers[device] = request.entrySet().associate { it.key to (it.value.takeUnless { v -> v.isJsonNull }?.asString ?: "") }
        return mapOf("deviceid" to device, "count" to referrers.size)
    }

    /** The install event the intro sends in headers (ExhibitApi.postAppsflyer): kept under the device's id. */
    private fun install(call: Call): Any {
        val header = call.headers.entries.associate { it.key.lowercase() to it.value }
        val device = header["x-imei"] ?: throw Failure("400", "X-imei is missing")
        installs[device] = header["x-eventname"].orEmpty()
        return mapOf("device" to device, "eventName" to installs[device])
    }

    /**
     * The home screen's exhibit (ExhibitApi.getHome): the category menu of the categories that the data set's
     * places stand in, each linking to its list through the app's scheme.
     */
    private fun home(): Any {
        val categories = BackendData.places.map { it.category }.distinct().sorted()
        fun text(id: Int, value: String, landing: String?) = mapOf(
            "id" to id, "seq" to 1, "contentCount" to 1,
            "contents" to listOf(mapOf("id" to id, "seq" to 1, "value" to value, "exhibitYn" to true, "landingValue" to landing)),
        )
        val menu = categories.map { category ->
            val landing = "yeogi://category?adcno=$category"
            mapOf(
                "id" to 3000 + category, "name" to BackendData.categoryNames[category], "typeLabel" to "category",
                "exhibitYn" to true, "text" to text(3100 + category, BackendData.categoryNames.getValue(category), landing),
            )
        }
        return mapOf(
            "id" to 1, "name" to "home", "type" to 1, "typeLabel" to "home", "exhibitYn" to true, "moduleCount" to 1,
            "modules" to listOf(mapOf(
                "id" to 30, "name" to "category", "type" to 3, "typeLabel" to "category", "exhibitYn" to true,
                "componentCount" to menu.size, "colSize" to 4, "rowSize" to (menu.size + 3) / 4, "components" to menu,
            )),
        )
    }

    companion object {
        private val MARKETING_KEYS = listOf("marketing_acceptance", "email_acceptance", "sms_acceptance")

        /** UserType.Email's number in the sign-in request. */
        private const val EMAIL_USER_TYPE = 1

        /** ReviewServiceKey.RENT_PLACE: the reviews of a space. */
        private const val SPACE_REVIEW_KEY = "RENT_PLACE"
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
