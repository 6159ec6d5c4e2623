// Stand-in for the data behind the app's own backend: the small data set that stubs/backend/BackendServer.kt serves
// (regions, domestic places with rooms (their kinds and beds), prices and promotions, spaces with their rooms, packages and extras, tickets on sale with their
// stores (a brand's several), options, coupons and reviews, overseas hotels' rooms and their cities' sights, the restaurant guide's areas, restaurants, eat deals and
// magazines, the member's orders (tickets with their passengers or rental car, overseas stays), other members' reviews of the places, the member account and a business member's, the notices, the customer centre's questions,
// the notice box's messages, the member's coupons and points, the coupon codes, the places', overseas hotels' and companies' vouchers, time-sale coupons and the app's
// release that the start checks, the places' facilities, the rooms let by the hour and the autocomplete's A/B test,
// the payment benefits and the promotions).
package stubs.backend

data class Region(val id: Int, val name: String)

/** A neighbourhood that reverse geocoding names: its province, district and own name, at its centre. */
data class GeoArea(val province: String, val district: String, val neighbourhood: String, val latitude: Double, val longitude: Double)

/**
 * A room type of a place: its kind ([roomType], a key of BackendData.roomTypeNames) and its beds ([bedType], of bedTypeNames);
 * [left] is how many of it are still free at its price (null: enough that the lists don't tell).
 */
data class Room(val id: Int, val name: String, val maxPerson: Int, val strikePrice: Int, val price: Int, val roomType: String = "4", val bedType: String = "D", val left: Int? = null)

/** An extra a room sells with its stay: a guest over the room's base count (PERSONNEL, priced a night) or an item (ROOM, priced once), [min] to [max] of it. */
data class RoomOption(val id: Long, val roomId: Int, val type: String, val name: String, val price: Long, val min: Int?, val max: Int, val ageText: String? = null)

/** A domestic place; closedDates (yyyy-MM-dd) are the nights it takes no guests. */
data class Place(
    val id: Long,
    val name: String,
    val category: Int,
    val regionId: Int,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val rating: Double,
    val reviewCount: Int,
    val rooms: List<Room>,
    val closedDates: Set<String> = emptySet(),
)

/** A space for rent, in the exhibition category [category] (see BackendData.spaceCategories), for up to [maxPeople]. */
data class Space(
    val placeUid: Int, val name: String, val city: String, val address: String, val lowPrice: Double, val reviewGrade: Double,
    val category: Int = 1, val maxPeople: Int = 10,
)

/** A space's host: the business that rents it out, as the space's detail lists it. */
data class SpaceHost(val name: String, val ceoName: String, val businessName: String, val businessLicenseNumber: String, val email: String, val phoneNumber: String)

data class ForeignCity(val id: Long, val name: String, val nameKr: String, val country: String, val countryKr: String)

/** An overseas hotel: [star] grade, a night's price before and after its coupon, the nights it is full (yyyy-MM-dd), and from when guests check in and by when they check out (HH:mm, local time). */
data class ForeignHotel(
    val id: Long, val cityId: Long, val name: String, val nameKr: String, val star: Int, val area: String,
    val latitude: Double, val longitude: Double, val strikePrice: Long, val price: Long, val maxAdults: Int,
    val rating: Float, val reviewCount: Int, val fullDates: Set<String> = emptySet(), val checkIn: String = "15:00", val checkOut: String = "11:00",
)

/** A sight of an overseas city, at its point; [top] marks the city's best known ones (a hotel's detail lists them however far). */
data class ForeignAttraction(val cityId: Long, val name: String, val latitude: Double, val longitude: Double, val top: Boolean = false)

/**
 * A ticket the member bought: [status] is the order's (NO_USE, USE, CANCEL), [gift] whether it was sent as a gift, [kind] the
 * product's ticketDetailCode; a flight (AIRLINE_TICKET_DEAL) names a passenger per ticket, a rental car its [rentalCarUseInfo];
 * an eat deal (EAT_DEAL) is a restaurant's coupon, used from its payment detail.
 */
data class TicketOrder(
    val paymentUid: Int, val orderNumber: Int, val productUid: Int, val productName: String, val brandName: String,
    val quantity: Int, val orderAmount: Int, val discountAmount: Int, val status: String, val validEnd: String, val gift: Boolean = false,
    val kind: String = "ACTIVITY", val passengers: List<Passenger> = emptyList(), val rentalCarUseInfo: String? = null,
)

/** A passenger of a flight ticket: birthDay yyyyMMdd, gender MALE or FEMALE. */
data class Passenger(val name: String, val birthDay: String, val gender: String, val foreigner: Boolean)

/** An overseas stay the member booked, from [checkIn] to [checkOut] (yyyy-MM-dd). */
data class ForeignBooking(val hotelId: Long, val checkIn: String, val checkOut: String)

/** A room of a space, let by the hour at [pricePerHour] from [openHour] to [closeHour] (Seoul time); its floor, area (㎡) and description as its detail lists them. */
data class SpaceCell(
    val cellUid: Long, val placeUid: Int, val name: String, val minPeople: Int, val maxPeople: Int, val pricePerHour: Double,
    val openHour: Int = 10, val closeHour: Int = 22, val floor: Int? = null, val squareMeter: Double? = null, val detailInformation: String? = null,
)

/**
 * A ticket on sale: its price before and after the discount, where it is used, until when, how many are left, and its kind
 * (ACTIVITY, or a flight or rental-car deal, whose options are picked by a departure or rental day).
 */
data class TicketProduct(
    val productUid: Int, val name: String, val brandName: String, val price: Int, val discountPrice: Int,
    val address: String, val validEnd: String, val stock: Int, val kind: String = "ACTIVITY",
)

/** A curation of the space home: a titled bundle of spaces. */
data class Curation(val bundleUid: Int, val title: String, val placeUids: List<Int>)

/** An order of the member: the product a review written for it belongs to, under the app's service key (ReviewServiceKey's name). */
data class Order(val orderNumber: String, val serviceKey: String, val productId: Int)

