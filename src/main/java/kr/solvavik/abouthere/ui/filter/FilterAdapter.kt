/*
 * Drives the filter screen's list, where each section item chooses its own row layout through
 * layoutResId. Nested lists (buttons, images, radio grid, switches) get their adapters and
 * decorations once, when a holder is created. Range sliders and image span counts depend on the
 * bound item, so they are set on every bind. A switch toggle updates the item, clears conflicting
 * selections through uncheckCrossCheckedItems, and asks the activity's viewModel for a new filter
 * count. Clearing walks every section row and notifies each changed one.
 */
package kr.solvavik.abouthere.ui.filter

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import kr.solvavik.abouthere.base.databinding.CellFilterButtonBinding
import kr.solvavik.abouthere.base.databinding.CellFilterImageBinding
import kr.solvavik.abouthere.base.databinding.CellFilterRadioBinding
import kr.solvavik.abouthere.base.databinding.CellFilterRangeBinding
import kr.solvavik.abouthere.base.databinding.CellFilterSwitchBinding
import kr.solvavik.abouthere.base.databinding.ListItemFilterSwitchBinding
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.external.response.FilterResponse.Anchor.AnchorCode
import kr.solvavik.abouthere.base.model.internal.FilterItem
import kr.solvavik.abouthere.base.model.ui.FilterUiData
import kr.solvavik.abouthere.base.model.ui.FilterUiData.Image
import kr.solvavik.abouthere.common.ui.deco.GridSpacingItemDecoration
import kr.solvavik.abouthere.common.ui.deco.SpaceItemDecoration
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.lottie.CheckedLottieView
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.core.base.model.internal.Page

class FilterAdapter(private val activity: FilterActivity) : DataBindingRecyclerAdapter<FilterUiData>()
{

    /**
     * A horizontal GridLayoutManager with span 4 lays the radio cells out in 4 rows. The radio
     * adapter gets the display width minus padding_20 on both sides: for example, a 1080px display
     * with 60px padding gives 960. It also gets 4.0 and the activity.
     */
    fun initRadioView(dataBinding: CellFilterRadioBinding)
    {
        dataBinding.rvRadio.apply {
            layoutManager = GridLayoutManager(activity, 4, GridLayoutManager.HORIZONTAL, false)
            adapter = RadioFilterAdapter((activity.getDisplayWidth() - activity.resources.getDimensionPixelOffset(kr.solvavik.abouthere.common.ui.R.dimen.padding_20) * 2), 4.0, activity)
        }
    }

    /**
     * Decorations are added only here, at holder creation. Adding them during bind would stack
     * another 8dp spacing each time a recycled holder is reused.
     */
    fun initImageView(dataBinding: CellFilterImageBinding) {
        dataBinding.rvImage.apply {
            addItemDecoration(GridSpacingItemDecoration(8.toDp(), false))
            adapter = ImageFilterAdapter(dataBinding, activity)
        }
    }

    /**
     * The view is measured with unspecified specs before its adapter is set. ButtonSectionAdapter
     * receives this outer adapter along with the activity.
     */
    fun initButtonView(dataBinding: CellFilterButtonBinding) {
        dataBinding.rvButton.apply {
            measure(0, 0)
            addItemDecoration(SpaceItemDecoration(32.toDp()))
            adapter = ButtonSectionAdapter(this@FilterAdapter, activity)
        }
    }

    /**
     * Runs on every bind and does nothing when the binding has no item yet. The change listener is
     * replaced on each call, so it always refers to the item currently bound.
     */
    fun initRangeView(dataBinding: CellFilterRangeBinding) = with(dataBinding) {
        val item = item ?: return
        val rsbPrice = dataBinding.rsbPrice

        rsbPrice.run {
            isNotifyWhileDragging = true
            setOnRangeSeekBarChangeListener(RangeSeekListener(item, activity))

            // 필터 설정 처리 UI
            item.model?.run {
                // A null priceUnit also takes this branch, because null != 0, and the step then
                // falls back to 1. A priceUnit of exactly 0 disables the bar and sets the bounds
                // without a step.
                if (priceUnit != 0) setRangeValues(minPrice ?: 0, maxPrice ?: 0, priceUnit ?: 1)
                else {
                    isEnabled = false
                    setRangeValues(minPrice ?: 0, maxPrice ?: 0)
                }
            }

            // 필터 설정해놓은 아이템 값을 콤마 취해서 띄우기
            setSelectedValues(item.curMin, item.curMax)
            // Shows the chosen min and max on the label so it matches the slider position just
            // set.
            item.setLabel(item.curMin, item.curMax)
        }
    }

