/*
 * Shared view-model logic for screens that page through seller-card lists: it builds request
 * parameters from the current category, the selected filters, the person count and the location,
 * then loads pages and publishes them through LiveData. A first-page load resets the paging state
 * and, when quick filters have not been loaded yet (sort holds no value), fetches them through
 * filterUseCase before the product request. Filter selections live in filterPage, keyed by
 * categoryId, and most methods read or change them through that key. Subclasses supply the page,
 * the product flow and the repositories, and category must be assigned before any method that
 * reads it runs.
 */
package kr.solvavik.abouthere.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.domain.IFilterUseCase
import kr.solvavik.abouthere.base.extension.isSpace
import kr.solvavik.abouthere.base.gtm.event.YL_KI
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.external.data.sellercard.Empty
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.external.response.getGTMTitle
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.internal.FilterItem
import kr.solvavik.abouthere.base.model.type.SellerCardPathType
import kr.solvavik.abouthere.base.model.ui.FilterUiData
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.common.ui.model.external.response.PeopleFilterResponse
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

abstract class BaseBuildingListViewModel : AppBaseViewModel() {

    abstract var page : Page

    /**
     *  필터 UI 데이터
     */
    abstract val filterPage: FilterPage

    /**
     * Set here to false and never read by the code below.
     */
    var isNeedLoadEvent = false

    /**
     *  카테고리 정보
     */
    lateinit var category : CategoryUiData

    /**
     *  숙소 리스트 데이터
     */
    internal val mutableList = MutableLiveData<List<SellerCardUiData>>()
    /**
     * Read-only view of mutableList, which is filled by subclasses or the response handler.
     */
    val list : LiveData<List<SellerCardUiData>> = mutableList

    /**
     *  빈화면 hotelList.empty
     */
    internal val mutableEmpty = MutableLiveData<Empty>()
    val empty : LiveData<Empty> = mutableEmpty

    /**
     *  페이지 카운트
     */
    val pageCount = AtomicInteger(1)


    /**
     * First element holds the facility filter items and second the taste items, both posted by
     * handleFilterUiData; either side can be null when the matching anchor is absent.
     */
    val filterAndTaste: MutableLiveData<Pair<List<FilterItem>?, List<FilterItem>?>> = MutableLiveData()

    fun getFilterPageSort(categoryId: Int, code: String? = null): List<FilterItem> = filterPage.getSort(categoryId, code)

    /**
     * Whether this holds a value decides the flow: getProducts fetches quick filters first only
     * while it is null, and checkRefresh and refreshFilter act only once it is set.
     */
    val sort = MutableLiveData<List<FilterItem>>()
    abstract val sort_2: List<FilterItem>?

    /**
     * 현재 선택된 날짜
     */
    var currentSchedule : Schedule = Schedule()

    /**
     *  라스트 플레이스 인덱스 (장소 리스트 갯수)
     */
    var lastPlaceIndex = 0

    /**
     * 이벤트 배너 추가 여부
     */
    internal var eventBannerAdded = false

    /**
     * 배너 추가 여부
     */
    internal var bannerAdded = false

    /**
     * sellerCard 매물 관련 데이터 responseData 보유
     */
    var sellerCardResponse: SellerCardsResponse? = null

    /**
     * 자동완성 데이터 사용 시에 총 개수 저장 시 필요
     */
    internal var autoCompleteItemCount = 0


    /**
     * 자동완성 데이터 사용시 추천검색어 개수 저장시 필요
     */
    internal var autoCompleteRecommendItemCount = 0

    fun clearResponse(){
        sellerCardResponse = null
    }

    internal val mutableUiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> = mutableUiFlow

    /**
     * One-shot events wrapped in SingleEvent and posted to mutableUiFlow; postWish posts LoadEvent
     * after a wish is saved.
     */
    sealed class UiFlow {
        class FilterClick(val isChecked: Boolean, val item: FilterItem) : UiFlow()
        object LoadEvent : UiFlow()

        object Finish : UiFlow()

