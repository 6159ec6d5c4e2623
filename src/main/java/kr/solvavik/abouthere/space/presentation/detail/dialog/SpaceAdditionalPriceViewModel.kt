/*
 * Empty view model that the dialog gets through viewModels(); it holds no state.
 */
package kr.solvavik.abouthere.space.presentation.detail.dialog

import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel

class SpaceAdditionalPriceViewModel : AppBaseViewModel() {
}
