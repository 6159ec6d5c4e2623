/*
 * Accepts a RecentAreaModel and ignores it, acting as an empty selection callback.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.base.scheme.data.RecentAreaModel

internal object SearchDetailAreaRecentAreaSelect2 : (RecentAreaModel) -> Unit {
    override fun invoke(area: RecentAreaModel) {

    }
}
