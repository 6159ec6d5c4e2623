/*
 * Shows a rounded, palette-colored box that lists a place's promotions as title and content rows
 * in a RecyclerView. Nothing is shown until updateData runs. It stores the palette section and
 * paints the background from the "promotion_box" style. It then installs a fresh adapter whose
 * rows bind each UiData together with the palette section, and pushes the converted promotion list
 * into the binding. Touches stop at this layout, so the list beneath it never receives them.
 */
package kr.solvavik.abouthere.black.presentation.widget.place

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.extension.parseColorInt
import kr.solvavik.abouthere.base.manager.ExhibitStyleManager
import kr.solvavik.abouthere.black.BR
import kr.solvavik.abouthere.black.R
import kr.solvavik.abouthere.black.databinding.CellBlackPlaceInfoBinding
import kr.solvavik.abouthere.black.model.data.BlackPlacePromotion
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.extension.adapter.setBackgroundRoundColor
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder

class BlackPlaceInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by updateData; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paletteSection: PaletteSection
    val binding: CellBlackPlaceInfoBinding

    init {
        binding = CellBlackPlaceInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun toUiDataList(promotionBlacks: List<BlackPlacePromotion>): List<UiData> = buildList {
        promotionBlacks.forEach { promotion ->
            val content = promotion.content ?: return@forEach
            when (content.type) {
                BlackPlacePromotion.Type.Text -> {
                    add(
                        UiData(
                            isTextType = true,
                            title = promotion.title ?: "",
                            content = content.text ?: ""
                        )
                    )
                }
                BlackPlacePromotion.Type.Badge -> {
                    // Null badge texts are dropped before joining, e.g. texts "A", null, "B" give
                    // "A, B"; a missing badge list gives an empty string.
                    val badgeText = content.badges
                        ?.mapNotNull { it.text }
                        ?.joinToString(", ")
                        ?: ""
                    add(
                        UiData(
                            isTextType = true,
                            title = promotion.title ?: "",
                            content = badgeText
                        )
                    )
                }
                else -> {}
            }
        }
    }

    fun updateData(paletteSection: PaletteSection, data: List<BlackPlacePromotion>) {
        this.paletteSection = paletteSection
        // Falls back to a color parsed from a fixed string when the palette style defines no
        // background color.
        val bgColor = ExhibitStyleManager.getPaletteStyle(paletteSection, "promotion_box").bgColor ?: "nd".parseColorInt()
        setBackgroundRoundColor(
            bgColor,
            4.toDp(),
            4.toDp(),
            13.toDp(),
            13.toDp()
        )

        // A new adapter is created on every call, and it captures this call's paletteSection for
        // all of its rows.
        binding.rvInfoBadge.adapter = object: DataBindingRecyclerAdapter<UiData>() {
            override fun getItemLayoutRes(position: Int): Int {
                return R.layout.list_item_black_place_info
            }

            override fun onBindViewHolder(holder: DataBindingViewHolder<UiData>, position: Int) {
                // The variable map must be set before super binds, so that each row receives both
                // its item and the palette section.
                setVariableMap = {
                    this[BR.item] = itemList[position]
                    this[BR.paletteSection] = paletteSection
                }
                super.onBindViewHolder(holder, position)
            }
        }

        binding.setVariable(BR.item, toUiDataList(data))
        // Forces the binding to apply now instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // TouchEvent 가 RecyclerView 하위로 전달되지 않도록
        return true
    }

    data class UiData(
        val isTextType: Boolean,
        val title: String,
        val content: String
    )
}
