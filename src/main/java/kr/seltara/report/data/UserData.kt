package kr.seltara.report.data

/**
 * Login flags stay null until set, while isTripHolic and tripHolicInfo default to the literal
 * string "NULL".
 */
data class UserData(
    // 회원 번호
    var uno: Int? = null,

    // 로그인 타입
    var loginType: Int? = null,

    // B2B 회원 여부
    var isBtoB: Boolean? = null,

    // ELITE 회원 여부
    var isElite: Boolean? = null,

    //즐겨 찾기
    var favoriteType: String = "NEW",

    //트립홀릭 가입
    var isTripHolic: String? = "NULL",

    //트립 홀릭
    var tripHolicInfo: String? = "NULL",
)
