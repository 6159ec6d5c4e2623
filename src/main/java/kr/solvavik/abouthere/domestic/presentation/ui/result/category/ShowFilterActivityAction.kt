/*
 * Logs a search event, then asks the view model to show the filter screen.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.abouthere.base.gtm.event.HL_SI

internal class ShowFilterActivityAction(
    private val fragment: CategorySearchResultFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.sendEventLog(HL_SI.HL_SI_6())
        fragment.viewModel.showFilterActivity()
    }
}
