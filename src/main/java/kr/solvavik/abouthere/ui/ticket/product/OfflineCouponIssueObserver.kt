/*
 * Mirrors a product detail's offline-coupon issued flag into the MediatorLiveData, treating a
 * missing coupon or a null flag as false.
 */
package kr.solvavik.abouthere.ui.ticket.product

import androidx.lifecycle.MediatorLiveData
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse

internal class OfflineCouponIssueObserver(
    private val liveData: MediatorLiveData<Boolean>
) : Function1<ProductDetailResponse.ProductDetail, Unit> {
    override fun invoke(detail: ProductDetailResponse.ProductDetail) {
        liveData.value = detail.offlineCoupon?.issuedYn ?: false
    }
}