        data class UpdateMinAndMaxPrice(
            val minPrice: Int?,
            val maxPrice: Int?,
        ) : UiFlow()
    }

    /**
     * 인원 데이터
     */
    var personCount = FilterPersonModel(PeopleFilterResponse())

    /**
     * 첫 페이지 호출 시 실행
     */
    open var onFirstPageCall: () -> Unit = {}


    /**
     * True on the Search page, or on any page once forceYDSPage is set.
     */
    fun isSearchOrForceYDS() = page == Page.Search || forceYDSPage


    /**
     * yds 화면 강제 사용 여부
     */
    var forceYDSPage = false

    /**
     * Empty, non-open hooks; updateSelectedFilterItem calls one of them before the filter page is
     * changed.
     */
    fun onFilterChecked(item: FilterResponse.Content) {}
    fun onFilterUnchecked(item: FilterResponse.Content) {}

    /**
     * Returns 0 while no response or meta is held, so later page checks treat the list as having
     * no further pages until the first response arrives.
     */
    fun getTotalPageCount(): Int {
        var pageCount = 0
        sellerCardResponse?.let {
            pageCount = it.meta?.totalPage ?: 0
        }
        return pageCount
    }

    /**
     *  필터 & 테이스트 설정
     */
    fun updateSelectedFilterItem(isChecked: Boolean, item: FilterItem) {
        // Without a categoryId, the selection is neither stored nor logged.
        val categoryId = category.categoryId ?: return

        if (isChecked.not()) {
            onFilterUnchecked(item.data)
        } else {
            onFilterChecked(item.data)
        }

        updateFilterWithCrossCheck(categoryId, isChecked, item.data)
        if (page == Page.Search) {
            // Logged only on the Search page; the two text arguments are the unchecked and checked
            // states in that order.
            logEvent(YL_KI.YL_KI_1(item.data.getGTMTitle(), isChecked.not().toUpperText(), isChecked.toUpperText()), null)
        }
    }

    /**
     * 필터 반영
     * 1박 숙박 & 대실 필터 중복 적용 안되도록
     */
    private fun updateFilterWithCrossCheck(categoryId: Int, isChecked: Boolean, item: FilterResponse.Content) =
        if ((categoryId == CategoryConst.MOTEL.categoryId || categoryId == CategoryConst.ALL.categoryId) && isChecked) {
            // Collects the currently selected filters of the opposite kind and unchecks each one;
            // `also` then applies the new item even when that list is null.
            rentOfReservationCrossCheck(
                item,
                filterPage.getSelectedFilter(categoryId)?.map { FilterItem(data = it, isChecked = true) }
            )?.map {
                filterPage.updateSelectedFilter(categoryId, false, it.data)
            }.also {
                filterPage.updateSelectedFilter(categoryId, isChecked, item)
            }
        } else {
            filterPage.updateSelectedFilter(categoryId, isChecked, item)
        }

    /**
     * 1박 숙박 & 대실 필터 검사
     */
    private fun rentOfReservationCrossCheck(item: FilterResponse.Content, filters: List<FilterItem>?) = when {
        // Example: checking reservationActive=RENT while reservationActive=STAY is selected
        // returns the STAY item, so it is removed before RENT is added.
        isRentReservationFilter(item) -> filters?.filter { isStayReservationFilter(it.data) && it.isChecked }
        isStayReservationFilter(item) -> filters?.filter { isRentReservationFilter(it.data) && it.isChecked }
        else -> emptyList()
    }

    /**
     * 1박 숙박 & 대실 필터 분류용
     */
    private val rentFilterMap = mutableMapOf<String, String>().apply {
        put("reservationActive", "RENT")
        put("filters", "UNLIMITED_RENT")
    }
    private val stayFilterMap = mutableMapOf<String, String>().apply {
        put("reservationActive", "STAY")
    }

    /**
     * 대실 filter
     */
    private fun isRentReservationFilter(item: FilterResponse.Content) =
        rentFilterMap.containsKey(item.key) && rentFilterMap[item.key] == item.value

