/*
 * Span lambda for wide rows: every call returns a two-column span, whatever scope is passed in.
 */
package kr.solvavik.abouthere.base.ui.image.list

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object BTypeListWideSpan {
    operator fun invoke(item: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(2)
    }
}
