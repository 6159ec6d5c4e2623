/*
 * Keeps filter state per category id: filter anchors, quick filter anchors, sort groups, banners,
 * the chosen filter contents and one chosen sort. Server data goes in through the put methods,
 * user choices through updateSelectedFilter and updateSelectedSort, and the get methods turn
 * stored anchors into UI lists, marking an item selected when its keyValueString is a key of the
 * selection map. Selection updates and the clear and select calls do nothing for a category with
 * no entry, so createFilterData, getFilterData or a put method must run for that id first.
 */
package kr.solvavik.abouthere.manager.filter

import java.io.Serializable
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.model.external.response.FilterResponse
import kr.solvavik.abouthere.model.internal.FilterItem
import kr.solvavik.abouthere.model.internal.FilterUiData
import kr.solvavik.abouthere.model.internal.convertUiData

class FilterPage : Serializable {

    private val categoriesFilterData = HashMap<Int, FilterData>()


    // Anchor 목록을 화면용 데이터로 변환 (비어 있는 섹션과 앵커는 제외)
    private fun buildUiDataList(anchors: List<FilterResponse.Anchor>, selectedFilterMap: Map<String, FilterResponse.Content>, isNotSelected: Boolean = false) : List<FilterUiData> {
        // Anchors, sections and contents that come out empty or null are dropped at each level.
        // For example, an anchor with two sections where one has empty contents yields one
        // section, and an anchor left with no sections yields nothing. isNotSelected forces every
        // item to unselected whatever the selection map holds.
        return anchors.mapNotNull { anchor ->
            anchor.sections
                ?.mapNotNull { section ->

                    section.contents
                        ?.map {
                        FilterItem(
                            data = it,
                            _isSelected = (isNotSelected.not() && selectedFilterMap.containsKey(it.keyValueString))
                        )
                    }
                        ?.let { filterItemList ->
                            if (filterItemList.isEmpty()) {
                                null
                            } else {
                                // Only BUTTON anchors get button section data; every other anchor
                                // id gets the base section type.
                                if (anchor.id == FilterResponse.Anchor.AnchorType.BUTTON) {
                                    FilterUiData.Button.ButtonSectionUiData(section.title, filterItemList)
                                } else {
                                    FilterUiData.BaseSectionUiData(section.title, filterItemList)
                                }
                            }
                        }

                }
                ?.takeIf {
                    it.isNotEmpty()
                }
                ?.let { sectionUiDataList ->
                    anchor.convertUiData(sectionUiDataList)
                }

        }
    }

    fun clearFilterData(categoryId: Int) {
        // Drops the whole entry, selections included, so later updates for this id are ignored
        // until it is created again.
        categoriesFilterData.remove(categoryId)
    }

    fun clearFilters() {
        Logger.d("clearFilters")
        categoriesFilterData.clear()
    }

    fun clearSelectedFilter(categoryId: Int) {
        Logger.d("clearSelectedFilter $categoryId")

        // Keeps anchors, sort and banners; only the chosen filters are emptied.
        categoriesFilterData[categoryId]?.selectedFilterMap?.clear()
    }

    fun clearSelectedFilterAll(categoryId: Int) {
        Logger.d("clearSelectedFilterAll $categoryId")

        categoriesFilterData[categoryId]?.selectedFilterMap?.clear()
        categoriesFilterData[categoryId]?.selectedSort = null
    }

    fun clearSelectedSort(categoryId: Int) {
        categoriesFilterData[categoryId]?.selectedSort = null
    }

    fun createFilterData(categoryId: Int) {
        // Creates only when absent, so an existing entry and its selections are left as they are.
        if (categoriesFilterData[categoryId] == null) {
            categoriesFilterData[categoryId] = FilterData()
        }
    }

    fun getFilter(categoryId: Int, isNotSelected: Boolean = false) : List<FilterUiData>? {
        // Null when the category is unknown or its filter anchors were never stored.
        return if(categoriesFilterData.containsKey(categoryId)) {
            categoriesFilterData[categoryId]?.filter?.let { filterList ->
                buildUiDataList(filterList, categoriesFilterData[categoryId]!!.selectedFilterMap, isNotSelected)
            }
        } else null
    }

    fun getFilterBanner(categoryId: Int): List<FilterResponse.Contents>? {
        return categoriesFilterData[categoryId]?.banners
    }

    /**
     * Never returns null: a missing category gets a fresh empty FilterData, which is stored before
     * being returned.
     */
    fun getFilterData(categoryId: Int) : FilterData {
        return when(categoriesFilterData.containsKey(categoryId)) {
            true -> categoriesFilterData[categoryId]!!
            false -> {
                createFilterData(categoryId)
                categoriesFilterData[categoryId]!!
            }
        }
    }

    fun getQuickFilter(categoryId: Int, isNotSelected: Boolean = false) : List<FilterUiData>? {
        return if(categoriesFilterData.containsKey(categoryId)) {
            categoriesFilterData[categoryId]?.quickFilter?.let { filterList ->
                buildUiDataList(filterList, categoriesFilterData[categoryId]!!.selectedFilterMap, isNotSelected)
            }
        } else null
    }

