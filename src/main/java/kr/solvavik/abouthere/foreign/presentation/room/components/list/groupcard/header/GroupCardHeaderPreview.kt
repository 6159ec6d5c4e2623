/*
 * Previews the group card header with a fixed room title, size strings and two placeholder photos.
 * The header sits in a top-start Column, followed by 16dp of empty space below it. Swapping in
 * different sample values here changes only this preview, because the composable takes no
 * parameters.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.foreign.model.data.RoomPhoto
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.header.components.GroupCardHeaderImageUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.header.components.GroupCardHeaderTitleUiData

@Composable
@Preview
internal fun GroupCardHeaderPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GroupCardHeader(
            uiData = GroupCardHeaderUiData(
                groupCardHeaderTitleUiData = GroupCardHeaderTitleUiData(
                    title = "Standard double room, non smoking",
                    description = "Theater Double Room - Non-smoking",
                    maxPeopleNumber = "최대 2명",
                    squarePyeong = "3평",
                    squareMeter = "14m\u00B2"
                ),
                optionInfoTitleImageUiData = GroupCardHeaderImageUiData(
                    roomName = "",
                    thumbnailUrl = "",
                    roomPhoto = persistentListOf(
                        RoomPhoto(
                            name = "",
                            nameKr = "",
                            path = "",
                            photoType = "",
                            photoTypeName = ""
                        ),
                        RoomPhoto(
                            name = "",
                            nameKr = "",
                            path = "",
                            photoType = "",
                            photoTypeName = ""
                        )
                    )
                )
            )
        )

        // Leaves 16dp of space under the header at the bottom of the preview.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
