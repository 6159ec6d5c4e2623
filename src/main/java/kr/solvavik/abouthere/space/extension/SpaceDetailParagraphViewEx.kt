/*
 * Binding adapter setting a SpaceDetailParagraphView's title, content lines and optional image
 * together.
 */
package kr.solvavik.abouthere.space.extension

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.space.presentation.widget.SpaceDetailParagraphView

@BindingAdapter(value = ["setTitle", "setContents", "setImage"], requireAll = false)
fun SpaceDetailParagraphView.setDatas(titleText: String?, content: List<String>?, image: String?) {
    // Title and content are both required, while image may be null.
    if (titleText != null && content != null) {
        setData(titleText, content, image)
    }
}
