/*
 * Formats a price with the shared decimal formatter and adds a currency suffix.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

import kr.solvavik.abouthere.common.yds.extension.toDecimalFormat

internal val PartTimePriceLabel: (Double) -> String = { price ->
    "${price.toDecimalFormat()}원"
}
