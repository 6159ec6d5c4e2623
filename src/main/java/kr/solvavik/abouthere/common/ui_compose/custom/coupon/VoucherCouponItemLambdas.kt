package kr.solvavik.abouthere.common.ui_compose.custom.coupon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.foundation.nl100

// Sample voucher coupon variants laid out in a column
val voucherCouponItemSamples = @Composable {
    // Background is applied before padding, so the nl100 fill also covers the 20dp side gutters;
    // swapping the order would leave the gutters unpainted.
    Column(
        modifier = Modifier
            .background(nl100)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Fixed-amount coupon with a two-day deadline (useTagDay = 2), shown next to the percentage
        // variants for comparison.
        VoucherCouponItem(
            couponName = "지금 예약하면",
            discountHighlight = "1,000,000원",
            useCondition = "최대 30,000원 할인가능",
            checkinPeriod = "체크인 기간: 23.12.6 (월) ~ 24.1.18 (수)",
            useCheckinWeeks = "(일,월,화,수,목 체크인 시 사용 가능)",
            unavailableCheckinPeriod = "단, 23.12.31 (월) ~ 24.1.2 (수), 24.1.8 (일) 제외",
            useTag = "2일 내 결제 시",
            useTagDay = 2,
            isDownloaded = false
        )
        VoucherCouponItem(
            couponName = "지금 예약하면",
            discountHighlight = "5%",
            useCondition = "최대 30,000원 할인가능",
            checkinPeriod = "체크인 기간: 23.12.6 (월) ~ 24.1.18 (수)",
            useCheckinWeeks = "(일,월,화,수,목 체크인 시 사용 가능)",
            unavailableCheckinPeriod = "단, 23.12.31 (월) ~ 24.1.2 (수), 24.1.8 (일) 제외",
            useTag = "오늘까지 결제 시",
            useTagDay = 0,
            isDownloaded = false
        )
        // Stress case: unavailableCheckinPeriod is the same exclusion text joined twice with no separator,
        // so it wraps long, and useTag is empty to show the item with no deadline text.
        VoucherCouponItem(
            couponName = "지금 예약하면",
            discountHighlight = "5%",
            useCondition = "최대 30,000원 할인가능",
            checkinPeriod = "체크인 기간: 23.12.6 (월) ~ 24.1.18 (수)",
            useCheckinWeeks = "(일,월,화,수,목 체크인 시 사용 가능)",
            unavailableCheckinPeriod = "단, 23.12.31 (월) ~ 24.1.2 (수), 24.1.8 (일) 제외" +
                "단, 23.12.31 (월) ~ 24.1.2 (수), 24.1.8 (일) 제외",
            useTag = "",
            useTagDay = 0,
            isDownloaded = false
        )
        // Same content as the first sample except isDownloaded = true, so the two can be compared to
        // see only the effect of that flag.
        VoucherCouponItem(
            couponName = "지금 예약하면",
            discountHighlight = "5%",
            useCondition = "최대 30,000원 할인가능",
            checkinPeriod = "체크인 기간: 23.12.6 (월) ~ 24.1.18 (수)",
            useCheckinWeeks = "(일,월,화,수,목 체크인 시 사용 가능)",
            unavailableCheckinPeriod = "단, 23.12.31 (월) ~ 24.1.2 (수), 24.1.8 (일) 제외",
            useTag = "2일 내 결제 시",
            useTagDay = 2,
            isDownloaded = true
        )
    }
}
