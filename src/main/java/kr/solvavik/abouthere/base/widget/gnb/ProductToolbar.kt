/*
 * Product-detail toolbar that adds sound, share and like icons to the option row and recolours
 * them as the app bar scrolls between expanded and collapsed. The share icon is built during
 * construction from a styled attribute, and all three icons are attached once inflation finishes.
 * setExpandView inserts the header content, forces the expanded look and registers an offset
 * listener. That listener switches between initExpanded and initCollapsed and reports each state
 * to collapsedListener. A share click uses the values stored earlier by setSharedInfo.
 */
package kr.solvavik.abouthere.base.widget.gnb

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.math.abs
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.ui.base.BaseActivity
import kr.solvavik.abouthere.common.ui.BaseToolbar
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.R as KRCommonR
import kr.solvavik.abouthere.common.yds.R as YdsR

/**
 * 상품 상세 gnb (sound, 좋아요, 공유하기)
 */
class ProductToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseToolbar(context, attrs, defStyleAttr) {

    /**
     * Starts as GONE and only becomes visible through isShowSound while the bar is expanded.
     */
    val soundMenu: ImageView by lazy {
        createDefaultOptionImageView(KRCommonR.drawable.ic_sound_off).apply {
            visibility = View.GONE
        }
    }

    val likeMenu: ImageView by lazy {
        createDefaultOptionImageView(KRCommonR.drawable.icn_favorite_line)
    }

    /**
     * Set during init; onFinishInflate skips it if it has been set to null.
     */
    var shareMenu: ImageView? = null

    private var sharedTemplateId: Long? = null
    private var kakaoParams: HashMap<String, String>? = null
    private var smsMessage: String? = null

    private var shareCategory: String? = null
    private var classification: String? = null
    private var productId: Int? = null
    private var productName: String? = null

    var isShowSound: Boolean = false
        set(value) {
            field = value
            // A collapsed bar keeps the icon hidden; initExpanded later restores it from this
            // flag.
            soundMenu.isVisible = value && !isCollapsed
        }

    var isSoundOn: Boolean = false
        set(value) {
            field = value
            updateSoundMenu()
        }

    var isLike: Boolean = false
        set(value) {
            field = value
            // Swaps the icon and reapplies the tint, because a liked icon stays red in both
            // states.
            updateLikeMenu()
        }

    var collapsedListener: OnCollapsedListener? = null

    /**
     * Changes only through initCollapsed and initExpanded, which updateLikeColor reads to pick a
     * tint.
     */
    var isCollapsed = false
        private set

