/*
 * Keeps filter state per category id: the stored anchor lists for the full and quick filters, sort
 * groups, banners, and the user's chosen contents and sort. Server data is stored with the put
 * methods and choices with the update methods. The get methods rebuild UI lists on every call,
 * marking an item checked when its keyValueString is a key in the selected map. The one shared map
 * is the only state. Most writers create a FilterData entry when it is missing, but
 * updateSelectedSort and the clear methods do nothing for an unknown category.
 */
package kr.solvavik.abouthere.base.model.filter

import java.io.Serializable
import kr.solvavik.abouthere.base.model.external.response.FilterResponse.Anchor
import kr.solvavik.abouthere.base.model.external.response.FilterResponse.Anchor.AnchorCode.Companion.keyName
import kr.solvavik.abouthere.base.model.external.response.FilterResponse.Anchor.AnchorType
import kr.solvavik.abouthere.base.model.external.response.FilterResponse.Content
import kr.solvavik.abouthere.base.model.external.response.FilterResponse.Contents
import kr.solvavik.abouthere.base.model.internal.FilterItem
import kr.solvavik.abouthere.base.model.ui.FilterUiData
import kr.solvavik.abouthere.base.model.ui.convertUiData
import kr.solvavik.abouthere.common.ui_compose.components.filter.GCSliderWithChips.GCSliderWithChipsData
import kr.solvavik.lib.gclog.gcLogD

class FilterPage : Serializable {

    /**
     * Keyed by category id; each FilterData carries filter, quickFilter, sort, banners,
     * selectedFilterMap and selectedSort as read and written below.
     */
    val categoriesFilterData = HashMap<Int, FilterData>()

    /**
     * Each section's contents become FilterItems, checked when selectedFilterMap has their
     * keyValueString, unless isNotSelected forces every item unchecked.
     */
    private fun getFilterUiData(
        origin: List<Anchor>,
        selectedFilterMap: Map<String, Content>?,
        isNotSelected: Boolean = false,
        sliderWithChipsData: GCSliderWithChipsData? = null
    ): List<FilterUiData> {
        val uiList = arrayListOf<FilterUiData>()

        origin.forEach { anchor ->
            val filterChipSectionUiDataList = anchor.sections?.mapNotNull {
                val filterChipItemList = it.contents?.map { content ->
                    FilterItem(
                        data = content,
                        isChecked = !isNotSelected && selectedFilterMap?.containsKey(content.keyValueString) == true
                    )
                }

                // A section with null or empty contents returns null, so mapNotNull drops it.
                if (filterChipItemList.isNullOrEmpty()) {
                    return@mapNotNull null
                }

                // BUTTON anchors wrap their items in ButtonSectionUiData; every other anchor type
                // uses BaseSectionUiData.
                if (anchor.id == AnchorType.BUTTON) {
                    FilterUiData.Button.ButtonSectionUiData(
                        title = it.title,
                        data = filterChipItemList
                    )
                } else {
                    FilterUiData.BaseSectionUiData(
                        title = it.title,
                        data = filterChipItemList
                    )
                }
            }

            var uiData: FilterUiData? = null
            if (!filterChipSectionUiDataList.isNullOrEmpty()) {
                uiData = anchor.convertUiData(filterChipSectionUiDataList)
            } else when (anchor.id) {
                AnchorType.SLIDER_WITH_CHIPS -> {
                    if (sliderWithChipsData != null) {
                        uiData = anchor.convertUiData(filterChipSectionUiDataList, sliderWithChipsData)
                    }
                }
                else -> {}
            }

            // Anchors left with null uiData are omitted, so the result can be shorter than origin.
            uiData?.let { uiList.add(it) }
        }

        return uiList
    }

    /**
     * Drops the whole entry, selections included, while clearFilters empties every category.
     */
    fun clearFilterData(categoryId: Int) {
        categoriesFilterData.remove(categoryId)
    }

    fun clearFilters() {
        gcLogD()
        categoriesFilterData.clear()
    }