    /**
     * 숙박 filter
     */
    private fun isStayReservationFilter(item: FilterResponse.Content) =
        stayFilterMap.containsKey(item.key) && stayFilterMap[item.key] == item.value

    /**
     * 오타 교정 검색 여부
     */
    private var typoCorrect: Boolean = true

    /**
     * The value is sent as the typoCorrect parameter with every request that getDefaultParams
     * builds.
     */
    fun setTypoCorrect(typoCorrect: Boolean) {
        this.typoCorrect = typoCorrect
    }

    /**
     * Dependencies that each subclass provides; logEvent receives a tag and an optional number.
     */
    abstract var wishDao: WishDao
    abstract var v5Repository: V5Repository
    abstract var preferencesManager: PreferencesManager
    abstract var locationManager: GCLocationManager
    abstract val filterUseCase: IFilterUseCase
    abstract val logEvent: (TagCode?, Int?) -> Unit

    /**
     * Exposed without copying through keyword2, title2 and loading, so callers share these same
     * LiveData instances.
     */
    private val keyword = MutableLiveData("")
    private val title = MutableLiveData("")
    val items = MutableLiveData(listOf<SellerCardUiData.RecommendPlace>())
    private val loading2 = MutableLiveData(false)

    /**
     * 필터 UI 데이터로 필터 & 테이스트 목록 설정
     */
    fun handleFilterUiData(response: List<FilterUiData>?) {
        // Recommend, population or URL categories, and categories without an id, keep their
        // current filter state untouched.
        gcLogD("filterUiDataList: $response")

        if (isRecommendOrNoCategory()) {
            return
        }

        // 먼저 모든 필터와 좋아요 정보를 클리어하여 이전 상태 제거
        filterAndTaste.postValue(emptyList<FilterItem>() to emptyList())

        // Takes the data of the first section of the facility anchor; the taste anchor below is
        // handled the same way.
        val facility = response?.firstOrNull {
            it.data.id == FilterResponse.Anchor.AnchorType.FACILITY
        }?.sectionUiData?.get(0)?.data

        val taste = response?.firstOrNull {
            it.data.id == FilterResponse.Anchor.AnchorType.TASTE
        }?.sectionUiData?.get(0)?.data

        // Runs only when category has an id; it clears category.likes afterwards so that the
        // preselection is applied once.
        fun applyLikesSelection(
            likes: List<FilterItem>?,
        ): List<FilterItem>? {
            // Preselects the first taste item whose value equals category.likes.
            category.categoryId?.let { categoryId ->
                likes?.firstOrNull() { category.likes == it.data.value }?.let {
                    it.isChecked = true

                    filterPage.updateSelectedFilter(
                        categoryId,
                        true,
                        it.data,
                    )
                }
            }

            category.likes = null
            return likes
        }

        fun applyFilterSelection(
            filters: List<FilterItem>?,
        ): List<FilterItem>? {
            // Marks the first facility item whose value equals category.filters as checked and
            // stores it as selected.
            category.categoryId?.let { categoryId ->
                filters?.firstOrNull() { category.filters == it.data.value }?.let {
                    it.isChecked = true

                    filterPage.updateSelectedFilter(
                        categoryId,
                        true,
                        it.data,
                    )
                }
            }

            // category.filters is cleared after the facility pass; the taste pass matches
            // category.likes instead.
            category.filters = null
            return filters
        }

        // The facility pass runs before the taste pass because pair arguments are evaluated left
        // to right. Both this post and the earlier empty post use postValue, so an observer may
        // see only the final pair.
        filterAndTaste.postValue(applyFilterSelection(facility) to applyLikesSelection(taste))

        // Posts sort_2 to sort only when it is non-null, which marks the quick filters as loaded.
        sort_2?.let {
            gcLogD("filterItemList: $it")
            sort.postValue(it)
        }
    }

    /**
     *  내 현재 리스트를 불러오는 조건들에 따라 항상 넣어줍니다.
     */
    open fun getAllParams(): HashMap<String, Any>? = getDefaultParams()

