/*
 * Binding adapters feeding a CommentView its comment, show-all flag and read-more click callback
 * from layout XML.
 */
package kr.solvavik.abouthere.space.extension

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData
import kr.solvavik.abouthere.space.presentation.widget.CommentView

@BindingAdapter(value = ["setComment", "showAll"], requireAll = false)
fun CommentView.setBindingComment(
    comment: SpacePDPUiData.CommentInfo?,
    isShowAll: Boolean = false
) {
    // A null comment is skipped, so the view keeps whatever it last showed.
    if (comment != null) {
        this.setComment(comment, isShowAll)
    }
}


@BindingAdapter("readMoreClick")
fun CommentView.setOnReadMoreClickCell(listener: ((Int, String) -> Unit)? = null) {
    setOnReadMoreClick(listener)
}
