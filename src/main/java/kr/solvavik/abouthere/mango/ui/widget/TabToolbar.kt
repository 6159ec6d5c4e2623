/*
 * Wraps an inflated toolbar cell in an AppBarLayout. The init blocks paint the backgrounds and
 * apply the XML title, title style and back icon. They also add an optional centered logo, then
 * size the title margins from the back button. The public setters afterwards forward to the inner
 * views. All tab work goes to binding.tabCategory, which also receives the ViewPager2 and the tab
 * titles. The title margins are computed only once, during construction.
 */
package kr.solvavik.abouthere.mango.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.widget.TextViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import kr.solvavik.abouthere.common.ui.BaseToolbar
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.mango.R
import kr.solvavik.abouthere.mango.databinding.CellTabToolbarBinding

@StabilityInferred(parameters = 0)
class TabToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    val binding = CellTabToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    val titleView by lazy { binding.tvTitle }

    /**
     * The outer AppBarLayout always gets nl100. The clToolbar below uses the background_color
     * attribute instead, so another value colors only the inner bar.
     */
    init {
        setBackgroundColor(ContextCompat.getColor(context, kr.solvavik.abouthere.common.ui.R.color.nl100))
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.TabToolbar).apply {
            // background_color is read as a color resource id and then resolved through
            // ContextCompat.getColor.
            val bgResource = getResourceId(R.styleable.TabToolbar_background_color, kr.solvavik.abouthere.common.ui.R.color.nl100)
            binding.clToolbar.setBackgroundColor(ContextCompat.getColor(context, bgResource))


            val title = getString(R.styleable.TabToolbar_title).orEmpty()
            // 0 means no style was given and triggers the font_14_m fallback below.
            val textStyleRes = getResourceId(R.styleable.TabToolbar_title_text_style, 0)
            val backIconRes = getResourceId(R.styleable.TabToolbar_back_icon, kr.solvavik.abouthere.common.ui.R.drawable.icn_back)
            // -1 marks that there is no title image; a logo view is added only otherwise.
            val titleImgRes = getResourceId(R.styleable.TabToolbar_title_image, -1)

            binding.ivBack.setImageResource(backIconRes)
            binding.tvTitle.text = title
            TextViewCompat.setTextAppearance(
                binding.tvTitle,
                if(textStyleRes == 0) kr.solvavik.abouthere.common.ui.R.style.font_14_m else textStyleRes
            )
            if(titleImgRes != -1) {
                // The logo needs a generated id because ConstraintSet links views by id.
                val logo = ImageView(context).apply {
                    id = generateViewId()
                    setImageResource(titleImgRes)
                    layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )
                }
                binding.clToolbar.addView(logo)
                // Cloning copies the current constraints of clToolbar, so applyTo keeps the
                // existing children in place. It adds only four parent links, which center the
                // logo both horizontally and vertically.
                ConstraintSet().apply {
                    clone(binding.clToolbar)
                    connect(logo.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    connect(logo.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    connect(logo.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    connect(logo.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                }.applyTo(binding.clToolbar)
            }
            // This runs before requestLayout, so the changed title margins take effect in the next
            // layout pass.
            updateTitleMargin()
            recycle()

            requestLayout()
        }
    }

    /**
     * ivBack has not been laid out yet during construction, so it is measured with unspecified
     * specs (0, 0). Its width, start margin and both paddings are then summed. That same total
     * becomes both the start and end margin of clTitle, which keeps the title centered. For
     * example, a width of 24, a start margin of 16 and padding of 8 on each side give 56 for both
     * margins. clTitle's layout params must be ConstraintLayout.LayoutParams, or the cast throws.
     */
    private fun updateTitleMargin() {
        binding.ivBack.measure(0, 0) // ivBack의 크기를 측정
        val ivBackWidth = binding.ivBack.measuredWidth
        val ivBackMargin =
            (binding.ivBack.layoutParams as? MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
        val ivBackPaddingStart = binding.ivBack.paddingStart
        val ivBackPaddingEnd = binding.ivBack.paddingEnd

        // 전체 너비 = ivBack 너비 + 마진 + 패딩 (한쪽 시작과 끝 합산)
        val totalMargin = ivBackWidth + ivBackMargin + ivBackPaddingStart + ivBackPaddingEnd

        // clTitle의 marginStart와 marginEnd 업데이트
        (binding.clTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginStart = totalMargin
            marginEnd = totalMargin
        }
    }


    var optionClickListener: BaseToolbar.OnOptionMenuClickListener? = null

    /**
     * Only the tabs are cleared; the title and the back button stay as they are.
     */
    fun setClearListItem() {
        binding.tabCategory.removeAllTap()
    }

    /**
     * This replaces only the text; the appearance set from title_text_style stays.
     */
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * The listener goes on ivBack only. The back icon has no click handling until this is called.
     */
    fun setOnBackClick(unit: () -> Unit) {
        binding.ivBack.setOnIntervalClickListener {
            unit()
        }
    }

    /**
     * Passes the pager and the optional titles straight to tabCategory, which handles linking the
     * tabs to the pages.
     */
    fun setViewPager(viewPager2: ViewPager2, titles: List<String>?) {
        binding.tabCategory.setViewPager(viewPager2, titles)
    }

    /**
     * true shows the tab row through makeVisible; false passes it to makeGone.
     */
    fun setVisibleTab(show: Boolean) {
        if(show) {
            binding.tabCategory.makeVisible()
        }else{
            binding.tabCategory.makeGone()
        }
    }

    fun setTabPadding(horizontalPadding: Int) {
        binding.tabCategory.setTabPadding(horizontalPadding)
    }

    fun setTotalTabMargin(horizontalMargin: Int) {
        binding.tabCategory.setTotalTabMargin(horizontalMargin)
    }

    /**
     * Puts the drawable at the end side of the title. The 0s clear the start, top and bottom
     * drawables.
     */
    fun setTitleWithIcon(@DrawableRes imgRes: Int) {
        binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, imgRes, 0)
    }
}
