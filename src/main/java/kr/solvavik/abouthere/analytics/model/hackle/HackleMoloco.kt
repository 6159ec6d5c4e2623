/*
 * Defines four analytics events for recommended-place seller cards: an appear and a click variant
 * for the home screen, and the same pair for the search results page. Each subclass passes its
 * fixed event key to HackleMoloco, which hands it on to HackleEvent. Each subclass's init block
 * then passes name–value pairs to the event through the unary plus operator. Every event starts
 * with the service pair, and all other pairs are optional.
 */
package kr.solvavik.abouthere.analytics.model.hackle

import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.seltara.report.types.ServiceType

/**
 * Sealed, so the four nested classes are the only subtypes. The key each one supplies overrides
 * the inherited key.
 */
sealed class HackleMoloco(override var key: String) : HackleEvent(key) {

    class MolocoHomeAppear(
        category: String?,
        tap: String?,
        itemIndex: String?,
        modulesId: String?,
        componentsId: String?,
        subTitle: String?,
    ) : HackleMoloco(key = "appear.home-recommend_place-seller_card") {
        /**
         * A nullable argument is added only when it is non-null. A null category, for example,
         * leaves out the category pair entirely rather than sending a null value. The snake_case
         * strings are the property names that go out with the event.
         */
        init {
            +("service" to ServiceType.YG.name)
            category?.let { +("category" to it) }
            tap?.let { +("tap" to it) }
            itemIndex?.let { +("item_index" to it) }
            modulesId?.let { +("modules_id" to it) }
            componentsId?.let { +("components_id" to it) }
            subTitle?.let { +("sub_title" to it) }
        }
    }

    class MolocoHomeClick(
        category: String?,
        tap: String?,
        itemIndex: String?,
        modulesId: String?,
        componentsId: String?,
        subTitle: String?,
    ) : HackleMoloco(key = "click.home-recommend_place-seller_card") {
        init {
            +("service" to ServiceType.YG.name)
            category?.let { +("category" to it) }
            tap?.let { +("tap" to it) }
            itemIndex?.let { +("item_index" to it) }
            modulesId?.let { +("modules_id" to it) }
            componentsId?.let { +("components_id" to it) }
            subTitle?.let { +("sub_title" to it) }
        }
    }

    /**
     * Same shape as the home events, except that modulesId and componentsId are replaced by
     * result_count and result_count_recommend. The caller must supply these already formatted as
     * strings.
     */
    class MolocoSrpAppear(
        category: String?,
        tap: String?,
        itemIndex: String?,
        resultCount: String?,
        resultCountRecommend: String?,
        subTitle: String?,
    ) : HackleMoloco(key = "appear.srp-recommend_place-seller_card") {
        init {
            +("service" to ServiceType.YG.name)
            category?.let { +("category" to it) }
            tap?.let { +("tap" to it) }
            itemIndex?.let { +("item_index" to it) }
            resultCount?.let { +("result_count" to it) }
            resultCountRecommend?.let { +("result_count_recommend" to it) }
            subTitle?.let { +("sub_title" to it) }
        }
    }

    class MolocoSrpClick(
        category: String?,
        tap: String?,
        itemIndex: String?,
        resultCount: String?,
        resultCountRecommend: String?,
        subTitle: String?,
    ) : HackleMoloco(key = "click.srp-recommend_place-seller_card") {
        init {
            +("service" to ServiceType.YG.name)
            category?.let { +("category" to it) }
            tap?.let { +("tap" to it) }
            itemIndex?.let { +("item_index" to it) }
            resultCount?.let { +("result_count" to it) }
            resultCountRecommend?.let { +("result_count_recommend" to it) }
            subTitle?.let { +("sub_title" to it) }
        }
    }

}
