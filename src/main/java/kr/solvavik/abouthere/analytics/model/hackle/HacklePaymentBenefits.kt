/*
 * Defines the payment benefit analytics events, with one sealed subclass per interaction that
 * builds its properties in an init block from its arguments. APPEAR reports exposure of a benefit
 * item by index. Load and Close bracket the benefit info sheet, and both send is_black through
 * toUpperText.
 */
package kr.solvavik.abouthere.analytics.model.hackle

import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.seltara.report.types.ServiceType

sealed class HacklePaymentBenefits(override var key: String) : HackleEvent(key) {
    /**  상세정보 구성 결제혜택 활성 노출 */
    data class APPEAR(
        val categoryName: String? = null,
        val placeId: String? = null,
        val index: String,
    ) :
        HacklePaymentBenefits(key = "appear.detail-acm-payment_benefit") {
        /**
         * APPEAR is a data class, so instances with equal categoryName, placeId and index compare
         * equal. A null categoryName drops category and a null placeId drops ano, while item_index
         * is always sent.
         */
        init {
            +("service" to ServiceType.YG.name)
            categoryName?.let { +("category" to it) }
            placeId?.let { +("ano" to it) }
            +("item_index" to index)
        }
    }

    /**  결제 혜택 리스트 진입 */
    class Load(
        category: String,
        isBlack: Boolean,
    ) :
        HacklePaymentBenefits(key = "view.detail-acm-payment_benefit_info") {
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
            +("name" to "payment_benefit_info")
            +("is_black" to isBlack.toUpperText())
        }
    }

    /** 결제 혜택 바텀시트 닫기 */
    class Close(
        category: String,
        isBlack: Boolean,
    ) :
        HacklePaymentBenefits(key = "close.detail-acm-payment_benefit_info") {
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
            +("is_black" to isBlack.toUpperText())
        }
    }
}
