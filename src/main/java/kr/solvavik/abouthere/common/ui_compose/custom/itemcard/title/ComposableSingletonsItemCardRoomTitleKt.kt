/*
 * Holds one composable lambda that lays out preview samples of RoomTitle in a column aligned to
 * the top and start. Each sample is a caption Text, then a RoomTitle built from
 * ItemCardRoomTitleUiData, with 10 dp spacers between captions and cards. The samples cover the
 * Default style on PLP and PDP pages and the Panorama style on PLP with isRent true and false.
 * They all share the same topText.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The lambda is a val of an object, so one instance is created when the object first initializes,
 * and every caller reuses it.
 */
internal object ComposableSingletonsItemCardRoomTitleKt {

    /**
     * It takes no parameters, so every invocation draws the same fixed samples inside whatever
     * composition hosts it.
     */
    internal val `lambda-1`: @Composable() () -> Unit = @Composable {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(10.dp))
            Text("PLP - Default")

            Spacer(Modifier.height(10.dp))

            // Default takes people and optionCheckInOut strings in addition to page. The Panorama
            // samples below take isRent and name instead.
            RoomTitle(
                uiData = ItemCardRoomTitleUiData(
                    topText = "무한대실 최대 12시간 이용",
                    roomTitleStyle = ItemCardRoomTitleStyle.Default(
                        page = ItemCardRoomTitleStyle.PageType.PLP,
                        people = "기준2인 · 최대3인(무료) · 오션뷰",
                        optionCheckInOut = "15:00입실 · 12:30퇴실",
                    )
                )
            )

            Spacer(Modifier.height(10.dp))
            Text("PDP - Default")
            Spacer(Modifier.height(10.dp))

            // This card repeats the PLP card's data with only page set to PDP, so any visual
            // difference comes from the page type alone.
            RoomTitle(
                uiData = ItemCardRoomTitleUiData(
                    topText = "무한대실 최대 12시간 이용",
                    roomTitleStyle = ItemCardRoomTitleStyle.Default(
                        page = ItemCardRoomTitleStyle.PageType.PDP,
                        people = "기준2인 · 최대3인(무료) · 오션뷰",
                        optionCheckInOut = "15:00입실 · 12:30퇴실",
                    )
                )
            )

            Spacer(Modifier.height(10.dp))

            Text("PLP - Panorama - Motel - 대실")
            Spacer(Modifier.height(10.dp))

            // The three Panorama samples differ only in isRent: rent (대실) first, then stay (숙박)
            // twice, matching the label above each.
            RoomTitle(
                uiData = ItemCardRoomTitleUiData(
                    topText = "무한대실 최대 12시간 이용",
                    roomTitleStyle = ItemCardRoomTitleStyle.Panorama(
                        page = ItemCardRoomTitleStyle.PageType.PLP,
                        isRent = true,
                        name = "디럭스"
                    )
                )
            )

            Spacer(Modifier.height(10.dp))

            Text("PLP - Panorama - Motel - 숙박")
            Spacer(Modifier.height(10.dp))

            RoomTitle(
                uiData = ItemCardRoomTitleUiData(
                    topText = "무한대실 최대 12시간 이용",
                    roomTitleStyle = ItemCardRoomTitleStyle.Panorama(
                        page = ItemCardRoomTitleStyle.PageType.PLP,
                        isRent = false,
                        name = "디럭스"
                    )
                )
            )

            Spacer(Modifier.height(10.dp))

            Text("PLP - Panorama - Non Motel - 숙박")
            Spacer(Modifier.height(10.dp))

            RoomTitle(
                uiData = ItemCardRoomTitleUiData(
                    topText = "무한대실 최대 12시간 이용",
                    roomTitleStyle = ItemCardRoomTitleStyle.Panorama(
                        page = ItemCardRoomTitleStyle.PageType.PLP,
                        isRent = false,
                        name = "디럭스"
                    )
                )
            )

            // This trailing spacer leaves 10 dp below the last card.
            Spacer(Modifier.height(10.dp))
        }
    }
}
