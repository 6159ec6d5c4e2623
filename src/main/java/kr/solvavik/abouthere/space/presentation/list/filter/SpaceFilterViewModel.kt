/*
 * Backs the space filter screen: on creation it reads a saved SpaceFilter by the index stored
 * under "filterData", decrypts and parses it on the IO dispatcher, and turns it into tab items,
 * filter UI data and the preselected set through a LoadSpaceFilterUiData event. User actions such
 * as item clicks and reset build a new selected set, pass it through reduceState, and each time
 * request a matching space count from the repository, which returns as UpdateSpaceCount. The
 * loaded spaceFilter is shared state read by tab bullets, request params and analytics, so it
 * stays null until loading finishes; onClickedConfirm writes the final selection back into it.
 */
package kr.solvavik.abouthere.space.presentation.list.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.delegates.argument
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.abouthere.space.domain.repository.Repository
import kr.solvavik.abouthere.space.gtm.VL_AS
import kr.solvavik.abouthere.space.model.response.SpacePlaceResponse.FilterGroupType
import kr.solvavik.abouthere.space.model.response.SpacePlaceResponse.FilterUiType
import kr.solvavik.abouthere.space.model.response.mapFilterUiData
import kr.solvavik.abouthere.space.model.response.mapTabItems
import kr.solvavik.abouthere.space.model.ui.SpaceFilterContract
import kr.solvavik.abouthere.space.model.ui.SpaceFilterItem
import kr.solvavik.abouthere.space.model.ui.SpaceFilterUiData
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

