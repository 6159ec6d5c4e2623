/*
 * When invoked, fills a VL_SI.Properties with the view model's area category: the uid as text goes
 * to itemId and the name goes to itemText.
 */
package kr.solvavik.abouthere.space.presentation.list

internal class SpaceListAreaCategoryGtm(
    private val fragment: SpaceListFragment,
) : (kr.solvavik.abouthere.space.gtm.VL_SI.Properties) -> Unit {
    override fun invoke(properties: kr.solvavik.abouthere.space.gtm.VL_SI.Properties) {
        properties.apply {
            itemId = fragment.viewModel.areaCategoryUid.toString()
            itemText = fragment.viewModel.areaCategoryName
        }
    }
}
