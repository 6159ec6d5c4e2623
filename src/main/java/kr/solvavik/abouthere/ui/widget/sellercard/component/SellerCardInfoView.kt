/*
 * Shows a seller's promotions as a rounded, palette-colored box holding a list. updateData stores
 * the palette section, paints the background from that section's promotion_box style and installs
 * a new recycler adapter. It then binds the promotion list after converting it to UiData. Row
 * binding reads paletteSection, so updateData must run before any row binds. The view intercepts
 * every touch, so its child list never handles touches itself.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.extension.parseColorInt
import kr.solvavik.abouthere.base.manager.ExhibitStyleManager
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.extension.adapter.setBackgroundRoundColor
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.CellSellerCardInfoBinding
import kr.solvavik.abouthere.model.external.data.sellercard.Promotion

class SellerCardInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is assigned only in updateData, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paletteSection: PaletteSection

    val binding = CellSellerCardInfoBinding.inflate(LayoutInflater.from(context), this, true)

    data class UiData(
        val isTextType: Boolean,
        val title: String,
        val content: String
    )

    /**
     * SellerCard Data → UiData
     */
    private fun toUiDataList(data: List<Promotion>): List<UiData> {
        val uiDataList: ArrayList<UiData> = arrayListOf()
        data.forEach {
            // A promotion with null content is skipped. Text promotions use their text, Badge
            // promotions join their non-null badge texts with ", ", and any other type is dropped.
            // For example, badges "A", null and "B" give "A, B".
            val content = it.content ?: return@forEach
            when(content.type) {
                // Text
                Promotion.Type.Text -> uiDataList.add(
                    UiData(
                        isTextType = true,
                        title = it.title ?: "",
                        content = content.text ?: ""
                    )
                )

                // Badge
                Promotion.Type.Badge -> uiDataList.add(
                    UiData(
                        isTextType = true,
                        title = it.title ?: "",
                        content = content.badges?.mapNotNull { badge -> badge.text }?.joinToString(", ") ?: ""
                    )
                )

                else -> { }
            }
        }
        return uiDataList
    }

    /**
     * 초기 데이터 세팅
     */
    fun updateData(paletteSection: PaletteSection, data: List<Promotion>) {
        this.paletteSection = paletteSection

        // Background
        ExhibitStyleManager.getPaletteStyle(paletteSection, "promotion_box").bgColor.let {
            // Falls back to a fixed parsed color when the style has no bgColor. The four radii are
            // 4, 4, 13 and 13 dp, in the order the helper expects.
            this.setBackgroundRoundColor(it ?: "nd".parseColorInt(), 4.toDp(), 4.toDp(), 13.toDp(), 13.toDp())
        }

        // Adapter
        binding.rvInfoBadge.adapter = object : DataBindingRecyclerAdapter<UiData>() {
            override fun getItemLayoutRes(position: Int): Int {
                return R.layout.list_item_seller_card_info
            }

            override fun onBindViewHolder(holder: DataBindingViewHolder<UiData>, position: Int) {
                // 38: item data, 53: palette section (data binding variable ids)
                setVariableMap = {
                    this[38] = itemList[position]
                    this[53] = paletteSection
                }
                super.onBindViewHolder(holder, position)
            }
        }

        // Update
        binding.setVariable(38, toUiDataList(data))
        binding.executePendingBindings()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true takes every gesture for this view, so the recycler list and its rows
        // never get touch events, including scrolls.
        return true
    }

}
