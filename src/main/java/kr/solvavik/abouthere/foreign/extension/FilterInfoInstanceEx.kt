/*
 * Turns server filter definitions into UI models: a detail filter section for each instance and a
 * chip for the top quick filter bar. Each code becomes a FilterItem, marked selected when
 * selectedFilterMap has it under the instance's keyName(). instanceKind decides the section type
 * (switch, radio, grade, check or none) and the chip's text and highlight.
 */
package kr.solvavik.abouthere.foreign.extension

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.foreign.model.internal.FilterItem
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse
import kr.solvavik.abouthere.foreign.model.ui.FilterUiData
import kr.solvavik.abouthere.foreign.presentation.list.components.ForeignPlaceListQuickFilterChipUiData

/**
 * 필터 세부 리스트 데이터 변환
 * */
fun ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.convertDetailFilterUiData(selectedFilterMap: Map<String, Set<ForeignSellerCardsResponse.FilterInfo.Code>>, isNotSelected: Boolean = false): FilterUiData {
    // For FreeCancel, only the first code becomes an item; other kinds map every code, and data
    // stays null when codes is null.
    val baseData = FilterUiData.BaseSectionUiData(
        title = title,
        data = if(instanceKind == ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind.FreeCancel){
            this.codes?.firstOrNull()?.let { toFilterItem(it, isNotSelected, selectedFilterMap) }
                .let {
                    // This second let also runs on null, so FreeCancel data is an empty list
                    // rather than null when there are no codes.
                    if(it == null) emptyList() else listOf(it)
                }
        } else {
            this.codes?.map { toFilterItem(it, isNotSelected, selectedFilterMap) }
        }
    )

    return when(instanceKind){
        ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind.FreeCancel -> {
            FilterUiData.Switch(
                data = this,
                sectionUiData = baseData
            )
        }

        ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind.Price -> {
            FilterUiData.Radio(
                data = this,
                sectionUiData = baseData
            )
        }

        ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind.PropertyGrades -> {
            FilterUiData.Grade(
                data = this,
                sectionUiData = baseData
            )
        }

        ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind.PropertyTypes,
        ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind.AttractionIds -> {
            if(instanceKind == ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind.AttractionIds){
                // An AttractionIds instance with null codes counts as 0 codes. With 0 to 2 codes
                // it returns None early, so visibility is never set. For example, 2 codes gives
                // None and 3 give Check. PropertyTypes always reaches Check.
                if((this.codes?.size ?: 0) <= 2){
                    return FilterUiData.None(data = this, sectionUiData = baseData)
                }
            }

            // -1 이면 전부 노출, 그 외에는 max_visible_count 개수까지만 노출
            baseData.data?.forEachIndexed { index, filterItem ->
                filterItem.isVisible.set(
                    this.max_visible_count.let {
                        // -1 or a null count shows every item. Otherwise only the first
                        // max_visible_count items are visible; with 3, indices 0–2 show.
                        if(it == -1 || it == null) true else index < it
                    }
                )
            }

            // The items carry the isVisible flags set above, so the returned section shares those
            // same FilterItem objects.
            FilterUiData.Check(
                data = this,
                sectionUiData = baseData
            )

        }

        else -> {
            // Any other kind, such as SortType, becomes a None section.
            FilterUiData.None(
                data = this,
                sectionUiData = baseData
            )
        }
    }
}

/**
 * _isSelected is true only when isNotSelected is false and the set stored under this instance's
 * key contains the code by equality. For example, map {key: {A}} selects A and leaves B
 * unselected, and isNotSelected = true unselects everything.
 */
fun ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.toFilterItem(code: ForeignSellerCardsResponse.FilterInfo.Code, isNotSelected: Boolean, selectedFilterMap: Map<String, Set<ForeignSellerCardsResponse.FilterInfo.Code>>): FilterItem = FilterItem(
    data = code,
    itemKey = instanceKind.keyName(),
    _isSelected = isNotSelected.not() && selectedFilterMap.containsKey(this@toFilterItem.instanceKind.keyName()) && selectedFilterMap[this@toFilterItem.instanceKind.keyName()]?.contains(code) == true
)

/**
 * 상단 퀵 필터 리스트 변환
 * */
fun ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.convertQuickFilterServiceChips(
    selectedSort: ForeignSellerCardsResponse.FilterInfo.Code?,
    selectedFilterMap: Map<String, Set<ForeignSellerCardsResponse.FilterInfo.Code>>,
    block: ((ForeignSellerCardsResponse.FilterInfo.Code?) -> Unit)? = null
): ForeignPlaceListQuickFilterChipUiData {

    return when(instanceKind){
        ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind.SortType -> {
            // The text comes from the selected sort's name, then the first code's name, then the
            // localized sort string.
            ForeignPlaceListQuickFilterChipUiData(
                filterInfoInstance = this,
                filterText = selectedSort?.name ?: (this.codes?.firstOrNull()?.name ?: ResourceContext.getString(R.string.sort)),
                rightIconResId = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_arrow_down
            ).also {
                // Runs on each build with the sort in effect, selectedSort or else the first code,
                // which may be null.
                block?.invoke(selectedSort ?: this.codes?.firstOrNull())
            }
        }

        else -> {

            val title = this.title
            // Selected when any code stored under this key shares a code value with any of the
            // instance's codes. A missing key, null codes or no match gives false.
            val selected = selectedFilterMap.get(this.instanceKind.keyName())?.let { codeList ->
                this.codes?.let { selectedCodeList ->
                    codeList.any { code -> selectedCodeList.any { it.code == code.code } }
                }
            } ?: false

            // Only non-sort chips set isBlueBackground; the sort chip keeps the default.
            ForeignPlaceListQuickFilterChipUiData(
                filterInfoInstance = this,
                filterText = title,
                rightIconResId = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_arrow_down,
                isBlueBackground = selected
            )
        }
    }

}
