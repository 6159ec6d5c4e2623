/*
 * Adapts a brand-id callback into a no-argument action bound to one brand.
 */
package kr.solvavik.abouthere.search.presentation.home

private class BrandClickForwarder(
    private val onClickTicketRecommendBrand: (Int) -> Unit,
    private val brand: SearchHomeContract.UiState.TicketUiState.RecommendBrand,
) : () -> Unit {
    override fun invoke() {
        // The id is read from brand at each call.
        onClickTicketRecommendBrand(brand.brandId)
    }
}
