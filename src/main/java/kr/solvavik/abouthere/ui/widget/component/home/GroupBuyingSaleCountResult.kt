/*
 * Registers a success handler on the sale-count result state that passes the response and the
 * group-buying component to groupBuyingSaleCountSuccess, which updates that component's product
 * sold counts.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.base.remote.model.response.SaleCountResponse
import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData

// 공동구매 - 판매 수량
internal fun HomeScreenViewModel.bindGroupBuyingProductResult(
    item: ComponentUiData.GroupBuyingProductList,
    viewModelIn: GcResultState<SaleCountResponse>
) {
    viewModelIn.setOnSuccess { response ->
        groupBuyingSaleCountSuccess(item, response)
    }
}
