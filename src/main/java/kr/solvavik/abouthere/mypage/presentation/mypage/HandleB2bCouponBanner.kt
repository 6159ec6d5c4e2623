/*
 * Posts a business coupon banner update event for the given banner. A null banner returns early,
 * so nothing is posted.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData

internal suspend fun MyPageViewModel.handleB2bCouponBanner(
    banner: MyPageModuleUiData.BusinessCouponBanner?
) {
    val couponBanner = banner ?: return
    postEvent(MyPageContract.UiEvent.UpdateBusinessCouponBanner(couponBanner))
}
