/*
 * Fills "writereview" with do_no and title; unlike the reservation filler, do_no here comes with a
 * preset default rather than an empty one.
 */
package kr.solvavik.abouthere.ui.debug.link

internal object WriteReviewSchemeInit : (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.name = "writereview"
        schemeType.description = "18.푸쉬 리뷰 쓰기 (리뷰작성)"
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "do_no", name = "예약번호", defaultValue = "30252169") }
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "title", name = "예약 객실명", defaultValue = "") }
    }
}
