/*
 * Takes the full detail module list and makes it the view model's current list. It then records
 * the place as recently viewed and sends a GTM tag.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData

internal class PlaceCellDetailResult(
    private val viewModel: SpaceDetailViewModel
) : suspend (List<SpacePDPUiData>) -> Unit {

    override suspend fun invoke(list: List<SpacePDPUiData>) {
        viewModel._spacePDPModule.value = list

        viewModel.addRecentPlace()
        viewModel.sendGTM(TagTrigger.VD_SI_14)
    }
}
