/*
 * Pairs a nullable title with a nullable list of seller card items.
 */
package kr.solvavik.abouthere.base.remote.model.response.data

import java.io.Serializable
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse

data class RecommendBlack(
    val title: String?,
    val items: List<SellerCardsResponse.Item>?
): Serializable
