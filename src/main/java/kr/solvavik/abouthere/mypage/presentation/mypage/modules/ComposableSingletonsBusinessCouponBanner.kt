/*
 * Holds a single composable lambda that renders BusinessCouponBanner with one fixed
 * MyPageModuleUiData.BusinessCouponBanner, passed positionally as two text values between two
 * boolean flags.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.modules

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData

object ComposableSingletonsBusinessCouponBanner {
    internal val `lambda-1`: @Composable () -> Unit = {
        BusinessCouponBanner(banner = MyPageModuleUiData.BusinessCouponBanner(
            true,
            "기업회원 단독 할인쿠폰 받기",
            "쿠폰 사용 후 다시 받으실 수 있습니다.",
            true
        ))
    }
}
