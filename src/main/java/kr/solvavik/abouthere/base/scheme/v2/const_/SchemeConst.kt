package kr.solvavik.abouthere.base.scheme.v2.const_

object SchemeConst {

    /**
     * Matched against the whole URI scheme in isSchemeV2Uri.
     */
    const val KAKAO = "kakaoKAKAO_NATIVE_APP_KEY"
    const val YEOGI = "yeogi"
    const val KAKAO_LINK = "kakaolink"
    const val HTTPS = "https"
    const val HTTP = "http"

    // scheme 어떤 규칙으로 진행되었는지
    const val SCHEME_TYPE = "schemetype"
    // scheme 규칙 키
    const val SCHEME_V2 = "schemev2"

    //공통 액션 param
    const val COMMON_ACTION_PARAM = "commonActionParam"

    /**
     *   세부 액션 정보
     */
    const val ACTION_DETAIL = "actionDetail"
    const val ACTION_DETAILS = "details"
    const val ACTION_DETAIL_PARAM = "actionDetailParam"
    // 검색 결과 화면
    const val ACTION_PRODUCT_LIST = "productlist"
    // 상세 화면
    const val ACTION_PRODUCT = "product"
    // 이벤트 화면
    const val ACTION_EVENT = "event"
    // 고객 센터
    const val ACTION_CUSTOMER = "customer"
    // 예약
    const val ACTION_RESERVE = "reserve"
    // 홈
    const val ACTION_HOME = "home"
    // webview
    const val ACTION_WEB_VIEW = "webview"
    // webview param key
    const val WEBVIEW_PARAM = "webViewParam"

    // 로케이션
    const val ACTION_LOCATION = "location"

    // 유저
    const val ACTION_USER = "user"

    // 네비게이션
    const val ACTION_NAVIGATE = "navigate"

    // 리뷰
    const val ACTION_REVIEW = "review"

    // 공유
    const val ACTION_SHARE = "share"

    /**
     * Action name for cases outside the named actions.
     */
    const val ACTION_ETC = "etc"
    
}
