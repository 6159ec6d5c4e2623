/*
 * Backs a filter screen: it collects selections, builds the request parameters for a matching
 * seller count, and builds the price slider and chip state. A saved FilterPage is restored through
 * LargeObjectManager under the "filter_page" id. Both loaders join filterPageJob before reading
 * filterPage, so restored selections are in place first. The user's live choices are kept in
 * selectedItem, separate from filterPage's saved selection. getQueryParams turns them and the
 * SavedStateHandle arguments into the V5Repository count request. resetSelectedFilterItem copies
 * them back into filterPage, and the report methods read filterPage to build analytics maps.
 */
package kr.solvavik.abouthere.ui.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.model.hackle.HackleFilter
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.delegates.argumentNotNull
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.IFilterUseCase
import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.model.internal.FilterItem
import kr.solvavik.abouthere.base.model.type.SellerCardPathType
import kr.solvavik.abouthere.base.model.ui.FilterUiData
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.model.external.response.PeopleFilterResponse
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.common.ui_compose.components.filter.ChipItem
import kr.solvavik.abouthere.common.ui_compose.components.filter.GCSliderWithChips
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.lib.gclog.gcLogE
import javax.inject.Inject

@HiltViewModel
class FilterViewModel @Inject constructor(
    private val v5Repository: V5Repository,
    @BaseQualifier private val filterUseCase: IFilterUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val largeObjectManager: LargeObjectManager,
    internal val analyticsManager: AnalyticsManager
) : AppBaseViewModel() {

    /**
     * Sections shown on screen. clearSelectedFilterItem, getUiData and the slider callbacks read
     * it and change fields of its elements in place rather than posting a new list.
     */
    internal val _filters = MutableLiveData<List<FilterUiData>>()
    val filters: LiveData<List<FilterUiData>> = _filters

    /**
     * Number of seller cards that match the current selection; only a successful
     * getSellerCardsCount response in getFilterCount sets it.
     */
    internal val _count = MutableLiveData<Int>(0)
    val count: LiveData<Int> = _count

    /**
     * getTicketFilters sets this to true and getFilters sets it to false; isTicketMode reads it to
     * switch how price values are parsed and reset.
     */
    private val _isTicket = MutableLiveData<Boolean>(false)
    val isTicket: LiveData<Boolean> = _isTicket

    /**
     * Posted after every change to selectedItem; true while at least one filter key has a
     * selection.
     */
    internal val _isFilterSelected = MutableLiveData<Boolean>(false)
    val isFilterSelected: LiveData<Boolean> = _isFilterSelected

    /**
     * Numbers parsed from a saved priceRange in ticket mode by restoreSelectedFilters;
     * getTicketFilters copies them into the Range section's current bounds.
     */
    private var ticketPriceRange: List<Int>? = null
    /**
     * Live selection keyed by filter key, each key holding its selected contents. getQueryParams,
     * filterActive and isReservation read it, and putSelectedItem keeps empty lists out of it.
     */
    val selectedItem = HashMap<String, MutableList<FilterResponse.Content>>()
    /**
     * Its count is changed by setPersonCount. getQueryParams sends the count under paramKey, and
     * getGCReportFilterMap sends it as people when not in quick-filter mode.
     */
    private var filterPersonModel = FilterPersonModel(PeopleFilterResponse())
    /**
     * Set by both loaders. Used to restore selections, to build the report maps, as the fallback
     * category parameter and to decide the sortType swap.
     */
    var selectedCategoryId: Int? = null

    var selectedCategoryPosition: Int = 0
    /**
     * Replaced by each non-null page the restore flow emits in init.
     */
    var filterPage = FilterPage()

    /**
     * Joined with "^" by getFilterTitle.
     */
    val filterTitles = mutableListOf<String>()

    /**
     * Keeps the analytics load event in getSliderWithChipsData to one send per view model.
     */
    var isSendHackleLoadEvent = false
    var isExistSliderWithChipsAnchor = false
    /**
     * Collection of the restored page. Loaders join it and then clear it, so only the first load
     * waits.
     */
    private var filterPageJob: Job? = null
    /**
     * Each map pairs a key with the value that marks one reservation kind. A filter counts as rent
     * if it is reservationActive=RENT or filters=UNLIMITED_RENT.
     */
    private val rentFilterMap = mapOf("reservationActive" to "RENT", "filters" to "UNLIMITED_RENT")
    private val stayFilterMap = mapOf("reservationActive" to "STAY")
    private val rentStayFilterMap = mapOf("reservationActive" to "RENT_STAY")

    init {
        // Each non-null FilterPage emitted for the saved id replaces filterPage; null emissions
        // keep the current page.
        filterPageJob = largeObjectManager.getDataFlow<FilterPage>(savedStateHandle.get<Long>("filter_page")).onEach {
            it?.let {
                filterPage = it
            }
        }.launchIn(viewModelScope)
    }

    /**
     * All selected values across keys joined with "|". Null values become empty strings, and the
     * result is null when blank. The order follows HashMap iteration. Example: grades=[A] and
     * themes=[B, C] give a string made of A, B and C joined with "|".
     */
    val filterActive: String?
        get() = selectedItem.values.flatten().joinToString("|") { it.value.orEmpty() }.takeIfNotBlank()

    /**
     * Returns null when no titles were added.
     */
    fun getFilterTitle(): String? {
        return filterTitles.joinToString("^").takeIfNotBlank()
    }

    /**
     * Bounds of the price slider and chips, read through argumentNotNull with 0 passed as the
     * default; when both are 0 the slider data reports no price data.
     */
    val minPrice: Int by argumentNotNull(savedStateHandle, 0)
    val maxPrice: Int by argumentNotNull(savedStateHandle, 0)

    /**
     * For MOTEL or ALL, checking an item first unchecks any saved selection that conflicts with
     * it, as found by rentOfReservationCrossCheck. The item's own change is then applied to
     * filterPage in every category.
     */
    private fun updateSelectedFilterWithCrossCheck(
        categoryId: Int,
        isChecked: Boolean,
        selectedItem: FilterResponse.Content
    ) {
        if (((categoryId == CategoryConst.MOTEL.categoryId) || (categoryId == CategoryConst.ALL.categoryId))) {
            if (isChecked) {
                // Saved selections are wrapped as checked FilterItems so the cross-check's
                // isChecked tests keep them.
                val oppositeItem = filterPage.getSelectedFilter(categoryId)?.map { FilterItem(it, isChecked = true) }?.let {
                    rentOfReservationCrossCheck(selectedItem, ArrayList(it))
                }

                oppositeItem?.forEach {
                    filterPage.updateSelectedFilter(categoryId, false, it.data)
                }
            }
        }

        filterPage.updateSelectedFilter(categoryId, isChecked, selectedItem)

    }


    /**
     * Optionally applies one selection change, then requests the count for the whole current
     * selection. A null item only refreshes the count.
     */
    fun getFilterCount(
        isChecked: Boolean,
        item: FilterResponse.Content?,
        page: Page,
        isSingleButton: Boolean = false
    ) {
        if (item != null) {
            // A content with no key or value is ignored entirely, and no count request is made for
            // it.
            if (item.key == null || item.value == null) {
                return
            }

            putSelectedItem(isChecked, item, isSingleButton)
        }

        val queryParam = getQueryParams(page, getLat(), getLng(), getArea())

        // Search autocomplete results also send ano, and the sigungu code under the dongCode
        // parameter.
        if (getPath() == SellerCardPathType.SEARCH_AUTO_COMPLETE.path) {
            val ano = getAno()
            if (ano != null) {
                queryParam["ano"] = ano
            }

            val sigunguCode = getSigunguCode()
            if (sigunguCode != null) {
                queryParam["dongCode"] = sigunguCode
            }
        }

        // Without a path argument, the category path is used.
        viewModelIn(
            v5Repository.getSellerCardsCount(
                getPath() ?: SellerCardPathType.CATEGORY.path,
                queryParam
            )
        ) {
            // Only success updates the count, so a failed request leaves the previous number
            // shown.
            setOnSuccess {
                _count.value = it
            }
        }
    }

    fun getFilters(
        categoryId: Int, page: Page, refresh: Boolean = false,
        nearbyBlock: (() -> Unit)? = null
    ) {

        selectedCategoryId = categoryId

        // Cleared before loading so that isTicketMode is false for anything the load or restore
        // reads.
        _isTicket.value = false

        viewModelScope.launch {
            // 저장된 필터 페이지를 불러올 때까지 대기
            filterPageJob?.join()
            // Cleared so that later loads do not wait again.
            filterPageJob = null

            // The restored filterPage, the schedule and the service chip go to the use case
            // together with the page and category.
            val response = filterUseCase.getFilter(page, categoryId, getSchedule(), filterPage, getServiceChip())


            viewModelIn(response) {
                bindFilterResult(it, refresh, categoryId, page, nearbyBlock)
            }
        }
    }

    /**
     * Ticket filters come straight from the saved filterPage instead of from the use case, after
     * the restore job has finished.
     */
    fun getTicketFilters(categoryId: Int) {
        viewModelScope.launch {
            filterPageJob?.join()
            filterPageJob = null

            selectedCategoryId = categoryId
            // Must be set before restoreSelectedFilters, because only ticket mode makes it store
            // ticketPriceRange.
            _isTicket.value = true
            val filtersData = filterPage.getFilter(categoryId, false)

            restoreSelectedFilters()

            // 이전에 선택된 가격 필터가 있으면 그 값을 적용
            if (ticketPriceRange != null && filtersData != null) {
                // FilterUiData.Range 내에서 가격 정보 업데이트
                filtersData.firstOrNull {
                    // Only the first Range section receives the saved price. Example: a saved
                    // priceRange of "10000,50000" gives curMin 10000 and curMax 50000.
                    it is FilterUiData.Range
                }?.let { range ->
                    val range = (range as FilterUiData.Range)
                    range.curMin = ticketPriceRange?.firstOrNull() ?: 0
                    range.curMax = ticketPriceRange?.last() ?: 0
                }
            }

            // 필터 데이터를 ViewModel에 업데이트
            filtersData?.let { _filters.value = it }
        }
    }

    /**
     * An empty Schedule is used when no schedule argument was passed.
     */
    fun getSchedule(): Schedule = savedStateHandle.get<Schedule>("schedule") ?: Schedule()

    /**
     * Groups the saved selections by key and joins each key's values with commas, in insertion
     * order. Example: filters=A, filters=B and grades=X give {filters: "A,B", grades: "X"}.
     */
    fun getSelectedFilterMap(categoryId: Int): Map<String, String> {
        // 1. LinkedHashMap을 사용하여 삽입 순서 보존
        val result = LinkedHashMap<String, String>()

        // 2. 일시적으로 값들을 저장할 MutableMap (MutableList<String> 포함)
        val tempMap = LinkedHashMap<String, MutableList<String>>()

        // 3. 선택된 필터 가져오기
        val selectedFilters = filterPage.getSelectedFilter(categoryId)

        // 4. 선택된 필터를 tempMap에 추가
        selectedFilters?.forEach { content ->
            val key = content.key ?: return@forEach
            // Entries without a key or value are skipped.
            val value = content.value ?: return@forEach

            // Outside ticket mode a priceRange keeps only its part before the first comma and
            // replaces any earlier priceRange. Example: "10000~50000,0~50000" becomes
            // "10000~50000".
            if (!isTicketMode() && content.key == "priceRange") {
                // 특정 조건에서 리스트에 단일 값 추가
                tempMap[key] = mutableListOf(value.split(",").getOrNull(0) ?: return@forEach)
                return@forEach
            }

            if (tempMap.containsKey(key)) {
                // 기존 리스트에 값 추가
                tempMap[key]?.add(value)
            } else {
                // 새로운 리스트 생성 후 추가
                tempMap[key] = mutableListOf(value)
            }
        }

        // 5. tempMap의 값들을 result로 이동
        tempMap.forEach { (key, valueList) ->
            result[key] = valueList.joinToString(",") // 콤마로 구분된 단일 문자열로 저장
        }

        // 6. 결과 반환
        return result
    }

    /**
     * Quick-filter report, so sort and people are left out; null when no category has been loaded.
     */
    fun getReportSelectedFilter(page: Page): Map<String, String>? {
        val categoryId = selectedCategoryId ?: return null
        return getGCReportFilterMap(categoryId, true)
    }

    /**
     * Ticket report. All three keys are always present, with an empty string when nothing was
     * selected.
     */
    fun getReportTicketSelectedFilter(): Map<String, String>? {
        val selectedFilterMap = LinkedHashMap<String, String>()
        val categoryId = selectedCategoryId ?: return null
        selectedFilterMap.putAll(getSelectedFilterMap(categoryId))
        // The values are sorted by number, then the first is sent as minPrice and the last as
        // maxPrice. A value that does not parse sorts first as null.
        val priceRange = selectedFilterMap["priceRange"]?.split(",")?.sortedBy { it.toIntOrNull() }

        // Example: a saved priceRange of "50000,10000" sorts to 10000 then 50000, giving minPrice
        // 10000 and maxPrice 50000.
        return hashMapOf(
            "discounts" to (selectedFilterMap["filters"] ?: ""),
            "maxPrice" to (priceRange?.lastOrNull() ?: ""),
            "minPrice" to (priceRange?.firstOrNull() ?: "")
        )
    }


    /**
     * Navigation arguments read from SavedStateHandle. The coordinates default to 0.0, while most
     * of the other getters return null when their argument is absent.
     */
    fun getLat(): Double = savedStateHandle.get<Double>("lat") ?: 0.0

    fun getLng(): Double = savedStateHandle.get<Double>("lng") ?: 0.0

    fun getAno(): Long? = savedStateHandle.get<Long>("ano")

    fun getArea(): Int? = savedStateHandle.get<Int>("area")

    fun getDistance(): Int? = savedStateHandle.get<Int>("distance")

    fun getKeyword(): String? = savedStateHandle.get<String>("keyword")

    fun getPage(): Page? = savedStateHandle.get<Page>("page")

    fun getPath(): String? = savedStateHandle.get<String>("path")

    fun getPerson(): Int? = savedStateHandle.get<Int>("person")

    fun getSigunguCode(): String? = savedStateHandle.get<String>("sigunguCode")

    /**
     * Typo correction is on unless the argument says otherwise.
     */
    fun getTypoCorrect(): Boolean = savedStateHandle.get<Boolean>("typoCorrect") ?: true

    /**
     * First loaded section of type T, or null when none exists or filters have not been set;
     * reified lets the type test run at runtime.
     */
    inline fun <reified T : FilterUiData> getUiData(): T? = filters.value?.firstOrNull { it is T } as T?

    fun setPersonCount(count: Int) {
        // Only stores the count; no LiveData is updated, so the next count request or report picks
        // it up.
        filterPersonModel.count = count
    }

    fun getNonAffiliated(): Boolean? = savedStateHandle.get<Boolean>("nonAffiliated")

    fun getServiceChip(): String? = savedStateHandle.get<String>("service_chip")

    fun getSortValue(): String? = savedStateHandle.get<String>("sortValue")

    fun getZoomLevel(): Int? = savedStateHandle.get<Int>("zoomLevel")

    /**
     * False while isTicket holds false or has no value.
     */
    fun isTicketMode(): Boolean {
        return isTicket.value == true
    }


    /**
     * True when the map holds the key and its value equals the content's value. Example: key
     * filters with value UNLIMITED_RENT counts as rent.
     */
    private fun isRentFilter(filter: FilterResponse.Content) = rentFilterMap.containsKey(filter.key) && rentFilterMap[filter.key] == filter.value

    private fun isStayFilter(filter: FilterResponse.Content) = stayFilterMap.containsKey(filter.key) && stayFilterMap[filter.key] == filter.value

    fun isRentStayFilter(filter: FilterResponse.Content) = rentStayFilterMap.containsKey(filter.key) && rentStayFilterMap[filter.key] == filter.value

    /**
     * Returns the checked filters that conflict with item. Rent conflicts with stay and with
     * rent-stay, while stay and rent-stay each conflict only with rent. An item of no reservation
     * kind gives an empty list, and null filters give null.
     */
    fun rentOfReservationCrossCheck(
        item: FilterResponse.Content,
        filters: List<FilterItem>?
    ): List<FilterItem>? {
        return when {
            isRentFilter(item) -> {
                filters?.filter {
                    // A stay filter only needs to be checked; any other filter must be both
                    // rent-stay and checked.
                    if(isStayFilter(it.data)) it.isChecked else {
                        isRentStayFilter(it.data) && it.isChecked
                    }
                }
            }
            isStayFilter(item) -> {
                filters?.filter {
                    isRentFilter(it.data) && it.isChecked
                }
            }
            isRentStayFilter(item) -> {
                filters?.filter {
                    isRentFilter(it.data) && it.isChecked
                }
            }

            else -> {
                listOf()
            }
        }
    }

    /**
     * Unchecks every shown option in place and empties the live selection; filterPage's saved
     * selection is not touched.
     */
    fun clearSelectedFilterItem() {
        // Before filters load this returns early, so selectedItem is also left as it is.
        val filterList = filters.value ?: return
        filterList.forEach {
            // Only in ticket mode is a Range reset to its model's bounds. Outside ticket mode a
            // Range falls through to the section branch.
            if (it is FilterUiData.Range && isTicketMode()) {
                it.curMax = it.model?.maxPrice ?: 0
                it.curMin = it.model?.minPrice ?: 0
            } else {
                when (it) {
                    is FilterUiData.Image -> {
                        it.imgContents?.forEach {
                            it.isChecked = false
                        }
                    }
                    else -> {
                        it.sectionUiData?.forEach { sectionUiData ->
                            sectionUiData.data?.forEach {
                                it.isChecked = false
                            }
                        }
                    }
                }
            }
        }
        selectedItem.clear()
        // postValue lets this run off the main thread; the new value is delivered later.
        _isFilterSelected.postValue(selectedItem.size > 0)
    }

    /**
     * Rewrites the current category's saved selection from the live selection. Each item goes
     * through the cross-check, so a later item can uncheck an earlier conflicting one. Without a
     * category nothing happens.
     */
    fun resetSelectedFilterItem() {
        selectedCategoryId?.let { categoryId ->
            filterPage.clearSelectedFilter(categoryId)
            selectedItem.forEach { (_, items) ->
                items.forEach {
                    updateSelectedFilterWithCrossCheck(categoryId, true, it)
                }
            }
        }
    }

    /**
     * Builds the slider and chip state from the live priceRange, whose value is "min~max",
     * optionally followed by ",presetMin~presetMax".
     */
    fun getSliderWithChipsData(): GCSliderWithChips.GCSliderWithChipsData {
        // 1. 상태 변수 선언
        val item = selectedItem["priceRange"]?.getOrNull(0)
        val value = item?.value

        // The first part drives the slider and the second marks which chip was picked.
        val minRaw = value?.split(",")?.getOrNull(0)
        val maxRaw = value?.split(",")?.getOrNull(1)

        // Example: with minPrice 10000, maxPrice 300000 and the value "20000~80000,0~50000", min
        // is 20000, max is 80000 and the preset is 0..50000. An unparsable number is logged and
        // falls back to the bound.
        val min = minRaw?.split("~")?.getOrNull(0)?.let {
            try {
                it.toInt().coerceAtLeast(minPrice)
            } catch (e: Exception) {
                gcLogE(e)
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        } ?: minPrice

        // Taken from the second half of the slider part and capped at maxPrice.
        val max = minRaw?.split("~")?.getOrNull(1)?.let {
            try {
                it.toInt().coerceAtMost(maxPrice)
            } catch (e: Exception) {
                gcLogE(e)
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        } ?: maxPrice

        // Both preset bounds default to 0 when there is no chip part.
        val presetMinPrice = maxRaw?.split("~")?.getOrNull(0)?.let {
            try {
                it.toInt()
            } catch (e: Exception) {
                gcLogE(e)
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        } ?: 0

        val presetMaxPrice = maxRaw?.split("~")?.getOrNull(1)?.let {
            try {
                it.toInt()
            } catch (e: Exception) {
                gcLogE(e)
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        } ?: 0

        val priceSet = createPriceChips()

        // Reports the starting slider range once per view model.
        if (!isSendHackleLoadEvent) {
            isSendHackleLoadEvent = true
            analyticsManager.onLoad(HackleFilter.Load(min.toString(), max.toString()))
        }

        // 가격 범위를 설정하는 상태 변수 계산
        val isUnderBudget =
            priceSet.firstOrNull { it.value == IntRange(presetMinPrice, presetMaxPrice) }?.text?.contains(
                "이하"
            ) == true
        // Both flags look for the chip whose range equals the preset and test its label text. With
        // no preset, the range 0..0 matches no chip, so both stay false.
        val isOverBudget =
            priceSet.firstOrNull { it.value == IntRange(presetMinPrice, presetMaxPrice) }?.text?.contains(
                "이상"
            ) == true

        // getPriceRangeSubtitle 호출 결과를 변수로 저장

        val priceRangeSubtitle =
            getPriceRangeSubtitle(min, max, isUnderBudget, isOverBudget)

        // 2. 상태 선언
        val dynamicPriceRange = minPrice.toFloat()..maxPrice.toFloat()
        // The slider starts at the current selection inside the full price range.
        val dynamicSliderRange = min.toFloat()..max.toFloat()
        // One step per 10000 between the bounds, less one. Example: 0 to 300000 gives 29 steps;
        // very small ranges give 0.
        val dynamicSteps = ((maxPrice - minPrice) / 10000 - 1).coerceAtLeast(0)
        val dynamicButtonSet = priceSet
        // -1 when no chip matches the preset.
        val dynamicSelectedIndex =
            priceSet.indexOfFirst { it.value == IntRange(presetMinPrice, presetMaxPrice) }
        // False only when both bounds are 0.
        val dynamicContainsPriceData = minPrice != 0 || maxPrice != 0

        // The first lambda handles slider drags and the second handles chip taps.
        return GCSliderWithChips.GCSliderWithChipsData(
            priceRangeSubtitle,
            dynamicPriceRange,
            dynamicSliderRange,
            dynamicSteps,
            10000,
            dynamicContainsPriceData,
            dynamicButtonSet,
            dynamicSelectedIndex,
            { data ->
                // 1. 현재 데이터 가져오기
                val existData =
                    filters.value?.filterIsInstance<FilterUiData.SliderWithChips>()?.firstOrNull()

                // Acts only when a SliderWithChips section is loaded and the value really changed;
                // dragging always clears the chip selection.
                existData?.let { existdata ->
                    // 2. 변경된 데이터 설정
                    if (data != existdata.sliderValue.value) {
                        val subtitle = getPriceRangeSubtitle(
                            data.start.toInt(),
                            data.endInclusive.toInt()
                        )
                        existdata.setSubTitle(subtitle)
                        existdata.setSliderValue(data)
                        existdata.setSelectedChipIndex(-1)

                        // 3. 변경 여부 확인
                        var containsGenuinePriceFilteringValue = false

                        // Dragging back to the full bounds counts as no price filter, so
                        // getFilterCount removes the priceRange key instead of storing it.
                        if (data.start.toInt() != minPrice || data.endInclusive.toInt() != maxPrice) {
                            containsGenuinePriceFilteringValue = true
                        }

                        // Slider changes store only "min~max", with no chip part.
                        val selectedItem = createPriceRangeContent(
                            subType = subtitle,
                            min = data.start.toInt(),
                            max = data.endInclusive.toInt()
                        )

                        // 5. 상태를 업데이트하고 필요한 데이터 업데이트
                        getFilterCount(
                            containsGenuinePriceFilteringValue, // 상태 변경 여부
                            selectedItem, // 선택된 항목 데이터
                            page = getPage() ?: Page.Category, // 페이지 정보
                            isSingleButton = true
                        )
                    }
                }
            },
            { selectedIndex ->
                // 1. 현재 데이터 가져오기
                val existData =
                    filters.value?.filterIsInstance<FilterUiData.SliderWithChips>()?.firstOrNull()

                // 2. UI 계산을 위한 변수 정의
                existData?.let { exitData ->
                    // 3. 상태 업데이트 여부 확인
                    if (selectedIndex == exitData.selectedChipIndex.value) {
                        // 이미 선택된 버튼일 경우 초기화
                        resetSliderWithChips()

                        // 해당 버튼 토글 해제
                        val deselectedItem = createPriceRangeContent(
                            subType = priceSet.getOrNull(selectedIndex)?.text,
                            min = minPrice,
                            max = maxPrice
                        )

                        // 5. 상태를 업데이트하고 필요한 데이터 업데이트
                        getFilterCount(
                            false,
                            deselectedItem, // 해제된 항목 데이터
                            page = getPage() ?: Page.Category, // 페이지 정보
                            isSingleButton = true
                        )
                    } else {
                        // An index outside the chip list does nothing.
                        val rangeData = priceSet.getOrNull(selectedIndex)?.value

                        rangeData?.let { range ->
                            // 1. 제목 계산
                            exitData.setSubTitle(getPriceRangeSubtitle(
                                range.first,
                                range.last,
                                priceSet.firstOrNull { it.value == range }?.text?.contains(
                                    "이하"
                                ) == true,
                                priceSet.firstOrNull { it.value == range }?.text?.contains(
                                    "이상"
                                ) == true
                            ))

                            // 2. 선택된 값들 업데이트
                            val sliderValue =
                                range.first.toFloat().coerceAtLeast(minPrice.toFloat())..range.last.toFloat()
                                    .coerceAtMost(maxPrice.toFloat())
                            // The shown slider is clamped to the bounds, while the stored content
                            // keeps the chip's raw range. Example: chip 0..50000 with minPrice
                            // 10000 shows 10000..50000 but stores "0~50000,0~50000".
                            exitData.setSliderValue(sliderValue)
                            exitData.setSelectedChipIndex(selectedIndex)

                            // 4. 선택된 항목 데이터 생성 및 업데이트
                            val selectedItem = createPriceRangeContent(
                                subType = priceSet.getOrNull(selectedIndex)?.text,
                                min = range.first,
                                max = range.last,
                                minPrice = range.first,
                                maxPrice = range.last
                            )

                            // 5. 상태를 업데이트하고 필요한 데이터 업데이트
                            getFilterCount(
                                true,
                                selectedItem, // 선택된 버튼의 범위 데이터
                                page = getPage() ?: Page.Category, // 현재 페이지 정보
                                isSingleButton = true
                            )
                        }
                    }

                }

            }
        )

    }

    /**
     * Single-button keys hold at most one item, replaced when checked and removed when unchecked.
     * Other keys accumulate distinct items, and lists left empty are dropped.
     */
    fun putSelectedItem(
        isChecked: Boolean,
        item: FilterResponse.Content,
        isSingleButton: Boolean = false
    ) {
        // Content without a key or value returns before isFilterSelected is posted.
        val key = item.key ?: return
        val value = item.value ?: return

        // STAY, RENT_STAY 예약 항목은 같은 키에 추가로 쌓지 않는다
        val isReservationIntersection = (key == "reservationActive") &&
                (value == "STAY" || value == "RENT_STAY")

        if (isSingleButton) {
            if (isChecked) {
                selectedItem[key] = mutableListOf(item)
            } else selectedItem.remove(key)
        } else {
            if (isChecked) {
                if (selectedItem.containsKey(key)) {
                    // STAY and RENT_STAY are not appended to an existing reservationActive list.
                    // Example: with [RENT] selected, checking STAY leaves the list unchanged.
                    if (selectedItem[key]?.contains(item) == false && !isReservationIntersection) {
                        selectedItem[key]?.add(item)
                    }
                } else {
                    selectedItem[key] = mutableListOf(item)
                }
            } else {
                if (selectedItem.containsKey(key)) {
                    selectedItem[key]?.remove(item)
                    // Unchecking STAY or RENT_STAY also removes the first remaining STAY or
                    // RENT_STAY entry under that key.
                    if (isReservationIntersection) {
                        val removedReservationItem = selectedItem[key]?.firstOrNull {
                            (it.key == "reservationActive") && (it.value == "STAY" || it.value == "RENT_STAY")
                        }
                        removedReservationItem?.let {
                            selectedItem[key]?.remove(removedReservationItem)
                        }
                    }

                    if (selectedItem[key]?.isEmpty() == true) {
                        selectedItem.remove(key)
                    }
                }
            }
        }

        _isFilterSelected.postValue(selectedItem.size > 0)
    }

    /**
     * Resets only the section's display to the "all" title, the full range and no chip; the chip
     * callback follows it with getFilterCount(false) to drop the selection.
     */
    fun resetSliderWithChips() {
            // 1. 현재 데이터 가져오기
            val existData =
                filters.value?.filterIsInstance<FilterUiData.SliderWithChips>()?.firstOrNull()

            existData?.let { exitData ->
                // 2. 제목 &  선택되는 값을 초기화
                exitData.setSubTitle(ResourceContext.getString(R.string.all))
                exitData.setSliderValue(minPrice.toFloat()..maxPrice.toFloat())
                exitData.setSelectedChipIndex(-1)
            }
    }

    /**
     * Copies the saved selections of the current category into selectedItem as multi-select
     * checks. In ticket mode it also captures the price numbers.
     */
    internal fun restoreSelectedFilters() {
        selectedCategoryId?.let { categoryId ->
            filterPage.getSelectedFilter(categoryId)?.forEach {
                // 티켓일 경우 선택된 가격 범위를 저장
                if (isTicketMode() && it.key == "priceRange") {
                    // Example: "10000,50000" becomes [10000, 50000].
                    ticketPriceRange = it.value?.split(",")?.map { it.toInt() }
                }

                // The category=1 selection is skipped when the around page is opened with the RENT
                // service chip.
                val isReservationWithRent = getPage() == Page.AROUND && getServiceChip() == "RENT"
                val isCategoryWithRent = it.key == "category" && it.value == "1"
                if (isReservationWithRent && isCategoryWithRent ) {return@forEach}
                putSelectedItem(true, it)
            }
        }
    }

    /**
     * Builds chips in 50000 steps from minPrice. Example: minPrice 0 and maxPrice 220000 give
     * 0..50000, 50000..100000, 100000..150000, 150000..200000 and then 200000..220000 as the
     * open-ended last chip.
     */
    fun createPriceChips(): List<ChipItem> {
        val set = mutableListOf<ChipItem>()
        var currentMin = minPrice
        var currentMax: Int

        // 5만원 단위로 가격 칩 생성
        do {
            // Below 50000, the first chip is always 0..50000, whatever minPrice is.
            currentMax = when (currentMin / 50000) {
                0 -> {
                    set.add(
                        ChipItem(
                            IntRange(0, 50000),
                            ResourceContext.getString(R.string.filter_less_than_n_won, 5),
                        )
                    )
                    50000
                }
                else -> {
                    // Rounds down to a multiple of 50000, so the chip starts on a step boundary.
                    currentMin = (currentMin / 50000) * 50000
                    val currentMaxCal = (currentMin + 50000)
                    // A step that would pass maxPrice, or an eighth chip, ends the list with a
                    // chip that runs up to maxPrice.
                    if(currentMaxCal > this@FilterViewModel.maxPrice || set.size == 7) {
                        set.add(
                            ChipItem(
                                IntRange(((currentMin)),this@FilterViewModel.maxPrice),
                                ResourceContext.getString(R.string.filter_more_than_n_won, (currentMin)/10000),
                            )
                        )

                        break
                    } else {
                         set.add(
                            ChipItem(
                                IntRange(((currentMin)),(currentMaxCal)),
                                ResourceContext.getString(R.string.filter_more_than_n_and_less_than_m_won, (currentMin)/10000, (currentMaxCal)/10000),
                            )
                        )
                    }
                    currentMaxCal
                }
            }
            // The loop body runs once even when maxPrice is not above minPrice.
            currentMin = currentMax


        } while (currentMax < maxPrice && set.size <= 7)

        // With fewer than two chips none are shown. Example: both bounds 0 give only 0..50000, so
        // the list is empty and chip lookups return -1.
        return if (set.size < 2) {
            emptyList()
        } else {
            set
        }
    }

    /**
     * "TRUE" or "FALSE" depending on whether any reservationActive value is selected.
     */
    fun isReservation() =
        selectedItem.values.flatten().any { it.key == "reservationActive" }.toString().uppercase()

    /**
     * The full range wins over the flags. The under-budget text uses max, the over-budget text
     * uses min, and any other case shows both numbers.
     */
    fun getPriceRangeSubtitle(min: Int, max: Int, isUnderBudget: Boolean = false, isOverBudget: Boolean = false): String {
        val subType = when {
            (min == minPrice) && (max == maxPrice) -> ResourceContext.getString(R.string.all)
            isUnderBudget -> ResourceContext.getString(R.string.filter_less_than_n_won_subtitle,max)
            isOverBudget -> ResourceContext.getString(R.string.filter_more_than_n_won_subtitle, min)
            else -> ResourceContext.getString(R.string.filter_price_select_type_4,min,max)
        }

        return subType
    }

    /**
     * Example: (0, 50000, 0, 50000) gives "0~50000,0~50000". Both preset bounds must be given to
     * add the chip part, and a null subType gives an empty title.
     */
    fun createPriceRangeContent(
        subType: String?,
        min: Int,
        max: Int,
        minPrice: Int? = null,
        maxPrice: Int? = null
    ): FilterResponse.Content {
        return FilterResponse.Content(
            title = subType ?: "",
            key = "priceRange",
            value = if (minPrice != null && maxPrice != null) "$min~$max,$minPrice~$maxPrice" else "$min~$max"
        )
    }

    /**
     * Renames the saved selection keys for reporting. The category and the stay flag are always
     * included.
     */
    private fun getGCReportFilterMap(
        categoryId: Int,
        isQuickFilter: Boolean
    ): HashMap<String, String> {
        // 공통 데이터를 파싱
        val selectedFilterMap = getSelectedFilterMap(categoryId)
        // Split on "~", so "10000~50000" gives 10000 and 50000; the prices are sent only when
        // exactly two parts result.
        val priceRange = selectedFilterMap["priceRange"]?.split("~")?.sortedBy { it.toIntOrNull() }
        // isPossible is true only when reservationActive is exactly "STAY", not a comma list.
        val stay = selectedFilterMap["reservationActive"] == "STAY"
        // Sort and people are sent only when this is not a quick filter.
        val sort = if (!isQuickFilter) {
            filterPage.getSelectedSort(categoryId)?.value
        } else null
        val people = if (isQuickFilter) {
            null
        } else filterPersonModel.count

        val maxPrice = priceRange?.lastOrNull().takeIf { !priceRange.isNullOrEmpty() && priceRange.size == 2 }
        val minPrice = priceRange?.firstOrNull().takeIf { !priceRange.isNullOrEmpty() && priceRange.size == 2 }
        // 결과 맵 생성
        val map = hashMapOf<String, String>().apply {
            selectedFilterMap["bedTypes"]?.let { put("bedType", it) }
            selectedFilterMap["filters"]?.let { put("discounts", it) }
            selectedFilterMap["grades"]?.let { put("grade", it) }
            selectedFilterMap["reservationActive"]?.let { put("reserve", it) }
            selectedFilterMap["themes"]?.let { put("theme", it) }
            selectedFilterMap["likes"]?.let { put("taste", it) }
            sort?.let { put("sort", it) }
            people?.let { put("people", it.toString()) }
            maxPrice?.let { put("maxPrice", it) }
            minPrice?.let { put("minPrice", it) }
            put("categories", categoryId.toString())
            put("isPossible", stay.toString())
        }
        return map
    }

    /**
     * Converts the live selection and the arguments into count request parameters; later puts
     * replace earlier ones with the same key.
     */
    fun getQueryParams(
        page: Page,
        lat: Double,
        lng: Double,
        areaId: Int?,
    ): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            for (key in selectedItem.keys) {
                // For priceRange only the slider part is sent. Example: "10000~50000,0~50000"
                // sends "10000~50000".
                if (key == "priceRange") {
                    // A missing value skips this key instead of putting null.
                    put(key, selectedItem[key]?.firstOrNull()?.value?.split(",")?.getOrNull(0) ?: continue)
                } else {
                    // Other keys send their values joined with commas.
                    put(key, selectedItem[key]?.map { it.value }?.joinToString(separator = ",") ?: continue)
                }
            }

            put("checkIn", getSchedule().getCalendarToString(ScheduleType.START))
            put("checkOut", getSchedule().getCalendarToString(ScheduleType.END))
            put("latitude", lat.toString())
            put("longitude", lng.toString())
            put("typoCorrect", getTypoCorrect())

            getNonAffiliated()?.let {
                put("nonAffiliated", it)
            }

            // The around page adds zoom and a positive person count, and swaps the sort: RECOMMEND
            // becomes RANKING outside category 1, and RANKING becomes RECOMMEND in category 1.
            if (page == Page.AROUND) {
                getZoomLevel()?.let {
                    put("zoomLevel", it)
                }

                getPerson()?.takeIf { it > 0 }?.let {
                    put("personal", it)
                }

                getSortValue()?.let {
                    if (it == "RECOMMEND" && selectedCategoryId != 1) {
                        put("sortType", "RANKING")
                    } else if (it == "RANKING" && selectedCategoryId == 1){
                        put("sortType", "RECOMMEND")
                    } else {
                        put("sortType", it)
                    }
                }
            }

            selectedCategoryId?.let {
                // A category chosen as a filter takes precedence over the loaded category.
                if (!containsKey("category")) put("category", it.toString())
            }

            // Compared by type, so each page type takes at most one of these branches.
            if (page.type == Page.Search.type) {
                getDistance()?.takeIf { it > 0 }?.let {
                    put("distance", it)
                }
                getKeyword()?.let {
                    put("keyword", it)
                }
            } else if (page.type == Page.Category.type) {
                areaId?.takeIf { it > 0 }
                    ?.let { put("area", it.toString()) }
            } else if (page.type == Page.AROUND.type) {
                getKeyword()?.let {
                    put("keyword", it)
                }
            }

            // Checked apart from the type chain, so it adds to whichever branch matched.
            if (page == Page.CSRP) {
                getDistance()?.takeIf { it > 0 }?.let {
                    put("distance", it)
                }
                getKeyword()?.let {
                    put("keyword", it)
                }
            }

            // The person count is sent under the model's own key, when it has one.
            filterPersonModel.paramKey?.let { key ->
                put(key, filterPersonModel.count.toString())
            }

            // Put last, so the RENT service chip replaces any reservationActive value taken from
            // the selection.
            getServiceChip()?.takeIf { it == "RENT" }?.let { put("reservationActive", it) }

        }
    }


}
