/*
 * Shows a list of MagazineUiData as either a keyword header row, which holds its own horizontal
 * keyword list, or magazine cards. Each row's layout comes from the item's layoutRes, and
 * onCreateViewHolder sets up each new holder once, based on its binding type. The header gets a
 * nested keyword adapter, and cards get margins and a click handler. The nested adapter and this
 * class share selectedKeyword: a keyword tap updates it, and card clicks later pass it to
 * onProductClick. When a header row is present, card positions are reported without counting it.
 */
package kr.solvavik.abouthere.mango.ui.magazine.list

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.common.ui.deco.HorizontalSpaceItemDecoration
import kr.solvavik.abouthere.common.ui.extension.onCustomInterceptTouch
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.smoothSnapToPosition
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.mango.R
import kr.solvavik.abouthere.mango.databinding.ListItemKeywordHeaderBinding
import kr.solvavik.abouthere.mango.databinding.ListItemMagazineBinding
import kr.solvavik.abouthere.mango.model.response.Magazine
import kr.solvavik.abouthere.mango.model.ui.KeywordUiData
import kr.solvavik.abouthere.mango.model.ui.MagazineUiData

@StabilityInferred(parameters = 0)
class MagazineListAdapter(
    val onClickListener: OnItemClickListener? = null,
    val attachToHome: Boolean = false
) : DataBindingRecyclerAdapter<MagazineUiData>() {

    /**
     * 키워드 아이템이 추가되어있는지 확인
     */
    private fun hasKeywordFilter(): Boolean {
        // Card clicks use this to decide whether to shift their reported position down by one.
        return itemList.any { it is MagazineUiData.KeywordFilter }
    }

    /**
     * 키워드 Filter 아이템이 선택된걸 보여주기 위함
     */
    var selectedKeyword = ""

    private fun initKeywordFilter(
        binding: ListItemKeywordHeaderBinding
    ) {
        // Index of the checked keyword, captured by the nested adapter below. It is -1 until a
        // checked item is set or tapped, and each header holder has its own copy.
        var selectedFilterPos = -1

        binding.rvKeyword.run {
            this.onCustomInterceptTouch()
            this.addItemDecoration(HorizontalSpaceItemDecoration(6.toDp()))
        }

        val keywordAdapter =
            object : DataBindingRecyclerAdapter<KeywordUiData>() {

                override fun getItemLayoutRes(position: Int): Int =
                    R.layout.list_item_keyword

                override fun setData(data: List<KeywordUiData>?) {
                    super.setData(data)

                    // If more than one item is checked, the last checked item becomes the
                    // selection.
                    data?.forEachIndexed { index, item ->
                        if (item.isChecked) {
                            selectedKeyword = item.name
                            selectedFilterPos = index
                        }
                    }
                }

                fun toggleSortFilter(position: Int, item: KeywordUiData) {
                    // Clears isChecked on the previously selected item by looking it up through
                    // the adapter attached to rvKeyword. The new item is then marked in its place.
                    if (selectedFilterPos != -1) {
                        binding.rvKeyword.let {
                            it.adapter as? DataBindingRecyclerAdapter<*>
                        }?.let {
                            it.getItemOrNull(selectedFilterPos) as? KeywordUiData
                        }?.let {
                            it.isChecked = false
                        }
                    }
                    selectedFilterPos = position
                    item.isChecked = true
                    selectedKeyword = item.name
                }
            }.apply {

                // Tapping the keyword that is already selected does nothing, so the listener is
                // not called again.
                setOnItemClickListener { position, item ->
                    if (selectedFilterPos != position) {

                        toggleSortFilter(position, item)

                        onClickListener?.onKeywordClick(position, item)
                        scrollKeywordToPosition(binding, position)
                    }
                }
            }

        binding.rvKeyword.adapter = keywordAdapter
    }

    private fun initMagazineItem(
        binding: ListItemMagazineBinding,
        holder: DataBindingViewHolder<MagazineUiData>,
    ) {

        // Cards shown on home keep their layout's own side margins, and other lists add 20dp on
        // each side.
        if (!attachToHome) {
            (binding.root.layoutParams as RecyclerView.LayoutParams).marginEnd = 20.toDp()
            (binding.root.layoutParams as RecyclerView.LayoutParams).marginStart = 20.toDp()
        }

        binding.root.setOnIntervalClickListener {
            binding.item?.item?.let {
                // The header takes adapter position 0, so a card at adapter position 3 is reported
                // as index 2.
                val itemPosition = if (hasKeywordFilter()) {
                    holder.adapterPosition - 1
                } else {
                    holder.adapterPosition
                }
                onClickListener?.onProductClick(itemPosition, it, selectedKeyword)
            }
        }
    }

    private fun scrollKeywordToPosition(binding: ListItemKeywordHeaderBinding, position: Int) {
        val scrollX = binding.rvKeyword.findViewHolderForAdapterPosition(position)?.itemView?.let {
            try {
                // Scrolls so the item is centered. For example, left 300, list width 400 and item
                // width 100 give 300 - 200 + 50 = 150 px to the right.
                it.left - binding.rvKeyword.measuredWidth / 2 + it.measuredWidth / 2
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }

        // The result is null when the tapped position has no laid-out holder. In that case it
        // snaps toward position - 1 instead of scrolling by pixels.
        if (scrollX == null) {
            binding.rvKeyword.smoothSnapToPosition(position - 1, -1)
        } else {
            binding.rvKeyword.smoothScrollBy(scrollX, 0)
        }
    }

    override fun getItemLayoutRes(position: Int): Int {
        // Returns 0 when the position has no item.
        return getItemOrNull(position)?.layoutRes ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<MagazineUiData> {
        val holder = super.onCreateViewHolder(parent, viewType)

        when (holder.dataBinding) {
            is ListItemKeywordHeaderBinding -> {
                initKeywordFilter(holder.dataBinding as ListItemKeywordHeaderBinding)
            }

            is ListItemMagazineBinding -> {
                initMagazineItem(holder.dataBinding as ListItemMagazineBinding, holder)
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<MagazineUiData>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Holders are reused, so the top margin is set on every bind. Only the first row outside
        // home gets 20dp, and every other row is reset to 0.
        if (holder.dataBinding is ListItemMagazineBinding) {
            (holder.dataBinding.root.layoutParams as RecyclerView.LayoutParams).topMargin =
                if (position == 0 && !attachToHome) 20.toDp() else 0.toDp()
        }
    }

    /**
     * Callbacks for keyword taps and card taps. The product callback also receives the keyword
     * selected at that moment.
     */
    interface OnItemClickListener {
        fun onKeywordClick(position: Int, item: KeywordUiData)
        fun onProductClick(position: Int, item: Magazine, keyword: String)
    }
}
