/*
 * Supplies a tooltip offset: the negated sum of 2.toDp() and the given width.
 */
package kr.solvavik.abouthere.space.presentation.list

import kr.solvavik.abouthere.common.ui.extension.toDp

internal object NegativeTooltipOffset : (Int) -> Int {
    override fun invoke(width: Int): Int {
        return -((2.toDp()) + width)
    }
}
