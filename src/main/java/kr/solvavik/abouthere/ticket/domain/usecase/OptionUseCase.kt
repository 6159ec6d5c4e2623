/*
 * Loads a product's ticket option list through the repository, caches it, and fills in each item's
 * display name from its step 1 and step 2 options. The cached response is then read by getOrder,
 * which builds an order from the selected options, and by checkPurchaseValidation, which checks
 * the selected count against the product's per-purchase limits. So getOptionItemLists must emit at
 * least once before either of those is called, or they fall back to null or zero defaults. Product
 * detail is a plain pass-through to the repository.
 */
package kr.solvavik.abouthere.ticket.domain.usecase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kr.solvavik.abouthere.base.extension.flatMapConcatForGCResultSuccess
import kr.solvavik.abouthere.base.model.internal.TicketOrderData
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketOptionItemUiData
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

class OptionUseCase @Inject constructor(
    private val productRepository: TicketProductRepository
) {

    /**
     * Holds the last loaded response, and each new load replaces it. It is the same object that
     * fillFullNames changes, so its items also carry the filled-in names.
     */
    var ticketOptionSelectResponse: TicketOptionSelectResponse? = null

    @FlowPreview
    fun getOptionItemLists(productId: Int, date: String?): Flow<GCResult<TicketOptionSelectResponse>> {
        // The block receives the unwrapped success value as result and re-emits it as a new
        // success after caching it.
        return productRepository.getOptionItemLists(productId, date).flatMapConcatForGCResultSuccess { result ->
            flow {
                gcLogD("ticketOptionSelectResponse: $result")
                ticketOptionSelectResponse = result
                emit(GCResult.Success(fillFullNames(result)))
            }
        }
    }

    /**
     * fullName 채우기
     * 1단계 2단계 선택이면 의미 있음
     */
    private fun fillFullNames(response: TicketOptionSelectResponse): TicketOptionSelectResponse {
        // Despite the names, these are plain lists, searched linearly by optionUid.
        val step1Map = arrayListOf<TicketOptionSelectResponse.Option>()
        val step2Map = arrayListOf<TicketOptionSelectResponse.Option>()

        // Step1, Step2 전체 옵션을 단계별 목록으로 모음
        response.optionGroups?.forEach { group ->
            when (group.step ?: 0) {
                // A group with a null step counts as 0 and is skipped, as is any step other than 1
                // or 2.
                1 -> {
                    step1Map.addAll(group.options ?: emptyList())
                }
                2 -> {
                    step2Map.addAll(group.options ?: emptyList())
                }
                else -> {}
            }
        }
        // 옵션 uid 키로 fullname 채우기
        response.items?.forEach { item ->
            val step1Name = step1Map.firstOrNull { it.optionUid == item.step1 }?.optionName ?: ""
            // This changes the response items in place. For example, step1 = 10 ("Adult") and
            // step2 = 20 ("Morning") give "Adult / Morning", while a missing step 2 match gives
            // just "Adult".
            item.fullName = step1Name

            val step2Name =
                step2Map.firstOrNull { it.optionUid == item.step2 }?.optionName?.let { s ->
                " / $s"
            } ?: ""
            item.fullName = item.fullName + step2Name
        }
        return response
    }

    fun getOrder(selectedOptions: List<TicketOptionItemUiData>?): TicketOrderData? {
        // With no loaded response or no productUid, no order is built at all.
        val productUid = ticketOptionSelectResponse?.product?.productUid ?: return null
        val productName = ticketOptionSelectResponse?.product?.name ?: ""
        val ticketOrderData = TicketOrderData(productUid, productName, "NONE")

        selectedOptions?.forEach {
            try {
                // A missing itemNumber or productUid becomes -1, and a missing price becomes 0.
                val order = TicketOrderData.Order(
                    itemNumber = it.data.itemNumber ?: -1,
                    itemUid = it.data.itemUid,
                    productUid = it.data.productUid ?: -1,
                    periodUid = it.data.periodUid,
                    reservedAt = it.data.reservedAt,
                    quantity = it.count,
                    price = it.data.price ?: 0L
                )
                val quantity = order.quantity
                // Options whose count is null or below 1 are left out, so an empty selection still
                // yields an order with no sub-orders.
                if (quantity != null && quantity >= 1) {
                    ticketOrderData.subOrders.add(order)
                }
            } catch (e: Exception) {
                // A failing option is logged and skipped, and the loop goes on. Only Exception is
                // also sent to Crashlytics, while other Throwables are just logged.
                gcLogE(e)
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (t: Throwable) {
                gcLogE(t)
            }
        }
        gcLogD("ticketOrderData: $ticketOrderData")
        return ticketOrderData
    }

    /**
     * 구매 번호 선택, 최종 구매검증
     */
    fun checkPurchaseValidation(buyTotal: Pair<Int, Long>?): Pair<Boolean, String> {
        // Only the count half of the pair is used.
        val itemSize = buyTotal?.first ?: 0
        val minCount = ticketOptionSelectResponse?.product?.minQuantityPerPurchase ?: 0
        val maxCount = ticketOptionSelectResponse?.product?.maxQuantityPerPurchase ?: 0
        val dayMaxCount = ticketOptionSelectResponse?.product?.maxQuantityPerDay ?: 0
        val maxQuantityPerPerson = ticketOptionSelectResponse?.product?.maxQuantityPerPerson ?: 0

        gcLogD(
            "itemSize: $itemSize",
            "minCount: $minCount",
            "maxCount: $maxCount",
            "dayMaxCount: $dayMaxCount",
            "maxQuantityPerPerson: $maxQuantityPerPerson"
        )
        // 최소 대상 인원 미만
        if (minCount > itemSize) return false to
            ResourceContext.getString(R.string.extrm_option_alert_min, minCount)
        // 최대 대상 인원 초과
        if (maxCount < itemSize) return false to
            ResourceContext.getString(R.string.extrm_option_alert_max, maxCount)
        return true to ""
    }

    /**
     * This does not read or update the cached option response.
     */
    fun getProductDetail(productId: Int): Flow<GCResult<ProductDetailResponse>> {
        return productRepository.getProductDetail(productId)
    }

}
