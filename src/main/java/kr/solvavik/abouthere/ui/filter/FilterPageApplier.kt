/*
 * Turns a loaded FilterPage into UI state on FilterViewModel. It restores earlier selections,
 * decides whether a slider-with-chips anchor is in use, and posts the filter list. It then
 * refreshes the result count and the selected flag.
 */
package kr.solvavik.abouthere.ui.filter

import kr.solvavik.abouthere.analytics.model.hackle.HackleFilter
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.model.ui.FilterUiData
import kr.solvavik.abouthere.core.base.model.internal.Page

internal fun FilterViewModel.applyFilterPage(
    filterPage: FilterPage,
    refresh: Boolean,
    mCategoryId: Int,
    mPage: Page,
    whenStay: (() -> Unit)?
) {
    // On a refresh the old selections are not restored, and refresh is also passed below as
    // isNotSelected.
    if (!refresh) {
        //기 선택되었던 필터에 대해 selected 복원하기.
        restoreSelectedFilters()
    }

    // This is false when the category has no filter list, since null == true is false. It is also
    // false when minPrice is greater than maxPrice, even if the anchor exists.
    isExistSliderWithChipsAnchor = filterPage.getFilterData(mCategoryId).filter?.any { it.id == FilterResponse.Anchor.AnchorType.SLIDER_WITH_CHIPS } == true
            && minPrice <= maxPrice

    // The load event is sent at most once while isSendHackleLoadEvent stays true, and only when no
    // slider anchor is active.
    if (!isSendHackleLoadEvent && !isExistSliderWithChipsAnchor) {
        isSendHackleLoadEvent = true
        analyticsManager.onLoad(HackleFilter.Load())
    }

    filterPage.getFilter(
        categoryId = mCategoryId,
        isNotSelected = refresh,
        sliderWithChipsData = if(isExistSliderWithChipsAnchor) getSliderWithChipsData() else null /*슬라이더 데이터 전송.*/
    ).run {
        // A null result from getFilter becomes an empty list before the old category filter is
        // added back.
        val filters = ArrayList<FilterUiData>().apply {
            addAll(this@run ?: emptyList())
            // 기존 목록의 카테고리 필터가 있으면 두 번째 위치에 유지한다.
            this@applyFilterPage.filters.value?.also { list ->
                if (mCategoryId != 0) {
                    // Re-inserts the old category filter at index 1, or at index 0 when the new
                    // list is empty.
                    list.firstOrNull { it.sectionUiData?.get(0)?.data?.get(0)?.data?.key == "category" }?.let { add(minOf(1, size), it) }
                }
            }
        }
        _filters.postValue(filters)
    }

    // In ticket mode the count is not re-requested, so _count keeps its previous value.
    if(!isTicketMode()) getFilterCount(isChecked = false, item = null, page = mPage)
    _isFilterSelected.postValue(selectedItem.size > 0)

    if(getServiceChip() == "STAY") {
        whenStay?.invoke()

        // For STAY with a non-zero category, this posts true after the post above. When both run
        // before the main thread dispatches, the selected flag ends up true even with no selected
        // items.
        if (mCategoryId != 0) {
            _isFilterSelected.postValue(true)
        }
    }
}
