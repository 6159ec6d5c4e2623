/*
 * Gives a stepper a new listener bound to the view model, so every count change the stepper
 * reports reaches the view model's person flow.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

import kr.solvavik.abouthere.common.ui.stepper.OnCountChangeImpl

class CountChangeBinder(
    private val viewModel: SpaceDetailOptionViewModel
) : (OnCountChangeImpl) -> Unit {

    override fun invoke(countChange: OnCountChangeImpl) {
        countChange.onCountChange = CountChangeListener(viewModel)
    }

}
