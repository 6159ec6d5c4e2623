/*
 * Renders a preview of the ForeignBuildingAttraction composable inside PreviewBackground. It
 * builds an Attractions UI data object holding three identical AroundLocation entries as sample
 * content.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.components

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.foreign.model.data.AroundLocation
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData

private object ForeignBuildingAttraction {
    @JvmStatic
    @Composable
    fun Preview() {

        PreviewBackground {
            ForeignBuildingAttraction(
                data = ForeignPlaceDetailComposeUiData.Attractions(
                    attractions = (0 until 3).map {
                        AroundLocation("테스트", null, null, "100", "km", null, null)
                    }.toPersistentList()
                )
            )
        }
    }
}
