package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.domain.DomesticRecentSearchUseCase
import kr.solvavik.abouthere.base.domain.RecentAreaUseCase
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.YH_SA
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.internal.CategoryAreaData
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.internal.RecentSearchModel
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.scheme.data.RecentAreaModel
import kr.solvavik.abouthere.base.scheme.data.convertEntity
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.common.calendar.ui.CalendarPriceListener
import kr.solvavik.abouthere.core.base.model.search.getAtcTypeKorean
import kr.solvavik.abouthere.search.domain.usecase.AutoCompleteUseCase
import kr.solvavik.abouthere.search.model.internal.AutoComplete
import kr.solvavik.abouthere.search.model.internal.RealTimeKeyword

/**
 * Handles taps on the search detail screen: popular keywords, recent areas and recent searches.
 * Each tap either stores history and runs a search or opens the listing screen.
 */
@HiltViewModel
class SearchDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val domesticRecentSearchUseCase: DomesticRecentSearchUseCase,
    private val recentAreaUseCase: RecentAreaUseCase,
    private val locationManager: GCLocationManager,
    private val firebaseAction: FirebaseAction,
    private val autoCompleteUseCase: AutoCompleteUseCase
) : ComposeBaseViewModel<SearchDetailContract.UiEvent, SearchDetailContract.UiState, SearchDetailContract.UiEffect>(),
    CalendarPriceListener {

    /**
     * Compose observes this snapshot list, and only this class can replace it.
     */
    var popularKeywords = mutableStateListOf<RealTimeKeyword>()
        private set

    private var autoComplete: AutoComplete? = null
    private var recentSearch: RecentSearchModel? = null

    fun onClickRealTimeKeywordItem(realTimeKeyword: RealTimeKeyword) {
        // indexOf gives -1 when the keyword is no longer in popularKeywords, and that -1 is what
        // gets logged.
        sendLogEvent(
            YH_SA.YH_SA_15(
                sa_called_index = popularKeywords.indexOf(realTimeKeyword).toStringOrNull(),
                sa_source = realTimeKeyword.displayKeyword
            )
        )

        // launch does not suspend this handler, so setKeyword and onClickSearch below run without
        // waiting for the insert to finish.
        viewModelScope.launch {
            domesticRecentSearchUseCase.insert(
                RecentSearchModel(
                    realTimeKeyword.sendApiKeyword,
                    selectCompletedSchedule,
                    realTimeKeyword.displayKeyword,
                    filterPerson.count
                )
            )
        }

        setKeyword(realTimeKeyword.sendApiKeyword)
        // Both are cleared before onClickSearch so no earlier autocomplete or recent-search
        // selection is still set when this search runs.
        autoComplete = null
        recentSearch = null
        onClickSearch()
    }

    fun onClickRecentAreaChip(recentAreaModel: RecentAreaModel) {
        viewModelScope.launch {
            val recentAreaEntity = recentAreaModel.convertEntity()
            // A missing categoryId is stored as 0.
            recentAreaUseCase.insertWithLimitSize(recentAreaEntity, categoryId ?: 0)
            insertCalendar(selectCompletedSchedule, filterPerson)
            // Both branches need userLog.mode to equal the lowercase enum name exactly. A null
            // userLog or any other mode matches neither, so nothing opens, though the area and
            // calendar were already stored above.
            when (recentAreaModel.userLog?.mode == CategoryResponse.CategoryMode.CATEGORY.name.lowercase(Locale.getDefault())) {
                true -> {
                    // Category mode keeps the coordinates already held in categoryUiData, or 0.0
                    // when there are none. It does not use the coordinates in the recent area's
                    // log.
                    categoryUiData = CategoryUiData(
                        keyword = recentAreaModel.name ?: "",
                        categoryId = categoryId,
                        mode = CategoryResponse.CategoryMode.CATEGORY.name.lowercase(Locale.getDefault()),
                        lat = categoryUiData?.lat ?: 0.0,
                        lon = categoryUiData?.lon ?: 0.0,
                        checkIn = selectCompletedSchedule.startDate(),
                        checkOut = selectCompletedSchedule.endDate(),
                        selectedCategoryAreaData = CategoryAreaData(
                            areaId = recentAreaModel.areaId,
                            areaName = recentAreaModel.name,
                            areaPArino = recentAreaModel.userLog?.pArino,
                            areaPAriName = recentAreaModel.userLog?.pAriname
                        ),
                        false,
                        isHandleError = categoryUiData?.isHandleError ?: false,
                        personCount = filterPerson.count,
                        isFromDeepLink = false
                    )

                    categoryUiData?.let { sendEffect(SearchDetailContract.UiEffect.OpenPLP(it)) }
                }

                else -> {
                    when (recentAreaModel.userLog?.mode == CategoryResponse.CategoryMode.AREA.name.lowercase(Locale.getDefault())) {
                        true -> {
                            // Area mode takes the log's coordinates first, then the current
                            // categoryUiData's, then 0.0. For example, a null log lat with a
                            // current lat of 37.5 gives 37.5.
                            categoryUiData = CategoryUiData(
                                keyword = recentAreaModel.name ?: "",
                                categoryId = categoryId,
                                mode = recentAreaModel.userLog?.mode
                                    ?: CategoryResponse.CategoryMode.AREA.name.lowercase(Locale.getDefault()),
                                lat = recentAreaModel.userLog?.lat ?: categoryUiData?.lat ?: 0.0,
                                lon = recentAreaModel.userLog?.lon ?: categoryUiData?.lon ?: 0.0,
                                checkIn = selectCompletedSchedule.startDate(),
                                checkOut = selectCompletedSchedule.endDate(),
                                selectedCategoryAreaData = CategoryAreaData(
                                        areaId = recentAreaModel.areaId,
                                        areaName = recentAreaModel.name,
                                        areaPArino = recentAreaModel.userLog?.pArino,
                                        areaPAriName = recentAreaModel.userLog?.pAriname
                                    ),
                                false,
                                isHandleError = categoryUiData?.isHandleError ?: false,
                                personCount = filterPerson.count,
                                isFromDeepLink = false
                            )

                            categoryUiData?.let { sendEffect(SearchDetailContract.UiEffect.OpenPLP(it)) }
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    fun onClickRecentAreaChipRemove(recentAreaModel: RecentAreaModel) {
        viewModelScope.launch {
            recentAreaUseCase.delete(recentAreaModel.convertEntity())
        }
    }

    fun onClickRecentSearchItem(index: Int, recentSearchModel: RecentSearchModel) {
        // The index comes from the caller, not from a lookup in any list here.
        sendLogEvent(
            YH_SA.YH_SA_12(
                sa_called_index = index.toStringOrNull(),
                sa_source = getAtcTypeKorean(recentSearchModel.atcType),
                sa_keyword = recentSearchModel.title,
                date_time = recentSearchModel.description,
                nights = recentSearchModel.schedule.betweenDay.toStringOrNull(),
                sa_success = recentSearchModel.person.toStringOrNull()
            )
        )

        viewModelScope.launch {
            handleRecentSearchItem(recentSearchModel, this@SearchDetailViewModel)
        }
    }
}
