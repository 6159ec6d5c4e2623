/*
 * Groups a product id, name, thumbnail, optional payment id, an isModify flag and optional
 * ReviewData into one Serializable value.
 */
package kr.solvavik.abouthere.base.model.internal

import java.io.Serializable
import kr.solvavik.abouthere.base.model.external.response.ReviewData

data class TicketReviewBundle (
    val productId: Int,
    val name: String?,
    val thumbnail: String?,
    val paymentId: Int? = null,
    val isModify: Boolean,
    val reviewData: ReviewData? = null,
): Serializable
