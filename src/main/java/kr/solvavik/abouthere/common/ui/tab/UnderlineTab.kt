/*
 * Wraps a Material TabLayout, inflated into this FrameLayout, that styles the selected tab bold
 * and the others regular, and spaces the tabs by tabMargin. The horizontal padding and margin read
 * from XML are each reduced by half of tabMargin, so the half-margin on each outer tab counts
 * toward them. setViewPager links the tabs to a ViewPager2 with page titles, then spaces the tab
 * views that the mediator has just created.
 */
package kr.solvavik.abouthere.common.ui.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import kr.solvavik.abouthere.common.ui.OnTabSelectedStyleListener
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.databinding.CellUnderlineTabBinding
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.lib.gclog.gcLogD

class UnderlineTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CellUnderlineTabBinding

    var tabMargin: Int = 0

    init {
        binding = CellUnderlineTabBinding.inflate(LayoutInflater.from(context), this, true)
        // Must be set before setTabPadding and setTotalTabMargin below, because both subtract half
        // of it.
        tabMargin = 24.toDp()

        binding.tabCategory.addOnTabSelectedListener(
            OnTabSelectedStyleListener(
                R.style.font_15_r,
                R.style.font_15_b
            )
        )
        // Values are pixel sizes, and a missing attribute reads as zero, which the half-margin
        // subtraction then clamps to zero.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UnderlineTab)
        val padding = typedArray.getDimensionPixelSize(R.styleable.UnderlineTab_padding_horizontal, 0)

        val margin = typedArray.getDimensionPixelSize(R.styleable.UnderlineTab_margin_horizontal, 0)

        setTabPadding(padding)
        setTotalTabMargin(margin)
        typedArray.recycle()
    }

    // Tabs wrap their content and are spaced by half of tabMargin on each side
    fun applyTabMargins() {
        val tabLayout = binding.tabCategory
        // Expects the TabLayout's first child to hold the tab views, and returns without change
        // otherwise.
        val slidingTabIndicator = tabLayout.getChildAt(0) as? ViewGroup ?: return
        for (i in 0 until slidingTabIndicator.childCount) {
            val tabView = slidingTabIndicator.getChildAt(i)
            val layoutParams = tabView?.layoutParams as? LinearLayout.LayoutParams
            // Weight zero stops tabs from stretching to fill the row, so only the margins set the
            // spacing between them.
            layoutParams?.weight = 0f
            layoutParams?.marginEnd = tabMargin / 2
            layoutParams?.marginStart = tabMargin / 2
            tabView.layoutParams = layoutParams
            binding.tabCategory.requestLayout()
        }
    }

    fun removeAllTap() {
        binding.tabCategory.removeAllTabs()
    }

    fun setTabPadding(horizontalPadding: Int){
        // Example: with tabMargin 48, padding 40 gives 40 - 24 = 16, while padding 20 gives -4,
        // which is clamped to 0.
        val paddingDp = horizontalPadding - tabMargin / 2
        gcLogD("UnderlineTab", "temp: $paddingDp")
        val temp = if (paddingDp >= 0) paddingDp else 0
        binding.tabCategory.setPadding(temp, 0, temp, 0)
    }

    fun setTotalTabMargin(horizontalMargin: Int) {
        val marginDp = horizontalMargin - tabMargin / 2
        gcLogD("UnderlineTab", "temp: $marginDp")
        val temp = if (marginDp >= 0) marginDp else 0
        (binding.tabCategory.layoutParams as FrameLayout.LayoutParams).apply {
            marginEnd = temp
            marginStart = temp
        }.also { binding.tabCategory.layoutParams = it }
    }

    fun setViewPager(viewPager2: ViewPager2, titles: List<String>?) {
        TabLayoutMediator(binding.tabCategory, viewPager2){ tab, position ->
            tab.text = try {
                // A null titles list, or a position past its end, gives an empty tab label.
                titles?.get(position) ?: ""
            } catch (e: IndexOutOfBoundsException) {
                ""
            }
        }.attach()

        // Must run after attach, since attach creates the tab views this method adjusts.
        applyTabMargins()
    }
}