/** A review of a place by another member: its scores by rating (CLEANLINESS, SERVICES; 1 to 10), the review's rating their average, its photos' names. */
data class PlaceReview(
    val reviewId: Int, val serviceKey: String, val productId: Int, val memberUid: Long, val nickName: String, val content: String,
    val scores: Map<String, Double>, val createdAt: String, val images: List<String> = emptyList(),
)

/** A member; a business member is staff [staffUid] of the company [companyUid] ([companyName]), whose vouchers my page hands out. */
data class Member(
    val uno: Long, val email: String, val password: String, val nickName: String, val name: String, val phone: String,
    val birthday: String = "", val gender: String = "", val companyUid: Long? = null, val companyName: String? = null, val staffUid: Long? = null,
)

/** A notice of the notice board; date is yyyy-MM-dd. */
data class Notice(val title: String, val content: String, val kind: String, val date: String)

/** A message of the member's notice box, under the tab [tag]; important ones stand in their own group; createdAt is yyyy-MM-dd HH:mm:ss, Seoul time. */
data class Notification(val id: String, val tag: String, val title: String, val content: String, val createdAt: String, val important: Boolean = false)

/** An option a ticket is sold in, with how many are left. */
data class TicketItem(val itemUid: Int, val productUid: Int, val name: String, val price: Int, val stock: Int)

/** A coupon a ticket's page hands out: OFFLINE (shown at the store) or VOUCHER (a discount on the product). */
data class TicketCoupon(val productUid: Int, val type: String, val couponId: Int, val name: String)

/** A review of a ticket by a member, [point] from 1 to 10 (half stars, as the review screens send and show it). */
data class TicketReview(
    val reviewUid: Int, val productUid: Int, val memberUid: Long, val memberName: String, val point: Float, val content: String,
    val createdAt: String, val paymentUid: Int? = null, val images: List<String> = emptyList(),
)

/** A room type of an overseas hotel: a night's price before and after its coupon, for up to [maxPersonnel] a room. */
data class ForeignRoom(
    val roomId: Long, val hotelId: Long, val name: String, val nameKr: String, val maxPersonnel: Int, val strikePrice: Int, val price: Int,
    val breakfast: Boolean, val freeCancellation: Boolean,
)

/** A package of a space's room: [useHour] hours from [startHour] at one [price]. */
data class SpacePackage(val pricePlanUid: Long, val cellUid: Long, val name: String, val price: Double, val startHour: Int, val useHour: Int)

/** An extra a space's room rents out: priced once (PER_PURCHASE) or by the hour (PER_HOUR), at most [maxQuantity]. */
data class SpaceOption(val uid: Long, val cellUid: Long, val name: String, val priceType: String, val price: Double, val maxQuantity: Int)

/** An area of the restaurant guide (mango); a sub-area names its [parentUid]. */
data class MangoArea(val areaUid: Int, val name: String, val parentUid: Int? = null, val latitude: Double = 0.0, val longitude: Double = 0.0)

/** A restaurant of the guide in a sub-area, in one of [BackendData.mangoCategories], with its score out of 5. */
data class MangoRestaurant(
    val name: String, val areaUid: Int, val categoryUid: Int, val score: Double, val reviewCount: Int, val latitude: Double, val longitude: Double,
)

/** A meal voucher on sale in a sub-area. */
data class EatDealProduct(val productUid: Int, val name: String, val areaUid: Int, val price: Int, val discountPrice: Int, val latitude: Double, val longitude: Double)

/** A magazine article about a sub-area, under a keyword. */
data class MangoMagazine(val magazineUid: Int, val name: String, val description: String, val areaUid: Int, val keywordUid: Int, val date: String)

/** The app's current release as the start checks it: version code, whether an update is required, inspection, the update's message. */
data class Release(
    val versionCode: Int, val versionName: String, val essential: Boolean, val inspection: Boolean, val inspectionMessage: String?, val tel: String,
    val updateMessage: String? = null,
)

object BackendData {
    val regions = listOf(Region(1, "서울"), Region(2, "부산"), Region(3, "제주"))

    /** The neighbourhoods around the data set's places, spaces and restaurants that reverse geocoding names, at their centres. */
    val geoAreas = listOf(
        GeoArea("서울특별시", "강남구", "역삼동", 37.5006, 127.0364), GeoArea("서울특별시", "마포구", "서교동", 37.5563, 126.9236),
        GeoArea("서울특별시", "성동구", "성수동2가", 37.5446, 127.0557), GeoArea("서울특별시", "중구", "을지로동", 37.5660, 126.9910),
        GeoArea("부산광역시", "해운대구", "우동", 35.1631, 129.1636), GeoArea("부산광역시", "수영구", "광안동", 35.1532, 129.1186),
        GeoArea("부산광역시", "부산진구", "부전동", 35.1579, 129.0594), GeoArea("제주특별자치도", "제주시", "애월읍", 33.4624, 126.3097),
        GeoArea("제주특별자치도", "서귀포시", "대포동", 33.2490, 126.4120),
    )

    /** The names of the places' categories (the home's category menu), by their CategoryConst numbers. */
    val categoryNames = mapOf(1 to "모텔", 2 to "호텔·리조트", 3 to "펜션·풀빌라", 5 to "게스트하우스")

    /** The kinds of room and of bed, by the values the list filter's image grids (ROOM_TYPE, BED_TYPE) take, in their order. */
    val roomTypeNames = linkedMapOf("1" to "혼성 도미토리", "2" to "남성 전용", "3" to "여성 전용", "4" to "개인실", "5" to "독채")
    val bedTypeNames = linkedMapOf("S" to "싱글", "D" to "더블", "T" to "트윈", "O" to "온돌")

