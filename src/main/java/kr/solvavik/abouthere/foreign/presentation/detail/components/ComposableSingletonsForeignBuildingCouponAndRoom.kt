/*
 * Four previews render ForeignBuildingCouponAndRoom inside PreviewBackground with 16dp padding,
 * one for each combination of coupon and room being present or left out: both, coupon only, room
 * only, and neither. Every preview passes the same keywordMessage, which carries inline br and b
 * markup. The callbacks are empty lambdas. Because Kotlin lets a caller omit only parameters that
 * have defaults, the composable must give defaults for coupon, room, openCouponBottom and
 * openInquiry.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.foreign.model.ui.LowestPriceRoomUiData
import kr.solvavik.abouthere.foreign.model.ui.VoucherCouponUiData

object ForeignBuildingCouponAndRoom {
    @JvmStatic
    @Composable
    fun Preview1()
    {
        PreviewBackground {
            // Both coupon and room are supplied here. hasDistinctPrice is true, while Preview3
            // sets it to false, so together the two previews show both states of that flag.
            ForeignBuildingCouponAndRoom(
                modifier = Modifier.padding(16.dp),
                coupon = VoucherCouponUiData(
                    titleText = "최대 12% 할인",
                    benefitText = "12%"

                ),
                room = LowestPriceRoomUiData(
                    firstText = "최저가 객실",
                    total = "99,204,476",
                    price = "99,204,476",
                    remindCount = 2,
                    hasDistinctPrice = true,
                    hasDiscountCoupon = "쿠폰 적용 시 12% 할인",
                    hasCount = "이 가격으로 남은 객실 4개"
                ),
                keywordMessage = "선택한 조건에 맞는 객실이 없어요.<br /><b>날짜나 인원을 다시 설정</b>해보세요.",
                openCouponBottom = { },
                openInquiry = { }
            )
        }
    }
    @JvmStatic
    @Composable
    fun Preview2()
    {
        PreviewBackground {
            // Room is omitted, so this preview shows the coupon-only layout.
            ForeignBuildingCouponAndRoom(
                modifier = Modifier.padding(16.dp),
                coupon = VoucherCouponUiData(
                    titleText = "최대 12% 할인",
                    benefitText = "12%"

                ),
                keywordMessage = "선택한 조건에 맞는 객실이 없어요.<br /><b>날짜나 인원을 다시 설정</b>해보세요.",
                openCouponBottom = { },
                openInquiry = { }
            )
        }
    }
    @JvmStatic
    @Composable
    fun Preview3()
    {
        PreviewBackground {
            // This preview passes no coupon and no openCouponBottom. remindCount is also left at
            // its default.
            ForeignBuildingCouponAndRoom(
                modifier = Modifier.padding(16.dp),
                room = LowestPriceRoomUiData(
                    firstText = "최저가 객실",
                    total = "99,204,476",
                    price = "99,204,476",
                    hasDistinctPrice = false,
                    hasDiscountCoupon = "쿠폰 적용 시 12% 할인",
                    hasCount = "이 가격으로 남은 객실 3개"
                ),
                keywordMessage = "선택한 조건에 맞는 객실이 없어요.<br /><b>날짜나 인원을 다시 설정</b>해보세요.",
                openInquiry = { }
            )
        }
    }
    @JvmStatic
    @Composable
    fun Preview4()
    {
        PreviewBackground {
            // Only modifier and keywordMessage are passed, so every other argument falls to its
            // default.
            ForeignBuildingCouponAndRoom(
                modifier = Modifier.padding(16.dp),
                keywordMessage = "선택한 조건에 맞는 객실이 없어요.<br /><b>날짜나 인원을 다시 설정</b>해보세요."
            )
        }
    }
}
