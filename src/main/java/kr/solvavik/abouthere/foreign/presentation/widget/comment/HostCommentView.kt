/*
 * Shows a host's comment in a block that collapses to a fixed height when the text looks long,
 * with a "more" control and gradient that expand it. setCommentInfo is the entry point: it reveals
 * this view, hides the block, and setCommentLayout shows the block again only for non-blank text.
 * The expanded flag persists, so later calls skip truncation.
 */
package kr.solvavik.abouthere.foreign.presentation.widget.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import kr.solvavik.abouthere.common.ui.extension.getActivity
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.util.ImageUtil
import kr.solvavik.abouthere.foreign.R

class HostCommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.cell_foreign_host_comment, this, true)
        // The whole view stays hidden until setCommentInfo is called.
        makeGone()
    }

    /**
     * Each child is looked up lazily, on first use, after init has inflated the layout into this
     * view.
     */
    private val comment by lazy { findViewById<TextView>(R.id.host_comment_) }
    private val commentLayout by lazy { findViewById<LinearLayout>(R.id.host_comment_layout_) }
    private val commentAllLayout by lazy { findViewById<RelativeLayout>(R.id.host_comment_all_layout_) }
    private val quoteStart by lazy { findViewById<AppCompatImageView>(R.id.host_comment_quote_start_) }
    private val quoteEnd by lazy { findViewById<AppCompatImageView>(R.id.host_comment_quote_end_) }
    private val hostCommentMore by lazy { findViewById<TextView>(R.id.host_comment_more_) }
    private val hostCommentMoreGradient by lazy { findViewById<View>(R.id.host_comment_more_gradient_) }

    /**
     * Once true, setCommentLayout no longer truncates, so an expanded comment stays expanded when
     * text is set again.
     */
    private var expanded = false

    private fun setCommentLayout(comment: String?) {
        // Null or blank text returns here, leaving the block hidden by setCommentInfo.
        if (comment.isNullOrBlank()) return
        commentAllLayout?.makeVisible()
        this.comment?.text = comment

        if (!expanded) {
            truncateComment()
        }
    }

    fun truncateComment() {
        commentLayout?.let { layout ->
            // Estimate the wrapped text height from how many display widths the measured text spans
            comment?.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val linePadding = layout.paddingLeft + layout.paddingRight

            val lineWidth = context.getActivity().getDisplayWidth() - linePadding
            // Integer division: a measured width of 2500 px over a line width of 1000 px gives 2,
            // while text narrower than one line gives 0, so its height counts as 0 and it takes
            // the wrap branch.
            val lineCount = (comment?.measuredWidth ?: 1) / lineWidth
            val commentMaxHeight = (comment?.measuredHeight ?: 0).times(lineCount)

            if (commentMaxHeight > ImageUtil.dpToPx(context, 115f)) { // 3줄 이상일때
                val commentLayoutHeightFor3 = ImageUtil.dpToPx(context, 178f)

                val params = layout.layoutParams
                // Pins the block to a fixed 178dp height and drops the bottom padding that
                // wrapComment adds.
                params.height = commentLayoutHeightFor3

                layout.setPadding(layout.paddingLeft, layout.paddingTop, layout.paddingRight, 0)
                layout.layoutParams = params
                layout.invalidate()

                // Tapping more expands the block and hides the control and its gradient.
                hostCommentMore?.setOnClickListener {
                    expandComment()
                    hostCommentMore?.makeGone()
                    hostCommentMoreGradient?.makeGone()
                }
                hostCommentMore?.makeVisible()
                hostCommentMoreGradient?.makeVisible()
            } else {
                wrapComment(layout)
                hostCommentMore?.makeGone()
                hostCommentMoreGradient?.makeGone()
            }
        }
    }

    fun expandComment() {
        commentLayout?.let { layout ->
            expanded = true
            wrapComment(layout)
        }
    }

    /**
     * Lets the block grow to its content with a 21dp bottom padding; used for short comments and
     * after expansion.
     */
    private fun wrapComment(layout: View) {
        val params = layout.layoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT

        layout.setPadding(
            layout.paddingLeft, layout.paddingTop, layout.paddingRight, ImageUtil.dpToPx(context, 21f)
        )

        layout.layoutParams = params
        layout.invalidate()
    }

    fun setCommentInfo(comment: String?) {
        // The block is hidden first, then setCommentLayout reveals it only for non-blank text.
        makeVisible()
        commentAllLayout?.makeGone()
        setCommentLayout(comment)
    }

}