    /** Categories as the app's CategoryConst numbers them: 1 motel, 2 hotel, 3 pension, 5 guesthouse. */
    val places = listOf(
        Place(101, "강남 스테이 호텔", 2, 1, "서울 강남구 테헤란로 1", 37.5006, 127.0364, 9.1, 120,
            listOf(Room(1011, "스탠다드", 2, 120000, 99000, left = 2), Room(1012, "패밀리", 4, 180000, 159000, bedType = "O"))),
        Place(102, "홍대 게스트하우스", 5, 1, "서울 마포구 와우산로 2", 37.5563, 126.9236, 8.4, 45,
            listOf(Room(1021, "도미토리", 1, 30000, 25000, roomType = "1", bedType = "S"), Room(1022, "2인실", 2, 60000, 52000, bedType = "T"))),
        Place(103, "해운대 오션 호텔", 2, 2, "부산 해운대구 해운대해변로 3", 35.1587, 129.1604, 9.4, 310,
            listOf(Room(1031, "오션뷰 더블", 2, 210000, 175000, left = 1), Room(1032, "스위트", 4, 400000, 350000, left = 2)),
            closedDates = setOf("2026-12-24", "2026-12-31")),
        Place(104, "광안리 모텔", 1, 2, "부산 수영구 광안해변로 4", 35.1532, 129.1186, 8.0, 88,
            listOf(Room(1041, "일반실", 2, 70000, 55000))),
        Place(105, "제주 바다 펜션", 3, 3, "제주 제주시 애월읍 5", 33.4624, 126.3097, 9.0, 64,
            listOf(Room(1051, "커플룸", 2, 150000, 120000), Room(1052, "가족룸", 6, 250000, 210000, roomType = "5", bedType = "O"))),
        Place(106, "제주 오션 스위트 호텔", 2, 3, "제주 서귀포시 중문로 6", 33.2490, 126.4120, 9.6, 502,
            listOf(Room(1061, "디럭스", 3, 260000, 230000, roomType = "5", left = 3))),
        Place(107, "제주 시티 호텔", 2, 3, "제주 제주시 노연로 7", 33.4890, 126.4983, 8.7, 96,
            listOf(Room(1071, "스탠다드 더블", 2, 130000, 110000), Room(1072, "패밀리 트윈", 4, 190000, 160000, bedType = "T"))),
    )

    /** The black (premium) places among them: the black home's category and lists show only these. */
    val blackPlaces = setOf(103L, 106L)

    /** The places' promotions (the seller cards' info box): title and text, by place. */
    val placePromotions = mapOf(
        101L to listOf("특가" to "2박 이상 예약 시 1박 10% 할인"),
        103L to listOf("특가" to "오션뷰 객실 조식 2인 포함", "이벤트" to "리뷰 작성 시 포인트 3,000P 적립"),
        106L to listOf("이벤트" to "12월 투숙 시 스파 이용권 증정"),
    )

    val spaces = listOf(
        Space(11, "성수 파티룸", "서울", "서울 성동구 성수이로 7", 50000.0, 4.8, category = 1, maxPeople = 20),
        Space(12, "을지로 스튜디오", "서울", "서울 중구 을지로 8", 30000.0, 4.5, category = 2, maxPeople = 6),
        Space(13, "서면 회의실", "부산", "부산 부산진구 서면로 9", 20000.0, 4.2, category = 3, maxPeople = 10),
    )

    val spaceCells = listOf(
        SpaceCell(1101, 11, "메인 홀", 8, 20, 70000.0, floor = 2, squareMeter = 99.0, detailInformation = "20명까지 앉는 긴 테이블과 음향 장비가 있는 홀입니다."),
        SpaceCell(1102, 11, "소형 룸", 2, 8, 50000.0, floor = 2, squareMeter = 33.0, detailInformation = "소파와 TV가 있는 8인 이하 모임방입니다."),
        SpaceCell(1201, 12, "호리존 스튜디오", 1, 6, 30000.0, openHour = 9, closeHour = 21),
        SpaceCell(1301, 13, "10인 회의실", 2, 10, 20000.0, openHour = 9, closeHour = 18),
    )

    /** The spaces' facilities by placeUid (the list filter's place amenities). */
    val spaceAmenities = mapOf(11 to listOf("주차", "음향 장비", "빔프로젝터"), 12 to listOf("주차", "조명 장비"), 13 to listOf("빔프로젝터", "화이트보드"))

    /** The spaces' house rules by placeUid (the detail's 유의사항). */
    val spacePrecautions = mapOf(
        11 to listOf("실내는 금연입니다.", "밤 10시 이후에는 음악 소리를 줄여 주세요.", "퇴실 전 쓰레기를 분리해 주세요."),
        12 to listOf("호리존에는 실내화를 신고 들어가 주세요.", "조명 장비는 사용 후 제자리에 두어 주세요."),
        13 to listOf("회의실 안에서는 음식을 드실 수 없습니다.", "사용 후 화이트보드를 지워 주세요."),
    )

    /** The spaces' introductions by placeUid (the detail's comment under its rooms). */
    val spaceIntroductions = mapOf(
        11 to "성수동 골목 안 2층의 파티룸입니다.\n생일, 브라이덜 샤워, 송년회처럼 20명까지 모이는 자리에 알맞습니다.\n" +
            "메인 홀과 소형 룸을 나누어 빌릴 수 있고, 두 곳을 함께 빌리시면 문을 열어 한 공간으로 쓰실 수 있습니다.\n" +
            "음향 장비와 빔프로젝터, 마이크 두 대는 무료로 쓰실 수 있습니다.\n냉장고와 전자레인지, 식기 20인분이 있습니다.\n" +
            "음식과 음료는 가져오셔도 되며, 배달 음식도 받으실 수 있습니다.\n건물 뒤편에 2대까지 주차할 수 있습니다.\n" +
            "성수역 3번 출구에서 걸어서 5분 거리입니다.\n입실 30분 전에 출입 비밀번호를 문자로 보내 드립니다.",
        12 to "을지로 인쇄 골목의 촬영 스튜디오입니다.\n흰 호리존과 조명 장비를 갖추었습니다.",
        13 to "서면역 3번 출구 앞의 회의실입니다.\n빔프로젝터와 화이트보드가 있습니다.",
    )

    /** The spaces' cancellation rule (the detail's 취소 및 환불 규정), one for every space. */
    val spaceCancelFees = listOf("이용 7일 전까지: 결제 금액 전액 환불", "이용 3일 전까지: 결제 금액의 50% 환불", "이용 2일 전부터: 환불 불가")

