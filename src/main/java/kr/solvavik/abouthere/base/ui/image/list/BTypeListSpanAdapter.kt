/*
 * Adapts a span function that needs the image into one that takes only the scope and index. It
 * looks up items[index] and forwards the scope, index and image.
 */
package kr.solvavik.abouthere.base.ui.image.list

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import kr.solvavik.abouthere.base.model.internal.ImageItemModel

class BTypeListSpanAdapter(
    private val span: (LazyGridItemSpanScope, Int, ImageItemModel.Image) -> GridItemSpan,
    val items: List<ImageItemModel.Image>,
) {
    operator fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, index, items[index])
    }
}
