/*
 * Rechecks the current selection when product details arrive. An off-sale product clears the
 * selection and finishes the screen. Otherwise, if anything is selected, it refetches option items
 * for the selected dates, and RemoveUnavailableItemsCallback prunes what is no longer offered.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse

internal class ProductDetailCallback(
    private val viewModel: OptionViewModel
):(ProductDetailResponse) -> Unit {
    override fun invoke(response: ProductDetailResponse) {
        val productDetail = response.productDetail
        // Product is no longer on sale: clear the selection and finish.
        if( (productDetail?.saleStatusCode?.saleYn == false)) {
            viewModel.selectedItems.clear(true)
            viewModel.uiFlow.postEvent(OptionViewModel.UiFlow.Finish)
            return
        }

        // Nothing selected means nothing to revalidate, so no fetch is made.
        if(viewModel.selectedItems.value?.isEmpty() == true) {
            return
        }

        val value = viewModel.selectedItems.value
        if (value != null) {
            // Items dated A, A and B yield "A, B", because distinct runs before joinToString's
            // default comma-space separator.
            val reservedAtList = mutableListOf<String>().apply {
                value.forEach { item -> item.data.reservedAt?.let { reservedAt -> add(reservedAt) } }
            }.distinct()

            val reservedAt = reservedAtList.joinToString()
            viewModel.fetchOptionItemLists(
                productId = viewModel.productId,
                reservedAt = reservedAt,
                onSuccess = RemoveUnavailableItemsCallback(viewModel)
            )
        }
    }
}
