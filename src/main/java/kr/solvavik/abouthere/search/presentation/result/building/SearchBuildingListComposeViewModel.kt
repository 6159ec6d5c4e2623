/*
 * Drives a search result list of places: it reads the search context (category, dates, people,
 * keyword, location) from saved state and turns it, together with the filters and sort kept in
 * filterPage, into request parameter maps for the seller card list and the carousel. Loading runs
 * through getProductsWithQuickFilter, which fetches the quick filter first when no sort list is
 * known yet, then getProducts, which cancels the previous load and signals list resets through
 * pagingEvents. User actions (quick filters, sort dialog, wish toggles, card clicks) update
 * filterPage or call the wish use cases, and each sends analytics through analyticsManager and the
 * logEvent lambda, which fills TagCode fields from the current state before handing them to
 * firebase. Wish state comes from WishDao as a flow kept in wishEntities and is read back by
 * isWished for click logging.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.solvavik.lib.hackle.HackleExperiment
import dagger.hilt.android.lifecycle.HiltViewModel
import io.hackle.sdk.common.Variation
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.model.braze.BrazeWish
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.hackle.HackleMoloco
import kr.solvavik.abouthere.analytics.model.hackle.HackleSRP
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.delegates.argumentNotNull
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.IFilterUseCase
import kr.solvavik.abouthere.base.extension.isSpace
import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.YL_AS
import kr.solvavik.abouthere.base.gtm.event.YL_KI
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.analytics.event.SearchEvent
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.external.response.getGTMTitle
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.internal.FilterItem
import kr.solvavik.abouthere.base.model.ui.FilterUiData
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.base.widget.gnb.ListToolbar
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.model.external.response.PeopleFilterResponse
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.search.domain.usecase.SearchResultUseCase
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData
import kr.solvavik.abouthere.search.presentation.result.building.SearchBuildingListComposeContract.UiEffect
import kr.solvavik.abouthere.search.presentation.result.building.SearchBuildingListComposeContract.UiEvent
import kr.solvavik.abouthere.search.presentation.result.building.SearchBuildingListComposeContract.UiState
import kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.components.CarouselUiData
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager
import kr.seltara.report.types.ServiceType

/**
 * Hilt builds this view model; the base class starts from a fresh UiState(), and reduceState at
 * the end of the class maps each UiEvent posted with postEvent to the next UiState.
 */
