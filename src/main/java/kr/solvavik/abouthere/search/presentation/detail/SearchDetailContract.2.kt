package kr.solvavik.abouthere.search.presentation.detail

import java.time.LocalDate

class SearchDetailContract {

    sealed interface SideEffect {
        data object Finish : SideEffect
        data class ExpandKeyword(val expect: Boolean) : SideEffect
        data object NotifySearchKeywordChanged : SideEffect
    }

    data class UiState(
        val searchPlaceUiState: SearchPlaceUiState,
        val searchKeywordUiState: SearchKeywordUiState,
        val searchUserUiState: SearchUserUiState
    ) : ContractUiState {
        // 1. Search Place
        data class SearchPlaceUiState(
            val destination: Destination?,
            val searchedPlaceInfo : SearchedPlaceInfo?,
        ) {
            /**
             * checkInDate and checkOutDate may each be null independently of place.
             */
            data class SearchedPlaceInfo(
                val place: Destination,
                val checkInDate: LocalDate?,
                val checkOutDate: LocalDate?
            )
        }

        // 2. Search Keyword list
        data class SearchKeywordUiState(
            val keywordExpend: Boolean,
            val changeKeyword: ChangeKeyword?,
            val isNotify: Boolean,
        ) {
            data class ChangeKeyword(
                val keyword: String
            )
        }

        // 3. Search User
        data class SearchUserUiState(
            val userInfo: CommonUiModel,
        )
    }


    sealed interface UiEvent : ContractUiEvent {
        data object OnClickNavigationBack : UiEvent
        data object OnClickSearch : UiEvent
        /**
         * Both fields are nullable, so one event can change the expand flag, the keyword, both, or
         * neither.
         */
        data class UpdateKeyword(val isExpend: Boolean?, val changeKeyword: String?) : UiEvent
        data class SelectUser(val name: String) : UiEvent
    }
}

/**
 * Merges an UpdateKeyword event into the state. A null isExpend keeps the current keywordExpend,
 * and a null changeKeyword keeps the current changeKeyword. isNotify is never touched here.
 */
fun SearchDetailContract.UiState.copyChangeKeyword(event: SearchDetailContract.UiEvent.UpdateKeyword): SearchDetailContract.UiState {
    return if (event.changeKeyword != null) {
        // A non-null keyword always replaces changeKeyword, even when it equals the current
        // keyword or is empty.
        copy(
            searchKeywordUiState = searchKeywordUiState.copy(
                keywordExpend = event.isExpend ?: searchKeywordUiState.keywordExpend,
                changeKeyword = SearchDetailContract.UiState.SearchKeywordUiState.ChangeKeyword(
                    keyword = event.changeKeyword
                )
            )
        )
    } else {
        // With no keyword in the event, only the expand flag can change. Example:
        // UpdateKeyword(null, null) returns a state equal to the receiver.
        copy(
            searchKeywordUiState = searchKeywordUiState.copy(
                keywordExpend = event.isExpend ?: searchKeywordUiState.keywordExpend
            )
        )
    }
}
