/*
 * Logs a coupon analytics event and then opens the configured coupon URL in a common web page. It
 * is the last step of the coupon click chain and is handed in through CouponBenefitLoginAction.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.gtm.event.YH_AL
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.webview.WebViewCommandModel
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData

internal class CouponBenefitOpenAction(
    private val myPageFragment: MyPageFragment,
    private val benefit: MyPageModuleUiData.Benefit
) : () -> Unit {
    override fun invoke() {
        // A null or empty coupon value is logged as "0". The bullet is logged as its string form
        // in upper case, or as null when it is absent.
        myPageFragment.firebase.logEvent(
            YH_AL.YH_AS_5(
                benefit.coupon?.takeIf { it.isNotEmpty() }
                    ?: "0",
                benefit.couponBullet?.toString()?.uppercase()
            )
        )

        // Nothing opens when either the webview info or its coupon URL is null. The page gets a
        // null title, no sharing and no custom user agent.
        WhiteUrlInfo.webviewInfo?.coupons?.let { url ->
            GCWebNavigation.startCommonWebPage(
                myPageFragment.context, WebRandingModel(
                    WebviewTitleUiData(
                        null
                    ), url, null, isShared = false, shareData = null, isUserAgent = false
                ), WebViewCommandModel.FinishBackCommandModel()
            )
        }
    }
}