@HiltViewModel
class SearchBuildingListComposeViewModel @Inject constructor(
    @BaseQualifier private val analyticsManager: AnalyticsAction,
    @BaseQualifier private val filterUseCase: IFilterUseCase,
    @BaseQualifier private val userManager: IUserManager,
    @BaseQualifier private val firebase: FirebaseAction,
    internal val searchResultUseCase: SearchResultUseCase,
    internal var preferencesManager: PreferencesManager,
    private var locationManager: GCLocationManager,
    private val hackleManager: HackleManager,
    internal var wishDao: WishDao,
    private val savedStateHandle: SavedStateHandle,
) : ComposeBaseViewModel<UiEvent, UiState, UiEffect>(
    UiState(), ComposeViewModelDelegate()
) {
    /**
     * Holds the facility section items; replaced together with tasteItems in updateFilterItems
     * just before the UpdateFilterAndTasteItems effect is posted, and only writable from inside
     * this class.
     */
    var filterItems: List<FilterItem>? = null
        private set
    var tasteItems: List<FilterItem>? = null
        private set
    /**
     * Index into getSortList used by getSelectedSort only when filterPage has no selected sort for
     * the category; clearSelectedFilter resets it to 0.
     */
    var sortPosition: Int = 0
    internal var autoCompleteResultCount: Int = 0 // 자동완성 상품 갯수
    var autoCompleteRecommendItemCount: Int = 0 // 자동완성 추천 아이템 갯수
    /**
     * Null until a load reports a count; getProducts resets it to null, getResultCount reports it
     * for non auto-complete searches, and loadReportManager and onClickSellerCard send it as Int
     * with 0 when null.
     */
    internal var resultCount: Long? = null

    /**
     * Delegated to savedStateHandle through argumentNotNull with CategoryUiData("") passed as the
     * default; this class also writes its likes, filters, checkIn, checkOut and people fields.
     */
    var category: CategoryUiData by savedStateHandle.argumentNotNull<CategoryUiData>(CategoryUiData(""))
    val filterPage: FilterPage by savedStateHandle.argumentNotNull<FilterPage>(FilterPage())
    /**
     * Compared with Variation.A.name in buildSearchParams to decide whether carousel parameters
     * are added, and embedded in testMeta.
     */
    val hackle134: String by savedStateHandle.argumentNotNull("A")

    /**
     * Reset to 0 on every getProducts call so a new load starts from the first page.
     */
    internal var pageIndex: Int = 0
    internal var needLoadEvent: Boolean = false
    /**
     * The running product load; getProducts cancels and joins it from inside the replacing
     * coroutine, so at most one load proceeds past its start at a time.
     */
    private var productJob: Job? = null
    /**
     * Channel for list changes such as resets and carousel inserts; as a StateFlow it only
     * delivers a new value when it differs from the current one, so emitting Initialize while
     * Initialize is still the value does not reach collectors again.
     */
    internal val pagingEvents = MutableStateFlow<PagingUiEvent>(PagingUiEvent.Initialize)

    /**
     * Built in init from category.checkIn and checkOut and replaced by refreshByParentFragment;
     * the date, night and report getters all read from it.
     */
    var currentSchedule = Schedule()

    /**
     * Returns null without a categoryId; otherwise the report map includes sort and people because
     * it is built with isQuickFilter false.
     */
    fun getReportSelectedFilter(): Map<String, String>? {
        val id = category.categoryId ?: return null
        return getGCReportFilterMap(id)
    }

    /**
     * Reported by getPeople; it is separate from personCount, whose count updatePersonCount
     * changes and which is what goes into request parameters.
     */
    var currentPersonCount = 2

    /**
     * Passed to the quick filter request, and updateSelectedFilterItem only logs YL_KI_1 while it
     * is Page.Search.
     */
    var page: Page = Page.Search
    /**
     * Set through initTypoCorrect and written as "typoCorrect" into every map that baseParams
     * builds.
     */
    private var typoCorrect = true

    var listState = MutableStateFlow(PagingData.empty<SearchSellerCardUiData>())
        private set

    /**
     * A null value means the quick filter has not filled the sort list yet, which is how
     * getProductsWithQuickFilter decides to fetch it first; postValue in updateFilterItems
     * delivers the value asynchronously, so it can still read null right after that call.
     */
    private val sortItems = MutableLiveData<List<FilterItem>>()

    val sort: MutableLiveData<List<FilterItem>>
        get() = sortItems

    /**
     * Its paramKey and count become one request parameter in baseParams and
     * getDefaultParamsString, only when paramKey is non-null and count is not 0.
     */
    var personCount = FilterPersonModel(PeopleFilterResponse())

    /**
     * Stored by getRecommendationCarousel, falling back to Variation.A when it receives null, and
     * read by getHackle137TestMeta for YL_AS_15 and YL_AS_16.
     */
    private var hackle137: Variation = Variation.A

    /**
     * Joins the EXP_134 key, the literal 1 and hackle134 with ^; with hackle134 "B" it ends in
     * "^1^B".
     */
    private val testMeta: String = "${HackleExperiment.EXP_134.key}^1^$hackle134"

    //일반숙소의 대실/결제 필터
    private val rentFilters: Map<String, String> = linkedMapOf("reservationActive" to "RENT", "filters" to "UNLIMITED_RENT")

    //대실완료임박 필터
    private val rentStayFilters: Map<String, String> = linkedMapOf("reservationActive" to "RENT_STAY")

    /**
     * Null until WishDao emits for the first time; isWished returns false while it is null.
     */
    var wishEntities = MutableStateFlow<List<WishEntity>?>(null)
        private set

    /**
     * Kept as a lambda so it can be handed to other objects as a plain function value; each known
     * TagCode subtype gets its fields filled from the current search state, unknown subtypes map
     * to null and are not sent, and the Int argument is ignored.
     */
    val logEvent: (TagCode?, Int?) -> Unit = { tagCode, _ ->
        val code: TagCode? = when (tagCode) {
            is YL_AS.YL_AS_2 -> YL_AS.YL_AS_2(
                getSearchWord(),
                getDateText(),
                getStartDate(),
                getEndDate(),
                getPeople(),
                getTap(),
                getSelectedSort(),
                getResultCount(),
                isReservation(),
                getFilterActive(),
                category.ano?.toStringOrNull(),
                autoCompleteRecommendItemCount.toStringOrNull(),
            )

            is YL_AS.YL_AS_3 -> {
                // Inside an auto-complete search the card whose parentId equals category.ano is
                // reported at index "0"; for example with ano 123, parentId "123" gives "0" while
                // parentId "456" keeps its own itemIndex.
                tagCode.itemIndex = if (!isAutoCompleteParentItem(tagCode.parentId)) tagCode.itemIndex else "0"
                tagCode.searchWord = getSearchWord()
                tagCode.dateText = getDateText()
                tagCode.startDate = getStartDate()
                tagCode.endDate = getEndDate()
                tagCode.people = getPeople()
                tagCode.tap = getTap()
                tagCode.sort = getSelectedSort()
                tagCode.reservation = isReservation()
                tagCode.resultCount = getResultCount()
                tagCode.filterActive = getFilterActive()
                // Wish state is read from the latest wishEntities snapshot, so it reflects the DAO
                // flow at logging time.
                tagCode.zzim = isWished(tagCode.parentId, tagCode.categoryId).toUpperText()
                tagCode.autoParentId = category.ano?.toStringOrNull()
                // Cards other than the ano card in an auto-complete search count as the recommend
                // section; every other card, including all cards outside auto-complete search, is
                // "list_sec".
                tagCode.section = if (isAutoCompleteRecommendItem(tagCode.parentId)) "recommend_list_sec" else "list_sec"
                // buildTestMeta may prefix the EXP_119 variation depending on a feature flag,
                // unlike YL_AS_8 and YL_AS_9, which use testMeta as is.
                tagCode.testMeta = buildTestMeta()
                tagCode
            }

            is YL_AS.YL_AS_4 -> {
                // YL_AS_4 receives exactly the same fields and rules as YL_AS_3.
                tagCode.itemIndex = if (!isAutoCompleteParentItem(tagCode.parentId)) tagCode.itemIndex else "0"
                tagCode.searchWord = getSearchWord()
                tagCode.dateText = getDateText()
                tagCode.startDate = getStartDate()
                tagCode.endDate = getEndDate()
                tagCode.people = getPeople()
                tagCode.tap = getTap()
                tagCode.sort = getSelectedSort()
                tagCode.reservation = isReservation()
                tagCode.resultCount = getResultCount()
                tagCode.filterActive = getFilterActive()
                tagCode.zzim = isWished(tagCode.parentId, tagCode.categoryId).toUpperText()
                tagCode.autoParentId = category.ano?.toStringOrNull()
                tagCode.section = if (isAutoCompleteRecommendItem(tagCode.parentId)) "recommend_list_sec" else "list_sec"
                tagCode.testMeta = buildTestMeta()
                tagCode
            }

            is YL_AS.YL_AS_5 -> {
                // moloco 클릭 이벤트 전송
                analyticsManager.onClick(HackleMoloco.MolocoSrpClick(tagCode.category, tagCode.tap, tagCode.itemIndex, tagCode.resultCount, tagCode.resultCountRecommend, tagCode.subTitle))
                // After the HackleMoloco click event is sent from the tag's own values, only the
                // search context fields are filled in; result counts and filters keep whatever the
                // tag already carries.
                tagCode.searchWord = getSearchWord()
                tagCode.dateText = getDateText()
                tagCode.startDate = getStartDate()
                tagCode.endDate = getEndDate()
                tagCode.people = getPeople()
                tagCode.tap = getTap()
                tagCode.sort = getSelectedSort()
                tagCode
            }

            is YL_AS.YL_AS_6 -> {
                // moloco 노출 이벤트 전송
                analyticsManager.onLoad(HackleMoloco.MolocoSrpAppear(tagCode.category, tagCode.tap, tagCode.itemIndex, tagCode.resultCount, tagCode.resultCountRecommend, tagCode.subTitle))
                // Same context fields as YL_AS_5, sent after the HackleMoloco appear event.
                tagCode.searchWord = getSearchWord()
                tagCode.dateText = getDateText()
                tagCode.startDate = getStartDate()
                tagCode.endDate = getEndDate()
                tagCode.people = getPeople()
                tagCode.tap = getTap()
                tagCode.sort = getSelectedSort()
                tagCode
            }

            is YL_AS.YL_AS_8 -> tagCode.apply {
                // Qualified calls make sure the view model's getters are used and not members of
                // the tag itself inside apply.
                searchWord = this@SearchBuildingListComposeViewModel.getSearchWord()
                tap = this@SearchBuildingListComposeViewModel.getTap()
                testMeta = this@SearchBuildingListComposeViewModel.testMeta
            }

            is YL_AS.YL_AS_9 -> tagCode.apply {
                searchWord = this@SearchBuildingListComposeViewModel.getSearchWord()
                tap = this@SearchBuildingListComposeViewModel.getTap()
                testMeta = this@SearchBuildingListComposeViewModel.testMeta
            }

            is YL_AS.YL_AS_15 -> tagCode.apply {
                searchWord = this@SearchBuildingListComposeViewModel.getSearchWord()
                tap = this@SearchBuildingListComposeViewModel.getTap()
                // The test meta here describes the EXP_137 variation stored by the last
                // getRecommendationCarousel call.
                testMeta = getHackle137TestMeta()
            }

            is YL_AS.YL_AS_16 -> tagCode.apply {
                searchWord = this@SearchBuildingListComposeViewModel.getSearchWord()
                tap = this@SearchBuildingListComposeViewModel.getTap()
                testMeta = getHackle137TestMeta()
            }

            is YL_KI.YL_KI_1 -> tagCode.apply {
                searchWord = this@SearchBuildingListComposeViewModel.getSearchWord()
            }

            is YL_KI.YL_KI_4 -> tagCode.apply {
                sort = this@SearchBuildingListComposeViewModel.getSelectedSort()
                searchWord = this@SearchBuildingListComposeViewModel.getSearchWord()
            }

            is YL_KI.YL_KI_5 -> tagCode

            is YL_KI.YL_KI_7 -> tagCode.apply {
                sort = this@SearchBuildingListComposeViewModel.getSelectedSort()
                searchWord = this@SearchBuildingListComposeViewModel.getSearchWord()
            }

            is YL_KI.YL_KI_8 -> tagCode.apply {
                searchWord = this@SearchBuildingListComposeViewModel.getSearchWord()
            }

            is YZ_AS.YZ_AS_1 -> tagCode
            else -> null
        }
        if (code != null) {
            // Only tags that matched one of the branches above are sent.
            firebase.logEvent(code)
        }
    }

    /**
     * Order matters: the schedule and person count are derived from category before anything can
     * load, because baseParams and the date getters read them.
     */
    init {
        val schedule = Schedule()
        // A start or end that DateUtils cannot turn into a calendar leaves that part of Schedule()
        // at its default.
        DateUtils.toCalendar(category.checkIn)?.let { cloned -> schedule.start = cloned }
        DateUtils.toCalendar(category.checkOut)?.let { cloned -> schedule.end = cloned }
        this.currentSchedule = schedule
        updatePersonCount(category.people)

        viewModelScope.launch {
            // collectLatest keeps wishEntities in sync for the whole life of viewModelScope,
            // replacing the list on each DAO emission.
            wishDao.selectAllOfFlow().collectLatest { values ->
                wishEntities.value = values
            }
        }
    }

    /**
     * 일반숙소의 대실/결제 필터인지 확인
     */
    fun FilterResponse.Content.isRentFilter(): Boolean {
        // Both the key and the exact value must match; key "filters" with value "UNLIMITED_RENT"
        // is a rent filter, while "filters" with any other value is not.
        return rentFilters.containsKey(this.key) && rentFilters[this.key] == this.value
    }

    /**
     * 대실완료 임박 필터인지 확인
     */
    fun FilterResponse.Content.isRentStayFilter(): Boolean {
        return rentStayFilters.containsKey(this.key) && rentStayFilters[this.key] == this.value
    }

    /**
     * 선택한 필터와 함께 선택될 수 없는, 이미 체크된 대실/결제 필터 아이템을 반환한다.
     */
    private fun FilterResponse.Content.rentOfReservationCrossCheck(filters: List<FilterItem>?): List<FilterItem>? {
        // Returns null when filters is null, and an empty list when the content is neither kind,
        // so callers can forEach without extra checks.
        return if (this.isRentFilter()) {
            filters?.filter { it.data.isRentStayFilter() && it.isChecked }
        } else if (this.isRentStayFilter()) {
            filters?.filter { it.data.isRentFilter() && it.isChecked }
        } else emptyList()
    }

    /**
     * The posted event ends up in UiState.scrollToTop through reduceState.
     */
    private fun scrollToTop() {
        postEvent(UiEvent.ScrollToTop(UiState.ScrollToTop()))
    }

    private fun updatePersonCount(count: Int) {
        personCount.count = count
    }

    /**
     * 선택한 필터를 [filterPage]에 반영하고, 검색 화면에서는 GTM 이벤트를 전송한다.
     */
    private fun updateSelectedFilterItem(isChecked: Boolean, item: FilterItem) {
        // Does nothing, not even logging, when the category has no id.
        category.categoryId?.let {
            updateFilterSelection(it, isChecked, item.data)

            if (page == Page.Search) {
                // The tag receives the previous state first and the new state second, both as
                // upper-case text of the Boolean.
                logEvent(
                    YL_KI.YL_KI_1(
                        getGTMTitle(item.data),
                        isChecked.not().toUpperText(),
                        isChecked.toUpperText()
                    ),
                    null
                )
            }
        }
    }

    /**
     * Takes the first section of the FACILITY and TASTE anchors, applies any preset from
     * category.filters or category.likes, and stores the results before posting the effect so
     * observers read the new lists.
     */
    fun updateFilterItems(filterUiDataList: List<FilterUiData>?) {
        gcLogD("filterUiDataList: $filterUiDataList")

        val facilityFilter = filterUiDataList?.find { it.data.id == FilterResponse.Anchor.AnchorType.FACILITY }?.sectionUiData?.get(0)?.data
        val tasteFilterList = filterUiDataList?.find { it.data.id == FilterResponse.Anchor.AnchorType.TASTE }?.sectionUiData?.get(0)?.data

        // 결과 저장
        filterItems = applyFilterSelection(facilityFilter)
        // Must run after the facility preset because each apply call consumes its own category
        // field only once.
        tasteItems = applyTasteSelection(tasteFilterList)
        postEffect(UiEffect.UpdateFilterAndTasteItems)

        // The sort list comes from filterPage for the current category; setting it here is what
        // later lets getProductsWithQuickFilter skip the quick filter fetch.
        getSortList()?.let { filterItemList ->
            gcLogD("filterItemList: $filterItemList")
            sortItems.postValue(filterItemList)
        }
    }

    /**
     * [category.likes] 값이 있다면, 해당 filter를 체크로 변경한다.
     */
    fun applyTasteSelection(items: List<FilterItem>?): List<FilterItem>? {
        // Only the first item whose value equals category.likes is checked and also stored in
        // filterPage. It resets likes afterwards, not filters.
        category.categoryId?.let { id ->
            items?.firstOrNull { it.data.value == category.likes }?.let {
                it.isChecked = true
                // 기존 선택값에도 담아야한다.
                filterPage.updateSelectedFilter(id, true, it.data)
            }
        }
        category.likes = null
        return items
    }

    /**
     * For MOTEL or ALL, checking a rent or rent-stay filter first deselects the selected filters
     * of the other kind; for example checking reservationActive=RENT_STAY removes a selected
     * reservationActive=RENT or filters=UNLIMITED_RENT before the new filter is stored.
     */
    fun updateFilterSelection(id: Int, isChecked: Boolean, content: FilterResponse.Content) {
        if ((id == CategoryConst.MOTEL.categoryId || id == CategoryConst.ALL.categoryId) && isChecked) {
            // Selected filters are wrapped in FilterItem so the cross check, which works on
            // FilterItem lists, can test them.
            val selectedFilterList = filterPage.getSelectedFilter(id)?.map { FilterItem(it, false, true) }
            content.rentOfReservationCrossCheck(selectedFilterList)?.forEach { filterItem ->
                filterPage.updateSelectedFilter(id, false, filterItem.data)
            }
        }
        // Applied last so the requested filter survives the cross-check removals above.
        filterPage.updateSelectedFilter(id, isChecked, content)
    }

    fun clearRecommendationCarousel() {
        // Goes through pagingEvents so the list collector removes the module.
        addPagingDataUpdateEvents(PagingUiEvent.ClearRecommendationCarouselModule)
    }

    fun clearSelectedFilter() {
        // Resets the sort index along with every selected filter of the category; without a
        // categoryId only the index is reset.
        sortPosition = 0
        category.categoryId?.let { id ->
            filterPage.clearSelectedFilterAll(id)
        }
    }

    fun deleteWish(placeId: Long) {
        // The outcome is handled by DeleteWishSuccessHandler and DeleteWishErrorHandler, which
        // receive this view model and the placeId.
        viewModelIn(searchResultUseCase.deleteWish(placeId)) {
            onSuccess = { DeleteWishSuccessHandler(this@SearchBuildingListComposeViewModel, placeId).handle(it) }
            onError = { e -> DeleteWishErrorHandler(this@SearchBuildingListComposeViewModel).handle(e) }
        }
    }

    fun getDateText(): String {
        // Formats start and end with the M_D_E pattern into date_format_hyphen; a schedule without
        // an end shows the day after the start as the end.
        return ResourceContext.getString(
            R.string.date_format_hyphen,
            DateUtils.M_D_E.print(currentSchedule.start.timeInMillis),
            DateUtils.M_D_E.print((currentSchedule.end ?: currentSchedule.start.getNextDay()).timeInMillis),
        )
    }

    /**
     * Quick-filter report map (no sort, no people) with the taste entry removed; null without a
     * categoryId.
     */
    private fun getNotTasteFilter(): Map<String, String>? = Unit.let {
        category.categoryId?.let {
            getGCReportFilterMap(it, true).also {
                it.remove("taste")
            }
        }
    }

    /**
     * Always a single "taste" entry, with an empty string when no taste filter is selected; null
     * without a categoryId.
     */
    private fun getTasteFilter(): Map<String, String>? {
        val id = category.categoryId ?: return null
        val taste = getGCReportFilterMap(id, true)["taste"]
        return linkedMapOf("taste" to (taste ?: ""))
    }

    /**
     * Groups selected filter values by key in first-seen order and joins each group with commas;
     * for example themes A, themes B and grades X give {themes="A,B", grades="X"}, and filters
     * with a null key or value are skipped.
     */
    private fun getSelectedFilterMap(categoryId: Int): Map<String, String> {
        val ret = LinkedHashMap<String, String>()
        val filterMap = LinkedHashMap<String, MutableList<String>>()
        filterPage.getSelectedFilter(categoryId)?.forEach { filter ->
            val key = filter.key ?: return@forEach
            val value = filter.value ?: return@forEach
            // priceRange keeps only the part before the first comma and replaces any earlier
            // priceRange instead of appending, so "a,b" becomes "a".
            if (key == "priceRange") {
                value.split(",").getOrNull(0)?.let {
                    filterMap[key] = mutableListOf(it)
                }
            } else if (filterMap.containsKey(key)) {
                filterMap[key]?.add(value)
            } else {
                filterMap[key] = mutableListOf(value)
            }
        }
        filterMap.keys.forEach { key ->
            filterMap[key]?.joinToString(",")?.let { ret[key] = it }
        }
        return ret
    }

    /**
     * Builds a key=value query string joined with &; returns an empty string without a categoryId
     * or without check-in and check-out dates, and because the map is a HashMap the key order is
     * not fixed.
     */
    fun getDefaultParamsString(): String {
        var selectedFilterString = ""
        val id = category.categoryId ?: return selectedFilterString

        val params = baseParams()?.apply {
            // Auto-complete building searches add the ano, the sigunguCode as "dongCode" and
            // searchType DONGCODE.
            if (category.isAutoCompleteBuildingSearch) {
                category.ano?.let {
                    this["ano"] = it
                }
                category.sigunguCode?.let {
                    this["dongCode"] = it
                }
                this["searchType"] = "DONGCODE"
            }
            // nonAffiliated is true exactly when category.ano is null.
            this["nonAffiliated"] = category.ano == null
        }
        // Selected filters are merged after the base keys, so a filter key equal to a base key
        // overwrites it.
        params?.putAll(getSelectedFilterMap(id))
        if (personCount.paramKey != null && personCount.count != 0 && params != null) {
            params[personCount.paramKey!!] = personCount.count.toString()
        }

        selectedFilterString = params?.keys?.joinToString("&") {
            "$it=${params[it]}"
        } ?: ""

        return selectedFilterString
    }

    fun getEndDate(): String {
        // Formatting is delegated to Schedule for the END type; getStartDate does the same for
        // START.
        return currentSchedule.getCalendarToString(ScheduleType.END)
    }

    fun getFilterActive(): String? {
        val id = category.categoryId ?: return null
        // Returns null without a categoryId; otherwise every selected filter goes through
        // FilterActiveGtmMapper, the results are joined with "|", and the string is passed through
        // takeIfNotBlank.
        return filterPage.getSelectedFilter(id)?.joinToString("|", transform = FilterActiveGtmMapper).takeIfNotBlank()
    }

    fun getNight(): String? {
        return currentSchedule.betweenDay.toStringOrNull()
    }

    fun getPeople(): String? {
        return currentPersonCount.toStringOrNull()
    }

    fun getProductsWithQuickFilter() {
        // No load is started until both dates are known, since baseParams would return null
        // without them.
        category.checkIn ?: return
        category.checkOut ?: return
        // The first load fetches the quick filter and only then loads products through the block;
        // later loads skip straight to getProducts.
        if (sortItems.value == null) {
            getQuickFilter { getProducts() }
        } else {
            getProducts()
        }
    }

    fun getQuickFilter(block: (() -> Unit)? = null) {
        // Without a categoryId the request is not made and block is never run.
        category.categoryId?.let { id ->
            viewModelIn(filterUseCase.getQuickFilter(page, id, filterPage, currentSchedule)) {
                QuickFilterResultHandler(id, this@SearchBuildingListComposeViewModel, block)(this)
            }
        }
    }

    fun getRecommendationCarousel(
        clickedSellerCardUiData: SearchSellerCardUiData.Place.YDS,
        placeId: Long?,
        hackle137: Variation?,
        isNotUseAnimation: Boolean,
    ) {
        // Nothing is requested when placeId is null or the base parameters cannot be built.
        placeId?.let {
            val params = buildSellerCardsParams() ?: return
            params["placeId"] = placeId
            // Stored before the request so test meta built for YL_AS_15 and YL_AS_16 matches this
            // carousel.
            this.hackle137 = hackle137 ?: Variation.A
            viewModelIn(
                searchResultUseCase.getSearchRecommendationCarousel(
                    params,
                    category.categoryId ?: 0,
                    clickedSellerCardUiData.index ?: System.currentTimeMillis().toInt()
                )
            ) {
                // The success handler returns the module to scroll to, or null, in which case no
                // scroll is posted.
                onSuccess = { response ->
                    RecommendationCarouselSuccessHandler(
                        this@SearchBuildingListComposeViewModel, hackle137, clickedSellerCardUiData, isNotUseAnimation, placeId
                    )(response)?.let { scrollToRecommendationCarousel(it) }
                }
                // Errors and progress are deliberately handled with no-ops, so a failed carousel
                // request leaves the list unchanged.
                onError = { }
                progress = { }
            }
        }
    }

    private fun getProducts() {
        // Counters are reset before the parameters are built so analytics for the new load never
        // mix with the previous result.
        pageIndex = 0
        resultCount = null
        autoCompleteResultCount = 0
        autoCompleteRecommendItemCount = 0
        // Both builders start from baseParams, so if the seller card map can be built the carousel
        // map can be too; when dates are missing the method returns before emitting Initialize.
        val sellerCardsParam = buildSellerCardsParams() ?: return
        val carouselCardsParam = buildSearchParams() ?: return

        // Initialize is emitted before the new job starts, so collectors reset the list ahead of
        // the new data.
        addPagingDataUpdateEvents(PagingUiEvent.Initialize)

        // The previous job is captured first, then awaited with cancelAndJoin inside the new
        // coroutine, so the old load has fully stopped before GetProductsSuspendLambda runs.
        val previousJob = productJob
        productJob = viewModelScope.launch {
            previousJob?.cancelAndJoin()
            GetProductsSuspendLambda(this@SearchBuildingListComposeViewModel, sellerCardsParam, carouselCardsParam)(this)
        }
    }

    /**
     * Extends baseParams with auto-complete keys, the selected sort key and value, and the
     * selected filters grouped by key and comma-joined.
     */
    private fun buildSellerCardsParams(): HashMap<String, Any>? {
        return baseParams()?.also { ret ->
            category.ano.let { ano ->
                if (category.isAutoCompleteBuildingSearch) {
                    ano?.let {
                        ret["ano"] = it
                    }
                    category.sigunguCode?.let {
                        ret["dongCode"] = it
                    }
                    ret["searchType"] = "DONGCODE"
                }
                // True when ano is null, the same rule as in getDefaultParamsString.
                ret["nonAffiliated"] = (ano != null).not()
            }
            category.categoryId?.let { id ->
                filterPage.getSelectedSort(id)?.let { sort ->
                    sort.key?.let { key ->
                        sort.value?.let { value ->
                            ret[key] = value
                        }
                    }
                }
                // Same grouping as getSelectedFilterMap, except that priceRange goes straight into
                // the result map and the groups are kept in a HashMap.
                val filterMap = HashMap<String, MutableList<String>>()
                filterPage.getSelectedFilter(id)?.forEach { filter ->
                    val key = filter.key ?: return@forEach
                    val value = filter.value ?: return@forEach
                    if (key == "priceRange") {
                        value.split(",").getOrNull(0)?.let {
                            ret[key] = it
                        }
                    } else if (filterMap.containsKey(filter.key)) {
                        filterMap[key]?.add(value)
                    } else {
                        filterMap[key] = mutableListOf(value)
                    }
                }
                filterMap.keys.forEach { key ->
                    filterMap[key]?.joinToString(",")?.let { ret[key] = it }
                }
            }

        }
    }

    /**
     * Returns null unless both checkIn and checkOut are set; every other key is optional and only
     * added when its value passes the checks below.
     */
    private fun baseParams(): HashMap<String, Any>? {
        val checkIn = category.checkIn ?: return null
        val checkOut = category.checkOut ?: return null
        return HashMap<String, Any>().apply {
            this["checkIn"] = checkIn
            this["checkOut"] = checkOut
            // The area id is skipped in area mode, compared against the lower-cased
            // CategoryMode.AREA name, and also when the id is not positive.
            if (category.mode != CategoryResponse.CategoryMode.AREA.name.lowercase(Locale.getDefault())) category.area?.areaId?.takeIf { it > 0 }?.let { areaId -> this["area"] = areaId }
            category.keyword?.let { keyword -> this["keyword"] = keyword }
            // A positive distance is truncated to a whole number, so 1500.7 is sent as "1500".
            category.distance?.takeIf { it > 0 }?.let { distance -> this["distance"] = distance.toInt().toString() }
            // The category id is only sent for lists that are not url-based.
            category.categoryId?.let { categoryId ->
                if (category.url == null) {
                    this["category"] = categoryId.toString()
                }
            }

            // Population mode and url-based lists use the device location; all other modes use the
            // category coordinates, and only when both are positive. Coordinates are formatted to
            // six decimals, for example 37.5 becomes "37.500000". Formatting uses Locale.US, so the
            // decimal separator is always a dot.
            if (category.mode == "population" || category.url != null) {
                locationManager.myLocation.takeIf { it.isSpace().not() }?.let { location ->
                    this["latitude"] = String.format(Locale.US, "%.6f", location.latitude) //현재 위경도
                    this["longitude"] = String.format(Locale.US, "%.6f", location.longitude) //현재 위경도
                }
            } else {
                if (category.lat > 0 && category.lon > 0) {
                    this["latitude"] = String.format(Locale.US, "%.6f", category.lat)
                    this["longitude"] = String.format(Locale.US, "%.6f", category.lon)
                }
            }

            // Sent with every request, including carousel requests, since buildSearchParams reuses
            // this map.
            this["typoCorrect"] = typoCorrect

            // The person count is sent under the model's own paramKey and left out when the count
            // is 0.
            personCount.let { model ->
                if (model.paramKey != null && model.count != 0) {
                    this[model.paramKey!!] = model.count.toString()
                }
            }
        }
    }

    /**
     * Together with isAutoCompleteRecommendItem this splits cards in an auto-complete search: with
     * ano 123, "123" is the parent and any other id is a recommend item, while outside such a
     * search and for a null id both return false.
     */
    fun isAutoCompleteParentItem(placeId: String?): Boolean {
        placeId ?: return false
        return category.isAutoCompleteBuildingSearch && placeId == category.ano?.toStringOrNull()
    }

    fun isAutoCompleteRecommendItem(placeId: String?): Boolean {
        placeId ?: return false
        return category.isAutoCompleteBuildingSearch && placeId != category.ano?.toStringOrNull()
    }

    /**
     * Auto-complete searches report autoCompleteResultCount, all other searches resultCount.
     */
    fun getResultCount(): String? {
        return category.let {
            if (it.isAutoCompleteBuildingSearch) {
                autoCompleteResultCount.toStringOrNull()
            } else {
                resultCount.toStringOrNull()
            }
        }
    }

    fun getSearchWord(): String? {
        return category.keyword
    }

    /**
     * An explicitly selected sort wins; otherwise the title of the entry at sortPosition is used,
     * and null is returned when that index is out of range.
     */
    fun getSelectedSort(): String? {
        val ret: String? = category.categoryId?.let { id ->
            filterPage.getSelectedSort(id)?.let {
                getGTMTitle(it)
            }
        }
        if (ret != null) return ret

        var sortTitle: String? = null
        getSortList()?.run {
            if (size > sortPosition) {
                sortTitle = getGTMTitle(get(sortPosition).data)
            }
        }
        return sortTitle
    }

    fun showSortDialog(filterType: ListToolbar.FilterType) {
        // The report event is sent first, then the matching YL_KI tag, and the dialog effect last;
        // other filter types only post the effect.
        when (filterType) {
            ListToolbar.FilterType.Sort -> SearchEvent.ClickSort(ServiceType.YG)
            ListToolbar.FilterType.ShortSort -> SearchEvent.ClickShortSort(ServiceType.YG)
            else -> null
        }?.let { analyticsManager.onClick(it) }
        when (filterType) {
            ListToolbar.FilterType.Sort -> logEvent(YL_KI.YL_KI_4(), null)
            ListToolbar.FilterType.ShortSort -> logEvent(YL_KI.YL_KI_7(), null)
            else -> Unit
        }
        postEffect(UiEffect.ShowSortDialog)
    }

    fun getStartDate(): String {
        return currentSchedule.getCalendarToString(ScheduleType.START)
    }

    /**
     * The search type is lower-cased and mapped: "product" and "location" without a distance
     * become "keyword", other values pass through, and null stays null.
     */
    fun getSortList(): List<FilterItem>? {
        return category.categoryId?.let { id ->
            filterPage.getSort(
                id,
                category.searchType?.lowercase(Locale.getDefault()).let { if (it == "product" || (it == "location" && category.distance == null)) "keyword" else it }
            )
        }
    }

    fun getTap(): String {
        return category.title
    }

    fun addPagingDataUpdateEvents(event: PagingUiEvent) {
        // Launched in viewModelScope so callers outside a coroutine can emit.
        viewModelScope.launch {
            pagingEvents.emit(event)
        }
    }

    /**
     * Carousel parameters are only added when hackle134 is not "A"; for "A" the map equals
     * baseParams.
     */
    fun buildSearchParams(): HashMap<String, Any>? {
        return baseParams()?.also { ret ->
            if (hackle134 != Variation.A.name) {
                // Compares with the exact upper-case "LOCATION", unlike getSortList, which
                // lower-cases first.
                ret["searchType"] = if (category.searchType == "LOCATION") "LOCATION" else "KEYWORD"
                ret["adCarousel"] = true
                ret["reservationActive"] = "RENT_STAY"
                // The user position is only sent with location permission and a non-empty
                // location, as "lat,lon" without fixed decimals.
                if (locationManager.isLocationPermission() && locationManager.myLocation.isSpace().not()) {
                    val position = locationManager.myLocation
                    ret["useUserLocation"] = true
                    ret["userLocation"] = "${position.latitude},${position.longitude}"
                } else {
                    ret["useUserLocation"] = false
                }
                if (category.searchType == "LOCATION") {
                    // Overrides any distance already set by baseParams for location searches.
                    ret["distance"] = 3000
                }
            }
        }
    }

    fun isTasteFilter(): Boolean {
        // Without a categoryId the lookup uses -1; true when any selected filter has key "likes".
        val id = category.categoryId
        return filterPage.getSelectedFilter(id ?: -1)?.any { it.key == "likes" } ?: false
    }

    fun isNotTasteFilter(): Boolean {
        val id = category.categoryId
        // True when any selected filter has a key other than "likes"; both this and isTasteFilter
        // can be true together.
        return filterPage.getSelectedFilter(id ?: -1)?.any { it.key != "likes" } ?: false
    }

    /**
     * Returns "TRUE" only when a selected filter is reservationActive=RENT_STAY, otherwise
     * "FALSE", including when there is no categoryId.
     */
    fun isReservation(): String {
        val id = category.categoryId
        var reservation = false
        if (id != null) {
            reservation = filterPage.getSelectedFilter(id)?.find { filter ->
                filter.key == "reservationActive" && filter.value == "RENT_STAY"
            } != null
        }
        return reservation.toString().uppercase()
    }

    /**
     * Renames selected filter keys for reporting (bedTypes to bedType, filters to discounts, likes
     * to taste and so on); quick-filter maps leave out sort and people.
     */
    fun getGCReportFilterMap(categoryId: Int, isQuickFilter: Boolean = false): HashMap<String, String> {
        val selectedFilterMap = getSelectedFilterMap(categoryId)
        // The price range is split on "~" and ordered numerically, so "50000~10000" gives minPrice
        // 10000 and maxPrice 50000; any other number of parts adds no price keys.
        val priceRange = selectedFilterMap["priceRange"]?.split("~")?.sortedBy { it.toIntOrNull() }
        // Comparing the joined value means isPossible is only true when "STAY" is the sole
        // reservationActive value, not for "STAY,RENT".
        val isPossible = selectedFilterMap["reservationActive"] == "STAY"
        val sort = if (!isQuickFilter) filterPage.getSelectedSort(categoryId)?.value else null
        val people = if (isQuickFilter) null else personCount.count
        var price: Pair<String?, String?> = null to null
        if (priceRange != null && priceRange.size == 2) {
            price = priceRange.firstOrNull() to priceRange.lastOrNull()
        }
        return HashMap<String, String>().apply {
            selectedFilterMap["bedTypes"]?.let { put("bedType", it) }
            selectedFilterMap["filters"]?.let { put("discounts", it) }
            selectedFilterMap["grades"]?.let { put("grade", it) }
            selectedFilterMap["reservationActive"]?.let { put("reserve", it) }
            selectedFilterMap["themes"]?.let { put("theme", it) }
            selectedFilterMap["likes"]?.let { put("taste", it) }
            sort?.let { put("sort", it) }
            people?.let { put("people", it.toString()) }
            price.second?.let { put("maxPrice", it) }
            price.first?.let { put("minPrice", it) }
            put("categories", categoryId.toString())
            put("isPossible", isPossible.toString())
        }
    }

    fun loadReportManager() {
        // A schedule without an end is reported as 0, as is a missing result count.
        analyticsManager.onLoad(
            SearchEvent.Load(
                ServiceType.YG,
                category.lat,
                category.lon,
                currentSchedule.start.timeInMillis,
                currentSchedule.end?.timeInMillis ?: 0L,
                resultCount?.toInt() ?: 0,
                getReportSelectedFilter()
            )
        )
    }

    private fun buildTestMeta(): String {
        // With FLAG_9 off the plain testMeta is used; with it on the EXP_119 key, 4 and the
        // variation are prepended and joined with "|", as in "<key>^4^B|<testMeta>".
        return if (!hackleManager.run { isFeatureOn(HackleExperiment.FLAG_9.key) }) {
            testMeta
        } else {
            val experiment = HackleExperiment.EXP_119
            val variation = hackleManager.run { getVariation(experiment.key) }
            "${experiment.key}^4^$variation|$testMeta"
        }
    }

    fun getHackle137TestMeta(): String {
        return "${HackleExperiment.EXP_137.key}^1^${hackle137.name}"
    }

    fun onClickCarouselCard(data: CarouselUiData) {
        // The Hackle event is only sent when the category has a known name; the card's own GTM tag
        // is logged either way.
        CategoryInfo.getCategoryNameOrNull(data.category)?.let { categoryName ->
            analyticsManager.onClick(
                HackleSRP.ClickCarouselAdSellerCard(
                    categoryName,
                    getTap(),
                    data.placeId.toStringOrNull()
                )
            )
        }
        data.clickGtmEvent?.let { logEvent(it, null) }
    }

    fun onClickQuickFilter(item: FilterItem, isChecked: Boolean, index: Int) {
        // The filter is stored first so the reload and both analytics maps below see the new
        // selection.
        updateSelectedFilterItem(isChecked, item)
        // Marks the next load as one that should send a load event.
        needLoadEvent = true
        getProductsWithQuickFilter()
        scrollToTop()
        val value = item.data.value ?: ""
        // Taste filters report only the taste map; other filters report the remaining filters plus
        // a Hackle event when the category name is known.
        if (item.data.key == "likes") {
            analyticsManager.onClick(SearchEvent.ClickTasteItem(value, getTasteFilter(), index))
        } else {
            analyticsManager.onClick(SearchEvent.ClickFilterItem(ServiceType.YG, value, getNotTasteFilter(), index))
            CategoryInfo.getCategoryNameOrNull(category.categoryId)?.let {
                analyticsManager.onClick(HackleSRP.ClickSearchQuickFilter(it))
            }
        }
    }

    fun isWished(placeId: String?, categoryId: String?): Boolean {
        if (placeId == null || categoryId == null) return false
        return wishEntities.value?.any {
            // Matches on both place id and category as strings, so the same place in another
            // category does not count as wished.
            it.placeId.toString() == placeId && it.category.toString() == categoryId
        } ?: false
    }

    fun saveProductData(data: SearchSellerCardUiData.Place) {
        gcLogD("strData: ${data.reportData}")
        // Stores the card's report data under "pref_report_product_data" before any click event is
        // sent.
        preferencesManager.put("pref_report_product_data", data.reportData)
    }

    fun onClickSellerCard(data: SearchSellerCardUiData.Place.YDS, itemIndex: Int) {
        saveProductData(data)

        val categoryString = CategoryInfo.getCategoryNameOrNull(data.category) ?: ""

        // Exactly one of these branches sends a HackleSRP event, checked in this order:
        // auto-complete, recommend, empty recommend, then the regular card.
        if (data.isAutoCompleteItem) {
            analyticsManager.onClick(
                HackleSRP.ClickAutoCompleteSellerCard(
                    categoryString,
                    data.placeId,
                    data.name
                )
            )
        } else if (data.isRecommendItem) {
            analyticsManager.onClick(
                HackleSRP.ClickRecommendSellerCard(
                    categoryString,
                    data.placeId, data.name, data.index?.toLong(),
                    data.autoCompleteItemPlaceId, data.autoCompleteItemPlaceName
                )
            )
        } else if (data.isEmptyRecommendItem) {
            analyticsManager.onClick(HackleSRP.ClickEmptyRecommendSellerCard(data.placeId, data.index?.toLong()))
        } else {
            // Regular cards are only reported when the category has a known name, unlike the
            // branches above, which fall back to an empty string.
            val categoryString = CategoryInfo.getCategoryNameOrNull(data.category)
            categoryString?.run {
                analyticsManager.onClick(
                    HackleSRP.ClickSRPSellerCard(
                        this,
                        getTap(),
                        data.placeId?.toInt().toString())
                )
            }
        }
        // Sent for every card type; a null placeId is sent as the text "null".
        analyticsManager.onClick(
            SearchEvent.ClickItem(
                ServiceType.YG,
                data.placeId?.toInt().toString(),
                itemIndex,
                resultCount?.toInt() ?: 0,
                getReportSelectedFilter()
            )
        )
        // 로그 전송후 GTM event 전송
        data.clickGtmEvent?.let { data.appear.logEvent?.invoke(it, null) }
    }

    /**
     * Analytics are sent first regardless of login; logged-in users then get the wish posted or
     * deleted, while logged-out users trigger block instead.
     */
    fun onClickZzim(
        isLike: Boolean,
        uiData: SearchSellerCardUiData.Place.YDS?,
        block: () -> Unit,
    ) {
        // A null card ends the call before any event is sent.
        uiData ?: return

        var isLogin = userManager.isLogin()
        var placeId = uiData.placeId
        var index = uiData.index
        var category = uiData.category

        // A missing place id is reported as -1 and a missing index as 0.
        analyticsManager.onClick(SearchEvent.ClickWish(placeId?.toInt() ?: -1, index ?: 0, isLike))
        analyticsManager.onClick(
            BrazeWish.ClickWish(
                uiData.category,
                CategoryInfo.getLabelOrNull(uiData.category),
                null,
                null,
                null,
                null,
                uiData.placeId?.toInt(),
                uiData.name,
                uiData.isBlack,
                isLike
            )
        )

        // Logged-out users get null old and new values in the tag, since no change will happen.
        logEvent(
            YL_KI.YL_KI_8(
                if (isLogin) isLike.not().toUpperText() else null,
                if (isLogin) isLike.toUpperText() else null,
                placeId.toStringOrNull()
            ),
            null
        )

        if (isLogin) {
            // A card without a place id or category is logged but never posted or deleted.
            if (placeId != null && category != null) {
                if (isLike) {
                    postWish(placeId, category)
                } else {
                    deleteWish(placeId)
                }
            }
        } else {
            block()
        }
    }

    fun postWish(placeId: Long, category: Int) {
        viewModelIn(searchResultUseCase.postWish(placeId)) {
            // PostWishSuccess receives the category as well so the success path can use it;
            // failures go to PostWishError.
            onSuccess = { PostWishSuccess(this@SearchBuildingListComposeViewModel, placeId, category)(it) }
            onError = { PostWishError(this@SearchBuildingListComposeViewModel)(it) }
        }
    }

    fun refresh(isNeedLoadEvent: Boolean) {
        // Stores the flag, reloads, and scrolls to the top.
        needLoadEvent = isNeedLoadEvent
        getProductsWithQuickFilter()
        scrollToTop()
    }

    /**
     * @param newFilterPage 텝의 선택한 필터 값
     * @param schedule 일정 업데이트
     * @param personCount 인원수 업데이트
     */
    fun refreshByParentFragment(
        isFilterClear: Boolean = false,
        newFilterPage: FilterPage? = null,
        schedule: Schedule? = null,
        personCount: Int? = null,
        immediateRefresh: Boolean = true,
        isFirstOnResume: Boolean = true
    ) {
        // Filters are cleared first so a new filter page or schedule applied below is not wiped
        // afterwards.
        if (isFilterClear) clearSelectedFilter()

        newFilterPage?.run {
            // The category's filter selection is replaced by the one in newFilterPage, using 0
            // when the category has no id.
            val categoryId = category.categoryId ?: 0
            filterPage.clearSelectedFilter(categoryId)
            getSelectedFilter(categoryId)?.run {
                forEach {
                    filterPage.updateSelectedFilter(categoryId, true, it)
                }
            }
        }

        // schedule.end must be set here, since it is dereferenced with !! and a null end throws a
        // NullPointerException.
        schedule?.run {
            this@SearchBuildingListComposeViewModel.currentSchedule = this
            category.checkIn = DateUtils.YYYY_MM_DD_HYPHEN.print(start.timeInMillis)
            category.checkOut = DateUtils.YYYY_MM_DD_HYPHEN.print(end!!.timeInMillis)
        }

        // Updates both the saved argument and the person count model so later requests use the new
        // count.
        personCount?.run {
            category.people = this
            updatePersonCount(this)
        }

        // The quick filter is always refreshed; products are only reloaded when this is not the
        // first onResume.
        if (immediateRefresh) {
            getQuickFilter()
            if (isFirstOnResume.not()) refresh(false)
        }
    }

    /**
     * Only stores the sort; callers must reload for it to take effect.
     */
    fun updateSelectedSort(item: FilterItem) {
        category.categoryId?.let { id ->
            filterPage.updateSelectedSort(id, item.data)
        }
    }

    fun scrollToRecommendationCarousel(recommendationCarouselModule: SearchSellerCardUiData.RecommendationCarouselModule) {
        postEvent(UiEvent.ScrollToRecommendationCarousel(UiState.ScrollToRecommendationCarousel(recommendationCarouselModule)))
    }

    /**
     * Checks the first item whose value equals category.filters and records it in filterPage, the
     * same way applyTasteSelection does with likes.
     */
    fun applyFilterSelection(items: List<FilterItem>?): List<FilterItem>? {
        category.categoryId?.let { id ->
            items?.firstOrNull { it.data.value == category.filters }?.let {
                it.isChecked = true
                // 기존 선택값에도 담아야한다.
                filterPage.updateSelectedFilter(id, true, it.data)
            }
        }
        // Cleared even when nothing matched, so the preset is only applied on the first call.
        category.filters = null
        return items
    }

    fun initTypoCorrect(typoCorrect: Boolean) {
        this.typoCorrect = typoCorrect
    }

    /**
     * Each event replaces only its own part of the state; ShowDialog returns an unchanged copy.
     */
    override suspend fun reduceState(
        current: UiState,
        event: UiEvent,
    ): UiState = when (event) {
        is UiEvent.ShowDialog -> current.copy()
        is UiEvent.ScrollToTop -> current.copy(scrollToTop = event.scrollToTop)
        is UiEvent.ScrollToRecommendationCarousel -> current.copy(scrollToRecommendationCarousel = event.scrollToRecommendationCarousel)
        is UiEvent.ShowEmptyView -> current.copy(
            isShowListEmpty = event.isShowEmptyView,
            listEmpty = event.listEmpty
        )
    }

    companion object {}

    /**
     * List changes delivered through pagingEvents; InsertRecommendationCarouselModule carries the
     * clicked card, the module, and whether the insert should skip animation.
     */
    sealed class PagingUiEvent {
        data object ClearRecommendationCarouselModule : PagingUiEvent()

        data object Initialize : PagingUiEvent()

        data class InsertRecommendationCarouselModule(
            val clickedSellerCardUiData: SearchSellerCardUiData.Place.YDS,
            val recommendationCarouselModule: SearchSellerCardUiData.RecommendationCarouselModule,
            val isNotUseAnimation: Boolean,
        ) : PagingUiEvent()
    }
}
