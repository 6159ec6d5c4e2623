/*
 * Shows an empty-state panel with an image, a title, a subtitle and an action button, all inflated
 * from CellEmptyBinding and driven either by XML attributes at construction or by chainable
 * setters afterwards. Each setter writes to the current binding, and most hide their view when
 * given empty or null content. calculateHeightWithToolbar must run before visibility changes for
 * the toolbar-aware height logic in setVisibility to take effect; until then that override only
 * forwards to FrameLayout.
 */
package kr.solvavik.abouthere.common.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.databinding.CellEmptyBinding
import kr.solvavik.abouthere.common.ui.extension.cUnitText
import kr.solvavik.abouthere.common.ui.extension.getActivity
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.setSpannableBoldText
import kr.solvavik.abouthere.common.ui.extension.toDp

/**
 * When isAttachViewHolder is true the layout is inflated without being attached to this
 * FrameLayout, so the caller must place binding.root in a parent itself.
 */
class EmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, isAttachViewHolder: Boolean = false) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: CellEmptyBinding
    /**
     * Replacing the binding redirects every later setter to the new views; views already shown are
     * not updated.
     */
    var viewBinding: CellEmptyBinding
        get() = binding
        set(value) {
            binding = value
        }

    /**
     * Height to apply while visible; null means setVisibility leaves layout params untouched.
     */
    private var toolbarOffsetHeight: Int? = null
    private var actionListener: (() -> Unit)? = null

    init {
        binding = CellEmptyBinding.inflate(LayoutInflater.from(context), this, !isAttachViewHolder)

        if (attrs != null) {
            val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyPageView, defStyleAttr, 0)
            // Wrap mode makes the inner container fill the width but only as tall as its content.
            if (a.getBoolean(R.styleable.EmptyPageView_emptyIsWrap, false)) {
                binding.ll.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            a.getString(R.styleable.EmptyPageView_emptyTitle)?.let { setTitle(it) }
            // Must follow setTitle, because the bold call reads the title text just set and passes
            // it as both arguments.
            if (a.getBoolean(R.styleable.EmptyPageView_emptyTitleBold, false)) {
                setTitleBold(binding.tvEmptyTitle.text.toString(), binding.tvEmptyTitle.text.toString())
            }
            a.getString(R.styleable.EmptyPageView_emptySubTitle)?.let { setSubTitle(it) }
            a.getString(R.styleable.EmptyPageView_emptyActionText)?.let { setActionText(it) }
            // If the text appearance applied next defines a text color, it replaces this one,
            // since it is applied afterwards.
            setActionColor(a.getResourceId(R.styleable.EmptyPageView_emptyActionColor, R.color.color_action_t))
            setActionTextAppearance(a.getResourceId(R.styleable.EmptyPageView_emptyActionTextAppearance, R.style.font_action_secondary))

            a.getDrawable(R.styleable.EmptyPageView_emptyImage)?.let { setImage(it) }
            a.recycle()
        }

        actionListener?.let { listener ->
            binding.btnAction.setOnClickListener {
                listener.invoke()
            }
        }

        adjustTitleTextSize()

        requestLayout()
    }

    /**
     * containerView must already be measured, otherwise its measuredHeight is 0 and the stored
     * value is negative. Example: container 800px, toolbar measured at 56px, stored height 744px.
     */
    fun calculateHeightWithToolbar(containerView: View, toolbar: View) {
        toolbar.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        toolbarOffsetHeight = containerView.measuredHeight - toolbar.measuredHeight
    }

    /**
     * Uses 18 as the title size when the display width exceeds 320.toDp(), otherwise 16, both in
     * dip units.
     */
    private fun adjustTitleTextSize() {
        val screenWidth = getDisplayWidth(context.getActivity())
        binding.tvEmptyTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (screenWidth > 320.toDp()) 18f else 16f)

        "".isBlank()
    }

    /**
     * Null and "" both hide the button; a whitespace-only string still shows it.
     */
    fun setActionText(text: String?): EmptyView {
        setActionVisibility(
            if (text.isNullOrEmpty()) {
                GONE
            } else {
                VISIBLE
            }
        )

        binding.btnAction.text = text
        return this
    }

    fun setActionText(@StringRes resId: Int): EmptyView {
        return setActionText(context.getString(resId))
    }

    /**
     * An empty string hides the subtitle but its text is still assigned.
     */
    fun setSubTitle(text: String): EmptyView {
        setSubTitleVisibility(
            if (text.isEmpty()) {
                GONE
            } else {
                VISIBLE
            }
        )
        binding.tvSubtitle.text = text
        return this
    }

    fun setSubTitle(@StringRes resId: Int): EmptyView {
        return setSubTitle(context.getString(resId))
    }

    fun setTitle(text: String): EmptyView {
        binding.tvEmptyTitle.isVisible = text.isNotEmpty()
        binding.tvEmptyTitle.text = text
        return this
    }

    fun setTitle(@StringRes resId: Int): EmptyView {
        return setTitle(context.getString(resId))
    }

    /**
     * A null drawable hides the image view and clears it.
     */
    fun setImage(image: Drawable?): EmptyView {
        setImageVisibility(
            if (image != null) {
                VISIBLE
            } else {
                GONE
            }
        )
        binding.ivEmpty.setImageDrawable(image)
        return this
    }

    /**
     * Always shows the image view; the resource id is not checked.
     */
    fun setImage(@DrawableRes resId: Int): EmptyView {
        setImageVisibility(VISIBLE)
        binding.ivEmpty.setImageResource(resId)
        return this
    }

    fun setActionColor(@ColorRes resId: Int): EmptyView {
        binding.btnAction.setTextColor(ContextCompat.getColor(context, resId))
        return this
    }

    fun setActionTextAppearance(@StyleRes resId: Int) {
        TextViewCompat.setTextAppearance(binding.btnAction, resId)
    }

    fun setSubTitleVisibility(visibility: Int): EmptyView {
        binding.tvSubtitle.visibility = visibility
        return this
    }

    /**
     * Replaces any earlier click listener on the button.
     */
    fun setOnClickAction(listener: () -> Unit): EmptyView {
        this@EmptyView.actionListener = listener
        binding.btnAction.setOnClickListener { listener.invoke() }
        return this
    }

    fun setActionVisibility(visibility: Int): EmptyView {
        binding.btnAction.visibility = visibility
        return this
    }

    fun setImageVisibility(visibility: Int): EmptyView {
        binding.ivEmpty.visibility = visibility
        return this
    }

    fun setTitleTextAppearance(@StyleRes resId: Int): EmptyView {
        TextViewCompat.setTextAppearance(binding.tvEmptyTitle, resId)
        return this
    }

    /**
     * Null hides the subtitle and leaves its previous text in place.
     */
    fun setSubTitle(spannableString: SpannableString?): EmptyView {
        spannableString?.let {
            setSubTitleVisibility(VISIBLE)
            binding.tvSubtitle.setText(it, TextView.BufferType.SPANNABLE)
        } ?: setSubTitleVisibility(GONE)
        return this
    }

    /**
     * Builds a subtitle whose leading keyword part is bold, followed by text or, if text is null,
     * the search_result_empty_content string.
     */
    fun setSubTitleWithSearchText(keyword: String, text: String? = null): EmptyView {
        val title = when {
            // Keywords longer than 19 characters are cut to their first 19 plus "..."; a
            // 25-character keyword keeps 19 characters plus the dots before cUnitText is applied.
            keyword.length > 19 -> "${keyword.substring(0, 19)}...".cUnitText
            else -> "$keyword".cUnitText
        }
        val fullText = "${title}${text ?: context.getString(R.string.search_result_empty_content)}"
        val spanText = SpannableString(fullText)
        // The bold span ends at title.length, so it covers exactly the keyword part and none of
        // the trailing text.
        spanText.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        // Visibility depends only on the keyword: an empty keyword hides the subtitle even though
        // the span text is still set below.
        setSubTitleVisibility(
            if (keyword.isEmpty()) {
                GONE
            } else {
                VISIBLE
            }
        )
        binding.tvSubtitle.setText(spanText, TextView.BufferType.SPANNABLE)
        return this
    }

    /**
     * Forces the title visible regardless of whether text is empty, unlike setTitle.
     */
    fun setTitleBold(text: String?, args: String) {
        binding.tvEmptyTitle.isVisible = true
        binding.tvEmptyTitle.setSpannableBoldText(
            text,
            args
        )
    }

    /**
     * If the framework's constructor calls this before this class's fields are initialized,
     * toolbarOffsetHeight is still null and only the super call runs.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        toolbarOffsetHeight?.let {
            // updateLayoutParams needs existing layout params, so the view must already have them
            // when this branch runs; hiding restores MATCH_PARENT height.
            if (visibility == VISIBLE) {
                updateLayoutParams<ViewGroup.LayoutParams> {
                    height = it
                }
            } else {
                updateLayoutParams<ViewGroup.LayoutParams> {
                    height = LayoutParams.MATCH_PARENT
                }
            }
        }
    }
}
