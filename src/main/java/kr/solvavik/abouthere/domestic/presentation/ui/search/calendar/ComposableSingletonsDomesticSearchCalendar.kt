package kr.solvavik.abouthere.domestic.presentation.ui.search.calendar

import androidx.compose.runtime.Composable

// Preview content: calendar with the flexible option turned off
private val nonFlexibleCalendarPreviewContent: @Composable () -> Unit = {
    DomesticSearchCalendar(
        state = DomesticSearchCalendarContract.UiState.SearchCalendarUiState(isFlexible = false)
    )
}

// Preview content: calendar with the default state
private val defaultCalendarPreviewContent: @Composable () -> Unit = {
    DomesticSearchCalendar(
        state = DomesticSearchCalendarContract.UiState.SearchCalendarUiState()
    )
}
