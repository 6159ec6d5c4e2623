/*
 * A callback that ignores any Empty value, null included, and does nothing.
 */
package kr.solvavik.abouthere.ui.category

import kr.solvavik.abouthere.base.model.external.data.sellercard.Empty

internal object ObserveEmptyAction : (Empty?) -> Unit {
    override fun invoke(p1: Empty?) {}
}