    /** The spaces' hosts by placeUid. */
    val spaceHosts = mapOf(
        11 to SpaceHost("성수파티", "김성수", "성수파티 주식회사", "123-45-67890", "host11@abouthere.test", "02-1111-0011"),
        12 to SpaceHost("을지로스튜디오", "이을지", "을지로스튜디오", "234-56-78901", "host12@abouthere.test", "02-1111-0012"),
        13 to SpaceHost("서면오피스", "박서면", "서면오피스 주식회사", "345-67-89012", "host13@abouthere.test", "051-111-0013"),
    )

    /** The spaces' exhibition categories: uid to name. */
    val spaceCategories = listOf(1 to "파티룸", 2 to "스튜디오", 3 to "회의실")

    val curations = listOf(
        Curation(201, "연말 모임 공간", listOf(11, 13)),
        Curation(202, "촬영하기 좋은 공간", listOf(12, 11)),
    )

    val orders = listOf(
        Order("ORD-1001", "STAY_DOMESTIC", 103),
        Order("ORD-1002", "STAY_DOMESTIC", 105),
    )

    /** Reviews of the places by other members. */
    val placeReviews = listOf(
        PlaceReview(1, "STAY_DOMESTIC", 103, 9101, "바다소년", "객실에서 해운대 바다가 바로 보여요. 조식도 맛있었어요.", mapOf("CLEANLINESS" to 10.0, "SERVICES" to 9.0), "2026-11-28T21:10:00+09:00",
            listOf("review-1-0.jpg", "review-1-1.jpg")),
        PlaceReview(2, "STAY_DOMESTIC", 103, 9102, "주말여행", "위치는 좋은데 주말이라 체크인 줄이 길었어요.", mapOf("CLEANLINESS" to 8.0, "SERVICES" to 6.0), "2026-12-06T18:40:00+09:00"),
        PlaceReview(3, "STAY_DOMESTIC", 101, 9103, "출장러", "역에서 가깝고 조용해서 출장 때 묵기 좋아요.", mapOf("CLEANLINESS" to 9.0, "SERVICES" to 9.0), "2026-12-02T08:15:00+09:00"),
        PlaceReview(4, "STAY_DOMESTIC", 105, 9101, "바다소년", "펜션 앞 바다 산책길이 예뻐요. 사장님이 친절하세요.", mapOf("CLEANLINESS" to 9.0, "SERVICES" to 10.0), "2026-11-15T12:00:00+09:00"),
    )

    val member = Member(9001, "member@abouthere.test", "abouthere123!", "여행자", "김여행", "010-0000-0000", "1990-01-01", "FEMALE")

    /** A business member: staff of a company, signing in with the same password. */
    val businessMember = Member(9002, "business@abouthere.test", "abouthere123!", "출장러", "이출장", "010-0000-0002", "1988-05-05", "MALE",
        companyUid = 701, companyName = "어바웃상사", staffUid = 70101)

    val notices = listOf(
        Notice("개인정보 처리방침 개정 안내", "개인정보 처리방침이 2026년 12월 1일부터 바뀝니다.", "notice", "2026-11-20"),
        Notice("연말 서버 점검 안내", "12월 31일 02시부터 04시까지 서비스를 쓸 수 없습니다.", "notice", "2026-12-10"),
        Notice("겨울 숙소 할인 이벤트", "제주 숙소를 최대 20% 할인합니다.", "event", "2026-12-01"),
    )

    /** The customer centre's questions and answers (the contactUs link's page). */
    val faqs = listOf(
        "예약은 어디에서 확인하나요?" to "마이 > 예약 내역에서 숙소, 해외숙소, 공간대여, 티켓 예약을 확인할 수 있습니다.",
        "쿠폰 코드는 어디에 등록하나요?" to "마이 > 쿠폰함 위쪽의 코드 입력란에 코드를 넣고 등록을 누르세요.",
        "포인트는 어떻게 모으나요?" to "리뷰를 쓰거나 숙소에서 QR 방문 인증을 하면 포인트가 쌓입니다.",
    )

    /** The notice box's tabs: value (sent as "tag") and name. */
    val notificationTags = listOf("RESERVATION" to "예약", "BENEFIT" to "혜택", "ACTIVITY" to "활동")

    val notifications = listOf(
        Notification("n-1", "RESERVATION", "예약이 확정되었습니다", "해운대 오션 호텔 예약(ORD-1001)이 확정되었습니다.", "2026-12-12 10:00:00", important = true),
        Notification("n-2", "BENEFIT", "쿠폰이 도착했습니다", "겨울 숙소 10% 할인 쿠폰이 발급되었습니다.", "2026-12-11 09:00:00"),
        Notification("n-3", "ACTIVITY", "리뷰를 남겨 주세요", "제주 바다 펜션은 어떠셨나요?", "2026-12-10 18:30:00"),
    )

    val foreignCities = listOf(
        ForeignCity(1001, "Tokyo", "도쿄", "Japan", "일본"),
        ForeignCity(1002, "Bangkok", "방콕", "Thailand", "태국"),
    )

    val foreignHotels = listOf(
        ForeignHotel(5001, 1001, "Shinjuku Garden Hotel", "신주쿠 가든 호텔", 4, "신주쿠", 35.6900, 139.7000, 180000, 150000, 2, 8.7f, 420),
        ForeignHotel(5002, 1001, "Asakusa Inn", "아사쿠사 인", 3, "아사쿠사", 35.7120, 139.7960, 90000, 80000, 3, 8.1f, 150,
            fullDates = setOf("2026-12-31")),
        ForeignHotel(5003, 1001, "Ginza Grand Tower", "긴자 그랜드 타워", 5, "긴자", 35.6717, 139.7650, 420000, 380000, 4, 9.3f, 880),
        ForeignHotel(5004, 1002, "Riverside Bangkok", "리버사이드 방콕", 4, "방락", 13.7260, 100.5140, 120000, 99000, 3, 8.9f, 310),
    )