    /**
     *  요청 파라미터를 쿼리 문자열로 변환
     */
    fun getDefaultParamsString(): String {
        // Returns "" with no categoryId, and also at the end when the dates are missing, because
        // getDefaultParams then yields null.
        category.categoryId ?: return ""


        val result = getDefaultParams()

        // Selected filters are added on top of the defaults, so a filter key overwrites a default
        // with the same name.
        result?.putAll(getSelectedFilterMap(category.categoryId!!))

        // The person count is sent only when a key exists and the count is nonzero.
        if (personCount.paramKey != null && personCount.count != 0) {
            result?.put(personCount.paramKey!!, personCount.count.toString())
        }

        // Values are inserted as plain strings in HashMap iteration order, for example
        // "page=1&typoCorrect=true".
        val convertedData = result?.keys?.map {
            "$it=${result[it]}"
        }

        return convertedData?.joinToString(separator = "&") ?: ""
    }

    /**
     *  공통 파라미터 부분
     */
    private fun getDefaultParams(): HashMap<String, Any>? {
        // Both dates are required; without either one there are no parameters at all, and
        // getNextProducts stops.
        val checkIn = category.checkIn ?: return null
        val checkOut = category.checkOut ?: return null

        val result = hashMapOf<String, Any>().apply {
            put("checkIn", checkIn)
            put("checkOut", checkOut)

            // The area id is sent only for modes other than the lowercased AREA name, and only
            // when it is positive.
            if (category.mode != CategoryResponse.CategoryMode.AREA.name.lowercase(Locale.getDefault())) {
                category.area?.areaId?.let {
                    if (it > 0) put("area", it)
                }
            }

            val keyword = category.keyword
            if (keyword != null) {
                put("keyword", keyword)
            }

            category.distance?.let {
                if (it > 0) put("distance", "$it")
            }
            category.categoryId?.let {
                // The category id is added only when category.url is null.
                category.url ?: put("category", "$it")
            }

            // 위치 기반
            if (category.mode != "population" && category.url == null) {
                // The category's own coordinates are used only when both are positive; otherwise
                // no coordinates are sent on this branch.
                if (category.lat > 0 && category.lon > 0) {
                    // Coordinates use six decimals, e.g. 37.5 becomes "37.500000"; the format uses
                    // Locale.US, so the decimal separator is always a dot.
                    val lat = String.format(Locale.US, "%.6f", category.lat)
                    put("latitude", lat)

                    val lon = String.format(Locale.US, "%.6f", category.lon)
                    put("longitude", lon)
                }
            } else {
                // 내 현재 위치 기준
                val nowLocation = locationManager.myLocation
                // For population or URL categories, the device location from locationManager is
                // used unless isSpace() reports true for it.
                if (nowLocation.isSpace().not()) {
                    val lat = String.format(Locale.US, "%.6f", nowLocation.latitude)
                    put("latitude", lat)

                    val lon = String.format(Locale.US, "%.6f", nowLocation.longitude)
                    put("longitude", lon)
                }
            }
            // The current value of pageCount is sent; this class resets it to 1 on a first-page
            // load and only reads it otherwise.
            put("page", pageCount.get())
            put("bannerAdded", bannerAdded)
            put("eventBannerAdded", eventBannerAdded)
            put("typoCorrect", typoCorrect)

            // 단지 검색 파라미터
            if (category.isAutoCompleteBuildingSearch) {
                // ano is converted to Long before it is put in the map.
                category.ano?.let { put("ano", it.toLong()) }
                category.sigunguCode?.let { put("dongCode", it) }
                put("searchType", "DONGCODE")
            }

            // The price range is requested only with the first page.
            if (pageCount.get() == 1) {
                put("showPriceRange", true)
            }
        }
        return result
    }

    /**
     *  찜
     */
    fun postWish(placeId: Long, category: Int) {
        // On success the local wish table is updated with the category and a LoadEvent is posted;
        // errors are only logged.
        viewModelIn(
            v5Repository.postWish(placeId)
        ) {
            onSuccess = {
                changeItemWishActive(placeId, true, category)

                mutableUiFlow.postValue(SingleEvent(UiFlow.LoadEvent))
            }

            onError = { gcLogD("message postWish Error") }
        }
    }

