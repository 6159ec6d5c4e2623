/*
 * Builds the grid entry for a given index from a list of coupon events, copying the template id,
 * module index and type label from the exhibit module.
 */
package kr.solvavik.abouthere.ui.home

import kr.solvavik.abouthere.base.model.external.data.exhibit.ExhibitModule
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData

internal class CouponGridCreator(
    private val componentUiDatas: List<ComponentUiData.CouponEvent>,
    private val module: ExhibitModule
) : (Int) -> ComponentUiData.Grid {
    override fun invoke(index: Int): ComponentUiData.Grid = ComponentUiData.Grid(index, componentUiDatas).apply {
        templateId = module.templateId
        moduleIdx = module.index
        typeLabel = module.typeLabel
        // The tag comes from the first coupon event; an empty list leaves it null.
        tag = componentUiDatas.firstOrNull()?.tag
    }

}