    fun clearSelectedFilter(categoryId: Int) {
        gcLogD("categoryId: $categoryId")
        // Only the chosen contents are cleared; selectedSort stays, unlike in
        // clearSelectedFilterAll.
        categoriesFilterData[categoryId]?.selectedFilterMap?.clear()
    }

    fun clearSelectedFilterAll(categoryId: Int) {
        gcLogD("categoryId: $categoryId")
        categoriesFilterData[categoryId]?.selectedFilterMap?.clear()
        categoriesFilterData[categoryId]?.selectedSort = null
    }

    fun clearSelectedSort(categoryId: Int) {
        categoriesFilterData[categoryId]?.selectedSort = null
    }

    fun createFilterData(categoryId: Int) {
        if (categoriesFilterData[categoryId] == null) {
            categoriesFilterData[categoryId] = FilterData()
        }
    }

    /**
     * Null when the category has no entry or its filter is null; otherwise a fresh list from the
     * stored anchors and current selections.
     */
    fun getFilter(
        categoryId: Int,
        isNotSelected: Boolean = false,
        sliderWithChipsData: GCSliderWithChipsData? = null
    ): List<FilterUiData>? {
        return if (categoriesFilterData.containsKey(categoryId)) {
            categoriesFilterData[categoryId]?.filter?.let { origin ->
                getFilterUiData(
                    origin = origin,
                    selectedFilterMap = categoriesFilterData[categoryId]!!.selectedFilterMap,
                    isNotSelected = isNotSelected,
                    sliderWithChipsData = sliderWithChipsData
                )
            }
        } else null
    }

    fun getFilterBanner(categoryId: Int): List<Contents>? {
        return categoriesFilterData[categoryId]?.banners
    }

    /**
     * Never returns null: a missing category first gets an empty FilterData, so this read also
     * inserts an entry.
     */
    fun getFilterData(categoryId: Int): FilterData {
        return if (categoriesFilterData.containsKey(categoryId)) {
            categoriesFilterData[categoryId]!!
        } else {
            createFilterData(categoryId)
            categoriesFilterData[categoryId]!!
        }
    }

    /**
     * Works like getFilter over quickFilter, but passes no slider data, so a SLIDER_WITH_CHIPS
     * anchor without sections is skipped.
     */
    fun getQuickFilter(categoryId: Int, isNotSelected: Boolean = false): List<FilterUiData>? {
        return if (categoriesFilterData.containsKey(categoryId)) {
            categoriesFilterData[categoryId]?.quickFilter?.let { origin ->
                getFilterUiData(
                    origin,
                    categoriesFilterData[categoryId]!!.selectedFilterMap,
                    isNotSelected
                )
            }
        } else null
    }

    /**
     * Returns the selected Content values, or null when the key (including the -1 default) has no
     * entry.
     */
    fun getSelectedFilter(categoryId: Int? = -1):  List<Content>? {
        return categoriesFilterData[categoryId]?.selectedFilterMap?.let { map ->
            map.toList().map {
                it.second
            }
        }
    }

    fun getSelectedSort(categoryId: Int? = -1) =  categoriesFilterData[categoryId]?.selectedSort

    fun getSort(categoryId: Int, code: String? = null): List<FilterItem> {
        gcLogD("categoryId: $categoryId", "code: $code")

        val sort = arrayListOf<FilterItem>()

        var hasSelected = false

        // A null code keeps every sort group; otherwise only groups whose code equals it. The map
        // calls run only for their side effects on sort and hasSelected.
        categoriesFilterData[categoryId]?.sort?.filter { code?.equals(it.code) ?: true }
            ?.map { filterResponse ->
                filterResponse.contents?.map { content ->
                    val isChecked = categoriesFilterData[categoryId]?.selectedSort?.keyValueString == content.keyValueString
                    if (isChecked) {
                        hasSelected = true
                    }
                    sort.add(FilterItem(content, isChecked = isChecked))
                }
            }

        // If no content matches selectedSort, the first item is checked. For example, with options
        // A, B, C and selectedSort null, A is shown selected.
        if (!hasSelected && sort.isNotEmpty()) {
            sort.first().isChecked = true
        }

        // distinct drops items equal to an earlier one as judged by FilterItem's equals, after the
        // checked flags are set.
        return sort.distinct()
    }

