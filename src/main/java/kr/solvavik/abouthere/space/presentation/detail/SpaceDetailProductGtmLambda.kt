/*
 * Maps a product click onto VD_SI properties: plan id and name, cell uid and name, position and
 * price, with all numbers sent as strings.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.space.gtm.VD_SI
import kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse
import kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView

internal class SpaceDetailProductGtmLambda(
    private val item: SpaceDetailCellView.ProductUiData,
    private val cell: SpaceCellDetailResponse.Cell?,
    private val index: Int,
): (VD_SI.Properties) -> Unit  {
    override fun invoke(properties: VD_SI.Properties) {

        properties.itemId = item.planUid.toString()
        properties.itemText = item.planName
        // If the cell is null, childId becomes the text "null" while childText stays null.
        properties.childId = cell?.cellUid.toString()
        properties.childText = cell?.name
        properties.itemIndex = index.toString()
        properties.itemPrice = item.price.toString()
    }
}
