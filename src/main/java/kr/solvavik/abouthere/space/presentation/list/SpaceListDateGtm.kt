/*
 * When invoked, copies the view model's current date value into the itemText of a
 * VL_SI.Properties.
 */
package kr.solvavik.abouthere.space.presentation.list

internal class SpaceListDateGtm(
    private val fragment: SpaceListFragment,
) : (kr.solvavik.abouthere.space.gtm.VL_SI.Properties) -> Unit {
    override fun invoke(properties: kr.solvavik.abouthere.space.gtm.VL_SI.Properties) {
        properties.itemText = fragment.viewModel.date.value
    }
}
