/*
 * Span lambda for header rows: every call returns a span of two columns, whatever scope is passed
 * in.
 */
package kr.solvavik.abouthere.base.ui.image.list

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object BTypeListFullSpan {
    operator fun invoke(item: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(2)
    }
}
