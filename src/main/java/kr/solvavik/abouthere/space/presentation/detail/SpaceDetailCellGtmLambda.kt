/*
 * Copies a clicked cell's title, uid and name into VD_SI properties when invoked.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.space.gtm.VD_SI
import kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView

internal class SpaceDetailCellGtmLambda(
    private val title: String?,
    private val uiData: SpaceDetailCellView.UiData?,
): (VD_SI.Properties) -> Unit  {
    override fun invoke(properties: VD_SI.Properties) {

        properties.itemText = title
        // A null uiData yields the string "null" here, because toString runs on the nullable uid.
        properties.childId = uiData?.cellUid.toString()
        properties.childText = uiData?.name
    }
}
