package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.space.gtm.VD_SI
import kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse
import kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView

internal class SpaceDetailProductGtmLambda(
    private val item: SpaceDetailCellView.ProductUiData,
    private val cell: SpaceCellDetailResponse.Cell?,
    private val index: Int,
): (VD_SI.Properties) -> Unit  {
    /**
     * Nullable ids go through toString, so a null cell gives childId "null" instead of leaving it
     * unset.
     */
    override fun invoke(it: VD_SI.Properties) {

        it.itemId = item.planUid.toString()
        it.itemText = item.planName
        it.childId = cell?.cellUid.toString()
        it.childText = cell?.name
        it.itemIndex = index.toString()
        it.itemPrice = item.price.toString()
    }
}
