// Stand-in for the app's own backend (the servers behind the Retrofit interfaces of base/remote/api, the features'
// network/remote packages and network/api), which can't be had here. It serves, on 127.0.0.1, the endpoints that the
// jobs call (e-mail sign-in with its two-step check by a phone code or an e-mail and that setting, sign-up by e-mail, the place search (with the rooms left and the places' promotions) and its keyword autocomplete, the nearby map's places
// and category tabs, the map's address search, a place's and a room's detail for a stay (a room's pictures and details), the calendars (holidays, a place's
// open days and prices), wishes (listed and summarised) and space bookmarks, reviews (an order's review form, written,
// edited, listed, liked, hidden), the overseas hotels of a city, an overseas hotel's rooms for a stay (and its detail with the sights around it), its vouchers, the overseas wishes and the
// member's overseas stays on the nearby map, the ticket history, its tabs' counts and payment detail (validity extended, tickets used,
// a flight's passengers, a rental car's use info, ticket images), the customer centre's hours, the ticket search and its suggestions, the
// ticket home, bundles, brands and categories, ticket refunds (ready, check, refund, result, deleting a cancelled payment), a ticket's product
// detail with its additional details, options and checkout form (unpaid), nearby tickets, policy, favourites, call count, coupons, vouchers and reviews (written and edited with
// images, liked, hidden), the search home's ticket autocomplete, review image uploads (kept and served), the space home and its curations, a category's spaces, a space's detail and its rooms' hours,
// plans, packages and extras, the restaurant guide (its main page, restaurants, eat deals, magazines, areas and the
// member's stays around which it looks), my page's profile with its image and badges, my page's
// layout with its reservation counts, quick-menu badges and menu flags, a business member's coupon banner and their company's vouchers, the member's coupon box (coupon codes, free
// coupons used, a place's vouchers downloaded, its time-sale coupons for a day), the point history and the QR benefit, the notices
// and the notice box, the web pages that the app opens by name (the coupon box with a code's registration, the points, the point tip, the questions, the space
// checkout (unpaid), a category's home of regions, the overseas search of cities, the reservation lists, the overseas checkout (unpaid), the terms, a promotion's page), my-info edits (the phone changed by a verification code, the e-mail by a verification mail), the password reset by a code, the settings' switches, push tokens,
// review report reasons and reports, the search's real-time keywords, a place's room themes, the list filters and the nearby map's service
// chips, whether a place is full for a stay, the hourly-rental home, the autocomplete's A/B variation, the payment benefits, the
// event list's promotions and a promotion's detail, sign-out and the token refresh, reverse geocoding, the server's clock, a
// category's areas, its home and its places in an area, the space home's recommendations and area list, leaving (password check, account
// deletion), my reviews' profile masking, my info's unmasking, the like list's bulk delete, the search results' carousel of
// places near the one opened, the usage history (counted and deleted by kind), and at the start the app's init answer, the
// referrer and install event, the main banner and the home's category menu) from
// the data set in BackendData.kt, in the envelope {"code":"0","data":...} that the app's EnvelopeConverter reads; what
// the app posts is kept while the server runs. Sign-in through Kakao, Naver, Google and Facebook is refused (their SDKs
// are the stand-ins under stubs/ and never sign in). Review translation is a stand-in: no translation engine here, it
// answers the review's own text.
package stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import javax.imageio.ImageIO
import kotlin.concurrent.thread
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.common.ui.model.external.response.PeopleFilterResponse
import kr.solvavik.abouthere.core.base.model.internal.Page

class BackendServer private constructor(private val http: HttpServer, private val front: ServerSocket) {

    /** One request as the handlers read it: the path's variables, the query (or form) and the body (as text and as sent). */
    class Call(
        val method: String, val vars: List<String>, val params: Map<String, String>, val body: String,
        val headers: Map<String, String> = emptyMap(), val bytes: ByteArray = body.toByteArray(),
    )

    /**
     * An answer that is not a success: the envelope carries [code] and [msg]. Refusals go out as HTTP 200 with the
     * code in the envelope, as the app's converters read them; only a path or method that is not served gets [status].
     * [errorCode] is the envelope's own field that the app's view models branch on (with a numeric [code]).
     */
    class Failure(val code: String, val msg: String, val status: Int = 200, val errorCode: String? = null) : Exception(msg)

    private class Route(val method: String, val pattern: Regex, val handle: (Call) -> Any?)

    private val gson = Gson()
    private val routes = mutableListOf<Route>()

    /** Kept while the server runs: the member's wishes, space bookmarks and reviews (after the other members' of the data set). */
    private val placeWishes = linkedSetOf<Long>()
    private val spaceBookmarks = linkedSetOf<Int>()
    private val reviews = BackendData.placeReviews.map {
        Review(it.reviewId, it.serviceKey, it.productId, null, it.content, it.scores.values.average(), it.images, it.createdAt, it.scores, it.memberUid to it.nickName)
    }.toMutableList()
    private var nextReviewId = reviews.maxOf { it.id } + 1
    private val tokens = mutableSetOf<String>()
    private var issuedTokens = 0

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

    /** A review; [writer] (uno and nickname) is another member's, none for the member's own. */
    private class Review(
        val id: Int, val serviceKey: String, val productId: Int, val orderNumber: String?, val content: String,
        val rating: Double, val images: List<String>, val createdAt: String, val scores: Map<String, Double> = emptyMap(),
        val writer: Pair<Long, String>? = null,
    )

    private fun myReviewList() = reviews.filter { it.writer == null }

    val port: Int get() = front.localPort
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun stop() {
        front.close()
        http.stop(0)
    }