    val foreignAttractions = listOf(
        ForeignAttraction(1001, "신주쿠 교엔", 35.6852, 139.7101), ForeignAttraction(1001, "도쿄도청 전망대", 35.6896, 139.6917),
        ForeignAttraction(1001, "메이지 신궁", 35.6764, 139.6993, top = true), ForeignAttraction(1001, "센소지", 35.7148, 139.7967, top = true),
        ForeignAttraction(1001, "도쿄 스카이트리", 35.7101, 139.8107, top = true), ForeignAttraction(1001, "긴자 식스", 35.6696, 139.7640),
        ForeignAttraction(1001, "도쿄역", 35.6812, 139.7671),
        ForeignAttraction(1002, "왓 아룬", 13.7437, 100.4889, top = true), ForeignAttraction(1002, "왕궁", 13.7500, 100.4913, top = true),
        ForeignAttraction(1002, "아이콘시암", 13.7267, 100.5102), ForeignAttraction(1002, "아시아티크", 13.7045, 100.5030),
    )

    val ticketOrders = listOf(
        TicketOrder(7001, 880001, 301, "롯데월드 종일권", "롯데월드", 2, 118000, 18000, "NO_USE", "2027-03-31"),
        TicketOrder(7002, 880002, 302, "아쿠아리움 입장권", "코엑스 아쿠아리움", 1, 33000, 3000, "USE", "2026-11-30"),
        TicketOrder(7003, 880003, 303, "한강 유람선", "이랜드 크루즈", 2, 40000, 0, "CANCEL", "2026-12-20"),
        TicketOrder(7004, 880004, 304, "스파 이용권", "스파랜드", 1, 25000, 5000, "NO_USE", "2027-01-31", gift = true),
        TicketOrder(7005, 880005, 305, "김포-제주 항공권", "제주하늘항공", 2, 158000, 8000, "NO_USE", "2027-01-20", kind = "AIRLINE_TICKET_DEAL",
            passengers = listOf(Passenger("김여행", "19900101", "FEMALE", false), Passenger("박동행", "19881224", "MALE", false))),
        TicketOrder(7006, 880006, 306, "제주 렌터카 24시간", "제주렌터카", 1, 45000, 5000, "NO_USE", "2027-01-21", kind = "RENTAL_CAR_DEAL",
            rentalCarUseInfo = "2027-01-20 10:00 제주공항 대여, 운전자 김여행"),
        TicketOrder(7007, 880007, 307, "수제버거 세트 교환권", "성수버거", 1, 15000, 3000, "NO_USE", "2027-02-28", kind = "EAT_DEAL"),
    )

    /** The member's overseas stays (the overseas nearby map's bookings). */
    val foreignBookings = listOf(ForeignBooking(5001, "2027-01-10", "2027-01-12"), ForeignBooking(5004, "2026-10-03", "2026-10-05"))

    val ticketProducts = listOf(
        TicketProduct(301, "롯데월드 종일권", "롯데월드", 62000, 59000, "서울 송파구 올림픽로 240", "2027-03-31", 500),
        TicketProduct(302, "아쿠아리움 입장권", "코엑스 아쿠아리움", 33000, 30000, "서울 강남구 영동대로 513", "2027-06-30", 200),
        TicketProduct(303, "한강 유람선", "이랜드 크루즈", 20000, 20000, "서울 영등포구 여의동로 290", "2027-02-28", 0),
        TicketProduct(304, "스파 이용권", "스파랜드", 30000, 25000, "부산 해운대구 센텀남대로 35", "2027-01-31", 50),
        TicketProduct(305, "김포-제주 항공권", "제주하늘항공", 79000, 79000, "서울 강서구 하늘길 38", "2027-01-20", 40, kind = "AIRLINE_TICKET_DEAL"),
        TicketProduct(306, "제주 렌터카 24시간", "제주렌터카", 45000, 45000, "제주 제주시 공항로 2", "2027-01-21", 10, kind = "RENTAL_CAR_DEAL"),
    )

    /** The tickets' brands by name: their uids. */
    val ticketBrands = mapOf("롯데월드" to 601, "코엑스 아쿠아리움" to 602, "이랜드 크루즈" to 603, "스파랜드" to 604, "제주하늘항공" to 605, "제주렌터카" to 606)

    /** The ticket categories: two top ones, each with two sub-categories; and the sub-category of each ticket. */
    data class TicketCategory(val categoryUid: Int, val name: String, val parentUid: Int? = null)

    val ticketCategories = listOf(
        TicketCategory(10, "테마파크·전시"), TicketCategory(11, "놀이공원", 10), TicketCategory(12, "아쿠아리움", 10),
        TicketCategory(20, "레저·휴식"), TicketCategory(21, "유람선", 20), TicketCategory(22, "스파·찜질", 20),
    )
    val ticketProductCategory = mapOf(301 to 11, 302 to 12, 303 to 21, 304 to 22)

    /** The ticket home's bundles: a titled list of tickets under a code. */
    data class TicketBundle(val bundleUid: Int, val bundleCode: String, val name: String, val comment: String, val productUids: List<Int>)

    val ticketBundles = listOf(
        TicketBundle(701, "THEME", "겨울 실내 나들이", "추운 날 실내에서 즐기기 좋은 티켓", listOf(302, 304)),
        TicketBundle(702, "THEME", "서울 대표 명소", "서울에서 꼭 가 볼 곳", listOf(301, 302, 303)),
    )

    /** Where each ticket is used (its store's latitude and longitude), by product. */
    val ticketStores = mapOf(301 to (37.5111 to 127.0982), 302 to (37.5125 to 127.0590), 303 to (37.5283 to 126.9326), 304 to (35.1690 to 129.1310))

    /** A store of a brand used at several (its tickets are good at any of them; the first is its ticket's own store). */
    data class TicketBrandStore(val name: String, val address: String, val latitude: Double, val longitude: Double)

    val ticketBrandStores = mapOf(
        "스파랜드" to listOf(
            TicketBrandStore("스파랜드 센텀시티점", "부산 해운대구 센텀남대로 35", 35.1690, 129.1310),
            TicketBrandStore("스파랜드 서면점", "부산 부산진구 중앙대로 680", 35.1579, 129.0597),
            TicketBrandStore("스파랜드 광안리점", "부산 수영구 광안해변로 219", 35.1532, 129.1186),
        ),
    )

