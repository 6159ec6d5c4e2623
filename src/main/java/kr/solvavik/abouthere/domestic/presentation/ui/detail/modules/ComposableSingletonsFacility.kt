package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

object ComposableSingletonsFacility {
    /**
     * Six facility entries, five of them identical. The third has a six-character name, longer
     * than the four-character ones.
     */
    internal val lambda1: @Composable () -> Unit = {

        val list = persistentListOf(
            FacilityItemUiData(name = "편의시설"),
            FacilityItemUiData(name = "편의시설"),
            FacilityItemUiData(name = "여섯글자에요"),
            FacilityItemUiData(name = "편의시설"),
            FacilityItemUiData(name = "편의시설"),
            FacilityItemUiData(name = "편의시설"),
        )
        Facility(
            uiData = PlaceDetailUiData.Facility(
                title = "편의시설 및 서비스",
                facilityItems = list
            )
        )
    }
}
