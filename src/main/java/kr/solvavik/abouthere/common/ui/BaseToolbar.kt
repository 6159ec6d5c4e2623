/*
 * A collapsing app bar with a back button, a centred title and a row of option views. The init
 * block reads XML attributes and may inflate an options layout and add a centred title image. It
 * then calls setupToolbar, which may inflate the expand stub and register the scroll listener.
 * That listener fades the background, title and options by the fraction the percent extension
 * returns. Option clicks report the child's index to optionClickListener, and back clicks run a
 * lambda stored in the back view's tag. Methods that change the option row rebind clicks and
 * recompute title margins so indices and centring stay consistent.
 */
package kr.solvavik.abouthere.common.ui

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.setPadding
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import kotlin.math.max

import kr.solvavik.abouthere.common.ui.databinding.CellBaseExpandToolbarBinding
import kr.solvavik.abouthere.common.ui.databinding.CellBaseToolbarBinding
import kr.solvavik.abouthere.common.ui.extension.percent
import kr.solvavik.abouthere.common.ui.extension.resetVerticalOffset
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.adapter.setTintColorRes

open class BaseToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    /**
     * The index is the view's position among llOption's children at the time its click was bound,
     * not at the time of the click.
     */
    fun interface OnOptionMenuClickListener {
        fun onClickOption(view: View, index: Int)
    }

    /**
     * Although lazy, it is forced during construction because the three properties below read it,
     * so the layout is inflated and attached to this AppBarLayout before the init block runs.
     */
    val binding: CellBaseToolbarBinding by lazy { CellBaseToolbarBinding.inflate(LayoutInflater.from(context), this, true) }
    val optionView: LinearLayout = binding.llOption
    val backView: AppCompatImageView = binding.ivBack
    val titleView: AppCompatTextView = binding.tvTitle

    var optionClickListener: OnOptionMenuClickListener? = null

    /**
     * The JVM name differs from the setOptionClickListener that the property's own setter
     * generates; both would otherwise have the same JVM signature and clash.
     */
    @JvmName("setOptionClickListenerTo")
    fun setOptionClickListener(listener: OnOptionMenuClickListener?) {
        optionClickListener = listener
    }
    /**
     * This is a no-op by default and is called last on every offset change, but only once
     * setScrollListener has registered a listener.
     */
    var onOffsetChangedListener: ((AppBarLayout, Int) -> Unit) = { _, _ -> }

    /**
     * This is non-null only after the stub is inflated in inflateExpandLayout; until then,
     * setExpandViewTitle, setSubtitle and setTitle skip the expanded title.
     */
    private var expandBinding: CellBaseExpandToolbarBinding? = null

    /**
     * When true, the scroll listener leaves clTitle's alpha untouched, so the title stays visible
     * at every offset.
     */
    private val isAlwaysShowTitle: Boolean

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        this.resetVerticalOffset()
    }

    init {
        // The bar itself gets nl100, while the background_color attribute goes to viewBackground,
        // the layer the scroll listener fades.
        setBackgroundColor(ContextCompat.getColor(context, R.color.nl100))

        val a = context.obtainStyledAttributes(attrs, R.styleable.BaseToolbar)

        val backgroundColor = a.getResourceId(
            R.styleable.BaseToolbar_background_color,
            R.color.nl100
        )

        binding.viewBackground.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))

        val backIconColor = a.getResourceId(
            R.styleable.BaseToolbar_back_icon_color,
            R.color.nds44
        )
        val title = a.getString(R.styleable.BaseToolbar_title).orEmpty()
        val titleTextStyle = a.getResourceId(R.styleable.BaseToolbar_title_text_style, 0)
        val subtitle = a.getString(R.styleable.BaseToolbar_subtitle).orEmpty()
        val isExpanded = a.getBoolean(R.styleable.BaseToolbar_is_expanded, false)
        val isEternalOption = a.getBoolean(R.styleable.BaseToolbar_is_always_show_option, false)
        isAlwaysShowTitle = a.getBoolean(R.styleable.BaseToolbar_is_always_show_title, false)
        val backIcon = a.getResourceId(R.styleable.BaseToolbar_back_icon, R.drawable.icn_back)
        // A value of -1 means the attribute is absent; options and expand_layout use the same
        // sentinel.
        val titleImage = a.getResourceId(R.styleable.BaseToolbar_title_image, -1)
        val options = a.getResourceId(R.styleable.BaseToolbar_options, -1)
        if (options != -1) {
            LayoutInflater.from(context).inflate(options, binding.llOption, true)
            // Clicks are bound only for children present now; views added later need
            // bindOptionClicks, which addOptionItemView calls.
            binding.llOption.children.forEachIndexed { index, view ->
                view.setOnIntervalClickListener {
                    optionClickListener?.onClickOption(view, index)
                }
            }
        }
        val expandLayout = a.getResourceId(R.styleable.BaseToolbar_expand_layout, -1)

        if (titleImage != -1) {
            val imageView = ImageView(context)
            imageView.id = View.generateViewId()
            imageView.setImageResource(titleImage)
            imageView.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            binding.clToolbar.addView(imageView)

            // Center the title image in the toolbar
            val cs = ConstraintSet()
            // Cloning captures the existing children's constraints first, so applying the set
            // changes only the new image, which is pinned to all four parent edges and therefore
            // centred.
            cs.clone(binding.clToolbar)
            cs.connect(imageView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            cs.connect(imageView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            cs.connect(imageView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            cs.connect(imageView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            cs.applyTo(binding.clToolbar)
        }
        // This runs before the back button's visibility is set. The stub and the scroll listener
        // are set up only when is_expanded is true and no expand_layout is given.
        this.setupToolbar(
            backIconRes = backIcon,
            backIconColor = backIconColor,
            title = title,
            titleTextStyle = titleTextStyle,
            subtitle = subtitle,
            isExpanded = isExpanded,
            isAlwaysShowOption = isEternalOption,
            expandLayout = expandLayout
        )
        binding.ivBack.apply {
            visibility = if (a.getBoolean(R.styleable.BaseToolbar_is_show_back_icon, true)) {
                View.VISIBLE
            } else {
                // INVISIBLE, unlike GONE, keeps the button's slot, so the title layout keeps its
                // usual room on the start side.
                View.INVISIBLE
            }
            // The back action is stored in the view's tag by setOnBackClick
            setOnIntervalClickListener {
                (it?.tag as? (() -> Unit))?.invoke()
            }
        }

        // The array must not be read after recycling, so every attribute read, including
        // is_show_back_icon above, has to come before this line.
        a.recycle()
    }

    /**
     * Moves expandView into viewCollapse at index 0 with full width and wrap-content height. Its
     * top margin defaults to the toolbar's measured height, so the expanded content starts below
     * the bar. It returns this for chaining.
     */
    open fun setExpandView(
        expandView: View,
        isAlwaysShowOption: Boolean = false,
        topMargin: Int? = null,
        isSetScrollListener: Boolean = true
    ): BaseToolbar {
        expandView.apply {
            // A view can have only one parent, so it is detached before addView below.
            if (parent != null) {
                (parent as ViewGroup).removeView(this)
            }
            val param = CollapsingToolbarLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
            )
            // A spec of 0 is UNSPECIFIED, so this gives the toolbar's natural height even before
            // the first layout pass.
            binding.viewToolbar.measure(0, 0)
            param.topMargin = topMargin ?: binding.viewToolbar.measuredHeight

            layoutParams = param
        }
        binding.viewCollapse.addView(expandView, 0)
        // Each call with true registers one more offset listener; earlier ones are not removed.
        if (isSetScrollListener) {
            this.setScrollListener(isAlwaysShowOption)
        }

        return this
    }

    fun setExpandViewTitle(title: String?) {
        expandBinding?.tvTitleBottom?.text = title
    }

    /**
     * This replaces any previous action; the click listener set in init reads the tag back and
     * does nothing while it is null.
     */
    fun setOnBackClick(unit: () -> Unit) {
        binding.ivBack.tag = unit
    }

    open fun setScrollListener(isAlwaysShowOption: Boolean) {
        // If percent returns 0.5, the background, title and options are half transparent and the
        // outline is null. Only at exactly 1f is the background outline restored, which lets the
        // elevation shadow show.
        addOnOffsetChangedListener(OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val percent = appBarLayout.percent(verticalOffset)
            outlineProvider = when (percent == 1f) {
                true -> ViewOutlineProvider.BACKGROUND
                false -> null
            }
            binding.viewBackground.alpha = percent
            if (!isAlwaysShowTitle) {
                binding.clTitle.alpha = percent
            }

            if (!isAlwaysShowOption) {
                binding.llOption.alpha = percent
            }

            onOffsetChangedListener.invoke(appBarLayout, verticalOffset)
        })
    }

    /**
     * This reassigns listeners on all current children, so indices always match the present order;
     * call it again after any reordering.
     */
    open fun bindOptionClicks() {
        binding.llOption.children.forEachIndexed { index, view ->
            view.setOnIntervalClickListener {
                optionClickListener?.onClickOption(view, index)
            }
        }
    }

    private fun setupToolbar(
        backIconRes: Int,
        backIconColor: Int,
        title: String,
        titleTextStyle: Int,
        subtitle: String?,
        isExpanded: Boolean,
        isAlwaysShowOption: Boolean,
        expandLayout: Int
    ) {
        // With no outline at first, no shadow shows until the scroll listener reaches 1f.
        outlineProvider = null
        binding.ivBack.setImageResource(backIconRes)
        binding.ivBack.setTintColorRes(backIconColor)
        binding.tvTitle.text = title
        // A value of 0 means no title_text_style attribute was given, so the layout's own text
        // style is kept.
        if (titleTextStyle != 0) {
            TextViewCompat.setTextAppearance(binding.tvTitle, titleTextStyle)
        }

        inflateExpandLayout(isExpanded, expandLayout, title, subtitle, isAlwaysShowOption)
        // The margins depend on the back icon's width, so they are computed after the icon is set.
        this.updateTitleMargins()
        requestLayout()
    }

    private fun inflateExpandLayout(
        isExpanded: Boolean,
        expandLayout: Int,
        title: String,
        subtitle: String?,
        isAlwaysShowOption: Boolean
    ) {
        if (isExpanded && expandLayout == -1) {
            // The listener is set before inflate() so the binding is captured; after inflating,
            // viewStub is null and repeated calls skip through the safe calls.
            binding.stubExpand.viewStub?.setOnInflateListener { _, inflated ->
                expandBinding = CellBaseExpandToolbarBinding.bind(inflated)
                expandBinding!!.tvTitleBottom.text = title
                expandBinding!!.tvSubTitle.text = subtitle
                // Init passes orEmpty(), so a missing subtitle attribute leaves the subtitle
                // hidden.
                expandBinding!!.tvSubTitle.isVisible = subtitle.isNullOrEmpty().not()
            }
            binding.stubExpand.viewStub?.inflate()
            setScrollListener(isAlwaysShowOption)
        }
    }

    /**
     * Unlike the inflate path, this shows the subtitle even for null or empty text, and does
     * nothing when no expand binding exists.
     */
    fun setSubtitle(subTitle: String?) {
        expandBinding?.let {
            it.tvSubTitle.text = subTitle
            it.tvSubTitle.isVisible = true
        }
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title
        expandBinding?.tvTitleBottom?.text = title
    }

    fun setTitleVisibility(visibility: Int) {
        binding.tvTitle.visibility = visibility
    }

    /**
     * Making the bar transparent lets viewBackground's alpha alone decide the backdrop; option
     * alpha is untouched, and a registered scroll listener overwrites these alphas on the next
     * offset change.
     */
    fun setBackgroundAlpha(alpha: Float) {
        outlineProvider = null
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        binding.viewBackground.alpha = alpha
        binding.clTitle.alpha = alpha
    }

    /**
     * With an index, the view is inserted at that position, which shifts later options' indices;
     * bindOptionClicks then rebinds so reported indices follow the new order.
     */
    fun addOptionItemView(optionView: View, index: Int? = null): BaseToolbar = apply {
        when (index) {
            null -> binding.llOption.addView(optionView)
            else -> {
                optionView.apply {
                    if (parent != null) {
                        binding.llOption.removeView(this)
                    }
                }
                binding.llOption.addView(
                    optionView,
                    index
                )
            }
        }
        bindOptionClicks()
        this.updateTitleMargins()
        this.requestLayout()
    }

    // Reserves the wider of the back button and the option area on both sides so the title stays centered
    fun updateTitleMargins() {
        // For example, a 48-pixel back icon with an 8-pixel start margin gives 56. Options 100
        // pixels wide with no end margin give 100. Both sides then get 100, because the title is
        // constrained between equal margins and stays centred.
        binding.ivBack.measure(0, 0)
        val backWidth = binding.ivBack.measuredWidth
            .plus(binding.ivBack.marginStart)

        binding.llOption.measure(0, 0)
        val optionWidth = binding.llOption.measuredWidth
            .plus(binding.llOption.marginEnd)

        val width = max(backWidth, optionWidth)
        (binding.clTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
            leftMargin = width
            rightMargin = width
            marginStart = width
            marginEnd = width
        }
    }

    fun setTitleWithIcon(@DrawableRes imgRes: Int) {
        // The drawable sits at the end side, and the zeros clear any start, top or bottom
        // drawables.
        binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, imgRes, 0)
    }

    /**
     * The layout is inflated straight into llOption, but its views get no click binding until
     * bindOptionClicks is called; T is chosen by the caller and must match layoutId's binding
     * class.
     */
    fun <T : ViewDataBinding> attachToOptionViewDatabinding(
        layoutId: Int
    ): T = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        layoutId,
        binding.llOption,
        true
    )

    fun setBackIconRes(@DrawableRes resId: Int) {
        binding.ivBack.setImageResource(resId)
    }

    fun createDefaultOptionImageView(
        @DrawableRes imgRes: Int? = null
    ): ImageView = ImageView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        foreground = TypedValue().apply {
            context.theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                this,
                true
            )
        }.let {
            ContextCompat
                .getDrawable(context, it.resourceId)
        }
        val padding = 10.toDp()
        setPadding(padding)
        imgRes?.let {
            setImageResource(imgRes)
        }
    }

    fun createDefaultOptionTextView(
        text: String? = null
    ): TextView = TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        foreground = TypedValue().apply {
            context.theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                this,
                true
            )
        }.let {
            ContextCompat
                .getDrawable(context, it.resourceId)
        }
        TextViewCompat.setTextAppearance(this, R.style.font_gnb_cta)
        setPadding(12.toDp())
        setTextColor(ContextCompat.getColor(context, R.color.color_action_dark_primary))
        text?.let {
            setText(text)
        }
    }
}
