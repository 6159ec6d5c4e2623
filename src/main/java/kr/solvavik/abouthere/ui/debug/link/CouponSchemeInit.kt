/*
 * Fills "coupon" with apprate and couponCode, both empty; their labels read as popup type and
 * popup message rather than as the key names.
 */
package kr.solvavik.abouthere.ui.debug.link

object CouponSchemeInit:(DebugAppDeepLink.SchemeType)->Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
            schemeType.name = "coupon"
            schemeType.description = "30.쿠폰함 리스트, 쿠폰코드 입력 이동"
            with(schemeType) { +DebugAppDeepLink.Parameter("apprate" , "팝업타입" ,"") }
            with(schemeType) { +DebugAppDeepLink.Parameter("couponCode" , "팝업 메시지" ,"") }
        }

}
