/*
 * Callback that wires a GcResultState of seller cards to the view model. Progress goes to
 * setProgress. An error clears the cached response and, only on the first page, publishes an error
 * Empty. Success is handed to NextProductsSuccess with the same flag, setLoaded and wish list.
 */
package kr.solvavik.abouthere.ui.base

import kr.solvavik.abouthere.base.model.external.data.sellercard.Empty
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.domain.model.GcResultState

internal class NextProductsState(
    private val viewModel: BaseBuildingListViewModel,
    private val isFirstPageCall: Boolean,
    private val setLoaded: (SellerCardsResponse) -> Unit,
    private val list: List<WishEntity>
) : (GcResultState<SellerCardsResponse>) -> Unit{
    override fun invoke(viewModelIn: GcResultState<SellerCardsResponse>) {
        viewModelIn.setProgress(viewModel::setProgress)
        viewModelIn.setOnError {
            // Cleared on every error, whatever the page.
            viewModel.sellerCardResponse = null

            // Errors past page one leave the shown list as it is; only a first-page failure
            // replaces it with an error state.
            if (viewModel.pageCount.get() == 1) {
                val empty = Empty(
                    ResourceContext.getString(R.string.error_message),
                    ResourceContext.getString(R.string.error_no_response_from_server)
                )
                // On the search page the list is rebuilt as the error placeholder followed by the
                // recommendation block, so recommendations stay visible.
                if (viewModel.page == Page.Search) {
                    viewModel.mutableList.value = mutableListOf(
                        SellerCardUiData.ListEmpty(
                            empty,
                            viewModel.isSearchOrForceYDS()
                        ), SellerCardUiData.RecommendationInventories(
                            viewModel.keyword2,
                            viewModel.title2,
                            viewModel.items,
                            viewModel.loading
                        )
                    )
                }

                viewModel.mutableEmpty.postValue(
                    empty
                )
            }
        }
        viewModelIn.setOnSuccess(
            NextProductsSuccess(
                viewModel,
                isFirstPageCall,
                setLoaded,
                list
            )
        )
    }
}
