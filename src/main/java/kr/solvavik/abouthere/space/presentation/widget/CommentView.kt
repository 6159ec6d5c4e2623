/*
 * Shows one comment and, when its estimated line count reaches five, clips it to a fixed height
 * under a gradient with a read-more label that opens it on tap. setComment records the comment,
 * decides whether it stays open, and otherwise runs collapseIfLong, which clips or calls unclip.
 * expand and the short-comment branch both go through unclip, each with a different bottom
 * padding.
 */
package kr.solvavik.abouthere.space.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import kr.solvavik.abouthere.common.ui.extension.getActivity
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.util.ImageUtil
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.databinding.CellCommentBinding
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData

class CommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CellCommentBinding = CellCommentBinding.inflate(LayoutInflater.from(context), this, true)

    private var commentInfo: SpacePDPUiData.CommentInfo? = null

    private var readMoreListener: ((Int, String) -> Unit)? = null

    private var expanded: Boolean = false

    /**
     * Bottom padding from the attributes, restored for short comments because clipping sets it to
     * 0.
     */
    private var styledBottomPadding: Int = 0

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.CommentView
        ).apply {
            val left = getDimensionPixelSize(R.styleable.CommentView_comment_left_padding, 0)
            val bottom = getDimensionPixelSize(R.styleable.CommentView_comment_bottom_padding, 0)
            styledBottomPadding = bottom
            val right = getDimensionPixelSize(R.styleable.CommentView_comment_right_padding, 0)
            val top = getDimensionPixelSize(R.styleable.CommentView_comment_top_padding, 0)

            binding.llComment.setPadding(left, top, right, bottom)
        }.recycle()


    }

    private fun collapseIfLong() {
        val root = binding.llComment

        // Estimate the number of display lines by measuring each paragraph against the available width
        val width = root.context.getActivity().getDisplayWidth() - (root.paddingLeft + root.paddingRight)
        // Each newline-separated paragraph counts as its measured width divided by the available
        // width, plus one; with a width of 1000 px, a paragraph measuring 2500 px counts 2500 /
        // 1000 + 1 = 3 lines, and an empty paragraph still counts 1.
        val lines = binding.tvComment.text.split("\n").sumOf { value ->
            val textView = TextView(root.context)
            textView.text = value
            textView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            textView.measuredWidth / width + 1
        }

        // From five estimated lines the block is fixed at 229 dp with no bottom padding, and the
        // label and gradient are shown.
        if(lines >= 5){
            val layoutParams = root.layoutParams
            layoutParams.height = ImageUtil.dpToPx(root.context, 229f)
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, 0)
            root.layoutParams = layoutParams
            root.invalidate()

            binding.tvMore.setOnIntervalClickListener {
                // Passes the comment position, 0 when none is set, and the label text.
                readMoreListener?.invoke(commentInfo?.position ?: 0, binding.tvMore.text.toString())

                expand()
                binding.tvMore.makeGone()
                binding.vMoreGradient.makeGone()
            }
            binding.tvMore.makeVisible()
            binding.vMoreGradient.makeVisible()
        } else {
            unclip(styledBottomPadding)
            binding.tvMore.makeGone()
            binding.vMoreGradient.makeGone()
        }

    }

    /**
     * Marks the comment open so setComment keeps it open on a rebind of the same text, then
     * unclips with 21 dp bottom padding.
     */
    private fun expand(){
        expanded = true
        unclip(ImageUtil.dpToPx(context, 21f))
    }

    /**
     * Sets the height back to wrap content with the given bottom padding; the params are
     * reassigned so the change is laid out.
     */
    private fun unclip(bottomPadding: Int) {
        val root = binding.llComment
        val layoutParams = root.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, bottomPadding)
        root.layoutParams = layoutParams
        root.invalidate()
    }

    fun setComment(comment: SpacePDPUiData.CommentInfo?, isShowAll: Boolean){
        commentInfo = comment
        // A null or blank comment is stored but leaves the text and layout as they were.
        if(comment?.comment.isNullOrBlank()) return
        // The same comment bound again (the list refreshes its rows after 더보기) stays open.
        expanded = isShowAll || expanded && binding.tvComment.text.toString() == comment?.comment
        binding.tvComment.text = comment?.comment

        if(!expanded) {
            collapseIfLong()
        }
    }

    fun setOnReadMoreClick(listener: ((Int, String) -> Unit)? = null) {
        readMoreListener = listener
    }

}
