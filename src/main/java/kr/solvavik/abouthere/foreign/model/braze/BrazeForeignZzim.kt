/*
 * Defines the wish-button click event "click_wish_OA" for foreign accommodation, tagged with
 * ServiceType.FOREIGN_BUILDING.name. ClickForeignZzim holds eleven optional text values describing
 * the place and the final wish state. getEventProperties turns each non-null value into a property
 * on top of the base set.
 */
package kr.solvavik.abouthere.foreign.model.braze

import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.lib.braze.model.BrazeEventProperties

/**
 * Each subclass passes a fixed event name, which becomes both the overriding name property and the
 * base constructor's event name.
 */
sealed class BrazeForeignZzim constructor(
    override var name: String,
) : BrazeEvent(ServiceType.FOREIGN_BUILDING.name, name) {

    /**
     * 4.해외 해외숙소 찜버튼(CK) 해시란Pram 파라미터
     * 해외 해외숙소 찜버튼(CK) 해시란Pram 파라미터
    | 적재항목 | 데이터 타입 | PM 설명 |
    | --- | --- | --- |
    | country | text | 국가명 |
    | city | text | 도시명 |
    | product_id | text | 상품 ID |
    | product_name | text | 상품명 |
    | brand_id | text | 브랜드 ID |
    | brand_name | text | 브랜드 명 |
    | is_wish | text | 찜여부 (최종) |
     */
    class ClickForeignZzim constructor(
        private val country: String?,
        private val city: String?,
        private val productId: String?,
        private val productName: String?,
        private val isWish: String?,
        private val brandId: String?,
        private val brandName: String?,
        private val chainId: String?,
        private val chainName: String?,
        private val accomodationType: String?,
        private val continent: String?,
    ) : BrazeForeignZzim("click_wish_OA") {
        /**
         * Sends eleven keys: the seven in the table above plus chain_id, chain_name,
         * accomodation_type and continent. Each key is added only when its value is non-null.
         */
        override fun getEventProperties(): BrazeEventProperties {
            val eventProperties = super.getEventProperties()
            country?.let {
                eventProperties.addProperty("country", it)
            }
            city?.let {
                eventProperties.addProperty("city", it)
            }
            productId?.let {
                eventProperties.addProperty("product_id", it)
            }
            productName?.let {
                eventProperties.addProperty("product_name", it)
            }
            // is_wish is taken as a String, so it goes out as the caller's text, which matches the
            // text type the table gives it.
            isWish?.let {
                eventProperties.addProperty("is_wish", it)
            }
            brandId?.let {
                eventProperties.addProperty("brand_id", it)
            }
            brandName?.let {
                eventProperties.addProperty("brand_name", it)
            }
            chainId?.let {
                eventProperties.addProperty("chain_id", it)
            }
            chainName?.let {
                eventProperties.addProperty("chain_name", it)
            }
            // The key keeps the spelling "accomodation_type" used by the other foreign events, so
            // all of them report under one property name.
            accomodationType?.let {
                eventProperties.addProperty("accomodation_type", it)
            }
            continent?.let {
                eventProperties.addProperty("continent", it)
            }
            return eventProperties
        }
    }

}
