/*
 * Turns each coupon-filter Boolean from a flow into an UpdateCouponFilter paging event queued on
 * the view model.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import kotlinx.coroutines.flow.FlowCollector

internal class ApplyCouponChangedCollector(private val model: ForeignPlaceListViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) { model.addPagingUpdateEvent(ForeignPlaceListViewModel.PagingDataUpdateEvent.UpdateCouponFilter(value)) }
}
