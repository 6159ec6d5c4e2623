/*
 * Shows a room detail's paragraphs as a spaced vertical list on a fixed background colour. The
 * binding is inflated into this view when it is built, and the init block then sets up its
 * RecyclerView with one row layout and the RDP palette. setData cleans the detail through
 * toUiData, hands the result to the binding and applies it at once.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.deco.VerticalSpaceItemDecoration
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.CellRoomDetailParagraphBinding

/**
 * Description: 방 상세 문단
 */
class RoomDetailParagraphView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child; it is declared
     * before init because init reads binding.rvParagraph.
     */
    val binding: CellRoomDetailParagraphBinding =
        CellRoomDetailParagraphBinding.inflate(LayoutInflater.from(context), this, true)

    // 모델
    data class UiData(
        val data: RoomDetailResponse.Item.Detail,
        val paletteSection: PaletteSection? = null
    )

    init {
        orientation = VERTICAL

        setBackgroundColor(ContextCompat.getColor(context, R.color.nl100))

        with(binding.rvParagraph) {
            addItemDecoration(VerticalSpaceItemDecoration(10.toDp(), true))
            adapter = object : DataBindingRecyclerAdapter<String>() {
                // Every position returns the same paragraph layout, so all rows share one view
                // type.
                override fun getItemLayoutRes(position: Int): Int {
                    return kr.solvavik.abouthere.R.layout.list_item_paragraph
                }

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingViewHolder<String> {
                    // The palette is set once per created holder, not on each bind, so recycled
                    // holders keep it.
                    return super.onCreateViewHolder(parent, viewType).apply {
                        // data binding variable id for the palette section
                        dataBinding.setVariable(58, PaletteSection.RDP)
                    }
                }
            }
        }
    }

    fun toUiData(data: RoomDetailResponse.Item.Detail): UiData {
        // Changes the caller's Detail in place: ["a", " ", ""] becomes ["a"], and null contents
        // stays null.
        data.contents = data.contents?.filter { it.isNotBlank() }

        return UiData(data, PaletteSection.RDP)
    }

    // 데이터 set
    fun setData(data: RoomDetailResponse.Item.Detail?) {

        // With null data nothing is bound, so the previously shown content stays.
        data?.run {

            // data binding variable id for the ui data
            binding.setVariable(44, toUiData(data))

            // Applies the new variable now instead of on the next frame.
            binding.executePendingBindings()
        }
    }
}
