/*
 * Maps an "event" scheme action detail string to its handler through a sealed base whose action
 * defaults to "event". Callers pass the actionDetail text to getActionDetail and get back a
 * SchemeActionDetail, or InvalidSchemeActionDetail when nothing matches.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kotlin.reflect.KClass
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

sealed class SchemeEventActionDetail(
    override val action: String = "event",
    override val actionDetail: String,
    override val clazz: KClass<out SchemeParam.ActionDetailParam>,
) : SchemeActionDetail {
    companion object {
        const val ACTIVITY_BUNDLE = "activityBundle"
        const val EVENT_DETAIL = "eventDetail"
        const val EVENT_LIST = "eventList"
        const val PROMOTION = "promotion"
        const val SPACE_EXHIBITION = "spaceExhibition"

        /**
         * Matching is exact and case-sensitive, so "Promotion" or an empty string falls to the
         * else branch and yields InvalidSchemeActionDetail rather than throwing.
         */
        fun getActionDetail(actionDetail: String): SchemeActionDetail {
            return when (actionDetail) {
                PROMOTION -> { PromotionSchemeEventActionDetail() }
                EVENT_DETAIL -> { EventDetailSchemeEventActionDetail() }
                EVENT_LIST -> { EventListSchemeEventActionDetail() }
                SPACE_EXHIBITION -> { SpaceExhibitionSchemeEventActionDetail() }
                ACTIVITY_BUNDLE -> { ActivityBundleSchemeEventActionDetail() }
                else -> { InvalidSchemeActionDetail() }
            }
        }

    }
}
