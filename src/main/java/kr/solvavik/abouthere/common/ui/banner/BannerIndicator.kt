/*
 * Inflates either a row of dots or a "current / total" counter into a banner's parent view and
 * keeps it in step with the banner's page. The constructor inflates the layout picked by the
 * IndicatorType and pins it with that type's gravity. Then init(itemSize) builds the dots or the
 * total text, and setPosition is called on each page change to move the highlight or the count.
 * Both methods choose their branch from the concrete binding class, so the IndicatorType's layout
 * decides which behaviour runs.
 */
package kr.solvavik.abouthere.common.ui.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding

import kotlin.math.min

import kr.solvavik.abouthere.common.ui.databinding.CellBannerDotIndicatorBinding
import kr.solvavik.abouthere.common.ui.databinding.CellBannerNumberIndicatorBinding
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp

class BannerIndicator(
    val context: Context,
    parent: ViewGroup,
    private val indicatorType: IndicatorType
) {

    /**
     * Assigned only when the type has a layout; init and setPosition branch on its runtime class.
     */
    private lateinit var binding: ViewBinding

    init {
        if (indicatorType.layoutRes != 0) {
            // With attachToRoot set to true, the view is added to parent at once, and the cast on
            // the next line needs parent to hand out FrameLayout.LayoutParams.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), indicatorType.layoutRes, parent, true)
            (binding.root.layoutParams as FrameLayout.LayoutParams).gravity = indicatorType.gravity
        }
    }

    /**
     * Must run once the item count is known and before setPosition, because setPosition only
     * recolours the children created here.
     */
    fun init(itemSize: Int) {
        if (binding is CellBannerDotIndicatorBinding) {
            val dotBinding = (binding as CellBannerDotIndicatorBinding)
            val indicatorType = (indicatorType as IndicatorType.DotIndicatorType)
            dotBinding.llContainer.apply {
                // Old dots are cleared first, so calling init again with a new count doesn't stack
                // rows; a single item leaves the row empty.
                removeAllViews()
                if (itemSize == 1) {
                    return
                }
                // At most maxSize dots are made: with 15 items and maxSize 10, ten dots are
                // created, indices 0 to 8 get the right margin and index 9 gets none.
                repeat(
                    min(
                        itemSize,
                        indicatorType.maxSize
                    )
                ) { i ->
                    val view = View(context)
                    // Width, height and spacing are dotSize and padding passed through toDp.
                    val params = LinearLayout.LayoutParams(indicatorType.dotSize.toDp(), indicatorType.dotSize.toDp()).apply {
                        if (i != min(
                                itemSize,
                                indicatorType.maxSize
                            ) - 1
                        ) {
                            this.rightMargin = indicatorType.padding.toDp()
                        }
                    }
                    view.layoutParams = params
                    view.setBackgroundResource(
                        if (i == 0) {
                            // Dot 0 starts active to match the first page.
                            indicatorType.activeDrawable
                        } else {
                            indicatorType.deActiveDrawable
                        }
                    )
                    this.addView(view)
                }
            }
        } else if (binding is CellBannerNumberIndicatorBinding) {
            val numberBinding = binding as CellBannerNumberIndicatorBinding
            numberBinding.tvMax.text = " / $itemSize"
            numberBinding.tvCount.text = "1"
            // A single item hides the counter; otherwise it is shown again, since the same
            // instance may be re-initialised.
            if (itemSize == 1) {
                binding.root.visibility = View.GONE
            } else {
                binding.root.visibility = View.VISIBLE
            }
        }
    }

    fun setIndicatorClickListener(
        onClickListener: (() -> Unit)? = null
    ) {
        // A null callback leaves the click as a no-op.
        binding.root.setOnIntervalClickListener {
            onClickListener?.invoke()
        }
    }

    fun setPosition(position: Int) {
        if (binding is CellBannerDotIndicatorBinding) {
            val dotBinding = binding as CellBannerDotIndicatorBinding
            val indicatorType = indicatorType as IndicatorType.DotIndicatorType
            // Positions past the dot count return early, so with maxSize 10, page 12 leaves the
            // last highlighted dot lit.
            if (position >= indicatorType.maxSize) {
                return
            }
            dotBinding.llContainer.apply {
                val count = this.childCount
                repeat(count) { i ->
                    this.getChildAt(i)?.setBackgroundResource(
                        if (i == position) {
                            indicatorType.activeDrawable
                        } else {
                            indicatorType.deActiveDrawable
                        }
                    )
                }
            }
        } else if (binding is CellBannerNumberIndicatorBinding) {
            val numberBinding = binding as CellBannerNumberIndicatorBinding
            // Position is zero-based but shown one-based, so page 0 reads "1".
            numberBinding.tvCount.text = (position+1).toString()
        }
    }
}
