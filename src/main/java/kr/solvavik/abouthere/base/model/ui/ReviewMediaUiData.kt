/*
 * Defines two kinds of review media cells, a single add-media cell and an image cell, each tied to
 * its layout resource.
 */
package kr.solvavik.abouthere.base.model.ui

import androidx.annotation.LayoutRes
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.model.internal.Image

sealed class ReviewMediaUiData constructor(@LayoutRes open val layoutRes: Int) {
    data object AddMedia: ReviewMediaUiData(R.layout.list_item_add_review_media)

    class Media(var data: Image): ReviewMediaUiData(R.layout.list_item_review_media)
}
