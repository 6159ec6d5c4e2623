/*
 * Wraps either a recent area or a recent search model as one list item, so both can share a list,
 * with the display title taken from the wrapped model's name or title.
 */
package kr.solvavik.abouthere.domestic.presentation.model.ui.search

import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.common.yds.model.ListKey
import org.apache.http.annotation.Immutable

sealed class DomesticCategoryRecentUiData(
    val displayTitle: String
) : ListKey {
    /**
     * Each subclass takes its key as a constructor value instead of deriving it from the wrapped
     * data.
     */
    abstract override val key: AnyValue

    @Immutable
    data class RecentAreaUiData(
        override val key: AnyValue,
        val uiData : DomesticCategoryRecentAreaUiData,
    ) : DomesticCategoryRecentUiData(uiData.name)

    @Immutable
    data class RecentSearchUiData(
        override val key: AnyValue,
        val uiData : DomesticCategoryRecentSearchUiData,
    ) : DomesticCategoryRecentUiData(uiData.title)
}
