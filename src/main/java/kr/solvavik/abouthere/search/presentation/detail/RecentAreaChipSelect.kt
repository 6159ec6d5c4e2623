/*
 * Wraps a selection callback, usable wherever a (RecentAreaModel) -> Unit is expected.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.base.scheme.data.RecentAreaModel

class RecentAreaChipSelect(
    private val onClickRecentAreaChip: (RecentAreaModel) -> Unit
): (RecentAreaModel) -> Unit {
    /**
     * Forwards the tapped area model.
     */
    override fun invoke(area: RecentAreaModel) {
        onClickRecentAreaChip(area)
    }
}
