/*
 * Holds the space-list filter state: the group layout from the server response and the filter
 * items with their selected flags. createFilterData clears both and then replaces them.
 * changeApproveReservation and refreshSelectedItems change the items' flags in place. The
 * selection is then read back as request parameters, analytics strings and yes/no checks.
 */
package kr.solvavik.abouthere.space.presentation.list.filter

import java.io.Serializable
import kr.solvavik.abouthere.common.ui.extension.appendIfNotNull
import kr.solvavik.abouthere.space.model.response.SpacePlaceResponse
import kr.solvavik.abouthere.space.model.ui.SpaceFilterItem
import kr.solvavik.lib.gclog.gcLogD

class SpaceFilter: Serializable {
    private var filterUiData: List<SpacePlaceResponse.Group>? = null
    /**
     * Selection changes set isSelected on these same objects, so anyone holding itemAll sees them.
     */
    private var filterItems: Set<SpaceFilterItem> = mutableSetOf()

    fun reset() {
        filterUiData = null
        filterItems = mutableSetOf()
    }

    fun changeApproveReservation(isSelected: Boolean) {
        // Only the first reservation-group item is changed; if there is none, nothing happens.
        filterItems
            .firstOrNull { it.data.groupType == SpacePlaceResponse.FilterGroupType.RESERVATION }
            ?.apply {
                this.isSelected = isSelected
            }
    }

    fun createFilterData(data: List<SpacePlaceResponse.Group>?, items: Set<SpaceFilterItem>?) {
        gcLogD("putFilterData(): $data")

        reset()

        filterUiData = data
        // A null items argument leaves an empty set, so every later query returns empty, null or
        // false.
        filterItems = items?.toMutableSet() ?: mutableSetOf()
    }

    fun getFilterParam(): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            SpacePlaceResponse.FilterGroupType.values().forEach { groupType ->
                val paramName = groupType.paramName

                // An empty selection becomes null here, so appendIfNotNull gets null. Two selected
                // values "A" and "B" in one group become "A,B".
                val items = getSelectedItemByGroup(groupType)
                    .takeIf { it.isNotEmpty() }
                    ?.joinToString(",")

                this.appendIfNotNull(paramName, items)
            }
        }
    }

    /**
     * FilterSection Title
     */
    fun getSectionTitle(type: SpacePlaceResponse.FilterUiType): String? {
        return filterUiData?.firstOrNull { it.type == type }?.title
    }

    /**
     * GTM
     */
    val sectionTitleGTM: String?
        get() = filterUiData
            ?.filter {
                // Only category and amenity titles go into the caret-joined string.
                it.type == SpacePlaceResponse.FilterUiType.UI_CATEGORY || it.type == SpacePlaceResponse.FilterUiType.UI_AMENITY
            }
            ?.map { it.title }
            ?.joinToString("^")

    /**
     * Each selected item becomes paramName^name^value, joined by "|". The result is null when
     * nothing is selected.
     */
    val selectedFilterGTMParam: String?
        get() = filterItems
            .filter { it.isSelected }
            .takeIf { it.isNotEmpty() }
            ?.joinToString("|") { "${it.data.groupType.paramName}^${it.data.name}^${it.data.value}" }

    val filterData: List<SpacePlaceResponse.Group>? get() = filterUiData
    val itemAll: Set<SpaceFilterItem> get() = filterItems
    val selectedItemAll: Set<SpaceFilterItem> get() = filterItems.filter { it.isSelected }.toSet()

    fun getSelectedItemByGroup(group: SpacePlaceResponse.FilterGroupType): List<String> {
        // Items whose value is null are dropped, even when selected.
        return filterItems.filter { it.data.groupType == group && it.isSelected }
            .mapNotNull { it.data.value }
            .toList()
    }

    fun hasCouponItem(): Boolean {
        return getSelectedItemByGroup(SpacePlaceResponse.FilterGroupType.COUPON).isNotEmpty()
    }

    fun hasReservationItem(): Boolean {
        return getSelectedItemByGroup(SpacePlaceResponse.FilterGroupType.RESERVATION).isNotEmpty()
    }

    fun hasSelectedItem(): Boolean {
        return filterItems.any { it.isSelected }
    }

    fun refreshSelectedItems(selectedItems: Set<SpaceFilterItem>) {
        // Every item's flag is set from containItem, so any item not found in selectedItems is
        // deselected.
        filterItems = filterItems.onEach { item ->
            item.isSelected = with(SpaceFilterItem) { selectedItems.containItem(item) }
        }.toMutableSet()
    }
}