    /**
     *  찜 해제
     */
    fun deleteWish(placeId: Long) {
        // Unlike postWish, a successful delete posts no UiFlow event.
        viewModelIn(
            v5Repository.deleteWish(placeId)
        ) {
            onSuccess = {
                changeItemWishActive(placeId, false)
            }

            onError = { gcLogD("message deleteWish Error") }
        }
    }

    /**
     * The local wish table follows the server's answer: a wish is kept with its category, a removed one deleted.
     */
    private fun changeItemWishActive(placeId: Long, isActive: Boolean, category: Int = 0) {
        // Launched in viewModelScope, so the database write completes after the network success
        // callback has returned.
        viewModelScope.launch {
            if (isActive) wishDao.insertOfCoroutines(WishEntity(placeId, category)) else wishDao.deleteById(placeId)
        }
    }

    /**
     *  찜 여부 가져오기
     */
    suspend fun getIsZzim(placeId: Long?): Boolean {
        // A null id counts as not wished; otherwise the result depends only on whether the local
        // table has a row.
        if (placeId == null) return false

        val item = wishDao.selectById(placeId)
        return item != null
    }

    /**
     * 필터에서 선택된 좋아요 값
     */
    fun getLikeValues(categoryId: Int): Set<String> {
        // Returns the values of selected filters whose key is "likes"; duplicates collapse, and
        // the result is empty when nothing is selected.
        return filterPage.getSelectedFilter(categoryId)
            ?.filter { it.key == "likes" }
            ?.mapNotNull { it.value }
            ?.toSet() ?: emptySet()
    }

    /**
     * 지도 영역 로드 가능 여부
     */
    private var canLoad = true

    /**
     * Reports the flag last set through setCanMapBoundsLoad; it starts as true.
     */
    fun canMapBoundsLoad() = canLoad


    fun checkRefresh(
        isSearchMapScheme: Boolean = false,
    ) {
        // Filters are cleared and quick filters re-fetched only once they have been loaded.
        // Because sort stays set, the getProducts call below goes straight to getNextProducts
        // while the refresh is still running.
        if (sort.value != null) {
            clearSelectedFilter()
            refreshFilter()
        }

        getProducts(true, isClearSchedule = isSearchMapScheme)
    }

    /**
     *  필터 모두 삭제
     */
    fun clearSelectedFilter() {
        // 메인 정렬 디폴트로 설정
        sortPosition = 0
        // filterPage만 삭제
        category.categoryId?.let { filterPage.clearSelectedFilterAll(it) }
    }


    /**
     *  퀵필터 다시 가져오기
     */
    fun refreshFilter() {
        // Returns unless there is a categoryId and the quick filters have already been loaded.
        category.categoryId ?: return
        sort.value ?: return
        // mapSetting일 경우 필터 페이지 서버 조회
        val patchSellerCardAnchor = sellerCardPath.let {
            it == SellerCardPathType.MAP_SETTING
        }
        // On success sort_2 is posted again; progress updates drive the loading LiveData.
        viewModelIn(
            filterUseCase.getQuickFilter(
                page,
                category.categoryId!!,
                filterPage,
                currentSchedule,
                false,
                patchSellerCardAnchor
            )
        ) {
            onSuccess = {
                sort_2?.let { sort.postValue(it) }
            }

            progress = { loading2.postValue(it) }
        }
    }

