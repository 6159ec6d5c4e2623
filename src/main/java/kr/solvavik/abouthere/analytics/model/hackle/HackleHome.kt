/*
 * Home screen analytics events as a sealed hierarchy of HackleEvent: each subtype fixes its key in
 * the constructor and adds its properties in an init block, using the unary plus on a name-value
 * pair. Events without arguments are objects, so their properties are added once, on first use,
 * and that same instance is sent every time. Click events that carry values are classes, built
 * anew for each click.
 */
package kr.solvavik.abouthere.analytics.model.hackle

import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.seltara.report.types.ServiceType

/**
 * Home screen events; every one sends service YG, the clicks on a product add its category and
 * where it sits on the home.
 */
sealed class HackleHome(override var key: String) : HackleEvent(key) {

    /** 홈 진입 */
    object Load : HackleHome("view.home") {
        /**
         * An object's init runs once, at first access, so this single instance keeps its one
         * property for every send.
         */
        init {
            +(SERVICE to ServiceType.YG.name)
        }
    }

    /** 로고 클릭 */
    object LogoClick : HackleHome("click.home-logo") {
        init {
            +(SERVICE to ServiceType.YG.name)
        }
    }

    /** 검색 배너 클릭 */
    object SearchClick : HackleHome("click.home-searchbar") {
        init {
            +(SERVICE to ServiceType.YG.name)
        }
    }

    /** 카테고리 클릭, isFirstRow: 첫 줄(고정 영역) 카테고리 여부 */
    class CategoryClick(isFirstRow: Boolean, category: String) : HackleHome("click.home-category") {
        /**
         * isFirstRow goes out as text through toUpperText, not as a Boolean.
         */
        init {
            +(SERVICE to ServiceType.YG.name)
            +(CATEGORY to category)
            +("is_first_row" to isFirstRow.toUpperText())
        }
    }

    /** 테마 캐러셀 클릭 */
    class ThemeCarouselClick(tabTitle: String, bannerTitle: String) : HackleHome("click.home-theme_carousel") {
        init {
            +(SERVICE to ServiceType.YG.name)
            +(TAB to tabTitle)
            +(TITLE to bannerTitle)
        }
    }

    /** 최근 본 상품 클릭 */
    class RecentProductClick(category: String, itemId: String) : HackleHome("click.home-recent-seller_card") {
        init {
            +(SERVICE to ServiceType.YG.name)
            +(CATEGORY to category)
            +(ITEM_ID to itemId)
        }
    }

    /** 모듈 더보기 클릭 */
    class MoreClick(componentName: String) : HackleHome("click.home-more_btn") {
        /**
         * componentName goes under NAME, the same key RecommendationProductClick uses for its
         * component name.
         */
        init {
            +(SERVICE to ServiceType.YG.name)
            +(NAME to componentName)
        }
    }

    /** 특가 상품 클릭 */
    class SpecialPriceProductClick(
        category: String,
        modulesId: Int,
        componentsId: Int,
        itemIndex: Int,
    ) : HackleHome("click.home-special_price-seller_card") {
        /**
         * The module and component ids and the item's index are sent as Ints, the category as
         * text.
         */
        init {
            +(SERVICE to ServiceType.YG.name)
            +(CATEGORY to category)
            +(MODULES_ID to modulesId)
            +(COMPONENTS_ID to componentsId)
            +(ITEM_INDEX to itemIndex)
        }
    }

    /** 추천 상품 클릭 */
    class RecommendationProductClick(
        category: String,
        modulesId: Int,
        componentsId: Int,
        startDate: String,
        endDate: String,
        componentName: String,
        itemId: Int,
        price: String,
    ) : HackleHome("click.home-recommend-seller_card") {
        /**
         * itemId is an Int here while RecentProductClick sends it as a String; the dates and the
         * price go out as given, with no formatting.
         */
        init {
            +(SERVICE to ServiceType.YG.name)
            +(CATEGORY to category)
            +(MODULES_ID to modulesId)
            +(COMPONENTS_ID to componentsId)
            +(START_DATE to startDate)
            +(END_DATE to endDate)
            +(NAME to componentName)
            +(ITEM_ID to itemId)
            +(PRICE to price)
        }
    }
}
