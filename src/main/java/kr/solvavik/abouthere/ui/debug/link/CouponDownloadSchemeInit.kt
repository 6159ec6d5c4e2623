/*
 * Fills "couponDownload" with couponIds and isMove, both empty by default; isMove's label asks
 * whether to go on to the user's coupon box.
 */
package kr.solvavik.abouthere.ui.debug.link

object CouponDownloadSchemeInit:(DebugAppDeepLink.SchemeType)->Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
            schemeType.name = "couponDownload"
            schemeType.description = "31.쿠폰 다운로드 후 쿠폰함 이동"
            with(schemeType) { +DebugAppDeepLink.Parameter("couponIds" , "쿠폰아이디" ,"") }
            with(schemeType) { +DebugAppDeepLink.Parameter("isMove" , "내 쿠폰함으로 이동 " ,"") }
        }

}
