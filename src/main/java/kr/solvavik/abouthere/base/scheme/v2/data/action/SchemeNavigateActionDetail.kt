/*
 * Resolves the two recognized "navigate" action details, "tabMove" and "nearbyDefault", to their
 * SchemeActionDetail objects; every other string, the empty one included, resolves to
 * InvalidSchemeActionDetail.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kotlin.reflect.KClass
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

/**
 * The constructor gives actionDetail and clazz no defaults, so each subtype must state both.
 */
sealed class SchemeNavigateActionDetail(
    override val action: String = "navigate",
    override val actionDetail: String,
    override val clazz: KClass<out SchemeParam.ActionDetailParam>,
): SchemeActionDetail {
    companion object {
        const val TAB_MOVE = "tabMove"
        const val NEARBY_DEFAULT = "nearbyDefault"

        fun getActionDetail(actionDetail: String): SchemeActionDetail {
            return when (actionDetail) {
                TAB_MOVE -> { TabMoveSchemeNavigateActionDetail() }
                NEARBY_DEFAULT -> { NearbyDefaultNavigateActionDetail() }
                else -> { InvalidSchemeActionDetail() }
            }
        }
    }
}
