/*
 * Formats an add-on price as a plus-signed amount in won.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

import kr.solvavik.abouthere.common.ui.extension.formatDecimal

object OptionPriceDetail : (Double) -> String {

    override fun invoke(price: Double): String {
        // The fraction is cut off before formatting, so 1500.9 becomes 1500.
        return "+${price.toLong().formatDecimal()}원"
    }

}
