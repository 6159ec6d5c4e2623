/*
 * Supplies a recent area callback that accepts an area model and ignores it.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.base.scheme.data.RecentAreaModel

internal val SearchDetailRecentAreaCallback39: (RecentAreaModel) -> Unit = {}
