/*
 * Keeps the filter state of a foreign place list in one ForeignFilterData: the filter instances,
 * the chosen sort and the selected codes per key. putFilter loads the instances. The two getters
 * turn them into quick-filter chips and detail-filter UI data, reading the current selections. The
 * update, remove and clear methods edit the shared selection map in place. clone gives a deep
 * copy, so edits on one page never reach another.
 */
package kr.solvavik.abouthere.foreign.presentation.filter

import java.io.Serializable
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.foreign.extension.convertDetailFilterUiData
import kr.solvavik.abouthere.foreign.extension.convertQuickFilterServiceChips
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse.FilterInfo
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse.FilterInfo.Code
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.DetailFilter
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind.AttractionIds
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind.FreeCancel
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind.SortType
import kr.solvavik.abouthere.foreign.model.ui.FilterUiData
import kr.solvavik.abouthere.foreign.presentation.list.components.ForeignPlaceListQuickFilterChipUiData
import kr.solvavik.lib.gclog.gcLogD

class ForeignFilterPage : Serializable, Cloneable {

    //region 필터 관련
    private var filterData = ForeignFilterData()

    val filter get() = filterData.filter
    fun putFilter(filterInfo: FilterInfo) {
        // Each of the six fields must be non-null here, because a cast of null to a non-null type
        // throws.
        filterData.filter = listOf(filterInfo.freeCancel as FilterInfoInstance, filterInfo.prices as FilterInfoInstance, filterInfo.propertyGrade as FilterInfoInstance, filterInfo.propertyType as FilterInfoInstance, filterInfo.sortType as FilterInfoInstance, filterInfo.nearAttraction as FilterInfoInstance)
    }

    /**
     * A null input gives an empty list. Otherwise the fixed detail-filter chip comes first, then
     * the service chips in ascending quickFilterOrder. Instances with no order are skipped.
     */
    fun getQuickFilterServiceChips(filterInfoList: List<FilterInfoInstance>?): MutableList<ForeignPlaceListQuickFilterChipUiData> {
        val chips = mutableListOf<ForeignPlaceListQuickFilterChipUiData>()
        if (filterInfoList != null) {
            //상세필터 버튼 추가
            chips.add(
                ForeignPlaceListQuickFilterChipUiData(
                    filterInfoInstance = DetailFilter,
                    filterText = ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.filter),
                    leftIconResId = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_filter
                )

            )

            // quickFilterOrder 순으로 칩 추가
            val serviceChips = filterInfoList.filter { it.quickFilterOrder != null }.sortedBy { it.quickFilterOrder }.filter {
                // An attraction instance becomes a chip only with at least three codes, so with
                // two codes it is dropped.
                if (it.instanceKind == AttractionIds) {
                    (it.codes?.size ?: 0) >= 3
                } else {
                    true
                }
            }.map { filterInfo ->
                filterInfo.convertQuickFilterServiceChips(
                    selectedSort,
                    selectedFilter,
                    block = {
                        if (filterData.selectedSort == null) {
                            // This seeds the sort once, from the first non-null code the converter
                            // reports. It runs only while no sort is chosen, so a sort the user
                            // picked is never overwritten.
                            it?.let { code -> filterData.selectedSort = code }
                        }
                    }
                )
            }

            chips.addAll(serviceChips)
        }
        return chips
    }

    fun getDetailFilterUiData(isNotSelected: Boolean = false) : List<FilterUiData>? {
        // The local name shadows the field. The result is null until putFilter has run.
        val filterData = filterData.filter ?: return null

        // Sort-type instances are left out. The rest are ordered by ascending detailFilterOrder.
        return filterData
            .filter { instance ->
                instance.instanceKind != SortType
            }
            .map { instance ->
                instance.convertDetailFilterUiData(
                    selectedFilter,
                    isNotSelected
                )
            }
            .sortedBy {
                it.data.detailFilterOrder
            }
    }

    fun clearSelectedFilter() {
        filterData.selectedFilterMap.clear()
    }

    /**
     * This returns the live map, not a copy, so changes made through it change this page's state.
     */
    val selectedFilter : HashMap<String, MutableSet<Code>> get() {
        return filterData.selectedFilterMap
    }

    fun getAttractionsCode() : MutableSet<Code>? {
        return selectedFilter[AttractionIds.keyName()]
    }

    /**
     * With isOnly, checking replaces the key's set with just this item, and unchecking drops the
     * key. Otherwise items are added or removed one by one. For example, unchecking B from {A, B}
     * leaves {A}, and then unchecking A removes the key.
     */
    fun updateSelectedFilter(
        isChecked: Boolean,
        item: Code,
        itemKey: String,
        isOnly : Boolean
    ) {

        if(isOnly) {
            if (isChecked) {
                selectedFilter[itemKey] = mutableSetOf(item)
            } else {
                if (selectedFilter.containsKey(itemKey) == true) {
                    selectedFilter.remove(itemKey)
                }
            }
        } else {

            if (isChecked) {
                if (selectedFilter.containsKey(itemKey)) {
                    selectedFilter[itemKey]?.add(item)
                } else {
                    selectedFilter[itemKey] = mutableSetOf(item)
                }
            } else {
                if (selectedFilter.containsKey(itemKey)) {
                    // Items match on their code field alone, not on full Code equality.
                    selectedFilter[itemKey]?.removeIf { it.code == item.code }

                    // Dropping an emptied key lets containsKey checks such as isFreeCancelIsOn
                    // mean "at least one code selected".
                    if (selectedFilter[itemKey]?.isEmpty() == true) {
                        selectedFilter.remove(itemKey)
                    }
                }
            }
        }
    }

    fun removeSelectedFilterData(itemKey : String) {
        gcLogD("removeSelectedFilterData = $itemKey")
        selectedFilter.remove(itemKey)
    }

    fun isFreeCancelIsOn() : Boolean {
        return selectedFilter.containsKey(FreeCancel.keyName())
    }


    // 정렬

    val selectedSort : Code? get() {
        return filterData.selectedSort
    }

    fun updateSelectedSort(item: Code) {
        filterData.selectedSort = item
    }

    //endregion

    public override fun clone() : ForeignFilterPage {
        // super.clone copies fields shallowly, so both pages would share one filterData until it
        // is replaced below.
        val cloneFilterPage = super.clone() as ForeignFilterPage

        // copy() brings only the filter list, so the selection map and sort are copied separately
        // next.
        cloneFilterPage.filterData = filterData.copy()

        // Each set is copied into a new HashSet, so the two pages never share a set.
        filterData.selectedFilterMap.forEach { (key, value) ->
            cloneFilterPage.filterData.selectedFilterMap[key] = value.toHashSet()
        }

        cloneFilterPage.filterData.selectedSort = filterData.selectedSort?.copy()

        return cloneFilterPage
    }
}
