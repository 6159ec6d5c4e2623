/*
 * On a loaded response, which it ignores, calls onFirstPageCall only for a first-page load, then
 * runs setLoaded when it is non-null.
 */
package kr.solvavik.abouthere.ui.base

import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse

internal class ProductsLoaded (
    private val isFirstPageCall: Boolean,
    private val viewModel: BaseBuildingListViewModel,
    private val setLoaded: (() -> Unit)?
) : (SellerCardsResponse) -> Unit {
    override fun invoke(it: SellerCardsResponse) {
        if (isFirstPageCall) {
            viewModel.onFirstPageCall()
        }
        setLoaded?.invoke()
    }
}
