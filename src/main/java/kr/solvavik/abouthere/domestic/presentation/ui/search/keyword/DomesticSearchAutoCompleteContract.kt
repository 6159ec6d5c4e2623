/*
 * Defines the contract for the domestic keyword search screen with auto-complete: one immutable
 * state, the inputs that change it, the click callbacks the UI calls and the effects it reacts to.
 * The fields carried by UiEvent mirror those in UiState: title and placeholder, the auto-complete
 * list, the recent keywords and the typed keyword.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.keyword

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.domestic.presentation.model.data.search.DomesticAutoComplete
import kr.solvavik.abouthere.domestic.presentation.model.ui.search.DomesticCategoryRecentSearchUiData

class DomesticSearchAutoCompleteContract {

    /**
     * Every field has a default, so UiState() is a valid empty screen: blank texts, keywordExpend
     * true and both lists empty.
     */
    data class UiState constructor(
        val title: String = "",
        val placeholder : String = "",
        val keywordExpend : Boolean = true,
        val changeKeyword : ChangeKeyword = ChangeKeyword(),
        val autoCompleteList : ImmutableList<DomesticAutoComplete> = persistentListOf(),
        val recentKeywords: ImmutableList<DomesticCategoryRecentSearchUiData> = persistentListOf(),
    ) : IUiState {
        /**
         * A plain class rather than a data class, so equality is by identity: two instances
         * holding the same text compare unequal, and a state copied with a fresh ChangeKeyword
         * never equals the previous one.
         */
        class ChangeKeyword(
            val changeKeyword : String = ""
        )
    }

    sealed class UiEvent : IUiEvent {
        data class UpdateRecentKeywords(val recentKeywords: ImmutableList<DomesticCategoryRecentSearchUiData>) : UiEvent()

        data class LoadedTitle(val title: String, val placeholder: String) : UiEvent()
        data class LoadedAutoComplete(val autoCompleteList: ImmutableList<DomesticAutoComplete>) : UiEvent()
        data class LoadedKeywordHistory(val recentKeywords: ImmutableList<DomesticCategoryRecentSearchUiData>) : UiEvent()

        /**
         * The keyword here may be null, while ChangeKeyword holds a non-null String that defaults
         * to empty.
         */
        data class UpdateKeyword(val changeKeyword: String?) : UiEvent()

    }

    /**
     * All callbacks are nullable vars with null defaults, so they can be assigned after
     * construction and must be invoked with a null-safe call.
     */
    class OnClick constructor(
        var onBack: (() -> Unit)? = null,
        var updateKeyWord: ((Boolean, String) -> Unit)? = null,
        var onclickRemoveSearchKeyword: (() -> Unit)? = null,
        var onClickSearchKeyword: ((index: Int, data: DomesticAutoComplete) -> Unit)? = null,
        var onClickRecentKeyword: ((index: Int, data: DomesticCategoryRecentSearchUiData) -> Unit)? = null,
        var onClickMyLocation : (() -> Unit)? = null,
        var removeRecentKeyword: ((keywordItem: DomesticCategoryRecentSearchUiData) -> Unit)? = null,
        var removeRecentKeywordAll: (() -> Unit)? = null,
        var sendLogEvent: ((tagCode: TagCode) -> Unit)? = null,
    )

    sealed class UiEffect : IUiEffect {
        data class ErrorDialog(val message: Int? = null) : UiEffect()

        data object ShowKeywordLimitDialog : UiEffect()
        data class OpenCSRP(val scheme: String) : UiEffect()
        data object Finish : UiEffect()
        /**
         * placeId is nullable, but schedule and personCount must always be supplied.
         */
        data class OpenPDP(
            val placeId: Int?,
            val schedule: Schedule,
            val personCount: Int,
        ) : UiEffect()
    }
}