    /**
     * Replaces only the filter anchors; an existing entry keeps its quick filter, sort, banners
     * and selections.
     */
    fun putFilter(categoryId: Int, anchors: List<Anchor>?) {
        gcLogD("categoryId: $categoryId")
        if (categoriesFilterData[categoryId] == null) {
            categoriesFilterData[categoryId] = FilterData().apply {
                filter = anchors
            }
        } else {
            categoriesFilterData[categoryId]?.filter = anchors
        }
    }

    /**
     * Makes the given object the category's entry, replacing any earlier one and its selections.
     */
    fun putFilterData(categoryId: Int, filterData: FilterData) {
        categoriesFilterData[categoryId] = filterData

        filterData.selectedFilterMap.forEach { (key, v) ->
            categoriesFilterData[categoryId]?.selectedFilterMap?.put(key, v)
        }
    }

    /**
     * Replaces the quick filter, sort and banners together. Null for sort or banner clears the
     * stored value, while selections are kept.
     */
    fun putQuickFilter(categoryId: Int, anchors: List<Anchor>?, sort: List<Contents>? = null, banner: List<Contents>? = null) {
        gcLogD("categoryId: $categoryId")
        if (categoriesFilterData[categoryId] == null) {
            categoriesFilterData[categoryId] = FilterData().apply {
                quickFilter = anchors
                this.sort = sort
                this.banners = banner
            }
        } else {
            categoriesFilterData[categoryId]?.quickFilter = anchors
            categoriesFilterData[categoryId]?.sort = sort
            categoriesFilterData[categoryId]?.banners = banner
        }
    }

    /**
     * Deselects every chosen content whose key is not the keyName of some quick-filter anchor's
     * code. With selected keys q (a quick-filter key) and y, only y is removed.
     */
    fun removeSelectedFilterExceptQuickFilter(categoryId: Int) {
        if (categoriesFilterData.containsKey(categoryId)) {
            // When quickFilter is null this list is null, contains yields null, and every
            // selection is removed.
            val quickFilterCodeKeyList = categoriesFilterData[categoryId]?.quickFilter?.mapNotNull { anchor ->
                anchor.code?.keyName
            }
            //삭제할 key-map 을 찾는다.
            getSelectedFilter(categoryId)?.forEach {
                //퀵필터 키가 아닌 항목만 해제
                if (quickFilterCodeKeyList?.contains(it.key) != true) {
                    // Loops over the list built by getSelectedFilter rather than the map itself
                    // while this call removes map entries.
                    updateSelectedFilter(categoryId, false, it)
                }
            }
        }
    }

    override fun toString(): String {
        return categoriesFilterData.run { toString() }
    }

    /**
     * A null argument is ignored. Otherwise the entries are replaced by the other page's, and both
     * pages then share the same FilterData objects.
     */
    fun update(filterPage: FilterPage?) {
        if(filterPage == null) return

        categoriesFilterData.clear()
        categoriesFilterData.putAll(filterPage.categoriesFilterData)
    }


    /**
     * Creates the entry if missing. Keying by keyValueString means checking the same content twice
     * stores it once, and unchecking an absent key changes nothing.
     */
    fun updateSelectedFilter(categoryId: Int, isChecked: Boolean, item: Content) {
        gcLogD("categoryId: $categoryId", "filterResponse content: $item", "isChecked: $isChecked")
        if (categoriesFilterData[categoryId] == null) {
            categoriesFilterData[categoryId] = FilterData()
        }
        if (isChecked) {
            categoriesFilterData[categoryId]?.selectedFilterMap?.put(item.keyValueString, item)
        } else {
            categoriesFilterData[categoryId]?.selectedFilterMap?.remove(item.keyValueString)
        }
    }

    /**
     * No entry is created here, so the sort is not stored for a category with no entry.
     */
    fun updateSelectedSort(categoryId: Int, item: Content) {
        categoriesFilterData[categoryId]?.selectedSort = item
    }
}