    /**
     *  다음 페이지 상품 가져오기 - 기본
     */
    fun getNextProducts(isFirstPageCall: Boolean, setLoaded: ((SellerCardsResponse) -> Unit)? = null) {
        // A first-page load resets the banner flags, the counters and the held response to page 1,
        // and clears the empty state.
        if (isFirstPageCall) {
            lastPlaceIndex = 0
            eventBannerAdded = false
            bannerAdded = false
            pageCount.set(1)
            sellerCardResponse = null

            autoCompleteItemCount = 0
            autoCompleteRecommendItemCount = 0

            // 최초 전송시에만 빈화면 정의
            mutableEmpty.postValue(null)
        }
        // Returns without a request when getAllParams yields null, for example when checkIn or
        // checkOut is missing.
        val filterParams = getAllParams() ?: return

        viewModelScope.launch {
            // The wish list is read before the request and handed to NextProductsResponseHandler
            // together with the response.
            val wishList = wishDao.selectAll()
            viewModelIn(getProductFlow(filterParams)) {
                onSuccess = { response ->
                    NextProductsResponseHandler(this@BaseBuildingListViewModel, isFirstPageCall, setLoaded, wishList)(response)
                    if (isFirstPageCall) {
                        // The first-page hook runs after the response handler has finished.
                        onFirstPageCall()
                    }
                }
            }
        }

    }

    /**
     * Each subclass decides which endpoint receives the parameter map built by getAllParams.
     */
    abstract fun getProductFlow(filterParams: HashMap<String, Any>): Flow<GCResult<SellerCardsResponse>>

    fun getProducts(
        isFirstPageCall: Boolean,
        setLoaded: (() -> Unit)? = null,
        isClearSchedule: Boolean? = false
    ) {

        // Wraps the caller's callback so that a first-page load also turns the loading flag off.
        val loadFinishFunc: (SellerCardsResponse) -> Unit = {
            setLoaded?.invoke()

            if (isFirstPageCall) {
                loading2.postValue(false)
            }
        }

        // 명시 날짜에 대한 체크일시(필수)
        category.checkIn ?: return
        // Nothing loads without both dates, and in that case setLoaded is never invoked.
        category.checkOut ?: return

        // A further page is skipped once pageCount exceeds the total; with no response held the
        // total is 0, so only a first-page call gets through.
        if (pageCount.get() > getTotalPageCount() && isFirstPageCall.not()) {
            return
        }

        // These categories never fetch quick filters and go straight to the product request.
        if (isRecommendOrNoCategory() || page == Page.EliteCategory) {
            getNextProducts(isFirstPageCall, loadFinishFunc)

            return
        }

        // The quick filters are fetched first only on a first-page call while sort is still empty.
        if (isFirstPageCall && sort.value == null) {
            // 필터링 정보 포함 첫진입
            getProductsWithSort(isClearSchedule ?: false, loadFinishFunc)
        } else {
            getNextProducts(isFirstPageCall, loadFinishFunc)
        }
    }

    /**
     * 퀵필터를 받아온 뒤 상품 가져오기
     */
    fun getProductsWithSort(isClearSchedule: Boolean, setLoaded: (SellerCardsResponse) -> Unit) {
        // Reached from getProducts only when isRecommendOrNoCategory is false, so categoryId is
        // non-null here. On success the first page is loaded; on error the loading flag is cleared
        // and no products are requested.
        viewModelIn(
            filterUseCase.getQuickFilter(page, category.categoryId!!, filterPage, currentSchedule, isClearSchedule)
        ) {
            onSuccess = {
                sort_2?.let { sort.postValue(it) }
                getNextProducts(true, setLoaded)
            }
            onError = { loading2.postValue(false) }
            progress = { loading2.postValue(it) }
        }
    }

    open fun setFlowAfterAddItems() {}

    /**
     *  리포트용 상품 데이터 저장
     */
    fun saveProductData(data: SellerCardUiData.Place) {
        // Overwrites the previous report data stored under the same preference key.
        val strData = data.reportData
        gcLogD("strData: $strData")
        preferencesManager.put("pref_report_product_data", strData)
    }

    /**
     * 정렬 ui 변경 콜백
     */
    fun updateSelectedSort(item: FilterItem) {
        // Without a categoryId, the sort selection is ignored.
        category.categoryId?.let {
            filterPage.updateSelectedSort(it, item.data)
        }
    }

    /**
     * 선택 정렬받아오기
     */
    fun getSelectedSort(categoryId: Int) = filterPage.getSelectedSort(categoryId)


    /**
     * Reset to 0 by clearSelectedFilter.
     */
    var sortPosition: Int = 0

