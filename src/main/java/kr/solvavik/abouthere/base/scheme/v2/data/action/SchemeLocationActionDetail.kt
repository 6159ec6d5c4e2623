/*
 * Turns a "location" action detail string into a SchemeActionDetail through getActionDetail, with
 * the sealed base defaulting action to "location".
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kotlin.reflect.KClass
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

sealed class SchemeLocationActionDetail(
    override val action: String = "location",
    override val actionDetail: String,
    override val clazz: KClass<out SchemeParam.ActionDetailParam>,
) : SchemeActionDetail {
    companion object {
        const val DIALOG_LOAD = "dialogLoad"
        const val MAP = "map"
        const val MAP_APP_LOAD = "mapAppLoad"
        const val MAP_LOAD = "mapLoad"
        const val OVERSEAS_MAP = "overseasMap"

        /**
         * Every key is distinct, so the branch order does not change the result. "map" and
         * "mapLoad" are separate exact matches, so "mapLoad" never resolves to
         * MapSchemeLocationActionDetail, and any other text yields InvalidSchemeActionDetail.
         */
        fun getActionDetail(actionDetail: String): SchemeActionDetail {
            return when (actionDetail) {
                DIALOG_LOAD -> { DialogLoadSchemeLocationActionDetail() }
                MAP_APP_LOAD -> { MapAppLoadSchemeLocationActionDetail() }
                MAP -> { MapSchemeLocationActionDetail() }
                MAP_LOAD -> { MapLoadSchemeLocationActionDetail() }
                OVERSEAS_MAP -> { OverseasMapSchemeLocationActionDetail() }
                else -> { InvalidSchemeActionDetail() }
            }
        }

    }
}
