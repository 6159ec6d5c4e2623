package kr.solvavik.abouthere.analytics.model.hackle

import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.seltara.report.types.ServiceType

/**
 * Map view of a place list, opened from a search result (SRP) or from a category list (PLP).
 */
sealed class HackleListMap(override var key: String) : HackleEvent(key) {

    /** 검색 결과 지도 진입 */
    object LoadSRP : HackleListMap("view.list-acm-search-map") {
        init {
            +(SERVICE to ServiceType.YG.name)
        }
    }

    /** 카테고리 리스트 지도 진입 */
    class LoadPLP(category: String) : HackleListMap("view.list-acm-category-map") {
        init {
            +(SERVICE to ServiceType.YG.name)
            +(CATEGORY to category)
        }
    }

    /** 검색 결과 지도 상품 카드 클릭 */
    class ClickSellerCardSRP(category: String) : HackleListMap("click.list-acm-search-map-seller_card") {
        init {
            +(SERVICE to ServiceType.YG.name)
            +(CATEGORY to category)
        }
    }

    /** 카테고리 리스트 지도 상품 카드 클릭 */
    class ClickSellerCardPLP(category: String) : HackleListMap("click.list-acm-category-map-seller_card") {
        init {
            +(SERVICE to ServiceType.YG.name)
            +(CATEGORY to category)
        }
    }
}
