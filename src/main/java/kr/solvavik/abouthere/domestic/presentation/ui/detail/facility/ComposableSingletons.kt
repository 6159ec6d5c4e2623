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
                    icon = 1,
                    itemName = "편의시설",
                ),
                FacilityItemUiData(
                    icon = 2,
                    itemName = "편의시설",
                ),
                FacilityItemUiData(
                    icon = 3,
                    itemName = "여섯글자에요",
                ),
                FacilityItemUiData(
                    icon = 4,
                    itemName = "편의시설",
                ),
                FacilityItemUiData(
                    icon = 5,
                    itemName = "편의시설",
                ),
                FacilityItemUiData(
                    icon = 6,
                    itemName = "편의시설",
                ),
                FacilityItemUiData(
                    icon = 7,
                    itemName = "편의시설",
                ),
                FacilityItemUiData(
                    icon = 8,
                    itemName = "편의시설",
                ),
            ),
        ),
    )
}