    /**
     * Modes are uppercased before matching, so "map" and "MAP" both give MAP_SETTING on the
     * Category page. Unknown modes fall back to CATEGORY or NEAR, and Search is decided by the
     * autocomplete flag first, then searchType "LOCATION".
     */
    val sellerCardPath: SellerCardPathType get() = when (page) {
        Page.Category -> {
            when (category.mode.uppercase(Locale.getDefault())) {
                CategoryResponse.CategoryMode.MAP.name -> SellerCardPathType.MAP_SETTING
                CategoryResponse.CategoryMode.AREA.name -> SellerCardPathType.SUBWAY
                CategoryResponse.CategoryMode.CATEGORY.name -> SellerCardPathType.CATEGORY
                else -> SellerCardPathType.CATEGORY
            }
        }
        Page.Nearby -> {
            when (category.mode.uppercase(Locale.getDefault())) {
                CategoryResponse.CategoryMode.AROUND.name -> SellerCardPathType.NEAR
                CategoryResponse.CategoryMode.RECOMMEND.name -> SellerCardPathType.RECOMMEND
                else -> SellerCardPathType.NEAR
            }
        }
        Page.Search -> {
            when {
                category.isAutoCompleteBuildingSearch -> SellerCardPathType.SEARCH_AUTO_COMPLETE
                category.searchType == "LOCATION" -> SellerCardPathType.ATTRACTION
                else -> SellerCardPathType.SEARCH
            }
        }
        else -> SellerCardPathType.CATEGORY // 예외 상황
    }


    val loading: MutableLiveData<Boolean> get() = loading2

    val keyword2: MutableLiveData<String> get() = keyword

    val title2: MutableLiveData<String> get() = title

    fun getItemList(): MutableLiveData<List<SellerCardUiData.RecommendPlace>> {
        return items
    }

    /**
     * 바텀 sheet 데이터 유무
     */
    fun isFilterSet(): Boolean {
        // A missing categoryId is looked up as -1. The result is true when any filter is selected
        // or the person count is nonzero.
        val selectedFilterList = filterPage.getSelectedFilter(category.categoryId ?: -1)
        return (selectedFilterList != null && selectedFilterList.isNotEmpty())
                || (personCount.count != 0)
    }

    /**
     * 테이스트 유무
     */
    fun isTasteFilter(): Boolean {
        // True only when at least one selected filter has the key "likes".
        val selectedFilterList = filterPage.getSelectedFilter(category.categoryId ?: -1)
        return (selectedFilterList != null && selectedFilterList.isNotEmpty())
                && selectedFilterList.any { it.key == "likes" }
    }

    /**
     * 테이스트 외 필터 유무
     */
    fun isNotTasteFilter(): Boolean {
        // True when at least one selected filter has a key other than "likes", even if taste
        // filters are selected too.
        val selectedFilterList = filterPage.getSelectedFilter(category.categoryId ?: -1)
        return (selectedFilterList != null && selectedFilterList.isNotEmpty())
                && selectedFilterList.any { it.key != "likes" }
    }

    /**
     * 추천 카테고리
     */
    fun isRecommendCategory() = category.mode == CategoryResponse.CategoryMode.RECOMMEND.name

    /**
     * population 또는 url 카테고리 여부
     */
    fun isPopulationOrUrlCategory() = category.mode == "population" || category.url != null

    /**
     * A category without an id is handled like a recommend category and skips quick filters.
     */
    fun isRecommendOrNoCategory() = isRecommend() || (category.categoryId == null)

    fun isRecommend() = isRecommendCategory() || isPopulationOrUrlCategory()

    fun updatePersonCount(count: Int) {
        this.personCount.count = count
    }

    /**
     * Quick-filter form of the report map, without sort and people, with the taste entry removed.
     */
    fun getNotTasteFilter(): Map<String, String>? =
        category.categoryId?.let { buildGCReportFilterMap(it, true).apply { remove("taste") } }

