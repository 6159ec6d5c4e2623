package kr.solvavik.abouthere.domestic.presentation.ui.detail.facility

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.FacilityItemUiData

// Sample facility screen content with eight items
internal val facilityScreenPreview: @Composable () -> Unit = {
    FacilityScreen(
        uiState = FacilityContract.UiState(
            facilityList = persistentListOf(
                FacilityItemUiData(
                    id = 1,
                    name = "편의시설",
                ),
                FacilityItemUiData(
                    id = 2,
                    name = "편의시설",
                ),
                FacilityItemUiData(
                    id = 3,
                    name = "여섯글자에요",
                ),
                FacilityItemUiData(
                    id = 4,
                    name = "편의시설",
                ),
                FacilityItemUiData(
                    id = 5,
                    name = "편의시설",
                ),
                FacilityItemUiData(
                    id = 6,
                    name = "편의시설",
                ),
                FacilityItemUiData(
                    id = 7,
                    name = "편의시설",
                ),
                FacilityItemUiData(
                    id = 8,
                    name = "편의시설",
                ),
            ),
        ),
    )
}
