/*
 * Builds a vertical list of titled sections, each holding rows of HTML text or single images, from
 * either one title plus a list of `TitleInfo`, or a list of `ParagraphsInfo`. Both `setData`
 * overloads clear the children, then route each section through `createSectionView`, which adds
 * one row per content string via `createContentView`. An empty input list returns at once and
 * leaves the current children and visibility as they were. Otherwise the view is made visible only
 * when a section was produced.
 */
package kr.solvavik.abouthere.foreign.presentation.widget.info

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import kotlinx.collections.immutable.toPersistentList

import kr.solvavik.abouthere.base.util.ObjectUtils
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.base.R as BaseR
import kr.solvavik.abouthere.common.ui.extension.fromHtml
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.extension.adapter.loadImage
import kr.solvavik.abouthere.foreign.model.data.ParagraphsInfo
import kr.solvavik.abouthere.foreign.model.data.TitleInfo

class ParagraphsView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        initView()
    }

    constructor(context: Context, attr: AttributeSet?, defStyleRes: Int) : super(context, attr, defStyleRes) {
        initView()
    }

    /**
     * Every constructor calls this, so the orientation and background hold however the view is
     * created.
     */
    private fun initView() {
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_global_primary))
    }

    /**
     * The `!!` lookups throw if the inflated cell lacks any of the three ids. One of the text
     * layout or the image is shown and the other is hidden.
     */
    private fun createContentView(content: String): View? {
        val contentView: View = inflate(context, BaseR.layout.cell_building_info_content_item, null)
        val textLayout = contentView.findViewById<LinearLayout>(BaseR.id.lay_text_content_)!!
        val contentText = contentView.findViewById<TextView>(BaseR.id.content_)!!
        val contentTextPlus: AppCompatImageView = contentView.findViewById<AppCompatImageView>(BaseR.id.img_content_)!!

        // Content that is a single "http" address is shown as an image, anything else as HTML text
        if (content.trim().let { it.startsWith("http") && it.none(Char::isWhitespace) }) {
            contentTextPlus.makeVisible()
            textLayout.makeGone()
            contentTextPlus.loadImage(ValidationUtil.checkImageUrl(content))
        } else {
            textLayout.makeVisible()
            contentTextPlus.makeGone()
            contentText.text = content.fromHtml().trim()
        }

        return contentView
    }

    /**
     * Returns null when `info` or its contents are empty by `ObjectUtils.isEmpty`, so callers add
     * nothing for it.
     */
    private fun createSectionView(info: ParagraphsInfo?): View? {
        if (ObjectUtils.isEmpty(info) || ObjectUtils.isEmpty(info?.contents)) return null
        val sectionView: View = inflate(context, BaseR.layout.cell_building_info_subject_item, null)

        sectionView.findViewById<TextView>(BaseR.id.subject_)!!.text = info?.title.fromHtml()

        val contentLayout = sectionView.findViewById<ViewGroup>(BaseR.id.content_layout_)!!
        // Rows are appended in list order, and each content entry that `ObjectUtils.isEmpty`
        // rejects is skipped.
        info?.contents?.forEach { content ->
            if (ObjectUtils.isEmpty(content)) return@forEach
            val contentView = createContentView(content)
            contentLayout.addView(contentView)
        }

        return sectionView
    }

    /**
     * All items are joined into one section under `title`, with each item's title as a row. A null
     * item title becomes "" and then meets the per-row empty check.
     */
    fun setData(title: String?, data: List<TitleInfo>) {
        if (data.isEmpty()) return
        removeAllViews()

        val contentData = arrayListOf<String>()
        data.forEach {
            contentData.add(it.title ?: "")
        }

        val info = ParagraphsInfo(
            title = title ?: "",
            contents = contentData.toPersistentList()
        )

        if (contentData.size > 0) {
            // A null section returns here after `removeAllViews`, which leaves the widget empty
            // with its earlier visibility.
            val view = createSectionView(info) ?: return
            if (ObjectUtils.isEmpty(view)) return
            this.makeVisible()
            addView(view)
        } else {
            this.makeGone()
        }
    }

    /**
     * Each `ParagraphsInfo` becomes its own section. For example, three entries where one has no
     * contents give two children, and the view is visible.
     */
    fun setData(data: List<ParagraphsInfo>) {
        if (data.isEmpty()) return

        removeAllViews()
        data.forEach { info ->
            createSectionView(info)?.apply {
                if (!ObjectUtils.isEmpty(this)) {
                    addView(this)
                }
            }
        }
        if (childCount > 0) this.makeVisible()
        else this.makeGone()
    }
}
