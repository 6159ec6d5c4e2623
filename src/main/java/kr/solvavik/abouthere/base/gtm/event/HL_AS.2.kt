package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Abstract base for tag events of the HL_AS group: it passes code to TagCode and keeps type, and
 * every other field is an optional, mutable String that defaults to null, so a subclass or caller
 * sets only the fields its event carries. Values that are numbers, dates or flags are still held
 * as text, such as "true"/"false" for the is* fields and YYYYMMDD for dates, so no parsing or
 * range check happens here and any format rule is kept by whoever assigns the value. Each field is
 * open, so a subclass can override it with its own default or accessor, and a constructor argument
 * passed to the base may then not be what the property returns. Field pairs such as
 * isFilter/isFilterAft, isZzim/isZzimAft and sort/sortAft hold a before and an after value side by
 * side. The itemRentinfo* and itemStayinfo* groups repeat the same price, remaining, schedule,
 * label, status and name fields so that both product kinds can be described in one event.
 */
abstract class HL_AS(
    code: TagTrigger,
    val type: TagActionType,

    open var area: String? = null, // 지역명
    open var availableCount: String? = null, // 잔여객실+잔여좌석 수
    open var category: String? = null, // 카테고리명 (선호테마)
    open var dateText: String? = null, // 검색날짜 범위시작,끝 YYYYMMDD,YYYYMMDD
    open var endDate: String? = null, // 검색날짜 이용끝 YYYYMMDD
    open var bannerName: String? = null, // 배너/이벤트/공지사항명
    open var bannerUrl: String? = null, // 배너/이벤트/공지사항url

    // 필터
    open var filterActive: String? = null, // 필터항목활성 마지막 클릭한 필터항목
    open var filterTitle: String? = null, // 적용한 필터항목
    open var isFilter: String? = null, // 필터 적용전 true/false
    open var isFilterAft: String? = null, // 필터 적용후 true/false

    open var isReservation: String? = null, // 이용일x인원 선택정보 유무
    open var isEliteDiscount: String? = null, // 엘리트할인 선택한 경우true/false
    open var isZzim: String? = null, // 찜하기:숙소pk/구분 숙소:s/선호테마:w 또는 *
    open var isZzimAft: String? = null, // 찜삭제:숙소pk/구분 숙소:s/선호테마:w 또는 *
    open var item: String? = null, // 구분 숙소/테마여행/투어/렌터카 선택 / 통합검색일때, 추천일때, 인기검색일때는 *로 도배

    /* 공통 아이템 관련 */
    open var itemAd: String? = null, // 광고구분 프로모션명shop/ttaeng (예: 아고다: agoda701) 광고 아티클인 경우(숙소, 테마여행)
    open var itemSubAd: String? = null, // 프로모션명 (예: 아고다) (예: 300000) 광고 아티클인 경우(숙소, 테마여행)
    open var itemDiscount: String? = null, // 할인율(%) 즉시 할인(%) 있는 경우 3자리 -
    open var itemDistance: String? = null, // 거리(km) (블록효율형 리스트에서 정렬기준이 거리순인 경우 필수)
    open var itemGrade: String? = null, // 등급 숙소:성급 / 테마:활동성,청소,친절 - 숙소 성급: DELUXE/0,1,2,3,4,5 - 테마 활동성/청소/친절: 1,2,3
    open var itemGradeText: String? = null, // 등급결과텍스트 Superb, Very Good 등 (등급활성x인 경우 탑재x)
    open var itemIndex: String? = null, // 상품순서 1~n
    open var itemIsNew: String? = null, // true / false
    open var itemBadge: String? = null, // 배지항목(productBadge) 1,2,3,...
    open var cancelInfo: String? = null, // 즉시확정,무료예약취소,재고현장,재고운영 - 즉시확정:Y, 무료예약취소:N, 재고현장(현장발급):ti, 재고운영(재고필요):to, 해당없음:avails
    open var itemIsStatus: String? = null, // 예약상태가능,매진 가능:true 불가능:false
    open var itemLabel: String? = null, // 예약신청,예약마감 예약신청텍스트 or 예약마감텍스트
    open var itemLocation: String? = null, // 상품주소
    open var itemName: String? = null, // 상품명
    open var itemPrice: String? = null, // 최대혜택가격(할인가)
    open var itemPriceLabel: String? = null, // 예약안내 예약안내텍스트
    open var itemPromotion: String? = null, // 프로모션 프로모션 중일때는 btnText, 기본상태일때는 빈값
    open var itemRate: String? = null, // 평점
    open var itemRemain: String? = null, // 잔여객실+잔여좌석 수
    open var itemReviewCount: String? = null, // 리뷰개수
    open var itemStatus: String? = null, // 만료상태,예약완료,정상노출 - productMessage 값(없으면 신청완료)
    open var itemStrikePrice: String? = null, // 최대혜택가격(정가)
    open var itemTag: String? = null, // 예약구분 명시적으로 예약/대실/체크인상태 표기 - 예약:rsv/대실:rsh/체크인상태:now
    open var notice: String? = null, // 이메일이나 문자로 예약확정없이 사용가능하면true / 그렇지 않으면 false
    open var parentId: String? = null, // 부모상품 상품명#1,2
    open var people: String? = null, // 인원선택인원정보 - 어린이+기본객실 = staying
    open var resultCount: String? = null, // 전체결과개수
    open var sort: String? = null, // 정렬기준 가격:hl_price1,3 / 랭킹:default / 리뷰:hl_review / 거리:hl_distance
    open var sortAft: String? = null, // 정렬기준 가격:hl_price1,3 / 랭킹:default / 리뷰:hl_review / 거리:hl_distance
    open var startDate: String? = null, // 검색날짜 이용시작 YYYYMMDD
    open var title: String? = null, // 검색창에 표현된 결과 타이틀(검색어 또는 (인기검색어),(신규상품),(자동검색어),(최근검색어),(연관검색어))


    // rent(렌터카), stay(숙소) 정보
    open var itemScheduleInfo: String? = null, // 대실상품 대실상품의 경우, {{ residentialType }} {{ 가격기준 }} / 보이는 문구 참고!!
    open var itemRentinfoDiscount: String? = null, // 대실정상가 대실 전용 할인율
    open var itemRentinfoStrikePrice: String? = null, // 대실할인가 대실 전용 할인가
    open var itemRentinfoPrice: String? = null, // 대실사용금액 대실 전용 사용금액 (대실할인가-대실할인금액)
    open var itemRentinfoRemain: String? = null, // 대실잔여객실
    open var itemRentinfoScheduleInfo: String? = null, // 대실시작-종료시간
    open var itemRentinfoPriceLabel: String? = null, // 대실안내텍스트
    open var itemRentinfoStatus: String? = null, // 대실예약상태
    open var itemRentinfoName: String? = null, // 대실상품명
    open var itemRentinfoMaxUsing: String? = null, // 대실최대사용시간

    open var itemStayinfoDiscount: String? = null, // 숙박정상가 숙박 전용 할인율
    open var itemStayinfoStrikePrice: String? = null, // 숙박할인가 숙박 전용 할인가
    open var itemStayinfoPrice: String? = null, // 숙박사용금액 숙박 전용 사용금액 (숙박할인가-숙박할인금액)
    open var itemStayinfoRemain: String? = null, // 숙박잔여객실
    open var itemStayinfoScheduleInfo: String? = null, // 숙박시작-종료시간
    open var itemStayinfoPriceLabel: String? = null, // 숙박안내텍스트
    open var itemStayinfoStatus: String? = null, // 숙박예약상태
    open var itemStayinfoName: String? = null, // 숙박상품명

) : TagCode(code)
