/*
 * Span lambda for image cells: every image takes a single column, whatever scope, index or image
 * it receives.
 */
package kr.solvavik.abouthere.base.ui.image.list

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import kr.solvavik.abouthere.base.model.internal.ImageItemModel

object BTypeListItemSpan {
    operator fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int,
        image: ImageItemModel.Image
    ): GridItemSpan {
        return GridItemSpan(1)
    }
}