    fun getSelectedFilter(categoryId: Int): List<FilterResponse.Content>? {
        return categoriesFilterData[categoryId]?.selectedFilterMap?.map {
            it.value
        }
    }

    fun getSelectedSort(categoryId: Int): FilterResponse.Content? {
        return categoriesFilterData[categoryId]?.selectedSort
    }

    /**
     * With a code, only sort groups whose code equals it are used; with null, all groups are. For
     * groups A with two items and B with one, code "B" yields B's single item.
     */
    fun getSort(categoryId: Int, code: String? = null) : List<FilterItem> {
        Logger.d("getSort $categoryId, $code")

        val filterItemList = ArrayList<FilterItem>()
        var isSelected = false

        categoriesFilterData[categoryId]?.let {
            val sort = it.sort
            if (sort != null) {
                val contents = ArrayList<FilterResponse.Contents>()

                sort.forEach {
                    if (code == null) {
                        contents.add(it)
                    } else {
                        if (it.code == code) {
                            contents.add(it)
                        }
                    }
                }

                contents.forEach {
                    it.contents?.let {
                        for (content in it) {
                            // Compared by keyValueString, so a stored sort matches a new Content
                            // object that has the same key.
                            val selected = categoriesFilterData[categoryId]?.selectedSort?.keyValueString == content.keyValueString
                            if (selected) {
                                isSelected = true
                            }

                            filterItemList.add(
                                FilterItem(
                                    data = content,
                                    _isSelected = selected
                                )
                            )
                        }
                    }
                }
            }
        }

        // 선택되지 처리된 것이 없다면 첫번째를 선택처리
        if (isSelected.not() && filterItemList.isNotEmpty()) {
            filterItemList[0].setChecked(true)
        }

        // distinct relies on FilterItem equality to drop repeated items that appear in more than
        // one group.
        return filterItemList.distinct()
    }

    fun putFilter(categoryId: Int, anchors: List<FilterResponse.Anchor>?) {
        Logger.d("putFilter $categoryId")

        if (categoriesFilterData[categoryId] == null) {
            // Only the filter anchors are replaced; quick filter, sort, banners and selections are
            // kept.
            categoriesFilterData[categoryId] = FilterData(filter = anchors)
        } else {
            categoriesFilterData[categoryId]?.filter = anchors
        }
    }

    fun putFilterData(categoryId: Int, filterData: FilterData) {

        // The passed object itself is stored, so later changes made through this page are visible
        // through the caller's reference.
        categoriesFilterData[categoryId] = filterData

            filterData.selectedFilterMap.forEach {
                categoriesFilterData[categoryId]?.selectedFilterMap?.put(it.key, it.value)
            }
    }

    /**
     * All three fields are overwritten, so omitting sort or banner clears whatever was stored
     * before.
     */
    fun putQuickFilter(categoryId: Int, anchors: List<FilterResponse.Anchor>?, sort: List<FilterResponse.Contents>? = null, banner: List<FilterResponse.Contents>? = null) {
        Logger.d("putFilter $categoryId")

        if (categoriesFilterData[categoryId] == null) {
            categoriesFilterData[categoryId] = FilterData(quickFilter = anchors, sort = sort, banners = banner)
        } else {
            categoriesFilterData[categoryId]?.quickFilter = anchors
            categoriesFilterData[categoryId]?.sort = sort
            categoriesFilterData[categoryId]?.banners = banner
        }
    }

    fun removeSelectedFilterExceptQuickFilter(categoryId: Int) {
        if (categoriesFilterData.containsKey(categoryId)) {

            // Anchors without a code, or whose code getKeyName maps to null, add no key name.
            val quickFilter : List<String>? = categoriesFilterData[categoryId]?.quickFilter?.mapNotNull {
                it.code?.let { code -> FilterResponse.Anchor.AnchorCode.getKeyName(code) }
            }

            // getSelectedFilter builds a new list, so removing entries from the map inside this
            // loop does not change the list being iterated.
            getSelectedFilter(categoryId)?.forEach {
                // A selection survives only if its key matches a quick filter anchor's key name;
                // with no quick filter list every selection is removed.
                if (quickFilter?.contains(it.key) != true) {
                    updateSelectedFilter(categoryId, false, it)
                }
            }

        }
    }

    /**
     * Entries are keyed by keyValueString, so checking the same content twice keeps a single entry
     * with the latest object.
     */
    fun updateSelectedFilter(categoryId: Int, isChecked: Boolean, item: FilterResponse.Content) {
        Logger.d("updateSelectedFilter $categoryId, $item, $isChecked")

        if (isChecked) {
            categoriesFilterData[categoryId]?.selectedFilterMap?.put(item.keyValueString, item)

        } else {
            categoriesFilterData[categoryId]?.selectedFilterMap?.remove(item.keyValueString)
        }
    }

    fun updateSelectedSort(categoryId: Int, item: FilterResponse.Content) {
        // One sort at a time: this replaces any previous choice, and it has no effect when the
        // category has no entry.
        categoriesFilterData[categoryId]?.selectedSort = item
    }

}