    /** The options each ticket is sold in. */
    val ticketItems = listOf(
        TicketItem(3011, 301, "종일권 대인", 59000, 300), TicketItem(3012, 301, "종일권 소인", 47000, 200),
        TicketItem(3021, 302, "입장권 대인", 30000, 150), TicketItem(3022, 302, "입장권 소인", 24000, 0),
        TicketItem(3031, 303, "유람선 1인", 20000, 0),
        TicketItem(3041, 304, "스파 1인", 25000, 50),
        TicketItem(3051, 305, "김포→제주 성인", 79000, 30), TicketItem(3052, 305, "김포→제주 소아", 59000, 10),
        TicketItem(3061, 306, "경차 24시간", 45000, 10),
    )

    /** The coupons the products' pages hand out. */
    val ticketCoupons = listOf(
        TicketCoupon(301, "OFFLINE", 91, "매표소 음료 교환권"),
        TicketCoupon(302, "VOUCHER", 92, "아쿠아리움 2,000원 할인권"),
    )

    /** Reviews of the tickets by other members. */
    val ticketReviews = listOf(
        TicketReview(1, 301, 9101, "놀이왕", 10f, "줄이 짧아서 하루 종일 잘 놀았어요.", "2026-12-01T14:00:00+09:00"),
        TicketReview(2, 301, 9102, "주말여행", 6f, "주말이라 사람이 많았어요.", "2026-12-05T19:30:00+09:00"),
    )

    /** The overseas hotels' room types. */
    val foreignRooms = listOf(
        ForeignRoom(50011, 5001, "Standard Double", "스탠다드 더블", 2, 180000, 150000, breakfast = false, freeCancellation = true),
        ForeignRoom(50012, 5001, "Deluxe Twin", "디럭스 트윈", 2, 220000, 185000, breakfast = true, freeCancellation = false),
        ForeignRoom(50021, 5002, "Japanese Room", "재패니즈 룸", 3, 90000, 80000, breakfast = false, freeCancellation = true),
        ForeignRoom(50031, 5003, "Grand King", "그랜드 킹", 2, 420000, 380000, breakfast = true, freeCancellation = true),
        ForeignRoom(50032, 5003, "Family Suite", "패밀리 스위트", 4, 600000, 540000, breakfast = true, freeCancellation = false),
        ForeignRoom(50041, 5004, "River View Deluxe", "리버뷰 디럭스", 3, 120000, 99000, breakfast = true, freeCancellation = true),
    )

    /** The spaces' rooms' packages and extras. */
    val spacePackages = listOf(
        SpacePackage(11011, 1101, "저녁 파티 패키지", 450000.0, 18, 4),
        SpacePackage(11012, 1101, "낮 모임 패키지", 300000.0, 12, 4),
        SpacePackage(12011, 1201, "반나절 촬영 패키지", 100000.0, 9, 4),
    )
    val spaceOptions = listOf(
        SpaceOption(1, 1101, "빔프로젝터", "PER_PURCHASE", 20000.0, 1),
        SpaceOption(2, 1101, "추가 테이블", "PER_HOUR", 5000.0, 4),
        SpaceOption(3, 1201, "조명 세트", "PER_HOUR", 10000.0, 2),
    )

    /** The restaurant guide's areas: two cities with their sub-areas (each centred on a point). */
    val mangoAreas = listOf(
        MangoArea(1, "서울"), MangoArea(11, "강남역", 1, 37.4979, 127.0276), MangoArea(12, "홍대", 1, 37.5563, 126.9236),
        MangoArea(2, "부산"), MangoArea(21, "해운대", 2, 35.1631, 129.1636),
    )
    val mangoCategories = listOf(1 to "한식", 2 to "일식", 3 to "카페")
    val mangoRestaurants = listOf(
        MangoRestaurant("강남 한우집", 11, 1, 4.5, 320, 37.4990, 127.0290),
        MangoRestaurant("스시 강남", 11, 2, 4.2, 150, 37.4965, 127.0262),
        MangoRestaurant("홍대 브런치 카페", 12, 3, 4.0, 210, 37.5570, 126.9245),
        MangoRestaurant("연남 국밥", 12, 1, 4.4, 95, 37.5602, 126.9250),
        MangoRestaurant("해운대 횟집", 21, 2, 4.6, 410, 35.1600, 129.1620),
        // enough for each sub-area's main page, which the app shows from six restaurants on
        MangoRestaurant("역삼 칼국수", 11, 1, 4.1, 180, 37.5005, 127.0365),
        MangoRestaurant("강남 라멘", 11, 2, 3.9, 260, 37.4985, 127.0260),
        MangoRestaurant("테헤란 커피", 11, 3, 4.3, 75, 37.5010, 127.0300),
        MangoRestaurant("논현 삼계탕", 11, 1, 4.0, 130, 37.5050, 127.0250),
        MangoRestaurant("홍대 우동", 12, 2, 4.1, 170, 37.5550, 126.9220),
        MangoRestaurant("상수 커피", 12, 3, 4.2, 140, 37.5480, 126.9230),
        MangoRestaurant("합정 떡볶이", 12, 1, 3.8, 300, 37.5495, 126.9140),
        MangoRestaurant("망원 스시", 12, 2, 4.5, 60, 37.5560, 126.9100),
        MangoRestaurant("해운대 돼지국밥", 21, 1, 4.4, 520, 35.1625, 129.1600),
        MangoRestaurant("달맞이 카페", 21, 3, 4.2, 230, 35.1580, 129.1750),
        MangoRestaurant("해운대 초밥", 21, 2, 4.3, 180, 35.1640, 129.1650),
        MangoRestaurant("센텀 밀면", 21, 1, 4.0, 310, 35.1690, 129.1400),
        MangoRestaurant("마린시티 브런치", 21, 3, 3.9, 140, 35.1560, 129.1450),
    )
    val eatDeals = listOf(
        EatDealProduct(401, "한우 런치 세트", 11, 45000, 36000, 37.4990, 127.0290),
        EatDealProduct(402, "브런치 2인 세트", 12, 38000, 30000, 37.5570, 126.9245),
        EatDealProduct(403, "모둠회 2인", 21, 80000, 68000, 35.1600, 129.1620),
    )
    /** The eat deals as the ticket page sells them (EAT_DEAL): the restaurant at the deal's place is the brand, its area the address. */
    val eatDealTickets = eatDeals.map { deal ->
        val area = mangoAreas.first { it.areaUid == deal.areaUid }
        val restaurant = mangoRestaurants.first { it.latitude == deal.latitude && it.longitude == deal.longitude }
        TicketProduct(deal.productUid, deal.name, restaurant.name, deal.price, deal.discountPrice,
            "${mangoAreas.first { it.areaUid == area.parentUid }.name} ${area.name}", "2027-03-31", 100, kind = "EAT_DEAL")
    }
    val mangoKeywords = listOf(1 to "데이트", 2 to "혼밥")
    val mangoMagazines = listOf(
        MangoMagazine(501, "강남역 데이트 맛집 5", "분위기 좋은 강남역 식당", 11, 1, "2026-12-01"),
        MangoMagazine(502, "홍대 혼밥 지도", "혼자 가기 좋은 홍대 식당", 12, 2, "2026-12-08"),
        MangoMagazine(503, "해운대 겨울 바다 맛집", "바다를 보며 먹는 해운대 식당", 21, 1, "2026-11-20"),
    )