    fun initSwitchView(dataBinding: CellFilterSwitchBinding)
    {
        // The listener is attached once per holder, in onCreateViewHolder. It reads the item by
        // adapterPosition when the event fires, so a recycled holder acts on whichever item it
        // currently shows.
        dataBinding.rvSwitch.adapter = object: DataBindingRecyclerAdapter<FilterItem>()
        {
            override fun getItemLayoutRes(position: Int): Int {
                return kr.solvavik.abouthere.base.R.layout.list_item_filter_switch
            }

            private fun initSwitchItemView(holder: DataBindingViewHolder<FilterItem>)
            {
                val itemBinding = holder.dataBinding as ListItemFilterSwitchBinding
                itemBinding.switchReservationAvailable.setOnCheckedChangeListener(object: CheckedLottieView.OnCheckedChangeListener {
                    override fun onCheckedChanged(view: CheckedLottieView, isChecked: Boolean, isClickedByUser: Boolean) {
                        // Stops when no item exists at the holder's current position, for example
                        // while the row is being removed.
                        val item = getItemOrNull(holder.adapterPosition) ?: return
                        // When the state is unchanged, the count request is skipped, and the
                        // cross-check clearing runs only for a user's tap, not for a rebind that
                        // reports the state the item already has.
                        if(item.isChecked == isChecked)
                        {
                            if (isClickedByUser) uncheckCrossCheckedItems(isChecked, item.data)
                            return
                        }
                        else item.isChecked = isChecked

                        // 크로스체크 그물처리
                        uncheckCrossCheckedItems(isChecked, item.data)
                        val filterData = item.data
                        // getPage() must not be null here, or the !! throws. The last argument is
                        // true only for the "reservationActive" switch on the AROUND page.
                        activity.viewModel.getFilterCount(isChecked, filterData, activity.getPage()!!, (item.data.key == "reservationActive" && activity.getPage() == Page.AROUND))
                    }
                })
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<FilterItem> {
                val holder = super.onCreateViewHolder(parent, viewType)
                initSwitchItemView(holder)
                return holder
            }
        }
    }

    override fun getItemLayoutRes(position: Int): Int {
        // A position with no item yields layout 0.
        return getItemOrNull(position)?.layoutResId ?: 0
    }

    fun getTastePosition(): Int {
        // Gives -1 when no section carries the TASTE anchor code.
        return itemList.indexOfFirst { it.data.code == AnchorCode.TASTE }
    }

    // 크로스체크 그물처리
    fun uncheckCrossCheckedItems(isChecked: Boolean, item: FilterResponse.Content )
    {
        // 이용중 선택 해제시, 체크된 것들 처리 안해줌 (디폴트값)
        if(!isChecked) return

        // Each section is checked against the first entry of its sectionUiData. Every item the
        // viewModel reports as conflicting is unchecked, removed from the selection, and its row
        // is notified. A row with several cleared items is therefore notified once per item.
        activity.run {
            itemList.forEachIndexed { index, data ->
                val items = viewModel.rentOfReservationCrossCheck(item, data.sectionUiData?.get(0)?.data)
                items?.forEach {
                    it.isChecked = false
                    viewModel.putSelectedItem(false, it.data, false)
                    notifyItemChanged(index)
                }
            }
        }

    }

    /**
     * Only setup that does not depend on the bound item happens here. Range rows are handled at
     * bind time instead, because initRangeView needs the item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<FilterUiData>
    {
        val holder = super.onCreateViewHolder(parent, viewType)
        val dataBinding = holder.dataBinding

        when(dataBinding) {
            is CellFilterButtonBinding -> {
                initButtonView(dataBinding)
            }
            is CellFilterImageBinding -> {
                initImageView(dataBinding)
            }
            is CellFilterRadioBinding -> {
                initRadioView(dataBinding)
            }
            is CellFilterSwitchBinding -> {
                initSwitchView(dataBinding)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<FilterUiData>, position: Int, payloads: MutableList<Any>)
    {
        // Super runs first so the range binding already holds its item when initRangeView reads
        // it.
        super.onBindViewHolder(holder, position, payloads)
        val dataBinding = holder.dataBinding

        when(dataBinding) {
            is CellFilterRangeBinding -> {
                initRangeView(dataBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<FilterUiData>, position: Int) {
        // The span count is applied before super binds the data, so the nested grid lays out with
        // this item's spanCount. The casts expect every Image item to use CellFilterImageBinding
        // with a GridLayoutManager.
        val item = getItemOrNull(position)

        if(item is Image) {
            ((holder.dataBinding as CellFilterImageBinding).rvImage.layoutManager as GridLayoutManager).apply {
                spanCount = item.spanCount
            }
        }

        super.onBindViewHolder(holder, position)
    }
}
