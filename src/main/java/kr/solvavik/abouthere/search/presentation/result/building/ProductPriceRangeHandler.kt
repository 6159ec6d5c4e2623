/*
 * Posts an UpdateMinAndMaxPrice effect with both bounds; either bound may be null and is passed on
 * unchanged.
 */
package kr.solvavik.abouthere.search.presentation.result.building

internal class ProductPriceRangeHandler(
    private val viewModel: SearchBuildingListComposeViewModel
) {
    fun invoke(min: Int?, max: Int?) {
        viewModel.postEffect(SearchBuildingListComposeContract.UiEffect.UpdateMinAndMaxPrice(min, max))
    }
}
