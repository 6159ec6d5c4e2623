package kr.solvavik.abouthere.analytics

import android.os.Bundle

import kr.solvavik.abouthere.analytics.model.AnalyticsBottomMenu
import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.solvavik.abouthere.analytics.model.AnalyticsPayment
import kr.solvavik.abouthere.analytics.model.AnalyticsProduct
import kr.solvavik.abouthere.analytics.model.AnalyticsProductList
import kr.solvavik.abouthere.analytics.model.data.AnalyticsPaymentResult
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.lib.appsflyer.data.ForeignProduct
import kr.seltara.report.data.PageMeta

/**
 * 분석 액션
 *
 */
interface AnalyticsAction {

    /**
     * 로그인
     *
     * @param userNo 사용자 고유번호
     * @param joinType 가입 경로
     * @param isMarketingAcceptance 푸시 수신 동의 여부(true 수신동의, false 수신거부)
     * @param gender 성별
     * @param age 나이
     * @param nickName 닉네임
     * @param isB2b B2b 유저 여부 (회원등급 b2b 일 경우 true, 아닐경우 false)
     * @param favoriteType
     * @param isElite 해외 우대 여부
     * @param birth 생년월일
     * @param isRealAuth 본인 인증 여부
     * @param token push token
     * @param isIdentityAccept 본인인증 유무
     * @param uid uid
     * @param newUserByDeviceId 기기 당 신규 사용자 여부
     * @param uBirth 생년월일
     * @param uGender 성별
     * @param uGrade 멤버십
     * @param weekOfYear 가입 당시 한주의 첫시작 일자
     * @param tripHolic 트립홀릭 여부
     * @param tripHolicTerm 트립홀릭 기간
     * @param newGrade 신규 등급
     */
    fun login(
        userNo: Int,
        token: String?,
        isElite: Boolean,
        isRealAuth: Boolean,
        joinType: String,
        isIdentityAccept: Boolean,
        gender: String?,
        birth: String?,
        isMarketingAcceptance: Boolean,
        nickName: String?,
        uid: String?,
        uBirth: String?,
        isB2b: Boolean,
        favoriteType: String?,
        uGrade: String?,
        uGender: String?,
        age: Int?,
        newUserByDeviceId: String?,
        weekOfYear: String?,
        tripHolic: Boolean?,
        tripHolicTerm: Int?,
        newGrade: String?,
    )

    /**
     * 로그아웃
     *
     */
    fun logOut()

    /**
     * 자동 로그아웃
     *
     */
    fun autoLogOut()

    /**
     * 회원가입
     *
     * @param userType 일반 회원 / 본인인증여부
     */
    fun signUp(userType: String)

    /**
     * 디바이스 아이디 설정
     *
     */
    fun setDeviceId()

    /**
     * 앱 재시작
     *
     */
    fun appReStart()

    /**
     * 앱 종료
     *
     */
    fun appFinish()

    /**
     * 앰플리튜드 아이디
     *
     */
    fun getAmplitudeId(): Long

    /**
     * 웹뷰 리포트
     *
     */
    fun getWebViewReportData(): String

    /**
     * 앱스플라이어 아이디
     *
     */
    fun getAppsflyerUId(): String

    /**
     *  페이지 메타 초기화
     */
    fun clearPageMeta()

    /**
     * 탭 이동
     *
     * @param menu 하단 메뉴
     */
    fun tabMove(menu: AnalyticsBottomMenu)

    /**
     * 이벤트 로그
     *
     * @param code 이벤트 코드
     */
    fun logEvent(code: TagCode)

    /**
     * 화면 진입
     *
     * @param data 로그 이벤트 데이터
     */
    fun onAppear(data: AnalyticsLogEvent)

    /**
     * 화면 나감
     *
     * @param data 로그 이벤트 데이터
     */
    fun onDisAppear(data: AnalyticsLogEvent)

    /**
     * 클릭
     *
     * @param data 로그 이벤트 데이터
     */
    fun onClick(data: AnalyticsLogEvent)

    /**
     * 로드
     *
     * @param data 로그 이벤트 데이터
     */
    fun onLoad(data: AnalyticsLogEvent)

    /**
     * PLP 진입
     *
     * @param product 상품 데이터
     */
    fun loadPLP(product: AnalyticsProduct)

    /**
     * 결제 진입
     *
     */
    fun loadPayment(paymentData: AnalyticsPayment)


    /*
    * RDP 진입 */
    fun loadRDP(product: AnalyticsProduct, isResume: Boolean)

    /*
      결제 종료
    */
    fun finishPayment(paymentData: AnalyticsPayment)

    /**
     * 앱 시작
     *
     * @param openType 기기 상태 (push : 백그라운드 token 존재, click_push: 데이터 존재, direct: 그 이외)
     * @param extras 푸시 데이터
     */
    fun appStart(openType:String?, extras: Bundle?)

    /**
     * PLP 나감
     *
     * @param product 상품 데이터
     */
    fun dismissPLP(product: AnalyticsProduct)

    /**
     * PRODUCT 진입
     *
     * @param product 상품 데이터
     */
    fun loadProduct(product: AnalyticsProduct)

    /**
     * PRODUCT 나감
     *
     * @param product 상품 데이터
     */
    fun dismissProduct(product: AnalyticsProduct)

    /**
     * SRP 진입
     *
     * @param word 검색어
     * @param type 검색 타입(recommend: 추천어, text: 글자)
     */
    fun loadSRP(word: String?, type: String?)

    /**
     * SRP 나감
     *
     */
    fun dismissSRP()

    /**
     * Hackle 매니저
     *
     */
    val hackleManager : HackleManager


    /**
     * 상품 리스트 전송
     *
     * @param product 상품 리스트
     */
    fun sendProductList(product: AnalyticsProductList)

    /**
     * 해외 상품 리스트 전송
     *
     * @param productList 해외 상품 리스트
     */
    fun sendForeignProductList(productList: List<ForeignProduct>)

    /**
     * 푸시 수신 on/off
     *
     * @param isOn
     */
    fun sendPushOnOff(isOn : Boolean)

    /**
     * 결제 결과 데이터
     *
     * @param analyticsPaymentResult 결제 결과 데이터
     */
    fun paymentResult(productId:Int, analyticsPaymentResult: AnalyticsPaymentResult)

    /*
    facebook payment result
 */
    fun facebookPaymentResult(contentId: String?, firstReserve: String?, paymentPrice:String?)

    /**
     * 상품 상세 데이터 clear
     *
     */
    fun clearProdData()

    /**
     * 토큰 만료
     *
     */
    fun userExpired()

    /*
    오픈어카운트 예약 저장
 */
    fun saveOAReservationProdData()

    /**
     * firebase 페이지 타입 갱신
     *
     * @param pageMeta
     */
    fun updatePageMeta(pageMeta: PageMeta)
}
