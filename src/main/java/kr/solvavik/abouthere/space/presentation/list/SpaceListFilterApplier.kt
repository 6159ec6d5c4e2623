/*
 * Passes a loaded filter to the view model, and a null filter leaves the current conditions
 * unchanged.
 */
package kr.solvavik.abouthere.space.presentation.list

internal fun applySpaceFilter(
    fragment: SpaceListFragment,
    filter: kr.solvavik.abouthere.space.presentation.list.filter.SpaceFilter?,
) {
    if (filter != null) {
        fragment.viewModel.applyFilterCondition(filter)
    }
}
