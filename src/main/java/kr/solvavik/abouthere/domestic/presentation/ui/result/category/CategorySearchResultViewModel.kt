/*
 * Turns a category search into a paged list of seller cards. The saved search model, the current
 * schedule and person count, and the filters and sort chosen in filterPage become request
 * parameters. getProducts fetches quick filters first while the sort LiveData is still null, then
 * getNextProducts starts a fresh paging job that feeds listState. reduceState folds each posted
 * UiEvent into a new UiState, and one-off navigation goes out with postEffect. Wish rows from the
 * local DAO are kept in wishEntities and combined into each mapped item, while like taps call the
 * use case. The analytics screen property is updated on date, person, filter and sort changes.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.model.gtm.GTMDelegate
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.hackle.HackleCSRP
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.delegates.argumentNotNull
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.IFilterUseCase
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.extension.sharedFlowMap
import kr.solvavik.abouthere.base.extension.sharedFlowMapNotNull
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.HL_SI
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.ComparableObject
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.external.response.getGTMTitle
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.internal.FilterItem
import kr.solvavik.abouthere.base.model.type.SellerCardPathType
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.scheme.data.CategorySearchModel
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.base.widget.gnb.ListToolbar
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.isSameSchedule
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.model.isEliteUser
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.abouthere.domestic.domain.usecase.result.SellerCardListUseCase
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategorySearchResultUiData
import kr.solvavik.abouthere.domestic.presentation.ui.result.category.gtm.CategorySearchResultGTMDelegateImpl
import kr.solvavik.abouthere.domestic.presentation.ui.result.category.gtm.CategorySearchResultProperty
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager
import kr.solvavik.abouthere.base.util.DateUtils as BaseDateUtils

/**
 * Implements GTMDelegate by forwarding its members to gtmDelegate, which GTMScreenProperty also
 * reads directly; the base class starts from a default UiState.
 */