    /**
     * Only the taste entry, set to "" when no likes are selected.
     */
    fun getTasteFilter(): Map<String, String>? =
        category.categoryId?.let { mutableMapOf("taste" to (buildGCReportFilterMap(it, true)["taste"] ?: "")) }

    fun loadMore(setLoaded: (() -> Unit)? = null) {
        gcLogD(
            "categoryTitle: ${category.title}",
            "pageCount: ${pageCount.get()}",
            "sellercardRespone itemListSize: ${sellerCardResponse?.items?.size}"
        )
        // When no further page exists, setLoaded is still called so the caller can stop its
        // loading state.
        if (pageCount.get() > getTotalPageCount()) {
            setLoaded?.invoke()
            return
        }
        getProducts(false, setLoaded)
    }

    fun getReportSelectedFilter(): Map<String, String>? = category.categoryId?.let { buildGCReportFilterMap(it) }

    /**
     * Renames filter keys for reporting, for example bedTypes becomes bedType and filters becomes
     * discounts. With isQuickFilter set, sort and people are left out.
     */
    private fun buildGCReportFilterMap(categoryId: Int, isQuickFilter: Boolean = false): HashMap<String, String> {
        val filterMap = getSelectedFilterMap(categoryId)
        val priceRange = filterMap["priceRange"]
        // Example: "50000~10000" splits and sorts to ["10000","50000"], giving minPrice 10000 and
        // maxPrice 50000; any other piece count sends neither.
        val sortedByPrice = priceRange?.split("~")?.sortedBy { it.toIntOrNull() }
        // isPossible is "true" only when the joined reservationActive value is exactly "STAY".
        val available = filterMap["reservationActive"] == "STAY"

        val sort = if (isQuickFilter) null else getSelectedSort(categoryId)?.value
        val personCount = if (isQuickFilter) null else personCount.count
        val minPrice = if (sortedByPrice?.size == 2) sortedByPrice.firstOrNull() else null
        val maxPrice = if (sortedByPrice?.size == 2) sortedByPrice.lastOrNull() else null

        return hashMapOf<String, String>().apply {
            filterMap["bedTypes"]?.also { put("bedType", it) }
            filterMap["filters"]?.also { put("discounts", it) }
            filterMap["grades"]?.also { put("grade", it) }
            filterMap["reservationActive"]?.also { put("reserve", it) }
            filterMap["themes"]?.also { put("theme", it) }
            filterMap["likes"]?.also { put("taste", it) }

            sort?.also { put("sort", it) }
            personCount?.also { put("people", it.toString()) }
            maxPrice?.also { put("maxPrice", it) }
            minPrice?.also { put("minPrice", it) }
            put("categories", categoryId.toString())
            put("isPossible", available.toString())
        }
    }

    /**
     * Groups the selected values by key and joins each group with commas. For example, likes "a"
     * and likes "b" give "likes" -> "a,b". Entries with a null key or value are skipped.
     */
    private fun getSelectedFilterMap(categoryId: Int): Map<String, String> {
        val filterMap = mutableMapOf<String, String>()
        val removeFilterMap = mutableMapOf<String, MutableList<String>>()

        filterPage.getSelectedFilter(categoryId)?.forEach {
            val key = it.key ?: return@forEach
            val value = it.value ?: return@forEach

            if (key == "priceRange") {
                // Only the first comma-separated part of a priceRange is kept, and a later
                // priceRange replaces an earlier one instead of being appended.
                value.split(",").getOrNull(0)?.also { removeFilterMap[key] = mutableListOf(it) }
            } else if (removeFilterMap.contains(key)) {
                removeFilterMap[key]?.add(value)
            } else {
                removeFilterMap[key] = mutableListOf<String>().apply { add(value) }
            }
        }

        removeFilterMap.entries.forEach {
            removeFilterMap[it.key]?.joinToString(",")?.also { result ->
                filterMap[it.key] = result
            }
        }

        return filterMap
    }

    /**
     * Only sets the flag that canMapBoundsLoad returns.
     */
    fun setCanMapBoundsLoad(isEnable: Boolean) {
        canLoad = isEnable
    }

    companion object
}
