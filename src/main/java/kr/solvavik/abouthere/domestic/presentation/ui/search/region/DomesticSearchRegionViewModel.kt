/*
 * Backs a region-picker screen for a domestic category search. It restores the category context
 * handed over by the previous screen, loads the region tree, preselects the region that context
 * already names, and turns taps into navigation effects. init starts three jobs: decrypting stored
 * category data into categoryUiData, schedule and person; watching the saved recent areas for this
 * category; and fetching the region list, whose success handler waits for the first job before
 * matching. Screen state changes only through UiEvents reduced in reduceState, while navigation,
 * scheme links and network errors leave as UiEffects.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.region

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.google.gson.reflect.TypeToken

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Locale

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

import kr.solvavik.abouthere.base.delegates.argumentNotNull
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.internal.CategoryAreaData
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.scheme.data.CategoryModel
import kr.solvavik.abouthere.base.scheme.data.CategorySearchModel
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.domain.model.DomesticCategoryRecentAreaDto
import kr.solvavik.abouthere.common.domain.usecase.DomesticCategoryRecentAreaUseCase
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.abouthere.domestic.domain.usecase.search.DomesticRegionUseCase
import kr.solvavik.abouthere.domestic.presentation.mapper.exhibit.AreaMapper
import kr.solvavik.abouthere.domestic.presentation.mapper.search.DomesticRecentSearchMapper
import kr.solvavik.abouthere.domestic.presentation.model.ui.search.DomesticCategoryRecentAreaUiData
import kr.solvavik.abouthere.domestic.presentation.ui.components.region.RegionUiData
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

@HiltViewModel
class DomesticSearchRegionViewModel @Inject constructor(
    private val gcLocationManager: GCLocationManager,
    private val savedStateHandle: SavedStateHandle,
    private val largeObjectManager: LargeObjectManager,
    private val roomCalendarUseCase: RoomCalendarUseCase,
    private val regionUseCase: DomesticRegionUseCase,
    private val domesticCategoryRecentAreaUseCase: DomesticCategoryRecentAreaUseCase
) : ComposeBaseViewModel<DomesticSearchRegionContract.UiEvent, DomesticSearchRegionContract.UiState, DomesticSearchRegionContract.UiEffect>(
    DomesticSearchRegionContract.UiState(), ComposeViewModelDelegate()
) {
    /**
     * 카테고리 id
     */
    val categoryId: Int by argumentNotNull(savedStateHandle, 0)

    /**
     * title 명
     */
    val title: String by argumentNotNull(savedStateHandle, "")

    /**
     * 카테고리 데이터
     */
    var categoryUiData : CategoryUiData? = null
        /**
         * Written only by loadCategoryUiData on a background coroutine, so code that needs it
         * filled must wait on categoryLoadJob, as the region-list success handler does.
         */
        private set

    /**
     * 성인, 소아 수
     */
    var person : Int = 2

    /**
     * 국내 일정 객체
     */
    private var schedule: Schedule = Schedule()

    /**
     * 카테고리 데이터 로드 작업
     */
    private var categoryLoadJob: Job? = null

    /**
     * Launch order matters even though completion order is not fixed: loadCategoryUiData must
     * assign categoryLoadJob before loadRegionList can reach its join, otherwise the null-safe
     * join would be skipped and matching would see no category data.
     */
    init {
        loadCategoryUiData()
        observeCategoryRecentArea()
        loadRegionList()
    }

    /**
     * Each branch returns a copy of the current state, so any field an event does not carry keeps
     * its previous value.
     */
    override suspend fun reduceState(
        current: DomesticSearchRegionContract.UiState,
        event: DomesticSearchRegionContract.UiEvent
    ): DomesticSearchRegionContract.UiState {
        return when (event) {
            // 지역 데이터
            is DomesticSearchRegionContract.UiEvent.InitRegion -> current.copy(
                title = event.title,
                regionUiData = event.regionUiData
            )

            is DomesticSearchRegionContract.UiEvent.UpdateRegionSelectedPosition -> {
                // The parent position is always replaced, even by null, while a null child
                // position keeps its old value; onClickParentArea(3) moves the parent to 3 and
                // leaves the previous child selection in place.
                current.copy(
                    regionUiData = current.regionUiData.copy(
                        selectedParentPosition = event.parentSelectedPosition,
                        selectedChildParentPosition = event.childParentSelectedPosition ?: current.regionUiData.selectedChildParentPosition,
                        selectedChildPosition = event.childSelectedPosition ?: current.regionUiData.selectedChildPosition
                    )
                )
            }


                // 최근 검색어
            is DomesticSearchRegionContract.UiEvent.UpdateRecentRegionKeyword -> current.copy(
                    recentKeywords = event.recentKeywords
                )
        }
    }

    private fun loadCategoryUiData() {
        categoryLoadJob = viewModelScope.launch(Dispatchers.IO) {
            // The previous screen passes a row index rather than the object itself; if it is
            // absent the job ends at once, leaving categoryUiData null, schedule empty and person
            // at 2.
            val idx = savedStateHandle.get<Long>(EXTRA_DATA) ?: return@launch
            categoryUiData = withContext(Dispatchers.IO) {
                // A missing row or a null encrypt column makes the whole block yield null.
                val result = largeObjectManager.dao.selectByIdx(idx)
                result?.encrypt?.let { encrypt ->
                    try {
                        val json = encrypt.fncDecrypt(largeObjectManager.key)
                        // A blank decrypted result is treated the same as no stored data.
                        if (json.isNullOrBlank()) return@let null
                        try {
                            // The anonymous TypeToken supplies the full type to gson for
                            // deserialization.
                            gson.fromJson<CategoryUiData>(json, object : TypeToken<CategoryUiData>() {}.type)
                        } catch (e: Exception) {
                            // A JSON parse failure is printed and becomes null instead of
                            // cancelling the coroutine.
                            e.printStackTrace()
                            null
                        }
                    } catch (e: Exception) {
                        // A decryption failure is logged and also becomes null, so every failure
                        // path leaves categoryUiData null.
                        gcLogE(e)
                        null
                    }
                }
            }

            (categoryUiData?.checkIn ?: "").takeIf { it.isNotBlank() }?.let {
                // Dates are applied only when both checkIn and checkOut are non-blank, so a
                // half-filled pair leaves the schedule as constructed; both strings are parsed
                // with the hyphenated year-month-day format and converted to calendars in the
                // default locale.
                categoryUiData?.checkOut?.takeIf { it.isNotBlank() }?.let { checkOut ->
                    val dateTimeFormat = DateUtils.YYYY_MM_DD_HYPHEN
                    schedule.setDate(
                        type = ScheduleType.START,
                        calendar = dateTimeFormat.parseDateTime(categoryUiData?.checkIn).toCalendar(Locale.getDefault())
                    )
                    schedule.setDate(
                        type = ScheduleType.END,
                        calendar = dateTimeFormat.parseDateTime(categoryUiData?.checkOut).toCalendar(Locale.getDefault())
                    )
                }
            }

            // The restored guest count replaces the default of 2 only when category data was
            // decoded.
            categoryUiData?.let {uiData ->
                person = uiData.people
            }
        }
    }

    /**
     * 공통 - 지역 리스트
     */
    private fun loadRegionList() {
        // Progress is only logged; an error is logged and surfaces as a NetworkError effect;
        // success builds the region tree shown on screen.
        viewModelIn(regionUseCase.getCategoryListAreas(categoryId)) {
                setProgress {
                    gcLogD(it)
                }

                setOnError {
                    gcLogE(it)
                    sendEffect(DomesticSearchRegionContract.UiEffect.NetworkError)
                }

                setOnSuccess {
                    categoryLoadJob?.join()
                    var selectedParentPosition : Int? = null
                    var selectedParentChildPosition : Int? = null
                    // Converts the area response into the presentation tree before any selection
                    // is applied.
                    var regionUiData = with(AreaMapper) { it.toPresentation() }

                    // This runs in the success callback and reads categoryUiData, which
                    // loadCategoryUiData fills on another coroutine, so it waits for that load
                    // first.
                    regionUiData.regionParentUiDataList.forEachIndexed { index, regionParentUiData ->
                        // 일치하는 지역을 찾으면 해당 부모의 나머지 하위 지역은 건너뜀
                        regionParentUiData.regionChildUiDataList?.mapIndexed { childIndex, child ->
                            if (categoryUiData?.area != null
                                && child.id == categoryUiData?.area?.areaId
                                && child.name == categoryUiData?.area?.areaName) {
                                // A child matches only when both its id and its name equal the
                                // stored area. return@forEachIndexed ends just this parent's pass,
                                // so later parents are still scanned and a later match overwrites
                                // an earlier one.
                                selectedParentPosition = index
                                selectedParentChildPosition = childIndex
                                return@forEachIndexed
                            }
                        }
                    }

                    // The child-parent position mirrors the parent so the matched child appears
                    // under its own parent; a match at parent 2, child 5 gives 2, 2 and 5, and no
                    // match leaves all three null.
                    regionUiData = regionUiData.copy(
                        selectedParentPosition = selectedParentPosition,
                        selectedChildParentPosition = selectedParentPosition,
                        selectedChildPosition = selectedParentChildPosition
                    )

                    // Supplies the navigation title together with the preselected tree in a single
                    // state update.
                    sendEvent(DomesticSearchRegionContract.UiEvent.InitRegion(title, regionUiData))
                }
        }
    }

    /****
     * 카테고리 별 최근 검색어 감지
     */
    private fun observeCategoryRecentArea() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each emitted list of saved areas for categoryId, requested with the value 10, is
            // mapped to UI data; collectLatest abandons handling of an older list once a newer one
            // arrives, and the result is posted as the recent keywords.
            domesticCategoryRecentAreaUseCase.getDomesticCategoryRecentAreaAllFlow(categoryId, 10).map { categoryRecentAreas ->
                categoryRecentAreas.map { categoryRecentAreaDto ->
                    DomesticRecentSearchMapper.toDomesticCategoryRecentAreaPresentation(dto = categoryRecentAreaDto)
                }
            }.collectLatest { recentAreas ->
                postEvent(DomesticSearchRegionContract.UiEvent.UpdateRecentRegionKeyword(recentKeywords = recentAreas.toImmutableList()))
            }
        }
    }

    /**
     * 최근 검색어 지역 추가
     */
    private suspend fun saveRecentRegionArea(regionChildUiData: RegionUiData.RegionChildUiData) {
        // Stores the child as an "area" entry in category mode, using the current schedule dates
        // and the restored coordinates, which stay null when no category data was decoded; the
        // category id and a limit of 10 are passed with it.
        domesticCategoryRecentAreaUseCase.putDomesticCategoryRecentAreaWithLimitSize(
            dto = DomesticCategoryRecentAreaDto(
                category = categoryId,
                areaId = regionChildUiData.id,
                name = regionChildUiData.name,
                type = "area",
                parentName = null,
                mode = CategoryResponse.CategoryMode.CATEGORY.name.lowercase(Locale.getDefault()),
                categoryName = regionChildUiData.name,
                checkIn = schedule.startDate(),
                checkOut = schedule.endDate(),
                lat = categoryUiData?.lat,
                lon = categoryUiData?.lon,
                map = "N",
                ariname = regionChildUiData.name,
                arino = regionChildUiData.id,
                pAriname = null,
                pArino = null,
                pSwiname = null,
                pSwino = null,
                swiname = null,
                swino = null,
                oversea = null
            ),
            categoryId = categoryId,
            limitSize = 10
        )
    }

    /***
     * 내 주변 칩 클릭
     */
    fun onClickNearbyChip() {
        // Fetches the current location inside a coroutine, then opens the search results with
        // search type "around", the localized nearby label as both keyword and title, and the
        // restored guest count and dates.
        viewModelScope.launch(Dispatchers.Default) {
            val myLocation = gcLocationManager.getMyLocation()
            sendEffect(
                effect = DomesticSearchRegionContract.UiEffect.OpenCSRP(
                    searchModel = CategorySearchModel(
                        keyword = ResourceContext.getString(R.string.nearby),
                        categoryId = categoryId,
                        title = ResourceContext.getString(R.string.nearby),
                        latitude = myLocation.latitude,
                        longitude = myLocation.longitude,
                        searchType = "around",
                        person = person,
                        checkIn = schedule.startDate(),
                        checkOut = schedule.endDate()
                    )
                )
            )
        }
    }

    /**
     * 부모 지역 클릭
     */
    fun onClickParentArea(selectedPosition: Int?) {
        // Only the parent position is sent; the child fields default to null, so reduceState keeps
        // the earlier child selection.
        postEvent(
            DomesticSearchRegionContract.UiEvent.UpdateRegionSelectedPosition(
                parentSelectedPosition = selectedPosition
            )
        )
    }

    /**
     * 최근 검색어 클릭
     */
    fun onClickRecentRegionKeyword(item: DomesticCategoryRecentAreaUiData) = viewModelScope.launch {
        // The save runs in its own IO coroutine and is not awaited, so OpenPLP can be sent before
        // the write finishes.
        viewModelScope.launch(Dispatchers.IO) {
            domesticCategoryRecentAreaUseCase.putDomesticCategoryRecentAreaWithLimitSize(
                dto = DomesticRecentSearchMapper.toDomain(
                    uiData = item
                ),
                categoryId = categoryId,
                limitSize = 10
            )
        }

        // Rebuilds the list-screen input from the recent item, including its parent area;
        // coordinates fall back to 0.0 and isHandleError to false when no category data was
        // restored.
        sendEffect(
            DomesticSearchRegionContract.UiEffect.OpenPLP(
                categoryUiData = CategoryUiData(
                    title = item.name,
                    categoryId = categoryId,
                    mode = CategoryResponse.CategoryMode.CATEGORY.name.lowercase(Locale.getDefault()),
                    lat = categoryUiData?.lat ?: 0.0,
                    lon = categoryUiData?.lon ?: 0.0,
                    checkIn = schedule.startDate(),
                    checkOut = schedule.endDate(),
                    area = CategoryAreaData(
                        areaId = item.areaId,
                        areaName = item.name,
                        parentAreaId = item.pArino,
                        parentAreaName = item.pAriname
                    ),
                    isHandleError = categoryUiData?.isHandleError ?: false,
                    people = person
                )
            )
        )
    }

    /**
     * 지역_하위 선택
     */
    fun onClickRegionChild(
        regionParentUiData: RegionUiData.RegionParentUiData,
        regionChildUiData: RegionUiData.RegionChildUiData,
        selectedParentPosition: Int?,
        selectedChildPosition: Int?
    ) {
        //지역 position 변경
        postEvent(
            DomesticSearchRegionContract.UiEvent.UpdateRegionSelectedPosition(
                parentSelectedPosition = selectedParentPosition,
                childParentSelectedPosition = selectedParentPosition,
                childSelectedPosition = selectedChildPosition
            )
        )

        // Three outcomes follow: a scheme link, the recommend list, or the normal list after
        // saving a recent entry.
        viewModelScope.launch(Dispatchers.Default) {
            //국내 - 코드 스키마 정의
            if (!regionChildUiData.scheme.isNullOrBlank()) {
                // A non-blank scheme short-circuits everything else, so neither a recent-area save
                // nor a list screen follows.
                regionChildUiData.scheme?.let { scheme ->
                    sendEffect(
                        DomesticSearchRegionContract.UiEffect.SendScheme(
                            scheme = scheme
                        )
                    )
                    return@launch
                }
            }

            // Because the scheme branch has already returned, data is always the child at this
            // point; the next step only chooses between the recommend and normal paths.
            var data = if (regionChildUiData.scheme.isNullOrBlank()) {
                regionChildUiData
            } else null

            // The recommend path survives only when calledApi is null or blank and recommendFlag
            // is Y. For example, calledApi "" with flag Y keeps data and opens the recommend list,
            // while flag N clears it and opens the normal list.
            data = if (data != null
                && (!regionChildUiData.calledApi.isNullOrBlank()
                || regionChildUiData.recommendFlag != RegionUiData.RegionChildUiData.RecommendFlag.Y)) {
                null
            } else data

            //추천 / 지역 선택 별도 플로우
            if (data != null) {
                // Recommend mode carries the parent id and name, a null calledApi and the schedule
                // object itself, and skips the recent-area save.
                sendEffect(
                    DomesticSearchRegionContract.UiEffect.OpenRecommendPLP(
                        categoryModel = CategoryModel(
                            category = categoryId,
                            mode = CategoryResponse.CategoryMode.RECOMMEND.name.lowercase(Locale.getDefault()),
                            arino = regionChildUiData.id,
                            p_arid = regionParentUiData.id,
                            p_arname = regionParentUiData.name,
                            arname = regionChildUiData.name,
                            calledApi = null,
                            title = regionChildUiData.name
                        ),
                        schedule = schedule
                    )
                )
            } else {
                // Awaited directly, so the recent entry is written before OpenPLP is sent.
                saveRecentRegionArea(regionChildUiData = regionChildUiData)

                // Same shape as the recent-keyword navigation, but the parent area comes from the
                // tapped parent row rather than from a stored entry.
                sendEffect(
                    DomesticSearchRegionContract.UiEffect.OpenPLP(
                        categoryUiData = CategoryUiData(
                            title = regionChildUiData.name,
                            categoryId = categoryId,
                            mode = CategoryResponse.CategoryMode.CATEGORY.name.lowercase(Locale.getDefault()),
                            lat = categoryUiData?.lat ?: 0.0,
                            lon = categoryUiData?.lon ?: 0.0,
                            checkIn = schedule.startDate(),
                            checkOut = schedule.endDate(),
                            area = CategoryAreaData(
                                areaId = regionChildUiData.id,
                                areaName = regionChildUiData.name,
                                parentAreaId = regionParentUiData.id,
                                parentAreaName = regionParentUiData.name
                            ),
                            isHandleError = categoryUiData?.isHandleError ?: false,
                            people = person
                        )
                    )
                )
            }
        }
    }

    /**
     * 최근 검색어 삭제
     */
    fun removeRecentKeyword(item: DomesticCategoryRecentAreaUiData) {
        viewModelScope.launch(Dispatchers.IO) {
            // Nothing in this class edits the displayed recent keywords here; they change only
            // through observeCategoryRecentArea.
            domesticCategoryRecentAreaUseCase.removeDomesticCategoryRecentArea(
                dto = DomesticRecentSearchMapper.toDomain(
                    uiData = item
                )
            )
        }
    }

    companion object {
        /**
         * Saved-state key under which the previous screen stores the Long row index that
         * loadCategoryUiData reads.
         */
        private const val EXTRA_DATA = "categoryUiData"
    }
}
