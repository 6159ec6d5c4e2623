/*
 * Builds paged streams of foreign place listings for a list screen and a map screen, and assembles
 * the request parameter map that both streams and a count query send to the repository. getParams
 * merges the current schedule and guest counts from ForeignScheduleInfoUseCase with the filters
 * and sort held in filterPage. For pages after the first, it also adds the cursor that the list
 * paging source stores in nextRequestInfo. needQuickFilter and filterPage are mutable state read
 * whenever a paging source is built or params are assembled, so changes to them only reach the
 * next source or request. Coupon state is delegated to ForeignBuildingUseCase.
 */
package kr.solvavik.abouthere.foreign.domain.usecase

import android.location.Location

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao
import kr.solvavik.abouthere.common.ui.extension.appendIfNotNull
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.foreign.data.pagingsource.ForeignPlaceListMapPagingSource
import kr.solvavik.abouthere.foreign.data.pagingsource.ForeignPlaceListPagingSource
import kr.solvavik.abouthere.foreign.domain.repository.ForeignRepository
import kr.solvavik.abouthere.foreign.model.data.Empty
import kr.solvavik.abouthere.foreign.model.internal.SearchTypes
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignWishStatusResponse
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListMapUiData
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListUiData
import kr.solvavik.abouthere.foreign.presentation.filter.ForeignFilterPage
import kr.solvavik.abouthere.foreign.presentation.list.components.ForeignPlaceListQuickFilterChipUiData
import kr.solvavik.lib.gclog.gcLogD

/**
 * As a singleton, one instance is shared by every injector, so nextRequestInfo, filterPage,
 * needQuickFilter and appearLogEvent are shared across all screens using it.
 */
