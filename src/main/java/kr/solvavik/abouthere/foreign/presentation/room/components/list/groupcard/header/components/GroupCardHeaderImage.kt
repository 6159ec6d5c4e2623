/*
 * Renders the header thumbnail of a group card as a square, rounded image banner. It shows how
 * many room photos exist, and a tap hands the photo list and room name to a callback carried in
 * the UI data. A preview composable feeds it a sample with two photos.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.header.components

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.components.banner.StaticImageBanner
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.foreign.model.data.RoomPhoto

/**
 * Clipping comes before sizing, so the 8dp corners follow the 90dp square, and ratio 1f keeps it
 * square. The count badge uses roomPhoto's size rather than the thumbnail, so a sample with two
 * photos shows 2.
 */
@Composable
fun GroupCardHeaderImage(
    modifier: Modifier = Modifier,
    uiData: GroupCardHeaderImageUiData
) {
    // The click handler passes the full photo list, and orEmpty() turns a null room name into a
    // non-null string before the callback is invoked.
    StaticImageBanner(
        modifier = modifier.clip(RoundedCornerShape(8.dp)).size(90.dp),
        ratio = 1f,
        url = uiData.thumbnailUrl,
        imageCount = uiData.roomPhoto.size,
        defaultImageEnabled = true,
        errorImageEnabled = true,
        onClick = {
            uiData.onImageClick.invoke(uiData.roomPhoto, uiData.roomName.orEmpty())
        }
    )
}

@Composable
fun GroupCardHeaderImagePreview() {
    // GCTheme wraps the sample so the banner's themed styling resolves. The two blank RoomPhoto
    // entries exist only to give imageCount a value of two.
    GCTheme {
        GroupCardHeaderImage(
            uiData = GroupCardHeaderImageUiData(
                roomName = "",
                thumbnailUrl = "",
                roomPhoto = persistentListOf(
                    RoomPhoto(
                        name = "",
                        nameKr = "",
                        path = "",
                        photoType = "",
                        photoTypeName = "",
                    ),
                    RoomPhoto(
                        name = "",
                        nameKr = "",
                        path = "",
                        photoType = "",
                        photoTypeName = "",
                    )
                )
            )
        )
    }
}
