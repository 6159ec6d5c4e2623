// Stand-in for the data behind the app's own backend: the small data set that stubs/backend/BackendServer.kt serves
// (regions, domestic places with rooms and prices, spaces, the member's orders and the one member account).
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

data class Space(val placeUid: Int, val name: String, val city: String, val address: String, val lowPrice: Double, val reviewGrade: Double)

/** An order of the member: the product a review written for it belongs to. */
data class Order(val orderNumber: String, val serviceKey: String, val productId: Int)

data class Member(val uno: Long, val email: String, val password: String, val nickName: String, val name: String, val phone: String)

object BackendData {
    val regions = listOf(Region(1, "서울"), Region(2, "부산"), Region(3, "제주"))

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
        Space(11, "성수 파티룸", "서울", "서울 성동구 성수이로 7", 50000.0, 4.8),
        Space(12, "을지로 스튜디오", "서울", "서울 중구 을지로 8", 30000.0, 4.5),
        Space(13, "서면 회의실", "부산", "부산 부산진구 서면로 9", 20000.0, 4.2),
    )

    val orders = listOf(
        Order("ORD-1001", "stay-domestic", 103),
        Order("ORD-1002", "stay-domestic", 105),
    )

    val member = Member(9001, "member@abouthere.test", "abouthere123!", "여행자", "김여행", "010-0000-0000")
}
