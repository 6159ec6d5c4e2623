/*
 * Sends Kakao ad pixel events for a product view, a completed reservation and a sign-up. Each
 * method fills one of the SDK's event objects and passes it to KakaoAdTracker.
 */
package kr.solvavik.abouthere.manager.analytics

import com.kakao.ad.common.json.CompleteRegistration
import com.kakao.ad.common.json.Product
import com.kakao.ad.common.json.Purchase
import com.kakao.ad.common.json.ViewContent
import com.kakao.ad.tracker.KakaoAdTracker
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KakaoAdManager @Inject constructor(){

    fun sendProductDetailEvent(title: String, placeId: String) {

        KakaoAdTracker.sendEvent(
            ViewContent().apply {
                tag = title
                content_id = placeId
            }
        )
    }

    /**
     * 카카오 픽셀 예약완료 연동
     *
     * 상품이 2개 이상일때는 수정 필요
     */
    fun sendReserveConfirmEvent(
            affiliateName: String,
            quantity: Int,
            price: Double,
            mappingCode: String
    ) {

        val purchase = Purchase()
        val product = Product()
        // Only the product is filled here, and the purchase receives it below as a one-item list.
        product.also{
            it.name = affiliateName // 상품이름
            it.quantity = quantity // 상품 수량
            it.price = price // 가격
        }

        purchase.tag = mappingCode // 예약번호

        // Locale.KOREA yields the Korean won as the currency.
        purchase.currency = Currency.getInstance(Locale.KOREA)
        purchase.products = listOf(product)

        // The totals copy the single product's fields unchanged, so quantity 2 with price 50000.0
        // gives total_quantity 2 and total_price 50000.0, with nothing multiplied.
        purchase.total_quantity = product.quantity // 두 상품이상일 때 전체 수량
        purchase.total_price = product.price // 두 상품이상일 때 모든 결제 가격값

        KakaoAdTracker.getInstance().sendEvent(purchase)
    }

    /**
     * 카카오 픽셀 회원가입 연동
     */
    fun signUp(signType: String) {
        val event = CompleteRegistration()
        // The sign-up type is sent as the event tag.
        event.tag = signType
        KakaoAdTracker.getInstance().sendEvent(event)
    }
}
