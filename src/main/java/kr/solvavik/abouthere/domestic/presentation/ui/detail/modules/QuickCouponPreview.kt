/*
 * Previews QuickCoupon with a fixed title and discount text, and with isExpired set to true, so
 * the composable receives the expired case.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

@Preview(showBackground = true)
@Composable
fun QuickCouponPreview() {
    QuickCoupon(
        data = PlaceDetailUiData.QuickCoupon(
            title = "선착순 10,000원 즉시 할인",
            discount = "10,000원",
            isExpired = true
        )
    )
}
