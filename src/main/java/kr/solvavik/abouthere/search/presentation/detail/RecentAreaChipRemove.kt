/*
 * Wraps a removal callback, usable wherever a (RecentAreaModel) -> Unit is expected.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.base.scheme.data.RecentAreaModel

class RecentAreaChipRemove(
    private val onClickRecentAreaChipRemove: (RecentAreaModel) -> Unit
): (RecentAreaModel) -> Unit {
    /**
     * Passes the chip's area model through unchanged.
     */
    override fun invoke(area: RecentAreaModel) {
        onClickRecentAreaChipRemove(area)
    }
}
