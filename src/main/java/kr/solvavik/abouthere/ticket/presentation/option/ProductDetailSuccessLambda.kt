/*
 * Hands a successful product-detail response to the optional callback and does nothing when the
 * callback is null.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse

internal suspend fun productDetailSuccess(
    response: ProductDetailResponse,
    onSuccess: ((ProductDetailResponse) -> Unit)?
) {

    onSuccess?.invoke(response)

}
