package kr.solvavik.abouthere.search.presentation.detail

import android.os.Build
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.solvavik.lib.hackle.BaseHackleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.hackle.sdk.common.Variation
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.domain.DomesticRecentSearchUseCase
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.YH_SA
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.internal.RecentSearchModel
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.common.calendar.model.external.CalendarPriceResponse
import kr.solvavik.abouthere.common.calendar.ui.CalendarPriceListener
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.network.gcResultMap
import kr.solvavik.abouthere.network.onEachResultState
import kr.solvavik.abouthere.search.domain.usecase.AutoCompleteUseCase
import kr.solvavik.abouthere.search.domain.usecase.RealTimeUseCase
import kr.solvavik.abouthere.search.model.internal.AutoComplete
import kr.solvavik.abouthere.search.presentation.detail.SearchDetailContract.UiEffect
import kr.solvavik.abouthere.search.presentation.detail.SearchDetailContract.UiEvent
import kr.solvavik.abouthere.search.presentation.detail.SearchDetailContract.UiState
import kr.solvavik.abouthere.search.presentation.detail.SearchDetailContract.UiState.SearchCalendarUiState

@HiltViewModel
class SearchDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val domesticRecentSearchUseCase: DomesticRecentSearchUseCase,
    private val userManager: IUserManager,
    private val appConfig: IAppConfig,
    private val autoCompleteUseCase: AutoCompleteUseCase,
    private val realTimeUseCase: RealTimeUseCase,
) : ComposeBaseViewModel<UiEvent, UiState, UiEffect>(), CalendarPriceListener {

    private var categoryId: Int? by savedStateHandle.intNullableOf(KwbNavigationKey.KEY_IS_OPEN_DIRECT)

    fun deleteSearchHistoryItem(recentSearchModel: RecentSearchModel) {
        viewModelScope.launch {
            // The deletion is logged first, so the event is sent even if the delete then fails.
            sendLogEvent(
                YH_SA.YH_SA_14(
                    recentSearchModel.title,
                    recentSearchModel.description,
                    recentSearchModel.schedule.betweenDay.toStringOrNull(),
                    recentSearchModel.person.toStringOrNull(),
                )
            )

            domesticRecentSearchUseCase.delete(recentSearchModel)
        }
    }

    override suspend fun doRefresh(
        checkIn: Long,
        personCount: Int?
    ): List<CalendarPriceResponse.DatePrice>? {
        // Takes only the first emission, so this returns null if the flow ends without emitting or
        // that result has no items.
        return refreshCalendarPrice2(checkIn, personCount).firstOrNull()?.items
    }

    fun doReset() {
        viewModelScope.launch {
            sendEvent(
                UiEvent.UpdateGCCalendarStateChange(
                    SearchCalendarUiState.DoReset()
                )
            )
            resetCalendar()
        }
    }

    private var keyword: String by savedStateHandle.requireStringOf("", KwbNavigationKey.KEY_KEYWORD)

    private fun buildLogParams(): MutableMap<String, String> {
        // device_id is sent as an empty string when no device id is available.
        val queryParams = mutableMapOf(
            "device_id" to BaseHackleManager.getDeviceId().orEmpty(),
            "service" to "YG",
            "os_name" to "Android",
            "os_version" to Build.VERSION.RELEASE,
            "app_version" to appConfig.versionName,
            "device_vendor" to Build.MANUFACTURER,
            "device_model" to Build.MODEL,
        )

        // Member details are only added for a logged-in user
        if (userManager.isLogin()) {
            // A logged-in user whose member record is null gets no member fields at all.
            userManager.user?.let { member ->
                queryParams["member_type"] = member.utype?.name.orEmpty()
                queryParams["uno"] = member.uno.toString()
            }
        }

        return queryParams
    }

    /**
     * Starts as a plain Job so the first call has something to cancel without a null check.
     */
    private var autoCompleteJob: Job = Job()
    fun getAutoCompletes(keyword: String) {
        // Cancelling before the variation check means a call with no variation assigned still
        // stops any earlier request, and then nothing is shown for this keyword.
        autoCompleteJob.cancel()
        val result: Flow<GCResult<List<AutoComplete>>> = when (searchVariation) {
            // Variation A merges two lists, with building entries placed before oversea entries.
            Variation.A -> autoCompleteUseCase.getAutoCompletes(keyword, abTestAutocompleteMap)
                .gcResultMap { (building, oversea) -> building.toAutoCompletes() + oversea.toAutoCompletes() }
            Variation.B -> autoCompleteUseCase.getAutoCompletesB(keyword, abTestAutocompleteMap)
                .gcResultMap { it.toAutoCompletes() }
            else -> return
        }

        // Only the newest keyword's flow stays active, so results from an earlier, slower request
        // never overwrite the current list.
        autoCompleteJob = result.onEachResultState {
            onSuccess = { result ->
                sendEvent(
                    UiEvent.AutoCompleteChanged(
                        UiState.AutoCompleteUiState.SearchAutoComplete(
                            keyword,
                            result.data
                        )
                    )
                )
            }
            // A failed lookup clears the list instead of leaving suggestions from the previous
            // keyword.
            onError = {
                sendEvent(UiEvent.AutoCompleteCleared)
            }
            // No loading state is shown while suggestions load.
            progress = {}
        }.launchIn(viewModelScope)
    }

    private var abTestAutocompleteMap = hashMapOf<String, Any>()
    private var searchVariation: Variation? = null

}
