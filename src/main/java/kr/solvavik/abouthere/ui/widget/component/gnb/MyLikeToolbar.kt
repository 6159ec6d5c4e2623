/*
 * Builds a collapsing app-bar toolbar from the BaseToolbar styleable: a background view, a
 * centered title, a back icon and a row of option views that ends with an "edit" text button.
 * Construction reads the XML attributes, inflates any option layout into llOption, fixes the title
 * margins and installs a scroll listener. onFinishInflate then appends the edit button. Option
 * clicks go to optionClickListener with the child's position in llOption. The back click runs
 * whatever lambda setOnBackClick last stored in the back icon's tag. As the bar collapses, the
 * background, title and (unless always shown) options fade with the offset percent.
 */
package kr.solvavik.abouthere.ui.widget.component.gnb

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.widget.TextViewCompat
import com.google.android.material.appbar.AppBarLayout
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.percent
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.extension.adapter.setEnable
import kr.solvavik.abouthere.databinding.CellLikeToolbarBinding
import kotlin.math.max

/**
 * my like 용
 */
@SuppressLint("CustomViewStyleable")
class MyLikeToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this view at inflation, so its child views exist before init reads the
     * attributes.
     */
    internal val binding = CellLikeToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Lazy, so it is created on first use, either in onFinishInflate or by an earlier
     * updateResetButton call.
     */
    private val editTextView by lazy {
        createDefaultOptionTextView(ResourceContext.getString(R.string.edit))
    }

    private var onOffsetChangedListener: (AppBarLayout, Int) -> Unit =  {_, _ -> }
    var optionClickListener: OnOptionMenuClickListener? = null

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.nl100))

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.BaseToolbar)
        binding.viewBackground.setBackgroundColor(ContextCompat.getColor(context, attributes.getResourceId(R.styleable.BaseToolbar_background_color, R.color.nl100)))

        val title = attributes.getString(R.styleable.BaseToolbar_title) ?: ""
        val isAlwaysShowOption =
            attributes.getBoolean(R.styleable.BaseToolbar_is_always_show_option, false)

        // -1 marks a missing options attribute; with no layout given, llOption starts empty.
        attributes.getResourceId(R.styleable.BaseToolbar_options, -1).takeIf { it != -1 }?.let {
            LayoutInflater.from(context).inflate(it, binding.llOption, true)

            // The lambda captures each child's index, so these indices hold only until views are
            // inserted before them.
            binding.llOption.children.forEachIndexed { index, view ->
                view.setOnIntervalClickListener {
                    optionClickListener?.onClickOption(view, index)
                }
            }
        }

        val isShowBackIcon = attributes.getBoolean(R.styleable.BaseToolbar_is_show_back_icon, true)
        setupTitle(title, isAlwaysShowOption)

        binding.ivBack.visibility = if (isShowBackIcon) View.VISIBLE else View.INVISIBLE

        // the back click action is stored in the view's tag by setOnBackClick
        binding.ivBack.setOnIntervalClickListener {
            (it?.tag as? () -> Unit)?.invoke()
        }

        // Recycled last because every attribute read above still needs the TypedArray.
        attributes.recycle()
    }

    /**
     * With an index the view is inserted at that position, shifting later children; without one it
     * is appended.
     */
    fun addOptionItemView(optionView: View, index: Int? = null): MyLikeToolbar {
        index?.run { binding.llOption.addView(optionView, this) } ?: run { binding.llOption.addView(optionView) }

        // Rebinds every child, not just the new one, so that each reported index matches the
        // child's current position.
        bindOptionClicks()

        return this
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        addOptionItemView(editTextView, null)
    }

    fun setOnBackClick(unit: () -> Unit) {
        binding.ivBack.tag = unit
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * "empty" disables the edit button and greys its text; otherwise it is enabled with the normal
     * color.
     */
    fun updateResetButton(empty: Boolean) {
        editTextView.setEnable(empty.not())
        editTextView.setTextColor(if(empty) ContextCompat.getColor(context, R.color.color_text_dark_disabled) else ContextCompat.getColor(context, R.color.text_dark_pri_dis))
    }

    /**
     * Uses the larger of the two side widths for both title margins, keeping the title centered.
     * Example: back 48px + start margin 8px = 56, options 80px + end margin 0 = 80, so both
     * margins become 80.
     */
    private fun updateTitleMargins() {
        // A spec of 0 is UNSPECIFIED, giving each view's natural size before layout; only views
        // present at the time of the call are counted.
        binding.ivBack.measure(0, 0)
        binding.llOption.measure(0, 0)

        val backWidth = binding.ivBack.measuredWidth + binding.ivBack.marginStart
        val optionMenuWidth = binding.llOption.measuredWidth + binding.llOption.marginEnd

        val margin = max(backWidth, optionMenuWidth)
        (binding.clTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginStart = margin
            marginEnd = margin
        }
    }

    private fun createDefaultOptionTextView(text: String?): TextView {
        return TextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // Resolves the theme's selectable-background attribute to a drawable id and uses it as
            // the ripple foreground.
            with(TypedValue()) {
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, this, true)
                foreground = ContextCompat.getDrawable(context, this.resourceId)
            }
            TextViewCompat.setTextAppearance(this, R.style.font_gnb_cta)
            val padding = 12.toDp()
            setPadding(padding, padding, padding, padding)
            setTextColor(ContextCompat.getColor(context, R.color.color_action_dark_primary))

            text?.let { this.text = it }
        }
    }

    private fun setScrollListener(isAlwaysShowOption: Boolean) {
        addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val percent = appBarLayout.percent(verticalOffset)
            binding.viewBackground.alpha = percent
            binding.clTitle.alpha = percent
            if (!isAlwaysShowOption) binding.llOption.alpha = percent
            // Runs after the fades so the forwarded callback sees the views already updated.
            onOffsetChangedListener(appBarLayout, verticalOffset)
        }
    }

    private fun bindOptionClicks() {
        binding.llOption.children.forEachIndexed { index, view ->
            view.setOnIntervalClickListener {
                optionClickListener?.onClickOption(view, index)
            }
        }
    }

    /**
     * Title text and margins must be set before requestLayout so the next pass uses the new
     * margins.
     */
    private fun setupTitle(title: String, isAlwaysShowOption: Boolean) {
        binding.tvTitle.text = title
        TextViewCompat.setTextAppearance(binding.tvTitle, R.style.font_15_m)

        updateTitleMargins()
        setScrollListener(isAlwaysShowOption)
        requestLayout()
    }

    /**
     * index is the clicked view's position within llOption.
     */
    interface OnOptionMenuClickListener {
        fun onClickOption(view: View, index: Int)
    }
}