    init {
        route("POST", "/?app/login") { login(it) }
        route("POST", "/?app/two-factor/check") { twoFactorCheck(it) }
        route("GET", "/v5/places/search(/auto_complete)?") { search(it, header = true) }
        route("GET", "/v5/places/search/map") { search(it) }
        route("GET", "/v5/places(/map|/popular)?") { search(it) }
        route("GET", "/places/category-search(/map)?") { search(it) }
        route("GET", "/places/category-search/(attraction|around)") { search(it, around = true) }
        route("GET", "(?:/v5/places(/search(/auto_complete)?)?|/places/category-search)/count") { (search(it) as Map<*, *>).let { found -> (found["meta"] as Map<*, *>)["count"] } }
        route("GET", "/loki/v[12]/api/app/domestic/yeogi/autocomplete(/csrp)?") { autoComplete(it) }
        route("GET", "/loki/v1/api/app/domestic/oversea/autocomplete") { overseaAutoComplete(it) }
        route("POST", "/v5/users/wishes") { wish(it.params["placeId"]?.toLongOrNull(), add = true) }
        route("DELETE", "/v5/users/wishes/(\\d+)") { wish(it.vars[0].toLong(), add = false) }
        route("GET", "/v5/users/wishes") { search(it, wished = placeWishes.reversed()) }
        route("GET", "/v5/places/around(/map)?/items") { search(it, around = true) }
        route("GET", "/v5/places/around/elite") { search(it, around = true) }
        route("GET", "/v5/places/around/items/count") { (search(it, around = true) as Map<*, *>).let { found -> (found["meta"] as Map<*, *>)["count"] } }
        route("GET", "/v5/places/search/address") { addressSearch(it) }
        route("GET", "/v5/users/wishes/summary") { wishSummary() }
        route("GET", "/v5/places/(\\d+)/rooms(/refresh)?") { placeDetail(it) }
        route("GET", "/v5/places/(\\d+)/rooms/(\\d+)") { roomDetail(it) }
        route("GET", "/images/room-(\\d+)-(\\d+|plan)\\.png") { roomPicture(it.vars[0].toInt(), it.vars[1]) }
        route("GET", "/reservation/stay") { stayCheckout(it) }
        route("GET", "/v5/categories/(around|elite|search)") { mapOf("items" to BackendData.categoryNames.filterKeys { c -> BackendData.places.any { it.category == c } }
            .map { (category, title) -> mapOf("title" to title, "code" to CATEGORY_CODES[category], "category" to category) }) }
        route("GET", "/v5/calendars") { mapOf("items" to calendarDays(365).map { calendarDay(it) }) }
        route("GET", "/v5/places/(\\d+)/rooms/calendars") { call -> placeOf(call.vars[0]).let { place -> mapOf("items" to calendarDays(180).filter { it.toString() !in place.closedDates }.map { calendarDay(it) }) } }
        route("GET", "/v5/places/(\\d+)/calendar") { placeCalendarPrices(it) }
        route("GET", "/?v105/bookmarks") { bookmarks(it) }
        route("GET", "/?v105/bookmarks/placeUids") { mapOf("placeUids" to spaceBookmarks.toList()) }
        route("POST", "/?v105/bookmarks") { bookmark(it.params["placeUid"]?.toIntOrNull(), add = true) }
        route("DELETE", "/?v105/bookmarks") { bookmark(it.params["placeUid"]?.toIntOrNull(), add = false) }
        route("POST", "/content-review/v1/reviews") { writeReview(it) }
        route("GET", "/content-review/v1/orders/([^/]+)/review-info") { reviewWriteInfo(it.vars[0]) }
        route("GET", "/content-review/v1/reviews/(\\d+)") { reviewModifyInfo(it.vars[0].toInt()) }
        route("PUT", "/content-review/v1/reviews/(\\d+)") { modifyReview(it) }
        route("POST", "/content-review/v1/([^/]+)/(\\d+)/reviews/(\\d+)/like") { reviewLike(it.vars[2].toInt(), like = true) }
        route("DELETE", "/content-review/v1/([^/]+)/(\\d+)/reviews/(\\d+)/like") { reviewLike(it.vars[2].toInt(), like = false) }
        route("POST", "/content-review/v1/reviews/(\\d+)/hiding") { hiddenReviews += review(it.vars[0].toInt()).id; null }
        route("DELETE", "/content-review/v1/reviews/(\\d+)/hiding") { hiddenReviews -= review(it.vars[0].toInt()).id; mapOf("review" to reviewJson(review(it.vars[0].toInt()))) }
        route("DELETE", "/content-review/v1/reviews/(\\d+)") { deleteReview(it.vars[0].toInt()) }
        route("GET", "/content-review/v2/([^/]+)/(\\d+)/reviews") { reviewList(it) }
        route("GET", "/content-review/v3/users/(\\d+)/reviews") { myReviews(it) }
        route("GET", "/content-review/v1/reviews/(\\d+)/reports/reasons") { review(it.vars[0].toInt()); mapOf("list" to BackendData.reportReasons.map { (key, text, memo) -> mapOf("reasonKey" to key, "reasonText" to text, "isMemoRequired" to memo) }) }
        route("GET", "/content-review/v1/reviews/(\\d+)/reportability") { mapOf("isReportable" to reportable(review(it.vars[0].toInt()))) }
        route("POST", "/content-review/v1/reviews/(\\d+)/reports") { reportReview(it) }
        route("GET", "/loki/v1/api/app/domestic/yeogi/realtime/keyword") { realTimeKeywords() }
        route("GET", "/v5/places/(\\d+)/rooms/themes") { call -> placeOf(call.vars[0]).let { place -> mapOf("items" to BackendData.placeThemes[place.id].orEmpty().map { (id, name, images) -> mapOf("id" to id, "name" to name, "images" to images) }) } }
        route("GET", "/?v105/main") { spaceHome() }
        route("GET", "/?v105/bundles/([^/]+)/(\\d+)") { curation(it) }
        route("GET", "/?v105/exhibitionCategories/(\\d+)(/places)?") { categorySpacePage(it) }
        route("GET", "/?v105/exhibitionCategories/(\\d+)/places/count") { categorySpaces(it).size.toLong() }
        route("GET", "/?v105/places/(\\d+)") { spaceDetail(it) }
        route("GET", "/?v105/places/(\\d+)/cells") { spaceCells(it) }
        route("GET", "/overseas-product-api/v2/properties") { foreignList(it) }
        route("GET", "/overseas-product-api/v2/properties/count") { foreignHotels(it.params).first.size.toLong() }
        route("GET", "/v201/payments") { ticketHistory(it) }
        route("GET", "/v202/products/(\\d+)") { ticketProduct(it) }
        route("GET", "/v201/payments/(\\d+)") { ticketDetail(it) }
        route("DELETE", "/v201/payments/(\\d+)") { deletePayment(it) }
        route("GET", "/v201/payments/(\\d+)/refund-ready") { refundReady(it) }
        route("POST", "/v201/payments/(\\d+)/refund-check") { refundCheck(it) }
        route("POST", "/v201/payments/(\\d+)/refund") { refund(it) }
        route("GET", "/v201/payments/(\\d+)/refund") { refundResult(it) }
        route("GET", "/v202/products/(\\d+)/option/items") { ticketOptions(it) }
        route("GET", "/v202/products/(\\d+)/items") { ticketSaleItems(it) }
        route("POST", "/v201/purchase/form") { purchaseForm(it) }
        route("GET", "/v202/products/(\\d+)/nears") { ticketNears(it) }
        route("GET", "/v202/products/(\\d+)/productPolicy") { ticketPolicy(it) }
        route("POST", "/v202/favorites/(\\d+)") { ticketFavorite(it) }
        route("GET", "/v202/favorites/products") { favoriteTickets(it) }
        route("POST", "/v202/products/(\\d+)/call") { ticketCall(it) }
        route("POST", "/v202/products/(\\d+)/(OFFLINE|VOUCHER)/(\\d+)/download") { ticketCoupon(it) }
        route("GET", "/v200/products/(\\d+)/reviews") { ticketReviewList(it) }
        route("GET", "/v200/members/payments/product/(\\d+)") { ticketReviewable(it) }
        route("POST", "/v200/reviews") { writeTicketReview(it) }
        route("POST", "/v200/reviews/(\\d+)") { editTicketReview(it) }
        route("DELETE", "/v200/reviews/(\\d+)") { deleteTicketReview(it) }
        route("POST", "/v200/reviews/(\\d+)/like") { likeTicketReview(it) }
        route("POST", "/v200/reviews/(\\d+)/blind") { blindReviews += ticketReview(it.vars[0]).reviewUid; null }
        route("POST", "/v200/members/(\\d+)/blind") { blindMembers += it.vars[0].toLong(); null }
        route("GET", "/quick-coupons/affiliate/title") { quickCouponTitle(it) }
        route("GET", "/quick-coupons/affiliates/(\\d+)/quick-coupons") { placeQuickCoupons(it) }
        route("GET", "/getQuickCoupon") { todaysQuickCoupons(it) }
        route("GET", "/v202/searches/([^/]*)") { ticketSearch(it) }
        route("GET", "/v202/recommend-searches") { ticketRecommendSearches() }
        route("GET", "/v201/main") { ticketMain() }
        route("GET", "/v201/main/bundles/(\\d+)") { ticketBundle(null, it.vars[0]) }
        route("GET", "/v202/bundles/([^/]+)/(\\d+)") { ticketBundle(it.vars[0], it.vars[1]) }
        route("GET", "/v202/brands") { ticketBrandList(it) }
        route("GET", "/v202/brands/(\\d+)(/products)?") { ticketBrandPage(it) }
        route("GET", "/v202/brands/(\\d+)/stores") { ticketBrandStores(it) }
        route("GET", "/v202/categories") { mapOf("categories" to BackendData.ticketCategories.filter { it.parentUid == null }.map { ticketCategoryJson(it) }) }
        route("GET", "/v202/categories/(\\d+)(/products)?") { ticketCategoryPage(it) }
        route("PATCH", "/v201/payments/(\\d+)/valid-period") { extendPayment(it) }
        route("PATCH", "/v201/payments/(\\d+)/pins/use") { usePins(it) }
        route("GET", "/v201/payments/status") { mapOf("status" to HISTORY_TABS.zip(listOf("unuseCount", "usedCount", "giftCount")).associate { (tab, key) -> key to historyOrders(tab).size }) }
        route("GET", "/v201/payments/nouse-count") { mapOf("count" to historyOrders("UNUSE").size) }
        route("PUT", "/v201/payments/(\\d+)/pins/passengers") { putPassengers(it) }
        route("PATCH", "/v201/payments/(\\d+)/rentalCarUseInfo") { patchRentalCarUseInfo(it) }
        route("GET", "/v201/pins/(\\d+)/ticket/download") { ticketImage(it.vars[0].toInt()) }
        route("GET", "/v1/app/customercheck") { customerCheck() }
        route("GET", "/overseas-product-api/around/places/booking") { foreignBookings(it) }
        route("GET", "/auth-coupons/affiliates/(\\d+)/exstay-vouchers") { placeVouchers(foreignHotel(it.vars[0]).id, BackendData.foreignVouchers) }
        route("GET", "/voucher-coupons/tickets/products/(\\d+)/coupons") { placeVouchers(ticketProductOf(it.vars[0]).productUid.toLong(), BackendData.ticketVouchers) }
        route("GET", "/coupons/affiliates/(\\d+)/exstay-vouchers/title") { foreignVoucherTitle(foreignHotel(it.vars[0]).id) }
        route("GET", "/overseas-product-api/v3/properties/(\\d+)/rooms") { foreignRooms(it) }
        route("POST", "/overseas-product-api/wishes/(\\d+)") { foreignWish(it, add = true) }
        route("DELETE", "/overseas-product-api/wishes/(\\d+)") { foreignWish(it, add = false) }
        route("GET", "/overseas-product-api/wishes") { foreignWishList(it) }
        route("GET", "/overseas-product-api/wishes/summary") { mapOf("propertyIds" to foreignWishes.keys.reversed()) }
        route("GET", "/?v105/places/(\\d+)/cells/(\\d+)/partTimePlan") { spacePartTimePlan(it) }
        route("GET", "/?v105/places/(\\d+)/cells/(\\d+)/packagePlans/(\\d+)") { spacePackagePlan(it) }
        route("GET", "/?v105/places/(\\d+)/cells/(\\d+)/additionalOptions") { spaceAdditionalOptions(it) }
        route("GET", "/v100/main") { mangoMain(it) }
        route("GET", "/v100/restaurants(/products)?") { mangoRestaurants(it) }
        route("GET", "/v100/eatDeals(/products)?") { mangoEatDeals(it) }
        route("GET", "/v100/magazines") { mangoMagazines(it) }
        route("GET", "/v100/mangoPlateAreas") { mangoAreas() }
        route("GET", "/v100/members/unusedAccomodations") { mangoStays() }
        route("GET", "/mango/(restaurants|magazines)/(\\d+)") { mangoWebPage(it.vars[0], it.vars[1].toInt()) }
        route("POST", "/content-review/v1/images") { reviewImages(it) }
        route("GET", "/images/review/(\\d+)/[^/]+") { reviewImage(it.vars[0].toInt()) }
        route("GET", "/v1/more/notices") { notices(it) }
        route("GET", "/notices/(\\d+)") { noticePage(it.vars[0].toInt()) }
        route("GET", "/v1/more/events") { events(it) }
        route("GET", "/noti/codes/notification-tags") { BackendData.notificationTags.map { (value, name) -> mapOf("value" to value, "name" to name) } }
        route("GET", "/noti/auth/notifications") { notifications(it) }
        route("GET", "/noti/auth/notifications/badge-count") { liveNotifications().count { it.id !in readNotifications } }
        route("PATCH", "/noti/auth/notifications/([^/]+)/read") { readNotifications += notification(it.vars[0]).id; mapOf("id" to it.vars[0], "read" to true) }
        route("DELETE", "/noti/auth/notifications/([^/]+)") { deletedNotifications += notification(it.vars[0]).id; mapOf("id" to it.vars[0]) }
        route("GET", "/service/userinfo/status") { userJson(masked = !unmasked) }
        route("GET", "/app/userinfo") { userJson() }
        route("PATCH", "/yeogi/userinfo") { editMyInfo(it) }
        route("PUT", "/yeogi/password") { changePassword(it) }
        route("GET", "/?yeogi/password/reset/info") { resetInfo(it) }
        route("POST", "/?yeogi/password/reset/auth/(mail|phone)") { issueResetCode(it) }
        route("POST", "/?yeogi/password/reset/auth/phone-confirm") { confirmResetCode(it) }
        route("POST", "/?yeogi/password/reset") { resetPassword(it) }
        route("GET", "/?yeogi/phone/certification") {
            phoneCode = phoneOf(it.params["phoneNumber"]) to newCode(); phoneVerified = null; mapOf("message" to "인증번호를 발송했습니다.")
        }
        route("POST", "/?yeogi/phone/certification") { confirmPhoneCode(it) }
        route("PUT", "/?yeogi/phone") { changePhone(it) }
        route("GET", "/solvavik/user-pref/2-factor-auth") { mapOf("is2FactorAuth" to twoFactorAuth) }
        route("POST", "/solvavik/user-pref/2-factor-auth/([^/]+)") { setTwoFactorAuth(it.vars[0]) }
        route("GET", "/yeogi/two-factor-auth/verification") { twoFactorUsable() }
        route("POST", "/yeogi/email-auth/verification") { sendLoginMail(it) }
        route("POST", "/yeogi/email-auth/verification/two-factor-auth") { verifyLoginMail(it) }
        route("POST", "/yeogi/email/verification-send") { sendSettingMail(it) }
        route("POST", "/yeogi/email/auth/verification") { verifyEnableMail(it) }
        route("POST", "/yeogi/email-auth/verification/two-factor-disable") { verifyDisableMail(it) }
        route("GET", "/yeogi/email/duplicate-check") { emailDuplicateCheck(it) }
        route("GET", "/yeogi/email/change-in-progress") { mapOf("isProgress" to if (emailChange != null) "Y" else "N", "email" to emailChange?.first, "token" to emailChange?.second) }
        route("DELETE", "/yeogi/email/verification-send") { cancelChangeMail(it) }
        route("PUT", "/yeogi/email") { changeEmail(it) }
        route("POST", "/service/phone/certification-request") { sendTwoFactorCode(it) }
        route("POST", "/service/phone/certification-confirm") { confirmTwoFactorCode(it) }
        route("POST", "/?app/two-factor/login") { twoFactorLogin(it) }
        route("POST", "/?app/signup") { signUp(it) }
        route("GET", "/content-review/v1/reviews/(\\d+)/translation") { reviewTranslation(it.vars[0].toInt()) }
        route("GET", "/yeogi/nickname-recommendation") { nicknames() }
        route("GET", "/v1/more/alarm_recent_state") { switches.toMap() }
        route("PUT", "/v1/more/alarm_recent_state") { alarmState(it) }
        route("GET", "/v1/more/marketing_acceptance") { marketing() }
        route("POST", "/v1/more/marketing_acceptance") { marketingAgreement(it) }
        route("POST", "/yeogi/app-push-token") { pushToken(it) }
        route("GET", "/user-composition-api/myinfo/nickname") { myPageProfile(it) }
        route("PUT", "/users/profile/image") { putProfileImage(it) }
        route("DELETE", "/users/profile/image") { profileImage = null; mapOf("message" to "프로필 사진을 삭제했습니다.") }
        route("DELETE", "/coupon-bullets/badge") { couponBadge = false; true } // deleted: my page goes on to the coupon box (and the points) only then
        route("DELETE", "/users/points/badge") { pointBadge = false; true }
        route("GET", "/exhibition-api/exhibit/mypage") { myPageLayout(it) }
        route("GET", "/user-composition-api/myinfo/reservation/counts") { counts(reservationCounts()) }
        route("GET", "/user-composition-api/myinfo/quick-menu/counts") { counts(quickMenuCounts()) }
        route("GET", "/user-composition-api/myinfo/menus/([^/]+)/exists") { menuExists(it.vars[0]) }
        route("GET", "/v1/my/coupons") { couponList() }
        route("POST", "/postCouponCode") { registerCouponCode(it) }
        route("PUT", "/putFreeCoupon") { useFreeCoupon(it) }
        route("GET", "/getPoint") { pointPage(it) }
        route("POST", "/postQRCode") { qrBenefit(it) }
        route("GET", "/auth-coupons/affiliates/(\\d+)/vouchers") { placeVouchers(it.vars[0].toLong()) }
        route("GET", "/auth-coupons/b2b-coupons/multi-issues") { placeVouchers(businessMember(it).companyUid!!, BackendData.businessVouchers) }
        route("GET", "/auth-coupons/b2b-coupons/title") { businessCouponTitle(businessMember(it)) }
        route("GET", "/coupons/affiliates/(\\d+)/vouchers/title-info") { voucherTitle(it.vars[0].toLong()) }
        route("POST", "/auth-coupons/issues") { issueVoucher(it.params["policyId"]?.toLongOrNull()) }
        route("POST", "/auth-coupons/multi-issues") { call -> call.params["policyIds"].orEmpty().split(',').filter { it.isNotBlank() }.map { issueVoucher(it.toLongOrNull()) } }
        route("GET", "/exhibition-api/app/init") { appInit(it) }
        route("GET", "/exhibition-api/white-urls") { whiteUrls() }
        route("GET", "/coupons") { couponBoxPage(it) }
        route("GET", "/points") { pointsPage() }
        route("GET", "/points/tip") { pointTipPage() }
        route("GET", "/faqs") { faqPage() }
        route("GET", "/reservation/space") { spaceCheckout(it) }
        route("GET", "/reservation/overseas") { overseasCheckout(it) }
        route("GET", "/reservations/stay(?:/([^/]+))?") { stayBookingsPage(it.vars[0].ifEmpty { null }) }
        route("GET", "/reservations/overseas") { overseasBookingsPage() }
        route("GET", "/reservations/space") { webPage("공간대여 예약 내역", "<p>공간대여 예약 내역이 없습니다.</p>") } // the data set holds no space orders
        route("GET", "/terms(?:/(dispute|company|contents))?") { termsPage(it.vars[0].ifEmpty { "view_type=" + it.params["view_type"] }) }
        route("GET", "/more/(over14yearsOldAgree|privacyRequire|privacySelect|marketingAgree)") { termsPage(it.vars[0]) }
        route("GET", "/promotions/(\\d+)") { promotionPage(it.vars[0].toInt()) }
        route("GET", "/exhibition/category/(\\d+)") { categoryHomePage(it) }
        route("GET", "/exhibition/subway/(\\d+)") { subwayPage(it) }
        route("GET", "/search/location") { nearbyAreaPage() }
        route("GET", "/overseas/search") { overseasSearchPage() }
        route("GET", "/overseas") { overseasSearchPage("해외숙소") }
        route("GET", "/policies/(review|point_1|activity)") { policyPage(it.vars[0]) }
        route("GET", "/business/join") { webPage("비즈니스 회원가입", "") }
        route("GET", "/v5/color-config") { mapOf("raws" to emptyList<Any>()) } // no palette of its own: the app's defaults
        route("POST", "/postReferrer(Store)?") { referrer(it) }
        route("POST", "/exhibition-api/etc/appsflyer") { install(it) }
        route("GET", "/exhibition-api/exhibit/mainBanner") { mainBanner(it) }
        route("GET", "/exhibition-api/exhibit/home") { home(it) }
        route("GET", "/exhibition-api/exhibit/home/events") { homeEvents(it) }
        route("GET", "/exhibition-api/filters/(\\d+)") { filters(it, quick = false) }
        route("GET", "/exhibition-api/filters/(\\d+)/quick") { filters(it, quick = true) }
        route("GET", "/exhibition-api/filters/people") { peopleFilter(it) }
        route("GET", "/exhibition-api/filters/service-chips") { serviceChips(it) }
        route("GET", "/v1/ads/fullhouse") { fullHouse(it) }
        route("GET", "/v5/places/rent/(recommend|re-purchase)") { rentHome(it) }
        route("GET", "/s/ab-test/autocomplete") { abTestAutocomplete(it) }
        route("GET", "/v5/payment-benefits") { paymentBenefits() }
        route("GET", "/exhibition-api/exhibit/promotions") { promotions(it) }
        route("GET", "/exhibition-api/exhibit/promotions/(\\d+)") { promotionDetail(it) }
        route("POST", "/yeogi/logout(/all)?") { logout(it, all = it.vars[0].isNotEmpty()) }
        route("PUT", "/?auth/token") { refreshToken(it) }
        route("GET", "/?s/geocoding/v1/reverse") { reverseGeocode(it) }
        route("GET", "/?time/now") { mapOf("now" to System.currentTimeMillis()) }
        route("GET", "/exhibition-api/category/areas-app") { categoryAreas(it) }
        route("GET", "/exhibition-api/categories/(\\d+)/home") { categoryHome(it) }
        route("POST", "/?yeogi/masking/authentication") { maskingAuth(it) }
        route("DELETE", "/?deleteWishes") { deleteWishes(it) }
        route("GET", "/v5/places/(recommendation)/carousel") { recommendationCarousel(it) }
        route("POST", "/v1/users/checkpw") { checkPassword(it) }
        route("POST", "/v1/users/out") { withdraw(it) }
        route("GET", "/?v105/areaCategories") { mapOf("areaCategories" to spaceAreas()) }
        route("GET", "/?v105/main/places/ranking") { spaceRanking(it) }
        route("GET", "/?v105/main/places/(\\d+)/similar-places") { similarSpaces(it) }
        route("GET", "/?v105/main/bundles/recommends/random") { mapOf("places" to spacesNear(it).shuffled().map { space -> spaceItem(space) }) }
        route("POST", "/content-review/v1/reviews/(\\d+)/masking") { maskReviewProfile(it, mask = true) }
        route("DELETE", "/content-review/v1/reviews/(\\d+)/masking") { maskReviewProfile(it, mask = false) }
        route("GET", "/v1/more/private_protected") { usageHistory() }
        route("DELETE", "/v1/more/private_protected") { deleteUsageHistory(it) }
        route("GET", "/exhibition-api/blacks/layout") { blackLayout(it) }
        route("GET", "/v5/blacks/home-place") { search(it, only = BackendData.blackPlaces) }
        route("GET", "/v5/places/black") { blackList(it) }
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
            val bytes = exchange.requestBody.readBytes()
            val body = bytes.toString(Charsets.UTF_8)
            val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
            val params = decode(exchange.requestURI.rawQuery) +
                (if (contentType.startsWith("application/x-www-form-urlencoded")) decode(body) else emptyMap())
            val matching = routes.filter { it.pattern.matches(path) }
            val route = matching.firstOrNull { it.method == method }
                ?: throw if (matching.isEmpty()) Failure("404", "no such endpoint: $path", 404) else Failure("405", "method not allowed", 405)
            val vars = route.pattern.matchEntire(path)!!.groupValues.drop(1)
            host = exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"
            val headers = exchange.requestHeaders.mapValues { it.value.firstOrNull().orEmpty() }
            val data = route.handle(Call(method, vars, params, body, headers, bytes))
            if (data is Raw) return send(exchange, 200, data.type, data.bytes)
            envelope.addProperty("code", "0")
            envelope.addProperty("servertime", Instant.now().epochSecond.toString())
            if (data is Said) envelope.addProperty("msg", data.msg)
            (if (data is Said) data.data else data)?.let { envelope.add("data", gson.toJsonTree(it)) }
        } catch (failure: Failure) {
            status = failure.status
            envelope.addProperty("code", failure.code)
            failure.errorCode?.let { envelope.addProperty("errorCode", it) }
            envelope.addProperty("msg", failure.msg)
            envelope.addProperty("message", failure.msg)
        } catch (e: Exception) {
            status = 400
            envelope.addProperty("code", "400")
            envelope.addProperty("msg", e.message ?: e.toString())
        }
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(envelope).toByteArray(Charsets.UTF_8))
    }

    /** An answer sent as it is, not in the envelope (a file the app downloads). */
    private class Raw(val type: String, val bytes: ByteArray)

    private fun send(exchange: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** A repeated name (Retrofit's list queries: policyIds=1&policyIds=2) comes as its values joined by commas. */
    private fun decode(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.groupBy(
            { URLDecoder.decode(it.substringBefore('='), "UTF-8") }, { URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") },
        ).mapValues { it.value.joinToString(",") }

    // ---- e-mail sign-in (UsersApi.postLogin, V1Api.postLogin) ----

    private fun login(call: Call): Any {
        val member = checkMember(call)
        if (member.uno == this.member.uno && twoFactorAuth) throw Failure("400", "2단계 인증이 필요합니다.", errorCode = "USR005")
        return signIn(member)
    }

    /** The sign-in's answer for [member], with a new token. */
    private fun signIn(member: Member): Map<String, Any?> {
        val session = newSession(member.uno)
        unmasked = false
        val phone = member.phone.filter { it.isDigit() }
        return mapOf(
            "uno" to member.uno, "utype" to EMAIL_USER_TYPE, "uid" to member.email, "unick" to member.nickName,
            "uname" to member.name, "reservePhone" to phone, "reserve_phone" to phone,
            "phoneVerified" to "Y", "emailVerified" to "Y", "isElite" to "N", "ubirth" to member.birthday, "ugender" to member.gender,
            "twoFactorAuth" to (member.uno == this.member.uno && twoFactorAuth),
            "b2b" to member.companyUid?.let { mapOf("companyUid" to it, "companyName" to member.companyName, "staffUid" to member.staffUid) },
            "authInfo" to session,
            "authkey" to mapOf("token" to session["accessToken"], "re_token" to session["refreshToken"]),
        )
    }

    /** A new session of member [uno]: its access token, kept live, and its refresh token, as the app's auth info reads them. */
    private fun newSession(uno: Long): Map<String, Any> {
        val token = "token-$uno-${++issuedTokens}"
        tokens += token
        val now = Instant.now().epochSecond
        return mapOf(
            "uno" to uno, "accessToken" to token, "accessTokenExpiredAt" to now + 3600,
            "refreshToken" to "refresh-$token", "refreshTokenExpiredAt" to now + 30 * 86400,
        )
    }

    /** Ends every session of member [uno]. */
    private fun endSessions(uno: Long) = tokens.removeAll { it.startsWith("token-$uno-") }

    /** The step before the e-mail sign-in (UsersApi.postTwoFactorCheck): a second step when the member has it set, else none. */
    private fun twoFactorCheck(call: Call): Any {
        val member = checkMember(call)
        if (member.uno == this.member.uno && twoFactorAuth) return secondStep(member)
        return mapOf("uno" to member.uno, "twoFactor" to "N", "loginSeq" to tokens.size + 1, "loginStatus" to "SUCCESS")
    }

    /** The member whose e-mail and password the request's body carries; anything else is refused. */
    private fun checkMember(call: Call): Member {
        val request = requestJson(call)
        val type = request.get("utype")?.asInt
        if (type != EMAIL_USER_TYPE) throw Failure("401", "social sign-in is not available on this machine")
        val member = members().firstOrNull { it.email == request.get("uid")?.asString && it.uno !in withdrawn }
        if (member == null || request.get("upw")?.asString != member.password) {
            throw Failure("401", "이메일 또는 비밀번호가 일치하지 않습니다.")
        }
        return member
    }

    // ---- the place search (SearchResultApi.getSellerCards) ----

    /**
     * The places matching the request; the wish list ([wished], newest first) holds every wished place, priced for the party where
     * a room holds it; the nearby list and map ([around], V5Api.getAroundMapItems) only those within 20 km of latitude/longitude, and with
     * reservationActive=RENT (any list) only those letting a room by the hour, with that room (room.rent); [only] keeps those places.
     */
    private fun search(call: Call, wished: List<Long>? = null, around: Boolean = false, only: Set<Long>? = null, header: Boolean = false): Any {
        val p = call.params
        val here = if (around) (p["latitude"]?.toDoubleOrNull() ?: throw Failure("400", "no location")) to
            (p["longitude"]?.toDoubleOrNull() ?: throw Failure("400", "no location")) else null
        val keyword = p["keyword"]?.trim()?.lowercase().orEmpty()
        if (wished == null && !around && call.vars.firstOrNull().isNullOrEmpty() && keyword.isNotEmpty()) searchCounts.merge(p["keyword"]!!.trim(), 1, Int::plus)
        val region = (p["area"] ?: p["region"])?.toIntOrNull()
        val category = p["category"]?.toIntOrNull()?.takeIf { it > 0 }
        val person = (p["person"] ?: p["personal"] ?: p["adults"])?.toIntOrNull() ?: 1
        val checkIn = date(p["checkIn"] ?: p["sel_date"])
        val checkOut = date(p["checkOut"] ?: p["sel_date2"]) ?: checkIn?.plusDays(1)
        val nights = if (checkIn != null && checkOut != null) generateSequence(checkIn) { it.plusDays(1) }
            .takeWhile { it < checkOut }.map { it.toString() }.toSet() else emptySet()

        val found = (wished?.map { id -> BackendData.places.first { it.id == id } } ?: BackendData.places.filter { only == null || it.id in only }).mapNotNull { place ->
            val regionName = BackendData.regions.firstOrNull { it.id == place.regionId }?.name.orEmpty()
            val matches = wished != null || (keyword.isEmpty() || listOf(place.name, place.address, regionName).any { it.lowercase().contains(keyword) }) &&
                (region == null || region <= 0 || place.regionId == region) &&
                (category == null || place.category == category) &&
                place.closedDates.none { it in nights } && (here == null || km(here, place.latitude to place.longitude) <= 20.0) &&
                (p["reservationActive"] != "RENT" || BackendData.rents.any { it.placeId == place.id })
            // The cheapest room that holds the party, of the kinds picked; a place without one is left out.
            val room = place.rooms.filter { it.maxPerson >= person && picked(it, p) }.minByOrNull { it.price } ?: place.rooms.takeIf { wished != null }?.minByOrNull { it.price }
            if (matches && room != null && filtered(place, room, p)) Triple(place, regionName, room) else null
        }
        val sort = (p["sort"] ?: p["sortType"])?.lowercase().orEmpty()
        val sorted = when {
            "low" in sort || "asc" in sort -> found.sortedBy { it.third.price }
            "high" in sort || "desc" in sort -> found.sortedByDescending { it.third.price }
            "review" in sort -> found.sortedByDescending { it.first.reviewCount }
            "rat" in sort || "score" in sort || "rank" in sort -> found.sortedByDescending { it.first.rating }
            "distance" in sort && here != null -> found.sortedBy { km(here, it.first.latitude to it.first.longitude) }
            else -> found
        }
        val (items, pages) = page(sorted, p)
        return mapOf(
            "meta" to mapOf(
                "count" to found.size, "totalPage" to pages,
                "minPrice" to found.minOfOrNull { it.third.price }, "maxPrice" to found.maxOfOrNull { it.third.price },
            ),
            "checkInOut" to mapOf("checkIn" to checkIn?.toString(), "checkOut" to checkOut?.toString()),
            // a list with no place says so (the wish list shows its own empty state)
            "empty" to if (found.isEmpty() && wished == null) mapOf("title" to "조건에 맞는 숙소가 없습니다", "content" to "날짜나 인원, 필터를 바꿔 보세요.") else null,
            // the search list's first page opens with its group header, which holds the sort button
            "items" to (if (header && items.isNotEmpty() && (p["page"]?.toIntOrNull() ?: 1) <= 1)
                listOf(mapOf("type" to "GROUP", "group" to mapOf("title" to "숙소 ${found.size}개", "sort" to true, "type" to "DEFAULT"))) else emptyList()) +
                items.mapIndexed { index, (place, regionName, room) ->
                mapOf(
                    "type" to "PLACE",
                    "place" to mapOf(
                        "index" to index, "black" to (place.id in BackendData.blackPlaces),
                        "promotions" to BackendData.placePromotions[place.id]?.map { (title, text) -> mapOf("title" to title, "content" to mapOf("type" to "TEXT", "text" to text)) },
                        "meta" to mapOf(
                            "id" to place.id, "name" to place.name, "category" to place.category, "images" to emptyList<String>(), "thumbnail" to mapOf("code" to "NORMAL_A"),
                            "black" to (place.id in BackendData.blackPlaces),
                            "address" to mapOf("address" to place.address, "location" to regionName),
                            "review" to mapOf("rate" to place.rating, "count" to place.reviewCount),
                            "location" to mapOf("latitude" to place.latitude, "longitude" to place.longitude),
                        ) + (if (only != null) mapOf("thumbnail" to mapOf("code" to "PANORAMA_BLACK", "imageRatio" to "4:3")) else emptyMap()),
                        "room" to mapOf(
                            "stay" to mapOf(
                                "id" to room.id, "name" to room.name,
                                "label" to room.left?.let { mapOf("remain" to "이 가격으로 남은 객실 ${it}개") },
                                "price" to mapOf(
                                    "strikePrice" to room.strikePrice, "discountPrice" to room.price,
                                    "discountRate" to "${100 - room.price * 100 / room.strikePrice}%",
                                    "totalPrice" to room.price * maxOf(nights.size, 1),
                                ),
                            ),
                        ) + BackendData.rents.filter { p["reservationActive"] == "RENT" && it.placeId == place.id }.associate { "rent" to rentRoom(it, place) },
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
        // The search home's ticket tab (SearchApi.getTicketAutoCompletes) asks for ACTIVITY only: tickets on sale by name or brand.
        if (types == listOf("ACTIVITY")) return mapOf("page" to 1, "cached" to false, "result" to mapOf("activity" to onSale()
            .filter { keyword.isNotEmpty() && listOf(it.name, it.brandName).any { name -> name.lowercase().contains(keyword) } }.take(size).map {
                mapOf("atcType" to "activity", "atcTypeV2" to "activity", "title" to it.name, "displayText" to it.name, "description" to it.brandName,
                    "linkKey" to it.productUid.toString(), "searchType" to "PRODUCT")
            }))
        return mapOf(
            "page" to 1, "total" to regions.size + places.size, "cached" to false,
            "result" to mapOf(
                // a pick is searched by its linkKey (the app sends it as ano with searchType DONGCODE), and its searchType names its sorts
                "address_sido" to regions.take(size).map {
                    mapOf("atcType" to "address_sido", "atcTypeV2" to "address_sido", "displayText" to it.name, "title" to it.name, "linkKey" to it.id.toString(),
                        "searchType" to "DONGCODE")
                },
                "yeogi" to places.take(size).map {
                    mapOf(
                        "atcType" to "yeogi", "atcTypeV2" to "yeogi", "title" to it.name, "displayText" to it.name, "linkKey" to it.id.toString(),
                        "searchType" to "DONGCODE",
                        "description" to it.address, "lat" to it.latitude, "lon" to it.longitude, "vendorChannel" to it.category,
                    )
                },
            ),
        )
    }

    /** The overseas cities (SearchApi.getOverseaAutoCompletes) whose name in either language holds "q", with their hotels' count. */
    private fun overseaAutoComplete(call: Call): Any {
        val keyword = call.params["q"]?.trim()?.lowercase().orEmpty()
        val cities = BackendData.foreignCities.filter { keyword.isNotEmpty() && listOf(it.name, it.nameKr).any { name -> name.lowercase().contains(keyword) } }
        return mapOf("page" to 1, "total" to cities.size, "cached" to false, "result" to mapOf("city" to cities.take(call.params["size"]?.toIntOrNull() ?: 5).map { city ->
            mapOf("cityId" to city.id, "cityName" to city.nameKr, "countryName" to city.countryKr, "propertyCount" to BackendData.foreignHotels.count { it.cityId == city.id })
        }))
    }

    /** yyyy-MM-dd, or epoch seconds as the older search sends them. */
    /** The nights of a stay (ISO dates) from [checkIn] (today when absent) up to [checkOut] (one night when absent or not after it). */
    private fun stayNights(checkIn: String?, checkOut: String?): List<String> {
        val from = date(checkIn) ?: today()
        val to = date(checkOut)?.takeIf { it > from } ?: from.plusDays(1)
        return generateSequence(from) { it.plusDays(1) }.takeWhile { it < to }.map { it.toString() }.toList()
    }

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

    /** The map's address search (V5Api.getSearchAddress): the data set's addresses (the places') that hold "keyword", 20 a page. */
    private fun addressSearch(call: Call): Any {
        val keyword = call.params["keyword"]?.trim().orEmpty()
        val found = if (keyword.isEmpty()) emptyList() else BackendData.places.filter { it.address.contains(keyword) }
        val (items, pages) = page(found, call.params)
        return mapOf("total" to found.size, "totalPage" to pages, "list" to items.map {
            mapOf("location" to mapOf("lat" to it.latitude, "lng" to it.longitude), "jibunFullAddr" to it.address, "exceptOnCityAddr" to it.address.substringAfter(' '))
        })
    }

    // ---- the calendars: days with their holidays, a place's open days and their prices (V5Api) ----

    private fun calendarDays(count: Long) = (0 until count).map { today().plusDays(it) }

    /** A day (epoch seconds of its start, Seoul time) and whether it is a fixed-date public holiday (the lunar ones are not in the data set). */
    private fun calendarDay(day: LocalDate) = mapOf("date" to epochDay(day), "holiday" to ("%02d-%02d".format(day.monthValue, day.dayOfMonth) in HOLIDAYS))

    private fun placeOf(id: String) = BackendData.places.firstOrNull { it.id == id.toLong() } ?: throw Failure("404", "no such place")

    /** The nights from checkIn (or today), 60 days on, that the place is open, each at its cheapest room for "personalCount". */
    private fun placeCalendarPrices(call: Call): Any {
        val place = placeOf(call.vars[0])
        val person = call.params["personalCount"]?.toIntOrNull() ?: 2
        val room = place.rooms.filter { it.maxPerson >= person }.minByOrNull { it.price }
            ?: return mapOf("empty" to mapOf("title" to "인원에 맞는 객실이 없습니다", "content" to "인원을 바꿔 보세요."))
        val from = date(call.params["checkIn"])?.takeIf { !it.isBefore(today()) } ?: today()
        return mapOf("items" to (0L until 60L).map { from.plusDays(it) }.filter { it.toString() !in place.closedDates }.map {
            mapOf("checkInDate" to it.toString(), "discountPrice" to room.price, "roomId" to room.id,
                "roundDiscountPrice" to "%.1f만".format(room.price / 10000.0).replace(".0만", "만"))
        })
    }

    // ---- a place's detail (DomesticPlaceApi.getPlaceDetail and its refresh) ----

    /**
     * The place with its rooms for checkIn..checkOut and "personalCount": each priced a night and for the stay, sold out when the
     * place is closed on one of the nights, marked when it does not hold the party (the largest it holds is then named); a room
     * let by the hour also gives that (room.rent) when the place is open today.
     */
    private fun placeDetail(call: Call): Any {
        val (place, person, nights) = stay(call)
        val closed = place.closedDates.any { it in nights }
        val largest = place.rooms.maxOf { it.maxPerson }
        return mapOf("item" to mapOf(
            "meta" to mapOf(
                "id" to place.id, "name" to place.name, "category" to place.category, "address" to place.address,
                // its photos: the outside and each room; a 360° photo of its first room, which its VR badge opens
                "images" to (listOf("외관") + place.rooms.map { it.name }).mapIndexed { i, title -> mapOf("title" to title, "image" to "http://$host/images/place-${place.id}-$i.jpg") },
                "vrImages" to listOf(mapOf("title" to place.rooms.first().name, "image" to "http://$host/images/place-${place.id}-vr.jpg")),
                "badges" to listOf(mapOf("code" to "VR")),
                "review" to mapOf("rate" to place.rating, "count" to place.reviewCount, "writeable" to false),
                "location" to mapOf("latitude" to place.latitude, "longitude" to place.longitude),
            ),
            "isAvailableSaleRooms" to (!closed && largest >= person), "dissatisfiedMaxPerson" to largest.takeIf { it < person },
            "paymentBenefits" to paymentBenefits(),
            "theme" to mapOf("title" to "편의시설 및 서비스", "items" to BackendData.facilities.filter { (id, _) -> id in BackendData.placeFacilities[place.id].orEmpty() }
                .map { (id, name) -> mapOf("id" to id, "name" to name, "iconImageUrl" to "http://$host/images/facility-$id.png") }),
            "rooms" to place.rooms.map { room ->
                mapOf("id" to room.id, "name" to room.name, "satisfiedPeople" to (room.maxPerson >= person), "stay" to roomStay(room, nights, closed) + ("id" to room.id)) +
                    // the room let by the hour today (room.rent), as the rent home gives it
                    BackendData.rents.filter { it.placeId == place.id && it.roomId == room.id && today().toString() !in place.closedDates }.associate { "rent" to rentRoom(it, place) }
            },
        ), "link" to mapOf("reservation" to "http://$host/reservation/stay"))
    }

    /**
     * A stay's checkout page (the place and room details' reservation link, which the app opens with the place, room and
     * dates as its query, or from the room's detail as the web view's request headers): the room's stay priced for the
     * nights, or with checkin_type=1 its hours let that day, refused on a closed night. No payment is taken here: the page says so.
     */
    private fun stayCheckout(call: Call): Raw {
        val p = call.headers.mapKeys { it.key.lowercase() } + call.params
        val place = placeOf(p["ano"] ?: throw Failure("400", "no place"))
        val room = place.rooms.firstOrNull { it.id.toString() == p["armgno"] } ?: throw Failure("404", "no such room", 404)
        val nights = stayNights(p["checkin_date"], p["checkout_date"])
        if (place.closedDates.any { it in nights }) throw Failure("400", "예약이 마감된 날짜입니다.")
        val options = roomOptionsPrice(room, p["additionaloptions"], nights.size)
        val rent = if (p["checkin_type"] == "1") BackendData.rents.firstOrNull { it.placeId == place.id && it.roomId == room.id } ?: throw Failure("404", "no such room", 404) else null
        val html = "<html><head><meta charset=\"utf-8\"><title>예약/결제</title></head><body><h1>${place.name}</h1>" +
            (rent?.let { "<p>${room.name} 대실 ${nights.first()} 최대 ${it.hours}시간</p>" } ?: "<p>${room.name} 숙박 ${nights.first()} 체크인 ${nights.size}박</p>") + (if (options > 0) "<p>추가 구성 ${"%,d원".format(options)}</p>" else "") +
            "<p>총 결제 금액 ${"%,d원".format((rent?.price ?: room.price * nights.size) + options)}</p>" +
            "<p>결제되지 않았습니다: 이 서버는 결제를 받지 않습니다.</p></body></html>"
        return Raw("text/html; charset=utf-8", html.toByteArray(Charsets.UTF_8))
    }

    /** A room of a place (V5Api.getRoomDetail) for checkIn..checkOut and "personalCount", priced as on the place's detail, with its pictures and details. */
    private fun roomDetail(call: Call): Any {
        val (place, _, nights) = stay(call)
        val room = place.rooms.firstOrNull { it.id == call.vars[1].toInt() } ?: throw Failure("404", "no such room")
        val closed = place.closedDates.any { it in nights }
        return mapOf("item" to mapOf(
            "id" to room.id, "name" to room.name, "dayUse" to false, "multiDay" to true,
            "images" to ROOM_PICTURES.mapIndexed { i, what -> mapOf("title" to "${room.name} $what", "image" to "http://$host/images/room-${room.id}-$i.png") },
            "details" to roomDetails(place, room),
            "placeInfo" to mapOf("id" to place.id, "name" to place.name, "category" to place.category),
            "stay" to roomStay(room, nights, closed) + ("state" to if (closed) 2 else 1),
            "additionalOptionGroups" to roomOptionGroups(room),
        ), "link" to mapOf("reservation" to "http://$host/reservation/stay"))
    }

    /** A room's details (RoomDetailResponse.Item.Detail): its 객실 정보 with its floor plan, and its place's 편의시설 as tags. */
    private fun roomDetails(place: Place, room: Room) = listOf(
        mapOf("title" to "객실 정보", "isTag" to false, "image" to "http://$host/images/room-${room.id}-plan.png", "contents" to listOfNotNull(
            "기준 ${BackendData.roomBasePersons[room.id] ?: room.maxPerson}인 · 최대 ${room.maxPerson}인",
            "체크인 15:00 · 체크아웃 11:00",
            BackendData.rents.firstOrNull { it.placeId == place.id && it.roomId == room.id }?.let { "대실 최대 ${it.hours}시간" },
        )),
        mapOf("title" to "편의시설", "isTag" to true,
            "contents" to BackendData.facilities.filter { (id, _) -> id in BackendData.placeFacilities[place.id].orEmpty() }.map { it.second }),
    )

    /** A room's picture ([which]: its index in the detail's images, or "plan"): a plain block of the room's hue, each picture a shade darker, the plan grey; a PNG. */
    private fun roomPicture(roomId: Int, which: String): Raw {
        if (BackendData.places.none { place -> place.rooms.any { it.id == roomId } } || (which.toIntOrNull() ?: 0) >= ROOM_PICTURES.size) throw Failure("404", "no such picture", 404)
        val image = BufferedImage(640, 400, BufferedImage.TYPE_INT_RGB)
        with(image.createGraphics()) {
            color = which.toIntOrNull()?.let { Color.getHSBColor(roomId % 7 / 7f, 0.5f, 0.9f - it * 0.2f) } ?: Color.LIGHT_GRAY
            fillRect(0, 0, image.width, image.height)
            dispose()
        }
        return Raw("image/png", ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
    }

    /** A room's extras by their type (RoomDetailResponse.AdditionalOption), the guests' group holding from the base count up to the room's most; none when it sells none. */
    private fun roomOptionGroups(room: Room) = BackendData.roomOptions.filter { it.roomId == room.id }.groupBy { it.type }.map { (type, options) ->
        mapOf("type" to type, "basePersonalCount" to BackendData.roomBasePersons[room.id]?.takeIf { type == "PERSONNEL" },
            "maxPersonalCount" to room.maxPerson.takeIf { type == "PERSONNEL" },
            "options" to options.map { mapOf("optionId" to it.id, "name" to it.name, "ageText" to it.ageText, "price" to it.price,
                "minPurchaseQuantity" to it.min, "maxPurchaseQuantity" to it.max, "directPayment" to false) })
    }.ifEmpty { null }

    /** The extras' price for a stay: "[id=count,...]" as the room's detail sends it, a guest priced a night, an item once; refused over its most. */
    private fun roomOptionsPrice(room: Room, chosen: String?, nights: Int): Long = chosen.orEmpty().trim('[', ']').split(',').filter { it.isNotBlank() }.sumOf { pair ->
        val (id, count) = pair.split('=').map { it.trim().toLong() }
        val option = BackendData.roomOptions.firstOrNull { it.id == id && it.roomId == room.id } ?: throw Failure("400", "no such option")
        if (count > option.max) throw Failure("400", "${option.name}: 최대 ${option.max}개까지 선택할 수 있습니다.")
        option.price * count * (if (option.type == "PERSONNEL") nights else 1)
    }

    /** The place asked for, the party ("personalCount") and the nights from checkIn (today) to checkOut (the next day). */
    private fun stay(call: Call): Triple<Place, Int, List<String>> {
        val person = (call.params["personalCount"] ?: call.params["personal"])?.toIntOrNull() ?: 2
        return Triple(placeOf(call.vars[0]), person, stayNights(call.params["checkIn"], call.params["checkOut"]))
    }

    /** A room's stay: a night's price and the stay's, sold out when the place is closed on one of the nights. */
    private fun roomStay(room: Room, nights: List<String>, closed: Boolean) = mapOf(
        "name" to "숙박", "title" to "숙박", "soldOut" to if (closed) mapOf("text" to "예약마감") else null,
        "label" to mapOf("checkInOut" to "15:00 체크인 · 11:00 체크아웃", "people" to "최대 ${room.maxPerson}명"),
        "price" to mapOf(
            "strikePrice" to room.strikePrice, "discountPrice" to room.price, "totalPrice" to room.price * nights.size,
            "discountTotalPrice" to room.price * nights.size, "discountRate" to "${100 - room.price * 100 / room.strikePrice}%",
        ),
    )

    // ---- wishes and space bookmarks ----

    private fun wish(placeId: Long?, add: Boolean): Any {
        if (placeId == null || BackendData.places.none { it.id == placeId }) throw Failure("404", "no such place")
        if (add) placeWishes += placeId else placeWishes -= placeId
        val now = Instant.now().toEpochMilli()
        wishesChangedAt = now
        return mapOf("time" to now, "entry" to mapOf("latestTs" to now))
    }

    /** When the wishes last changed (epoch ms, 0 = never). */
    private var wishesChangedAt = 0L

    /** The wishes' summary (getWishesSummary, synced into the app's wish table): every wished place, newest first, and when they last changed. */
    private fun wishSummary(): Any = mapOf("latestTs" to wishesChangedAt, "totalPage" to 1, "items" to placeWishes.reversed().map { id ->
        BackendData.places.first { it.id == id }.let { mapOf("placeId" to it.id, "name" to it.name, "address" to it.address, "category" to it.category) }
    })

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

    /** A space as the lists show it: its lowest hourly price and, when its rooms have packages (as its detail's plans), the lowest package's. */
    private fun spaceItem(space: Space): Map<String, Any?> {
        val packages = BackendData.spacePackages.filter { pkg -> BackendData.spaceCells.any { it.cellUid == pkg.cellUid && it.placeUid == space.placeUid } }
        fun plan(price: Double) = mapOf("lowPrice" to price, "displayPrice" to "%,d원".format(price.toLong()), "provided" to true, "saleable" to true)
        return mapOf(
            "placeUid" to space.placeUid, "name" to space.name, "city" to space.city,
            "totalAddress" to space.address, "reviewGrade" to space.reviewGrade, "bookmarked" to (space.placeUid in spaceBookmarks),
            "subExhibitionCategoryNames" to BackendData.spaceCategories.firstOrNull { it.first == space.category }?.second,
            "reservationApproveType" to SPACE_APPROVAL, "partTimePlanInformation" to plan(space.lowPrice),
            "packagePlanInformation" to packages.minOfOrNull { it.price }?.let { plan(it) },
        )
    }

    // ---- the space home (SpaceApi.getSpaceHome) and its curations (SpaceApi.getPlaceExhibition) ----

    /** The spaces' cities as the home's and the lists' area categories (uid = place in the list + 1). */
    private fun spaceCities() = BackendData.spaces.map { it.city }.distinct()
    private fun spaceAreas() = spaceCities().mapIndexed { index, city -> mapOf("areaCategoryUid" to index + 1, "name" to city, "subAreaCategories" to spaceDistricts(city).mapIndexed { i, district -> mapOf("areaCategoryUid" to (index + 1) * 100 + i + 1, "name" to district) }) }

    /** A city's districts (the address's second word) as its sub-areas (uid = the city's uid * 100 + place in the list + 1). */
    private fun spaceDistricts(city: String) = BackendData.spaces.filter { it.city == city }.map { it.address.split(" ")[1] }.distinct()

    private fun spaceHome(): Any {
        return mapOf(
            "exhibitionCategories" to BackendData.spaceCategories.map { (uid, name) ->
                mapOf("exhibitionCategoryUid" to uid, "name" to name, "displayable" to BackendData.spaces.any { it.category == uid })
            },
            "areaCategories" to spaceAreas(),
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

    /** A category's spaces (SpaceApi.getPlaces, getOnlyPlaces, getSpaceFilterCount) that hold "maxPeople", in "areaCategoryUid" (a city or one of its districts) and with each "placeAmenity" when given, sorted by "sortType". */
    private fun categorySpaces(call: Call): List<Space> {
        val uid = call.vars[0].toInt()
        if (BackendData.spaceCategories.none { it.first == uid }) throw Failure("404", "no such category")
        val people = call.params["maxPeople"]?.toIntOrNull() ?: 0
        val area = call.params["areaCategoryUid"]?.toIntOrNull()
        val city = area?.let { spaceCities().getOrNull((if (it > 100) it / 100 else it) - 1) }
        val district = area?.takeIf { it > 100 }?.let { spaceDistricts(city ?: "").getOrNull(it % 100 - 1) }
        val amenities = call.params["placeAmenity"]?.split(",").orEmpty()
        val spaces = BackendData.spaces.filter { it.category == uid && it.maxPeople >= people && (city == null || it.city == city) && (district == null || it.address.split(" ")[1] == district) }
            .filter { BackendData.spaceAmenities[it.placeUid].orEmpty().containsAll(amenities) }
        return when (call.params["sortType"]) {
            "LOW_PRICE" -> spaces.sortedBy { it.lowPrice }
            "HIGH_PRICE" -> spaces.sortedByDescending { it.lowPrice }
            "GRADE" -> spaces.sortedByDescending { it.reviewGrade }
            else -> spaces
        }
    }

    /** One page (pageNo, pageSize) of [categorySpaces], with the list's sorts, areas and how many days ahead it books. */
    private fun categorySpacePage(call: Call): Any {
        val spaces = categorySpaces(call)
        val (items, _) = page(spaces, call.params)
        return mapOf(
            "places" to mapOf(
                "pageNo" to (call.params["pageNo"]?.toIntOrNull() ?: 1), "pageSize" to (call.params["pageSize"]?.toIntOrNull() ?: 20),
                "totalCount" to spaces.size, "items" to items.map { spaceItem(it) },
            ),
            "areaCategories" to spaceAreas(), "calendarMax" to saleableDates().size,
            "filter" to mapOf("sortCodes" to listOf("RECOMMEND" to "추천순", "LOW_PRICE" to "낮은 가격순", "HIGH_PRICE" to "높은 가격순", "GRADE" to "평점 높은순")
                .map { (code, label) -> mapOf("code" to code, "label" to label) }, "filterGroups" to spaceFilterGroups()),
        )
    }

    /** The list filter's groups: the spaces' facilities, each picked one narrowing the list ("placeAmenity", comma-separated). */
    private fun spaceFilterGroups() = listOf(mapOf("title" to "편의시설", "type" to "AMENITY", "filters" to listOf(mapOf(
        "filterGroupType" to "placeAmenity", "title" to "공간 시설",
        "items" to BackendData.spaceAmenities.values.flatten().distinct().map { mapOf("name" to it, "value" to it, "filterGroupType" to "placeAmenity") },
    ))))

    // ---- a space's detail and its rooms (SpaceApi.getPlaceDetail, getPlaceCellDetail) ----

    private fun space(uid: String) = BackendData.spaces.firstOrNull { it.placeUid == uid.toInt() } ?: throw Failure("404", "no such space")

    /** The days a space can be booked: from today, 30 days. */
    private fun saleableDates() = (0L until 30L).map { LocalDate.now(SEOUL).plusDays(it).toString() }

    /** The space with its bookmark, its host and the reviews written for it (RENT_PLACE), its opening hours from its rooms'. */
    private fun spaceDetail(call: Call): Any {
        val space = space(call.vars[0])
        val cells = BackendData.spaceCells.filter { it.placeUid == space.placeUid }
        val written = reviews.filter { it.serviceKey == SPACE_REVIEW_KEY && it.productId == space.placeUid }
        return mapOf(
            "place" to mapOf(
                "placeUid" to space.placeUid, "name" to space.name, "totalAddress" to space.address,
                "description" to "${BackendData.spaceCategories.first { it.first == space.category }.second} · 최대 ${space.maxPeople}인",
                "reservationApproveType" to SPACE_APPROVAL,
                "displayOperationInformation" to listOf("%02d:00 - %02d:00".format(cells.minOf { it.openHour }, cells.maxOf { it.closeHour })),
                "displayPrecautions" to BackendData.spacePrecautions[space.placeUid].orEmpty(), "displayCancelFees" to BackendData.spaceCancelFees,
                "detailInformation" to BackendData.spaceIntroductions[space.placeUid],
                "saleableDate" to saleableDates(),
                "reviewCount" to written.size,
                "reviewGrade" to if (written.isEmpty()) space.reviewGrade else written.map { it.rating }.average(),
                "bookmarked" to (space.placeUid in spaceBookmarks), "bookmarkCount" to (if (space.placeUid in spaceBookmarks) 1 else 0),
                "host" to BackendData.spaceHosts[space.placeUid]?.let { host -> mapOf(
                    "name" to host.name, "ceoName" to host.ceoName, "businessName" to host.businessName, "businessLicenseNumber" to host.businessLicenseNumber,
                    "email" to host.email, "phoneNumber" to host.phoneNumber, "totalAddress" to space.address,
                ) },
            ),
        )
    }

    /** The space's rooms priced by the hour; with a checkoutDate, each opening hour of that day (past hours blocked). */
    private fun spaceCells(call: Call): Any {
        val space = space(call.vars[0])
        val day = date(call.params["checkoutDate"])
        return mapOf("cells" to BackendData.spaceCells.filter { it.placeUid == space.placeUid }.map { cell ->
            mapOf(
                "cellUid" to cell.cellUid, "name" to cell.name, "minPeople" to cell.minPeople, "maxPeople" to cell.maxPeople,
                "floor" to cell.floor, "squareMeter" to cell.squareMeter, "detailInformation" to cell.detailInformation,
                // no extra-person pricing (NOT_APPLICABLE): the whole party up to the room's maximum is its standard
                "standardPeople" to cell.maxPeople,
                "partTimePlan" to partTimePlanJson(cell, day),
                "pricePlans" to listOf(mapOf("pricePlanUid" to cell.cellUid * 10, "packaged" to false, "pkg" to mapOf("displayPrice" to "%,d원".format(cell.pricePerHour.toLong())))) +
                    BackendData.spacePackages.filter { it.cellUid == cell.cellUid }.map { pkg ->
                        mapOf("pricePlanUid" to pkg.pricePlanUid, "packaged" to true, "pkg" to mapOf(
                            "packageName" to pkg.name, "price" to pkg.price, "displayPrice" to "%,d원".format(pkg.price.toLong()),
                            "bookedup" to (day != null && packageBookedUp(pkg, day)),
                        ))
                    },
            )
        })
    }

    // ---- the overseas hotels of a city (ForeignApi.getForeignProductListQuery and its count) ----

    /**
     * The hotels of "detailFilter.cityId" free on every night from checkin to checkout for "adults", with the nights; with
     * [detail], only those of the picked grades, types, night's price range ("price", min-max) and free cancellation.
     */
    private fun foreignHotels(p: Map<String, String>, detail: Boolean = true): Pair<List<ForeignHotel>, Int> {
        val cityId = p["detailFilter.cityId"]?.toLongOrNull()
        val checkIn = date(p["checkin"])
        val checkOut = date(p["checkout"]) ?: checkIn?.plusDays(1)
        val nights = if (checkIn != null && checkOut != null) generateSequence(checkIn) { it.plusDays(1) }
            .takeWhile { it < checkOut }.map { it.toString() }.toList() else emptyList()
        val adults = p["adults"]?.toIntOrNull() ?: 2
        val grades = p["detailFilter.propertyGrades"]?.split(',')?.mapNotNull { it.trim().toIntOrNull() }?.takeIf { it.isNotEmpty() && detail }
        val types = p["detailFilter.propertyTypes"]?.split(',')?.takeIf { detail }
        val price = p["price"]?.split('-')?.takeIf { detail }
        val cancelFree = p["freeCancel"] != null && detail
        val hotels = BackendData.foreignHotels.filter { hotel ->
            (cityId == null || hotel.cityId == cityId) && hotel.maxAdults >= adults &&
                (grades == null || hotel.star in grades) && hotel.fullDates.none { it in nights } &&
                (types == null || "HOTEL" in types) && (!cancelFree || freeCancel(hotel, adults)) &&
                (price == null || hotel.price >= (price[0].toLongOrNull() ?: 0) && hotel.price < (price.getOrNull(1)?.toLongOrNull() ?: Long.MAX_VALUE))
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
            "filterInfo" to foreignFilterInfo(foreignHotels(call.params, detail = false).first, call.params["adults"]?.toIntOrNull() ?: 2),
            "items" to items.map { hotel ->
                val city = BackendData.foreignCities.first { it.id == hotel.cityId }
                mapOf(
                    "propertyId" to hotel.id,
                    "meta" to mapOf("propertyType" to "HOTEL", "propertyTypeName" to "호텔", "name" to hotel.name, "nameKr" to hotel.nameKr, "starRating" to hotel.star.toString()),
                    "coordinate" to mapOf("latitude" to hotel.latitude, "longitude" to hotel.longitude),
                    "area" to mapOf("name" to hotel.area, "nameKr" to hotel.area),
                    // its outside photo (a link the stand-in does not serve), which the card's pager pages through
                    "propertyPhotoList" to listOf(mapOf("nameKr" to "외관", "path" to "http://$host/images/hotel-${hotel.id}-0.jpg")),
                    "city" to mapOf("name" to city.name, "nameKr" to city.nameKr),
                    "country" to mapOf("name" to city.country, "nameKr" to city.countryKr),
                    "review" to mapOf("rating" to hotel.rating, "reviewCount" to hotel.reviewCount, "serviceReviewCount" to hotel.reviewCount),
                    "couponBadge" to if (hotel.price < hotel.strikePrice) mapOf(
                        "placeCouponText" to "쿠폰 할인", "roomCouponText" to "%,d원 할인".format(hotel.strikePrice - hotel.price),
                        "priceOnText" to "쿠폰 적용가", "priceOffText" to "쿠폰 적용 시 %,d원".format(hotel.price * nights),
                    ) else null,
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

    /** Whether a room of [hotel] for [adults] can be cancelled free. */
    private fun freeCancel(hotel: ForeignHotel, adults: Int) =
        BackendData.foreignRooms.any { it.hotelId == hotel.id && it.freeCancellation && it.maxPersonnel >= adults }

    /**
     * The list's filters (ForeignSellerCardsResponse.FilterInfo) over a city's [hotels] free for the stay: each code counts
     * its hotels; sort, price and type are chips (quickFilterOrder), all but sort sections of the detail filter.
     */
    private fun foreignFilterInfo(hotels: List<ForeignHotel>, adults: Int): Map<String, Any?> {
        fun code(code: String, name: String, count: Int? = null) = mapOf("code" to code, "name" to name, "count" to count)
        val ranges = listOf(0L to 100000L, 100000L to 200000L, 200000L to 300000L, 300000L to null)
        return mapOf(
            "freeCancel" to mapOf("title" to "무료 취소", "detailFilterOrder" to 1,
                "codes" to listOf(code("Y", "무료 취소 가능", hotels.count { freeCancel(it, adults) }))),
            "prices" to mapOf("title" to "가격", "quickFilterOrder" to 2, "detailFilterOrder" to 2,
                "codes" to ranges.map { (min, max) ->
                    code("$min-${max ?: ""}", if (max == null) "${min / 10000}만원 이상" else "${min / 10000}~${max / 10000}만원",
                        hotels.count { it.price >= min && (max == null || it.price < max) })
                }),
            "propertyGrade" to mapOf("title" to "성급", "detailFilterOrder" to 3,
                "codes" to hotels.map { it.star }.distinct().sortedDescending().map { star -> code("$star", "${star}성급", hotels.count { it.star == star }) }),
            "propertyType" to mapOf("title" to "숙소 유형", "quickFilterOrder" to 3, "detailFilterOrder" to 4,
                "codes" to listOf(code("HOTEL", "호텔", hotels.size))),
            "sortType" to mapOf("title" to "정렬", "quickFilterOrder" to 1, "codes" to listOf(
                code("RECOMMEND", "추천순"), code("LOW_PRICE", "낮은 가격순"), code("HIGH_PRICE", "높은 가격순"),
                code("REVIEW", "리뷰 많은순"), code("GRADE", "성급 높은순"),
            )),
            // the data set knows no attraction near an overseas hotel
            "nearAttraction" to mapOf("title" to "주변 명소", "quickFilterOrder" to 4, "detailFilterOrder" to 5, "codes" to emptyList<Any>()),
        )
    }

    // ---- the member's ticket history and payment detail (TicketApi.Payment.getReservationList, getReservationDetail) ----

    /** The tab "statusCode": UNUSE (not yet used), USED (used or cancelled) or GIFT (sent as a gift); newest first, pageNo from 1. */
    private fun ticketHistory(call: Call): Any {
        val orders = historyOrders(call.params["statusCode"]?.uppercase())
        return mapOf("payments" to ticketPage(orders, call.params) { ticketOrderJson(it) })
    }

    /** The orders under a tab of the history (see ticketHistory), newest first; their counts are the payment status (getPaymentsStatus). */
    private fun historyOrders(tab: String?) = BackendData.ticketOrders.filter { it.paymentUid !in deletedPayments }.filter {
        val unused = ticketStatus(it) in setOf("NO_USE", "PART_CANCEL")
        when (tab) {
            "GIFT" -> it.gift
            "USED" -> !it.gift && !unused
            "UNUSE" -> !it.gift && unused
            else -> throw Failure("400", "no such status: $tab")
        }
    }.sortedByDescending { it.paymentUid }

    private fun ticketOrderJson(order: TicketOrder): Map<String, Any?> {
        val dday = ChronoUnit.DAYS.between(LocalDate.now(SEOUL), LocalDate.parse(validEnd(order))).toInt()
        return mapOf(
            "paymentUid" to order.paymentUid, "orderNumber" to order.orderNumber, "brandName" to order.brandName,
            "reservationName" to member.name, "reservationPhoneNumber" to member.phone, "shareYn" to if (order.gift) "Y" else "N",
            "dday" to dday, "displayDday" to if (dday >= 0) "D-$dday" else "기간 만료", "nearestValidEndedAt" to validEnd(order),
            "totalQuantity" to order.quantity, "displayOrderAmount" to "%,d원".format(order.orderAmount),
            "displayDiscountAmount" to "%,d원".format(order.discountAmount),
            "displayPaymentAmount" to "%,d원".format(order.orderAmount - order.discountAmount),
            "periodExtensionYn" to if (extendable(order)) "Y" else "N", "validExpireAlertYn" to if (dday in 0..7) "Y" else "N",
            "statusCode" to statusJson(ticketStatus(order)),
            "reviewUid" to ticketReviews.firstOrNull { it.paymentUid == order.paymentUid }?.reviewUid, "reviewStatusCode" to reviewStatus(order),
            "product" to mapOf(
                "productUid" to order.productUid, "name" to order.productName, "optionTypeCode" to "NORMAL", "ticketCode" to "ETICKET",
                "ticketDetailCode" to order.kind,
            ),
        )
    }

    /** One order of the member (TicketApi.Payment.getReservationDetail): its amounts, whether it can be refunded, and one pin per ticket, refunded ones cancelled. */
    private fun ticketDetail(call: Call): Any {
        val order = ticketOrder(call.vars[0])
        val refunded = (1..order.quantity).count { pinUid(order, it) in refundedPins }
        val unitPrice = order.orderAmount / order.quantity.toLong()
        val salePrice = (order.orderAmount - order.discountAmount) / order.quantity.toLong()
        return mapOf(
            "payment" to ticketOrderJson(order) + mapOf(
                "validEndedAt" to validEnd(order), "rentalCarUseInfo" to rentalCarInfos.getOrElse(order.paymentUid) { order.rentalCarUseInfo },
                "cancelStatusCode" to cancelCode(order),
                "orders" to listOf(
                    mapOf(
                        "orderUid" to order.orderNumber, "itemName" to order.productName, "price" to unitPrice, "salePrice" to salePrice,
                        "saleTotalPrice" to salePrice * order.quantity, "orderCount" to order.quantity, "validEndedAt" to validEnd(order),
                        "usedPinCount" to (1..order.quantity).count { pinStatus(order, it) == "USE" },
                        "availableCancelPinCount" to (1..order.quantity).count { pinStatus(order, it) == "NO_USE" },
                        "cancelCount" to if (order.status == "CANCEL") order.quantity else refunded,
                        "pins" to (1..order.quantity).map { n ->
                            mapOf("pinUid" to pinUid(order, n), "pin" to "${order.orderNumber}$n", "displayPin" to "${order.orderNumber}-$n",
                                "validEndedAt" to validEnd(order), "statusCode" to statusJson(pinStatus(order, n)),
                                "passenger" to passenger(order, n)?.let { p ->
                                    mapOf("passengerUid" to pinUid(order, n), "pinUid" to pinUid(order, n), "name" to p.name, "birthDay" to p.birthDay,
                                        "genderType" to mapOf("code" to p.gender, "name" to if (p.gender == "MALE") "남성" else "여성"),
                                        "foreignerYn" to if (p.foreigner) "Y" else "N")
                                })
                        },
                    ),
                ),
            ),
        )
    }

    // ---- a ticket's product detail (TicketApi.Product.getProductDetail) ----

    /**
     * The product with its discount; one that has none left is shown finished and can't be bought. The member's favourite,
     * the page's coupons (issued or not) and the grade of the reviews shown come from what was posted. The data set holds no
     * images and no B2B or elite tickets.
     */
    private fun ticketProduct(call: Call): Any {
        val product = ticketProductOf(call.vars[0])
        val percentage = (product.price - product.discountPrice) * 100 / product.price
        val onSale = product.stock > 0
        val shown = shownTicketReviews(product.productUid)
        val coupons = BackendData.ticketCoupons.filter { it.productUid == product.productUid }
        fun coupon(type: String) = coupons.firstOrNull { it.type == type }
        val vouchers = BackendData.ticketVouchers.filter { it.placeId == product.productUid.toLong() && voucherStock.getValue(it.policyId) > 0 }
        val store = BackendData.ticketStores[product.productUid]
        return mapOf(
            "productDetail" to mapOf(
                "productUid" to product.productUid, "name" to product.name, "brandName" to product.brandName, "brand" to ticketBrandJson(product.brandName),
                "price" to product.price, "discountPrice" to product.discountPrice, "discountPercentage" to percentage,
                "displayPrice" to "%,d원".format(product.price), "displayDiscountPrice" to "%,d원".format(product.discountPrice),
                "displayDiscountPercentage" to "$percentage%", "stockCount" to product.stock,
                "favoriteYn" to if (product.productUid in ticketFavorites) "Y" else "N",
                "averageGrade" to if (shown.isEmpty()) null else shown.map { it.point }.average(), "reviewCount" to shown.size,
                "ticketCode" to "ETICKET", "ticketDetailCode" to product.kind, "thumbnail" to "", "btobYn" to "N", "eliteYn" to "N",
                "display" to mapOf("code" to "ETICKET", "favoriteYn" to "Y", "reviewYn" to "Y", "shareYn" to "Y", "couponYn" to if (coupons.isEmpty() && vouchers.isEmpty()) "N" else "Y"),
                "coupon" to vouchers.maxByOrNull { it.coupon.discount }?.let {
                    mapOf("couponId" to it.policyId.toString(), "name" to it.coupon.name, "couponName" to it.coupon.name, "boldName" to "%,d원".format(it.coupon.discount))
                },
                "offlineCoupon" to coupon("OFFLINE")?.let {
                    mapOf("couponId" to it.couponId, "title" to it.name, "name" to it.name, "issuedYn" to if (couponKey(it) in issuedTicketCoupons) "Y" else "N")
                },
                "voucher" to coupon("VOUCHER")?.let {
                    mapOf("productUid" to it.productUid, "voucherCode" to it.couponId, "name" to it.name, "issuedYn" to if (couponKey(it) in issuedTicketCoupons) "Y" else "N", "outStockYn" to "N")
                },
                "saleStatusCode" to mapOf(
                    "code" to if (onSale) "SALE_GOOD" else "FINISHED_GOOD", "saleYn" to if (onSale) "Y" else "N",
                    "btnText" to if (onSale) "구매하기" else "판매 종료",
                ),
                "usage" to mapOf("displayExpirationDate" to "${product.validEnd}까지"),
                "store" to mapOf(
                    "name" to product.brandName, "address" to product.address, "latitude" to store?.first, "longitude" to store?.second,
                    // a brand with several stores shows its nearby stores (the stores' map), one store its own map
                    "mapYn" to if (stores(product.brandName).size > 1) "N" else if (store != null) "Y" else null,
                ),
                "additional" to mapOf("details" to ticketAdditionalDetails(product)),
            ),
        )
    }

    /** A product's additional details (ProductDetailResponse.Additional): how it is used (until when, at which stores) and its options' prices. */
    private fun ticketAdditionalDetails(product: TicketProduct): List<Map<String, Any>> {
        val stores = stores(product.brandName).map { "${it.name} (${it.address})" }.ifEmpty { listOf("${product.brandName} (${product.address})") }
        val items = BackendData.ticketItems.filter { it.productUid == product.productUid }
            .map { "${it.name}: ${"%,d원".format(it.price)}${if (it.stock > 0) "" else " (품절)"}" }
        return listOf(
            mapOf("subject" to "이용 안내", "content" to listOf("유효기간: ${product.validEnd}까지") + stores.map { "사용처: $it" }),
            mapOf("subject" to "옵션 안내", "content" to items),
        ).filter { (it["content"] as List<*>).isNotEmpty() }
    }

    /** Kept while the server runs: the ticket side's favourites, calls, issued coupons, reviews with their likes, hidden reviews and members, refunds. */
    private val ticketFavorites = linkedSetOf<Int>()
    private val ticketCalls = mutableMapOf<Int, Int>()
    private val issuedTicketCoupons = mutableSetOf<String>()
    private val ticketReviews = BackendData.ticketReviews.toMutableList()
    private val ticketReviewLikes = mutableMapOf<Int, MutableSet<Long>>()
    private val blindReviews = mutableSetOf<Int>()
    private val blindMembers = mutableSetOf<Long>()
    private val refundedPins = mutableSetOf<Int>()
    private val refunds = mutableMapOf<Int, List<Int>>()
    private val deletedPayments = mutableSetOf<Int>()
    private val usedPins = mutableSetOf<Int>()
    private val extendedPayments = mutableMapOf<Int, String>()

    // ---- the ticket page's other calls: options, nearby, favourites, calls, coupons (TicketApi.Product) ----

    private fun ticketProductOf(uid: String) =
        (BackendData.ticketProducts + BackendData.eatDealTickets).firstOrNull { it.productUid == uid.toInt() } ?: throw Failure("404", "no such product")

    /** The days a ticket is sold for: from today until the day it is valid to, at most 30. */
    private fun ticketSaleDays(product: TicketProduct): List<LocalDate> {
        val today = LocalDate.now(SEOUL)
        return generateSequence(today) { it.plusDays(1) }.takeWhile { !it.isAfter(LocalDate.parse(product.validEnd)) }.take(30).toList()
    }

    /** A day as the app's DateTime adapter reads it: epoch seconds of its start in Seoul. */
    private fun epochDay(day: LocalDate) = day.atStartOfDay(SEOUL).toEpochSecond()

    /** The option sheet (getOptionItemLists): one group of the product's options; "reservedAts" must be a sale day. */
    private fun ticketOptions(call: Call): Any {
        val product = ticketProductOf(call.vars[0])
        val days = ticketSaleDays(product)
        val day = call.params["reservedAts"]?.takeIf { it.isNotBlank() }?.let { date(it) }
        if (day != null && day !in days) throw Failure("400", "판매하지 않는 날짜입니다.")
        val items = BackendData.ticketItems.filter { it.productUid == product.productUid }
        return mapOf(
            "product" to mapOf(
                "productUid" to product.productUid, "name" to product.name, "ticketCode" to "ETICKET", "ticketDetailCode" to product.kind,
                "stockCount" to items.sumOf { it.stock }, "minQuantityPerPurchase" to 1, "maxQuantityPerPurchase" to 10, "maxQuantityPerPerson" to 10, "maxQuantityPerDay" to 10,
            ),
            "saleDays" to days.map { epochDay(it) },
            "optionGroups" to listOf(mapOf(
                "optionGroupUid" to product.productUid, "optionGroupName" to "권종", "step" to 1,
                "options" to items.mapIndexed { index, item -> mapOf("optionUid" to item.itemUid, "optionName" to item.name, "optionOrder" to index + 1) },
            )),
            "items" to items.map { item ->
                mapOf(
                    "itemNumber" to item.itemUid, "itemUid" to item.itemUid, "productUid" to product.productUid, "step1" to item.itemUid, "step2" to 0,
                    "name" to item.name, "price" to item.price, "displayPrice" to "%,d원".format(item.price), "stock" to item.stock,
                    "reservedAt" to day?.toString(), "statusCode" to ticketItemStatus(item),
                )
            },
        )
    }

    private fun ticketItemStatus(item: TicketItem) = when {
        item.stock == 0 -> mapOf("code" to "SOLD_OUT", "name" to "품절")
        item.stock < 10 -> mapOf("code" to "LOW_STOCK", "name" to "매진 임박")
        else -> mapOf("code" to "SALE", "name" to null)
    }

    /** The option list of the buy sheet (getSaleItemLists): the options on sale for "reservedAt" (a sale day, or none), with all the sale days for its calendar. */
    private fun ticketSaleItems(call: Call): Any {
        val product = ticketProductOf(call.vars[0])
        val days = ticketSaleDays(product)
        val day = call.params["reservedAt"]?.takeIf { it.isNotBlank() }?.let { date(it) }
        if (day != null && day !in days) throw Failure("400", "판매하지 않는 날짜입니다.")
        val items = BackendData.ticketItems.filter { it.productUid == product.productUid }
        return mapOf(
            "product" to mapOf(
                "productUid" to product.productUid, "name" to product.name, "ticketCode" to "ETICKET", "scheduleYn" to "N",
                "stockCount" to items.sumOf { it.stock }, "minQuantityPerPurchase" to 1, "maxQuantityPerPurchase" to 10, "maxQuantityPerPerson" to 10, "maxQuantityPerDay" to 10,
            ),
            "saleDays" to days.map { epochDay(it) },
            "itemSummary" to mapOf(
                "itemTotalCount" to items.size, "itemCount" to items.count { it.stock > 0 },
                "items" to items.map { item ->
                    mapOf("type" to "PRODUCTITEM", "item" to mapOf(
                        "itemNumber" to item.itemUid, "itemUid" to item.itemUid, "productUid" to product.productUid, "step1" to item.itemUid,
                        "name" to item.name, "price" to item.price, "displayPrice" to "%,d원".format(item.price), "stock" to item.stock,
                        "reservedAt" to day?.toString(), "statusCode" to ticketItemStatus(item),
                    ))
                },
            ),
        )
    }

    /**
     * The ticket checkout page (the payment partner's form that the app posts its order to): the order priced from the
     * product's options for its day, each option checked to be on sale. No payment is taken here: the page says so.
     */
    private fun purchaseForm(call: Call): Raw {
        val order = gson.fromJson(call.body, JsonObject::class.java) ?: throw Failure("400", "no order")
        val product = ticketProductOf(order.get("productUid").asString)
        val days = ticketSaleDays(product)
        val lines = order.getAsJsonArray("subOrders")?.map { it.asJsonObject }.orEmpty().map { sub ->
            val item = BackendData.ticketItems.firstOrNull { it.productUid == product.productUid && it.itemUid == sub.get("itemUid")?.asInt }
                ?: throw Failure("400", "판매하지 않는 옵션입니다.")
            val day = sub.get("reservedAt")?.takeUnless { it.isJsonNull }?.asString?.let { date(it) }
            if (day != null && day !in days) throw Failure("400", "판매하지 않는 날짜입니다.")
            val quantity = sub.get("quantity")?.asInt ?: 0
            if (quantity < 1 || quantity > item.stock) throw Failure("400", "재고가 부족합니다.")
            Triple(item, day, quantity)
        }
        if (lines.isEmpty()) throw Failure("400", "옵션을 선택해 주세요.")
        val total = lines.sumOf { (item, _, quantity) -> item.price * quantity }
        val rows = lines.joinToString("") { (item, day, quantity) -> "<li>${item.name} ${day ?: ""} ${quantity}매 ${"%,d원".format(item.price * quantity)}</li>" }
        val html = "<html><head><meta charset=\"utf-8\"><title>주문/결제</title></head><body><h1>${product.name}</h1><ul>$rows</ul>" +
            "<p>총 결제 금액 ${"%,d원".format(total)}</p><p>결제되지 않았습니다: 이 서버는 결제를 받지 않습니다.</p></body></html>"
        return Raw("text/html; charset=utf-8", html.toByteArray(Charsets.UTF_8))
    }

    /** Kilometres between two points (haversine). */
    private fun km(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
        val dLat = Math.toRadians(b.first - a.first)
        val dLon = Math.toRadians(b.second - a.second)
        val h = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(a.first)) * Math.cos(Math.toRadians(b.first)) * Math.sin(dLon / 2).let { it * it }
        return 6371 * 2 * Math.asin(Math.sqrt(h))
    }

    /** The other tickets used within 20 km of this one's store, nearest first (getProductsNears). */
    private fun ticketNears(call: Call): Any {
        val product = ticketProductOf(call.vars[0])
        val here = BackendData.ticketStores[product.productUid] ?: return mapOf("products" to emptyList<Any>())
        val near = BackendData.ticketProducts.filter { it.productUid != product.productUid }
            .mapNotNull { other -> BackendData.ticketStores[other.productUid]?.let { other to km(here, it) } }
            .filter { it.second <= 20.0 }.sortedBy { it.second }
        return mapOf("products" to near.map { (other, distance) -> ticketListItem(other, distance) })
    }

    /** A ticket as the lists show it (TicketBrandResponse.Product), with its distance when it is near another. */
    private fun ticketListItem(product: TicketProduct, distance: Double? = null): Map<String, Any?> {
        val percentage = (product.price - product.discountPrice) * 100 / product.price
        val shown = shownTicketReviews(product.productUid)
        return mapOf(
            "productUid" to product.productUid, "name" to product.name, "brandName" to product.brandName, "price" to product.price,
            "discountPrice" to product.discountPrice, "discountPercentage" to percentage, "stockCount" to product.stock,
            "displayPrice" to "%,d원".format(product.price), "displayDiscountPrice" to "%,d원".format(product.discountPrice),
            "displayDiscountPercentage" to "$percentage%", "distance" to distance, "displayDistance" to distance?.let { "%.1fkm".format(it) },
            "reviewCount" to shown.size, "averageGrade" to if (shown.isEmpty()) null else shown.map { it.point }.average(),
        )
    }

    /** Kept while the server runs: how often each keyword was searched for tickets. */
    private val ticketKeywords = mutableMapOf<String, Int>()

    /** How many of each ticket the orders hold. */
    private fun ticketSales(uid: Int) = BackendData.ticketOrders.filter { it.productUid == uid }.sumOf { it.quantity }

    /**
     * The ticket search (TicketApi.Product.getSearch): a LOCATION search takes the tickets within 20 km of its point, nearest
     * first; any other (KEYWORD, PRODUCT, ...) those whose name, brand or address holds "keyword". Narrowed by "searchCodes"
     * (SPECIAL_PRICE: discounted only) and the sale price range, sorted by "sortCode", paged by pageNo (from 1) and listSize.
     */
    private fun ticketSearch(call: Call): Any {
        val p = call.params
        val keyword = p["keyword"]?.trim().orEmpty()
        if (keyword.isNotEmpty()) ticketKeywords[keyword] = (ticketKeywords[keyword] ?: 0) + 1
        val point = p["latitude"]?.toDoubleOrNull()?.let { lat -> p["longitude"]?.toDoubleOrNull()?.let { lat to it } }?.takeIf { it != 0.0 to 0.0 }
        val found = if (call.vars[0].equals("LOCATION", ignoreCase = true) && point != null) {
            BackendData.ticketProducts.mapNotNull { t -> BackendData.ticketStores[t.productUid]?.let { t to km(point, it) } }.filter { it.second <= 20.0 }.sortedBy { it.second }
        } else {
            BackendData.ticketProducts.filter { t -> listOf(t.name, t.brandName, t.address).any { it.contains(keyword, ignoreCase = true) } }.map { it to null }
        }
        val codes = p["searchCodes"].orEmpty().split(',').filter { it.isNotBlank() }
        val minPrice = p["minPrice"]?.toIntOrNull()
        val maxPrice = p["maxPrice"]?.toIntOrNull()
        val narrowed = found.filter { (t, _) ->
            ("SPECIAL_PRICE" !in codes || t.discountPrice < t.price) && (minPrice == null || t.discountPrice >= minPrice) && (maxPrice == null || t.discountPrice <= maxPrice)
        }
        val sorted = sortTickets(narrowed, p["sortCode"]) { it.first }
        return mapOf(
            "resultCount" to sorted.size,
            "filter" to mapOf(
                "sortCodes" to TICKET_SORTS, "searchCodes" to listOf(mapOf("code" to "SPECIAL_PRICE", "name" to "특가")),
                "priceRange" to mapOf("minPrice" to found.minOfOrNull { it.first.discountPrice }, "maxPrice" to found.maxOfOrNull { it.first.discountPrice }, "priceUnit" to 1000),
            ),
            "products" to ticketPage(sorted, p) { (t, distance) -> ticketListItem(t, distance) },
        )
    }

    /** Tickets in the order "sortCode" asks: RANK by grade, POPULAR by reviews, SALE_COUNT by sales, LOW_PRICE, ALPHABET. */
    private fun <T> sortTickets(list: List<T>, sort: String?, product: (T) -> TicketProduct): List<T> = when (sort) {
        "LOW_PRICE" -> list.sortedBy { product(it).discountPrice }
        "ALPHABET" -> list.sortedBy { product(it).name }
        "SALE_COUNT" -> list.sortedByDescending { ticketSales(product(it).productUid) }
        "POPULAR" -> list.sortedByDescending { shownTicketReviews(product(it).productUid).size }
        "RANK" -> list.sortedByDescending { t -> shownTicketReviews(product(t).productUid).map { it.point }.average().takeIf { !it.isNaN() } ?: 0.0 }
        else -> list
    }

    /** One page (pageNo from 1, listSize) of a ticket list as the app's Pagination reads it. */
    private fun <T> ticketPage(all: List<T>, p: Map<String, String>, item: (T) -> Any?): Map<String, Any?> {
        val size = p["listSize"]?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val page = p["pageNo"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        return mapOf("pageNo" to page, "listSize" to size, "items" to all.drop((page - 1) * size).take(size).map(item))
    }

    // ---- the ticket home, its bundles, brands and categories (TicketApi.Main, TicketApi.Product) ----

    private fun onSale() = BackendData.ticketProducts.filter { it.stock > 0 }
    private fun brandOf(uid: String) = BackendData.ticketBrands.entries.firstOrNull { it.value == uid.toInt() }?.key ?: throw Failure("404", "no such brand")
    /** Where a brand's tickets are used: its stores when it has several, else its tickets' own stores. */
    private fun stores(brand: String) = BackendData.ticketBrandStores[brand] ?: BackendData.ticketProducts.filter { it.brandName == brand }.mapNotNull { t ->
        BackendData.ticketStores[t.productUid]?.let { (lat, lon) -> BackendData.TicketBrandStore(t.brandName, t.address, lat, lon) }
    }

    private fun ticketBrandJson(brand: String) = mapOf(
        "brandUid" to BackendData.ticketBrands[brand], "name" to brand, "image" to null,
        "description" to "티켓 ${BackendData.ticketProducts.count { it.brandName == brand && it.stock > 0 }}개 판매 중",
        "franchiseYn" to if (stores(brand).size > 1) "Y" else "N",
    )

    private fun ticketCategoryJson(category: BackendData.TicketCategory): Map<String, Any?> = mapOf(
        "categoryUid" to category.categoryUid, "parentCategoryUid" to category.parentUid, "name" to category.name,
        "categories" to BackendData.ticketCategories.filter { it.parentUid == category.categoryUid }.map { ticketCategoryJson(it) },
    )

    private fun ticketBundleJson(bundle: BackendData.TicketBundle) =
        mapOf("bundleUid" to bundle.bundleUid, "bundleCode" to bundle.bundleCode, "name" to bundle.name, "comment" to bundle.comment)

    /** The ticket home (Main.getMain): banners of the discounted tickets (largest first), today's specials, categories, brands on sale, bundles. */
    private fun ticketMain(): Any {
        val discounted = onSale().filter { it.discountPrice < it.price }.sortedByDescending { (it.price - it.discountPrice) * 100 / it.price }
        return mapOf(
            "promotionBanners" to discounted.mapIndexed { index, t ->
                mapOf("bannerUid" to index + 1, "openCode" to "PRODUCT", "productUid" to t.productUid, "title" to "${t.name} ${(t.price - t.discountPrice) * 100 / t.price}% 할인")
            },
            "specialBundle" to mapOf("name" to "오늘의 특가", "products" to discounted.map { ticketListItem(it) }),
            "categories" to BackendData.ticketCategories.filter { it.parentUid == null }.map { ticketCategoryJson(it) },
            "brands" to onSale().map { it.brandName }.distinct().map { ticketBrandJson(it) },
            "bundles" to BackendData.ticketBundles.map { ticketBundleJson(it) },
        )
    }

    /** A bundle's tickets (Main.getBundles by uid, Product.getBundles by code and uid). */
    private fun ticketBundle(code: String?, uid: String): Any {
        val bundle = BackendData.ticketBundles.firstOrNull { it.bundleUid == uid.toInt() && (code == null || it.bundleCode == code) } ?: throw Failure("404", "no such bundle")
        return mapOf("bundle" to ticketBundleJson(bundle), "products" to bundle.productUids.map { ticketListItem(ticketProductOf("$it")) })
    }

    /** The brands (getBrandList) whose name holds "name", by name (ALPHABET) or sales, paged. */
    private fun ticketBrandList(call: Call): Any {
        val name = call.params["name"]?.trim().orEmpty()
        val brands = BackendData.ticketBrands.keys.filter { it.contains(name, ignoreCase = true) }
        val sorted = if (call.params["sortCode"] == "ALPHABET") brands.sorted()
            else brands.sortedByDescending { b -> BackendData.ticketProducts.filter { it.brandName == b }.sumOf { ticketSales(it.productUid) } }
        return mapOf(
            "filter" to mapOf("sortCodes" to TICKET_SORTS.filter { it["code"] in setOf("POPULAR", "ALPHABET") }, "minLength" to 1),
            "brands" to ticketPage(sorted, call.params) { ticketBrandJson(it) },
        )
    }

    /** A brand's page (getBrand: the brand, its best sellers and the first page) or more of its tickets (getBrandProducts). */
    private fun ticketBrandPage(call: Call): Any {
        val brand = brandOf(call.vars[0])
        val products = sortTickets(BackendData.ticketProducts.filter { it.brandName == brand }, call.params["sortCode"]) { it }
        val page = mapOf("products" to ticketPage(products, call.params) { ticketListItem(it) })
        if (call.vars[1].isNotEmpty()) return page
        return page + mapOf(
            "brand" to ticketBrandJson(brand), "filter" to mapOf("sortCodes" to TICKET_SORTS),
            "popularProducts" to products.filter { ticketSales(it.productUid) > 0 }.sortedByDescending { ticketSales(it.productUid) }.take(3).map { ticketListItem(it) },
        )
    }

    /** A brand's stores (getBrandStore): where its tickets are used. */
    private fun ticketBrandStores(call: Call): Any {
        val brand = brandOf(call.vars[0])
        val category = BackendData.ticketProducts.firstOrNull { it.brandName == brand }?.let { BackendData.ticketProductCategory[it.productUid] }
        return mapOf("brand" to ticketBrandJson(brand), "stores" to stores(brand).map { store ->
            mapOf("name" to store.name, "address" to store.address, "latitude" to store.latitude, "longitude" to store.longitude, "brandUid" to BackendData.ticketBrands[brand],
                "categoryUid" to category, "mapYn" to "Y")
        })
    }

    /**
     * A category's page (getCategoryDetail: the category, its brands, sorts and the first page) or more of its tickets
     * (getCategoryProducts): the tickets of the category or its sub-categories, narrowed by "subCategoryUid" and "brandUid".
     * A category with sub-categories, asked for whole, lists no brands: the app shows its sub-categories' tabs then, and a
     * brand row on each tab.
     */
    private fun ticketCategoryPage(call: Call): Any {
        val category = BackendData.ticketCategories.firstOrNull { it.categoryUid == call.vars[0].toInt() } ?: throw Failure("404", "no such category")
        val sub = call.params["subCategoryUid"]?.toIntOrNull()
        val brandUid = call.params["brandUid"]?.toIntOrNull()
        val inCategory = BackendData.ticketProducts.filter { t ->
            val c = BackendData.ticketProductCategory[t.productUid]
            (c == category.categoryUid || BackendData.ticketCategories.any { it.categoryUid == c && it.parentUid == category.categoryUid }) && (sub == null || c == sub)
        }
        val products = sortTickets(inCategory.filter { brandUid == null || BackendData.ticketBrands[it.brandName] == brandUid }, call.params["sortCode"]) { it }
        val page = mapOf("products" to ticketPage(products, call.params) { ticketListItem(it) })
        if (call.vars[1].isNotEmpty()) return page
        val parent = sub == null && BackendData.ticketCategories.any { it.parentUid == category.categoryUid }
        return page + mapOf(
            "category" to ticketCategoryJson(category), "filter" to mapOf("sortCodes" to TICKET_SORTS),
            "brands" to if (parent) emptyList() else inCategory.map { it.brandName }.distinct().map { ticketBrandJson(it) },
        )
    }

    /**
     * The search home's ticket suggestions (getRecommendSearches): the keywords searched most, then the names of the best
     * selling tickets, six in all; and the brands of the tickets on sale, best selling first.
     */
    private fun ticketRecommendSearches(): Any {
        val bySales = BackendData.ticketProducts.sortedByDescending { ticketSales(it.productUid) }
        val keywords = (ticketKeywords.entries.sortedByDescending { it.value }.map { it.key } + bySales.map { it.name }).distinct().take(6)
        val brands = bySales.filter { it.stock > 0 }.map { it.brandName }.distinct()
        return mapOf("keywords" to keywords, "brands" to brands.map { mapOf("brandUid" to BackendData.ticketBrands[it], "name" to it, "image" to null) })
    }

    /** The member's favourite tickets, last added first, paged by pageNo (from 1) and listSize (getFavorites). */
    private fun favoriteTickets(call: Call): Any {
        val favorites = ticketFavorites.reversed().map { ticketProductOf("$it") }
        return mapOf("products" to ticketPage(favorites, call.params) { ticketListItem(it) })
    }

    /** Turns the member's favourite on or off (postProductFavorite): the answer's status is the new state. */
    private fun ticketFavorite(call: Call): Any {
        val uid = ticketProductOf(call.vars[0]).productUid
        val on = uid !in ticketFavorites
        if (on) ticketFavorites += uid else ticketFavorites -= uid
        return mapOf("status" to if (on) "ON" else "OFF")
    }

    /** The product's policy page (getPolicy): where and until when it is used, and the refund rule the refunds here follow. */
    private fun ticketPolicy(call: Call): Any {
        val product = ticketProductOf(call.vars[0])
        return mapOf(
            "noticeInformation" to "${product.brandName} · ${product.address}",
            "transactionCondition" to "유효기간: ${product.validEnd}까지",
            "refundPolicy" to "사용하지 않은 티켓은 유효기간 안에 수수료 없이 전액 환불됩니다. 사용한 티켓과 유효기간이 지난 티켓은 환불되지 않습니다.",
        )
    }

    /** Counts a call to the product's store (postCallCount). */
    private fun ticketCall(call: Call): Any {
        val uid = ticketProductOf(call.vars[0]).productUid
        ticketCalls[uid] = (ticketCalls[uid] ?: 0) + 1
        return mapOf("productUid" to uid, "callCount" to ticketCalls[uid])
    }

    private fun couponKey(coupon: TicketCoupon) = "${coupon.type}:${coupon.couponId}"

    /** Issues the page's OFFLINE or VOUCHER coupon once (postDownloadCoupon); one the product has not is COUPON400. */
    private fun ticketCoupon(call: Call): Any {
        val (uid, type, id) = call.vars
        val coupon = BackendData.ticketCoupons.firstOrNull { it.productUid == uid.toInt() && it.type == type && it.couponId == id.toInt() }
            ?: throw Failure("COUPON400", "등록된 쿠폰이 없습니다.")
        if (!issuedTicketCoupons.add(couponKey(coupon))) throw Failure("409", "이미 발급받은 쿠폰입니다.")
        return mapOf("couponId" to coupon.couponId, "name" to coupon.name)
    }

    // ---- a ticket's reviews (TicketApi.Review): listed, written with images, edited, liked, hidden ----

    /** The product's reviews as the member sees them: none of the ones or members they hid. */
    private fun shownTicketReviews(productUid: Int) =
        ticketReviews.filter { it.productUid == productUid && it.reviewUid !in blindReviews && it.memberUid !in blindMembers }

    private fun ticketReview(uid: String) = ticketReviews.firstOrNull { it.reviewUid == uid.toInt() } ?: throw Failure("404", "no such review")

    /** The member's used tickets of the product that have no review yet. */
    private fun reviewablePayments(productUid: Int) = BackendData.ticketOrders.filter { order ->
        order.productUid == productUid && ticketStatus(order) == "USE" && !order.gift && ticketReviews.none { it.paymentUid == order.paymentUid }
    }

    /** One page (pageNo from 1) of the product's reviews, newest first, with their grade and whether the member may write one. */
    private fun ticketReviewList(call: Call): Any {
        val product = ticketProductOf(call.vars[0])
        val shown = shownTicketReviews(product.productUid).sortedByDescending { it.createdAt }
        return mapOf("reviewSummary" to mapOf(
            "reviewCount" to shown.size, "commentCount" to 0,
            "averageGrade" to if (shown.isEmpty()) 0.0 else shown.map { it.point }.average(),
            "writableYn" to if (reviewablePayments(product.productUid).isEmpty()) "N" else "Y",
            "reviews" to ticketPage(shown, call.params) { review ->
                val likes = ticketReviewLikes[review.reviewUid].orEmpty()
                mapOf(
                    "reviewUid" to review.reviewUid, "productUid" to review.productUid, "productName" to product.name,
                    "memberUid" to review.memberUid, "memberName" to review.memberName, "recommendPoint" to review.point,
                    "averageGrade" to review.point, "content" to review.content, "createdAt" to review.createdAt.take(10).replace('-', '.'),
                    "likeYn" to if (member.uno in likes) "Y" else "N", "likeCount" to likes.size,
                    "editYn" to if (review.memberUid == member.uno) "Y" else "N", "statusCode" to "OPEN",
                    "medias" to review.images.map { mapOf("filePath" to "http://$host/images/$it", "mediaCode" to "IMAGE", "mediaUid" to mediaUid(it)) },
                    "comments" to emptyList<Any>(),
                )
            },
        ))
    }

    private fun mediaUid(image: String) = image.hashCode() and Int.MAX_VALUE

    private fun ticketReviewable(call: Call): Any = mapOf("payments" to reviewablePayments(ticketProductOf(call.vars[0]).productUid).map {
        mapOf("paymentUid" to it.paymentUid, "productName" to it.productName, "orderNumber" to it.orderNumber)
    })

    /** The text fields of a multipart body and its file parts (file name and bytes). */
    private fun multipart(call: Call): Pair<Map<String, String>, List<Pair<String, ByteArray>>> {
        val type = call.headers.entries.firstOrNull { it.key.equals("Content-Type", ignoreCase = true) }?.value.orEmpty()
        val boundary = type.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: throw Failure("400", "not a multipart body")
        val fields = mutableMapOf<String, String>()
        val files = mutableListOf<Pair<String, ByteArray>>()
        // Split as ISO-8859-1 (a char a byte) so that a file's bytes stay whole; heads and fields are UTF-8.
        for (part in call.bytes.toString(Charsets.ISO_8859_1).split("--$boundary")) {
            val head = part.substringBefore("\r\n\r\n", "").toByteArray(Charsets.ISO_8859_1).toString(Charsets.UTF_8)
            val name = Regex("; name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            if (file != null) files += file to content else fields[name] = content.toString(Charsets.UTF_8)
        }
        return fields to files
    }

    private fun reviewPoint(fields: Map<String, String>) =
        fields["recommendPoint"]?.toFloatOrNull()?.takeIf { it in 1f..10f } ?: throw Failure("400", "평점을 선택해 주세요.")

    /** A review of a used ticket of the member, once per payment, with the images sent as "files". */
    private fun writeTicketReview(call: Call): Any {
        val (fields, files) = multipart(call)
        val paymentUid = fields["paymentUid"]?.toIntOrNull()
        val productUid = fields["productUid"]?.toIntOrNull() ?: throw Failure("400", "productUid is missing")
        if (reviewablePayments(productUid).none { it.paymentUid == paymentUid }) throw Failure("400", "후기를 쓸 수 있는 구매가 아닙니다.")
        val content = fields["content"].orEmpty().trim()
        if (content.isEmpty()) throw Failure("400", "후기를 입력해 주세요.")
        val review = TicketReview(
            (ticketReviews.maxOfOrNull { it.reviewUid } ?: 0) + 1, productUid, member.uno, member.nickName, reviewPoint(fields), content,
            ZonedDateTime.now(SEOUL).withNano(0).toOffsetDateTime().toString(), paymentUid, files.map { keepReviewImage(it) },
        )
        ticketReviews += review
        return mapOf("reviewUid" to review.reviewUid)
    }

    /** Edits the member's review: "statuses" says which images stay (STAY) or go; the files sent are added. */
    private fun editTicketReview(call: Call): Any {
        val review = ticketReview(call.vars[0])
        if (review.memberUid != member.uno) throw Failure("403", "not this member's review")
        val (fields, files) = multipart(call)
        val statuses = gson.fromJson(fields["statuses"] ?: "[]", Array<JsonObject>::class.java)
            .associate { it.get("mediaUid").asInt to it.get("status").asString }
        val kept = review.images.filter { (statuses[mediaUid(it)] ?: "STAY") == "STAY" }
        val content = fields["content"]?.trim()?.takeIf { it.isNotEmpty() } ?: review.content
        ticketReviews[ticketReviews.indexOf(review)] = review.copy(point = reviewPoint(fields), content = content, images = kept + files.map { keepReviewImage(it) })
        return mapOf("reviewUid" to review.reviewUid)
    }

    private fun deleteTicketReview(call: Call): Any? {
        val review = ticketReview(call.vars[0])
        if (review.memberUid != member.uno) throw Failure("403", "not this member's review")
        ticketReviews -= review
        return null
    }

    /** Turns the member's like of a review on or off; the answer's status is the new state. */
    private fun likeTicketReview(call: Call): Any {
        val review = ticketReview(call.vars[0])
        val likes = ticketReviewLikes.getOrPut(review.reviewUid) { mutableSetOf() }
        val on = likes.add(member.uno) || !likes.remove(member.uno)
        return mapOf("status" to if (on) "ON" else "OFF")
    }

    // ---- ticket refunds (TicketApi.Payment: refund-ready, refund-check, refund, its result, deleting the payment) ----

    /** The order's status with its refunded and used pins: CANCEL when all are refunded, PART_CANCEL when some are, USE when all are used. */
    private fun ticketStatus(order: TicketOrder): String {
        val pins = (1..order.quantity).map { pinStatus(order, it) }
        return when {
            pins.all { it == "CANCEL" } -> "CANCEL"
            "CANCEL" in pins -> "PART_CANCEL"
            pins.all { it == "USE" } -> "USE"
            else -> order.status
        }
    }

    /** An order's or pin's status code with the label the history and the pins show. */
    private fun statusJson(code: String) = mapOf("code" to code, "name" to TICKET_STATUS_NAMES[code])

    /** Whether the history row offers a review: written for this payment, open for a used one (reviewablePayments), else not. */
    private fun reviewStatus(order: TicketOrder) = when {
        ticketReviews.any { it.paymentUid == order.paymentUid } -> "ALREADY_WRITE"
        reviewablePayments(order.productUid).any { it.paymentUid == order.paymentUid } -> "ABLE_WRITE"
        else -> "UNABLE_WRITE"
    }

    /** A pin's status: CANCEL once refunded, USE once used (or the order's, when it was bought used). */
    private fun pinStatus(order: TicketOrder, n: Int) = when (pinUid(order, n)) {
        in refundedPins -> "CANCEL"
        in usedPins -> "USE"
        else -> order.status
    }

    /** The order's valid end (yyyy-MM-dd), as extended. */
    private fun validEnd(order: TicketOrder) = extendedPayments[order.paymentUid] ?: order.validEnd

    private fun pinUid(order: TicketOrder, n: Int) = order.orderNumber * 10 + n

    private fun ticketOrder(uid: String) =
        BackendData.ticketOrders.firstOrNull { it.paymentUid == uid.toInt() && it.paymentUid !in deletedPayments } ?: throw Failure("404", "no such payment")

    /** Whether the order can be refunded: unused pins left before it expires. */
    private fun cancelCode(order: TicketOrder): String = when {
        order.status == "CANCEL" || (1..order.quantity).all { pinUid(order, it) in refundedPins } -> "UNABLE_CANCEL_ALREADY"
        (1..order.quantity).none { pinStatus(order, it) == "NO_USE" } || LocalDate.parse(validEnd(order)).isBefore(LocalDate.now(SEOUL)) -> "UNABLE_CANCEL"
        else -> "ABLE_CANCEL"
    }

    /** The payment with its pins, for choosing what to refund. */
    private fun refundReady(call: Call): Any {
        val order = ticketOrder(call.vars[0])
        @Suppress("UNCHECKED_CAST")
        val detail = ticketDetail(call) as Map<String, Map<String, Any?>>
        return mapOf("payment" to detail.getValue("payment") + ("cancelStatusCode" to cancelCode(order)))
    }

    /** The pins of the request that belong to the order and can still be refunded; any other is refused. */
    private fun refundPins(order: TicketOrder, call: Call): List<Int> {
        val request = requestJson(call)
        if (cancelCode(order) != "ABLE_CANCEL") throw Failure("400", "취소할 수 없는 주문입니다.")
        val asked = request.getAsJsonArray("orders")?.flatMap { o ->
            val orderUid = o.asJsonObject.get("orderUid")?.asInt
            if (orderUid != order.orderNumber) throw Failure("400", "no such order: $orderUid")
            o.asJsonObject.getAsJsonArray("pinUids")?.map { it.asInt }.orEmpty()
        }.orEmpty().distinct()
        val open = (1..order.quantity).filter { pinStatus(order, it) == "NO_USE" }.map { pinUid(order, it) }
        if (asked.isEmpty() || asked.any { it !in open }) throw Failure("400", "환불할 수 없는 티켓이 있습니다.")
        return asked
    }

    /** What refunding the chosen pins returns: each pin's sale price, no penalty while unused. */
    private fun refundCheck(call: Call): Any {
        val order = ticketOrder(call.vars[0])
        val pins = refundPins(order, call)
        val salePrice = (order.orderAmount - order.discountAmount) / order.quantity.toLong()
        val amount = salePrice * pins.size
        return mapOf(
            "paymentRefundReq" to mapOf("orders" to listOf(mapOf("orderUid" to order.orderNumber, "pinUids" to pins))),
            "paymentAssumeRefund" to mapOf(
                "productUid" to order.productUid, "orderAmount" to order.orderAmount - order.discountAmount, "usedAmount" to 0,
                "refundCouponAmount" to 0, "refundPointAmount" to 0, "refundPenalty" to 0, "refundAmount" to amount,
                "displayTotalRefundAmount" to "%,d원".format(amount),
                "details" to listOf(mapOf("title" to "결제 금액", "displayAmount" to "%,d원".format(amount)), mapOf("title" to "취소 수수료", "displayAmount" to "0원")),
                "description" to listOf("사용하지 않은 티켓은 수수료 없이 환불됩니다."),
                "orderRefunds" to listOf(mapOf(
                    "orderUid" to order.orderNumber, "itemName" to order.productName, "cancelCount" to pins.size, "totalRefundFeeAmount" to 0,
                    "validEndedAt" to validEnd(order),
                    "pinRefunds" to pins.map { mapOf("pin" to "${it / 10}${it % 10}", "statusCode" to mapOf("code" to "NO_USE"), "refundPenalty" to 0) },
                )),
            ),
        )
    }

    private fun refund(call: Call): Any {
        val order = ticketOrder(call.vars[0])
        val pins = refundPins(order, call)
        refundedPins += pins
        refunds[order.paymentUid] = refunds[order.paymentUid].orEmpty() + pins
        return mapOf("paymentUid" to order.paymentUid, "productUid" to order.productUid)
    }

    /** The payment's refund: the refunded pins and the amount returned. */
    private fun refundResult(call: Call): Any {
        val order = ticketOrder(call.vars[0])
        val pins = refunds[order.paymentUid] ?: throw Failure("404", "no refund of this payment")
        @Suppress("UNCHECKED_CAST")
        val payment = (ticketDetail(call) as Map<String, Map<String, Any?>>).getValue("payment")
        val salePrice = (order.orderAmount - order.discountAmount) / order.quantity.toLong()
        @Suppress("UNCHECKED_CAST")
        val orders = (payment["orders"] as List<Map<String, Any?>>).map { o ->
            o + ("pins" to (o["pins"] as List<Map<String, Any?>>).filter { it["pinUid"] in pins }.map { it + ("refundPenalty" to 0) }) + ("cancelCount" to pins.size)
        }
        return mapOf("paymentRefund" to payment + mapOf("orders" to orders, "refundAmount" to salePrice * pins.size))
    }

    /** An order with unused tickets, not a gift, may have its validity extended once (patchExtension), by 30 days. */
    private fun extendable(order: TicketOrder) =
        !order.gift && order.paymentUid !in extendedPayments && (1..order.quantity).any { pinStatus(order, it) == "NO_USE" }

    private fun extendPayment(call: Call): Any? {
        val order = ticketOrder(call.vars[0])
        if (!extendable(order)) throw Failure("400", "유효기간을 연장할 수 없는 주문입니다.")
        extendedPayments[order.paymentUid] = LocalDate.parse(validEnd(order)).plusDays(EXTENSION_DAYS).toString()
        return null
    }

    /** Marks the order's unused pins in "pinUids" used (patchUsePins) while the order is valid; any other pin is refused. */
    private fun usePins(call: Call): Any? {
        val order = ticketOrder(call.vars[0])
        val asked = gson.fromJson(call.body, JsonObject::class.java)?.getAsJsonArray("pinUids")?.map { it.asInt }.orEmpty()
        val open = (1..order.quantity).filter { pinStatus(order, it) == "NO_USE" }.map { pinUid(order, it) }
        if (LocalDate.parse(validEnd(order)).isBefore(LocalDate.now(SEOUL))) throw Failure("400", "유효기간이 지난 티켓입니다.")
        if (asked.isEmpty() || asked.any { it !in open }) throw Failure("400", "사용할 수 없는 티켓이 있습니다.")
        usedPins += asked
        return null
    }

    /** Takes a cancelled payment off the history. */
    private fun deletePayment(call: Call): Any? {
        val order = ticketOrder(call.vars[0])
        if (ticketStatus(order) != "CANCEL") throw Failure("400", "취소된 주문만 삭제할 수 있습니다.")
        deletedPayments += order.paymentUid
        return null
    }

    // ---- a flight's passengers, a rental car's use info and a ticket's image (TicketApi.Payment) ----

    /** Kept while the server runs: passengers as edited (by pin) and rental cars' use info as edited (by payment). */
    private val passengerEdits = mutableMapOf<Int, Passenger>()
    private val rentalCarInfos = mutableMapOf<Int, String?>()

    private fun passenger(order: TicketOrder, n: Int) = passengerEdits[pinUid(order, n)] ?: order.passengers.getOrNull(n - 1)

    /** A flight's passengers changed (putPassengers), each on an unused ticket of it, with a name, birth date (yyyyMMdd) and gender. */
    private fun putPassengers(call: Call): Any? {
        val order = ticketOrder(call.vars[0])
        if (order.kind != "AIRLINE_TICKET_DEAL") throw Failure("400", "탑승객을 등록하는 상품이 아닙니다.")
        val edits = gson.fromJson(call.body, JsonObject::class.java)?.getAsJsonArray("passengers")?.map { it.asJsonObject }.orEmpty().associate { p ->
            fun field(name: String) = p.get(name)?.takeUnless { it.isJsonNull }?.asString?.trim().orEmpty()
            val n = (1..order.quantity).firstOrNull { pinUid(order, it).toString() == field("pinUid") } ?: throw Failure("400", "no such ticket: ${field("pinUid")}")
            if (pinStatus(order, n) != "NO_USE") throw Failure("400", "사용했거나 취소한 티켓의 탑승객은 바꿀 수 없습니다.")
            if (field("name").length < 2 || !field("birthDay").matches(Regex("\\d{8}")) || field("genderType") !in setOf("MALE", "FEMALE")) {
                throw Failure("400", "탑승객 정보를 확인해 주세요.")
            }
            pinUid(order, n) to Passenger(field("name"), field("birthDay"), field("genderType"), field("foreignerYn") == "Y")
        }
        if (edits.isEmpty()) throw Failure("400", "no passengers")
        passengerEdits += edits
        return null
    }

    /** A rental car's use info changed (patchRentalCarUseInfo) while it is not used. */
    private fun patchRentalCarUseInfo(call: Call): Any? {
        val order = ticketOrder(call.vars[0])
        if (order.kind != "RENTAL_CAR_DEAL" || ticketStatus(order) != "NO_USE") throw Failure("400", "이용 정보를 바꿀 수 없는 주문입니다.")
        rentalCarInfos[order.paymentUid] = gson.fromJson(call.body, JsonObject::class.java)?.get("rentalCarUseInfo")?.takeUnless { it.isJsonNull }?.asString?.trim()
        return null
    }

    /** An unused ticket's image (getTicketImage, "pins/{pinUid}/ticket/download"): its code drawn as bars (a guard bar and the digit's bits), a PNG. */
    private fun ticketImage(pinUid: Int): Raw {
        val (order, n) = BackendData.ticketOrders.filter { it.paymentUid !in deletedPayments }.flatMap { o -> (1..o.quantity).map { o to it } }
            .firstOrNull { (o, n) -> pinUid(o, n) == pinUid } ?: throw Failure("404", "no such ticket", 404)
        if (pinStatus(order, n) != "NO_USE") throw Failure("409", "사용할 수 없는 티켓입니다.", 409)
        val code = "${order.orderNumber}$n"
        val image = BufferedImage(code.length * 40 + 40, 120, BufferedImage.TYPE_INT_RGB)
        with(image.createGraphics()) {
            color = Color.WHITE
            fillRect(0, 0, image.width, image.height)
            color = Color.BLACK
            code.forEachIndexed { i, digit ->
                fillRect(20 + i * 40, 10, 2, 100)
                (0 until 4).filter { (digit - '0') shr it and 1 == 1 }.forEach { bit -> fillRect(26 + i * 40 + bit * 8, 10, 5, 100) }
            }
            dispose()
        }
        return Raw("image/png", ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
    }

    // ---- an overseas hotel's detail with its rooms (ForeignApi v3 rooms) and the member's overseas wishes ----

    /** Kept while the server runs: the member's overseas wishes, each with when it was made (epoch seconds). */
    private val foreignWishes = linkedMapOf<Long, Long>()

    private fun foreignHotel(id: String) = BackendData.foreignHotels.firstOrNull { it.id == id.toLong() } ?: throw Failure("404", "no such property")

    /**
     * The hotel's rooms that hold the party (adults and children shared over "rooms") on every night from checkin to checkout,
     * as one card each, narrowed by the quick filters (FREE_BREAKFAST, FREE_CANCELLATION) and sorted by "sortingFilter"
     * (LOWEST_PRICE, or the hotel's own order); with isOnlyRooms=false the hotel's detail comes along.
     */
    private fun foreignRooms(call: Call): Any {
        val hotel = foreignHotel(call.vars[0])
        val p = call.params
        val nights = stayNights(p["checkin"], p["checkout"])
        val rooms = p["rooms"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val people = (p["adults"]?.toIntOrNull() ?: 2) + p["children"].orEmpty().split(',').count { it.isNotBlank() }
        val quick = p["quickFilters"].orEmpty().split(',').filter { it.isNotBlank() }
        val full = hotel.fullDates.any { it in nights }
        val found = BackendData.foreignRooms.filter { room ->
            room.hotelId == hotel.id && !full && room.maxPersonnel * rooms >= people &&
                ("FREE_BREAKFAST" !in quick || room.breakfast) && ("FREE_CANCELLATION" !in quick || room.freeCancellation)
        }.let { if (p["sortingFilter"] == "LOWEST_PRICE") it.sortedBy { room -> room.price } else it }
        val count = nights.size * rooms
        fun prices(strike: Int, price: Int, roomId: Long) = mapOf(
            "coupon" to mapOf(
                "dailyPrice" to strike, "discountDailyPrice" to price, "totalPrice" to price * count, "couponDiscount" to (strike - price) * count,
                "discountRate" to (strike - price) * 100 / strike, "display" to (price < strike),
                // the tag over the price, as the list's couponBadge words it: the coupon's price while it is off
                "priceOnText" to "쿠폰 적용가".takeIf { price < strike }, "priceOffText" to "쿠폰 적용 시 %,d원".format(price * count).takeIf { price < strike },
            ),
            // the price's token, which the room's 예약 hands to the checkout (supplierToken): the room it prices
            "nonCoupon" to mapOf("dailyPrice" to strike, "roomPrice" to strike * count, "totalPrice" to strike * count, "taxAndFees" to 0, "token" to roomId.toString()),
        )
        val cheapest = found.minByOrNull { it.price }
        val roomData = mapOf(
            "hasCoupon" to found.any { it.price < it.strikePrice },
            "main" to cheapest?.let { prices(it.strikePrice, it.price, it.roomId) },
            "empty" to if (found.isEmpty()) mapOf("title" to "예약 가능한 객실이 없습니다", "content" to "날짜나 인원을 바꿔 보세요.") else null,
            "others" to found.map { room ->
                mapOf(
                    "gcRoomCd" to room.roomId.toString(), "cardType" to "SINGLE",
                    "meta" to mapOf("name" to room.name, "nameKr" to room.nameKr, "maxPersonnel" to "최대 ${room.maxPersonnel}인", "standardPersonnel" to 2),
                    "items" to listOf(mapOf(
                        "roomId" to room.roomId, "meta" to mapOf("name" to room.name, "nameKr" to room.nameKr),
                        "itemTagType" to if (room == cheapest) "TOP_CHEAPEST" else null, "itemTagName" to if (room == cheapest) "최저가" else null,
                        "isNonRefundable" to !room.freeCancellation,
                        "cancellation" to mapOf("isFreeCancellation" to room.freeCancellation, "content" to if (room.freeCancellation) "무료 취소" else "환불 불가"),
                        "freeBreakfast" to mapOf("isFreeBreakfast" to room.breakfast, "content" to if (room.breakfast) "조식 포함" else "조식 불포함"),
                        "prices" to prices(room.strikePrice, room.price, room.roomId), "detail" to mapOf("facilities" to emptyList<Any>()),
                    )),
                )
            },
        )
        val answer = mapOf(
            "propertyId" to hotel.id, "rooms" to roomData,
            "sortingFilters" to listOf(mapOf("type" to "RECOMMEND", "typeName" to "추천순"), mapOf("type" to "LOWEST_PRICE", "typeName" to "낮은 가격순")),
            "quickFilters" to listOf(mapOf("type" to "FREE_BREAKFAST", "typeName" to "조식 포함"), mapOf("type" to "FREE_CANCELLATION", "typeName" to "무료 취소")),
        )
        if (p["isOnlyRooms"] != "false") return answer
        val city = BackendData.foreignCities.first { it.id == hotel.cityId }
        return answer + mapOf(
            "meta" to mapOf("propertyType" to "HOTEL", "propertyTypeName" to "호텔", "name" to hotel.name, "nameKr" to hotel.nameKr, "starRating" to hotel.star.toString()),
            "coordinate" to mapOf("latitude" to hotel.latitude, "longitude" to hotel.longitude),
            "review" to mapOf("rating" to hotel.rating, "reviewCount" to hotel.reviewCount, "serviceReviewCount" to hotel.reviewCount),
            "city" to mapOf("name" to city.name, "nameKr" to city.nameKr), "country" to mapOf("name" to city.country, "nameKr" to city.countryKr),
            "locations" to listOf(mapOf("type" to "ADDRESS", "value" to "${city.nameKr} ${hotel.area}")),
            "propertyPolicy" to mapOf("checkInTime" to hotel.checkIn, "checkOutToTime" to hotel.checkOut),
            "propertyAttributes" to listOf(mapOf("attributeType" to "ROOM_CNT", "attributeTypeName" to "객실 수", "attributeValue" to BackendData.foreignRooms.count { it.hotelId == hotel.id }.toString())),
            "propertyArounds" to foreignArounds(hotel),
            "propertyFacilities" to BackendData.foreignRooms.filter { it.hotelId == hotel.id && it.breakfast }.take(1).map {
                mapOf("categoryType" to "FOOD_AND_DRINK", "categoryTypeName" to "식음료", "contents" to listOf(mapOf("facilityType" to "BREAKFAST", "facilityTypeName" to "조식")))
            },
        )
    }

    /** What lies around a hotel (its detail's propertyArounds), nearest first: its city's sights within 3 km, and the city's best known ones however far. */
    private fun foreignArounds(hotel: ForeignHotel) = BackendData.foreignAttractions.filter { it.cityId == hotel.cityId }
        .map { it to km(hotel.latitude to hotel.longitude, it.latitude to it.longitude) }.sortedBy { it.second }
        .flatMap { (sight, km) -> listOfNotNull("NEARBY_PLACE".takeIf { km <= 3.0 }, "TOP_PLACE".takeIf { sight.top }).map { type ->
            mapOf("propertyAroundId" to BackendData.foreignAttractions.indexOf(sight) + 1, "aroundType" to type, "aroundTypeName" to if (type == "TOP_PLACE") "인기 명소" else "주변 명소",
                "name" to sight.name, "distance" to "%.1f".format(java.util.Locale.ROOT, km), "distanceUnit" to "km", "placeType" to "ATTRACTION", "placeTypeName" to "관광지")
        } }

    /** The member's overseas stays not yet over, the earliest first. */
    private fun comingStays() = BackendData.foreignBookings.filter { !LocalDate.parse(it.checkOut).isBefore(today()) }.sortedBy { it.checkIn }

    /** The overseas nearby map's bookings (getForeignAroundBooking): the member's coming stays, for a request signed in with a token this server gave; none for a guest. */
    private fun foreignBookings(call: Call): Any {
        val stays = if (call.headers["Authorization"] in tokens) comingStays() else emptyList()
        return mapOf("page" to 1, "size" to stays.size, "totalCount" to stays.size, "hasNext" to false, "items" to stays.map { stay ->
            val hotel = BackendData.foreignHotels.first { it.id == stay.hotelId }
            val city = BackendData.foreignCities.first { it.id == hotel.cityId }
            mapOf(
                "id" to hotel.id, "name" to hotel.nameKr, "address" to "${city.countryKr} ${city.nameKr} ${hotel.area}",
                "latitude" to hotel.latitude.toString(), "longitude" to hotel.longitude.toString(),
                "checkInDateTime" to LocalDate.parse(stay.checkIn).let { "${it.monthValue}월 ${it.dayOfMonth}일" },
            )
        })
    }

    private fun foreignWish(call: Call, add: Boolean): Any {
        val hotel = foreignHotel(call.vars[0])
        if (add) foreignWishes[hotel.id] = Instant.now().epochSecond else foreignWishes -= hotel.id
        return mapOf("message" to if (add) "찜 목록에 추가했습니다." else "찜 목록에서 삭제했습니다.")
    }

    /** The member's overseas wishes, newest first, paged by "page" (from 1) and "size". */
    private fun foreignWishList(call: Call): Any {
        val wished = foreignWishes.entries.reversed().map { (id, at) -> BackendData.foreignHotels.first { it.id == id } to at }
        val (items, pages) = page(wished, call.params)
        return mapOf(
            "paging" to mapOf("totalPage" to pages, "count" to wished.size),
            "wishList" to items.map { (hotel, at) ->
                val city = BackendData.foreignCities.first { it.id == hotel.cityId }
                mapOf(
                    "propertyId" to hotel.id, "name" to hotel.name, "nameKr" to hotel.nameKr, "starRating" to hotel.star.toString(),
                    "propertyTypeName" to "호텔", "latitude" to hotel.latitude.toString(), "longitude" to hotel.longitude.toString(),
                    "review" to mapOf("rating" to hotel.rating, "reviewCount" to hotel.reviewCount),
                    "area" to mapOf("name" to hotel.area, "nameKr" to hotel.area), "city" to mapOf("name" to city.name, "nameKr" to city.nameKr),
                    "country" to mapOf("name" to city.country, "nameKr" to city.countryKr), "createdAt" to at,
                )
            },
        )
    }

    // ---- a space's room plans and extras (SpaceApi: partTimePlan, packagePlans, additionalOptions) ----

    /** The room's hourly plan; with a day, each opening hour of it (past hours blocked). */
    private fun partTimePlanJson(cell: SpaceCell, day: LocalDate?): Map<String, Any?> {
        val now = ZonedDateTime.now(SEOUL)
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
        return mapOf(
            "pricePlanUid" to cell.cellUid * 10, "price" to cell.pricePerHour, "timeUnit" to 1, "minQuantityPerPurchase" to 1,
            "additionalPeoplePriceType" to "NOT_APPLICABLE", "saleableDate" to saleableDates(), "timeLines" to timeLines,
        )
    }

    /** A package can't be had on a day once its start hour has passed. */
    private fun packageBookedUp(pkg: SpacePackage, day: LocalDate) = day.atTime(pkg.startHour, 0).atZone(SEOUL).isBefore(ZonedDateTime.now(SEOUL))

    private fun spaceCell(call: Call): SpaceCell {
        val space = space(call.vars[0])
        return BackendData.spaceCells.firstOrNull { it.placeUid == space.placeUid && it.cellUid == call.vars[1].toLong() } ?: throw Failure("404", "no such room")
    }

    private fun checkoutDay(call: Call) = date(call.params["checkoutDate"]) ?: throw Failure("400", "checkoutDate is missing")

    private fun spacePartTimePlan(call: Call): Any = mapOf("partTimePlan" to partTimePlanJson(spaceCell(call), checkoutDay(call)))

    /** One package of the room on "checkoutDate": booked up once its start hour has passed. */
    private fun spacePackagePlan(call: Call): Any {
        val cell = spaceCell(call)
        val day = checkoutDay(call)
        val pkg = BackendData.spacePackages.firstOrNull { it.cellUid == cell.cellUid && it.pricePlanUid == call.vars[2].toLong() } ?: throw Failure("404", "no such package")
        val bookedUp = packageBookedUp(pkg, day)
        return mapOf("packagePlan" to mapOf(
            "pricePlanUid" to pkg.pricePlanUid, "packageUid" to pkg.pricePlanUid, "name" to pkg.name, "price" to pkg.price,
            "beautifyPrice" to "%,d원".format(pkg.price.toLong()), "useHour" to pkg.useHour, "bookedUp" to bookedUp,
            "status" to if (bookedUp) mapOf("code" to "BOOKED_UP", "label" to "예약 마감") else mapOf("code" to "SALE", "label" to "예약 가능"),
            "additionalPeoplePriceType" to "NOT_APPLICABLE", "saleableDate" to saleableDates().filter { !packageBookedUp(pkg, LocalDate.parse(it)) },
        ))
    }

    private fun spaceAdditionalOptions(call: Call): Any {
        val cell = spaceCell(call)
        return mapOf("additionalOptions" to BackendData.spaceOptions.filter { it.cellUid == cell.cellUid }.mapIndexed { index, option ->
            mapOf(
                "additionalOptionUid" to option.uid, "name" to option.name, "priceType" to option.priceType, "price" to option.price,
                "maximumPurchaseQuantity" to option.maxQuantity, "order" to index + 1,
                "description" to if (option.priceType == "PER_HOUR") "시간당 %,d원".format(option.price.toLong()) else "1회 %,d원".format(option.price.toLong()),
            )
        })
    }

    // ---- the restaurant guide (MangoApi: main, restaurants, eat deals, magazines, areas, the member's stays) ----

    /** The sub-areas that "areaUid" stands for (a city: all of its own), or null when the request gives a point instead. */
    private fun mangoSubAreas(p: Map<String, String>): Set<Int>? {
        val uid = p["areaUid"]?.toIntOrNull() ?: return null
        val area = BackendData.mangoAreas.firstOrNull { it.areaUid == uid } ?: throw Failure("404", "no such area")
        return if (area.parentUid == null) BackendData.mangoAreas.filter { it.parentUid == uid }.map { it.areaUid }.toSet() else setOf(uid)
    }

    /** What lies in the request's area, or within 3 km of its point (latitude, longitude) with its distance, nearest first. */
    private fun <T> mangoNear(p: Map<String, String>, all: List<T>, area: (T) -> Int, point: (T) -> Pair<Double, Double>): List<Pair<T, Double?>> {
        mangoSubAreas(p)?.let { areas -> return all.filter { area(it) in areas }.map { it to null } }
        val lat = p["latitude"]?.toDoubleOrNull()
        val lon = p["longitude"]?.toDoubleOrNull()
        if (lat == null || lon == null) throw Failure("400", "areaUid or latitude and longitude are required")
        return all.map { it to km(lat to lon, point(it)) }.filter { it.second <= 3.0 }.sortedBy { it.second }
    }

    private fun distanceText(km: Double?) = km?.let { if (it < 1) "${(it * 1000).toInt()}m" else "%.1fkm".format(it) }

    /** One page of [all] by pageNo (from 1) and listSize. */
    private fun <T> mangoPage(all: List<T>, p: Map<String, String>): Triple<Int, Int, List<T>> {
        val size = p["listSize"]?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val page = p["pageNo"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        return Triple(page, size, all.drop((page - 1) * size).take(size))
    }

    private fun restaurantJson(restaurant: MangoRestaurant, km: Double?) = mapOf(
        "mangoRestaurantName" to restaurant.name, "reviewScore" to restaurant.score, "reviewCount" to restaurant.reviewCount,
        "parentCategoryCodeUid" to restaurant.categoryUid, "categoryCodeValue" to BackendData.mangoCategories.first { it.first == restaurant.categoryUid }.second,
        "distance" to distanceText(km), "latitude" to restaurant.latitude, "longitude" to restaurant.longitude,
        "restaurantDetailUrl" to "http://$host/mango/restaurants/${BackendData.mangoRestaurants.indexOf(restaurant) + 1}",
    )

    private fun eatDealJson(deal: EatDealProduct, km: Double?): Map<String, Any?> {
        val percentage = (deal.price - deal.discountPrice) * 100 / deal.price
        return mapOf(
            "productUid" to deal.productUid, "productName" to deal.name, "areaName" to BackendData.mangoAreas.first { it.areaUid == deal.areaUid }.name,
            "price" to deal.price, "discountPrice" to deal.discountPrice, "discountPercentage" to percentage, "distance" to distanceText(km),
            "displayPrice" to "%,d원".format(deal.price), "displayDiscountPrice" to "%,d원".format(deal.discountPrice),
            "displayDiscountPercentage" to "$percentage%", "latitude" to deal.latitude, "longitude" to deal.longitude,
        )
    }

    private fun magazineJson(magazine: MangoMagazine) = mapOf(
        "magazineUid" to magazine.magazineUid, "magazineName" to magazine.name, "magazineDescription" to magazine.description,
        "magazineDetailUrl" to "http://$host/mango/magazines/${magazine.magazineUid}",
    )

    /** A restaurant's page (by its place in the list, from 1) or a magazine's (by its uid), opened in the app's web screen. */
    private fun mangoWebPage(kind: String, number: Int): Raw {
        val area = { uid: Int -> BackendData.mangoAreas.first { it.areaUid == uid }.name }
        val (title, body) = if (kind == "restaurants") {
            val r = BackendData.mangoRestaurants.getOrNull(number - 1) ?: throw Failure("404", "no such restaurant", 404)
            r.name to "<p>${area(r.areaUid)} · ${BackendData.mangoCategories.first { it.first == r.categoryUid }.second}</p><p>평점 ${r.score} · 리뷰 ${r.reviewCount}개</p>"
        } else {
            val m = BackendData.mangoMagazines.firstOrNull { it.magazineUid == number } ?: throw Failure("404", "no such magazine", 404)
            m.name to "<p>${m.date} · ${area(m.areaUid)}</p><p>${m.description}</p><ul>" +
                BackendData.mangoRestaurants.filter { it.areaUid == m.areaUid }.sortedByDescending { it.score }.joinToString("") { "<li>${it.name} (${it.score})</li>" } + "</ul>"
        }
        return webPage(title, body)
    }

    /** The magazines about the request's area, or about the sub-areas centred within 3 km of its point. */
    private fun areaMagazines(p: Map<String, String>): List<MangoMagazine> {
        val areas = mangoNear(p, BackendData.mangoAreas.filter { it.parentUid != null }, { it.areaUid }, { it.latitude to it.longitude }).map { it.first.areaUid }
        return BackendData.mangoMagazines.filter { it.areaUid in areas }
    }

    /** The guide's main page for an area or a point: its eat deals, best restaurants and magazines. */
    private fun mangoMain(call: Call): Any {
        val p = call.params
        val near = areaMagazines(p)
        return mapOf(
            "eatDeals" to mangoNear(p, BackendData.eatDeals, { it.areaUid }, { it.latitude to it.longitude }).map { (deal, km) -> eatDealJson(deal, km) },
            "restaurants" to mangoNear(p, BackendData.mangoRestaurants, { it.areaUid }, { it.latitude to it.longitude })
                .sortedByDescending { it.first.score }.take(10).map { (restaurant, km) -> restaurantJson(restaurant, km) },
            "areaMagazines" to near.map { magazineJson(it) },
            "newMagazines" to BackendData.mangoMagazines.sortedByDescending { it.date }.take(5).map { magazineJson(it) },
            "keywordMagazines" to near.sortedBy { it.keywordUid }.map { magazineJson(it) },
        )
    }

    /** The restaurants of the area or near the point, of "categoryUid", sorted by "sortCode" (DISTANCE, SCORE, REVIEW), with the filters. */
    private fun mangoRestaurants(call: Call): Any {
        val p = call.params
        val near = mangoNear(p, BackendData.mangoRestaurants, { it.areaUid }, { it.latitude to it.longitude })
        val category = p["categoryUid"]?.toIntOrNull()
        val found = near.filter { category == null || it.first.categoryUid == category }.let { list ->
            when (p["sortCode"]) {
                "SCORE" -> list.sortedByDescending { it.first.score }
                "REVIEW" -> list.sortedByDescending { it.first.reviewCount }
                else -> list
            }
        }
        val (page, size, items) = mangoPage(found, p)
        return mapOf(
            "restaurants" to mapOf("pageNo" to page, "listSize" to size, "items" to items.map { (restaurant, km) -> restaurantJson(restaurant, km) }),
            "filter" to mapOf(
                "categories" to BackendData.mangoCategories.filter { (uid, _) -> near.any { it.first.categoryUid == uid } }
                    .map { (uid, name) -> mapOf("categoryUid" to uid, "categoryName" to name) },
                "sortCodes" to listOf("DISTANCE" to "거리순", "SCORE" to "평점순", "REVIEW" to "리뷰 많은순").map { (code, label) -> mapOf("code" to code, "label" to label) },
            ),
        )
    }

    /** The eat deals of the area or near the point, sorted by "sortCode" (DISTANCE, DISCOUNT, PRICE), with the areas they are in. */
    private fun mangoEatDeals(call: Call): Any {
        val p = call.params
        val near = mangoNear(p, BackendData.eatDeals, { it.areaUid }, { it.latitude to it.longitude })
        val found = when (p["sortCode"]) {
            "DISCOUNT" -> near.sortedByDescending { (it.first.price - it.first.discountPrice) * 100 / it.first.price }
            "PRICE" -> near.sortedBy { it.first.discountPrice }
            else -> near
        }
        val (page, size, items) = mangoPage(found, p)
        return mapOf(
            "products" to mapOf("pageNo" to page, "listSize" to size, "items" to items.map { (deal, km) -> eatDealJson(deal, km) }),
            "filter" to mapOf(
                "areas" to BackendData.mangoAreas.filter { area -> near.any { it.first.areaUid == area.areaUid } }.map { mapOf("areaUid" to it.areaUid, "areaName" to it.name) },
                "sortCodes" to listOf("DISTANCE" to "거리순", "DISCOUNT" to "할인율순", "PRICE" to "낮은 가격순").map { (code, label) -> mapOf("code" to code, "label" to label) },
            ),
        )
    }

    /** The magazines of "magazineType": AREA (the area's or the point's), NEW (newest first) or KEYWORD (of "keywordUid"). */
    private fun mangoMagazines(call: Call): Any {
        val p = call.params
        val keyword = p["keywordUid"]?.toIntOrNull()
        val found = when (p["magazineType"]) {
            "AREA" -> areaMagazines(p)
            "NEW" -> BackendData.mangoMagazines.sortedByDescending { it.date }
            "KEYWORD" -> BackendData.mangoMagazines.filter { keyword == null || it.keywordUid == keyword }
            else -> throw Failure("400", "no such magazineType: ${p["magazineType"]}")
        }
        val (page, size, items) = mangoPage(found, p)
        return mapOf(
            "magazines" to mapOf("pageNo" to page, "listSize" to size, "items" to items.map { magazineJson(it) }),
            "filter" to mapOf("keywords" to BackendData.mangoKeywords.map { (uid, name) -> mapOf("keywordUid" to uid, "keyword" to name) }),
        )
    }

    private fun mangoAreas(): Any = mapOf("areas" to BackendData.mangoAreas.filter { it.parentUid == null }.map { city ->
        mapOf("areaName" to city.name, "areaUid" to city.areaUid, "subAreas" to BackendData.mangoAreas.filter { it.parentUid == city.areaUid }.map {
            mapOf("topAddress" to city.name, "areaName" to it.name, "areaUid" to it.areaUid)
        })
    })

    // ---- review images (ReviewApi.postReviewImages) ----

    /** Kept while the server runs: the review images uploaded (of stays and of tickets), by id: file name and bytes. */
    private val reviewImageFiles = mutableMapOf<Int, Pair<String, ByteArray>>()

    /** Keeps an uploaded file; its path under /images/ ("review/ID/NAME"). */
    private fun keepReviewImage(file: Pair<String, ByteArray>): String {
        reviewImageFiles[reviewImageFiles.size + 1] = file
        return "review/${reviewImageFiles.size}/${file.first}"
    }

    /** A review image kept (GET /images/review/ID/NAME), typed by its name's extension. */
    private fun reviewImage(id: Int): Raw {
        val (name, bytes) = reviewImageFiles[id] ?: throw Failure("404", "no such image", 404)
        return Raw(PICTURE_TYPES[name.substringAfterLast('.').lowercase()] ?: throw Failure("404", "not a picture", 404), bytes)
    }

    /** Takes the "files" parts: pictures (by their extension) are kept and answered with their links, anything else fails. */
    private fun reviewImages(call: Call): Any {
        val (fields, files) = multipart(call)
        if (fields["creator"].isNullOrBlank()) throw Failure("400", "creator is missing")
        if (files.isEmpty()) throw Failure("400", "no image")
        val (pictures, others) = files.partition { it.first.substringAfterLast('.').lowercase() in PICTURE_TYPES }
        return mapOf(
            "successImageInfos" to pictures.map { file ->
                val path = keepReviewImage(file)
                val id = reviewImageFiles.size
                mapOf("url" to "http://$host/images/$path", "confirmToken" to "image-$id", "originalFileName" to file.first, "imageId" to id)
            },
            "failureImageInfos" to others.map { mapOf("originalFileName" to it.first, "failReason" to "이미지 파일만 올릴 수 있습니다.") },
        )
    }

    /** The places of the member's stay orders, around which the guide can look. */
    private fun mangoStays(): Any = mapOf("accommodations" to BackendData.orders.filter { it.serviceKey == "STAY_DOMESTIC" }.mapNotNull { order ->
        BackendData.places.firstOrNull { it.id == order.productId.toLong() }
    }.distinct().map { mapOf("facilityId" to it.id, "facilityName" to it.name, "latitude" to it.latitude, "longitude" to it.longitude) })

    // ---- reviews (ReviewApi) ----

    private fun writeReview(call: Call): Any {
        val request = requestJson(call)
        val orderNumber = request.get("orderNumber")?.takeUnless { it.isJsonNull }?.asString
        val order = BackendData.orders.firstOrNull { it.orderNumber == orderNumber } ?: throw Failure("404", "no such order")
        if (reviews.any { it.orderNumber == orderNumber }) throw Failure("409", "a review for this order exists")
        val review = reviewFrom(request, nextReviewId++, order, ZonedDateTime.now(SEOUL).withNano(0).toOffsetDateTime().toString())
        reviews += review
        return mapOf("reservedPoint" to 0, "reviewId" to review.id)
    }

    /** A review as the request's content, ratings (name and score, the review's rating their average) and images' links (as uploaded) give it. */
    private fun reviewFrom(request: JsonObject, id: Int, order: Order, createdAt: String): Review {
        val content = request.get("content")?.asString.orEmpty()
        if (content.isBlank()) throw Failure("400", "content is empty")
        val scores = request.getAsJsonArray("ratings")?.associate { it.asJsonObject.let { r -> r.get("name").asString to r.get("score").asDouble } }.orEmpty()
        val images = request.getAsJsonArray("images")?.map { it.asJsonObject.get("url").asString }.orEmpty()
        return Review(id, order.serviceKey, order.productId, order.orderNumber, content, if (scores.isEmpty()) 0.0 else scores.values.average(), images, createdAt, scores)
    }

    /** A review of the member edited (ReviewApi.putReviewModify): its content, ratings and images replaced. */
    private fun modifyReview(call: Call): Any {
        val old = review(call.vars[0].toInt())
        val order = BackendData.orders.first { it.orderNumber == old.orderNumber }
        reviews[reviews.indexOf(old)] = reviewFrom(requestJson(call), old.id, order, old.createdAt)
        return mapOf("reservedPoint" to 0, "reviewId" to old.id)
    }

    /** A review of the member as its edit form shows it (ReviewApi.getReviewModifyInfo): the review, the ratings with its scores, the order's place. */
    private fun reviewModifyInfo(id: Int): Any {
        val review = review(id)
        return mapOf(
            "review" to reviewJson(review),
            "rating" to mapOf("items" to REVIEW_RATINGS.map { (name, title) -> mapOf("name" to name, "title" to title, "minValue" to 1, "maxValue" to 10) },
                "scores" to review.scores.map { (name, score) -> mapOf("name" to name, "score" to score) }),
            "order" to mapOf("orderNumber" to review.orderNumber, "product" to reviewPlace(review.productId)),
        )
    }

    private fun reviewPlace(placeId: Int) = BackendData.places.first { it.id == placeId.toLong() }.let { place ->
        mapOf("id" to place.id, "name" to place.name, "appCategoryId" to place.category, "geoLocation" to mapOf("latitude" to place.latitude, "longitude" to place.longitude))
    }

    /** The review form of an order (ReviewApi.getReviewWriteInfo): its place, the cleanliness and kindness ratings (1 to 10); WRITTEN once reviewed. */
    private fun reviewWriteInfo(orderNumber: String): Any {
        val order = BackendData.orders.firstOrNull { it.orderNumber == orderNumber } ?: throw Failure("404", "no such order")
        val written = reviews.any { it.orderNumber == orderNumber }
        return mapOf(
            "orderReviewStatusInfo" to mapOf("status" to if (written) "WRITTEN" else "WRITABLE", "statusReason" to if (written) "이미 후기를 작성한 예약입니다." else ""),
            "orderProduct" to reviewPlace(order.productId),
            "ratingItems" to REVIEW_RATINGS.map { (name, title) -> mapOf("name" to name, "title" to title, "minValue" to 1, "maxValue" to 10) },
        )
    }

    /** Kept while the server runs: the reviews the member likes and hides. */
    private val likedReviews = mutableSetOf<Int>()
    private val hiddenReviews = mutableSetOf<Int>()

    private fun review(id: Int) = reviews.firstOrNull { it.id == id } ?: throw Failure("404", "no such review")

    /** Kept while the server runs: the reviews the member reported, with the reason's key. */
    private val reportedReviews = mutableMapOf<Int, String>()

    /** The member's own or an already reported review can't be reported. */
    private fun reportable(review: Review) = review.writer != null && review.id !in reportedReviews

    /** A review reported (ReviewApi.postReviewReport) for one of the reasons, with a memo where the reason asks for one. */
    private fun reportReview(call: Call): Any? {
        val review = review(call.vars[0].toInt())
        val request = requestJson(call)
        val key = request.get("reasonKey")?.takeUnless { it.isJsonNull }?.asString
        val reason = BackendData.reportReasons.firstOrNull { it.first == key } ?: throw Failure("400", "no such reason: $key")
        if (reason.third && request.get("memo")?.takeUnless { it.isJsonNull }?.asString.isNullOrBlank()) throw Failure("400", "신고 내용을 입력해 주세요.")
        if (!reportable(review)) throw Failure("409", if (review.id in reportedReviews) "이미 신고한 후기입니다." else "내가 쓴 후기는 신고할 수 없습니다.")
        reportedReviews[review.id] = reason.first
        return null
    }

    // ---- the search's real-time keywords (SearchApi.getDomesticRealTimeKeyword) ----

    /** The searches' counts by keyword: the data set's, plus every place search by keyword made while the server runs. */
    private val searchCounts = BackendData.searchCounts.toMutableMap()

    /** The ten keywords searched most, ranked, each with the category of the first place it finds (null when none). */
    private fun realTimeKeywords(): Any = mapOf(
        "baseDate" to ZonedDateTime.now(SEOUL).withNano(0).toOffsetDateTime().toString(),
        "keywords" to searchCounts.entries.sortedByDescending { it.value }.take(10).mapIndexed { index, (keyword, _) ->
            val category = BackendData.places.firstOrNull { place ->
                listOf(place.name, place.address, BackendData.regions.first { it.id == place.regionId }.name).any { it.contains(keyword, ignoreCase = true) }
            }?.category
            mapOf("rank" to index + 1, "keyword" to keyword, "viewKeyword" to keyword, "category" to category)
        },
    )

    /** A review liked or no longer (ReviewApi.postReviewRecommend, deleteReviewRecommend), with its likes. */
    private fun reviewLike(id: Int, like: Boolean): Any {
        if (like) likedReviews += review(id).id else likedReviews -= review(id).id
        return mapOf("isLiked" to like, "likeCount" to if (id in likedReviews) 1 else 0)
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
        val mine = myReviewList().sortedByDescending { it.id }
        return mapOf("hasNext" to (mine.size > (page + 1) * size), "totalCount" to mine.size, "reviews" to mine.drop(page * size).take(size).map { reviewJson(it) })
    }

    private fun reviewJson(review: Review): Map<String, Any?> {
        val (uno, nickName) = review.writer ?: (member.uno to member.nickName)
        val mine = reviews.filter { it.writer == review.writer }
        return mapOf(
            "reviewId" to review.id, "serviceKey" to review.serviceKey, "content" to review.content, "rating" to review.rating,
            "isImageReview" to review.images.isNotEmpty(), "isEditable" to (review.writer == null), "isRealReview" to true, "status" to "OPEN",
            "isLiked" to (review.id in likedReviews), "likeCount" to if (review.id in likedReviews) 1 else 0, "isHidden" to (review.id in hiddenReviews),
            "isUserMasked" to (review.id in maskedReviews),
            "images" to review.images.mapIndexed { index, name -> mapOf("id" to index + 1, "url" to name, "status" to "OPEN") },
            "product" to mapOf("id" to review.productId, "name" to BackendData.places.firstOrNull { it.id == review.productId.toLong() }?.name.orEmpty()),
            "writtenBy" to mapOf(
                "id" to uno, "nickName" to if (review.id in maskedReviews) masked(nickName) else nickName, "reviewCount" to mine.size,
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
                    "title" to it.title, "content" to it.content, "kind" to if (it.kind == "event") "이벤트" else "공지", "src" to null, "url" to "http://$host/notices/${BackendData.notices.indexOf(it) + 1}",
                    // New for a week after it is posted.
                    "new_icon_show" to if (!date.isBefore(today.minusDays(7))) "Y" else "N",
                    "regdate" to date.atStartOfDay(SEOUL).toOffsetDateTime().toString(),
                )
            },
        )
    }

    /** A notice's page (the url its list item carries), opened in the app's web screen. */
    private fun noticePage(number: Int): Raw {
        val notice = BackendData.notices.getOrNull(number - 1) ?: throw Failure("404", "no such notice", 404)
        return webPage(notice.title, "<p>${notice.date}</p><p>${notice.content}</p>")
    }

    /** The event list (V1Api.getNewEvents): the notices of kind "event", newest first, "limitcnt" a page; running, with no page of their own (view_src). */
    private fun events(call: Call): Any {
        val today = LocalDate.now(SEOUL)
        val events = BackendData.notices.filter { it.kind == "event" }.sortedByDescending { it.date }
        val (items, pages) = page(events, call.params, defaultSize = call.params["limitcnt"]?.toIntOrNull() ?: 10)
        return mapOf("total_page_cnt" to pages, "list" to items.map {
            mapOf(
                "event_no" to BackendData.notices.indexOf(it) + 1, "category" to it.kind, "event_state" to 1, "event_title" to it.title,
                "event_date" to "${it.date.replace('-', '.')} ~", "new_icon" to if (!LocalDate.parse(it.date).isBefore(today.minusDays(7))) "Y" else "N",
            )
        })
    }

    // ---- the web pages that the app opens by name (the allow-list's webview_url and exhibition_url), served as the notices' pages are ----

    /** The allow-list (ExhibitApi.getWhiteUrls, read into WhiteUrlInfo): this server's pages may open, and the pages that the app opens by name. */
    private fun whiteUrls(): Any {
        val base = "http://$host"
        return mapOf(
            "white_url" to listOf(base),
            "webview_url" to mapOf(
                "coupons" to "$base/coupons", "user_points" to "$base/points", "new_point_tip" to "$base/points/tip", "faqs" to "$base/faqs",
                "place_checkout" to "$base/reservation/space", "oversea_search" to "$base/overseas/search", "oversea_home" to "$base/overseas",
                "search_location_v2" to "$base/search/location", "review" to "$base/policies/review", "point" to "$base/policies/point",
                "business_join" to "$base/business/join",
                "booking_list" to "$base/reservations/stay", "overseas_reservations" to "$base/reservations/overseas",
                "place_reservations" to "$base/reservations/space", "overseas_checkout" to "$base/reservation/overseas",
                "termsofuse" to "$base/terms", "dispute_terms" to "$base/terms/dispute", "company_adress_confirm" to "$base/terms/company",
                "common_contentsInfo" to "$base/terms/contents",
            ),
            "exhibition_url" to mapOf("exhibition_category" to "$base/exhibition/category", "exhibition_subway" to "$base/exhibition/subway"),
            "activity_url" to mapOf("activity_policy_operation" to "$base/policies/activity"),
        )
    }

    /** A plain page of this server: [title] as its title and heading, then [body]. */
    private fun webPage(title: String, body: String) =
        Raw("text/html; charset=utf-8", "<html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>$body</body></html>".toByteArray(Charsets.UTF_8))

    /**
     * The coupon box's page (webview_url.coupons): "tabIndex" 0 lists the member's usable coupons, 1 the used and expired ones.
     * A "couponCode" (the app's link to the box with a code, or the page's own code form) is registered first, as
     * V1Api.postCouponCode registers it, and its outcome is said above the list.
     */
    private fun couponBoxPage(call: Call): Raw {
        val said = call.params["couponCode"]?.takeIf { it.isNotBlank() }?.let { code ->
            try {
                (registerCouponCode(Call("POST", emptyList(), emptyMap(), gson.toJson(mapOf("coupon_code" to code)))) as Said).msg
            } catch (refused: Failure) {
                refused.msg
            }
        }
        val past = call.params["tabIndex"] == "1"
        val (usable, gone) = coupons.partition { it.state == READY && !expired(it) }
        val rows = (if (past) gone else usable).sortedBy { it.validEnd }.map { couponJson(it) }.joinToString("") {
            "<li>${it["coupon_name"]} · ${it["sale_price"]}${it["price_limit"]?.let { limit -> " ($limit)" } ?: ""} · ${it["category_name"]} · ${it["coupon_date"]}" +
                (if (it["state"] == USED) " · 사용 완료" else if (past) " · 기간 만료" else "") + "</li>"
        }
        return webPage("쿠폰함", (said?.let { "<p>$it</p>" } ?: "") +
            "<form method=\"get\"><input name=\"couponCode\" placeholder=\"쿠폰 코드 입력\"><button type=\"submit\">등록</button></form>" +
            "<p><a href=\"?tabIndex=0\">사용 가능 ${usable.size}장</a> <a href=\"?tabIndex=1\">사용 완료·만료 ${gone.size}장</a></p>" +
            if (rows.isEmpty()) "<p>쿠폰이 없습니다.</p>" else "<ul>$rows</ul>")
    }

    /** The points page (webview_url.user_points): the member's balance and history, newest first, and the link to the point tip (the app's honeyTip link). */
    private fun pointsPage(): Raw {
        val rows = pointsNewestFirst().joinToString("") { "<li>${it.date} ${it.reason} ${if (it.saved) "+" else "-"}${"%,d".format(it.point)}P</li>" }
        return webPage("포인트", "<p>사용 가능 포인트 ${"%,d".format(pointBalance())}P</p><p><a href=\"yeogi://details?schemetype=honeyTip\">포인트 꿀팁</a></p><ul>$rows</ul>")
    }

    /** The point tip's page (webview_url.new_point_tip): how the QR benefit earns points, and what the balance is good for. */
    private fun pointTipPage(): Raw = webPage("포인트 꿀팁",
        "<p>숙소 ${BackendData.QR_RADIUS_METERS.toInt()}m 안에서 QR 방문 인증을 하면 숙소마다 하루 한 번 ${"%,d".format(BackendData.QR_POINT)}P를 드려요.</p>" +
            "<p>지금 가진 ${"%,d".format(pointBalance())}P는 예약을 결제할 때 쓸 수 있어요.</p>")

    /** The questions page (webview_url.faqs, which the app's contactUs link opens): the data set's questions and answers. */
    private fun faqPage(): Raw = webPage("자주 묻는 질문", BackendData.faqs.joinToString("") { (question, answer) -> "<h2>$question</h2><p>$answer</p>" })

    /**
     * The space checkout page (webview_url.place_checkout, which the room's option screen opens with the order as its query:
     * "pricePlanUid" of the room's hours, with each hour's start in "checkoutDateTimes" (epoch ms), or of a package;
     * "checkoutDate", "guest" and the extras as "additionalOptions" ([uid=count,...])): the order priced, each hour
     * checked to be the room's open hour on that day and not past, a package not booked up. No payment is taken here: the page says so.
     */
    private fun spaceCheckout(call: Call): Raw {
        val p = call.params
        val plan = p["pricePlanUid"]?.toLongOrNull() ?: throw Failure("400", "no plan")
        val pkg = BackendData.spacePackages.firstOrNull { it.pricePlanUid == plan }
        val cell = BackendData.spaceCells.firstOrNull { it.cellUid == pkg?.cellUid || it.cellUid * 10 == plan } ?: throw Failure("404", "no such plan", 404)
        val day = date(p["checkoutDate"]) ?: throw Failure("400", "checkoutDate is missing")
        val guests = p["guest"]?.toIntOrNull() ?: cell.minPeople
        if (guests > cell.maxPeople) throw Failure("400", "최대 ${cell.maxPeople}명까지 예약할 수 있습니다.")
        val (from, hours) = if (pkg != null) {
            if (packageBookedUp(pkg, day)) throw Failure("400", "예약이 마감된 패키지입니다.")
            pkg.startHour to pkg.useHour
        } else {
            val starts = p["checkoutDateTimes"].orEmpty().split(',').filter { it.isNotBlank() }.map { Instant.ofEpochMilli(it.trim().toLong()).atZone(SEOUL) }
            if (starts.isEmpty()) throw Failure("400", "시간을 선택해 주세요.")
            if (starts.any { it.toLocalDate() != day || it.hour !in cell.openHour until cell.closeHour || it.isBefore(ZonedDateTime.now(SEOUL).withMinute(0)) })
                throw Failure("400", "예약할 수 없는 시간입니다.")
            starts.minOf { it.hour } to starts.size
        }
        val extras = p["additionalOptions"].orEmpty().trim('[', ']').split(',').filter { '=' in it }.map { it.split('=').map(String::trim) }.map { (uid, n) ->
            val option = BackendData.spaceOptions.firstOrNull { it.cellUid == cell.cellUid && it.uid.toString() == uid } ?: throw Failure("400", "판매하지 않는 추가 옵션입니다.")
            val count = n.toInt()
            if (count > option.maxQuantity) throw Failure("400", "${option.name}은(는) ${option.maxQuantity}개까지 고를 수 있습니다.")
            Triple(option, count, option.price.toLong() * count * (if (option.priceType == "PER_HOUR") hours else 1))
        }
        val base = pkg?.price?.toLong() ?: (cell.pricePerHour.toLong() * hours)
        val space = BackendData.spaces.first { it.placeUid == cell.placeUid }
        return webPage("예약/결제", "<h2>${space.name} ${cell.name}</h2><p>$day ${pkg?.name ?: ""} ${from}시~${from + hours}시(${hours}시간) ${guests}명 ${"%,d원".format(base)}</p>" +
            extras.joinToString("") { (option, count, price) -> "<p>${option.name} ${count}개 ${"%,d원".format(price)}</p>" } +
            "<p>총 결제 금액 ${"%,d원".format(base + extras.sumOf { it.third })}</p><p>결제되지 않았습니다: 이 서버는 결제를 받지 않습니다.</p>")
    }

    /** The member's stay bookings (webview_url.booking_list): each order's place, opening that booking (booking_list/<order>): its place, address and review, or the link that writes it. */
    private fun stayBookingsPage(orderNumber: String?): Raw {
        val stays = BackendData.orders.filter { it.serviceKey == "STAY_DOMESTIC" }.map { it to BackendData.places.first { place -> place.id == it.productId.toLong() } }
        if (orderNumber == null) return webPage("국내숙소 예약 내역", if (stays.isEmpty()) "<p>예약 내역이 없습니다.</p>" else "<ul>" + stays.joinToString("") { (order, place) ->
            "<li><a href=\"http://$host/reservations/stay/${order.orderNumber}\">${place.name}</a> 예약번호 ${order.orderNumber}</li>"
        } + "</ul>")
        val (order, place) = stays.firstOrNull { it.first.orderNumber == orderNumber } ?: throw Failure("404", "no such booking", 404)
        return webPage("예약 상세", "<h2>${place.name}</h2><p>${place.address}</p><p>예약번호 ${order.orderNumber}</p>" +
            "<p>${if (reviews.any { it.orderNumber == order.orderNumber }) "리뷰 작성 완료" else "리뷰를 남길 수 있어요 <a href=\"yeogi://details?schemetype=writeIntegratedReview&orderNumber=${order.orderNumber}&serviceKey=${order.serviceKey}\">리뷰 쓰기</a>"}</p><p><a href=\"${placeLink(place.id)}\">숙소 보기</a></p>")
    }

    /** The member's overseas bookings (webview_url.overseas_reservations): each stay's hotel, city and nights, the coming ones first, those over said so. */
    private fun overseasBookingsPage(): Raw {
        val coming = comingStays()
        val stays = coming + BackendData.foreignBookings.filter { it !in coming }.sortedByDescending { it.checkIn }
        return webPage("해외숙소 예약 내역", if (stays.isEmpty()) "<p>예약 내역이 없습니다.</p>" else "<ul>" + stays.joinToString("") { stay ->
            val hotel = BackendData.foreignHotels.first { it.id == stay.hotelId }
            val city = BackendData.foreignCities.first { it.id == hotel.cityId }
            "<li>${hotel.nameKr} (${city.countryKr} ${city.nameKr}) ${stay.checkIn} ~ ${stay.checkOut} ${stayNights(stay.checkIn, stay.checkOut).size}박" +
                (if (stay in coming) "" else " · 이용 완료") + "</li>"
        } + "</ul>")
    }

    /**
     * The overseas checkout page (webview_url.overseas_checkout, which a hotel room's 예약 opens with "roomId", "facilityId",
     * "checkinDate", "checkoutDate", "roomCount" and the party as "guest": ADULT|null|<n>, then CHILD|<age>|<n> per age):
     * the room priced as the room list prices it (a night and a room, and with its coupon), refused where it is full or too small
     * for the party. No payment is taken here: the page says so.
     */
    private fun overseasCheckout(call: Call): Raw {
        val p = call.params
        val hotel = foreignHotel(p["facilityId"] ?: throw Failure("400", "no hotel"))
        val room = BackendData.foreignRooms.firstOrNull { it.hotelId == hotel.id && it.roomId.toString() == p["roomId"] } ?: throw Failure("404", "no such room", 404)
        val nights = stayNights(p["checkinDate"], p["checkoutDate"])
        val rooms = p["roomCount"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val guests = p["guest"].orEmpty().split(',').map { it.split('|') }.filter { it.size == 3 }
        val adults = guests.filter { it[0] == "ADULT" }.sumOf { it[2].toInt() }
        val children = guests.filter { it[0] == "CHILD" }
        val people = adults + children.sumOf { it[2].toInt() }
        if (adults < 1) throw Failure("400", "성인 1명 이상이 필요합니다.")
        if (hotel.fullDates.any { it in nights }) throw Failure("400", "예약이 마감된 날짜입니다.")
        if (room.maxPersonnel * rooms < people) throw Failure("400", "객실당 최대 ${room.maxPersonnel}명까지 예약할 수 있습니다.")
        val party = "성인 ${adults}명" + children.joinToString("") { ", 아동 ${it[2]}명(만 ${it[1]}세)" }
        return webPage("예약/결제", "<h2>${hotel.nameKr} ${room.nameKr}</h2><p>${nights.first()} 체크인 ${nights.size}박, 객실 ${rooms}개, $party</p>" +
            "<p>총 결제 금액 ${"%,d원".format(room.strikePrice.toLong() * nights.size * rooms)}</p><p>쿠폰 적용 시 ${"%,d원".format(room.price.toLong() * nights.size * rooms)}</p>" +
            "<p>결제되지 않았습니다: 이 서버는 결제를 받지 않습니다.</p>")
    }

    /**
     * A terms page (webview_url.termsofuse with its view_type, dispute_terms, company_adress_confirm, common_contentsInfo; sign-up's
     * terms under webview_default_url/more): its title, as the app's own strings name it. The app holds no terms' texts, nor the data set.
     */
    private fun termsPage(term: String): Raw = webPage(TERMS[term] ?: throw Failure("404", "no such terms", 404), "")

    /**
     * A category's home page (exhibition_url.exhibition_category + "/<category>", with the stay as check_in and check_out):
     * the regions that hold the category's places, with their counts. A pick hands the region's area to the app through
     * the page's bridge (Android.categoryResult, read into CategoryListModel), which lists the area's places for the stay.
     */
    private fun categoryHomePage(call: Call): Raw {
        val category = call.vars[0].toInt()
        val name = BackendData.categoryNames[category] ?: throw Failure("404", "no such category", 404)
        return webPage(name, "<p>${call.params["check_in"] ?: ""} ~ ${call.params["check_out"] ?: ""}</p><h2>지역별 $name</h2><ul>${categoryRegionRows(category)}</ul>")
    }

    /** The regions holding the category's places, with their counts, each handing its area to the app through the page's bridge (Android.categoryResult). */
    private fun categoryRegionRows(category: Int): String =
        BackendData.regions.mapNotNull { region ->
            val count = BackendData.places.count { it.regionId == region.id && it.category == category }.takeIf { it > 0 } ?: return@mapNotNull null
            val area = gson.toJson(mapOf(
                "categoryName" to "${region.name} 전체", "mode" to "category", "category" to category,
                "arino" to region.id, "ariname" to "${region.name} 전체", "p_arino" to region.id, "p_ariname" to region.name,
            ))
            "<li><a href=\"#\" onclick='Android.categoryResult(JSON.stringify($area)); return false;'>${region.name} ${count}곳</a></li>"
        }.joinToString("")

    /**
     * The subway page (exhibition_url.exhibition_subway + "/<category>", the category home's 지하철역으로 찾기): the data set
     * holds no stations, so it lists the category's regions, a pick handed to the app as the category home page hands it.
     */
    private fun subwayPage(call: Call): Raw {
        val category = call.vars[0].toInt()
        if (category !in BackendData.categoryNames) throw Failure("404", "no such category", 404)
        return webPage("지하철역으로 찾기", "<p>역 정보가 없어 지역으로 찾아요.</p><ul>${categoryRegionRows(category)}</ul>")
    }

    /**
     * The 운영정책 pages, plain with their titles: a place's two tabs (webview_url.review, and webview_url.point, which the app
     * asks for with "_1" added) and a ticket's (activity_url.activity_policy_operation).
     */
    private fun policyPage(name: String) = webPage(when (name) { "review" -> "리뷰 운영정책"; "point_1" -> "포인트 적립 정책"; else -> "액티비티 운영정책" }, "")

    /**
     * The nearby tab's area page (webview_url.search_location_v2): the regions holding places, each at its place nearest their centre. A
     * pick is the app's search link with that point (schemetype=search, lat, lon), which the page's screen hands back to the
     * nearby tab (GCWebActivity's OnNearbyScheme, read into SearchModel): its map moves there and its list searches around it.
     */
    private fun nearbyAreaPage(): Raw {
        val rows = BackendData.regions.mapNotNull { region ->
            val places = BackendData.places.filter { it.regionId == region.id }.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            // a place of the area, not the centre: the centre of places on two coasts (제주) lies in no neighbourhood that reverse geocoding names
            val centre = places.map { it.latitude }.average() to places.map { it.longitude }.average()
            val point = places.minBy { km(centre, it.latitude to it.longitude) }
            "<li><a href=\"yeogi://details?schemetype=search&lat=${point.latitude}&lon=${point.longitude}\">" +
                "${region.name} 숙소 ${places.size}곳</a></li>"
        }
        return webPage("지역 선택", "<ul>${rows.joinToString("")}</ul>")
    }

    /**
     * The overseas search page (webview_url.oversea_search): the cities with their hotels. A pick opens the app's stay
     * calendar for the city through the page's bridge (Android.openOverseasCalendar, read into OpenOverseasCalendarResponse:
     * destination type 2, a city, as the app's own city suggestion opens it), from tonight for one night, one room for two.
     * The overseas home (webview_url.oversea_home, titled 해외숙소) lists them so too: its screen opens the calendar as well.
     */
    private fun overseasSearchPage(title: String = "해외숙소 검색"): Raw {
        val tonight = today().atStartOfDay(ZoneId.systemDefault())
        val rows = BackendData.foreignCities.joinToString("") { city ->
            val pick = gson.toJson(mapOf(
                "destination" to city.nameKr, "cityId" to city.id, "destinationType" to 2,
                "checkin" to tonight.toInstant().toEpochMilli().toString(), "checkout" to tonight.plusDays(1).toInstant().toEpochMilli().toString(),
                "roomCount" to 1, "adultCount" to 2, "kidsInfo" to "", "referrerType" to 1, "referrerModuleType" to 1,
            ))
            "<li><a href=\"#\" onclick='Android.openOverseasCalendar(JSON.stringify($pick)); return false;'>${city.nameKr}, ${city.countryKr} 숙소 ${BackendData.foreignHotels.count { it.cityId == city.id }}곳</a></li>"
        }
        return webPage(title, "<ul>$rows</ul>")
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

    /** The signed-in member's nickname (the shipped member's without a token); the badges show until my page clears them. */
    private fun myPageProfile(call: Call): Any = mapOf(
        "nickname" to (call.headers["Authorization"]?.let { sessionMember(call) } ?: member).nickName, "couponCount" to availableCoupons(), "point" to pointBalance(),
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

    // ---- my page's layout and counts (MyPageApi), the member's coupons (V1Api getCoupon, postCouponCode,
    // putFreeCoupon), points (V1Api.getPoint) and the QR benefit (V3Api.postQRCode) ----

    /** Kept while the server runs: the member's coupons as issued and used, the codes registered (code to issue id), the point history, the QR visits. */
    private val coupons = BackendData.coupons.toMutableList()
    private val registeredCodes = mutableMapOf<String, Long>()
    private val pointHistory = BackendData.points.toMutableList()
    private val qrVisits = mutableSetOf<Pair<Long, LocalDate>>()

    /** An answer whose envelope carries a message of its own ([msg]) beside its data. */
    private class Said(val msg: String, val data: Any?)

    /** The machine's day (its default zone), which the app on the same machine counts its stays and calendars from. */
    private fun today() = LocalDate.now()
    private fun expired(coupon: BackendData.Coupon) = coupon.state != USED && LocalDate.parse(coupon.validEnd).isBefore(today())
    private fun availableCoupons() = coupons.count { it.state == READY && !expired(it) }
    private fun pointBalance() = pointHistory.sumOf { if (it.saved) it.point else -it.point }
    private fun pointsNewestFirst() = pointHistory.sortedWith(compareByDescending<BackendData.PointEntry> { it.date }.thenByDescending { it.id })
    private fun ordersAwaitingReview() = BackendData.orders.count { order -> reviews.none { it.orderNumber == order.orderNumber } }
    private fun unreadNotifications() = liveNotifications().count { it.id !in readNotifications }

    /** A component of my page's layout: its text (and landing), the image a quick-menu button lands from, the api a menu asks. */
    private fun myPageComponent(
        id: Int, typeLabel: String, name: String, landing: String? = null, api: String? = null, image: Boolean = false, login: Boolean = true,
    ): Map<String, Any?> {
        fun group(id: Int, value: String?, landing: String?) = mapOf("contentGroupCount" to 1, "contents" to listOf(
            mapOf("id" to id, "seq" to 1, "value" to value, "landingValue" to landing, "exhibitYn" to true),
        ))
        return mapOf(
            "id" to id, "seq" to id % 100, "name" to name, "typeLabel" to typeLabel, "exhibitYn" to true, "loginRequiredYn" to login,
            "text" to group(id * 10, name, landing.takeUnless { image }),
            "image" to (if (image) group(id * 10 + 1, "", landing) else null),
            "api" to api?.let { group(id * 10 + 2, null, it) },
        )
    }

    /**
     * My page's layout (MyPageApi.getMyPage) for a member (memberType 0): the quick menu (coupons, points, reviews,
     * recent items), a business member's coupon banner, the reservation lists of each kind, the notice box and reviews (each with the api that says
     * whether something new waits there), my info, the usage history and support; for a guest (3): the sign-up module and support.
     */
    private fun myPageLayout(call: Call): Any {
        val isMember = when (call.params["memberType"]) {
            "0" -> true
            "3" -> false
            else -> throw Failure("400", "unknown memberType")
        }
        fun module(id: Int, name: String, typeLabel: String, components: List<Map<String, Any?>>, colSize: Int = 1) = mapOf(
            "id" to id, "seq" to id, "name" to name, "typeLabel" to typeLabel, "exhibitYn" to true, "colSize" to colSize,
            "componentCount" to components.size, "components" to components,
        )
        val support = module(40, "고객지원", "myPageMenuList", listOf(
            myPageComponent(MENU_SUPPORT, "menuTitle", "고객지원"),
            *customerCenterRows(),
            myPageComponent(MENU_NOTICE, "menuList", "공지사항", "yeogi://customer?actionDetail=notice", login = false),
            myPageComponent(MENU_SETTING, "menuList", "설정", "yeogi://customer?actionDetail=setting", login = false),
        ))
        val business = runCatching { sessionMember(call) }.getOrNull()?.takeIf { it.companyUid != null }
        val modules = if (!isMember) listOf(module(10, "로그인하고 쿠폰과 포인트 혜택을 받아보세요", "signup", emptyList()), support) else listOfNotNull(
            module(10, "퀵메뉴", "myPageQuickMenu", listOf(
                myPageComponent(QUICK_COUPON, "quickMenuButton", "쿠폰함", "yeogi://user?actionDetail=couponList", image = true),
                myPageComponent(QUICK_POINT, "quickMenuButton", "포인트", "yeogi://user?actionDetail=pointList", image = true),
                myPageComponent(QUICK_REVIEW, "quickMenuButton", "리뷰 쓰기", "yeogi://review?actionDetail=myReviewList", image = true),
                myPageComponent(QUICK_RECENT, "quickMenuButton", "최근 본 상품", "yeogi://productlist?actionDetail=recentList", image = true),
            ), colSize = 4),
            business?.let { module(15, "기업회원 쿠폰", "myPageB2b", emptyList()) },
            module(20, "예약 내역", "myPageMenuList", listOf(myPageComponent(MENU_RESERVATIONS, "menuTitle", "예약 내역")) +
                RESERVATION_MENUS.map { (id, name, detail) -> myPageComponent(id, "menuReservationDetails", name, "yeogi://reserve?actionDetail=$detail") }),
            module(30, "내 활동", "myPageMenuList", listOf(
                myPageComponent(MENU_NOTICE_BOX, "menuList", "알림함", "yeogi://user?actionDetail=myNoticeList",
                    api = "/user-composition-api/myinfo/menus/notifications/exists"),
                myPageComponent(MENU_REVIEWS, "menuList", "내 리뷰", "yeogi://review?actionDetail=myReviewList",
                    api = "/user-composition-api/myinfo/menus/reviews/exists"),
                myPageComponent(MENU_MY_INFO, "menuList", "내 정보 관리", "yeogi://user?actionDetail=manageMyInfo"),
                myPageComponent(MENU_USAGE_HISTORY, "menuList", "이용 내역", "yeogi://user?actionDetail=usageHistoryList"),
            )),
            support,
        )
        return mapOf("id" to 2, "name" to "mypage", "typeLabel" to "mypage", "exhibitYn" to true, "moduleCount" to modules.size, "modules" to modules)
    }

    /** The support module's customer centre rows: the questions (the app's contactUs link), the Kakao channel's chat and the call centre, with its hours. */
    private fun customerCenterRows() = listOf(
        Triple(MENU_FAQ, "자주 묻는 질문", "yeogi://details?schemetype=contactUs"),
        Triple(MENU_KAKAO, "1:1 카카오 문의", "yeogi://customer?actionDetail=cskakao"),
        Triple(MENU_CALL_CENTER, "고객센터 전화 연결", "yeogi://customer?actionDetail=callCenter"),
    ).map { (id, name, link) ->
        myPageComponent(id, "menuCustomerCenter", name, link, login = false) + if (id != MENU_CALL_CENTER) emptyMap() else
            mapOf("badgeText" to mapOf("contentGroupCount" to 1, "contents" to listOf(mapOf("id" to id * 10 + 3, "seq" to 1, "value" to CS_HOURS, "exhibitYn" to true))))
    }.toTypedArray()

    private fun counts(byComponent: Map<Int, Int>) = mapOf("counts" to byComponent.map { (id, count) -> mapOf("componentId" to id, "count" to count) })

    /** The member's bookings of each kind in the layout's reservation menus: stays, tickets not used yet, overseas stays not over; no space orders in the data set. */
    private fun reservationCounts() = RESERVATION_MENUS.associate { (id, _, detail) ->
        id to when (detail) {
            "reservationListRoom" -> BackendData.orders.count { it.serviceKey == "STAY_DOMESTIC" }
            "reservationListTicket" -> BackendData.ticketOrders.count { it.status == "NO_USE" && it.paymentUid !in deletedPayments }
            "reservationListOverseasAccommodation" -> comingStays().size
            else -> 0
        }
    }

    /** The quick menu's badges: the coupons that can be used and the stays waiting for a review. */
    private fun quickMenuCounts() = mapOf(QUICK_COUPON to availableCoupons(), QUICK_REVIEW to ordersAwaitingReview())

    /** A menu's api (MyPageApi.getMenuApi): whether something new waits behind the menu. */
    private fun menuExists(menu: String): Any = mapOf("exists" to when (menu) {
        "notifications" -> unreadNotifications() > 0
        "reviews" -> ordersAwaitingReview() > 0
        else -> throw Failure("404", "no such menu")
    })

    /** The coupon box (V1Api.getCoupon): usable coupons first, then used ones; expired coupons are only counted. */
    private fun couponList(): Any {
        val (gone, held) = coupons.partition { expired(it) }
        return mapOf(
            "available_cnt" to held.count { it.state == READY }, "completed_cnt" to held.count { it.state == USED },
            "expired_cnt" to gone.size, "total_cnt" to coupons.size,
            "list" to held.sortedWith(compareBy({ it.state }, { it.validEnd })).map { couponJson(it) },
        )
    }

    private fun couponJson(coupon: BackendData.Coupon): Map<String, Any?> {
        val place = coupon.placeId?.let { id -> BackendData.places.first { it.id == id } }
        val until = "${coupon.validEnd.replace('-', '.')} 까지"
        return mapOf(
            "id" to coupon.issueId, "coupon_no" to coupon.issueId, "state" to coupon.state, "coupon_name" to coupon.name,
            "coupon_type" to coupon.kind, "coupon_code" to registeredCodes.entries.firstOrNull { it.value == coupon.issueId }?.key,
            "coupon_date" to until, "sort_enddate" to coupon.validEnd, "category" to coupon.category?.toString(),
            "category_name" to (coupon.category?.let { BackendData.categoryNames[it] } ?: "전체 숙소"),
            "sale_price" to if (coupon.kind == "free") "무료" else "%,d원".format(coupon.discount),
            "price_limit" to coupon.minPrice.takeIf { it > 0 }?.let { "%,d원 이상 예약 시".format(it) },
            "where_used" to place?.name, "where_used_ano" to place?.id, "where_used_adcno" to place?.category,
            "aname" to place?.name, "address" to place?.address, "alat" to place?.latitude, "alng" to place?.longitude,
            "invite_data" to place?.takeIf { coupon.kind == "free" }?.let {
                mapOf(
                    "coupon_id" to coupon.issueId, "aname" to it.name, "available_date" to until,
                    "available_condition" to "체크인할 때 프런트에 이 화면을 보여 주세요.",
                    "geolocation" to mapOf("alat" to it.latitude, "alng" to it.longitude),
                )
            },
        )
    }

    /**
     * A coupon code registered (V1Api.postCouponCode): the code's coupon is issued once. The app reads this answer
     * whole, not as an envelope, so a refusal goes out as HTTP 500 with its message, the one error answer it reads a message from.
     */
    private fun registerCouponCode(call: Call): Any {
        val code = gson.fromJson(call.body, JsonObject::class.java)?.get("coupon_code")?.takeUnless { it.isJsonNull }?.asString
            ?.trim()?.uppercase().orEmpty()
        val policy = BackendData.couponCodes[code] ?: throw Failure("1", "유효하지 않은 쿠폰 코드입니다.", 500)
        if (code in registeredCodes) throw Failure("2", "이미 등록한 쿠폰 코드입니다.", 500)
        if (LocalDate.parse(policy.validEnd).isBefore(today())) throw Failure("3", "기간이 지난 쿠폰 코드입니다.", 500)
        val coupon = policy.copy(issueId = 8100L + registeredCodes.size + 1)
        coupons += coupon
        registeredCodes[code] = coupon.issueId
        couponBadge = true
        return Said("쿠폰이 등록되었습니다.", mapOf(
            "couponIssueId" to coupon.issueId, "coupon_name" to coupon.name, "coupon_type" to coupon.kind, "coupon_issueby" to "code",
        ))
    }

    /** A free coupon used at its place (V1Api.putFreeCoupon, "cpnis_no" = the coupon's number): it is used from then on. */
    private fun useFreeCoupon(call: Call): Any? {
        val no = gson.fromJson(call.body, JsonObject::class.java)?.get("cpnis_no")?.asLong
        val index = coupons.indexOfFirst { it.issueId == no && it.kind == "free" }
        if (index < 0) throw Failure("404", "쿠폰을 찾을 수 없습니다.")
        val coupon = coupons[index]
        if (coupon.state == USED) throw Failure("1", "이미 사용한 쿠폰입니다.")
        if (expired(coupon)) throw Failure("2", "사용 기간이 지난 쿠폰입니다.")
        coupons[index] = coupon.copy(state = USED)
        return null
    }

    /** The point history (V1Api.getPoint), newest first, [POINT_PAGE_SIZE] a page, with the balance. */
    private fun pointPage(call: Call): Any {
        val newest = pointsNewestFirst()
        val page = call.params["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        return mapOf(
            "total_page_cnt" to (newest.size + POINT_PAGE_SIZE - 1) / POINT_PAGE_SIZE, "point" to pointBalance(),
            "list" to newest.drop((page - 1) * POINT_PAGE_SIZE).take(POINT_PAGE_SIZE).map {
                mapOf(
                    "_id" to it.id, "type" to if (it.saved) "S" else "U", "point_reason" to it.reason, "point" to it.point,
                    "regdate" to LocalDate.parse(it.date).atStartOfDay(SEOUL).toEpochSecond(),
                )
            },
        )
    }

    /**
     * The QR benefit (V3Api.postQRCode): a visit checked where the member stands (udlat, udlng) within
     * BackendData.QR_RADIUS_METERS of a place earns BackendData.QR_POINT points, once a day per place.
     */
    private fun qrBenefit(call: Call): Any {
        val request = gson.fromJson(call.body, JsonObject::class.java) ?: throw Failure("400", "no location")
        val here = (request.get("udlat")?.asDouble ?: throw Failure("400", "no location")) to
            (request.get("udlng")?.asDouble ?: throw Failure("400", "no location"))
        val place = BackendData.places.minByOrNull { km(here, it.latitude to it.longitude) }
            ?.takeIf { km(here, it.latitude to it.longitude) * 1000 <= BackendData.QR_RADIUS_METERS }
            ?: throw Failure("1", "혜택을 받을 수 있는 숙소 근처가 아닙니다.")
        if (!qrVisits.add(place.id to today())) throw Failure("2", "오늘 이미 혜택을 받은 숙소입니다.")
        pointHistory += BackendData.PointEntry(
            (pointHistory.maxOfOrNull { it.id } ?: 0) + 1, true, "QR 방문 인증 적립 (${place.name})", BackendData.QR_POINT, today().toString(),
        )
        pointBadge = true
        return mapOf(
            "auth_cnt" to qrVisits.size, "point" to BackendData.QR_POINT, "review_point" to 0, "user" to member.nickName,
            "authType" to "QR", "ano" to place.id,
            "shopinfo" to mapOf(
                "ano" to place.id, "adcno" to place.category, "aname" to place.name, "address" to place.address, "grade" to place.rating.toString(),
            ),
        )
    }

    /** Kept while the server runs: the vouchers the member downloaded (policy to the coupon's issue id) and what each has left. */
    private val downloadedVouchers = mutableMapOf<Long, Long>()
    private val allVouchers = BackendData.vouchers + BackendData.foreignVouchers + BackendData.ticketVouchers + BackendData.businessVouchers
    private val voucherStock = allVouchers.associate { it.policyId to it.stock }.toMutableMap()

    /**
     * A place's vouchers (CouponsApi.getAuthCouponsAffiliatesVouchers, the place as the affiliate), or an overseas hotel's
     * (ForeignApi.getVoucherCouponList, from BackendData.foreignVouchers), or a ticket's (CouponsApi.getTicketsProductsCoupons): its own and every place's.
     */
    private fun placeVouchers(placeId: Long, vouchers: List<BackendData.Voucher> = BackendData.vouchers): Any {
        val list = vouchers.filter { (it.placeId == null || it.placeId == placeId) && !LocalDate.parse(it.coupon.validEnd).isBefore(today()) }
            .map { voucher ->
                val coupon = voucher.coupon
                mapOf(
                    "couponId" to voucher.policyId, "couponName" to coupon.name, "discount" to "%,d원".format(coupon.discount),
                    "amount" to coupon.discount, "useCondition" to "%,d원 이상 예약 시".format(coupon.minPrice),
                    "usePeriod" to "${coupon.validEnd.replace('-', '.')} 까지", "isDownload" to (voucher.policyId in downloadedVouchers),
                    "exhausted" to (voucherStock.getValue(voucher.policyId) <= 0),
                )
            }
        return mapOf("userId" to member.uno, "affiliateId" to placeId, "facilityId" to placeId, "productId" to placeId, "isAllDownload" to list.all { it["isDownload"] == true }, "voucher" to list)
    }

    /** Whether [voucher] can still be downloaded: some of its stock left and not yet expired. */
    private fun toBeHad(voucher: BackendData.Voucher) = voucherStock.getValue(voucher.policyId) > 0 && !LocalDate.parse(voucher.coupon.validEnd).isBefore(today())

    /** The overseas hotel detail's voucher button (ForeignApi.getVoucherCouponButtonTitle): its largest voucher still to be had, if any. */
    private fun foreignVoucherTitle(hotelId: Long): Any {
        val best = BackendData.foreignVouchers.filter {
            (it.placeId == null || it.placeId == hotelId) && toBeHad(it)
        }.maxByOrNull { it.coupon.discount }?.coupon?.discount
        return mapOf("affiliateId" to hotelId, "title" to best?.let { "최대 %,d원 할인 쿠폰 받기".format(it) }, "highlight" to best?.let { "%,d원".format(it) },
            "benefit" to "1", "amount" to best)
    }

    /** The place detail's voucher button (DomesticPlaceApi.getCouponsAffiliatesVouchersTitleInfo): its largest voucher still to be had. */
    private fun voucherTitle(placeId: Long): Any {
        val best = BackendData.vouchers.filter {
            (it.placeId == null || it.placeId == placeId) && toBeHad(it)
        }.maxByOrNull { it.coupon.discount }
        return mapOf("voucherTitleInfos" to listOfNotNull(best?.let {
            mapOf("affiliateId" to placeId, "couponId" to it.policyId, "couponType" to "NORMAL", "amount" to it.coupon.discount)
        }))
    }

    /** The session's member, when a business member (the company's vouchers are theirs alone). */
    private fun businessMember(call: Call): Member = sessionMember(call).takeIf { it.companyUid != null } ?: throw Failure("403", "기업회원 전용입니다.")

    /** My page's business coupon banner (MyPageApi.getB2bCouponTitle): how many of the company's vouchers are still to be had and their largest discount; with none left, where those received are. */
    private fun businessCouponTitle(staff: Member): Any {
        val open = BackendData.businessVouchers.filter {
            it.placeId == staff.companyUid && it.policyId !in downloadedVouchers && toBeHad(it)
        }
        return mapOf(
            "title" to if (open.isEmpty()) "${staff.companyName} 쿠폰을 모두 받았어요" else "${staff.companyName} 임직원 쿠폰 ${open.size}장 받기 (최대 %,d원)".format(open.maxOf { it.coupon.discount }),
            "subTitle" to if (open.isEmpty()) "받은 쿠폰은 쿠폰함에서 볼 수 있습니다." else null,
            "issuable" to open.isNotEmpty(),
        )
    }

    /** A voucher downloaded (CouponsApi.postAuthCouponsIssues, one of multi-issues): its coupon joins the member's, once, while stock lasts. */
    private fun issueVoucher(policyId: Long?): Map<String, Any?> {
        val voucher = allVouchers.firstOrNull { it.policyId == policyId } ?: throw Failure("404", "no such coupon")
        fun refused(message: String) = mapOf("policyId" to voucher.policyId, "name" to voucher.coupon.name, "issued" to false, "errorMessage" to message)
        return when {
            voucher.policyId in downloadedVouchers -> refused("이미 받은 쿠폰입니다.")
            voucherStock.getValue(voucher.policyId) <= 0 -> refused("쿠폰이 모두 소진되었습니다.")
            LocalDate.parse(voucher.coupon.validEnd).isBefore(today()) -> refused("발급 기간이 지난 쿠폰입니다.")
            else -> {
                val coupon = voucher.coupon.copy(issueId = 8200L + downloadedVouchers.size + 1)
                coupons += coupon
                downloadedVouchers[voucher.policyId] = coupon.issueId
                voucherStock[voucher.policyId] = voucherStock.getValue(voucher.policyId) - 1
                couponBadge = true
                mapOf(
                    "issueId" to coupon.issueId, "policyId" to voucher.policyId, "name" to coupon.name, "issued" to true,
                    "issuedAt" to Instant.now().epochSecond,
                    "usableEndDate" to LocalDate.parse(coupon.validEnd).plusDays(1).atStartOfDay(SEOUL).toEpochSecond() - 1,
                )
            }
        }
    }

    // ---- a place's time-sale coupons (DomesticPlaceApi: quick-coupons title and list; V1Api.getQuickCoupon) ----

    /** The place's quick coupons for stays from [day] (none for a past day), each with whether its sale has opened: today, from its hour on. */
    private fun quickCoupons(placeId: Long, day: LocalDate): List<Pair<BackendData.QuickCoupon, Boolean>> {
        if (day.isBefore(today())) return emptyList()
        val hour = ZonedDateTime.now().hour
        return BackendData.quickCoupons.filter { it.placeId == placeId && (it.days.isEmpty() || day.dayOfWeek in it.days) }
            .map { it to (day == today() && hour >= it.openHour) }
    }

    private fun saleDay(call: Call) = date(call.params["saleDay"]) ?: throw Failure("400", "saleDay is missing")
    private fun quickDiscountText(coupon: BackendData.QuickCoupon) = coupon.rate?.let { "$it%" } ?: "%,d원".format(coupon.discount)
    private fun quickSubTitle(coupon: BackendData.QuickCoupon) =
        "%,d원 이상 예약 시".format(coupon.minPrice) + if (coupon.openHour > 0) " · ${coupon.openHour}시부터 판매" else ""

    /** The place detail's quick-coupon line: the largest discount (off its least stay) of the day's coupons; none, no text. */
    private fun quickCouponTitle(call: Call): Any {
        val placeId = call.params["affiliateId"]?.toLongOrNull() ?: throw Failure("400", "affiliateId is missing")
        val best = quickCoupons(placeId, saleDay(call)).map { it.first }.maxByOrNull { it.rate?.let { rate -> it.minPrice * rate / 100 } ?: it.discount }
        val bold = best?.let { "최대 ${quickDiscountText(it)} 할인" }
        return mapOf("affiliateId" to placeId, "title" to bold?.let { "$it 특가 쿠폰" }, "bold" to bold)
    }

    /** The quick coupons screen's list for the place and "saleDay": on sale (SALE) or not yet (READY). */
    private fun placeQuickCoupons(call: Call): Any = mapOf("coupons" to quickCoupons(call.vars[0].toLong(), saleDay(call)).map { (coupon, open) ->
        mapOf(
            "status" to if (open) "SALE" else "READY", "isPayback" to false, "couponName" to coupon.name,
            "price" to coupon.discount.takeIf { coupon.rate == null }, "rate" to coupon.rate,
            "discountText" to "${quickDiscountText(coupon)} 할인", "subTitle" to quickSubTitle(coupon),
            "benefitType" to if (coupon.rate == null) "PRICE" else "RATE", "saleType" to "QUICK",
        )
    })

    /** The older coupon screen's list (V1Api.getQuickCoupon, the place as "ano"): today's coupons, status 1 on sale or 2 not yet. */
    private fun todaysQuickCoupons(call: Call): Any {
        val placeId = call.params["ano"]?.toLongOrNull() ?: throw Failure("400", "ano is missing")
        val list = quickCoupons(placeId, today())
        return mapOf(
            "coupon" to list.map { (coupon, open) ->
                mapOf(
                    "status" to if (open) 1 else 2, "coupon_name" to coupon.name, "price" to (coupon.rate ?: coupon.discount).toString(),
                    "price_text" to if (coupon.rate == null) "원 할인" else "% 할인", "sub_title" to quickSubTitle(coupon),
                )
            },
            "noti" to listOf("특가 쿠폰은 ${today()} 입실 예약에만 적용됩니다.") +
                list.filter { !it.second }.map { "${it.first.name} 쿠폰은 ${it.first.openHour}시부터 판매합니다." },
        )
    }

    // ---- my info (UsersApi: userinfo, its edits, the password, nickname suggestions) ----

    /** The member's info; [masked] (my info's answer until its check passes) hides the name, phone, e-mail and birthday. */
    private fun userJson(masked: Boolean = false): Map<String, Any?> = mapOf(
        "uno" to member.uno, "utype" to EMAIL_USER_TYPE, "uid" to if (masked) maskedEmail(member) else member.email, "unick" to member.nickName,
        "uname" to if (masked) member.name.mapIndexed { i, c -> if (i == 0 || i == member.name.lastIndex) c else '*' }.joinToString("") else member.name,
        "reservePhone" to (if (masked) maskedPhone(member) else member.phone).filter { it.isDigit() || it == '*' },
        "ubirth" to if (masked) member.birthday.replace(Regex("\\d"), "*") else member.birthday, "ugender" to member.gender, "isMasked" to masked,
        "phoneVerified" to "Y", "emailVerified" to "Y", "isElite" to "N", "snsAgree" to switches["marketing_acceptance"], "twoFactorAuth" to twoFactorAuth,
        "alarmRecentState" to mapOf("alarm" to switches["alarm"], "recent" to switches["recent"]),
    )

    /** Changes what the body names (name, nickname, phone, gender MALE/FEMALE, birthday yyyy-MM-dd or yyyyMMdd). */
    private fun editMyInfo(call: Call): Any {
        val request = requestJson(call)
        fun field(name: String) = request.get(name)?.takeUnless { it.isJsonNull }?.asString?.trim()
        var edited = member
        field("name")?.let { if (it.isEmpty()) throw Failure("400", "이름을 입력해 주세요.") else edited = edited.copy(name = it) }
        field("nickname")?.let {
            if (it.length !in 2..14) throw Failure("400", "닉네임은 2~14자로 입력해 주세요.")
            edited = edited.copy(nickName = it)
        }
        field("phone")?.let { edited = edited.copy(phone = it) }
        field("gender")?.let { if (it.uppercase() !in setOf("MALE", "FEMALE")) throw Failure("400", "성별이 올바르지 않습니다.") else edited = edited.copy(gender = it.uppercase()) }
        field("birthday")?.let {
            val date = runCatching { LocalDate.parse(if (it.length == 8) "${it.take(4)}-${it.substring(4, 6)}-${it.takeLast(2)}" else it) }.getOrNull()
            if (date == null || date.isAfter(LocalDate.now(SEOUL))) throw Failure("400", "생년월일이 올바르지 않습니다.")
            edited = edited.copy(birthday = it)
        }
        member = edited
        return userJson()
    }

    private fun changePassword(call: Call): Any {
        val request = requestJson(call)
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

    // ---- account recovery: the password reset (UsersApi.getPasswordResetInfo, postPasswordResetAuth*, postPasswordReset) ----

    /** Kept while the server runs: the reset's verification code (it goes nowhere else) and the token its confirmation issues. */
    private var resetCode: String? = null
    private var resetToken: String? = null
    private val resetEuno get() = "euno-${member.uno}"

    /** The member's id for the reset and its masked e-mail and phone, for the member's e-mail only. */
    private fun resetInfo(call: Call): Any {
        if (call.params["uid"] != member.email) throw Failure("404", "가입되지 않은 이메일입니다.")
        return mapOf("euno" to resetEuno, "maskedEmail" to maskedEmail(member), "maskedPhone" to maskedPhone(member))
    }

    private fun resetMember(request: JsonObject) {
        if (request.get("euno")?.takeUnless { it.isJsonNull }?.asString != resetEuno) throw Failure("404", "no such member")
    }

    /** A new 6-digit code for the reset (by mail or by phone), replacing any earlier one. */
    private fun issueResetCode(call: Call): Any? {
        resetMember(requestJson(call))
        resetCode = newCode()
        resetToken = null
        return null
    }

    /** The code checked: a wrong one is refused; the right one is used up and answered with the token the reset takes. */
    private fun confirmResetCode(call: Call): Any {
        val request = requestJson(call)
        resetMember(request)
        if (resetCode == null || request.get("certificationNumber")?.asString != resetCode) throw Failure("400", "인증번호가 일치하지 않습니다.")
        resetCode = null
        resetToken = "reset-${java.util.UUID.randomUUID()}"
        return mapOf("token" to resetToken, "message" to "인증되었습니다.")
    }

    /** The member's new password, for the token of a confirmed code (used once); both entries must agree. */
    private fun resetPassword(call: Call): Any {
        val request = requestJson(call)
        if (resetToken == null || request.get("token")?.asString != resetToken) throw Failure("401", "인증이 만료되었습니다.")
        val password = request.get("password")?.asString.orEmpty()
        if (password.length < 8 || password != request.get("confirmPassword")?.asString) throw Failure("400", "비밀번호가 일치하지 않거나 8자보다 짧습니다.")
        member = member.copy(password = password)
        resetToken = null
        return mapOf("token" to null, "message" to "비밀번호가 재설정되었습니다.")
    }

    private fun newCode() = "%06d".format(java.security.SecureRandom().nextInt(1_000_000))

    // ---- my info's phone change (UsersApi.getPhoneCertification, postPhoneCertification, putPhone) ----

    /** Kept while the server runs: the number a code was issued for with the code (it goes nowhere else), and the number it verified. */
    private var phoneCode: Pair<String, String>? = null
    private var phoneVerified: String? = null

    private fun phoneOf(phone: String?) = phone?.filter { it.isDigit() }?.takeIf { it.length in 10..11 && it.startsWith("01") } ?: throw Failure("400", "휴대폰 번호가 올바르지 않습니다.")

    /** The code checked for its number: a wrong one is refused; the right one verifies the number once. */
    private fun confirmPhoneCode(call: Call): Any? {
        val request = requestJson(call)
        val phone = phoneOf(request.get("phoneNumber")?.asString)
        if (phoneCode != phone to request.get("certificationNumber")?.asString) throw Failure("400", "인증번호가 일치하지 않습니다.")
        phoneCode = null
        phoneVerified = phone
        return null
    }

    /** The member's phone changed to the number last verified. */
    private fun changePhone(call: Call): Any? {
        val request = requestJson(call)
        val phone = phoneOf(request.get("phoneNumber")?.asString)
        if (phone != phoneVerified) throw Failure("401", "휴대폰 인증이 필요합니다.")
        member = member.copy(phone = phone.replace(Regex("^(\\d{3})(\\d{3,4})(\\d{4})$"), "$1-$2-$3"))
        phoneVerified = null
        return null
    }

    /** Nicknames from the regions' names that no one (here: the member) holds yet. */
    private fun nicknames(): Any =
        mapOf("nicknames" to BackendData.regions.map { "${it.name}${member.nickName}" }.filter { it != member.nickName })

    // ---- the settings' switches (V1Api alarm_recent_state, marketing_acceptance) and push tokens ----

    private fun yesOrNo(value: String?, name: String): String =
        value?.uppercase()?.takeIf { it == "Y" || it == "N" } ?: throw Failure("400", "$name must be Y or N")

    /** Sets the switch that "mode" names (alarm or recent) to "state". */
    private fun alarmState(call: Call): Any {
        val request = requestJson(call)
        val mode = request.get("mode")?.asString?.lowercase()
        if (mode != "alarm" && mode != "recent") throw Failure("400", "no such switch: $mode")
        switches[mode] = yesOrNo(request.get("state")?.asString, "state")
        return switches.toMap()
    }

    private fun marketing() = MARKETING_KEYS.associateWith { switches[it] }

    private fun marketingAgreement(call: Call): Any {
        val request = requestJson(call)
        val values = MARKETING_KEYS.associateWith { yesOrNo(request.get(it)?.asString, it) }
        switches += values
        return marketing()
    }

    private fun pushToken(call: Call): Any {
        val request = requestJson(call)
        val uno = request.get("uno")?.takeUnless { it.isJsonNull }?.asLong
        if (uno != null && uno != member.uno) throw Failure("403", "not this member")
        val token = request.get("appPushToken")?.asString.orEmpty()
        if (token.isBlank()) throw Failure("400", "appPushToken is empty")
        pushTokens += token
        return mapOf("uno" to uno, "appPushToken" to token, "tokenCount" to pushTokens.size)
    }

    // ---- the app's start (ExhibitApi.getAppInit): server status, version and inspection, links back to this server ----

    /** Whether the customer centre takes calls now (V1Api.getCsInfo): on weekdays from 9 to 18 o'clock, Seoul time. */
    private fun customerCheck(): Any {
        val now = ZonedDateTime.now(SEOUL)
        val open = now.dayOfWeek.value <= 5 && now.hour in 9 until 18
        return mapOf("status" to if (open) "Y" else "N", "msg" to if (open) null else "고객센터 운영 시간($CS_HOURS)이 아닙니다.")
    }

    private fun appInit(call: Call): Any {
        val release = BackendData.release
        val base = "http://$host"
        return mapOf(
            "app_ver" to release.versionCode, "app_ver_str" to release.versionName,
            "inspectyn" to if (release.inspection) "Y" else "N", "essential" to if (release.essential) "Y" else "N",
            "inspectmsg" to release.inspectionMessage, "forcemsg" to release.updateMessage, "tel" to release.tel, "calendar_max_days" to 60,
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
        val request = requestJson(call)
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
     * The home screen's exhibit (ExhibitApi.getHome) for the "memberType" and "privateType" asked: the category menu of the
     * categories that the data set's places stand in, each linking to its list through the app's scheme, then the leisure
     * tickets' and the space rentals' homes (CategoryConst 12 and 13), which the scheme's tab move opens by its action; after
     * it one module of each kind the data set fills ([homeModules]). The same menu goes again as the floating module, the
     * menu that stays on top while the list is scrolled.
     */
    private fun home(call: Call): Any {
        val categories = BackendData.places.map { it.category }.distinct().sorted()
        val links = categories.map { Triple(it, BackendData.categoryNames.getValue(it), categoryLink(it)) } +
            listOfNotNull(
                Triple(12, "레저·티켓", "yeogi://details?schemetype=tabmove&index=0&action=activity").takeIf { BackendData.ticketProducts.isNotEmpty() },
                Triple(13, "공간대여", "yeogi://details?schemetype=tabmove&index=0&action=place").takeIf { BackendData.spaces.isNotEmpty() },
                // the hourly-rental home and the elite list, opened by the app's product-list links (the elite list has no category number: 17 only keys its cell)
                Triple(9, "대실", "yeogi://productlist?actionDetail=roomRentList").takeIf { BackendData.rents.isNotEmpty() },
                Triple(17, "엘리트", "yeogi://productlist?actionDetail=eliteProductList"),
            )
        val menu = links.map { (category, name, landing) ->
            mapOf(
                "id" to 3000 + category, "name" to name, "typeLabel" to "category",
                "exhibitYn" to true, "text" to group(3100 + category, listOf(content(3100 + category, name, landing))),
                "image" to group(3200 + category, listOf(content(3200 + category, image("category-$category.png"), landing))),
            )
        }
        val modules = listOf("category", "floating").map { label ->
            mapOf(
                "id" to if (label == "category") 30 else 29, "name" to label, "type" to 3, "typeLabel" to label, "exhibitYn" to true,
                "componentCount" to menu.size, "colSize" to 4, "rowSize" to (menu.size + 3) / 4, "components" to menu,
            )
        } + homeModules(call.params["memberType"]?.toIntOrNull(), call.params["privateType"])
        return mapOf("id" to 1, "name" to "home", "type" to 1, "typeLabel" to "home", "exhibitYn" to true, "moduleCount" to modules.size, "modules" to modules)
    }

    private fun image(name: String) = "http://$host/images/$name"
    private fun categoryLink(category: Int) = "yeogi://home?actionDetail=category&actionDetailParam=[categoryId:$category]"
    private fun placeLink(placeId: Long) = "yeogi://details?schemetype=detail&ano=$placeId"

    /** An exhibit's content (Contents): a value (a text, an image's address, a number), its link and its ContentTypeLabel. */
    private fun content(id: Int, value: Any?, landing: String? = null, contentType: Int? = null) =
        mapOf("id" to id, "seq" to 1, "value" to value?.toString(), "exhibitYn" to true, "landingValue" to landing, "contentType" to contentType)

    /** A component's group of contents (its text, image, api ...), images with their ratio. */
    private fun group(id: Int, contents: List<Map<String, Any?>>, ratio: String? = null) =
        mapOf("id" to id, "seq" to 1, "imageRatio" to ratio, "contentCount" to contents.size, "contents" to contents)

    private fun homeComponent(id: Int, typeLabel: String?, vararg parts: Pair<String, Any?>) =
        mapOf("id" to id, "name" to typeLabel, "typeLabel" to typeLabel, "exhibitYn" to true) + parts

    /**
     * The home's modules after its category menu, one of each kind that the data set fills, in the shape HomeViewModel reads
     * them (the modules keyed by their templateId): the notice box's logo, the running promotions as the main banner, the
     * places' downloadable coupons, the recently viewed row (the app's own), each category's places best rated first with
     * its list, the places discounted most (each opening its detail), a category's regions (each opening its list there), the
     * keywords searched most (each searching), the spaces (each opening its detail), the restaurant guide's restaurants, the
     * black places' module (the black home's layout), the promotions under their tabs, the event notices' banner, the promotions' event list (its items from [homeEvents]), the places'
     * room themes, today's time-sale coupons, the best rated places for the coming weekend, the elite recommendation's
     * category tabs, the prompts that HomeViewModel shows by the user's state (a guest's sign-up, location terms not agreed,
     * push marketing not agreed) and the copyright. The business member's company module is left out,
     * and so is the time-sale's sold count (the data set counts no sales).
     */
    private fun homeModules(memberType: Int?, privateType: String?): List<Map<String, Any?>> {
        fun module(id: Int, typeLabel: String, components: List<Map<String, Any?>>, colSize: Int? = null) = mapOf(
            "id" to id, "name" to typeLabel, "typeLabel" to typeLabel, "templateId" to id, "exhibitYn" to true,
            "componentCount" to components.size, "colSize" to colSize, "components" to components,
        )
        fun text(id: Int, value: String, landing: String? = null) = group(id, listOf(content(id, value, landing)))
        fun imageOf(id: Int, name: String, landing: String?, ratio: String? = null) = group(id, listOf(content(id, image(name), landing)), ratio)
        fun title(id: Int, value: String) = homeComponent(id, "title", "text" to text(id, value))
        fun more(id: Int, value: String, landing: String) = homeComponent(id, "moreView", "text" to text(id, value, landing))
        val promotions = runningPromotions(memberType, privateType)
        val places = BackendData.places.associateBy { it.id }
        val categories = BackendData.places.map { it.category }.distinct().sorted()
        val today = today()
        val weekend = today.plusDays(((6 - today.dayOfWeek.value + 7) % 7).toLong())
        fun millis(day: LocalDate) = day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val timeSales = BackendData.places.flatMap { place -> quickCoupons(place.id, today).filter { it.second }.map { place to it.first } }
        val themes = BackendData.placeThemes.flatMap { (placeId, list) -> list.map { (id, name, images) -> Triple(placeId, id to name, images.first()) } }
        // the four places whose rooms are discounted most (a room's strike price over its price); the category whose places stand
        // in the most regions, with those regions; the spaces best rated first
        val discounts = BackendData.places.sortedByDescending { place -> place.rooms.maxOf { 1.0 - it.price.toDouble() / it.strikePrice } }.take(4)
        val areaCategory = categories.maxBy { category -> BackendData.places.filter { it.category == category }.map { it.regionId }.distinct().size }
        val areaRegions = BackendData.regions.filter { region -> BackendData.places.any { it.category == areaCategory && it.regionId == region.id } }
        val spaces = BackendData.spaces.sortedByDescending { it.reviewGrade }
        return listOf(
            module(31, "logo", listOf(homeComponent(3101, null, "image" to imageOf(3101, "logo.png", null)))),
            module(32, "mainBanner", listOf(homeComponent(3201, "mainBanner", "image" to group(3201, promotions.map {
                content(3210 + it.id, image("promotion-${it.id}.png"), promotionLink(it.id))
            }, "16:9")))),
            module(33, "couponEvent", BackendData.vouchers.filter { it.placeId != null }.map {
                homeComponent(it.policyId.toInt(), "couponEvent", "image" to imageOf(it.policyId.toInt(), "coupon-${it.policyId}.png", placeLink(it.placeId!!), "1:1"))
            }, colSize = 2),
            module(34, "RVP", listOf(
                homeComponent(3401, "title", "text" to text(3401, "최근 본 상품")),
                homeComponent(3402, "rvp", "rvp" to mapOf("id" to 3402, "name" to "rvp", "contentCount" to 0, "contents" to emptyList<Any>())),
                more(3403, "전체보기", "yeogi://details?schemetype=recent"),
            )),
        ) + categories.mapNotNull { category ->
            val label = mapOf(1 to "motel", 2 to "hotel", 3 to "pension", 5 to "guest")[category] ?: return@mapNotNull null
            val name = BackendData.categoryNames.getValue(category)
            module(350 + category, label, listOf(
                title(3500 + category * 10, "인기 $name"),
                homeComponent(3501 + category * 10, "product", "product" to group(3501 + category * 10, listOf(content(3501 + category * 10, name, "/v5/places?category=$category&sort=RANKING")))),
                more(3502 + category * 10, "$name 더보기", categoryLink(category)),
            ))
        } + listOf(
            module(49, "hotel", listOf(
                title(4901, "지금 할인 중인 숙소"),
                homeComponent(4902, "verticalImage", "image" to group(4902, discounts.map { place ->
                    content(place.id.toInt(), image("place-${place.id}-0.jpg"), placeLink(place.id))
                }, "4:5")),
            )),
            module(50, "pension", listOf(
                title(5001, "지역별 ${BackendData.categoryNames.getValue(areaCategory)}"),
                homeComponent(5002, "area", "text" to group(5002, areaRegions.map { region ->
                    content(5010 + region.id, region.name, "yeogi://details?schemetype=category&adcno=$areaCategory&mode=area" +
                        "&arino=${region.id}&arname=${region.name}&p_arid=${region.id}&p_arname=${region.name}&title=${BackendData.categoryNames.getValue(areaCategory)}")
                })),
            )),
            module(51, "guest", listOf(homeComponent(5101, "textTaste",
                "titleText" to text(5101, "많이 찾는 검색어"),
                "text" to group(5102, searchCounts.entries.sortedByDescending { it.value }.take(6).mapIndexed { i, (keyword, _) ->
                    content(5110 + i, keyword, "yeogi://productlist?actionDetail=searchList&actionDetailParam=[keyword:$keyword,stype:building,searchType:keyword]")
                }),
            ))),
            module(52, "hotel", listOf(homeComponent(5201, "bannerTaste",
                "titleText" to text(5201, "공간대여 추천"),
                "text" to group(5202, spaces.map { content(5210 + it.placeUid, it.name) }),
                "image" to group(5203, spaces.map { content(5230 + it.placeUid, image("space-${it.placeUid}.jpg"), "yeogi://product?actionDetail=spaceDetail&actionDetailParam=[placeId:${it.placeUid}]") }),
            ))),
            module(36, "mango", listOf(homeComponent(3601, "imageTaste",
                "titleText" to text(3601, "맛집 가이드"),
                "text" to group(3602, BackendData.mangoRestaurants.mapIndexed { i, it -> content(3610 + i, it.name) }),
                "image" to group(3603, BackendData.mangoRestaurants.mapIndexed { i, _ -> content(3620 + i, image("restaurant-${i + 1}.png"), "yeogi://details?schemetype=mangoplate") }, "1:1"),
            ))),
            module(37, "black", listOf(homeComponent(3701, "titleCategory", "text" to text(3701, "about black")))),
            module(38, "promotion", listOf(title(3801, "기획전")) + BackendData.promotionTabs.mapNotNull { (type, name) ->
                promotions.filter { it.tab == type }.takeIf { it.isNotEmpty() }?.let { shown ->
                    homeComponent(3810 + BackendData.promotionTabs.indexOfFirst { it.first == type }, "promotion", "text" to text(3820, name),
                        "image" to group(3830, shown.map { content(3840 + it.id, image("promotion-${it.id}.png"), promotionLink(it.id)) }, "16:9"))
                }
            }),
            module(39, "simpleBanner", BackendData.notices.filter { it.kind == "event" }.sortedByDescending { it.date }.take(1).map {
                homeComponent(3901, "simpleBanner", "image" to imageOf(3901, "event-${BackendData.notices.indexOf(it) + 1}.png", "yeogi://details?schemetype=event", "4:1"))
            }),
            module(40, "eventList", listOf(
                title(4001, "이벤트"),
                more(4002, "전체보기", "yeogi://details?schemetype=promotion"),
                homeComponent(4003, "api", "api" to group(4003, listOf(content(4003, null, "/exhibition-api/exhibit/home/events")))),
            )),
            module(41, "themeCarousel", listOf(
                homeComponent(4101, "title", "titleText" to text(4101, "테마가 있는 객실")),
                homeComponent(4102, "image", "image" to group(4102, themes.map { (placeId, theme, file) -> content(4110 + theme.first, image(file), placeLink(placeId)) })),
                homeComponent(4103, "text", "text" to group(4103, themes.map { (placeId, theme, _) -> content(4130 + theme.first, "${places.getValue(placeId).name} ${theme.second}") })),
            )),
            module(42, "eventTimeSpecialPrice", listOf(homeComponent(4201, "titleTimer",
                "text" to text(4201, "오늘의 타임특가"), "subText" to text(4202, "특가 쿠폰으로 오늘 입실"),
                "calendar" to text(4203, millis(today.plusDays(1)).toString()),
            )) + timeSales.map { (place, coupon) ->
                val room = place.rooms.minBy { it.price }
                val price = coupon.rate?.let { room.price - room.price * it / 100 } ?: (room.price - coupon.discount)
                homeComponent(coupon.id.toInt(), "productManualInput",
                    "image" to imageOf(coupon.id.toInt(), "place-${place.id}-0.jpg", placeLink(place.id)),
                    "textProduct" to group(coupon.id.toInt(), listOf(
                        content(1, place.name, contentType = 1), content(2, place.rating, contentType = 2),
                        content(3, room.price, contentType = 3), content(4, price, contentType = 4), content(5, place.id, contentType = 5),
                    )))
            }),
            module(43, "recommendationProduct", listOf(
                title(4301, "이번 주말 추천 숙소"),
                homeComponent(4302, "recommendationProduct",
                    "calendar" to group(4302, listOf(content(4303, millis(weekend)), content(4304, millis(weekend.plusDays(1))))),
                    "api" to group(4305, listOf(content(4305, null, "/v5/places?checkIn=$weekend&checkOut=${weekend.plusDays(1)}&sort=RANKING"))),
                ),
            )),
            module(44, "recommendPlace", listOf(
                title(4401, "엘리트 추천 숙소"),
                homeComponent(4402, "recommendationProductTab", "apiText" to group(4402, categories.map {
                    content(4410 + it, BackendData.categoryNames.getValue(it), "/v5/places?category=$it&sort=RANKING", contentType = it)
                })),
                homeComponent(4403, "recommendationDivider"),
                homeComponent(4404, "api", "api" to group(4404, categories.map { content(4420 + it, null, categoryLink(it)) })),
            )),
            module(45, "signup", listOf(homeComponent(4501, "signup", "image" to imageOf(4501, "signup.png", "yeogi://details?schemetype=login", "4:1")))),
            module(46, "locationAgree", listOf(homeComponent(4601, "locationAgree", "image" to imageOf(4601, "location-agree.png", "yeogi://details?schemetype=setting", "4:1")))),
            module(47, "push", listOf(homeComponent(4701, "push", "image" to imageOf(4701, "push.png", "yeogi://details?schemetype=setting&mode=marketing", "4:1")))),
            module(48, "copyright", emptyList()),
        )
    }

    /** The home's event list module (HomeScreenViewModel.getHomeEventList): the promotions running for the member's type and segment, each linking to its detail. */
    private fun homeEvents(call: Call): Any = runningPromotions(call.params["memberType"]?.toIntOrNull(), call.params["privateType"]).map {
        mapOf("h_no" to it.id.toString(), "h_name" to it.name, "h_banner_img" to image("promotion-${it.id}.png"), "h_move_url" to promotionLink(it.id))
    }

    // ---- the filters (ExhibitApi: a category's filter and quick filter, the people filter, the nearby map's service chips) ----

    /**
     * The places a filter is built from: those of the path's category (0 = all; on the nearby map, pageType AROUND, the path is
     * the service chip: 0 stays, 1 rooms let by the hour, as serviceChips=RENT also asks) that are open every night of the stay.
     */
    private fun filterPlaces(call: Call): List<Place> {
        val p = call.params
        val around = p["pageType"] == "AROUND"
        val id = call.vars[0].toInt()
        val category = id.takeIf { !around && it > 0 }
        val rentOnly = p["serviceChips"] == "RENT" || (around && id == 1)
        val nights = stayNights(p["checkIn"], p["checkOut"])
        return BackendData.places.filter { place ->
            (category == null || place.category == category) && nights.none { it in place.closedDates } &&
                (!rentOnly || BackendData.rents.any { it.placeId == place.id })
        }
    }

    /**
     * A category's filter (FilterUseCase.getFilter: its kinds of place when the path names none, its price range in won,
     * its places' facilities and its rooms' kinds and beds) or quick filter (the facilities and the sorts the search takes; on the map, [quick] with map=true,
     * the distance sort alone). The values are the search's parameters: category, priceRange (min~max), themes, roomTypes, bedTypes and sortType.
     */
    private fun filters(call: Call, quick: Boolean): FilterResponse {
        val places = filterPlaces(call)
        val facilities = BackendData.facilities.filter { (id, _) -> places.any { id in BackendData.placeFacilities[it.id].orEmpty() } }
        // the quick filter's facilities are the list's chips (FACILITY); the filter screen shows them as buttons (BUTTON)
        val facility = FilterResponse.Anchor(if (quick) FilterResponse.Anchor.AnchorType.FACILITY else FilterResponse.Anchor.AnchorType.BUTTON, "시설", FilterResponse.Anchor.AnchorCode.FACILITY,
            listOf(FilterResponse.Contents(3, "시설", contents = facilities.map { (id, name) -> FilterResponse.Content(name, FilterResponse.KEY_FACILITY, "$id") })))
        // a category list's sorts, and the same sorts for a search by keyword or by a place picked in the autocomplete (its searchType);
        // the nearby page (pageType AROUND) reads one chip a group: "all" led by RANKING, and "motel" led by RECOMMEND, which it
        // shows for rooms let by the hour (path 1) and in place of "all" once motels alone are picked
        val around = call.params["pageType"] == "AROUND"
        val groups = if (around) listOf("all" to "RECOMMEND", "motel" to "RANKING").filter { call.vars[0] == "0" || it.first == "motel" }
            else listOf("category", "keyword", "dongcode").map { it to "" }
        val sorts = groups.map { (code, other) ->
            FilterResponse.Contents(1, "정렬", code, FILTER_SORTS.filter { it.first != other }.map { (value, title) -> FilterResponse.Content(title, FilterResponse.KEY_SORT_TYPE, value) })
        }.plus(listOfNotNull(FilterResponse.Contents(2, "정렬", "around", listOf(FilterResponse.Content("거리순", FilterResponse.KEY_SORT_TYPE, FilterResponse.VALUE_DISTANCE))).takeIf { !around }))
            .filter { call.params["map"] != "true" || it.code == "around" }
        if (quick) return FilterResponse(listOf(facility), sorts, null)
        val kinds = FilterResponse.Anchor(FilterResponse.Anchor.AnchorType.RADIO, "숙소 유형", FilterResponse.Anchor.AnchorCode.CATEGORY,
            listOf(FilterResponse.Contents(1, "숙소 유형", contents = places.map { it.category }.distinct().sorted()
                .map { FilterResponse.Content(BackendData.categoryNames[it], FilterResponse.KEY_CATEGORY, "$it") })))
        val prices = places.flatMap { it.rooms }.map { it.price }
        val range = FilterResponse.Anchor(FilterResponse.Anchor.AnchorType.RANGE, "가격", FilterResponse.Anchor.AnchorCode.PRICE_RANGE,
            listOf(FilterResponse.Contents(2, "가격", contents = listOf(
                FilterResponse.Content(key = "minPrice", value = "${(prices.minOrNull() ?: 0) / PRICE_UNIT * PRICE_UNIT}"),
                FilterResponse.Content(key = "maxPrice", value = "${((prices.maxOrNull() ?: 0) + PRICE_UNIT - 1) / PRICE_UNIT * PRICE_UNIT}"),
                FilterResponse.Content(key = "priceUnit", value = "$PRICE_UNIT"),
            ))))
        // the kinds of room and of bed that the places' rooms have (image grids), each picked one narrowing the list
        val rooms = places.flatMap { it.rooms }
        fun roomKinds(title: String, code: FilterResponse.Anchor.AnchorCode, key: String, names: Map<String, String>, of: (Room) -> String) =
            FilterResponse.Anchor(FilterResponse.Anchor.AnchorType.BUTTON, title, code, listOf(FilterResponse.Contents(4, title, contents =
                names.filterKeys { value -> rooms.any { of(it) == value } }.map { (value, name) -> FilterResponse.Content(name, key, value) })))
        val roomTypes = roomKinds("객실 유형", FilterResponse.Anchor.AnchorCode.ROOM_TYPE, FilterResponse.KEY_ROOM_TYPE, BackendData.roomTypeNames) { it.roomType }
        val bedTypes = roomKinds("침대 유형", FilterResponse.Anchor.AnchorCode.BED_TYPE, FilterResponse.KEY_BED_TYPE, BackendData.bedTypeNames) { it.bedType }
        val pathNamesCategory = call.params["pageType"] == "AROUND" || call.vars[0].toInt() > 0
        return FilterResponse(listOfNotNull(kinds.takeIf { !pathNamesCategory }, range.takeIf { prices.isNotEmpty() }, facility,
            roomTypes.takeIf { rooms.isNotEmpty() }, bedTypes.takeIf { rooms.isNotEmpty() }), sorts, null)
    }

    /** The person picker of a page (FilterUseCase/PersonUseCase.getPersonCount): from one guest up to the largest room's. */
    private fun peopleFilter(call: Call): PeopleFilterResponse {
        val pageType = call.params["pageType"]
        if (Page.values().none { it.type == pageType }) throw Failure("400", "no such page: $pageType")
        return PeopleFilterResponse(start = 2, min = 1, max = BackendData.places.flatMap { it.rooms }.maxOf { it.maxPerson }, skip = 1, field = "personal")
    }

    /** The nearby map's service chips (NearbyUseCase.getServiceChips): stays, and rooms let by the hour while a place lets one today. */
    private fun serviceChips(call: Call): FilterResponse {
        if (call.params["pageType"] != "AROUND") throw Failure("400", "service chips belong to the nearby map")
        val rentToday = BackendData.rents.any { rent -> BackendData.places.any { it.id == rent.placeId && today().toString() !in it.closedDates } }
        val chips = listOfNotNull(FilterResponse.Content("숙박", "serviceChips", "STAY", etc = "0"), FilterResponse.Content("대실", "serviceChips", "RENT", etc = "1").takeIf { rentToday })
        return FilterResponse(listOf(FilterResponse.Anchor(FilterResponse.Anchor.AnchorType.BUTTON, "서비스", null, listOf(FilterResponse.Contents(1, "서비스", contents = chips)))), null, null)
    }

    /** The room kinds picked in the list filter: a room of one of "roomTypes" and of one of "bedTypes" (values, comma-joined) where given. */
    private fun picked(room: Room, p: Map<String, String>) = listOf("roomTypes" to room.roomType, "bedTypes" to room.bedType)
        .all { (key, value) -> p[key].orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.let { it.isEmpty() || value in it } }

    /** The list filters' choices as the search takes them: every facility of "themes" (ids, comma-joined) and "priceRange" (min~max, won). */
    private fun filtered(place: Place, room: Room, p: Map<String, String>): Boolean {
        val themes = p["themes"]?.split(',')?.mapNotNull { it.trim().toIntOrNull() }.orEmpty()
        val range = p["priceRange"]?.split('~')?.mapNotNull { it.trim().toIntOrNull() }?.takeIf { it.size == 2 }?.sorted()
        return BackendData.placeFacilities[place.id].orEmpty().containsAll(themes) && (range == null || room.price in range[0]..range[1])
    }

    // ---- full house (V1Api, DomesticPlaceApi.getAdsFullHouse): a place with a closed night in the stay is full ----

    private fun fullHouse(call: Call): Any {
        val place = placeOf(call.params["ano"] ?: throw Failure("400", "no place"))
        val full = stayNights(call.params["sel_date"], call.params["sel_date2"]).any { it in place.closedDates }
        return mapOf("fullhousetype" to if (full) "Y" else "N")
    }

    // ---- the hourly-rental home (V5Api.getRentHome, getRePurchase) ----

    /**
     * The rooms let by the hour today, at places open today: within 20 km of latitude/longitude (nearest first) when they are
     * given, else best rated first; re-purchase orders them by the share of guests who came back.
     */
    private fun rentHome(call: Call): Any {
        val here = call.params["latitude"]?.toDoubleOrNull()?.let { lat -> call.params["longitude"]?.toDoubleOrNull()?.let { lat to it } }
        val open = BackendData.rents.mapNotNull { rent ->
            val place = BackendData.places.first { it.id == rent.placeId }
            val distance = here?.let { km(it, place.latitude to place.longitude) }
            Triple(rent, place, distance).takeIf { today().toString() !in place.closedDates && (distance == null || distance <= 20.0) }
        }
        val found = if (call.vars[0] == "re-purchase") open.sortedByDescending { it.first.repurchaseRate } else open.sortedBy { it.third ?: -it.second.rating }
        val (items, pages) = page(found, call.params)
        return mapOf("meta" to mapOf("count" to found.size, "totalPage" to pages), "items" to items.map { (rent, place, distance) ->
            mapOf("type" to "PLACE", "place" to mapOf(
                "meta" to mapOf(
                    "id" to place.id, "name" to place.name, "category" to place.category, "images" to emptyList<String>(), "badges" to emptyList<Any>(),
                    "review" to mapOf("rate" to place.rating, "count" to place.reviewCount),
                    "address" to mapOf("address" to place.address, "distance" to distance?.let { "%.1fkm".format(it) }),
                    "location" to mapOf("latitude" to place.latitude, "longitude" to place.longitude),
                ),
                "room" to mapOf("rent" to rentRoom(rent, place)), "link" to mapOf("reservation" to "http://$host/reservation/stay"),
            ))
        })
    }

    /** A room let by the hour (room.rent), as the rent home and the lists asked with reservationActive=RENT show it. */
    private fun rentRoom(rent: PlaceRent, place: Place) = mapOf(
        "id" to rent.roomId, "name" to place.rooms.first { it.id == rent.roomId }.name, "title" to "대실", "elite" to false, "badges" to emptyList<Any>(),
        "label" to mapOf("option" to "대실", "checkInOut" to "최대 ${rent.hours}시간"),
        "price" to mapOf(
            "strikePrice" to rent.strikePrice, "discountPrice" to rent.price, "totalPrice" to rent.strikePrice,
            "discountTotalPrice" to rent.price, "discountRate" to "${100 - rent.price * 100 / rent.strikePrice}%",
        ),
    )

    // ---- the autocomplete's A/B test (SearchApi.getAbTestAutocomplete) ----

    /** The variation a member (uno), else a device (device_id), keeps; the query it adds to the autocomplete. None without either. */
    private fun abTestAutocomplete(call: Call): Any {
        val who = call.params["uno"]?.takeIf { it.isNotBlank() } ?: call.params["device_id"]?.takeIf { it.isNotBlank() }
            ?: return mapOf("queryMap" to emptyMap<String, String>())
        val (key, variations) = BackendData.autocompleteAbTest
        return mapOf("queryMap" to mapOf("abTestKey" to key, "abTestVariation" to variations[Math.floorMod(who.hashCode(), variations.size)]))
    }

    // ---- the payment benefits (DomesticPlaceApi.getPaymentBenefits, also on a place's detail) and the promotions (ExhibitApi.getEventAll, getEventDetail) ----

    /** The payment benefits in effect today (Seoul time), with the link to their list. */
    private fun paymentBenefits(): Map<String, Any> {
        val today = today().toString()
        val benefits = BackendData.paymentBenefits.filter { it.from <= today && (it.until == null || today <= it.until) }
        return mapOf(
            "title" to "결제 혜택", "count" to benefits.size, "_links" to mapOf("self" to mapOf("href" to "http://$host/v5/payment-benefits")),
            "benefits" to benefits.map { mapOf("id" to it.id, "name" to it.name, "icon" to "", "contents" to it.contents) },
        )
    }

    /** The promotions running today for the "memberType" and "privateType" asked (a null privateType: any segment). */
    private fun runningPromotions(memberType: Int?, privateType: String?): List<BackendData.Promotion> =
        BackendData.promotions.filter {
            notEnded(it) && (it.memberTypes.isEmpty() || memberType in it.memberTypes) &&
                (it.privateType == null || privateType == null || it.privateType == privateType)
        }

    /** A promotion with no end, or one that ends today or later. */
    private fun notEnded(promotion: BackendData.Promotion) = promotion.until.let { it == null || today().toString() <= it }

    /** The event list: the promotions shown to the asking member, under their tabs (a tab with none left out); each links to its detail. */
    private fun promotions(call: Call): Any {
        val shown = runningPromotions(call.params["memberType"]?.toIntOrNull(), call.params["privateType"].orEmpty())
        return mapOf("contents" to BackendData.promotionTabs.mapNotNull { (type, name) ->
            shown.filter { it.tab == type }.takeIf { it.isNotEmpty() }?.let { items ->
                mapOf("name" to name, "tabType" to type, "items" to items.map {
                    mapOf("h_no" to it.id.toString(), "h_name" to it.name, "h_banner_img" to "http://$host/images/promotion-${it.id}.png", "h_move_url" to promotionLink(it.id))
                })
            }
        })
    }

    private fun promotionLink(id: Int) = "yeogi://details?schemetype=eventdetail&id=$id"

    /**
     * The start's pop-up banner (ExhibitApi.getMainBanner): the first of [BackendData.mainBannerPromotions] running for the
     * asking "memberType" and "privateType", as its image linking to its detail; none when none of them runs.
     */
    private fun mainBanner(call: Call): Any? {
        val shown = runningPromotions(call.params["memberType"]?.toIntOrNull(), call.params["privateType"])
        val promotion = BackendData.mainBannerPromotions.firstNotNullOfOrNull { id -> shown.firstOrNull { it.id == id } } ?: return null
        return mapOf("id" to promotion.id, "mode" to "image", "banner" to image("promotion-${promotion.id}.png"), "message" to promotion.name, "scheme" to promotionLink(promotion.id))
    }

    /** A promotion's detail for the "memberType" asked: one ended or not shown to that member is refused; its web page (promotionPage) as its link. */
    private fun promotionDetail(call: Call): Any {
        val promotion = runningPromotions(call.params["memberType"]?.toIntOrNull(), null).firstOrNull { it.id.toString() == call.vars[0] }
            ?: throw Failure("404", "no such promotion")
        return mapOf("title" to promotion.name, "titletype" to 0, "webUrl" to "http://$host/promotions/${promotion.id}", "schemeUrl" to promotionLink(promotion.id), "anim" to 0)
    }

    /** A promotion's page (the detail's webUrl): its name, period and whom it is for; one that has ended is refused. */
    private fun promotionPage(id: Int): Raw {
        val promotion = BackendData.promotions.firstOrNull { it.id == id && notEnded(it) } ?: throw Failure("404", "no such promotion", 404)
        val members = promotion.memberTypes.sorted().joinToString(", ") { MEMBER_TYPES.getValue(it) }.ifEmpty { "모든 고객" }
        return webPage(promotion.name, "<p>${BackendData.promotionTabs.toMap()[promotion.tab]}</p><p>기간: ${promotion.until?.let { "~ $it" } ?: "종료일 없음"}</p>" +
            "<p>대상: $members${if (promotion.privateType == "NEW") " (첫 예약 전)" else ""}</p>")
    }

    // ---- two-step sign-in and its setting (UsersApi: user-pref/2-factor-auth, two-factor-auth/verification, email-auth/*,
    // email/verification-send, service/phone/certification-*, app/two-factor/login) ----

    /**
     * Kept while the server runs: whether the shipped member signs in in two steps, the sign-ins waiting for their second
     * step (loginSeq to member) and those that passed it, the e-mails' link tokens and the phone code with what each
     * verifies (they go nowhere but here: a sent e-mail's link counts as followed), and a turn-off verified by phone.
     */
    private var twoFactorAuth = false
    private val pendingLogins = mutableMapOf<Long, Member>()
    private val passedLogins = mutableSetOf<Long>()
    private var nextLoginSeq = 1L
    private val mailTokens = mutableMapOf<String, String>()
    private var twoFactorCode: Pair<String, String>? = null
    private var disableVerified = false

    private fun requestJson(call: Call): JsonObject = gson.fromJson(call.body, JsonObject::class.java) ?: throw Failure("400", "empty body")

    private fun JsonObject.text(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asString?.trim()

    private fun maskedEmail(member: Member) = member.email.replace(Regex("(?<=^..)[^@]*(?=@)")) { "*".repeat(it.value.length) }

    private fun maskedPhone(member: Member) = member.phone.replace(Regex("(?<=-)\\d{4}(?=-)"), "****")

    /** The check's answer for a member who signs in in two steps: a sign-in waiting for its second step, with the masked ways to it. */
    private fun secondStep(member: Member): Any {
        val seq = nextLoginSeq++
        pendingLogins[seq] = member
        return mapOf("uno" to member.uno, "twoFactor" to "Y", "loginSeq" to seq, "loginStatus" to "TWO_FACTOR",
            "phoneMasking" to maskedPhone(member), "uidMasking" to maskedEmail(member))
    }

    /** The sign-in waiting for its second step that the request names by userId and loginSeq. */
    private fun pendingLogin(request: JsonObject): Long {
        val seq = request.get("loginSeq")?.takeUnless { it.isJsonNull }?.asLong
        if (seq == null || seq in passedLogins || pendingLogins[seq]?.uno != request.get("userId")?.takeUnless { it.isJsonNull }?.asLong) {
            throw Failure("400", "인증 요청이 만료되었습니다. 다시 로그인해 주세요.", errorCode = "USR006")
        }
        return seq
    }

    /** Is2FactorAuth set to Y or N; turning it off takes a verification (by phone here, by e-mail through its own call) unless it is off. */
    private fun setTwoFactorAuth(value: String): Any {
        val on = yesOrNo(value, "prefValue") == "Y"
        if (!on && twoFactorAuth && !disableVerified) throw Failure("400", "2단계 인증 해제를 위해 본인 인증이 필요합니다.", errorCode = "USR019")
        twoFactorAuth = on
        disableVerified = false
        return mapOf("is2FactorAuth" to twoFactorAuth)
    }

    /** Whether the member may turn the two-step sign-in on: it needs a phone number to send codes to. */
    private fun twoFactorUsable(): Any =
        if (member.phone.isNotBlank()) mapOf("isValid" to "Y")
        else mapOf("isValid" to "N", "title" to "휴대폰 번호를 등록해 주세요", "subtitle" to "2단계 인증은 휴대폰 번호가 있어야 쓸 수 있습니다.",
            "paragraph" to listOf("내 정보에서 휴대폰 번호를 인증한 뒤 다시 시도해 주세요."))

    private fun mailToken(purpose: String): String = "mail-${java.util.UUID.randomUUID()}".also { mailTokens[it] = purpose }

    /** The token of a sent e-mail, used up if it was sent for [purpose]; any other is refused with [errorCode]. */
    private fun useMailToken(token: String?, purpose: String, errorCode: String = "USR006") {
        if (token == null || mailTokens[token] != purpose) throw Failure("400", "인증 정보가 올바르지 않습니다. 메일을 다시 받아 주세요.", errorCode = errorCode)
        mailTokens -= token
    }

    /** The sign-in's e-mail (UsersApi.postEmailAuthVerification), for a sign-in waiting for its second step. */
    private fun sendLoginMail(call: Call): Any {
        val seq = pendingLogin(requestJson(call))
        return mapOf("message" to "인증 메일을 보냈습니다.", "token" to mailToken("login:$seq"), "email" to maskedEmail(pendingLogins.getValue(seq)))
    }

    private fun verifyLoginMail(call: Call): Any {
        val request = requestJson(call)
        val seq = pendingLogin(request)
        useMailToken(request.text("token"), "login:$seq")
        passedLogins += seq
        return mapOf("message" to "인증되었습니다.")
    }

    /** The setting's e-mails (postEmailVerificationSend): to turn it on (EMAIL_AUTHENTICATION) or off, to the member's e-mail only. */
    private fun sendSettingMail(call: Call): Any {
        val request = requestJson(call)
        val type = request.text("sendType")
        if (type == "EMAIL_CHANGE_VERIFICATION") return sendChangeMail(request.text("email"))
        if (type != "EMAIL_AUTHENTICATION" && type != "TWO_FACTOR_AUTH_DISABLE") throw Failure("400", "not served: $type")
        if (request.text("email") != member.email) throw Failure("400", "회원 정보의 이메일이 아닙니다.", errorCode = "USR006")
        return mapOf("message" to "인증 메일을 보냈습니다.", "token" to mailToken(type), "email" to member.email)
    }

    /** The member's e-mail verified for turning the setting on (postEmailTwoFactorAuthEnableVerification); the setting as it stands. */
    private fun verifyEnableMail(call: Call): Any {
        val request = requestJson(call)
        if (request.text("email") != member.email) throw Failure("400", "회원 정보의 이메일이 아닙니다.", errorCode = "USR006")
        useMailToken(request.text("token"), "EMAIL_AUTHENTICATION")
        return mapOf("message" to "이메일이 인증되었습니다.", "twoFactorAuth" to if (twoFactorAuth) "Y" else "N")
    }

    /** The setting turned off by the member's e-mail (postEmailTwoFactorAuthDisableVerification). */
    private fun verifyDisableMail(call: Call): Any {
        val request = requestJson(call)
        if (request.text("email") != member.email) throw Failure("400", "회원 정보의 이메일이 아닙니다.", errorCode = "USR006")
        useMailToken(request.text("token"), "TWO_FACTOR_AUTH_DISABLE")
        twoFactorAuth = false
        return mapOf("message" to "2단계 인증이 해제되었습니다.", "twoFactorAuth" to "N")
    }

    /** What a phone code verifies: a sign-in waiting for it (TWO_FACTOR_AUTH) or, with the member's phone, turning the setting off. */
    private fun codeTarget(request: JsonObject): String = when (val type = request.text("certificationType")) {
        "TWO_FACTOR_AUTH" -> "login:${pendingLogin(request)}"
        "TWO_FACTOR_DISABLE" -> if (phoneOf(request.text("phoneNumber")) == phoneOf(member.phone)) "disable" else throw Failure("400", "회원 정보의 휴대폰 번호가 아닙니다.")
        else -> throw Failure("400", "not served: $type")
    }

    /** A new 6-digit code for its target (sent to the member's phone, here nowhere), replacing any earlier one. */
    private fun sendTwoFactorCode(call: Call): Any {
        twoFactorCode = codeTarget(requestJson(call)) to newCode()
        return mapOf("message" to "인증번호를 발송했습니다.")
    }

    private fun confirmTwoFactorCode(call: Call): Any {
        val request = requestJson(call)
        val target = codeTarget(request)
        if (twoFactorCode != target to request.text("certificationNumber")) throw Failure("400", "인증번호가 일치하지 않습니다.")
        twoFactorCode = null
        if (target == "disable") disableVerified = true else passedLogins += target.substringAfter(':').toLong()
        return mapOf("message" to "인증되었습니다.")
    }

    /** The sign-in's second step (postTwoFactorLogin): only for a sign-in whose code or e-mail was verified, once. */
    private fun twoFactorLogin(call: Call): Any {
        val seq = requestJson(call).get("loginSeq")?.takeUnless { it.isJsonNull }?.asLong
        if (seq == null || !passedLogins.remove(seq)) throw Failure("400", "2단계 인증을 마치지 않았습니다.", errorCode = "USR005")
        return signIn(pendingLogins.remove(seq)!!)
    }

    // ---- sign-up with the app's own e-mail (UsersApi.postSignUp) ----

    /** Kept while the server runs: the members who signed up, and the optional terms each agreed to. */
    private val joined = mutableListOf<Member>()

    /** Every member who can sign in: the shipped member, the business member and those who joined while it runs. */
    private fun members() = listOf(member, BackendData.businessMember) + joined
    private val joinedTerms = mutableMapOf<Long, Map<String, Boolean>>()

    /**
     * A new member for an e-mail not yet taken, with the phone last verified by its code, a nickname of 2 to 14 letters,
     * a password of 8 or more, birthday (yyyy-MM-dd) and gender; answered as a sign-in. Social sign-up is refused.
     */
    private fun signUp(call: Call): Any {
        val request = requestJson(call)
        if (request.get("utype")?.asInt != EMAIL_USER_TYPE) throw Failure("401", "social sign-in is not available on this machine")
        val email = request.text("uid").orEmpty()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw Failure("400", "이메일 형식이 올바르지 않습니다.")
        if (emailTaken(email)) throw Failure("400", "이미 가입된 이메일입니다.", errorCode = "USR001")
        val password = request.get("upw")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        if (password.length < 8) throw Failure("400", "비밀번호는 8자 이상으로 입력해 주세요.")
        val nickname = request.text("unick").orEmpty()
        if (nickname.length !in 2..14) throw Failure("400", "닉네임은 2~14자로 입력해 주세요.")
        val phone = phoneOf(request.text("phoneNumber"))
        if (phone != phoneVerified) throw Failure("401", "휴대폰 인증이 필요합니다.")
        val gender = request.text("ugender")?.uppercase()?.takeIf { it in setOf("MALE", "FEMALE", "M", "F") } ?: throw Failure("400", "성별이 올바르지 않습니다.")
        val birthday = request.text("ubirth").orEmpty()
        if (runCatching { LocalDate.parse(birthday) }.getOrNull()?.isAfter(LocalDate.now(SEOUL)) != false) throw Failure("400", "생년월일이 올바르지 않습니다.")
        val terms = listOf("locationPolicy", "privacyAuxiliaryPolicy", "marketingAcceptance").associateWith {
            request.get(it)?.takeIf { value -> value.isJsonPrimitive }?.asBoolean ?: throw Failure("400", "$it is missing")
        }
        phoneVerified = null
        val new = Member(FIRST_JOINED_UNO + joined.size, email, password, nickname, "", phone.replace(Regex("^(\\d{3})(\\d{3,4})(\\d{4})$"), "$1-$2-$3"), birthday, gender)
        joined += new
        joinedTerms[new.uno] = terms
        return signIn(new) + mapOf(
            "snsAgree" to if (terms.getValue("marketingAcceptance")) "Y" else "N",
            // The data set holds no sign-up coupon and no member's invite code.
            "newUserForSignUpCoupon" to "N", "newUserForInviteFriendCoupon" to "N",
        )
    }

    // ---- my info's e-mail change (UsersApi: email/duplicate-check, email/change-in-progress, email/verification-send with
    // EMAIL_CHANGE_VERIFICATION and its cancel, PUT email); its mail goes through mailToken/useMailToken above ----

    /** Kept while the server runs: the new e-mail whose verification mail went out last, with its token. */
    private var emailChange: Pair<String, String>? = null

    /** Whether [email] is the member's or a signed-up member's. */
    private fun emailTaken(email: String) = members().any { it.email.equals(email, ignoreCase = true) }

    private fun emailDuplicateCheck(call: Call): Any {
        val email = call.params["email"]?.trim().orEmpty().ifEmpty { throw Failure("400", "email is missing") }
        val taken = emailTaken(email)
        return mapOf("isDuplicated" to taken, "message" to if (taken) "이미 사용 중인 이메일입니다." else "사용할 수 있는 이메일입니다.")
    }

    /** The change's verification mail to a free address (sent nowhere, its link counts as followed); it replaces an earlier one. */
    private fun sendChangeMail(email: String?): Any {
        if (email.isNullOrEmpty()) throw Failure("400", "email is missing")
        if (emailTaken(email)) throw Failure("400", "이미 사용 중인 이메일입니다.", errorCode = "USR001")
        emailChange?.let { mailTokens -= it.second }
        emailChange = email to mailToken("EMAIL_CHANGE_VERIFICATION:$email")
        return mapOf("message" to "인증 메일을 보냈습니다.", "token" to emailChange!!.second, "email" to email)
    }

    /** The change's mail to the request's e-mail cancelled: its token no longer verifies. */
    private fun cancelChangeMail(call: Call): Any {
        val email = requestJson(call).text("email")
        emailChange?.takeIf { it.first == email }?.let { mailTokens -= it.second; emailChange = null }
        return mapOf("message" to "이메일 변경을 취소했습니다.", "email" to email)
    }

    /** The member's e-mail changed to the verified one (its mail's token, once); it then signs in with it. */
    private fun changeEmail(call: Call): Any {
        val request = requestJson(call)
        val email = request.text("email").orEmpty()
        useMailToken(request.text("token"), "EMAIL_CHANGE_VERIFICATION:$email", "EMAIL_INVALID")
        emailChange = null
        if (emailTaken(email)) throw Failure("400", "이미 사용 중인 이메일입니다.", errorCode = "USR001")
        member = member.copy(email = email)
        return mapOf("message" to "이메일이 변경되었습니다.")
    }

    // ---- review translation (ReviewApi.getForeignSupplierTranslatedReview): a stand-in, no translation engine here ----

    /** The review's own title and content, untranslated: the answer has no field that could say so. */
    private fun reviewTranslation(id: Int): Any = review(id).let { mapOf("reviewId" to it.id, "title" to "", "content" to it.content) }

    // ---- sign-out and token refresh (UsersApi.postLogout, postLogoutAll, putAuthToken), reverse geocoding
    // (GeocodingApi.getGeocodingReverse), the server's clock (V5Api.getServerTime), a category's areas (getCategoryAreas) ----

    /** The member whose live access token the request carries; anything else is refused. */
    private fun tokenOwner(token: String?): Long =
        token?.takeIf { it in tokens }?.substringAfter("token-")?.substringBefore('-')?.toLongOrNull()
            ?: throw Failure("401", "로그인이 필요합니다.")

    /** Signs out the request's session, or with [all] every session of its member. */
    private fun logout(call: Call, all: Boolean): Any? {
        val token = call.headers["Authorization"]
        val uno = tokenOwner(token)
        if (all) endSessions(uno) else tokens -= token!!
        return null
    }

    /** A new access and refresh token for a live session's refresh token (the old pair stops working). */
    private fun refreshToken(call: Call): Any {
        val refresh = gson.fromJson(call.body, JsonObject::class.java)?.get("refreshToken")?.asString
        val old = tokens.firstOrNull { "refresh-$it" == refresh } ?: throw Failure("401", "다시 로그인해 주세요.")
        val uno = tokenOwner(old)
        tokens -= old
        return newSession(uno)
    }

    /** The area (province, district, neighbourhood) nearest to location=lat,lon within 5 km; none (no data) farther off. */
    private fun reverseGeocode(call: Call): Any? {
        val (lat, lon) = call.params["location"].orEmpty().split(',').map { it.trim().toDoubleOrNull() }
            .takeIf { it.size == 2 && it.all { v -> v != null } }?.let { it[0]!! to it[1]!! } ?: throw Failure("400", "no location")
        val area = BackendData.geoAreas.minByOrNull { km(lat to lon, it.latitude to it.longitude) }
            ?.takeIf { km(lat to lon, it.latitude to it.longitude) <= 5.0 } ?: return null
        fun part(name: String) = mapOf("name" to name, "coords" to mapOf("center" to mapOf("crs" to "EPSG:4326", "x" to area.longitude, "y" to area.latitude)))
        return mapOf(
            "area1" to part(area.province), "area2" to part(area.district), "area3" to part(area.neighbourhood),
            "korFullName" to "${area.province} ${area.district} ${area.neighbourhood}",
        )
    }

    /** A category's home (the motel home, DomesticExhibitApi.getCategoryHomeExhibit): its search bar, and its areas under a title, which the app fetches from the areas-app landing. */
    private fun categoryHome(call: Call): Any {
        val category = call.vars[0].toInt()
        val name = BackendData.categoryNames[category]?.takeIf { BackendData.places.any { it.category == category } }
            ?: throw Failure("404", "no such category")
        fun component(id: Int, typeLabel: String, key: String, value: String, landing: String? = null) = mapOf(
            "id" to id, "name" to typeLabel, "typeLabel" to typeLabel, "exhibitYn" to true,
            key to mapOf("id" to id, "seq" to 1, "contentCount" to 1,
                "contents" to listOf(mapOf("id" to id, "seq" to 1, "value" to value, "exhibitYn" to true, "landingValue" to landing))),
        )
        val components = listOf(
            component(4001, "searchBar", "searchBar", "$name 검색"),
            component(4002, "title", "text", "지역별 $name"),
            component(4003, "area", "api", "", "/exhibition-api/category/areas-app?category=$category"),
        )
        return mapOf(
            "id" to 4000 + category, "name" to name, "typeLabel" to "categoryHome", "exhibitYn" to true, "moduleCount" to 1,
            "modules" to listOf(mapOf("id" to 4000, "name" to name, "typeLabel" to "categoryHome", "exhibitYn" to true,
                "componentCount" to components.size, "components" to components)),
        )
    }

    /** Whether my info's masking check passed since the member last signed in. */
    private var unmasked = false

    /** My info's unmasking (UsersApi.postMaskingAuth): the first four digits of the member's birthday ("digits") show the masked info. */
    private fun maskingAuth(call: Call): Any {
        val digits = gson.fromJson(call.body, JsonObject::class.java)?.get("digits")?.asString
        val birthday = member.birthday.filter { it.isDigit() }
        if (birthday.length < 4 || digits != birthday.take(4)) throw Failure("401", "본인 확인에 실패했습니다. 다시 시도해 주세요.")
        unmasked = true
        return mapOf("status" to "SUCCESS")
    }

    /** The like list's edit (the app module's V5Api.deleteWishes): every place of "placeIds" taken off the wishes, or none when one is unknown. */
    private fun deleteWishes(call: Call): Any {
        val ids = call.params["placeIds"].orEmpty().split(',').filter { it.isNotBlank() }.map { it.trim().toLongOrNull() }
        if (ids.isEmpty() || ids.any { id -> BackendData.places.none { it.id == id } }) throw Failure("404", "no such place")
        return ids.map { wish(it, add = false) }.last()
    }

    /**
     * The search results' carousel of places like the one opened (SearchResultApi.getSearchRecommendationCarousel): the search's
     * other places within 20 km of "placeId", nearest first, for the same stay, party and filters (its keyword and area aside).
     */
    @Suppress("UNCHECKED_CAST")
    private fun recommendationCarousel(call: Call): Any {
        val opened = placeOf(call.params["placeId"] ?: throw Failure("400", "no placeId"))
        val params = call.params - setOf("keyword", "area", "region", "page") +
            mapOf("latitude" to "${opened.latitude}", "longitude" to "${opened.longitude}", "sort" to "distance")
        val found = search(Call(call.method, call.vars, params, call.body, call.headers), around = true) as Map<String, Any?>
        val items = (found["items"] as List<Map<String, Any?>>).filter { ((it["place"] as Map<*, *>)["meta"] as Map<*, *>)["id"] != opened.id }
        return found + mapOf("items" to items, "meta" to mapOf("count" to items.size, "totalPage" to 1))
    }

    /** Members who left (UsersApi's V1Api.postAccountDelete): they sign in no more. Their reasons are kept. */
    private val withdrawn = mutableMapOf<Long, String>()

    private fun sessionMember(call: Call): Member = tokenOwner(call.headers["Authorization"]).let { uno ->
        members().firstOrNull { it.uno == uno } ?: throw Failure("401", "로그인이 필요합니다.")
    }

    /** The leaving member's password checked (SignOutReasonViewModel) against the session's member. */
    private fun checkPassword(call: Call): Any? {
        val password = gson.fromJson(call.body, JsonObject::class.java)?.get("upw")?.asString
        if (password != sessionMember(call).password) throw Failure("401", "비밀번호가 일치하지 않습니다.")
        return null
    }

    /** The session's member leaves with a reason (reason_type, reason_txt): the sessions end and the e-mail signs in no more. */
    private fun withdraw(call: Call): Any? {
        val leaving = sessionMember(call)
        val request = gson.fromJson(call.body, JsonObject::class.java)
        val reason = request?.get("reason_type")?.asInt ?: throw Failure("400", "탈퇴 사유를 선택해 주세요.")
        withdrawn[leaving.uno] = "$reason ${request.get("reason_txt")?.asString.orEmpty()}".trim()
        endSessions(leaving.uno)
        return null
    }

    /** Kept while the server runs: the member's reviews whose writer shows masked (ReviewApi.maskingMyReviewProfile). */
    private val maskedReviews = mutableSetOf<Int>()

    private fun masked(name: String) = name.take(1) + "*".repeat((name.length - 1).coerceAtLeast(2))

    /** Hides (or shows again) the writer's profile on one of the member's reviews; only the "user" field can be masked. */
    private fun maskReviewProfile(call: Call, mask: Boolean): Any {
        if (call.params["fields"] != "user") throw Failure("400", "only the user field can be masked")
        val review = review(call.vars[0].toInt())
        if (mask) maskedReviews += review.id else maskedReviews -= review.id
        return mapOf("field" to mapOf("user" to mapOf(
            "nickName" to if (mask) masked(member.nickName) else member.nickName, "reviewCount" to myReviewList().size,
            "reviewImageCount" to myReviewList().count { it.images.isNotEmpty() }, "reviewPlaceCount" to myReviewList().map { it.productId }.distinct().size,
        )))
    }

    /** Where the spaces are (latitude, longitude): the space home's recommendations look around a point. */
    private val spaceLocations = mapOf(11 to (37.5446 to 127.0557), 12 to (37.5660 to 126.9910), 13 to (35.1579 to 129.0594))

    private fun point(call: Call) = (call.params["latitude"]?.toDoubleOrNull() ?: throw Failure("400", "no location")) to
        (call.params["longitude"]?.toDoubleOrNull() ?: throw Failure("400", "no location"))

    private fun spaceKm(space: Space, here: Pair<Double, Double>) = spaceLocations[space.placeUid]?.let { km(here, it) } ?: Double.MAX_VALUE

    /** The spaces within 20 km of latitude/longitude. */
    private fun spacesNear(call: Call): List<Space> = point(call).let { here -> BackendData.spaces.filter { spaceKm(it, here) <= 20.0 } }

    /** A category's spaces (in the parent area when given), best rated first, then nearest to latitude/longitude. */
    private fun spaceRanking(call: Call): Any {
        val here = point(call)
        val category = call.params["exhibitionCategoryUid"]?.toIntOrNull() ?: throw Failure("400", "no category")
        val city = call.params["parentAreaCategoryUid"]?.toIntOrNull()?.let { spaceCities().getOrNull(it - 1) ?: throw Failure("404", "no such area") }
        val spaces = BackendData.spaces.filter { it.category == category && (city == null || it.city == city) }
            .sortedWith(compareByDescending<Space> { it.reviewGrade }.thenBy { spaceKm(it, here) })
        return mapOf("places" to spaces.map { spaceItem(it) })
    }

    /** The other spaces of a space's category, nearest to latitude/longitude first. */
    private fun similarSpaces(call: Call): Any {
        val here = point(call)
        val space = BackendData.spaces.firstOrNull { it.placeUid == call.vars[0].toInt() } ?: throw Failure("404", "no such space")
        val similar = BackendData.spaces.filter { it.category == space.category && it.placeUid != space.placeUid }.sortedBy { spaceKm(it, here) }
        return mapOf("places" to similar.map { spaceItem(it) })
    }

    /** The regions holding places of the category (any when none is named), at their places' centre, each chosen whole. */
    private fun categoryAreas(call: Call): Any {
        val category = call.params["category"]?.toIntOrNull()?.takeIf { it > 0 }
        return BackendData.regions.mapNotNull { region ->
            val places = BackendData.places.filter { it.regionId == region.id && (category == null || it.category == category) }
            if (places.isEmpty()) return@mapNotNull null
            val info = mapOf("city" to region.id, "name" to region.name)
            mapOf(
                "id" to region.id, "areaInfo" to info,
                "areaAddress" to mapOf("lat" to places.map { it.latitude }.average(), "lon" to places.map { it.longitude }.average()),
                "subArea" to listOf(mapOf("id" to region.id, "areaInfo" to mapOf("city" to region.id, "name" to "${region.name} 전체"), "recommendFlag" to "N")),
            )
        }
    }

    // ---- the usage history (V1Api.getUsageHistory, deleteUsageHistory): the member's history of each kind, deleted by kind ----

    /** How much history of each kind the lists hold: the ticket orders, the coupon box, the wishes and favourite tickets, the notice box; no 1:1 questions are held. */
    private fun usageHistory(): Map<String, Int> = mapOf(
        "reserve" to BackendData.ticketOrders.count { it.paymentUid !in deletedPayments }, "coupon" to coupons.size,
        "favor_ad" to placeWishes.size + ticketFavorites.size, "message" to liveNotifications().size, "question" to 0,
    ).let { it + ("all" to it.values.sum()) }

    /** Deletes the history of "mode", or of every kind when "all_delete" is Y (or the mode is all): it leaves the lists that showed it. */
    private fun deleteUsageHistory(call: Call): Any? {
        val mode = call.params["mode"]
        val kinds = if (call.params["all_delete"] == "Y" || mode == "all") usageHistory().keys else setOf(mode?.takeIf { it in usageHistory() } ?: throw Failure("400", "no such mode: $mode"))
        if ("reserve" in kinds) deletedPayments += BackendData.ticketOrders.map { it.paymentUid }
        if ("coupon" in kinds) coupons.clear()
        if ("favor_ad" in kinds) { ticketFavorites.clear(); placeWishes.toList().forEach { wish(it, add = false) } }
        if ("message" in kinds) deletedNotifications += BackendData.notifications.map { it.id }
        return null
    }

    // ---- the black (premium) home and list (BlackApi): the data set's black places ----

    /** The black home's layout ("pageCode" home): its areas (the regions holding black places, with their counts) and the product cell. */
    private fun blackLayout(call: Call): Any {
        if (call.params["pageCode"].let { it != null && it != "home" }) throw Failure("404", "no such black page: ${call.params["pageCode"]}")
        val black = BackendData.places.filter { it.id in BackendData.blackPlaces }
        val areas = BackendData.regions.filter { region -> black.any { it.regionId == region.id } }.mapIndexed { index, region ->
            mapOf("id" to region.id, "directoryId" to BLACK_DIRECTORY, "title" to region.name, "code" to region.id.toString(), "seq" to index + 1,
                "count" to black.count { it.regionId == region.id }, "isNew" to false)
        }
        return mapOf(
            "title" to "about black", "desc" to "about black", "scheme" to "yeogi://black?action=main", "count" to black.size, "bannerTitle" to "",
            "items" to listOf(
                mapOf("id" to 1, "moduleType" to "CATEGORY", "title" to "지역", "directoryId" to BLACK_DIRECTORY, "items" to areas),
                mapOf("id" to 2, "moduleType" to "PRODUCT", "title" to "블랙 숙소", "desc" to "엄선한 프리미엄 숙소", "rowSize" to black.size),
            ),
        )
    }

    /** The black list of an area ("tagCode", a region's id) of the home's directory: the place search kept to the black places. */
    private fun blackList(call: Call): Any {
        if (call.params["directoryId"]?.toIntOrNull() != BLACK_DIRECTORY) throw Failure("404", "no such black directory: ${call.params["directoryId"]}")
        val area = call.params["tagCode"]?.takeIf { code -> BackendData.regions.any { it.id.toString() == code } } ?: throw Failure("404", "no such black area: ${call.params["tagCode"]}")
        return search(Call(call.method, call.vars, call.params + ("area" to area), call.body, call.headers), only = BackendData.blackPlaces)
    }

    companion object {
        /** The black home's one directory of areas (its category cell); the list is asked for by it. */
        private const val BLACK_DIRECTORY = 1

        private val MARKETING_KEYS = listOf("marketing_acceptance", "email_acceptance", "sms_acceptance")

        /** UserType.Email's number in the sign-in request. */
        private const val EMAIL_USER_TYPE = 1

        /** The member number of the first member who signs up while the server runs. */
        private const val FIRST_JOINED_UNO = 10_001L

        /** ReviewServiceKey.RENT_PLACE: the reviews of a space. */
        private const val SPACE_REVIEW_KEY = "RENT_PLACE"

        /** How the data set's spaces take bookings (its detail's and the lists' reservationApproveType): at once. */
        private val SPACE_APPROVAL = mapOf("code" to "AUTO", "label" to "바로 예약")
        private val SEOUL: ZoneId = ZoneId.of("Asia/Seoul")

        /** The app's CouponStatusType numbers of a coupon ready to use and used; the point history's page size. */
        private const val READY = 1
        private const val USED = 3
        private const val POINT_PAGE_SIZE = 20

        /** My page's layout: the component ids of the quick menu's buttons and the menus (the counts name them). */
        private const val QUICK_COUPON = 501
        private const val QUICK_POINT = 502
        private const val QUICK_REVIEW = 503
        private const val QUICK_RECENT = 504
        private const val MENU_RESERVATIONS = 600
        private const val MENU_NOTICE_BOX = 701
        private const val MENU_REVIEWS = 702
        private const val MENU_MY_INFO = 703
        private const val MENU_USAGE_HISTORY = 704
        private const val MENU_SUPPORT = 800
        private const val MENU_NOTICE = 801
        private const val MENU_SETTING = 802
        private const val MENU_FAQ = 803
        private const val MENU_KAKAO = 804
        private const val MENU_CALL_CENTER = 805

        /** The customer centre's hours (weekdays, 9 to 18 o'clock), as its check counts them. */
        private const val CS_HOURS = "평일 09:00~18:00"

        /** The reservation menus: component id, title and the reserve scheme's list they open. */
        private val RESERVATION_MENUS = listOf(
            Triple(601, "국내숙소", "reservationListRoom"), Triple(602, "레저·티켓", "reservationListTicket"),
            Triple(603, "공간대여", "reservationListSpaceRental"), Triple(604, "해외숙소", "reservationListOverseasAccommodation"),
        )

        /** The terms pages' titles (the app's strings for them): termsofuse's view types, the copyright's other terms, sign-up's terms. */
        private val TERMS = mapOf(
            "view_type=1" to "이용약관", "view_type=2" to "개인정보 처리방침", "view_type=1-2" to "위치기반 서비스 이용약관",
            "dispute" to "소비자 분쟁해결 기준", "company" to "사업자 정보 확인", "contents" to "콘텐츠산업 진흥법에 의한 표시",
            "over14yearsOldAgree" to "만 14세 이상 확인", "privacyRequire" to "[필수] 개인정보 수집 및 이용 동의",
            "privacySelect" to "[선택] 개인정보 수집 및 이용 동의", "marketingAgree" to "마케팅 정보 수신 동의",
        )

        /** The app's member types (UserManager.memberType) as a promotion's page names them. */
        private val MEMBER_TYPES = mapOf(1 to "엘리트 회원", 2 to "회원", 3 to "비회원", 4 to "기업 회원")

        /** The ratings a domestic review gives (1 to 10): name (as ReviewWriteRatingItemType names it) and title. */
        private val REVIEW_RATINGS = listOf("CLEANLINESS" to "청결도", "SERVICES" to "친절도")

        /** What a room's pictures show, in the order its detail sends them. */
        private val ROOM_PICTURES = listOf("전경", "침대", "욕실")

        /** The content types of the pictures a review may carry, by extension. */
        private val PICTURE_TYPES = mapOf("jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png", "gif" to "image/gif", "webp" to "image/webp", "heic" to "image/heic")

        /** The places' categories (CategoryConst numbers) as the category lists code them. */
        private val CATEGORY_CODES = mapOf(1 to "motel", 2 to "hotel", 3 to "pension", 5 to "guest_house")

        /** The list filters' sorts (sortType), and the step of their price range in won. */
        private val FILTER_SORTS = listOf("RECOMMEND" to "추천순", "RANKING" to "평점 높은순", "LOW_PRICE" to "낮은 가격순", "HIGH_PRICE" to "높은 가격순")
        private const val PRICE_UNIT = 10000

        /** The fixed-date public holidays (MM-dd) the calendars mark. */
        private val HOLIDAYS = setOf("01-01", "03-01", "05-05", "06-06", "08-15", "10-03", "10-09", "12-25")

        /** The ticket history's tabs, and the days an order's validity is extended by. */
        private val HISTORY_TABS = listOf("UNUSE", "USED", "GIFT")
        private const val EXTENSION_DAYS = 30L

        /** The labels of an order's and a pin's status codes (the older reservation status codes give them). */
        private val TICKET_STATUS_NAMES = mapOf(
            "NO_USE" to "미사용", "PART_USE" to "부분사용", "USE" to "사용완료", "CANCEL" to "취소완료", "REFUND" to "환불완료", "PART_CANCEL" to "부분취소",
        )

        /** The ticket lists' sorts, as their filters offer them. */
        private val TICKET_SORTS = listOf("RANK" to "랭킹순", "POPULAR" to "인기순", "SALE_COUNT" to "판매량순", "LOW_PRICE" to "낮은 가격순", "ALPHABET" to "이름순")
            .map { (code, name) -> mapOf("code" to code, "name" to name) }

        /** The characters of a request's target that java.net.URI refuses and a web view sends as they are (a query's "|"). */
        private const val REFUSED = "\"<>\\^`{|}"

        /**
         * Starts the backend on 127.0.0.1 at [port] (0 = any free port). HttpServer reads each request line through java.net.URI
         * and answers 400 before any handler runs when the target holds a [REFUSED] character, so a front on [port] hands each
         * request on to it with those characters percent-encoded.
         */
        fun start(port: Int): BackendServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            val front = ServerSocket(port, 0, InetAddress.getByName("127.0.0.1"))
            thread(isDaemon = true, name = "backend-front") {
                while (!front.isClosed) {
                    val client = runCatching { front.accept() }.getOrNull() ?: break
                    thread(isDaemon = true) { runCatching { relay(client, http.address.port) } }
                }
            }
            return BackendServer(http, front).also { http.start() }
        }

        /** Hands one request from [client] on to the server at [port] and its answer back, one request a connection ("Connection: close"). */
        private fun relay(client: Socket, port: Int) {
            client.use { Socket("127.0.0.1", port).use { server ->
                val fromClient = client.getInputStream().buffered()
                val request = head(fromClient) ?: return
                val line = request.first().split(' ').toMutableList()
                if (line.size == 3) line[1] = line[1].map { if (it in REFUSED) "%%%02X".format(it.code) else "$it" }.joinToString("")
                server.getOutputStream().write(closing(listOf(line.joinToString(" ")) + request.drop(1)))
                thread(isDaemon = true) { runCatching { fromClient.copyTo(server.getOutputStream()) } }
                val fromServer = server.getInputStream().buffered()
                client.getOutputStream().write(closing(head(fromServer) ?: return))
                fromServer.copyTo(client.getOutputStream())
            } }
        }

        /** A request's or an answer's head (its first line and headers) up to the blank line; none if the stream ends first. */
        private fun head(input: InputStream): List<String>? {
            val bytes = ByteArrayOutputStream()
            while (true) {
                val b = input.read().takeIf { it >= 0 } ?: return null
                bytes.write(b)
                val text = if (b == '\n'.code) bytes.toString(Charsets.ISO_8859_1) else continue
                if (text.endsWith("\r\n\r\n")) return text.removeSuffix("\r\n\r\n").split("\r\n")
            }
        }

        private fun closing(head: List<String>) =
            (head.filterNot { it.startsWith("Connection:", ignoreCase = true) } + "Connection: close" + "" + "").joinToString("\r\n").toByteArray(Charsets.ISO_8859_1)

        /** Runs the backend until the process ends: `BackendServer [port]` (default 8080). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toIntOrNull() ?: 8080)
            println("backend listening on ${server.baseUrl}")
        }
    }
}
