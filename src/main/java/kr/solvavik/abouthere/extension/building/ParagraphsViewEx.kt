/*
 * Binding adapter that fills a ParagraphsView, turning each protocol ParagraphsInfo into the base
 * type by copying its title and contents.
 */
package kr.solvavik.abouthere.extension.building

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.remote.model.response.data.ParagraphsInfo as BaseParagraphsInfo
import kr.solvavik.abouthere.model.external.data.protocol.ParagraphsInfo
import kr.solvavik.abouthere.ui.widget.component.product.ParagraphsView

@BindingAdapter(value = ["setParagraphs"])
fun ParagraphsView.setParagraphs(list : List<ParagraphsInfo>?) {
    // A null list skips setData; an empty list still passes through as an empty list.
    list?.let { setData(list.mapTo(mutableListOf()) { BaseParagraphsInfo(it.title, it.contents) }) }
}
