/*
 * A vertical LinearLayout that inflates a paragraph cell into itself and fills its recycler with
 * an adapter whose item layout can be set by an XML attribute. Data then arrives through setData:
 * the title, content strings and optional image string are wrapped into UiData and bound to the
 * layout's item variable.
 */
package kr.solvavik.abouthere.space.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.space.BR
import kr.solvavik.abouthere.space.databinding.CellSpaceParagraphBinding

class SpaceDetailParagraphView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    data class UiData(val title: String, val contents: List<String>, val image: String?)

    fun createUiData(title: String, contents: List<String>, image: String?): UiData {
        return UiData(title, contents, image)
    }

    /**
     * This is declared before the init block, so it is already inflated and attached to this view
     * when init reads binding.rvParagraph.
     */
    val binding: CellSpaceParagraphBinding =
        CellSpaceParagraphBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, kr.solvavik.abouthere.common.ui.R.color.nl100))
        with(
            context.obtainStyledAttributes(
                attrs,
                kr.solvavik.abouthere.space.R.styleable.SpaceDetailParagraphView,
            )
        ) {
            // Item layout of the paragraph list can be overridden from XML
            val layout = getResourceId(
                kr.solvavik.abouthere.space.R.styleable.SpaceDetailParagraphView_layout_paragraph,
                kr.solvavik.abouthere.space.R.layout.list_item_space_paragraph
            )

            // Each content string becomes one row inflated from the chosen layout, either the XML
            // override or the default paragraph item.
            binding.rvParagraph.adapter = object : DataBindingRecyclerAdapter<String>() {
                override fun getItemLayoutRes(position: Int) = layout
            }
            // The layout id was copied into a local first, so the adapter keeps working after the
            // typed array is recycled.
            recycle()
        }
    }

    fun setData(title: String, contents: List<String>, image: String?) {
        binding.setVariable(BR.item, createUiData(title, contents, image))
        binding.executePendingBindings()
    }
}
