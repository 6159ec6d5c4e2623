/*
 * Builds a vertical stack of titled paragraph blocks from two layout templates and shows or hides
 * itself depending on whether any block was built. createSubjectView inflates a block, renders its
 * title as HTML and adds one row per non-empty entry through createContentView, which shows either
 * an image or HTML text. The first setData gathers TitleInfo titles as entries of a single block
 * under one heading, while the second builds one block per ParagraphsInfo. Both return early on an
 * empty list, which leaves the previous children and visibility as they were; otherwise they clear
 * all children before rebuilding.
 */
package kr.solvavik.abouthere.ui.widget.component.product

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import kr.solvavik.abouthere.base.remote.model.response.data.ParagraphsInfo
import kr.solvavik.abouthere.base.util.ObjectUtils
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.adapter.loadImage
import kr.solvavik.abouthere.common.ui.extension.fromHtml
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.model.external.data.protocol.TitleInfo

class ParagraphsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        applyStyle()
    }
    
    private fun applyStyle() {
        // Blocks are added one after another, so they stack vertically.
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_global_primary))
    }

    private fun createContentView(content: String): View {
        val view = inflate(context, kr.solvavik.abouthere.base.R.layout.cell_building_info_content_item, null)

        // The `!!` calls throw at once if the inflated layout lacks one of these ids.
        val layTextContent = view.findViewById<LinearLayout>(kr.solvavik.abouthere.base.R.id.lay_text_content_)!!
        val content_ = view.findViewById<TextView>(kr.solvavik.abouthere.base.R.id.content_)!!
        val imgContent = view.findViewById<AppCompatImageView>(kr.solvavik.abouthere.base.R.id.img_content_)!!

        // An entry that is a single "http" address is loaded as an image URL; other entries are
        // shown as text.
        if (content.trim().let { it.startsWith("http") && it.none(Char::isWhitespace) }) {
            // For example, "http a.png" holds a space inside the trimmed text, so it is shown as
            // text and not loaded as an image.
            imgContent.makeVisible()
            layTextContent.makeGone()
            imgContent.loadImage(ValidationUtil.checkImageUrl(content))
        } else {
            layTextContent.makeVisible()
            imgContent.makeGone()
            // The rendered HTML is trimmed, which drops leading and trailing whitespace.
            content_.text = content.fromHtml().trim()
        }
        return view
    }

    private fun createSubjectView(info: ParagraphsInfo): View? {
        // A null result tells callers to skip this block, so a block with no contents never adds a
        // bare title.
        if (ObjectUtils.isEmpty(info) || ObjectUtils.isEmpty(info.contents)) {
            return null
        }

        val view = inflate(context, kr.solvavik.abouthere.base.R.layout.cell_building_info_subject_item, null)

        val title_ = view.findViewById<TextView>(kr.solvavik.abouthere.base.R.id.subject_)!!
        val contentLayout = view.findViewById<ViewGroup>(kr.solvavik.abouthere.base.R.id.content_layout_)!!

        title_.text = info.title.fromHtml()

        // Entries that ObjectUtils.isEmpty reports as empty get no row, so a block can end up with
        // only its title.
        info.contents.forEach { content ->
            if (ObjectUtils.isEmpty(content)) {
                return@forEach
            }
            contentLayout.addView(createContentView(content))
        }
        return view
    }

    /**
     * Each TitleInfo title becomes one entry under the single heading title.
     */
    fun setData(title: String?, data: MutableList<TitleInfo>) {
        if (data.isEmpty()) {
            return
        }

        // This clears the old views only after the empty check, so an empty list leaves the
        // previous content visible.
        removeAllViews()

        val contents = arrayListOf<String>().apply {
            data.forEach {
                add(it.title)
            }
        }

        val paragraphsInfo = ParagraphsInfo().apply {
            // A null heading becomes an empty string, so the block still renders with empty title
            // text.
            this.title = title ?: ""
            this.contents = contents
        }

        if (contents.size > 0) {
            // When createSubjectView returns null, this returns before changing visibility, and
            // the view stays empty with its previous visibility.
            val view = createSubjectView(paragraphsInfo) ?: return
            if (ObjectUtils.isEmpty(view)) {
                return
            }
            this.makeVisible()
            addView(view)
        } else {
            this.makeGone()
        }    }

    fun setData(data: MutableList<ParagraphsInfo>) {

        if (data.isEmpty()) {
            return
        }

        removeAllViews()

        // Any ParagraphsInfo that createSubjectView rejects is skipped, and the rest are still
        // added in list order.
        data.forEach {
            val view = createSubjectView(it) ?: return@forEach
            if (ObjectUtils.isEmpty(view)) {
                return@forEach
            }

            addView(view)
        }

        // Visibility depends on the views actually added, so a list whose entries are all rejected
        // hides the view.
        if (childCount > 0) {
            makeVisible()
        } else {
            makeGone()
        }
    }
}