@Singleton
class ForeignPlaceListUseCase @Inject constructor(
    private val foreignRepository: ForeignRepository,
    private val foreignScheduleInfoUseCase: ForeignScheduleInfoUseCase,
    private val foreignWishDao: ForeignWishDao,
    private val foreignBuildingUseCase: ForeignBuildingUseCase,
    @BaseQualifier private val analyticsManager: AnalyticsAction,
) {
    /**
     * Cursor for the next list page, written by the list paging source through the callback given
     * in getForeignProductList. getParams reads it only when isFirstPage is false, and it stays
     * null until the first response sets it.
     */
    private var nextRequestInfo: ForeignSellerCardsResponse.Item.NextRequestInfo? = null
    /**
     * Captured when the pager's factory builds a paging source, so a new value reaches only
     * sources created after the assignment.
     */
    var appearLogEvent: ((TagCode?, Int?) -> Unit)? = null

    /**
     * Read-through to ForeignBuildingUseCase, so the coupon flag is shared with any other holder
     * of that use case.
     */
    val activatedCoupon: StateFlow<Boolean> get() = foreignBuildingUseCase.activatedCoupon

    /**
     * Starts true. Its value is copied into each paging source when the source is built, and it is
     * also read live inside that source's quick-filter and param callbacks.
     */
    private val needQuickFilter = MutableStateFlow<Boolean>(true)
    /**
     * Source of the selected sort and filter sets that getParams reads; the quick-filter callback
     * also writes new filter info into it.
     */
    var filterPage: ForeignFilterPage = ForeignFilterPage()

    fun setIsCouponOn(isCouponOn: Boolean) {
        foreignBuildingUseCase.setIsCouponOn(isCouponOn)
    }

    fun switchActivatedCoupon() {
        foreignBuildingUseCase.switchActivatedCoupon()
    }

    fun clearCouponActivate() {
        foreignBuildingUseCase.clearCouponActivate()
    }
    fun postWish(placeId: Long): Flow<GCResult<ForeignWishStatusResponse>> = foreignRepository.postWish(placeId)
    fun deleteWish(placeId: Long): Flow<GCResult<ForeignWishStatusResponse>> = foreignRepository.deleteWish(placeId)

    /**
     * The pager calls the factory on every invalidation, creating a fresh
     * ForeignPlaceListPagingSource. Each source gets a setter for the shared cursor, a
     * quick-filter handler and a param builder backed by getParams; the other callbacks are passed
     * through unchanged.
     */
    fun getForeignProductList(
        cityId: Long?,
        attractionId: String?,
        empty: ((Empty?) -> Unit)? = null,
        quickFilterUiData: ((Boolean, List<ForeignPlaceListQuickFilterChipUiData>?) -> Unit)? = null,
        isDisplayFilter: ((Boolean) -> Unit)? = null,
        isDisplayCouponFilter: ((Boolean) -> Unit)? = null,
        onRefreshAfter: (() -> Unit)? = null,
        pagingSourceEvent: OnForeignProductListPagingEvent.() -> Unit,
    ): Flow<PagingData<ForeignPlaceListUiData>> = Pager(
        config = PagingConfig(
            pageSize = 30,
            prefetchDistance = 2,
            enablePlaceholders = false,
            initialLoadSize = 3
        ),
        pagingSourceFactory = {
            ForeignPlaceListPagingSource(
                cityId,
                attractionId,
                empty,
                quickFilterUiData,
                isDisplayFilter,
                isDisplayCouponFilter,
                onRefreshAfter,
                { nextRequestInfo = it },
                {
                    // When quick filters are enabled and filter info arrives, it is stored in
                    // filterPage and chips are built from it. Otherwise the callback receives
                    // false and null.
                    quickFilterUiData?.invoke(
                        needQuickFilter.value && it != null,
                        if (needQuickFilter.value && it != null) {
                            // Chips are read from filterPage.filter after putFilter has been given
                            // the new info, so these two calls must stay in this order.
                            filterPage.putFilter(it)
                            filterPage.getQuickFilterServiceChips(filterPage.filter)
                        } else null
                    )
                },
                {
                    // The boolean from the paging source serves as both isFirstPage and
                    // firstRequest, so a first page never carries cursor keys. withFilter follows
                    // needQuickFilter at the moment the page is requested.
                    getParams(
                        isFirstPage = it,
                        withFilter = needQuickFilter.value,
                        searchTypes = SearchTypes.CITY,
                        cityId = cityId,
                        attractionId = attractionId,
                        firstRequest = it
                    )
                },
                activatedCoupon,
                foreignScheduleInfoUseCase,
                foreignWishDao,
                needQuickFilter.value,
                foreignRepository,
                analyticsManager,
                appearLogEvent,
                OnForeignProductListPagingEvent().also(pagingSourceEvent)
            )
        },
    ).flow

    /**
     * The param map is built once per paging source when the factory runs, so every page of one
     * source reuses it with firstRequest true and no cursor keys. For example, isResearch true
     * with zoomLevel 14 and location 10.5, 20.25 gives detailFilter.searchType LOCATION,
     * detailFilter.zoomLevel "14" and detailFilter.location "10.5,20.25". With null or false, CITY
     * search drops zoom and location.
     */
    fun getForeignProductMapList(
        zoomLevel: Int,
        location: Location? = null,
        cityId: Long? = null,
        attractionId: String? = null,
        isResearch: Boolean? = null,
        emptyBlock: ((Boolean) -> Unit)? = null,
        pagingSourceEvent: OnForeignProductMapListPagingEvent.() -> Unit,
    ): Flow<PagingData<ForeignPlaceListMapUiData.SellerCard>> = Pager(
        config = PagingConfig(
            pageSize = 50,
        ),
        pagingSourceFactory = {
            gcLogD("getForeignProductMapList", "zoomLevel:$zoomLevel", "location:$location", "isResearch:$isResearch")
            ForeignPlaceListMapPagingSource(
                foreignScheduleInfoUseCase = foreignScheduleInfoUseCase,
                foreignWishDao = foreignWishDao,
                foreignRepository = foreignRepository,
                activatedCoupon = activatedCoupon,
                emptyBlock = emptyBlock,
                param = getParams(
                    withFilter = true,
                    searchTypes = if (isResearch == true) SearchTypes.LOCATION else SearchTypes.CITY,
                    cityId = cityId,
                    attractionId = attractionId,
                    zoomLevel = zoomLevel.toString(),
                    location = location,
                    firstRequest = true,
                    sortType = "RECOMMEND",
                    pageSize = 50
                ),
                analyticsManager = analyticsManager,
                pagingSourceEvent = OnForeignProductMapListPagingEvent().also(pagingSourceEvent)
            )
        },
    )
        .flow


    /**
     * withFilter false means no withFilter key is added, and the default isFirstPage adds no
     * cursor keys. With noDetailFilter true, free cancel, price, grade and type filters are
     * dropped and attractionId is sent as given, without merging in selected attractions.
     */
    fun getSellerCardsCount(
        cityId: Long?,
        attractionId: String?,
        noDetailFilter: Boolean,
    ): Flow<GCResult<Long>> {
        return foreignRepository.getFilterCount(
            getParams(
                withFilter = false,
                searchTypes = SearchTypes.CITY,
                cityId = cityId,
                attractionId = attractionId,
                noDetailFilter = noDetailFilter,
            )
        )
    }

    /**
     * Takes effect for the next paging source built and for any later param callback of an
     * existing one.
     */
    fun isNeedQuickFilter(isNeed: Boolean) {
        needQuickFilter.value = isNeed
    }

    /**
     * Replaces the whole filter state, so both the selected sort and the selected filters revert
     * to the given page's values.
     */
    fun resetFilterPage(filterPage: ForeignFilterPage = ForeignFilterPage()){
        this.filterPage = filterPage
    }

    /**
     * Schedule and guest keys are flat, search and filter keys get the detailFilter. prefix, and
     * cursor keys get the nextPlpRequest. prefix. Every value is read from current state at call
     * time.
     */
    fun getParams(
        isFirstPage: Boolean = true,
        withFilter: Boolean,
        searchTypes: SearchTypes,
        cityId: Long? = null,
        attractionId: String? = null,
        zoomLevel: String? = null,
        location: Location? = null,
        noDetailFilter: Boolean = false,
        firstRequest: Boolean? = null,
        sortType: String? = null,
        pageSize: Int? = null,
    ): HashMap<String, Any> {

        gcLogD("withFilter = $withFilter , firstRequest = $firstRequest")

        val params: HashMap<String, Any> = hashMapOf()

        // Reads the current values of the schedule use case's state flows, so the map reflects the
        // dates and counts at the moment of the call.
        foreignScheduleInfoUseCase.countInfo.value.also { countInfo ->
            foreignScheduleInfoUseCase.schedule.value.also { attr ->
                params.appendIfNotNull("checkin", attr.getCalendarToString(ScheduleType.START))
                params.appendIfNotNull("checkout", attr.getCalendarToString(ScheduleType.END))
                params.appendIfNotNull("adults", countInfo.adultCount)
                // Kid entries are comma-joined, so two entries 3 and 7 become "3,7".
                if (foreignScheduleInfoUseCase.kidsInfo.value.isNotEmpty()) {
                    params.appendIfNotNull("children", foreignScheduleInfoUseCase.kidsInfo.value.joinToString(","))
                } else {
                    params.appendIfNotNull("children", null)
                }
                params.appendIfNotNull("rooms", countInfo.roomCount)
                params.appendIfNotNull("firstRequest", firstRequest)
                // A false withFilter omits the key entirely instead of sending false.
                if (withFilter) params.appendIfNotNull("withFilter", withFilter)
                // Free cancel and price are the selected codes joined by commas, or null when
                // noDetailFilter is set.
                params.appendIfNotNull("freeCancel", getFilterValueOrNull(noDetailFilter, ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind.FreeCancel))
                params.appendIfNotNull("price", getFilterValueOrNull(noDetailFilter, ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind.Price))
            }
        }

        params.appendIfNotNull(detailFilterKey("searchType"), searchTypes.toString())
        // An explicit pageSize wins; otherwise LOCATION uses 50 and CITY uses 30.
        params.appendIfNotNull(detailFilterKey("size"), pageSize ?: if (searchTypes == SearchTypes.LOCATION) 50 else 30)

        // 파라미터에 sortType이 있다면 처리.
        val findSortType = sortType ?: if (searchTypes == SearchTypes.LOCATION) "RECOMMEND" else filterPage.selectedSort?.code ?: "RECOMMEND"
        // An explicit sortType wins. Otherwise LOCATION always uses RECOMMEND, and CITY uses the
        // selected sort's code, falling back to RECOMMEND.
        params.appendIfNotNull(detailFilterKey("sortType"), findSortType)
        params.appendIfNotNull(detailFilterKey("cityId"), cityId)
        // Zoom level is only meaningful for LOCATION search and is nulled for CITY.
        params.appendIfNotNull(detailFilterKey("zoomLevel"), if(searchTypes != SearchTypes.LOCATION) null else zoomLevel)

        // Location is sent as "latitude,longitude" only for LOCATION search with a known location.
        if (searchTypes == SearchTypes.LOCATION && location != null) {
            params.appendIfNotNull(detailFilterKey("location"), "${location.latitude},${location.longitude}")
        } else {
            params.appendIfNotNull(detailFilterKey("location"), null)
        }

        params.appendIfNotNull(detailFilterKey("propertyGrades"), getFilterValueOrNull(noDetailFilter, ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind.PropertyGrades))
        params.appendIfNotNull(detailFilterKey("propertyTypes"), getFilterValueOrNull(noDetailFilter, ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind.PropertyTypes))
        // With noDetailFilter, the single attractionId is sent as given; otherwise it is merged
        // with the selected attraction filter.
        params.appendIfNotNull(detailFilterKey("attractionIds"), if (noDetailFilter) attractionId else joinAttractionIds(attractionId))

        // Cursor values come from the most recent response through nextRequestInfo, and excluded
        // property ids are comma-joined.
        if (!isFirstPage) {
            params.appendIfNotNull(nextPageKey("searchLastPage"), nextRequestInfo?.searchLastPage)
            params.appendIfNotNull(nextPageKey("searchSize"), nextRequestInfo?.searchSize)
            params.appendIfNotNull(nextPageKey("excludePropertyIds"), nextRequestInfo?.excludePropertyIds?.joinToString(","))
            params.appendIfNotNull(nextPageKey("isLast"), nextRequestInfo?.isLast)
        }

        gcLogD("detail filter = $params")
        return params
    }

    private fun joinSelectedFilterValues(instanceKind: ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind): String? {
        // A missing entry yields null, while a present but empty set yields an empty string,
        // because joinToString on an empty list returns "".
        return ((filterPage.selectedFilter[instanceKind.keyName()] as Set<ForeignSellerCardsResponse.FilterInfo.Code>?))?.map { codeInfo ->  codeInfo.code}?.joinToString(",")
    }

    /**
     * Merges the given id with the selected attraction ids, without duplicating it. With selected
     * a1 and a2: given a3 gives "a1,a2,a3", and given a2 gives "a1,a2". With nothing selected, a3
     * gives "a3". With nothing selected and no id, the result is null.
     */
    private fun joinAttractionIds(attractionId: String?): String? {
        val attractionIds = (filterPage.selectedFilter[ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind.AttractionIds.keyName()] as Set<ForeignSellerCardsResponse.FilterInfo.Code>?)?.map { codeInfo ->  codeInfo.code} ?: emptySet()

        return if(attractionId == null){
            if(attractionIds.isNotEmpty()) {
                attractionIds.joinToString(",")
            }else{
                null
            }
        }else {
            val strBuilder = StringBuilder()

            if (attractionIds.isEmpty()) {
                strBuilder.append(attractionId)
            } else {
                if (!attractionIds.contains(attractionId)) {
                    strBuilder.append(attractionIds.joinToString(",", postfix = ","))
                    strBuilder.append(attractionId)
                } else {
                    strBuilder.append(attractionIds.joinToString(","))
                }

            }
            strBuilder.toString()

        }
    }

    /**
     * Central switch so every detail filter honours noDetailFilter in the same way.
     */
    private fun getFilterValueOrNull(noDetailFilter: Boolean, instanceKind: ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind): String? {
        return if (!noDetailFilter) joinSelectedFilterValues(instanceKind) else null
    }

    /**
     * Prefix for search and filter keys, for example "detailFilter.size".
     */
    private fun detailFilterKey(keyName: String): String = "detailFilter.$keyName"

    /**
     * Prefix for cursor keys, for example "nextPlpRequest.isLast".
     */
    private fun nextPageKey(keyName: String): String = "nextPlpRequest.$keyName"

    /**
     * These match the prefixes the two key helpers build from their own literals, so changing one
     * requires changing the other.
     */
    companion object {
        const val DETAIL_PARAM_KEY_PREFIX = "detailFilter."
        const val NEXT_PAGE_KEY_PREFIX = "nextPlpRequest."
    }
}
