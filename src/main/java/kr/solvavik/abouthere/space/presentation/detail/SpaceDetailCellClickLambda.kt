/*
 * Turns a detail-cell click into a VD_SI_32 tag event on the view model, with the cell title and
 * cell data filled in by SpaceDetailCellGtmLambda.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView

internal class SpaceDetailCellClickLambda(
    private val viewModel: SpaceDetailViewModel,
): (Boolean, String?, SpaceDetailCellView.UiData?) -> Unit  {
    override fun invoke(
        isExpended: Boolean,
        title: String?,
        uiData: SpaceDetailCellView.UiData?,
    ) {

        viewModel.sendGTM(TagTrigger.VD_SI_32, SpaceDetailCellGtmLambda(title, uiData))
    }
}
