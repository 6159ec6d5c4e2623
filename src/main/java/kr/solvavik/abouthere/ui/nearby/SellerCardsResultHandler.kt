/*
 * Registers callbacks for a paged seller-card load. Success reads the total page count, moves the
 * page counter forward, clears the empty state when places arrive, publishes the cards and calls
 * the optional loaded callback. Errors set an empty state only for the first page.
 */
package kr.solvavik.abouthere.ui.nearby

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.base.model.external.data.sellercard.Empty
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.core.domain.model.GcResultState

internal class SellerCardsResultHandler(
    private val viewModel: NearbyViewModel,
    private val setLoaded: (() -> Unit)?
) : (GcResultState<List<SellerCardUiData>>) -> Unit {
    override fun invoke(state: GcResultState<List<SellerCardUiData>>) {
        state.progress = {
            viewModel.setProgress(it)
        }

        state.onError = {
            if (viewModel.pageCount.get() == 1) {
                viewModel._empty.postValue(
                    Empty(
                        ResourceContext.getString(R.string.error_message),
                        ResourceContext.getString(R.string.error_no_response_from_server)
                    )
                )
            }
        }

        state.onSuccess = { entry ->
            if (entry.isNotEmpty() && entry[0] is SellerCardUiData.TotalCount) {
                // A leading TotalCount item carries the total page count used for the end-of-list
                // check.
                viewModel.maxPage = (entry[0] as SellerCardUiData.TotalCount).totalPage
            }

            viewModel.pageCount.incrementAndGet()

            val data = entry.filterIsInstance<SellerCardUiData.Place>()

            if (data.isNotEmpty()) {
                viewModel._empty.value = null
            }

            viewModel._sellerCards.value = entry.toMutableList().apply {
                // For example, maxPage 3 and a pageCount of 4 after the increment mean all pages
                // have loaded, so a footer is added.
                val isLoadFinished = viewModel.pageCount.get() > viewModel.maxPage
                val isEmpty = viewModel._empty.value != null
                if (isLoadFinished && !isEmpty) {
                    this.add(SellerCardUiData.Footer(true))
                }
            }

            setLoaded?.invoke()
        }
    }
}
