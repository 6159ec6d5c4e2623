/*
 * A product row whose look depends on viewType. It inflates its binding once, opens the ticket
 * product screen when the row is clicked, and redirects touches on the buy button while the item
 * is sold out. Setting viewType runs applyViewType at once, which rewrites the flags, buy button,
 * text appearance, margins and root layout params for that type. Values that only NORMAL sets,
 * such as the brand top margin, the image width and top margin, and the cleared background, are
 * left unchanged when another type is applied.
 */
package kr.solvavik.abouthere.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmOverloads
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.databinding.ListItemTicketProductHorizontalBinding
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.common.ui.extension.getActivity
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp

/**
 * Base-layer product row (used by ticket and search screens) whose layout, margins and buy button depend on viewType.
 */
@AndroidEntryPoint
@SuppressLint("ClickableViewAccessibility")
class TicketProductHorizontalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_TicketProductHorizontalView(context, attrs, defStyleAttr) {

    @BaseQualifier
    @Inject
    lateinit var startActivityManager: IStartActivityManager

    val binding: ListItemTicketProductHorizontalBinding

    /**
     * Called after the product screen is started; it is skipped while null and when the item has
     * no productUid.
     */
    var reportEvent: (() -> Unit)? = null

    /**
     * The initial NORMAL is written to the field without the setter, so applyViewType does not run
     * at construction and the row keeps its inflated layout until a caller sets viewType.
     */
    var viewType: ViewType = ViewType.NORMAL
        set(value) {
            field = value
            applyViewType()
        }

    /**
     * NORMAL shows the voucher and hides the buy button, POPULAR shows the ranking and the buy
     * button, and RECOMMEND shows the buy button with neither.
     */
    enum class ViewType {
        NORMAL,
        RECOMMEND,
        POPULAR
    }

    init {
        // Kotlin runs initializers in source order, so defaultPriceMarginEnd below reads this
        // binding only because it is declared after this block.
        binding = ListItemTicketProductHorizontalBinding.inflate(LayoutInflater.from(context))

        binding.root.setOnIntervalClickListener {
            if(binding.item?.productUid == null) return@setOnIntervalClickListener
            // Recommend and popular rows pass "recommendProduct" as the last argument; normal rows
            // pass null.
            startActivityManager.startTicketProductActivity(
                binding.root.context,
                binding.item?.productUid,
                null,
                if(viewType == ViewType.RECOMMEND || viewType == ViewType.POPULAR)
                    "recommendProduct" else null
            )
            reportEvent?.invoke()
        }

        // A sold-out product forwards the touch to the item click instead of the buy button
        binding.btnBuy.setOnTouchListener { _, _ ->
            (binding.item?.isSoldOut() ?: false).apply {
                // Runs for each touch event of the gesture; returning true while sold out consumes
                // it so the button never clicks, and false lets the button handle the touch.
                if(this) binding.root.callOnClick()
            }
        }
    }

    // End margin of the price text as inflated, restored by the types that do not override it.
    private val defaultPriceMarginEnd =
        (binding.tvPrice.layoutParams as? ConstraintLayout.LayoutParams)?.marginEnd ?: 0

    private fun applyViewType() {
        when(viewType) {
            ViewType.NORMAL -> {
                binding.isShowVoucher = true
                binding.isShowRanking = false
                (binding.tvBrand.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = 4.toDp()
                }
                (binding.tvPrice.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    marginEnd = defaultPriceMarginEnd
                }
                binding.root.apply {
                    background = null
                    // The root may have no params before it is attached, so NORMAL makes
                    // full-width, wrap-height ones; otherwise only the height changes and the
                    // parent's params type is kept.
                    if (layoutParams == null) {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    } else {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    (layoutParams as? RecyclerView.LayoutParams)?.apply {
                        // Margins are cleared only for RecyclerView params; the plain
                        // MarginLayoutParams that POPULAR and RECOMMEND install keep their margins
                        // here.
                        marginStart = 0
                        marginEnd = 0
                    }
                }
                binding.btnBuy.visibility = View.GONE
                binding.ivProduct.apply {
                    layoutParams.width = binding.root.context.getActivity().getDisplayWidth(31)
                    (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        marginStart = 24.toDp()
                        topMargin = 20.toDp()
                    }
                }
                TextViewCompat.setTextAppearance(binding.tvName, R.style.font_17_b)
            }
            ViewType.POPULAR -> {
                binding.btnBuy.visibility = View.VISIBLE
                binding.isShowVoucher = false
                binding.isShowRanking = true
                TextViewCompat.setTextAppearance(binding.tvName, R.style.font_14_b)
                (binding.tvPrice.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    marginEnd = 18.toDp()
                }
                // Replaces the root's params outright with full width and height, and with margins
                // of 24 passed through toDp on both sides, whatever params type the parent used.
                binding.root.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    marginStart = 24.toDp()
                    marginEnd = 24.toDp()
                }
                (binding.ivProduct.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    marginStart = 22.toDp()
                }
            }
            ViewType.RECOMMEND -> {
                binding.btnBuy.visibility = View.VISIBLE
                binding.isShowVoucher = false
                binding.isShowRanking = false
                (binding.tvPrice.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // Restores the inflated end margin that POPULAR changes to 18.
                    marginEnd = defaultPriceMarginEnd
                }
                binding.root.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    marginStart = 24.toDp()
                    marginEnd = 24.toDp()
                }
                TextViewCompat.setTextAppearance(binding.tvName, R.style.font_14_b)
                (binding.ivProduct.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    marginStart = 22.toDp()
                }
            }
        }
    }
}
