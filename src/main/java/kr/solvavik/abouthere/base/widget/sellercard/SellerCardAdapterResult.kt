/*
 * Holds nullable callback slots for seller card events: item click, like-button result and
 * typing-mistake click. They are assigned directly or through the setter functions. Nothing here
 * invokes them, and an unset slot stays null.
 */
package kr.solvavik.abouthere.base.widget.sellercard

import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData

class SellerCardAdapterResult {
    var onItemClick: ((item: SellerCardUiData, position: Int, groupPosition: Int) -> Unit)? = null

    // 찜버튼 클릭 결과 이벤트
    var onLikeResult: ((bind: Boolean, isRefreshing: Boolean, data: SellerCardsResponse.Item.Place) -> Unit)? = null

    var onTypingMistakeClick: ((String) -> Unit)? = null

    /**
     * The JvmName is needed because this function has the same JVM signature as the generated
     * setter of the onItemClick property and would otherwise clash. The same applies to
     * listenOnLikeResult.
     */
    @JvmName("listenOnItemClick")
    fun setOnItemClick(listener: (item: SellerCardUiData, position: Int, groupPosition: Int) -> Unit) {
        onItemClick = listener
    }

    @JvmName("listenOnLikeResult")
    fun setOnLikeResult(listener: (bind: Boolean, isRefreshing: Boolean, data: SellerCardsResponse.Item.Place) -> Unit) {
        onLikeResult = listener
    }
}
