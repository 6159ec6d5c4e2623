/*
 * Category analytics events, each a BrazeEvent built with the name of the imported ServiceType.YG,
 * which is a different enum from the model's ServiceType.
 */
package kr.solvavik.abouthere.base.model.analytics.braze

import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.seltara.report.types.ServiceType

sealed class BrazeCategory: BrazeEvent(ServiceType.YG.name) {

    class LoadBlack(
        val area: String?,
        val areaName: String?
    ) : BrazeCategory()

    /**
     * Every filter pair after categoryId is an optional id with its display name, null unless
     * given.
     */
    class ClickCategoryPLP(
        val categoryId: Int,
        val area: Int? = null, val areaName: String? = null,
        val subArea: Int? = null, val subAreaName: String? = null,
        val subwayArea: Int? = null, val subwayAreaName: String? = null,
        val subwayLine: Int? = null, val subwayLineName: String? = null,
        val subwayStation: Int? = null, val subwayStationName: String? = null
    ) : BrazeCategory()

}