@HiltViewModel
class SpaceFilterViewModel @Inject constructor(
    private val repository: Repository,
    private val savedStateHandle: SavedStateHandle,
    private val largeObjectManager: LargeObjectManager,
    @BaseQualifier private val analyticsManager: FirebaseAction,
): ComposeBaseViewModel<SpaceFilterContract.UiEvent, SpaceFilterContract.UiState, SpaceFilterContract.UiEffect>(
    SpaceFilterContract.UiState(),
    ComposeViewModelDelegate(),
) {
    /**
     * Read from the navigation arguments in savedStateHandle; when this is absent getSpaceCount
     * requests nothing, so the count in state is never updated.
     */
    private val exhibitionCategoryUid: Int? by argument(savedStateHandle)
    /**
     * Base query parameters that buildFilterParams copies before adding the values of the selected
     * items.
     */
    private val filterParams: HashMap<String, String>? by argument(savedStateHandle, hashMapOf())

    /**
     * Set in initView once the saved filter is read, and null until then or when nothing could be
     * read; tab titles, params and analytics all read it.
     */
    var spaceFilter: SpaceFilter? = null

    init {
        initView()
    }

    private fun initView() {
        viewModelScope.launch {
            // Only the index of the saved filter travels through savedStateHandle, while the
            // filter itself sits encrypted in the large object store; a missing index gives a null
            // filter.
            val filter = savedStateHandle.get<Long>("filterData").let { idx ->
                flow {

                    val data = if(idx != null) {
                        // The DAO lookup and decryption run on the IO dispatcher; a missing row
                        // for the index also yields null.
                        withContext(Dispatchers.IO) {
                            largeObjectManager.dao.selectByIdx(idx)?.let {
                                try {
                                    // Decryption errors are logged with gcLogE, while blank text
                                    // or parse errors give null, so in each case the flow emits
                                    // null instead of failing and the screen opens with no
                                    // selection.
                                    val json = it.encrypt?.fncDecrypt(largeObjectManager.key)
                                    try {
                                        if(!json.isNullOrBlank()) {
                                            gson.fromJson(json, object : TypeToken<SpaceFilter>() {}.type) as? SpaceFilter
                                        } else {
                                            null
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        null
                                    }
                                } catch (e: Exception) {
                                    gcLogE(e)
                                    null
                                }
                            }
                        }
                    } else {
                        null
                    }

                    // The flow emits exactly once, so the onEach block below runs a single time
                    // per ViewModel.
                    emit(data)
                }
            }.onEach { selectedFilters ->
                spaceFilter = selectedFilters

                // Preselected items from the saved filter, or an empty set when nothing was
                // loaded; this set seeds both the state and the first count request.
                val data = selectedFilters?.selectedItemAll ?: emptySet()

                // These flags tell mapTabItems whether the category tab and the amenity tab have a
                // selection; amenity counts when either place or cell amenities are picked, so a
                // filter with only one cell amenity selected gives stayCategory false and
                // utilities true.
                val stayCategory = spaceFilter
                    ?.getSelectedItemByGroup(FilterGroupType.CATEGORY)
                    ?.any() ?: false

                val utilities = (spaceFilter
                    ?.getSelectedItemByGroup(FilterGroupType.PLACE_AMENITY)
                    ?.any() ?: false) || (spaceFilter
                    ?.getSelectedItemByGroup(FilterGroupType.CELL_AMENITY)
                    ?.any() ?: false)

                val tabItems = selectedFilters?.filterData.mapTabItems(stayCategory, utilities)

                // enableReset starts true only when the saved filter already had selections.
                sendEvent(
                    SpaceFilterContract.UiEvent.LoadSpaceFilterUiData(
                        tabItems = tabItems,
                        data = selectedFilters?.filterData?.mapFilterUiData(data) ?: emptyList(),
                        selectedItem = data,
                        enableReset = data.isNotEmpty()
                    )
                )

                // Requested right after the state event so the shown count reflects the
                // preselected items from the start.
                getSpaceCount(data)
            }.launchIn(viewModelScope)

            // Waits for the collecting job launched above, which ends after the single emission.
            filter.join()
        }
    }

    /**
     * Each event produces a new UiState copy; Reset and UpdateSelectedFilterList recompute tab
     * bullets from the new selection, while LoadSpaceFilterUiData takes its tab items as given.
     */
    override suspend fun reduceState(
        current: SpaceFilterContract.UiState,
        event: SpaceFilterContract.UiEvent,
    ): SpaceFilterContract.UiState {
        gcLogD("reduceState(): $event")
        return when(event) {
            is SpaceFilterContract.UiEvent.LoadSpaceFilterUiData -> {
                current.copy(
                    tabItems = event.tabItems.toPersistentList(),
                    filterUiData = event.data,
                    selectedItems = event.selectedItem,
                    enableReset = event.enableReset
                )
            }
            is SpaceFilterContract.UiEvent.UpdateSpaceCount -> {
                current.copy(count = event.count)
            }

            is SpaceFilterContract.UiEvent.Reset -> {
                // The selection becomes empty, so reset is disabled again.
                current.copy(
                    tabItems = updateTabBullets(event.selectedItems),
                    filterUiData = event.filterUiData,
                    selectedItems = event.selectedItems,
                    enableReset = false
                )
            }
            is SpaceFilterContract.UiEvent.UpdateSelectedFilterList -> {
                current.copy(
                    tabItems = updateTabBullets(event.selectedItems),
                    selectedItems = event.selectedItems,
                    enableReset = event.enableReset
                )
            }
        }
    }

    /**
     * Copies the current selection, adds or removes the item, pushes the copy to state and
     * requests a new count. The count is built from the local copy, so it does not depend on when
     * the launched sendEvent is reduced into state.
     */
    fun onClickFilterItem(item: SpaceFilterItem, isChecked: Boolean = true) {
        gcLogD("onClickFilterItem(): $isChecked")

        /* 갯수 업데이트 */
        val selecteds = state.value.selectedItems.toMutableSet().also {
            if (isChecked) {
                it.add(item)
            } else {
                it.removeIf { it == item }
            }
        }

        viewModelScope.launch {
            sendEvent(
                SpaceFilterContract.UiEvent.UpdateSelectedFilterList(
                    selecteds,
                    enableReset = selecteds.isNotEmpty()
                )
            )
        }

        getSpaceCount(selecteds)
    }

    fun onClickedConfirm() {
        // Does nothing when no filter was loaded.
        spaceFilter?.refreshSelectedItems(state.value.selectedItems)
    }

    /**
     * Sets isBullet on the category and amenity tabs by comparing each tab title with the filter's
     * section titles; the tab objects of the current state are changed in place and returned in a
     * new list. With zero or one tab no bullet is changed.
     */
    private fun updateTabBullets(selectedItems: Set<SpaceFilterItem>): ImmutableList<TabItem.LineSmall> {
        val newList = state.value.tabItems.toMutableList()

        if(newList.isNotEmpty() && newList.size != 1) {
            state.value.tabItems.forEach { item ->
                if(item.title == spaceFilter?.getSectionTitle(FilterUiType.UI_CATEGORY)) {
                    item.isBullet = selectedItems.any { it.data.groupType == FilterGroupType.CATEGORY }
                } else if(item.title == spaceFilter?.getSectionTitle(FilterUiType.UI_AMENITY)) {
                    item.isBullet = selectedItems.any {
                        it.data.groupType == FilterGroupType.PLACE_AMENITY
                                || it.data.groupType == FilterGroupType.CELL_AMENITY
                    }
                }
            }
        }

        return newList.toPersistentList()
    }

    /**
     * Turns the selection into query params and collects the repository count flow with
     * viewModelIn; an error posts a toast effect and a success sends UpdateSpaceCount.
     */
    fun getSpaceCount(list: Set<SpaceFilterItem>) {
        exhibitionCategoryUid?.run {
            val filterData = buildFilterParams(list)

            // A null params result becomes an empty map, copied into a HashMap<String, Any> for
            // the repository call.
            val flow = repository.getSpaceFilterCount(exhibitionCategoryUid!!, HashMap<String, Any>(filterData ?: hashMapOf()))

            viewModelIn(flow) {
                onError = {
                    postEffect(
                        SpaceFilterContract.UiEffect.ShowToast("\uacb0\uacfc\ub97c \ubd88\ub7ec\uc62c \uc218 \uc5c6\uc5b4\uc694. \uc7a0\uc2dc \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694.")
                    )
                }
                onSuccess = { count ->
                    gcLogD("getSpaceCount(): $count ")
                    sendEvent(SpaceFilterContract.UiEvent.UpdateSpaceCount(count))
                }
            }
        }
    }

    /**
     * Without base params the result is empty whatever is selected; without a loaded filter the
     * base params come back unchanged. Otherwise each FilterGroupType with selections puts its
     * paramName mapped to the comma-joined values, replacing a base entry of the same name: two
     * selected CATEGORY items with values "a" and "b" give that paramName "a,b", and groups with
     * nothing selected keep their base value or stay absent.
     */
    private fun buildFilterParams(list: Set<SpaceFilterItem>): HashMap<String, String>? {
        if(filterParams == null) {
            return hashMapOf()
        }

        if(spaceFilter == null) {
            return filterParams
        }

        // A new map, so the argument map is not modified here across count requests.
        val filterParams = HashMap<String, String>().also {
            this.filterParams?.run { it.putAll(this) }
        }

        FilterGroupType.values().forEach { group ->

            val paramName = group.paramName
            val value = collectSelectedValues(list, group).let { value ->
                if(value.isEmpty()) null else value.joinToString(",")
            }

            value?.let { filterParams[paramName] = it }
        }

        return filterParams
    }

    private fun collectSelectedValues(
        items: Set<SpaceFilterItem>,
        group: FilterGroupType
    ): List<String> {
        // Items with a null value are dropped, so a group whose selected items all lack values
        // adds no param.
        return items
            .filter { it.data.groupType == group }
            .mapNotNull { it.data.value }
    }

    /**
     * Clears isSelected in place on the items of each checkbox UI type, keeping the same UI data
     * objects, then sends Reset with an empty selection; other UI types pass through unchanged.
     * The count for the empty set is requested at once, outside the launched coroutine.
     */
    fun resetFilter() {
        gcLogD("resetFilter()")

        viewModelScope.launch {
            val filterUiData = state.value.filterUiData.map {
                when(it) {
                    is SpaceFilterUiData.CheckBoxDetail -> {
                        it.also { uiData ->
                            uiData.items?.also { item ->
                                item.isSelected = false
                            }
                        }
                    }
                    is SpaceFilterUiData.CheckBoxListOneLine -> {
                        it.also { uiData ->
                            uiData.items?.map { item ->
                                item.also {
                                    it.isSelected = false
                                }
                            }
                        }
                    }
                    is SpaceFilterUiData.CheckBoxListTwoLine -> {
                        // Two-line lists hold sections that each have their own items, so both
                        // levels are walked.
                        it.also { uiData ->
                            uiData.items?.map { section ->
                                section.also {
                                    it.items?.map { item ->
                                        item.also {
                                            it.isSelected = false
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else -> it
                }
            }

            sendEvent(
                SpaceFilterContract.UiEvent.Reset(
                    filterUiData = filterUiData,
                    selectedItems = emptySet()
                )
            )
        }

        getSpaceCount(setOf())
    }

    /**
     * Fills the analytics properties from the loaded filter, lets the caller's lambda adjust them,
     * then logs the tag code; nothing is logged when createTagCode returns null.
     */
    fun sendLogEvent(
        code: TagTrigger,
        property: (VL_AS.Properties) -> Unit = {}
    ) {
        val data = VL_AS.Properties(
            isDirectReservation = spaceFilter?.hasReservationItem().toUpperText(),
            isDiscountCoupon = spaceFilter?.hasCouponItem().toUpperText(),
            filterTitle = spaceFilter?.sectionTitleGTM,
            filterActive = spaceFilter?.selectedFilterGTMParam
        ).also {
            property.invoke(it)
        }

        data.createTagCode(code)?.let { analyticsManager.logEvent(it) }
    }
}
