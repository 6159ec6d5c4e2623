/*
 * Supplies a constant tooltip offset of 4.toDp(), ignoring the width argument.
 */
package kr.solvavik.abouthere.space.presentation.list

import kr.solvavik.abouthere.common.ui.extension.toDp

internal object TooltipOffsetFourDp : (Int) -> Int {
    override fun invoke(width: Int): Int {
        return 4.toDp()
    }
}
