// Stand-in for the data behind the app's own backend: the small data set that stubs/backend/BackendServer.kt serves
// (regions, domestic places with rooms and prices, spaces with their rooms, tickets on sale, the member's orders, the one member account, the notices,
// the notice box's messages and the app's release that the start checks).
package stubs.backend

data class Region(val id: Int, val name: String)

data class Room(val id: Int, val name: String, val maxPerson: Int, val strikePrice: Int, val price: Int)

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

data class ForeignCity(val id: Long, val name: String, val nameKr: String, val country: String, val countryKr: String)

/** An overseas hotel: [star] grade, a night's price before and after its coupon, and the nights it is full (yyyy-MM-dd). */
data class ForeignHotel(
    val id: Long, val cityId: Long, val name: String, val nameKr: String, val star: Int, val area: String,
    val latitude: Double, val longitude: Double, val strikePrice: Long, val price: Long, val maxAdults: Int,
    val rating: Float, val reviewCount: Int, val fullDates: Set<String> = emptySet(),
)

/** A ticket the member bought: [status] is the order's (NO_USE, USE, CANCEL), [gift] whether it was sent as a gift. */
data class TicketOrder(
    val paymentUid: Int, val orderNumber: Int, val productUid: Int, val productName: String, val brandName: String,
    val quantity: Int, val orderAmount: Int, val discountAmount: Int, val status: String, val validEnd: String, val gift: Boolean = false,
)

/** A room of a space, let by the hour at [pricePerHour] from [openHour] to [closeHour] (Seoul time). */
data class SpaceCell(
    val cellUid: Long, val placeUid: Int, val name: String, val minPeople: Int, val maxPeople: Int, val pricePerHour: Double,
    val openHour: Int = 10, val closeHour: Int = 22,
)

/** A ticket on sale: its price before and after the discount, where it is used, until when, and how many are left. */
data class TicketProduct(
    val productUid: Int, val name: String, val brandName: String, val price: Int, val discountPrice: Int,
    val address: String, val validEnd: String, val stock: Int,
)

/** A curation of the space home: a titled bundle of spaces. */
data class Curation(val bundleUid: Int, val title: String, val placeUids: List<Int>)

/** An order of the member: the product a review written for it belongs to. */
data class Order(val orderNumber: String, val serviceKey: String, val productId: Int)

data class Member(
    val uno: Long, val email: String, val password: String, val nickName: String, val name: String, val phone: String,
    val birthday: String = "", val gender: String = "",
)

/** A notice of the notice board; date is yyyy-MM-dd. */
data class Notice(val title: String, val content: String, val kind: String, val date: String)

/** A message of the member's notice box, under the tab [tag]; important ones stand in their own group. */
data class Notification(val id: String, val tag: String, val title: String, val content: String, val createdAt: String, val important: Boolean = false)

/** The app's current release as the start checks it: version code, whether an update is required, inspection. */
data class Release(val versionCode: Int, val versionName: String, val essential: Boolean, val inspection: Boolean, val inspectionMessage: String?, val tel: String)

object BackendData {
    val regions = listOf(Region(1, "서울"), Region(2, "부산"), Region(3, "제주"))

    /** The names of the places' categories (the home's category menu), by their CategoryConst numbers. */
    val categoryNames = mapOf(1 to "모텔", 2 to "호텔·리조트", 3 to "펜션·풀빌라", 5 to "게스트하우스")

    /** Categories as the app's CategoryConst numbers them: 1 motel, 2 hotel, 3 pension, 5 guesthouse. */
    val places = listOf(
        Place(101, "강남 스테이 호텔", 2, 1, "서울 강남구 테헤란로 1", 37.5006, 127.0364, 9.1, 120,
            listOf(Room(1011, "스탠다드", 2, 120000, 99000), Room(1012, "패밀리", 4, 180000, 159000))),
        Place(102, "홍대 게스트하우스", 5, 1, "서울 마포구 와우산로 2", 37.5563, 126.9236, 8.4, 45,
            listOf(Room(1021, "도미토리", 1, 30000, 25000), Room(1022, "2인실", 2, 60000, 52000))),
        Place(103, "해운대 오션 호텔", 2, 2, "부산 해운대구 해운대해변로 3", 35.1587, 129.1604, 9.4, 310,
            listOf(Room(1031, "오션뷰 더블", 2, 210000, 175000), Room(1032, "스위트", 4, 400000, 350000)),
            closedDates = setOf("2026-12-24", "2026-12-31")),
        Place(104, "광안리 모텔", 1, 2, "부산 수영구 광안해변로 4", 35.1532, 129.1186, 8.0, 88,
            listOf(Room(1041, "일반실", 2, 70000, 55000))),
        Place(105, "제주 바다 펜션", 3, 3, "제주 제주시 애월읍 5", 33.4624, 126.3097, 9.0, 64,
            listOf(Room(1051, "커플룸", 2, 150000, 120000), Room(1052, "가족룸", 6, 250000, 210000))),
        Place(106, "제주 오션 스위트 호텔", 2, 3, "제주 서귀포시 중문로 6", 33.2490, 126.4120, 9.6, 502,
            listOf(Room(1061, "디럭스", 3, 260000, 230000))),
    )

