/*
 * Converts an AnalyticsProduct to a ForeignProduct: the id becomes a string, and a null country,
 * city or brandId becomes empty.
 */
package kr.solvavik.abouthere.analytics.model

import kr.solvavik.lib.appsflyer.data.ForeignProduct

fun AnalyticsProduct.toForeignProduct() = ForeignProduct(
    productId.toString(),
    foreignProductPrice,
    country.orEmpty(),
    city.orEmpty(),
    brandId.orEmpty()
)
