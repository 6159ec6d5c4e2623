package kr.solvavik.abouthere.search.presentation.detail

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.hackle.HackleSearch
import kr.solvavik.abouthere.base.domain.DomesticRecentSearchUseCase
import kr.solvavik.abouthere.base.gtm.event.YH_SI
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.external.response.Area
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.scheme.data.CategoryModel
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.isSameSchedule
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.ui.CalendarPriceListener
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.common.ui_compose.custom.area.ChildAreaUiData
import kr.solvavik.abouthere.common.ui_compose.custom.area.ParentAreaUiData
import kr.solvavik.abouthere.search.presentation.detail.SearchDetailContract.UiEffect
import kr.solvavik.abouthere.search.presentation.detail.SearchDetailContract.UiEvent
import kr.solvavik.abouthere.search.presentation.detail.SearchDetailContract.UiState
import java.util.Locale

@OptIn(SavedStateHandleSaveableApi::class)
@HiltViewModel
class SearchDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val domesticRecentSearchUseCase: DomesticRecentSearchUseCase,
    private val locationManager: GCLocationManager,
    private val analyticsAction: AnalyticsAction,
    private val firebaseAction: FirebaseAction,
) : ComposeBaseViewModel<UiEvent, UiState, UiEffect>(), CalendarPriceListener {

    /**
     * This starts equal to selectedSchedule. The two are compared before opening a planning link.
     */
    var schedule: Schedule = DateUtils.getInitialSchedule()

    /**
     * This is compared against filterPerson.count to detect a changed person count.
     */
    var personCount: Int = PersonDataStore.getDomestic().calculateTotalCount()
    var selectedSchedule: Schedule = DateUtils.getInitialSchedule()
    var filterPerson: FilterPersonModel = PersonDataStore.getDomestic()
    /**
     * This is kept in SavedStateHandle, so it survives process recreation. It defaults to false.
     */
    private var isNoDateArgument by savedStateHandle.saveable { false }

    /**
     * This is null when the area state has no category.
     */
    fun getCategoryId(): Int? = state.value.searchAreaUiState.categoryId

    fun sendLogEvent(tagCode: TagCode?) {
        // A null tag code sends no log.
        tagCode?.let { wideLoggerTrigger.sendLog(tagCode, getCategoryId()) }
    }

    fun onClickChildArea(childAreaUiData: ChildAreaUiData.Category) {
        viewModelScope.launch {

            val selectedParentArea = state.value.searchAreaUiState.parentAreaItems.find { it.isSelected }

            selectedParentArea?.childAreaUiData?.forEach {
                // This mutates the state's child items in place. Only the child whose id and name
                // both match stays selected, and all its siblings are cleared.
                it.isSelected = it.id == childAreaUiData.id && it.name == childAreaUiData.name
            }

            // A blank scheme is treated the same as no scheme.
            val scheme = if (childAreaUiData.scheme.isNullOrBlank()) null else childAreaUiData.scheme

            if (scheme != null) {

                // The calendar is saved only when the chosen dates or the person count differ from
                // the values captured at construction, so an unchanged search writes nothing.
                if (selectedSchedule.isSameSchedule(schedule).not() || filterPerson.count != personCount) {
                    insertCalendar(selectedSchedule, filterPerson)
                }

                sendEffect(
                    UiEffect.OpenPlanning(scheme)
                )
            } else {
                // An area without scheme and API that is flagged as recommended opens the recommend list
                val recommendChildArea = childAreaUiData.takeIf {
                    it.scheme.isNullOrBlank() && it.calledApi.isNullOrBlank() && it.recommendFlag == Area.SubArea.RecommendFlag.Y.name
                }

                if (recommendChildArea != null) {
                    sendEffect(
                        UiEffect.OpenRecommendPLP(
                            CategoryModel(
                                getCategoryId() ?: 0,
                                CategoryResponse.CategoryMode.RECOMMEND.name.lowercase(Locale.getDefault()),
                                childAreaUiData.id,
                                selectedParentArea?.id ?: -1,
                                selectedParentArea?.name,
                                childAreaUiData.name,
                                null,
                                childAreaUiData.name
                            ),
                            Schedule()
                        )
                    )
                } else {

                    // This is neither a planning link nor a recommended area, so the list
                    // collapses and the child's name becomes the filter title.
                    val parentAreaItems = state.value.searchAreaUiState.parentAreaItems

                    sendEvent(
                        UiEvent.UpdateArea(
                            isExpand = false,
                            parentArea = parentAreaItems,
                            areaFilterTitle = childAreaUiData.name
                        )
                    )
                }
            }
        }
    }

    fun onClickCollapsedArea() {

        state.value.searchAreaUiState.parentAreaItems.forEach {
            // The inner `it` is the child and shadows the parent. A parent is marked selected if
            // any of its children is, and no parent is ever deselected here.
            if (it.childAreaUiData?.firstOrNull { it.isSelected } != null) {
                it.isSelected = true
            }
        }
        updateAreaExpand(isExpand = true)
    }

    fun onClickNearbyChip(context: Context) {
        // The location is read on the click, before the coroutine starts.
        val location = locationManager.getMyLocation()
        viewModelScope.launch {
            // The same completed schedule is both saved and sent as the start and end dates of the
            // nearby list.
            insertCalendar(getSelectCompletedSchedule(), filterPerson)

            sendEffect(
                UiEffect.OpenPLP(
                    CategoryUiData(
                        ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.nearby),
                        getCategoryId(),
                        CategoryResponse.CategoryMode.MAP.name,
                        location.latitude,
                        location.longitude,
                        getSelectCompletedSchedule().startDate(),
                        getSelectCompletedSchedule().endDate(),
                        personCount = filterPerson.count,
                        isFromSearch = false
                    )
                )
            )
        }
    }

    fun onClickNearbySearch() {

        analyticsAction.onClick(HackleSearch.ClickSearchMyAround)
        sendLogEvent(YH_SI.YH_SI_1)
        postEffect(UiEffect.CallNearbyDefault)
    }

    fun getSelectCompletedSchedule(): Schedule {
        return SearchDateUseCase.getSelectCompletedSchedule(
            savedSchedule = selectedSchedule,
            schedule = schedule
        )
    }

    fun onClickParentArea(parentAreaUiData: ParentAreaUiData.Category) {
        // A parent that has children keeps the list expanded so a child can be picked. A parent
        // with none becomes the final choice.
        if (parentAreaUiData.childAreaUiData.isNullOrEmpty().not()) {

            val parentAreaItems = state.value.searchAreaUiState.parentAreaItems

            val resultParentArea =
                parentAreaItems.map {
                    it.copy().apply {
                        // Tapping an already-selected parent clears the selection on every parent.
                        // Otherwise only the parent with the same name is selected.
                        if (parentAreaUiData.isSelected) {
                            isSelected = false
                        } else {
                            isSelected = it.name == parentAreaUiData.name
                        }
                    }
                }

            viewModelScope.launch {
                sendEvent(UiEvent.UpdateArea(isExpand = true, parentArea = resultParentArea))
            }
        } else {

            // For a childless parent, the list collapses and the parent's name becomes the filter
            // title.
            val parentAreaItems = state.value.searchAreaUiState.parentAreaItems

            val resultParentArea =
                parentAreaItems.map {
                    it.copy().apply { isSelected = it.name == parentAreaUiData.name }
                }

            viewModelScope.launch {
                sendEvent(
                    UiEvent.UpdateArea(
                        isExpand = false,
                        parentArea = resultParentArea,
                        areaFilterTitle = parentAreaUiData.name
                    )
                )
            }
        }
    }

}
