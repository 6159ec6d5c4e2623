package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.model.hackle.HacklePLP
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.domain.DomesticRecentSearchUseCase
import kr.solvavik.abouthere.base.domain.IAreaUseCase
import kr.solvavik.abouthere.base.domain.ICalendarUseCase
import kr.solvavik.abouthere.base.domain.RecentAreaUseCase
import kr.solvavik.abouthere.base.extension.encode
import kr.solvavik.abouthere.base.gtm.event.HL_AS
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.external.response.Area
import kr.solvavik.abouthere.base.model.internal.CategoryAreaData
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.internal.RecentSearchModel
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.scheme.data.CategoryModel
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.calendar.ui.CalendarPriceListener
import kr.solvavik.abouthere.common.data.model.local.RecentAreaEntity
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.common.ui_compose.custom.area.ChildAreaUiData
import kr.solvavik.abouthere.common.ui_compose.custom.area.ParentAreaUiData
import kr.solvavik.abouthere.search.domain.usecase.AutoCompleteUseCase
import kr.solvavik.abouthere.search.model.internal.AutoComplete
import kr.solvavik.gctime.manager.time.GCTimeManager

@StabilityInferred(parameters = 0)
@HiltViewModel
class SearchDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val calendarUseCase: ICalendarUseCase,
    private val areaUseCase: IAreaUseCase,
    private val domesticRecentSearchUseCase: DomesticRecentSearchUseCase,
    private val recentAreaUseCase: RecentAreaUseCase,
    private val locationManager: GCLocationManager,
    private val analyticsAction: AnalyticsAction,
    private val hackleManager: HackleManager,
    private val firebaseAction: FirebaseAction,
    private val autoCompleteUseCase: AutoCompleteUseCase
) : ComposeBaseViewModel<SearchDetailContract.UiEvent, SearchDetailContract.UiState, SearchDetailContract.UiEffect>(),
    CalendarPriceListener {

    fun onClickSearch() {
        viewModelScope.launch {

            // This normalises the schedule before any search runs. SINGLE always drops the end.
            // MULTI_RENT without an end falls back to SINGLE. Any other mode without an end gets
            // start plus one day.
            when (selectMode) {

                SelectMode.SINGLE -> {
                    selectCompletedSchedule.setMode(SelectMode.SINGLE)
                    selectCompletedSchedule.setEndDate(null)
                    schedule2 = selectCompletedSchedule.clone()
                }

                SelectMode.MULTI_RENT -> {
                    if (selectCompletedSchedule.end == null) {
                        selectCompletedSchedule.setMode(SelectMode.SINGLE)
                        selectCompletedSchedule.setEndDate(null)
                    }
                    schedule2 = selectCompletedSchedule.clone()
                }

                else -> {
                    if (selectCompletedSchedule.end == null) {
                        // Without the clone, add() would also move start. If start is day 10 with
                        // no end, end becomes day 11 and start stays day 10.
                        selectCompletedSchedule.end = (selectCompletedSchedule.start.clone() as? Calendar)?.apply {
                            add(Calendar.DATE, 1)
                        }
                        schedule2 = selectCompletedSchedule.clone()
                    }
                }
            }

            /**
             * 지역 추천 검색
             */
            when (getDetailType2()) {

                DetailType.Area -> {

                    // The area click is logged before any validation, so it is recorded even when
                    // the search goes no further.
                    analyticsAction.onClick(
                        HacklePLP.ClickAreaSearch(
                            categoryName = CategoryInfo.getCategoryNameOrNull(mode = categoryId) ?: "",
                            areaExpend = state.value.searchAreaUiState.areaExpand,
                            calendarExpend = state.value.searchCalendarUiState.calendarExpend,
                            personExpend = state.value.searchPersonUiState.personExpend
                        )
                    )

                    // HL_AS_25 is sent for both the area and the subway searches.
                    sendLogEvent(HL_AS.HL_AS_25())

                    // With no selected parent, the click ends with no effect, although the Hackle
                    // click and HL_AS_25 have already been sent.
                    val parent =
                        state.value.searchAreaUiState.parentAreaItems.find { (it as ParentAreaUiData.Category).isSelected } as? ParentAreaUiData.Category?
                            ?: return@launch

                    /**
                     * 하위 지역이 있으면 선택된 하위 지역 기준으로 기획전 / 추천 / 일반 검색
                     * 하위 지역이 없으면 상위 지역 기준으로 검색
                     */
                    if (parent.childAreaUiData.isNullOrEmpty().not()) {

                        (parent.childAreaUiData!!.find { it.isSelected } as? ChildAreaUiData.Category).let { children ->

                            /* plan */
                            children?.scheme?.let {
                                // A blank scheme does not open planning. It falls through to the
                                // recommend and normal checks below.
                                if (it.isBlank()) return@let

                                sendEffect(SearchDetailContract.UiEffect.OpenPlanning(it))
                                return@launch
                            }

                            /* api call */
                            if (children?.calledApi.isNullOrBlank().not()
                                || children?.recommendFlag == Area.SubArea.RecommendFlag.Y.name
                            ) {

                                // Reaching here means children is non-null: when it is null,
                                // calledApi reads as blank and recommendFlag is null, so the
                                // condition above is false.
                                val categoryModel = CategoryModel(
                                    divisionType = categoryId ?: 0,
                                    displayType = CategoryResponse.CategoryMode.RECOMMEND.name.lowercase(Locale.getDefault()),
                                    zoneId = children!!.id,
                                    cityId = parent.id,
                                    keyword = parent.name,
                                    zoneName = children.name,
                                    calledApi = if (children.calledApi.isNullOrBlank().not()) children.calledApi else null,
                                    categoryChildren = children.name
                                )

                                sendEffect(
                                    SearchDetailContract.UiEffect.OpenRecommendPLP(
                                        categoryModel = categoryModel,
                                        schedule = selectCompletedSchedule
                                    )
                                )

                                // Returning here skips the calendar save and the OpenPLP effect
                                // below. A recommend search therefore never writes a recent-area
                                // entry.
                                return@launch
                            }

                            /* normal */
                            if (children != null) {

                                // lat, lon and isHandleError are carried over from the previous
                                // categoryUiData. They default to 0.0 and false when none exists.
                                categoryUiData = CategoryUiData(
                                    children.name,
                                    categoryId,
                                    CategoryResponse.CategoryMode.CATEGORY.name.lowercase(Locale.getDefault()),
                                    categoryUiData?.lat ?: .0,
                                    categoryUiData?.lon ?: .0,
                                    selectCompletedSchedule.startDate(),
                                    selectCompletedSchedule.endDate(),
                                    CategoryAreaData(children.id, children.name, parent.id, parent.name),
                                    false,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    categoryUiData?.isHandleError ?: false,
                                    filterPerson.count,
                                    null,
                                    null,
                                    false
                                )

                                /* 최근 검색 기능 */
                                val now = GCTimeManager.getDeviceTimeCalendar().timeInMillis
                                // Each recent-area entry stores the current device time and a time
                                // 14 days later. If now is T, the later value is T plus 14 ×
                                // 86,400,000 ms.
                                RecentAreaEntity(
                                    categoryId ?: 0,
                                    children.id,
                                    children.name,
                                    "area",
                                    null,
                                    CategoryResponse.CategoryMode.CATEGORY.name.lowercase(
                                        Locale.getDefault()
                                    ),
                                    children.name,
                                    selectCompletedSchedule.startDate(),
                                    selectCompletedSchedule.endDate(),
                                    categoryUiData?.lat,
                                    categoryUiData?.lon,
                                    "N",
                                    children.name,
                                    children.id,
                                    parent.name,
                                    parent.id,
                                    null,
                                    null,
                                    null,
                                    null,
                                    GCTimeManager.getDeviceTimeCalendar().apply { add(Calendar.DATE, 14) }.timeInMillis,
                                    now,
                                    null
                                ).run {
                                    // The size limit is applied per divisionType, with a null
                                    // categoryId counted as 0.
                                    recentAreaUseCase.insertWithLimitSize(
                                        item = this,
                                        divisionType = categoryId ?: 0,
                                    )
                                }
                            }
                        }

                    } else {

                        // With no child areas, the parent fills both the zone and the city slots
                        // of CategoryAreaData. This path writes no recent-area entry.
                        categoryUiData = CategoryUiData(
                            parent.name,
                            categoryId,
                            CategoryResponse.CategoryMode.CATEGORY.name.lowercase(Locale.getDefault()),
                            categoryUiData?.lat ?: .0,
                            categoryUiData?.lon ?: .0,
                            selectCompletedSchedule.startDate(),
                            selectCompletedSchedule.endDate(),
                            CategoryAreaData(parent.id, parent.name, parent.id, parent.name),
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            categoryUiData?.isHandleError ?: false,
                            filterPerson.count,
                            null,
                            null,
                            false
                        )
                    }

                    /* 기타 */
                    run {
                        // If no child is selected, categoryUiData keeps whatever value it had
                        // before this click. The schedule is still saved, and OpenPLP goes out
                        // only if categoryUiData was already set.
                        insertCalendar(
                            schedule = selectCompletedSchedule,
                            filterPeople = filterPerson
                        )

                        categoryUiData?.run {
                            sendEffect(
                                SearchDetailContract.UiEffect.OpenPLP(this)
                            )
                        }
                    }
                }

                /**
                 * 지하철 추천 검색
                 */
                DetailType.Subway -> {
                    sendLogEvent(HL_AS.HL_AS_25())

                    // A subway search needs categoryUiData set beforehand. Without it, nothing is
                    // saved and no effect is sent.
                    categoryUiData?.let {

                        insertCalendar(
                            schedule = selectCompletedSchedule,
                            filterPeople = filterPerson
                        )

                        /* 최근 검색 기능 */
                        val now = GCTimeManager.getDeviceTimeCalendar().timeInMillis
                        // When the area is missing, the subway id falls back to -1 in both the id
                        // and subwayId slots.
                        RecentAreaEntity(
                            categoryId ?: 0,
                            it.area?.subwayId ?: -1,
                            it.title,
                            "subway",
                            it.area?.parentAreaName,
                            it.mode,
                            it.title,
                            selectCompletedSchedule.startDate(),
                            selectCompletedSchedule.endDate(),
                            it.lat,
                            it.lon,
                            "N",
                            null,
                            null,
                            null,
                            null,
                            it.area?.parentSubwayName,
                            it.area?.parentSubwayId,
                            it.area?.subwayName,
                            it.area?.subwayId,
                            GCTimeManager.getDeviceTimeCalendar().apply { add(Calendar.DATE, 14) }.timeInMillis,
                            now,
                            null
                        ).run {
                            recentAreaUseCase.insertWithLimitSize(
                                item = this,
                                divisionType = categoryId ?: 0,
                            )
                        }

                        sendEffect(
                            SearchDetailContract.UiEffect.OpenPLP(it)
                        )

                    } ?: return@launch
                }

                /**
                 * 맵 간편 검색
                 */
                DetailType.Map -> {
                    // The map search runs in its own child coroutine, so this branch returns
                    // without waiting for it.
                    viewModelScope.launch {
                        mapSearch(this@SearchDetailViewModel)
                    }
                }

                /**
                 * 자동 완성
                 * 최근 검색 기능
                 * 날짜 설정 예외 처리
                 */
                DetailType.Keyword -> {

                    // The calendar is saved only for fresh searches, never when a recent search is
                    // replayed. An unspecified date saves a null schedule with the person filter.
                    if (recentSearch == null) {

                        if (isDateUnspecified) {
                            insertCalendar(
                                schedule = null,
                                filterPeople = filterPerson
                            )
                        } else {
                            insertCalendar(
                                schedule = selectCompletedSchedule,
                                filterPeople = filterPerson
                            )
                        }
                    }

                    // Text precedence is an autocomplete pick first, then a recent search, then
                    // the typed keyword.
                    val sendText = if (autoComplete != null) {
                        autoComplete!!.sendText
                    } else if (recentSearch != null) {
                        recentSearch!!.title
                    } else {
                        keyword
                    }

                    // Parameters are "key:value," pairs inside the brackets, and the final pgStype
                    // closes the list. A plain keyword search gives
                    // "[searchType:keyword,keyword:K,title:K,stype:building,checkInDate:S,checkOutDate:S+86400,person:2,pgStype:auto]"
                    // when no end date is set.
                    val actionDetailParamBuilder =
                        StringBuilder("yeogi://productlist?actionDetail=searchList&commonActionParam[shouldClear:true]&actionDetailParam=[")

                    // keyword and title both carry this twice-encoded text, while sigungu below is
                    // encoded only once.
                    val keywordEncodedTwice =
                        withContext(Dispatchers.IO) { sendText.encode().encode() }
                    val encodeDecodeSigungu = autoComplete?.sigungu?.encode()

                    when {

                        autoComplete != null -> {
                            autoComplete?.also {

                                // distance is truncated to a whole number, so 1.9 is sent as 1.
                                it.distance?.let { d ->
                                    actionDetailParamBuilder.append("distance:${d.toInt()},")
                                }

                                it.lat?.let { d ->
                                    actionDetailParamBuilder.append("lat:${d.toDouble()},")
                                }

                                it.lon?.let { d ->
                                    actionDetailParamBuilder.append("lon:${d.toDouble()},")
                                }

                                it.searchType?.let { searchtype ->
                                    actionDetailParamBuilder.append("searchType:$searchtype,")
                                }

                                actionDetailParamBuilder.append("keyword:${keywordEncodedTwice},")
                                actionDetailParamBuilder.append("title:${keywordEncodedTwice},")
                            }
                        }


                        recentSearch != null -> {
                            recentSearch?.run {
                                distance?.let { d ->
                                    actionDetailParamBuilder.append("distance:${d.toInt()},")
                                }

                                lat?.let { d ->
                                    actionDetailParamBuilder.append("lat:${d.toDouble()},")
                                }

                                lon?.let { d ->
                                    actionDetailParamBuilder.append("lon:${d.toDouble()},")
                                }

                                searchType?.let { searchtype ->
                                    actionDetailParamBuilder.append("searchType:$searchtype,")
                                }

                                actionDetailParamBuilder.append("keyword:${keywordEncodedTwice},")
                                actionDetailParamBuilder.append("title:${keywordEncodedTwice},")
                            }
                        }


                        else -> {
                            // Only the typed-keyword path forces searchType to keyword. The other
                            // paths send searchType only when the source has one.
                            actionDetailParamBuilder.append("searchType:keyword,")
                            actionDetailParamBuilder.append("keyword:${keywordEncodedTwice},")
                            actionDetailParamBuilder.append("title:${keywordEncodedTwice},")
                        }
                    }

                    encodeDecodeSigungu?.let {
                        // A blank sigungu is left out of the parameters entirely.
                        if (it.isBlank()) return@let
                        actionDetailParamBuilder.append("sigungu:${it},")
                    }

                    autoComplete?.sigunguCode?.let {
                        actionDetailParamBuilder.append("sigunguCode:${it},")
                    }

                    // An intentId marks this as a building search from autocomplete, and it is
                    // sent as ano.
                    autoComplete?.intentId?.let {
                        actionDetailParamBuilder.append("ano:${it},")
                        actionDetailParamBuilder.append("isAutoCompleteBuildingSearch:true,")
                    }

                    // The check-in time goes out in epoch seconds. The check-out time is divided
                    // by 1000 only when it is appended below.
                    val checkinDate = selectCompletedSchedule.start.timeInMillis / 1000

                    // When end is null, as after a SINGLE normalisation, check-out is the day
                    // after check-in.
                    val checkoutDate = selectCompletedSchedule.end?.timeInMillis
                        ?: selectCompletedSchedule.start.getNextDay().timeInMillis

                    actionDetailParamBuilder.append("stype:building,")
                        .append("checkInDate:${checkinDate},")
                        .append("checkOutDate:${checkoutDate / 1000},")
                        .append("person:${filterPerson.count},")
                        .append("pgStype:auto]")

                    actionDetailParamBuilder.toString().run {
                        sendEffect(SearchDetailContract.UiEffect.OpenSRP(this))
                    }
                }
            }
        }
    }

    /**
     * Other classes can read this value, but only this view model replaces it. A click reuses the
     * last value when no new area is chosen.
     */
    var categoryUiData: CategoryUiData? = null
        private set

    private var autoComplete: AutoComplete? = null

    private var recentSearch: RecentSearchModel? = null

    /**
     * 캘린더 선택이 완료된 start, end 데이터
     */
    private var schedule2: Schedule? = null

    /**
     * When true, a keyword search stores no schedule, while the URI still sends dates from
     * selectCompletedSchedule.
     */
    private var isDateUnspecified: Boolean = false

    private var filterPerson: FilterPersonModel = FilterPersonModel()
}