    /**
     * versionCode in the app's own packing of its version name (major * 10000 + minor * 100 + patch). A driver or test may set it
     * (a later versionCode, essential or not, or inspection) for the start's forced or optional update (which says updateMessage) or inspection.
     */
    var release = Release(versionCode = 10000, versionName = "1.0.0", essential = false, inspection = false, inspectionMessage = null, tel = "1670-0000",
        updateMessage = "새 버전이 나왔어요. 업데이트하고 더 편하게 이용해 보세요.")

    // ---- my page's side: the member's coupons, the coupon codes, the point history and the QR benefit ----

    /**
     * A coupon of the member: a "free" one is used in person at place [placeId] (the use is asked from the coupon
     * screen); a "discount" one takes [discount] won off a booking of at least [minPrice] of category [category]
     * (null = any), at place [placeId] only when one is given. It is valid until [validEnd] (yyyy-MM-dd); [state] is the
     * app's CouponStatusType number (1 ready, 3 used).
     */
    data class Coupon(
        val issueId: Long, val name: String, val kind: String, val discount: Int, val minPrice: Int, val category: Int?,
        val placeId: Long?, val validEnd: String, val state: Int = 1,
    )

    val coupons = listOf(
        Coupon(8001, "겨울 호텔 10,000원 할인", "discount", 10000, 50000, 2, null, "2027-02-28"),
        Coupon(8002, "제주 바다 펜션 웰컴 드링크", "free", 0, 0, 3, 105, "2027-03-31"),
        Coupon(8003, "첫 예약 5,000원 할인", "discount", 5000, 30000, null, null, "2027-06-30", state = 3),
        Coupon(8004, "가을 모텔 3,000원 할인", "discount", 3000, 20000, 1, null, "2026-11-30"),
    )

    /** The codes that issue a coupon when the member registers them (each once); issueId is given at issue. */
    val couponCodes = mapOf(
        "WINTER2026" to Coupon(0, "코드 등록 15,000원 할인", "discount", 15000, 100000, null, null, "2027-01-31"),
        "BUSAN2027" to Coupon(0, "부산 숙소 7,000원 할인", "discount", 7000, 40000, 1, null, "2027-04-30"),
    )

    /** A line of the member's point history: [saved] (true) or spent [point]s, on [date] (yyyy-MM-dd). */
    data class PointEntry(val id: Long, val saved: Boolean, val reason: String, val point: Int, val date: String)

    val points = listOf(
        PointEntry(1, true, "회원가입 축하 포인트", 1000, "2026-10-01"),
        PointEntry(2, true, "리뷰 작성 적립", 500, "2026-11-15"),
        PointEntry(3, false, "예약 결제 사용", 300, "2026-12-01"),
    )

    /** The QR benefit: [QR_POINT] points for a visit checked within [QR_RADIUS_METERS] of a place, once a day per place. */
    const val QR_POINT = 500
    const val QR_RADIUS_METERS = 300.0

    /** A coupon a place hands out to download (the place detail's voucher sheet): at [placeId] (null = every place), [stock] left. */
    data class Voucher(val policyId: Long, val placeId: Long?, val coupon: Coupon, val stock: Int)

    /** The overseas hotels' vouchers: placeId is the hotel (null = every overseas hotel). */
    val foreignVouchers = listOf(
        Voucher(9111, 5001, Coupon(0, "신주쿠 가든 호텔 15,000원 할인", "discount", 15000, 100000, null, null, "2027-03-31"), 50),
        Voucher(9112, null, Coupon(0, "해외숙소 10,000원 할인", "discount", 10000, 80000, null, null, "2027-02-28"), 100),
    )

    /** The tickets' discount vouchers (the product page's voucher sheet): placeId is the ticket product. */
    val ticketVouchers = listOf(
        Voucher(9121, 301, Coupon(0, "롯데월드 종일권 3,000원 할인", "discount", 3000, 50000, null, null, "2027-03-31"), 100),
    )

    /** The companies' vouchers for their staff (my page's business coupon sheet): placeId is the company. */
    val businessVouchers = listOf(
        Voucher(9131, 701, Coupon(0, "어바웃상사 출장 숙박 30,000원 할인", "discount", 30000, 100000, null, null, "2027-06-30"), 20),
        Voucher(9132, 701, Coupon(0, "어바웃상사 임직원 10,000원 할인", "discount", 10000, 50000, null, null, "2027-03-31"), 50),
        Voucher(9133, 702, Coupon(0, "한빛물산 임직원 15,000원 할인", "discount", 15000, 60000, null, null, "2027-03-31"), 50),
    )

    val vouchers = listOf(
        Voucher(9101, 103, Coupon(0, "해운대 오션 호텔 20,000원 할인", "discount", 20000, 150000, 2, 103, "2027-03-31"), 100),
        Voucher(9102, null, Coupon(0, "국내숙소 5,000원 할인", "discount", 5000, 50000, null, null, "2027-01-31"), 100),
        Voucher(9103, 106, Coupon(0, "제주 오션 스위트 30,000원 할인", "discount", 30000, 200000, 2, 106, "2027-02-28"), 0),
    )