    init {
        (binding.viewCollapse.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED

        // Falls back to the standard share drawable when share_icon is absent; the array is
        // recycled right after use.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProductToolbar)

        shareMenu = createDefaultOptionImageView(
            typedArray.getResourceId(
                R.styleable.ProductToolbar_share_icon,
                YdsR.drawable.icn_yds_share_aos
            )
        )

        typedArray.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Adding order sets each icon's child index: sound 0, share 1, like 2 when shareMenu is
        // non-null.
        addOptionItemView(soundMenu)
        shareMenu?.let { addOptionItemView(it) }
        addOptionItemView(likeMenu)
    }

    override fun bindOptionClicks() {
        // i is the child's position in llOption and is passed unchanged to optionClickListener.
        binding.llOption.children.forEachIndexed { i, view ->
            view.setOnIntervalClickListener {
                // Only the share icon does work here; every click, share included, is still
                // forwarded to optionClickListener.
                when (view) {
                    soundMenu -> { }

                    shareMenu -> { shareProduct() }

                    likeMenu -> { }
                }

                optionClickListener?.onClickOption(view, i)
            }
        }
    }

    override fun setScrollListener(isAlwaysShowOption: Boolean) {
        val appBar = this

        addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalRange = appBarLayout?.totalScrollRange ?: 1
            val currentPosition = abs(verticalOffset)
            val percent = currentPosition / totalRange.toFloat()

            if (percent < 1f) {
                // Runs on every offset change below full collapse, so it reapplies colours on each
                // scroll step.
                appBar.initExpanded()
                if (percent == 0f) {
                    collapsedListener?.onExpanded()
                } else {
                    collapsedListener?.onScroll()
                }
            } else {
                appBar.initCollapsed()
                collapsedListener?.onCollapsed()
            }
        })
    }

    /**
     * Must be called before a share click, or shareProduct returns without showing anything.
     */
    fun setSharedInfo(
        templateId: Long,
        kakaoParams: HashMap<String, String>?,
        smsMessage: String?,
        shareCategory: String? = null,
        classification: String? = null,
        productId: Int? = null,
        productName: String? = null,
    ) {
        this.sharedTemplateId = templateId
        this.kakaoParams = kakaoParams
        this.smsMessage = smsMessage
        this.shareCategory = shareCategory
        this.classification = classification
        this.productId = productId
        this.productName = productName
    }

    private fun shareProduct() {
        val templateId = sharedTemplateId
        val params = kakaoParams
        val sms = smsMessage

        // All three of template id, params and message are required; a missing one ends the share
        // silently, and the dialog needs a BaseActivity host.
        if (templateId == null || params == null || sms == null) return

        (context as? BaseActivity)?.showShareDialog(templateId, params, sms, shareCategory = shareCategory, classification = classification, productId = productId, productName = productName)
    }

    private fun updateLikeMenu() {
        val icon = if (isLike) {
            KRCommonR.drawable.icn_favorite_solid
        } else {
            KRCommonR.drawable.icn_favorite_line
        }
        likeMenu.setImageResource(icon)

        updateLikeColor()
    }

    private fun updateSoundMenu() {
        val icon = if (isSoundOn) {
            KRCommonR.drawable.ic_sound_on
        } else {
            KRCommonR.drawable.ic_sound_off
        }

        soundMenu.setImageResource(icon)
    }

    private fun updateLikeColor() {
        // Red takes priority whenever the item is liked; otherwise the like icon matches the tint
        // of the other icons for the current state.
        val color = when {
            isLike -> ContextCompat.getColor(context, KRCommonR.color.r500)
            isCollapsed -> ContextCompat.getColor(context, KRCommonR.color.color_action_dark_secondary)
            else -> ContextCompat.getColor(context, KRCommonR.color.nl100)
        }
        likeMenu.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    fun initCollapsed() {
        isCollapsed = true
        binding.tvTitle.isVisible = true
        // An opaque background plus a visible title forms the pinned, collapsed bar.
        binding.viewBackground.alpha = 1f

        val color = ContextCompat.getColor(context, KRCommonR.color.color_action_dark_secondary)

        binding.ivBack.setColorFilter(color, PorterDuff.Mode.SRC_IN)

        binding.llOption.children.forEach { v ->
            (v as? ImageView)?.let { icon ->
                if (icon == likeMenu) {
                    updateLikeColor()
                } else {
                    // The single-argument overload uses SRC_ATOP blending, while the back icon
                    // uses SRC_IN.
                    icon.setColorFilter(color)
                }
            }
        }

        // Sound is hidden when collapsed, whatever isShowSound says.
        soundMenu.isVisible = false

        updateTitleMargins()
    }

    fun initExpanded() {
        isCollapsed = false
        // Invisible rather than gone, so the title keeps its layout space for updateTitleMargins.
        binding.tvTitle.isInvisible = true
        binding.viewBackground.alpha = 0f

        val color = ContextCompat.getColor(context, KRCommonR.color.nl100)

        binding.ivBack.setColorFilter(color, PorterDuff.Mode.SRC_IN)

        binding.llOption.children.forEach { v ->
            (v as? ImageView)?.let { icon ->
                if (icon == likeMenu) {
                    updateLikeColor()
                } else {
                    icon.setColorFilter(color)
                }
            }
        }

        soundMenu.isVisible = isShowSound

        updateTitleMargins()
    }

    override fun setExpandView(expandView: View, isAlwaysShowOption: Boolean, topMargin: Int?, isSetScrollListener: Boolean): ProductToolbar {

        // Full width and wrapped height inside the collapsing container.
        expandView.layoutParams = CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Index 0 puts the header before the existing children, so it is drawn beneath them.
        binding.viewCollapse.addView(expandView, 0)

        // Sets the expanded look before any offset callback arrives.
        initExpanded()
        setScrollListener(isAlwaysShowOption)

        return this
    }

    /**
     * Receives exactly one of these calls for each offset change.
     */
    interface OnCollapsedListener {
        fun onCollapsed()

        fun onScroll()

        fun onExpanded()
    }
}
