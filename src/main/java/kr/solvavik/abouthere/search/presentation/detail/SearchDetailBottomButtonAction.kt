/*
 * Picks the search detail bottom button's click behaviour from the UI state passed at
 * construction; the class is itself a no-argument function, so it can go wherever a click lambda
 * is expected, and it sees a newer state only if rebuilt.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.gtm.event.YH_SA

/**
 * Keyword: 입력값 있으면 로그 전송 후 [onClickSearch] / 없으면 [updatePerson]. 그 외 타입은 바로 [onClickSearch].
 */
internal class SearchDetailBottomButtonAction(
    private val searchDetailUiState: SearchDetailContract.UiState,
    private val sendLogEvent: (TagCode) -> Unit,
    private val onClickSearch: () -> Unit,
    private val updatePerson: (adult: Boolean, personCount: Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (searchDetailUiState.detailType) {
            DetailType.Keyword -> {
                // A whitespace-only keyword counts as empty here, so it takes the updatePerson
                // branch.
                if (searchDetailUiState.searchKeywordUiState.changeKeyword.changeKeyword.isNotBlank()) {
                    sendLogEvent(YH_SA.YH_SA_23())
                    onClickSearch()
                } else {
                    // Passes false for adult and the current person count unchanged.
                    updatePerson(false, searchDetailUiState.searchPersonUiState.personCount)
                }
            }

            else -> {
                onClickSearch()
            }
        }
    }
}
