/*
 * Resolves the detail part of a "home" scheme action into a SchemeActionDetail. The sealed base
 * sets action to "home" by default, and each subtype supplies its own actionDetail and the
 * ActionDetailParam class it pairs with.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kotlin.reflect.KClass
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

sealed class SchemeHomeActionDetail(
    override val action: String = "home",
    override val actionDetail: String,
    override val clazz: KClass<out SchemeParam.ActionDetailParam>,
) : SchemeActionDetail {
    companion object {
        const val ACTIVITY = "activity"
        const val AIR_LINE = "airLine"
        const val AIR_TOUR = "airTour"
        const val BLACK = "black"
        const val CATEGORY = "category"
        const val OVERSEAS_ACCOMMODATION = "overseasAccommodation"
        const val RENT_CAR = "rentCar"
        const val SPACE = "space"

        /**
         * Compares the input with the eight constants above by exact equality. For example
         * "rentCar" gives RentCarSchemeHomeActionDetail, while "rentcar" or "" gives
         * InvalidSchemeActionDetail, so callers get a result for every input.
         */
        fun getActionDetail(actionDetail: String): SchemeActionDetail {
            return when (actionDetail) {
                ACTIVITY -> { ActivitySchemeHomeActionDetail() }
                OVERSEAS_ACCOMMODATION -> { OverseasAccommodationSchemeHomeActionDetail() }
                AIR_LINE -> { AirLineSchemeHomeActionDetail() }
                AIR_TOUR -> { AirTourSchemeHomeActionDetail() }
                CATEGORY -> { CategorySchemeHomeActionDetail() }
                BLACK -> { BlackSchemeHomeActionDetail() }
                SPACE -> { SpaceSchemeHomeActionDetail() }
                RENT_CAR -> { RentCarSchemeHomeActionDetail() }
                else -> { InvalidSchemeActionDetail() }
            }
        }
    }
}
