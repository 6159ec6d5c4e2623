/*
 * Forwards stepper count changes into the view model's person flow.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

import kr.solvavik.abouthere.common.ui.stepper.OnCountChange

class CountChangeListener(
    private val viewModel: SpaceDetailOptionViewModel
) : (Int, OnCountChange.ChangeType) -> Unit {

    /**
     * The change type is not used, so only the resulting count is emitted.
     */
    override fun invoke(count: Int, changeType: OnCountChange.ChangeType) {
        viewModel.personFlow.tryEmit(count)
    }

}
