/*
 * Builds a toolbar view with a title, a bottom title, a date row, a back button and a row of
 * option icons, all set up from BaseToolbar XML attributes. Initialization reads the attributes,
 * inflates any option items and sets the title margins. It also registers an offset listener that
 * fades the background, the title and, unless always-show is set, the options as the app bar
 * scrolls. Callers supply behaviour through the back-click lambda, calendarClickListener and
 * optionClickListener, which are read only at click time, so they may be set after construction.
 * After inflation a hidden, dimmed map icon is appended to the option row.
 */
package kr.solvavik.abouthere.black.presentation.widget.list

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.widget.TextViewCompat
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmOverloads
import kotlin.math.max
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.black.databinding.CellBlackListToolbarBinding
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.percent
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp

@AndroidEntryPoint
@SuppressLint("CustomViewStyleable")
class BlackListToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_BlackListToolbar(context, attrs, defStyleAttr) {

    @BaseQualifier
    @Inject
    lateinit var startActivityManager: IStartActivityManager

    /**
     * Declared before the init block, so the inflated views already exist when init configures
     * them.
     */
    internal val binding: CellBlackListToolbarBinding = CellBlackListToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The lazy makes every getMapImageView call return the same ImageView, so the alpha,
     * visibility and addOptionItemView calls in onFinishInflate all act on one instance.
     */
    private val mapImageLazy = lazy {
        createDefaultOptionImageView(R.drawable.ic_map_line)
    }

    /**
     * A no-op by default; onAppBarOffsetChanged forwards every offset to it after adjusting the
     * alphas.
     */
    private var offsetChangedListener: (appBarLayout: AppBarLayout, verticalOffset: Int) -> Unit = {_, _  ->}
    var optionClickListener: OnOptionMenuClickListener? = null

    var date: String = ""
        set(value) {
            field = value
            binding.tvDate.text = value
        }
    /**
     * Read when the date row is clicked; while it is null the click does nothing.
     */
    var calendarClickListener: (() -> Unit)? = null

    fun interface OnOptionMenuClickListener {
        fun onClickOption(view: View, index: Int)
    }

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.nl100))
        // The typed array must stay open until every attribute below is read; it is recycled near
        // the end of init.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.BaseToolbar)

        val backgroundColorRes = typeArray.getResourceId(R.styleable.BaseToolbar_background_color, R.color.nl100)
        binding.viewBackground.setBackgroundColor(ContextCompat.getColor(context, backgroundColorRes))

        val title = typeArray.getString(R.styleable.BaseToolbar_title) ?: ""
        val isAlwaysShowOption = typeArray.getBoolean(R.styleable.BaseToolbar_is_always_show_option, false)

        // A value of -1 means no options layout. Otherwise the options layout is inflated straight
        // into the option row, and each of its views reports its child index when clicked.
        val optionLayoutRes = typeArray.getResourceId(R.styleable.BaseToolbar_options, -1)
        if (optionLayoutRes != -1) {
            LayoutInflater.from(context).inflate(optionLayoutRes, binding.llOption, true)
            binding.llOption.children.forEachIndexed { index, view ->
                view.setOnIntervalClickListener {
                    optionClickListener?.onClickOption(view, index)
                }
            }
        }

        // Runs after the option layout is inflated, so updateTitleMargins measures the real width
        // of the option row.
        setupToolbar(title, isAlwaysShowOption)

        // The back action is taken from the view tag at click time, so setOnBackClick can be
        // called later. With no tag set, the safe cast yields null and nothing runs.
        binding.ivBack.setOnIntervalClickListener {
            (it?.tag as? (() -> Unit))?.invoke()
        }

        typeArray.recycle()

        setupDateClick()
    }

    private fun setupDateClick() {
        binding.llDateChange.setOnIntervalClickListener {
            calendarClickListener?.invoke()
        }
    }

    fun setOnBackClick(unit: () -> Unit) {
        binding.ivBack.tag = unit
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    private fun onAppBarOffsetChanged(
        isAlwaysShowOption: Boolean,
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        // Background and title fade with the same fraction from the percent extension. The option
        // row follows only when isAlwaysShowOption is false; otherwise its alpha is left
        // untouched.
        val percent = appBarLayout.percent(verticalOffset)
        binding.viewBackground.alpha = percent
        binding.clTitle.alpha = percent

        if (!isAlwaysShowOption) {
            binding.llOption.alpha = percent
        }

        offsetChangedListener(appBarLayout, verticalOffset)
    }

    /**
     * Gives the title equal start and end margins, each set to the wider side, so the title stays
     * centred between the back button and the options. Example: a 48 px back icon plus a 16 px
     * start margin gives 64, and a 96 px option row with no end margin gives 96, so both margins
     * become 96.
     */
    private fun updateTitleMargins() {
        binding.ivBack.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        binding.llOption.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        val leftSize =
            binding.ivBack.measuredWidth + binding.ivBack.marginStart
        val rightSize =
            binding.llOption.measuredWidth + binding.llOption.marginEnd

        val max = max(leftSize, rightSize)

        // Edits the existing params object in place; the requestLayout call at the end of
        // setupToolbar applies it.
        val l = binding.clTitle.layoutParams as ConstraintLayout.LayoutParams
        l.marginStart = max
        l.marginEnd = max

    }

    private fun getMapImageView(): ImageView {
        return mapImageLazy.value
    }

    private fun setupToolbar(title: String, isAlwaysShowOption: Boolean) {

        binding.tvTitle.text = title
        TextViewCompat.setTextAppearance(binding.tvTitle, R.style.font_15_m)

        updateTitleMargins()
        setScrollListener(isAlwaysShowOption)

        requestLayout()
    }

    private fun setScrollListener(isAlwaysShowOption: Boolean) {
        // The isAlwaysShowOption value captured here decides, for the whole life of the listener,
        // whether the options fade.
        addOnOffsetChangedListener(OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(isAlwaysShowOption, appBarLayout, verticalOffset)
        })
    }

    /**
     * Reassigns the listener on every child so each reported index matches the child's current
     * position. For example, inserting a view at index 0 makes every later view report an index
     * one higher.
     */
    private fun initOptionItemClicks() {
        binding.llOption.children.forEachIndexed { index, view ->
            view.setOnIntervalClickListener {
                optionClickListener?.onClickOption(view, index)
            }
        }
    }

    /**
     * Returns this for chaining; a null index appends the view at the end of the row.
     */
    fun addOptionItemView(optionView: View, index: Int? = null): BlackListToolbar {
        if (index == null) {
            binding.llOption.addView(optionView)
        } else {
            binding.llOption.addView(optionView, index)
        }
        initOptionItemClicks()
        return this
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun createDefaultOptionImageView(@DrawableRes imgRes: Int? = null): ImageView {
        return ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val typedValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
            foreground = context.getDrawable(typedValue.resourceId)
            val space = 10.toDp()
            setPadding(space, space, space, space)
            imgRes?.apply { setImageResource(this) }
        }
    }

    /**
     * Appends the map icon after any options from XML, hidden and dimmed. Clicks are re-registered
     * so the map icon reports the last index.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        getMapImageView().alpha = 0.32f
        getMapImageView().visibility = View.GONE
        addOptionItemView(getMapImageView())
    }

    fun setBottomTitle(title: String) {
        binding.tvTitleBottom.text = title
    }

}
