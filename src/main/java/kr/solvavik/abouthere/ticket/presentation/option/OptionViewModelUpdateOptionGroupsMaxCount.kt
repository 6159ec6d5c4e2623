/*
 * Callback that ignores its count argument and shows the localized maximum-item-count toast
 * through the view model's toast manager.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R

internal class OptionViewModelUpdateOptionGroupsMaxCount(private val viewModel: OptionViewModel) : (Int) -> Unit {
    override fun invoke(i: Int) {
        viewModel.toastManager.show(ResourceContext.getString(R.string.extrm_air_rent_item_max_count))
    }
}
