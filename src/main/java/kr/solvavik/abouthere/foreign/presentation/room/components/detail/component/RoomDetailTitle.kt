/*
 * Renders a room summary block: an optional rounded image pager built from the room photos, a bold
 * title, and an optional description beneath it. Image clicks are passed to the caller with the
 * pager index, the full photo list and the title. Two previews render the block with sample photos
 * inside the app theme.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.detail.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.common.yds.components.banner.PagerImageBanner
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Body2Regular
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.foreign.model.data.RoomPhoto

/**
 * 객실 정보 요약
 *
 * @param roomPhotos 객실 이미지 Urls
 * @param title 객실 명
 * @param desc 객실 정보(Nullable)
 * @param onImageClick 이미지 클릭 시 콜백 (클릭한 이미지의 index)
 */
@Composable
fun RoomDetailInfoTitle(
    roomPhotos: ImmutableList<RoomPhoto> = persistentListOf(),
    title: String,
    desc: String? = null,
    onImageClick: (Int, List<RoomPhoto>, String)-> Unit = { _,_,_ -> },
) {
    Column(modifier = Modifier.padding(bottom = 16.dp)) {

        // With an empty photo list, both the pager and its 16dp gap are left out, so the title
        // sits at the top of the column.
        if (roomPhotos.isNotEmpty()) {
            // Each photo becomes a pair of its path and null, with a null path turned into an
            // empty string, and the pager keeps a 500:300 (5:3) aspect ratio.
            PagerImageBanner(
                modifier = Modifier.clip(RoundedCornerShape(12.dp)),
                url = roomPhotos.map { image ->
                    image.path.orEmpty() to null
                }.toPersistentList(),
                ratio = 500f/300f,
            ) {
                // Forwards the index given by the banner's click lambda along with the same photo
                // list and title this composable received.
                onImageClick(it, roomPhotos, title)
            }

            Spacer(modifier = Modifier.height(16.dp))
        }

        Text(
            text = title,
            style = Title1Bold(),
            color = contentPrimary
        )

        // The spacer sits inside the let block, so whenever the description is not shown, no 8dp
        // gap is left below the title.
        desc.takeIfNotBlank()?.let {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = it,
                style = Body2Regular(),
                color = contentTertiary
            )
        }

    }
}

@Preview(showBackground = true)
@Composable
fun RoomDetailInfoTitleAgodaPreview() {
    GCTheme {
        RoomDetailInfoTitle(
            roomPhotos = dummyRoomPhoto(),
            title = "Hotel 니모",
            desc = "레드 컨템포 / 뷰 없음"
        )
    }
}

@Preview(showBackground = true)
@Composable
fun RoomDetailInfoTitleWebBedsPreview() {
    GCTheme {
        RoomDetailInfoTitle(
            roomPhotos = dummyRoomPhoto(),
            title = "Hotel 니모",
            desc = "레드 컨템포 / 뷰 없음"
        )
    }
}

/**
 * Both sample photos have empty paths, so the pager gets two empty-string urls.
 */
private fun dummyRoomPhoto() = persistentListOf(
    RoomPhoto(name = "Room", nameKr = "객실", path = "", photoType = "ROOM", photoTypeName = "객실"),
    RoomPhoto(name = "Bathroom", nameKr = "욕실", path = "", photoType = "BATHROOM", photoTypeName = "욕실"),
)
