/*
 * Takes a loaded ticket recommendation response and sends its keywords and its brands to the UI as
 * two separate events.
 */
package kr.solvavik.abouthere.search.presentation.home

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import kr.solvavik.abouthere.base.model.external.response.TicketRecommendSearchResponse

/**
 * 티켓 추천 검색어 load 성공시
 */
internal class TicketRecommendSearchResponseHandler(
    private val model: SearchHomeViewModel,
) : suspend (@JvmSuppressWildcards TicketRecommendSearchResponse) -> Unit {
    override suspend fun invoke(response: TicketRecommendSearchResponse) {
        // This runs in viewModelScope, so invoke returns before either event is sent; null
        // keywords or a null toUiState result become empty lists.
        model.viewModelScope.launch {
            val recentList = response.keywords ?: emptyList()
            val brands = toUiState(response.brands) ?: emptyList()
            model.sendEvent(SearchHomeContract.UiEvent.UpdateTicketRecommendKeywordList(recentList))
            model.sendEvent(SearchHomeContract.UiEvent.UpdateTicketRecommendBrandList(brands))
        }
    }
}
