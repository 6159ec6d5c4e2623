package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.space.gtm.VD_SI
import kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView

internal class SpaceDetailCellGtmLambda(
    private val title: String?,
    private val uiData: SpaceDetailCellView.UiData?,
): (VD_SI.Properties) -> Unit  {
    /**
     * Fills tag properties for a cell click; a missing cell turns childId into the text "null".
     */
    override fun invoke(it: VD_SI.Properties) {

        it.itemText = title
        it.childId = uiData?.cellUid.toString()
        it.childText = uiData?.name
    }
}
