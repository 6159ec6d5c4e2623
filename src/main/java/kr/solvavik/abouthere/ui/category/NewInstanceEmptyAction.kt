/*
 * A callback for a nullable Empty that ignores it, null included.
 */
package kr.solvavik.abouthere.ui.category

import kr.solvavik.abouthere.base.model.external.data.sellercard.Empty

internal object NewInstanceEmptyAction : (Empty?) -> Unit {
    override fun invoke(p1: Empty?) {}
}
