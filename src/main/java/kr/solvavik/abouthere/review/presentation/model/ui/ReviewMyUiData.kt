/*
 * Models the rows of another review list as one sealed type: a count header and review entries,
 * each keyed through ListKey, with no appear value.
 */
package kr.solvavik.abouthere.review.presentation.model.ui

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.common.yds.model.ListKey

@Keep
sealed class ReviewMyUiData(
    override val key: AnyValue,
) : ListKey {

    @Keep
    @Immutable
    data class TotalCount(
        override val key: AnyValue,
        val count: Int = 0,
    ) : ReviewMyUiData(key)

    /**
     * reviewItem is a var, so it can be replaced in place without building a new row.
     */
    @Keep
    @Stable
    data class ReviewItem(
        override val key: AnyValue,
        var reviewItem: ReviewItemUiData = ReviewItemUiData(),
    ) : ReviewMyUiData(key)
}
