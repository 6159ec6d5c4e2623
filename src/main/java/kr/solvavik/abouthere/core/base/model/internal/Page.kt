package kr.solvavik.abouthere.core.base.model.internal

/**
 * 페이지 타입
 */
enum class Page(val type: String)
{
    /** CSRP 컬렉션 리스트 */
    CSRP("PLP"),

    /** 카테고리별 홈에서 접근 (일반 / 엑티비티 / 액티비티 예외적) */
    CategoryHome("CategoryHome"),

    /** 카테고리에서 접근 (일반/ 액티비티/지도를 연 섹션> 리스트 > PDP 포함, 일반/엑티비티 검색 레이어의 카테고리 포함) */
    Category("PLP"),

    /** 검색창에서 접근 (검색 결과 리스트 > PDP 포함 정보값까지 있는 상태 - 예: 검색어 노출 및 검색 결과 up/down 값등) */
    Search("SRP"),

    /** 일반 PDP */
    Building("PDP"),

    /** 엑티비티 PDP */
    Detail("RDP"),

    /** 주변지역 */
    Nearby("PLP"),

    /** 추천 */
    Recommend("PLP"),

    /** 그룹리스트 */
    GroupList("PLP"),

    /** 티켓 */
    Ticket("Ticket"),

    /** 엘리트 카테고리 리스트*/
    EliteCategory("PLP"),

    /** 중복 방문 화면 */
    BlackList("PLP"),

    /** 중복 방문 PDP */
    BlackBuilding("PDP"),

    /** 중복 방문 RDP */
    BlackDetail("RDP"),

    /**
     * AROUND 어디
     */
    AROUND("AROUND"),

    /** 찜 */
    ZZIM("PLP"),

    /** 지도 */
    Map("PLP"),

    /**
     * type is not unique: many entries share "PLP", "PDP" or "RDP". A type string therefore cannot
     * be mapped back to a single entry, so compare the enum itself.
     */
    FOREIGN("PLP"),

    ForeignList("PLP"),
    ForeignBuilding("PDP"),
    ForeignItemCardList("PDP"),

    // 공간대여
    SpaceRental("PLP"),
    SpaceBuilding("PDP"),
    SpaceDetail("RDP"),

    Planning("PLP"),
    WebView("PLP"),
}
