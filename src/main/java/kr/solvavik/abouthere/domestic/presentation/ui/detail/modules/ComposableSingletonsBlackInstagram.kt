/*
 * Holds one composable lambda that renders BlackInstagram with a fixed title, the literal url
 * string and three photo items whose second argument is empty.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

object ComposableSingletonsBlackInstagram {
    /**
     * The first item's handle is far longer than the other two, which share the same short handle.
     */
    internal val lambda1: @Composable () -> Unit = {

        BlackInstagram(
            data = PlaceDetailUiData.BlackInstagram(
                title = "인스타그램 포토",
                items = persistentListOf(
                    InstagramPhotoItemUiData("@travelerrrrrrrrrrrrrrrrrrrrrrrrrrrr", ""),
                    InstagramPhotoItemUiData("@traveler", ""),
                    InstagramPhotoItemUiData("@traveler", ""),
                ),
                url = "url"
            )
        )
    }
}