@HiltViewModel
class CategorySearchResultViewModel @Inject constructor(
    val sellerCardListUseCase: SellerCardListUseCase,
    @BaseQualifier val analyticsManager: AnalyticsAction,
    @BaseQualifier val filterUseCase: IFilterUseCase,
    @BaseQualifier val userManager: IUserManager,
    @BaseQualifier val firebase: FirebaseAction,
    val roomCalendarUseCase: RoomCalendarUseCase,
    val locationManager: GCLocationManager,
    val hackleManager: HackleManager,
    internal val wishDao: WishDao,
    private val savedStateHandle: SavedStateHandle,
    internal val preferencesManager: PreferencesManager,
    private val gtmDelegate: CategorySearchResultGTMDelegateImpl,
) : ComposeBaseViewModel<CategorySearchResultContract.UiEvent, CategorySearchResultContract.UiState, CategorySearchResultContract.UiEffect>(
    CategorySearchResultContract.UiState(),
    ComposeViewModelDelegate(),
),
    GTMDelegate<CategorySearchResultProperty> by gtmDelegate {

    /**
     * These three are read through argumentNotNull over savedStateHandle, with the second argument
     * as the fallback value.
     */
    var isRefresh by argumentNotNull(savedStateHandle, false)

    var categoryId: Int by argumentNotNull(savedStateHandle, 0)
    /**
     * init reads it to start loading, and the getters that depend on search type, keyword or
     * distance read it too. Replacing it changes later requests but does not reload anything by
     * itself.
     */
    var searchModel: CategorySearchModel by argumentNotNull(savedStateHandle, CategorySearchModel())

    /**
     * In this class only clearAllParam writes these, setting them back to null.
     */
    var minPrice: Int? = null
    var maxPrice: Int? = null
    /**
     * While null, onClickMembershipActive does nothing.
     */
    internal var membershipFilter: FilterResponse.Content? = null

    /**
     * Set from the search model in initialize and sent by baseParams with six decimals; only code
     * in this module can write it.
     */
    var latitude: Double? = null
        internal set

    var longitude: Double? = null
        internal set

    /**
     * Index into sortItems used by selectedSort and passed to the paging call; clearAllParam
     * resets it to 0.
     */
    var sortPosition: Int = 0
    var filterPage: FilterPage = FilterPage()
    /**
     * A null value means the quick filter is not loaded or was cleared, so getProducts requests it
     * before loading products.
     */
    val sort: MutableLiveData<List<FilterItem>?> = MutableLiveData()

    //@formatter:off
    val updateCalendar: SharedFlow<SingleEvent<CalendarData>?> = roomCalendarUseCase.calendarSharedFlow(viewModelScope) { it.serviceType == ServiceType.BUILDING }.sharedFlowMapNotNull(viewModelScope) { SingleEvent(it) }

    /**
     * The lambda is true only for building-type data whose page is not CSRP and whose schedule or
     * person count differs from the current one. It reads currentSchedule and currentPersonCount
     * when it is evaluated, not at construction. Each value is paired with a ComparableObject
     * holding the current count and the new one.
     */
    val toastCalendar: SharedFlow<Pair<CalendarData?, ComparableObject<Int?>?>?> = roomCalendarUseCase.calendarSharedFlow(viewModelScope, { it.serviceType == ServiceType.BUILDING && it.page != Page.CSRP && (!currentSchedule.isSameSchedule(it.schedule) || currentPersonCount != it.person) }).sharedFlowMap(viewModelScope) {
        it to ComparableObject(currentPersonCount, it?.person)
    }
    //@formatter:on

    var currentSchedule: Schedule = Schedule()
    /**
     * Starts at 2; the toastCalendar lambda compares against it, baseParams sends it as
     * "personal", and personLabel shows it.
     */
    var currentPersonCount = 2
    internal fun updatePersonCount(count: Int) {
        currentPersonCount = count
    }

    var page = Page.CSRP
    /**
     * Sent as "typoCorrect" in every parameter map; clearAllParam restores true.
     */
    var typoCorrect = true

    /**
     * Holds the latest paging snapshot from getNextProducts and stays empty until the first load
     * emits.
     */
    val listState: MutableStateFlow<PagingData<CategorySearchResultUiData>> =
        MutableStateFlow(PagingData.empty())
    /**
     * Null until the wish DAO flow emits in init, so items mapped before then receive null.
     */
    val wishEntities: MutableStateFlow<List<WishEntity>?> = MutableStateFlow(null)
    /**
     * Kept so each new load can cancel the previous paging collection before starting another.
     */
    private var productsJob: Job? = null

    /** event section **/
    val category: CategoryUiData
        get() = toCategoryUiData(searchModel)

    val night: String?
        get() = currentSchedule.betweenDay.toStringOrNull()

    val selectedSort: String?
        get() {
            // Prefers the sort stored in filterPage, then falls back to sortItems at sortPosition.
            // If the index is out of range the result is null: for example, sortPosition 3 with
            // two sort items gives null.
            return filterPage.getSelectedSort(categoryId)?.getGTMTitle()
                ?: sortItems.let { if (it.size > sortPosition) it[sortPosition].data.getGTMTitle() else null }
        }

    val GTMScreenProperty: CategorySearchResultProperty
        /**
         * JvmName gives this getter a JVM name that differs from the delegate's
         * getGTMScreenProperty method.
         */
        @JvmName("gtmScreenPropertyValue") get() = gtmDelegate.getGTMScreenProperty()

    private fun searchPathType(): SellerCardPathType {
        // searchType is upper-cased before matching, so "location" and "around" also match. A null
        // or any other value falls back to CATEGORY_SEARCH, whose path getNextProducts uses for
        // the paging request.
        return when (searchModel.searchType?.uppercase()) {
            "LOCATION" -> SellerCardPathType.CATEGORY_ATTRACTION
            SEARCH_TYPE_AROUND -> SellerCardPathType.CATEGORY_AROUND
            else -> SellerCardPathType.CATEGORY_SEARCH
        }
    }

    private fun toCategoryUiData(model: CategorySearchModel): CategoryUiData {
        // Copies the model field by field; title becomes an empty string when keyword is null,
        // while keyword itself stays null.
        return CategoryUiData(
            title = model.keyword ?: "",
            categoryId = model.categoryId,
            mode = model.mode,
            lat = model.latitude,
            lon = model.longitude,
            checkIn = model.checkIn,
            checkOut = model.checkOut,
            keyword = model.keyword,
            searchType = model.searchType,
            distance = model.distance,
            people = model.person,
            likes = model.likes,
            filters = model.filters,
            isAutoCompleteBuildingSearch = model.isAutoCompleteBuildingSearch,
            ano = model.ano,
            sigunguCode = model.sigunguCode,
            sigungu = model.sigungu,
        )
    }

    /**
     * Uses the same mapping rules as searchPathType and is readable from outside the class.
     */
    val countApiPath: SellerCardPathType
        get() = when (searchModel.searchType?.uppercase()) {
            "LOCATION" -> SellerCardPathType.CATEGORY_ATTRACTION
            SEARCH_TYPE_AROUND -> SellerCardPathType.CATEGORY_AROUND
            else -> SellerCardPathType.CATEGORY_SEARCH
        }

    private fun gtmFilterActive(): String? {
        // Joins the titles of the selected filters with "|", using an empty string for a missing
        // title: titles A and B give "A|B". No selection, an empty list, or a single null title
        // gives null.
        return filterPage.getSelectedFilter(category.categoryId)
            ?.joinToString("|") {
                it.title ?: ""
            }?.ifEmpty { null }
    }

    private fun gtmEliteDiscount(): String {
        // Gives "TRUE" when any selected filter has the key "filters", otherwise "FALSE",
        // including when nothing is selected.
        return (filterPage.getSelectedFilter(category.categoryId)
            ?.firstOrNull { it.key == "filters" } != null)
            .toString()
            .uppercase()
    }

    private fun gtmReservation(): String {
        // Same rule as gtmEliteDiscount, but for the key "reservationActive".
        return (filterPage.getSelectedFilter(category.categoryId)
            ?.firstOrNull { it.key == "reservationActive" } != null)
            .toString()
            .uppercase()
    }

    /**
     * Builds the parameters shared by buildProductParams and defaultParamsString. currentSchedule
     * must have an end date, because end is dereferenced with !!.
     */
    private fun baseParams(): HashMap<String?, Any?> {

        // Both dates use the hyphenated year-month-day format from DateUtils.
        val sDate = DateUtils.YYYY_MM_DD_HYPHEN.print(currentSchedule.start.timeInMillis)
        val eDate = DateUtils.YYYY_MM_DD_HYPHEN.print(currentSchedule.end!!.timeInMillis)

        return hashMapOf<String?, Any?>().apply {
            put("checkIn", sDate)
            put("checkOut", eDate)
            put("typoCorrect", typoCorrect)
            searchModel.ano?.let {
                // ano is sent as a Long.
                put("ano", it.toLong())
            }

            // Distance is sent only when positive; zero or a negative value leaves it out.
            var tempDistance: Int? = searchModel.distance.takeIf { it > 0 }
            if (tempDistance != null) put("distance", tempDistance)

            var tempKeyword: String? = searchModel.keyword
            tempKeyword =
                if (tempKeyword.isNullOrBlank() || searchModel.searchType == SEARCH_TYPE_AROUND) null else tempKeyword
            if (tempKeyword != null) put("keyword", tempKeyword)

            tempDistance = searchModel.distance.takeIf { it > 0 }
            if (tempDistance != null) put("distance", "$tempDistance")

            // The category is sent as text from the categoryId property, not from searchModel.
            put("category", "$categoryId")

            // Six decimal places are kept. "%.6f" uses Locale.US, so the decimal separator is
            // always a dot.
            latitude?.let { put("latitude", String.format(Locale.US, "%.6f", it.toDouble())) }
            longitude?.let { put("longitude", String.format(Locale.US, "%.6f", it.toDouble())) }

            // A count of 0 leaves "personal" out; a count of 2 is sent as "2".
            val int = currentPersonCount.takeIf { it != 0 }
            if (int != null) put("personal", "$int")
        }
    }

    /** api section **/
    init {
        // Starts loading from the saved search model when the view model is created.
        initialize(searchModel)

        viewModelScope.launch {
            // Collected for as long as viewModelScope lives. Each emission replaces wishEntities,
            // and list items read that value when they are mapped, so a change affects only items
            // mapped afterwards.
            wishDao
                .selectAllOfFlow()
                .collectLatest {
                    wishEntities.value = it
                }
        }
    }

    fun initialize(model: CategorySearchModel) {
        gcLogD("initialize(): $model")

        // The coordinates are set in the same coroutine before loadInitialState, so it sees the
        // new latitude and longitude.
        viewModelScope.launch {
            latitude = model.latitude
            longitude = model.longitude
            loadInitialState(model)
        }
    }

    /**
     * Maps each filter key to display titles, for defaultParamsString. Titles under one key are
     * joined with commas: (type, A), (type, B) and priceRange "10000,50000" give priceRange=10000
     * and type=A,B. Entries with a null key or null title are skipped.
     */
    private fun getSelectedFilterMap(categoryId: Int): Map<String?, String?> {
        val tempMap = LinkedHashMap<String?, String?>()
        val tempMapWithList = LinkedHashMap<String?, MutableList<String?>>()
        val list = filterPage.getSelectedFilter(categoryId)?.filter { it.key != null }
        list?.forEach {
            val key = it.key ?: return@forEach
            when (key) {
                "reservationActive" -> {
                    // A STAY reservation is sent as available=true. Any other reservation value
                    // sends its title and replaces an earlier reservation title instead of
                    // appending to it.
                    if (it.value == "STAY") {
                        tempMapWithList["available"] = mutableListOf("true")
                    } else {
                        it.title?.let { title ->
                            tempMapWithList[key] = mutableListOf(title)
                        }
                    }
                }
                "priceRange" -> {
                    // Only the part before the first comma is kept, so "10000,50000" becomes
                    // "10000".
                    it.value?.split(",")?.getOrNull(0)?.let { value ->
                        tempMap[key] = value
                    }
                }
                else -> {
                    if (tempMapWithList.containsKey(key)) {
                        it.title?.let { title ->
                            tempMapWithList[key]?.add(title)
                        }
                    } else {
                        it.title?.let { title ->
                            tempMapWithList[key] = mutableListOf(title)
                        }
                    }
                }
            }
        }
        // Grouped titles are added after priceRange in first-seen key order, because both maps are
        // LinkedHashMaps.
        tempMapWithList.entries.forEach {
            tempMapWithList[it.key]?.let { list ->
                tempMap[it.key] = list.joinToString(",")
            }
        }
        return tempMap
    }

    fun getNextProducts() {
        val map = buildProductParams() ?: return
        gcLogD("getNextProducts() : $map ${searchPathType().path}")

        // Cancelling first means only one paging collection writes listState at a time.
        productsJob?.cancel()
        productsJob = viewModelScope.launch {
            // Null keys and null values are dropped while copying into the non-null map the use
            // case takes.
            sellerCardListUseCase.getSellerCardsPaging(
                searchPathType().path,
                sortPosition,
                false,
                HashMap<String, Any>().apply { map.forEach { (k, v) -> if (k != null && v != null) put(k, v) } },
                SellerCardsPagingConfigurer(this@CategorySearchResultViewModel),
            )
                .map { pagingData ->
                    pagingData.map { dto -> CategorySearchResultUiData.from(dto, wishEntities.value) }
                }
                .cachedIn(this)
                .collect {
                    // Each snapshot replaces the last one. cachedIn(this) ties the cache to this
                    // job's scope, so cancelling the job also drops the cache.
                    listState.value = it
                }
        }

    }

    /**
     * The quick filter callback starts the product load only after the filter succeeds; once sort
     * is set, products load directly.
     */
    fun getProducts() {
        if (sort.value == null) {
            getQuickFilter {
                getNextProducts()
            }
        } else {
            getNextProducts()
        }
    }

    fun refresh() {
        gcLogD("refresh()")
        // The scroll-to-top event is posted right after the load is started, without waiting for
        // results.
        getProducts()
        scrollToTop()
    }

    /** analytics **/
    fun showToastMessage(calendarData: CalendarData, showPersonChange: Boolean) {
        // The logged text uses the start date and the end date, or the day after the start when
        // there is no end. Nothing is logged when schedule is null.
        calendarData.schedule?.let {
            ResourceContext.getString(
                R.string.change_schedule_2,
                BaseDateUtils.M_D_E.print(it.start.timeInMillis),
                BaseDateUtils.M_D_E.print(it.end?.timeInMillis ?: getNextDay(it.start).timeInMillis)
            ).let {
                firebase.logEvent(YZ_AS.YZ_AS_1(it))
            }
        }

        // The person count reaches the toast only when showPersonChange is true.
        roomCalendarUseCase.showToastMessage(
            calendarData.schedule, if (showPersonChange) calendarData.person
            else null
        )
    }

    fun refreshByCalendarOrPerson(newSchedule: Schedule, newPerson: Int) {
        // Cloning keeps later changes to the caller's schedule object from altering
        // currentSchedule.
        currentSchedule = newSchedule.clone()
        updatePersonCount(newPerson)

        // Re-posts Init with the current title and the new date and person labels. The Init fields
        // not passed here take their defaults, and reduceState copies them into the state as well.
        postEvent(
            CategorySearchResultContract.UiEvent.Init(
                title = state.value.title,
                date = ResourceContext.getString(
                    R.string.date_format_hyphen,
                    BaseDateUtils.M_D.print(currentSchedule.start.timeInMillis),
                    BaseDateUtils.M_D.print(
                        currentSchedule.end?.timeInMillis
                            ?: getNextDay(currentSchedule.start).timeInMillis
                    )
                ),
                person = personLabel(newPerson)
            )
        )

        // Keeps the analytics dates and people in step with the new schedule and count.
        changeGTMScreenProperty {
            it.copy(
                startDate = currentSchedule.startDate(),
                endDate = currentSchedule.endDate(),
                people = "${newPerson}"
            )
        }

        // Runs last so the new schedule and person count are already in place when the request is
        // built.
        refresh()
    }

    private fun scrollToTop() {
        postEvent(
            CategorySearchResultContract.UiEvent.ScrollToTop(
                scrollToTop = CategorySearchResultContract.UiState.ScrollToTop()
            )
        )
    }

    fun hasReservationActive(contents: List<FilterResponse.Content>?): Boolean {
        // True only for a reservationActive entry whose value is RENT_STAY; a null list gives
        // false.
        return contents?.firstOrNull { it.key == "reservationActive" && it.value == "RENT_STAY" } != null
    }

    private fun getQuickFilter(setLoaded: () -> Unit) {
        // The request depends on page, categoryId, the selections in filterPage and
        // currentSchedule.
        viewModelIn(
            filterUseCase.getQuickFilter(
                page,
                categoryId,
                filterPage,
                currentSchedule
            )
        ) {
            // Sort items are cached in the LiveData so later getProducts calls skip the
            // quick-filter request; the membership filter is taken from the quick filters.
            setOnSuccess(QuickFilterHandler(this@CategorySearchResultViewModel, setLoaded))
            setOnError {
                // setLoaded goes only to the success handler, so a failed request loads no
                // products.
                gcLogD("getQuickFilter() error : $it")
            }
            setProgress(QuickFilterProgressHandler(this@CategorySearchResultViewModel))
        }
    }

    fun hasMembershipDiscountActive(contents: List<FilterResponse.Content>?): Boolean {
        // True when some "filters" entry has a membership grade for which isEliteUser holds; a
        // null grade or a null list gives false.
        return contents?.firstOrNull { it.key == "filters" && it.membershipGrade?.let { grade ->
            grade.isEliteUser()
        } == true } != null
    }

    fun loadHackleView() {
        // Sends the category name, or an empty string when categoryId has no name.
        analyticsManager.onClick(HackleCSRP.ViewCSRP(CategoryInfo.getCategoryNameOrNull(categoryId).orEmpty()))
    }

    fun onClickLike(isLike: Boolean, placeId: Long?, doNonLogin: () -> Unit) {
        // A user who is not logged in only gets the doNonLogin callback, with no log and no wish
        // change.
        if (!userManager.isLogin()) return doNonLogin()

        // isZzim carries the state before the tap and isZzimAft the state after, as "TRUE" or
        // "FALSE"; liking sends FALSE then TRUE.
        sendEventLog(
            HL_SI.HL_SI_11(
                isZzim = isLike.not().toString().uppercase(),
                isZzimAft = isLike.toString().uppercase(),
                parentId = "$placeId"
            )
        )

        if (userManager.isLogin() && placeId != null) {
            // Liking passes this view model's categoryId. A null placeId still sends the log but
            // changes no wish.
            if (isLike) postWish(placeId, categoryId)
            else deleteWish(
                placeId
            )
        }
    }

    fun sendEventLog(event: TagCode?) {
        // Logs through the GTM delegate with null as the second argument.
        gtmLogEvent(event, null)
    }

    fun onClickMembershipActive(isChecked: Boolean) {
        filterPage.updateSelectedFilter(categoryId, isChecked, membershipFilter ?: return)
    }

    fun onClickReservationActive(isChecked: Boolean) {
        // Toggles a reservationActive filter with the value RENT_STAY for the current category.
        filterPage.updateSelectedFilter(
            categoryId,
            isChecked,
            FilterResponse.Content("\uc608\uc57d\uac00\ub2a5", "reservationActive", "RENT_STAY")
        )
        if (isChecked) {
            // Checking "RENT_STAY" unchecks a selected "RENT" reservation filter
            filterPage.getSelectedFilter(categoryId)
                ?.firstOrNull { it.key == "reservationActive" && it.value == "RENT" }
                ?.let {
                    filterPage.updateSelectedFilter(categoryId, false, it)
                }
        }
    }

    fun onClickTopNavigationFilterActivated(
        isChecked: Boolean,
        isSelectedFilter: Boolean,
        isMembershipDiscountActive: Boolean,
    ) {
        // Recomputes the three filter properties from filterPage before posting, so they match the
        // selection at this moment. Products are not reloaded here.
        changeGTMScreenProperty {
            it.copy(
                filterActive = gtmFilterActive(),
                isReservation = gtmReservation(),
                isEliteDiscount = gtmEliteDiscount()
            )
        }
        postEvent(
            CategorySearchResultContract.UiEvent.UpdateFilter(
                isCheckedReserved = isChecked,
                isSelectedFilter = isSelectedFilter,
                isMembershipDiscountActive = isMembershipDiscountActive
            )
        )
    }

    fun updateSelectedSort(item: FilterItem) {
        filterPage.updateSelectedSort(categoryId, item.data)
        // Runs after filterPage is updated, so selectedSort reports the new item.
        changeGTMScreenProperty {
            it.copy(
                sort = selectedSort
            )
        }
    }

    fun showMapActivity() {
        postEffect(CategorySearchResultContract.UiEffect.ShowMapActivity)
    }

    fun showFilterActivity() {
        postEffect(CategorySearchResultContract.UiEffect.ShowFilterActivity)
    }

    fun showSortDialog(filterType: ListToolbar.FilterType) {
        postEffect(CategorySearchResultContract.UiEffect.ShowSortDialog)
    }

    override suspend fun reduceState(
        current: CategorySearchResultContract.UiState,
        event: CategorySearchResultContract.UiEvent,
    ): CategorySearchResultContract.UiState {
        // Each event copies only the fields it owns. DoneFloatingAnimation sets
        // activatedFloatingAnimation to true, and no event in this reducer sets it back.
        return when (event) {
            is CategorySearchResultContract.UiEvent.Init -> current.copy(
                title = event.title,
                date = event.date,
                person = event.person,
                isCheckedReserved = event.isCheckedReserved,
                membershipFilterChecked = event.isMembershipDiscountActive,
                isSelectedFilter = event.isSelectedFilter,
                isChangeSorted = event.isChangeSorted,
            )
            is CategorySearchResultContract.UiEvent.UpdateFilter -> current.copy(
                isCheckedReserved = event.isCheckedReserved,
                membershipFilterChecked = event.isMembershipDiscountActive,
                isSelectedFilter = event.isSelectedFilter
            )
            is CategorySearchResultContract.UiEvent.UpdateSortFilter -> current.copy(
                isChangeSorted = event.isChangeSorted
            )
            is CategorySearchResultContract.UiEvent.UpdateMemberShip -> current.copy(
                membershipGrade = event.membershipGrade
            )
            is CategorySearchResultContract.UiEvent.DoneFloatingAnimation -> current.copy(
                activatedFloatingAnimation = true
            )
            is CategorySearchResultContract.UiEvent.ScrollToTop -> current.copy(
                scrollToTop = event.scrollToTop
            )
            is CategorySearchResultContract.UiEvent.ShowEmpty -> current.copy(
                empty = event.empty
            )
        }
    }

    fun updateSortPosition(position: Int) {
        // Only posts whether a sort other than the first is chosen: position 0 gives false and any
        // other gives true. sortPosition itself is left unchanged.
        postEvent(CategorySearchResultContract.UiEvent.UpdateSortFilter(position != 0))
    }

    val sortItems: List<FilterItem>
        get() = filterPage.getSort(
            categoryId, if (searchModel.searchType == SEARCH_TYPE_AROUND) CategoryResponse.CategoryMode.AROUND.name.lowercase(
                Locale.getDefault()
            ) else CategoryResponse.CategoryMode.CATEGORY.name.lowercase(
                Locale.getDefault()
            )
        )

    val mapType: Int
        get() = when (searchModel.searchType?.uppercase()) {
            "LOCATION" -> MapData.MapType.CSRP_ATTRACTION.ordinal
            SEARCH_TYPE_AROUND -> MapData.MapType.CSRP_AROUND.ordinal
            else -> MapData.MapType.CSRP.ordinal
        }
    val defaultParamsString: String
        get() {
            // Joins base parameters and selected filter titles as key=value pairs separated by
            // "&". Keys come in HashMap order and values are not URL-encoded; a filter entry
            // overrides a base entry with the same key.
            val baseParams: HashMap<String?, Any?> = baseParams()
            baseParams.putAll(getSelectedFilterMap(categoryId))
            baseParams.apply {
                val temp = currentPersonCount
                var tempInt: Int? = currentPersonCount
                if (temp == 0) tempInt = null
                if (tempInt != null) put("personal", "$tempInt")
            }.also {
                return it.keys.map { key -> "$key=${it[key]}" }.joinToString("&")
            }
        }

    fun saveProductData(data: CategorySearchResultUiData.PlaceYDS) {
        gcLogD("strData: ${data.reportData}")
        // Each call overwrites the data stored under the same preference key.
        preferencesManager.put("pref_report_product_data", data.reportData)
    }

    fun clearAllParam() {
        minPrice = null
        maxPrice = null
        typoCorrect = true
        filterPage.clearSelectedFilterAll(categoryId)
        sortPosition = 0
        // With sort null, the next getProducts reloads the quick filter; this method does not
        // reload products itself.
        sort.value = null
    }

    fun postWish(placeId: Long?, categoryId: Int?) {
        // The categoryId parameter shadows the property; onClickLike passes the property's value.
        placeId ?: return
        categoryId ?: return
        viewModelIn(sellerCardListUseCase.postWish(placeId)) {
            setOnSuccess {
                gcLogD("postWish() : $placeId, $categoryId")
                handlePostWishStatus(it, placeId, categoryId)
            }
            setOnError {
                gcLogD("postWish() error : $it")
                handlePostWishError(it)
            }
        }
    }


    fun deleteWish(placeId: Long?) {
        // A null id returns at once; success and error handling mirror postWish.
        placeId ?: return
        viewModelIn(sellerCardListUseCase.deleteWish(placeId)) {
            setOnSuccess {
                gcLogD("deleteWish() : $placeId")
                handleWishDeleted(it, placeId)
            }
            setOnError {
                gcLogD("deleteWish() error : $it")
                handleDeleteWishError(it)
            }
        }
    }

    fun doneAnimation() {
        postEvent(CategorySearchResultContract.UiEvent.DoneFloatingAnimation)
    }

    /**
     * Builds the product request map from base parameters, the selected sort and the selected
     * filter values. Unlike getSelectedFilterMap, it uses filter values rather than titles.
     */
    fun buildProductParams(): HashMap<String?, Any?>? {

        val params: HashMap<String?, Any?> = baseParams()

        //sort
        val filter: FilterResponse.Content? = filterPage.getSelectedSort(categoryId)
        filter?.let {
            val key = it.key
            val value = it.value
            // The sort's key and value form one parameter, overwriting any base entry with that
            // key.
            if (key != null && value != null) params[key] = value
        }

        //filter
        val filterParams: HashMap<String?, MutableList<String?>?> = HashMap()
        filterPage.getSelectedFilter(categoryId)?.forEach {
            val key = it.key
            val value = it.value
            if (key == null || value == null) return@forEach
            if (key == "priceRange") {
                val split = value.split(",")
                // split always returns at least one element, so the lower bound is always used:
                // "10000" from "10000,50000".
                if (split.indices.contains(0)) {
                    params[key] = split[0]
                }
                return@forEach
            }
            // Values sharing a key are collected in selection order.
            if (filterParams.containsKey(key)) {
                filterParams[key]?.add(value)
            } else {
                filterParams[key] = mutableListOf(value)
            }
        }
        // Grouped values are joined with commas and override earlier entries with the same key,
        // including the sort; type values A and B give type=A,B.
        filterParams.entries.forEach {
            filterParams[it.key]?.let { _ ->
                params[it.key] = filterParams[it.key]?.joinToString(",")
            }
        }
        return params
    }

    /** personCount section **/
    internal fun personLabel(count: Int): String = when (count) {
        // 0 shows the generic label, 10 uses the "more" format, and any other count, such as 3,
        // uses the plain format with that number.
        0 -> ResourceContext.getString(R.string.personnel)
        10 -> ResourceContext.getString(R.string.filter_person_select_type_more, count)
        else -> ResourceContext.getString(R.string.filter_person_select_type, count)
    }

    companion object {
        /**
         * Compared with the upper-cased searchType when choosing the path and map type, and as an
         * exact match in baseParams and sortItems.
         */
        const val SEARCH_TYPE_AROUND = "AROUND"
    }
}