    /**
     * A place's time-sale (quick) coupon: [discount] won off, or [rate] % off when given, a stay of at least [minPrice]
     * that starts on a sale day; a day's sale opens at [openHour] (the machine's time, as its today), on the days of the week [days] (empty =
     * every day).
     */
    data class QuickCoupon(
        val id: Long, val placeId: Long, val name: String, val discount: Int, val rate: Int?, val minPrice: Int,
        val openHour: Int = 0, val days: Set<java.time.DayOfWeek> = emptySet(),
    )

    val quickCoupons = listOf(
        QuickCoupon(9201, 101, "강남 스테이 오늘의 특가", 10000, null, 80000),
        QuickCoupon(9202, 101, "강남 스테이 주말 특가", 0, 15, 100000, days = setOf(java.time.DayOfWeek.FRIDAY, java.time.DayOfWeek.SATURDAY)),
        QuickCoupon(9203, 104, "광안리 심야 특가", 5000, null, 40000, openHour = 22),
    )

    /** The reasons a review can be reported for: key, text and whether a memo must come with it. */
    val reportReasons = listOf(
        Triple("ABUSE", "욕설·비방이 포함되어 있어요", false),
        Triple("ADVERTISEMENT", "광고·홍보성 후기예요", false),
        Triple("PRIVACY", "개인정보가 노출되어 있어요", false),
        Triple("ETC", "기타", true),
    )

    /** The place searches counted so far by keyword (the real-time keywords rank them). */
    val searchCounts = mapOf("제주" to 42, "해운대" to 35, "강남" to 27, "홍대" to 12, "풀빌라" to 8)

    /** The places' room themes: id, name and images, by place. */
    val placeThemes = mapOf(
        101L to listOf(Triple(1, "루프탑 스위트", listOf("theme-101-1.jpg")), Triple(2, "시네마 룸", listOf("theme-101-2.jpg", "theme-101-3.jpg"))),
        105L to listOf(Triple(3, "개별 바비큐 테라스", listOf("theme-105-1.jpg"))),
        104L to listOf(Triple(4, "스파 객실", listOf("theme-104-1.jpg"))),
    )

    /** The rooms that sell extras: the guests their price holds (up to the room's most with PERSONNEL extras), and the extras. */
    val roomBasePersons = mapOf(1052 to 4)
    val roomOptions = listOf(
        RoomOption(10521, 1052, "PERSONNEL", "성인", 20000, null, 2, "만 13세 이상"),
        RoomOption(10522, 1052, "PERSONNEL", "아동", 10000, null, 2, "만 12세 이하"),
        RoomOption(10523, 1052, "ROOM", "바비큐 그릴", 30000, null, 1),
    )

    /** The places' facilities (the filters' "themes"): id and name, and the ids each place has. */
    val facilities = listOf(1 to "주차장", 2 to "와이파이", 3 to "수영장", 4 to "조식", 5 to "바비큐")
    val placeFacilities = mapOf(
        101L to setOf(1, 2, 4), 102L to setOf(2), 103L to setOf(1, 2, 3, 4), 104L to setOf(1, 2), 105L to setOf(1, 5), 106L to setOf(1, 2, 3, 4),
        107L to setOf(1, 2),
    )

    /** The rooms let by the hour (the hourly-rental home). */
    val rents = listOf(
        PlaceRent(104, 1041, 4, 35000, 30000, 62), PlaceRent(101, 1011, 5, 60000, 49000, 35), PlaceRent(102, 1022, 3, 25000, 20000, 48),
    )

    /** The autocomplete's A/B test: its key and variations (a device keeps one). */
    val autocompleteAbTest = "autocomplete_rank" to listOf("A", "B")

    // ---- the payment benefits and the promotions (the event list) ----

    /** A discount for paying by [name] (a pay service or cards), its lines in the app's HTML, in effect from [from] until [until] (yyyy-MM-dd; null = no end). */
    data class PaymentBenefit(val id: String, val name: String, val contents: List<String>, val from: String, val until: String? = null)

    val paymentBenefits = listOf(
        PaymentBenefit("tosspay", "토스페이", listOf("5만원 이상 결제 시 <b>3,000원</b> 할인", "생애 첫 결제 시 1,000원 캐시백"), "2026-12-01"),
        PaymentBenefit("kakaopay", "카카오페이", listOf("10만원 이상 결제 시 <b>5%</b> 할인 (최대 10,000원)"), "2026-11-01"),
        PaymentBenefit("card", "신용/체크카드", listOf("2~6개월 무이자 할부"), "2026-09-01", until = "2026-11-30"),
    )

    /**
     * A promotion of the event list under the tab [tab] (see [promotionTabs]), shown to the app's member types [memberTypes]
     * (1 elite, 2 member, 3 guest, 4 business; empty = all) of the segment [privateType] (the member's favourite type, "NEW"
     * for one without; null = all), until [until] (yyyy-MM-dd; null = no end).
     */
    data class Promotion(val id: Int, val tab: String, val name: String, val memberTypes: Set<Int> = emptySet(), val privateType: String? = null, val until: String? = null)

    /** The event list's tabs: type (sent as "tabType") and name. */
    val promotionTabs = listOf("DOMESTIC" to "국내숙소", "OVERSEAS" to "해외숙소", "LEISURE" to "레저·티켓")

    val promotions = listOf(
        Promotion(1, "DOMESTIC", "제주 겨울 숙소 최대 20% 할인"),
        Promotion(2, "DOMESTIC", "회원 전용 주말 특가", memberTypes = setOf(1, 2, 4)),
        Promotion(3, "DOMESTIC", "첫 예약 웰컴 쿠폰팩", privateType = "NEW"),
        Promotion(4, "OVERSEAS", "도쿄 호텔 얼리버드 특가"),
        Promotion(5, "LEISURE", "가을 유람선 할인", until = "2026-11-30"),
    )

    /** The promotions that the start's pop-up banner offers, in this order: the first one running for the asking member shows. */
    val mainBannerPromotions = listOf(2, 3)
}

/** A place's room let by the hour: [hours] of use at a price before and after its discount; [repurchaseRate] is the % of guests who came back. */
data class PlaceRent(val placeId: Long, val roomId: Int, val hours: Int, val strikePrice: Int, val price: Int, val repurchaseRate: Int)
