/*
 * Binds the nearby screen's quick-filter chips and routes each chip click by the bound item's chip
 * style. A left-icon chip logs analytics and opens the full filter screen with the view model's
 * category, schedule, location, keyword and filter state. Right-icon chips toggle into and out of
 * a pressed state, and lastPressedFilterPosition tracks the single chip that may stay pressed.
 * Non-icon chips toggle between default and selected, and they also release any pressed right-icon
 * chip. Both toggle paths write the new state onto the list item and the chip view, then pass the
 * whole item list and the tapped position to the view model's onClickQuickFilter.
 */
package kr.solvavik.abouthere.ui.nearby

import android.view.View
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.gtm.event.YM_AL
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.type.SellerCardPathType
import kr.solvavik.abouthere.common.ui.CustomChip
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.databinding.ListItemNearbyFilterBinding
import kr.solvavik.abouthere.manager.analytics.data.event.NearbyEvent
import kr.solvavik.abouthere.model.internal.ui.NearbyFilterUiData
import kr.solvavik.abouthere.ui.filter.FilterActivity
import kr.solvavik.lib.gclog.gcLogD

/**
 * Keeps the fragment so that click handling can reach its view model, analytics managers,
 * largeObjectManager and resultActivityDelegate.
 */
class NearbyChipAdapter(private val fragment: NearbyFragment) : DataBindingRecyclerAdapter<NearbyFilterUiData>() {

    // Position of the right-icon chip that is currently in the pressed state, if any
    var lastPressedFilterPosition: Int? = null

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<NearbyFilterUiData>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

