/*
 * Applies a sale-count response to a group-buying product list: it marks the component's
 * sold-count key as done, writes counts into matching products, then republishes the list.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.solvavik.abouthere.base.remote.model.response.SaleCountResponse
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

/**
 * api -> livedata
 */
internal suspend fun HomeScreenViewModel.groupBuyingSaleCountSuccess(
    item: ComponentUiData.GroupBuyingProductList,
    response: SaleCountResponse
) {
    gcLogD(response)
    /**
     * 판매 완료 상태 저장
     */
    try {
        // The flag is set before any product is touched, so it is still stored even if the update
        // below throws.
        item.soldCountApi?.let { groupBuyingSoldOutMap[it] = true }

        val list = item.list.value?.map {
            // Response keys are strings; keys that do not parse to Int are dropped, and a product
            // with a null placeId never matches. Example: keys {"12","x"} give [12], so only
            // placeId 12 is updated.
            if (
                response.item?.keys?.mapNotNull { it.toIntOrNull() } // 조회용 ID 목록
                    ?.contains(
                        it.data?.placeId
                    ) == true // 상품 id 포함?
            ) {
                // staySoldCount
                it.data?.staySoldCount =
                    response.item?.get(it.data?.placeId.toString()) ?: 0L
                // Products are changed in place and the same objects are returned, so unmatched
                // items pass through unchanged.
                it
            } else {
                it
            }
        }

        item.list.clearAndAddAll(list)
    } catch (e: Exception) {
        gcLogE(e)
        // Only Exception subtypes go to Crashlytics; other Throwables reach the handler below and
        // are only logged.
        FirebaseCrashlytics.getInstance().recordException(e)
    } catch (t: Throwable) {
        gcLogE(t)
    }
}
