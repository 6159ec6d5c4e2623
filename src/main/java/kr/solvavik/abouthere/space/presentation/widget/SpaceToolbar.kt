/*
 * A collapsing app-bar toolbar with a share button and a like button in its option row, which
 * recolours its back arrow and options as the bar scrolls between expanded and collapsed. An
 * offset listener decides the state, and initExpanded or initCollapsed applies it and records it
 * in collapsed. updateLikeColor reads that flag together with like, so the like icon's tint
 * depends on both. Clicking share opens the host activity's share dialog, but only after
 * setSharedInfo has supplied the template id, the parameters and the message.
 */
package kr.solvavik.abouthere.space.presentation.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.core.view.forEachIndexed
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kr.solvavik.abouthere.base.ui.base.BaseActivity
import kr.solvavik.abouthere.common.ui.BaseToolbar
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kotlin.math.abs

class SpaceToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseToolbar(context, attrs, defStyleAttr) {

    /**
     * Saved in init so that removeShadow(false) can restore the shadow after removeShadow(true)
     * cleared it.
     */
    private var originalOutlineProvider: ViewOutlineProvider? = null
    private var kakaoParams: HashMap<String, String>? = null
    private var smsMessage: String? = null
    private var shareCategory: String? = null
    private var classification: String? = null
    private var productId: Int? = null
    private var productName: String? = null

    /**
     * Both option views are created on first access, so getShareMenu and getLikeMenu always return
     * the same instance. bindOptionClicks and the tint loops compare against that instance by
     * identity.
     */
    private val shareMenuLazy = lazy { createDefaultOptionImageView(kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_share_aos) }
    private val likeMenuLazy = lazy { createDefaultOptionImageView(R.drawable.icn_favorite_line) }

    private var templateId: Long? = null

    private var collapsed: Boolean = false

    private var like = false

    init {
        originalOutlineProvider = outlineProvider
        (binding.viewCollapse.layoutParams as AppBarLayout.LayoutParams).apply {
            // The collapsing area scrolls with the content and exits until it reaches its
            // collapsed height, which produces the offsets the listener below reacts to.
            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        }
    }

    fun getLikeMenu() = likeMenuLazy.value
    fun getShareMenu() = shareMenuLazy.value

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Share is added before like, so of these two, share gets the lower index reported to
        // optionClickListener.
        addOptionItemView(getShareMenu())
        addOptionItemView(getLikeMenu())
    }

    fun removeShadow(onOff: Boolean) {
        outlineProvider = if (onOff) null else originalOutlineProvider
    }


    private fun updateLikeIcon() {
        getLikeMenu().setImageResource(
            if (like) R.drawable.icn_favorite_solid else R.drawable.icn_favorite_line
        )

        updateLikeColor()
    }

    private fun updateLikeColor() {
        val color = if (like) {
            ContextCompat.getColor(context, R.color.r500)
        } else {
            ContextCompat.getColor(
                context,
                if (collapsed)
                    R.color.color_action_dark_secondary
                else R.color.nl100
            )
        }

        // SRC_IN replaces the drawable's colour with this one while keeping its shape.
        getLikeMenu().setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    fun setLike(value: Boolean) {
        like = value
        updateLikeIcon()
    }

    fun isLike() = like

    override fun bindOptionClicks() {
        binding.llOption.forEachIndexed { index, item ->
            item.setOnIntervalClickListener {
                when (item) {
                    getShareMenu() -> share()
                    getLikeMenu() -> {/*no-op*/
                    }
                }
                // This runs for every option after the built-in handling, so a click on the like
                // button is handled only by this listener.
                optionClickListener?.onClickOption(item, index)
            }
        }
    }

    override fun setScrollListener(isAlwaysShowOption: Boolean) {
        addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset).toFloat() / (appBarLayout?.totalScrollRange ?: 1) < 1f) {
                initExpanded()
            } else {
                initCollapsed()
            }
        })
    }

    override fun setExpandView(expandView: View, isAlwaysShowOption: Boolean, topMargin: Int?, isSetScrollListener: Boolean): SpaceToolbar {
        expandView.layoutParams = CollapsingToolbarLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Index 0 places the expanded content before the view's existing children, so it is drawn
        // beneath them.
        binding.viewCollapse.addView(expandView, 0)
        // This applies the expanded colours at once instead of waiting for the first offset
        // callback.
        initExpanded()
        if (isSetScrollListener) setScrollListener(isAlwaysShowOption)
        return this
    }

    private fun initCollapsed() {
        // This is set before the loop because updateLikeColor reads it to choose the unliked tint.
        collapsed = true
        binding.tvTitle.visibility = View.VISIBLE
        binding.viewBackground.alpha = 1f

        val color = ContextCompat.getColor(
            context,
            R.color.color_action_dark_secondary
        )

        binding.ivBack.setColorFilter(color, PorterDuff.Mode.SRC_IN)

        binding.llOption.forEach {
            if (it is ImageView) {
                if (it == getLikeMenu()) {
                    updateLikeColor() // 찜은 수동으로 색 처리
                } else {
                    it.setColorFilter(color)
                }
            }
        }
    }

    private fun initExpanded() {
        collapsed = false
        binding.tvTitle.visibility = View.INVISIBLE
        binding.viewBackground.alpha = 0f

        val color = ContextCompat.getColor(context, R.color.nl100)

        binding.ivBack.setColorFilter(color, PorterDuff.Mode.SRC_IN)

        binding.llOption.forEach {
            if (it is ImageView) {
                if (it == getLikeMenu()) {
                    updateLikeColor() // 찜은 수동으로 색 처리
                } else {
                    it.setColorFilter(color)
                }
            }
        }
    }

    fun setSharedInfo(
        templateId: Long,
        kakaoParams: HashMap<String, String>?,
        smsMessage: String?,
        shareCategory: String? = null,
        classification: String? = null,
        productId: Int? = null,
        productName: String? = null,
    ) {
        this.templateId = templateId
        this.kakaoParams = kakaoParams
        this.smsMessage = smsMessage
        this.shareCategory = shareCategory
        this.classification = classification
        this.productId = productId
        this.productName = productName
    }

    private fun share() {
        // If any required value is missing, or the host is not a BaseActivity, the click does
        // nothing. The optional category, classification and product fields are passed through as
        // they are, possibly null.
        val templateId = templateId ?: return
        val kakaoParams = kakaoParams ?: return
        val message = smsMessage ?: return
        val activity = context as? BaseActivity ?: return
        activity.showShareDialog(
            templateId = templateId,
            kakaoParams = kakaoParams,
            smsMessage = message,
            shareCategory = shareCategory,
            classification = classification,
            productId = productId,
            productName = productName
        )
    }
}
