package kr.solvavik.abouthere.domestic.presentation.ui.search.calendar

import androidx.compose.runtime.Composable

// Preview content: person picker in flexible mode
private val flexiblePersonPreviewContent: @Composable () -> Unit = {
    DomesticSearchPerson(
        state = DomesticSearchCalendarContract.UiState.SearchPersonUiState(isFlexible = true),
        onAdultsClick = { _, _ -> },
    )
}

// Preview content: person picker with the default state
private val defaultPersonPreviewContent: @Composable () -> Unit = {
    DomesticSearchPerson(
        state = DomesticSearchCalendarContract.UiState.SearchPersonUiState(),
        onAdultsClick = { _, _ -> },
    )
}