    val spaces = listOf(
        Space(11, "성수 파티룸", "서울", "서울 성동구 성수이로 7", 50000.0, 4.8, category = 1, maxPeople = 20),
        Space(12, "을지로 스튜디오", "서울", "서울 중구 을지로 8", 30000.0, 4.5, category = 2, maxPeople = 6),
        Space(13, "서면 회의실", "부산", "부산 부산진구 서면로 9", 20000.0, 4.2, category = 3, maxPeople = 10),
    )

    val spaceCells = listOf(
        SpaceCell(1101, 11, "메인 홀", 8, 20, 70000.0),
        SpaceCell(1102, 11, "소형 룸", 2, 8, 50000.0),
        SpaceCell(1201, 12, "호리존 스튜디오", 1, 6, 30000.0, openHour = 9, closeHour = 21),
        SpaceCell(1301, 13, "10인 회의실", 2, 10, 20000.0, openHour = 9, closeHour = 18),
    )

    /** The spaces' exhibition categories: uid to name. */
    val spaceCategories = listOf(1 to "파티룸", 2 to "스튜디오", 3 to "회의실")

    val curations = listOf(
        Curation(201, "연말 모임 공간", listOf(11, 13)),
        Curation(202, "촬영하기 좋은 공간", listOf(12, 11)),
    )

    val orders = listOf(
        Order("ORD-1001", "stay-domestic", 103),
        Order("ORD-1002", "stay-domestic", 105),
    )

    val member = Member(9001, "member@abouthere.test", "abouthere123!", "여행자", "김여행", "010-0000-0000", "1990-01-01", "F")

    val notices = listOf(
        Notice("개인정보 처리방침 개정 안내", "개인정보 처리방침이 2026년 12월 1일부터 바뀝니다.", "notice", "2026-11-20"),
        Notice("연말 서버 점검 안내", "12월 31일 02시부터 04시까지 서비스를 쓸 수 없습니다.", "notice", "2026-12-10"),
        Notice("겨울 숙소 할인 이벤트", "제주 숙소를 최대 20% 할인합니다.", "event", "2026-12-01"),
    )

    /** The notice box's tabs: value (sent as "tag") and name. */
    val notificationTags = listOf("RESERVATION" to "예약", "BENEFIT" to "혜택", "ACTIVITY" to "활동")

    val notifications = listOf(
        Notification("n-1", "RESERVATION", "예약이 확정되었습니다", "해운대 오션 호텔 예약(ORD-1001)이 확정되었습니다.", "2026-12-12T10:00:00+09:00", important = true),
        Notification("n-2", "BENEFIT", "쿠폰이 도착했습니다", "겨울 숙소 10% 할인 쿠폰이 발급되었습니다.", "2026-12-11T09:00:00+09:00"),
        Notification("n-3", "ACTIVITY", "리뷰를 남겨 주세요", "제주 바다 펜션은 어떠셨나요?", "2026-12-10T18:30:00+09:00"),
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

    val ticketOrders = listOf(
        TicketOrder(7001, 880001, 301, "롯데월드 종일권", "롯데월드", 2, 118000, 18000, "NO_USE", "2027-03-31"),
        TicketOrder(7002, 880002, 302, "아쿠아리움 입장권", "코엑스 아쿠아리움", 1, 33000, 3000, "USE", "2026-11-30"),
        TicketOrder(7003, 880003, 303, "한강 유람선", "이랜드 크루즈", 2, 40000, 0, "CANCEL", "2026-12-20"),
        TicketOrder(7004, 880004, 304, "스파 이용권", "스파랜드", 1, 25000, 5000, "NO_USE", "2027-01-31", gift = true),
    )

    val ticketProducts = listOf(
        TicketProduct(301, "롯데월드 종일권", "롯데월드", 62000, 59000, "서울 송파구 올림픽로 240", "2027-03-31", 500),
        TicketProduct(302, "아쿠아리움 입장권", "코엑스 아쿠아리움", 33000, 30000, "서울 강남구 영동대로 513", "2027-06-30", 200),
        TicketProduct(303, "한강 유람선", "이랜드 크루즈", 20000, 20000, "서울 영등포구 여의동로 290", "2027-02-28", 0),
        TicketProduct(304, "스파 이용권", "스파랜드", 30000, 25000, "부산 해운대구 센텀남대로 35", "2027-01-31", 50),
    )

    /** versionCode in the app's own packing of its version name (major * 10000 + minor * 100 + patch). */
    val release = Release(versionCode = 10000, versionName = "1.0.0", essential = false, inspection = false, inspectionMessage = null, tel = "1670-0000")
}
