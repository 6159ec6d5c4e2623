/*
 * Sends a VD_SI_48 tag whose properties get the tapped name through SpaceDetailTitleGtmLambda.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

internal class SpaceDetailTitleClickLambda(
    private val viewModel: SpaceDetailViewModel,
): (Int, String?) -> Unit  {
    override fun invoke(
        imageIndex: Int,
        name: String?,
    ) {

        viewModel.sendGTM(TagTrigger.VD_SI_48, SpaceDetailTitleGtmLambda(name))
    }
}
