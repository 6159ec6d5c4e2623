/*
 * Holds the state, input events and one-shot effects for a search home screen that has a lodging
 * section and a ticket section. UiState nests one sub-state per section, so a change to one
 * section copies only that section's data class. Most state fields have a matching UiEvent that
 * carries their new value, but recentSearchModel has none here. UiEffect covers navigation,
 * dialogs and calendar requests, and the extension at the end maps brand responses into the ticket
 * state's brand model.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.base.model.foreign.ForeignRecentSearch
import kr.solvavik.abouthere.base.model.internal.RecentSearchModel
import kr.solvavik.abouthere.base.scheme.data.SearchModel
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.search.model.data.SearchDetailStartMode
import kr.solvavik.abouthere.search.model.internal.AutoComplete
import kr.solvavik.abouthere.search.model.internal.RealTimeKeyword
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.solvavik.abouthere.base.model.external.response.TicketRecommendSearchResponse

class SearchHomeContract {
    /**
     * Both sections default to empty instances, so a freshly built UiState is usable before any
     * data arrives.
     */
    data class UiState(
        val domesticUiState: DomesticUiState = DomesticUiState(),
        val ticketUiState: TicketUiState = TicketUiState()
    ) : IUiState {
        /**
         * Before any UpdateScheduleAndPerson event, currentPersonCount defaults to 2 and the
         * schedule is a default Schedule().
         */
        data class DomesticUiState(
            val realTimeKeywordList: List<RealTimeKeyword> = listOf(),
            val currentPersonCount: Int = 2,
            val currentSchedule: Schedule = Schedule(),
            val isNearbySearchShow: Boolean = false
        )

        /**
         * The lists default to empty rather than null, so the UI can render them without null
         * checks.
         */
        data class TicketUiState(
            val keyword: String = "",
            val isActiveSearchBar: Boolean = false,
            val recentSearchModel: List<RecentSearchModel> = listOf(),
            val autoCompleteList: List<AutoComplete> = listOf(),
            val recommendKeywordList: List<String> = listOf(),
            val recommendBrandList: List<RecommendBrand> = listOf()
        ) {
            /**
             * name defaults to "" but is nullable, and toUiState always passes it explicitly, so a
             * null response name stays null.
             */
            data class RecommendBrand(
                val brandId: Int,
                val name: String? = "",
                val image: String? = null
            )
        }
    }

    sealed class UiEvent: IUiEvent {
        /**
         * Schedule and person travel together, updating currentSchedule and currentPersonCount in
         * one event.
         */
        data class UpdateScheduleAndPerson(
            val schedule: Schedule,
            val person: Int
        ): UiEvent()

        data class LoadedDomesticRealTimeKeyword(val realTimeKeywordUiStateList: List<RealTimeKeyword>): UiEvent()

        data class UpdateNearbySearchShow(val isNearbySearchShow: Boolean): UiEvent()

        data class UpdateTicketKeyword(val keyword: String): UiEvent()

        data class LoadedTicketAutoComplete(val autoCompleteList: List<AutoComplete>): UiEvent()

        data class ActiveTicketSearchBar(val isActiveSearchBar: Boolean): UiEvent()

        data class UpdateTicketRecommendKeywordList(val recommendKeywordList: List<String>) : UiEvent()

        /**
         * Carries brands already in their UI form, which is the type toUiState produces from
         * responses.
         */
        data class UpdateTicketRecommendBrandList(val recommendBrandList: List<SearchHomeContract.UiState.TicketUiState.RecommendBrand>): UiEvent()
    }

    sealed class UiEffect: IUiEffect {
        // 숙소 동작
        data class OpenSearchDetailActivity(
            val searchKeyword: String? = null,
            val searchDetailStartMode: SearchDetailStartMode = SearchDetailStartMode.NONE,
            val recentSearchList: List<RecentSearchModel>? = null,
            val realTimeKeywordList: List<RealTimeKeyword>? = null,
            val schedule: Schedule? = null,
            val person: Int? = null
        ): UiEffect() // 검색하기 시 상세 액티비티 이동
        object ShowKeywordLimitDialog: UiEffect() // 검색어 입력 제한 알럿
        object OpenForeignSearchWebView: UiEffect()
        data class OpenForeignCalendarActivity(
            val foreignRecentSearch: ForeignRecentSearch?,
            val optionTab: OptionTab
        ): UiEffect() // 검색 바에서 호출 시 검색모드로 보기
        data class OpenForeignBuildingActivity(
            val foreignRecentSearch: ForeignRecentSearch
        ): UiEffect() // 최근검색 기록 클릭해서 보기
        /**
         * dismissListener defaults to null. Because it is a function field, data class equality
         * compares its reference.
         */
        data class OpenDomesticCalendar(
            val page: Page,
            val schedule: Schedule,
            val personCount: Int,
            val optionTab: OptionTab,
            val dismissListener: ((Schedule, FilterPersonModel) -> Unit)? = null
        ): UiEffect() // 검색바 숙소 탭 클릭 시 캘린더 요청
        object CallNearbyDefault: UiEffect()

        // 티켓
        data class OpenTicketSRP(val keyword: String): UiEffect()
        data class OpenTicketPDP(val productId: Int) : UiEffect()
        data class OpenSRP(val searchModel: SearchModel): UiEffect() // 추천 브랜드 칩 클릭 시

        /**
         * placeId may be null, while schedule and personCount are always required.
         */
        data class OpenPDP(
            val placeId: Int?,
            val schedule: Schedule,
            val isFinish: Boolean,
            val personCount: Int
        ): UiEffect() // 주변 상품 검색시
    }
}

/**
 * Runs the mapping on Dispatchers.IO, so it can only be called from a coroutine. A null receiver
 * list yields null rather than an empty list.
 */
suspend fun List<TicketRecommendSearchResponse.Brand>?.toUiState(): List<SearchHomeContract.UiState.TicketUiState.RecommendBrand>? = withContext(Dispatchers.IO) {
    this@toUiState?.map {
        SearchHomeContract.UiState.TicketUiState.RecommendBrand(
            it.brandUid ?: -1,
            it.name,
            it.image
        )
    }
}
