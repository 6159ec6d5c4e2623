/*
 * Pairs an optional brand with an optional list of store locations.
 */
package kr.solvavik.abouthere.ticket.model.response

import java.io.Serializable

data class BrandStoreResponse (
    val brand: ProductDetailResponse.Brand? = null,
    val stores: List<ProductDetailResponse.Location>? = null,
): Serializable