        // The cast holds because getItemLayoutRes returns list_item_nearby_filter for every
        // position.
        val binding = holder.dataBinding as ListItemNearbyFilterBinding
        val cvFilter = binding.cvFilter
        // The click handler reads the position captured at bind time, and the close icon and the
        // chip body share one listener, so both taps take the same path.
        val listener = View.OnClickListener { view -> handleChipClick(position, this, fragment, cvFilter, view) }
        cvFilter.setOnCloseIconClickListener(listener)
        cvFilter.setOnClickListener(listener)
    }

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.list_item_nearby_filter
    }

    companion object {
        /**
         * A null or unhandled chip style falls to the empty else branch, so such a click does
         * nothing.
         */
        private fun handleChipClick(position: Int, adapter: NearbyChipAdapter, fragment: NearbyFragment, chip: CustomChip, view: View) {
            gcLogD("position: $position", "content: ${adapter.getItemOrNull(position)?.content}")
            when (adapter.getItemOrNull(position)?.chipStyle) {
                CustomChip.ChipStyleEnum.FILTER_LEFT_ICON -> {
                    gcLogD("position: $position", "chipStyle: ${adapter.getItemOrNull(position)?.chipStyle}", "필터 화면 호출")
                    fragment.analyticsManager.onClick(NearbyEvent.ClickFilterAll)
                    fragment.firebaseAnalyticsManager.logEvent(YM_AL.YM_AL_27)
                    // The filter screen is registered through resultActivityDelegate with a
                    // FilterActivityResultHandler that holds this fragment and adapter. filterPage
                    // and the other large objects are passed as whatever
                    // largeObjectManager.insertOrNull returns.
                    FilterActivity.startActivity(
                        context = fragment.activity,
                        categoryId = fragment.viewModel.currentCategoryId,
                        path = SellerCardPathType.AROUND.path,
                        page = Page.AROUND,
                        schedule = fragment.viewModel.schedule,
                        filterPage = fragment.largeObjectManager.insertOrNull(fragment.viewModel.filterPage),
                        lat = fragment.viewModel.lastLocation.latitude,
                        lng = fragment.viewModel.lastLocation.longitude,
                        keyword = fragment.viewModel.search.value.let {
                            // A search value is sent as the keyword only in keyword-search mode;
                            // otherwise the keyword is null.
                            if (it != null && fragment.viewModel.isKeywordSearch) it else null
                        },
                        areaId = null,
                        isAnchorTaste = false,
                        activityResultLauncher = fragment.resultActivityDelegate.onActivityResult(FilterActivityResultHandler(fragment, adapter)),
                        // The picked sort is the sortType filter selected for the current category.
                        sortValue = fragment.viewModel.filterPage.getSelectedFilter(fragment.viewModel.currentCategoryId)
                            ?.firstOrNull { it.key == "sortType" }?.value,
                        person = fragment.viewModel.filterPersonModel.count,
                        zoomLevel = fragment.viewModel.lastSearchZoomLevel,
                        serviceChip = fragment.viewModel.currentServiceChip.name,
                    )
                }

                CustomChip.ChipStyleEnum.FILTER_RIGHT_ICON -> {
                    adapter.getItemOrNull(position)?.code?.let {
                        // Analytics gets the AnchorCode key name when the code maps to one, or
                        // else the raw code.
                        fragment.analyticsManager.onClick(NearbyEvent.ClickFilter(FilterResponse.Anchor.AnchorCode.getKeyNameByString(it) ?: it))
                    }

                    // DEFAULT or SELECTED goes to PRESSED. PRESSED is released and the stored
                    // position is cleared: the chip returns to DEFAULT if its text still equals
                    // originText, and to SELECTED if the text has changed, so a chip showing a
                    // picked value stays highlighted.
                    val newState = when (chip.chipState) {
                        CustomChip.ChipState.DEFAULT -> CustomChip.ChipState.PRESSED
                        CustomChip.ChipState.SELECTED -> CustomChip.ChipState.PRESSED
                        CustomChip.ChipState.PRESSED -> {
                            adapter.lastPressedFilterPosition = null
                            if (adapter.getItemOrNull(position)?.originText == adapter.getItemOrNull(position)?.text) {
                                CustomChip.ChipState.DEFAULT
                            } else {
                                CustomChip.ChipState.SELECTED
                            }
                        }
                    }

                    // Only one right-icon chip may stay pressed at a time
                    adapter.itemList.forEachIndexed { index, item ->
                        if (position == index) {
                            item.chipState = newState
                        } else if (item.chipState == CustomChip.ChipState.PRESSED) {
                            // Any other pressed chip is released by the same rule that compares
                            // text with originText.
                            item.chipState = if (item.originText == item.text) {
                                CustomChip.ChipState.DEFAULT
                            } else {
                                CustomChip.ChipState.SELECTED
                            }
                        }
                    }
                    // Both the item and the visible chip are updated, so the tapped chip shows its
                    // new state without a rebind.
                    chip.chipState = newState
                    // Here the position is non-null only when a different chip was pressed before,
                    // because releasing this chip cleared it. That chip's item was reset in the
                    // loop, and it is redrawn only while subFilters has entries.
                    adapter.lastPressedFilterPosition?.let {
                        if (!fragment.viewModel.subFilters.value.isNullOrEmpty()) {
                            adapter.notifyItemChanged(it)
                        }
                    }
                    // The position is recorded only when the chip enters PRESSED.
                    if (newState == CustomChip.ChipState.PRESSED) adapter.lastPressedFilterPosition = position
                    fragment.viewModel.onClickQuickFilter(adapter.itemList, position, newState)
                }

                CustomChip.ChipStyleEnum.FILTER_NON_ICON -> {
                    adapter.getItemOrNull(position)?.code?.let {
                        fragment.analyticsManager.onClick(NearbyEvent.ClickFilter(FilterResponse.Anchor.AnchorCode.getKeyNameByString(it) ?: it))
                    }

                    // DEFAULT goes to SELECTED and sets isNew on the first item. Any other state
                    // goes to DEFAULT and clears that flag only in category 0 when exactly one
                    // filter is selected there.
                    val newState = when (chip.chipState) {
                        CustomChip.ChipState.DEFAULT -> {
                            adapter.getItemOrNull(0)?.isNew?.set(true)
                            CustomChip.ChipState.SELECTED
                        }

                        else -> {
                            val selectedFilterList = fragment.viewModel.filterPage.getSelectedFilter(fragment.viewModel.currentCategoryId)
                            if (selectedFilterList != null && fragment.viewModel.currentCategoryId == 0 && selectedFilterList.size == 1) {
                                adapter.getItemOrNull(0)?.isNew?.set(false)
                            }
                            CustomChip.ChipState.DEFAULT
                        }
                    }

                    // Tapping a non-icon chip releases a pressed right-icon chip, using the same
                    // originText rule, and redraws it.
                    adapter.lastPressedFilterPosition?.let {
                        val item = adapter.getItemOrNull(it)
                        if (item?.chipStyle == CustomChip.ChipStyleEnum.FILTER_RIGHT_ICON && item.chipState == CustomChip.ChipState.PRESSED) {
                            item.chipState = if (item.originText == item.text) {
                                CustomChip.ChipState.DEFAULT
                            } else {
                                CustomChip.ChipState.SELECTED
                            }
                            adapter.notifyItemChanged(it)
                        }
                    }

                    chip.chipState = newState
                    // The item is updated as well as the view, so the list passed to
                    // onClickQuickFilter carries the new state.
                    adapter.getItemOrNull(position)?.chipState = newState
                    fragment.viewModel.onClickQuickFilter(adapter.itemList, position, newState)
                }

                else -> {}
            }
        }
    }
}
