/*
 * A list cell that shows an optional host header (name, update time, round thumbnail) above a
 * comment, and stays hidden until filled. setCommentInfo is the entry point: it hides the header
 * and comment block, shows the header only for the guest house category with a non-blank image,
 * and then fills the comment. A long comment is cut to a fixed height with a "more" control and a
 * gradient, unless expanded is already true. Tapping "more" expands it again. Whether the header
 * is visible decides the quote marks and the collapsed height, so the header must be set first.
 */
package kr.solvavik.abouthere.ui.widget.component.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.hdodenhof.circleimageview.CircleImageView
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.common.ui.extension.getActivity
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.util.ImageUtil
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.glide.ImageModuleGlide
import org.joda.time.DateTime

class HostCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :LinearLayout(context, attrs, defStyleAttr) {
    private val mHostLayout by lazy { findViewById<LinearLayout?>(R.id.host_layout_) }
    private val mHostDivider by lazy { findViewById<View?>(R.id.host_divider_) }
    private val mComment by lazy { findViewById<TextView?>(R.id.host_comment_) }
    private val mCommentLayout by lazy { findViewById<LinearLayout?>(R.id.host_comment_layout_) }
    private val mCommentAllLayout by lazy { findViewById<RelativeLayout?>(R.id.host_comment_all_layout_) }
    private val hostThumb by lazy { findViewById<CircleImageView?>(R.id.host_thumb_) }
    private val mHostName by lazy { findViewById<TextView?>(R.id.host_name_) }
    private val mHostUpdateTime by lazy { findViewById<TextView?>(R.id.host_update_time_) }
    private val mHostCommentQuoteStart by lazy { findViewById<AppCompatImageView?>(R.id.host_comment_quote_start_) }
    private val mHostCommentQuoteEnd by lazy { findViewById<AppCompatImageView?>(R.id.host_comment_quote_end_) }
    private val mHostCommentMore by lazy { findViewById<TextView?>(R.id.host_comment_more_) }
    private val mHostCommentMoreGradient by lazy { findViewById<View?>(R.id.host_comment_more_gradient_) }
    /**
     * Once true, later setCommentLayout calls skip limitCommentHeight, so a rebound comment stays
     * open; nothing in this class sets it back to false.
     */
    var expanded: Boolean = false

    init {
        // Attaching to this view makes the inflated children its own, so the lazy findViewById
        // lookups above resolve against them; the whole cell then starts gone.
        LayoutInflater.from(context).inflate(R.layout.cell_host_comment, this, true)
        makeGone()
    }

    /**
     * The clicked view is not used; expanding also hides the "more" control and gradient so they
     * cannot be tapped twice.
     */
    private fun onCommentMoreClick(view: View?) {
        expandComment()
        mHostCommentMore?.makeGone()
        mHostCommentMoreGradient?.makeGone()
    }

    private fun setCommentLayout(comment: String?) {
        if (!comment.isNullOrBlank()) {
            mCommentAllLayout?.makeVisible()

            // Quote marks show only when there is no host header.
            val quotePaddingVisibility = if (mHostLayout?.visibility == View.GONE) View.VISIBLE else View.GONE
            mHostCommentQuoteStart?.visibility = quotePaddingVisibility
            mHostCommentQuoteEnd?.visibility = quotePaddingVisibility

            mComment?.text = comment
            
            if (!expanded) limitCommentHeight()

        }
    }

    fun setHostInfo(hostName: String?, hostUpdateTime: DateTime?) {
        mHostLayout?.makeVisible()
        mHostDivider?.makeVisible()

        mHostName?.text = hostName
        if(mHostUpdateTime != null) {
            // If hostUpdateTime is null the text becomes an empty string, which clears any earlier
            // time.
            val updateText = mHostUpdateTime?.let {
                hostUpdateTime?.let {
                    resources?.getString(
                        kr.solvavik.abouthere.common.ui.R.string.host_update_time,
                        DateUtils.getTimeFromTimeStamp(hostUpdateTime.millis)
                    )
                } ?: ""
            }

            mHostUpdateTime?.text = updateText
        }
    }

    fun limitCommentHeight() {
        // Collapsed height in dp: 138 when the host header takes space, 178 when it does not.
        val commentHeight = if (mHostLayout?.visibility == View.VISIBLE) 138f else 178f

        mCommentLayout?.let {
            mComment?.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The line count uses integer division: a measured width of 2000px over an available
            // 1000px gives 2 lines, and a height of 60px then gives 120px. A width under one full
            // line gives 0 lines, a height of 0, and so the wrap branch.
            val maxWidth = context.getActivity().getDisplayWidth() - (it.paddingLeft + it.paddingRight)
            val numLine = (mComment?.measuredWidth ?: 1) / maxWidth
            val maxHeight = (mComment?.measuredHeight ?: 0) * numLine

            // The estimate is compared against 115dp converted to pixels; only a taller estimate
            // collapses the comment.
            if (maxHeight > ImageUtil.dpToPx(context, 115f)) {
                val params = it.layoutParams

                params.height = ImageUtil.dpToPx(context, commentHeight)

                // The bottom padding is dropped while collapsed; wrapComment puts back 21dp.
                it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, 0)
                it.layoutParams = params
                it.invalidate()

                // The listener is set on each collapse, replacing the one set before.
                mHostCommentMore?.setOnClickListener {
                    onCommentMoreClick(it)
                }
                mHostCommentMore?.makeVisible()
                mHostCommentMoreGradient?.makeVisible()
            } else {
                wrapComment(it)
                mHostCommentMore?.makeGone()
                mHostCommentMoreGradient?.makeGone()
            }
        }
    }

    /**
     * expanded is set only when the comment layout exists.
     */
    fun expandComment() {
        mCommentLayout?.let {
            expanded = true

            wrapComment(it)
        }
    }

    /**
     * Shared by expand and short comments: it restores wrap-content height and 21dp of bottom
     * padding, then requests a redraw.
     */
    private fun wrapComment(layout: View) {
        val params = layout.layoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layout.setPadding(layout.paddingLeft, layout.paddingTop, layout.paddingRight, ImageUtil.dpToPx(context, 21f))
        layout.layoutParams = params
        layout.invalidate()
    }

    fun setCommentInfo(category : Int,comment: String?, image: String?, name : String?, updatedAt: DateTime?) {
        this.makeVisible()

        mHostLayout?.makeGone()
        mHostDivider?.makeGone()
        mCommentAllLayout?.makeGone()

        // The header and thumbnail appear only for guest houses with a non-blank image; a null
        // name is shown as empty text.
        if (category == CategoryConst.GUESTHOUSE.categoryId && !image.isNullOrBlank()) {
            setHostInfo(name?:"", updatedAt)

            try {
                hostThumb?.let {
                    ImageModuleGlide.defaultBuilder(
                        context, ValidationUtil.checkImageUrl(image),
                    ).into(it)
                }
            } catch (e: Exception) {
                // Image load errors are logged and sent to Crashlytics, and the comment is still
                // bound below.
                gcLogE(e)
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }

        // Runs after setHostInfo, so the quote marks and the collapse height follow whether the
        // host header is shown.
        setCommentLayout(comment)
    }
}
