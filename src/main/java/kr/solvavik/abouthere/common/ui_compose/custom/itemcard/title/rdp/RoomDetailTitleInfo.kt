/*
 * Builds a room-detail title block from one RoomDetailTitleInfoUiData by filling the title,
 * content and additional slots of ItemCardTitleInfoSlot. The slots hold a bold title, the check-in
 * text and the check-out text. Each optional text is drawn only when its field is non-null, and
 * its spacer is skipped along with it.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title.rdp

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title.ItemCardTitleInfoSlot
import kr.solvavik.abouthere.common.yds.foundation.Caption1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Caption2Regular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary

@Composable
fun RoomDetailTitleInfo(
    modifier: Modifier = Modifier,
    uiData: RoomDetailTitleInfoUiData
) {
    // The caller's modifier goes to the slot container, not to the inner Text nodes, which use
    // plain Modifier.
    ItemCardTitleInfoSlot(
        modifier = modifier,
        titleInfoArea = {
            Text(
                text = uiData.title,
                style = Title1Bold(),
                color = contentPrimary
            )
        },
        contentInfoArea = {
            if (uiData.checkInInfo != null) {
                // The 8.dp gap sits inside the null check, so a missing check-in line leaves no
                // empty space in the content slot.
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = uiData.checkInInfo,
                    style = Caption1SemiBold(),
                    color = contentSecondary
                )
            }
        },
        additionalInfoArea = {
            if (uiData.checkOutInfo != null) {
                // A 1.dp gap, emitted only together with the check-out text, so a null value
                // leaves this slot empty.
                Spacer(modifier = Modifier.height(1.dp))
                Text(
                    text = uiData.checkOutInfo,
                    style = Caption2Regular(),
                    color = contentSecondary
                )
            }
        }
    )
}

@Preview(showBackground = true)
@Composable
fun RoomDetailInfoPreview() {

    GCTheme {
        // All three fields are set here, so the preview shows both optional lines.
        RoomDetailTitleInfo(
            uiData = RoomDetailTitleInfoUiData(
                title = "대실",
                checkInInfo = "최대 4시간 이용",
                checkOutInfo = "마감시간 22시 까지"
            )
        )
    }

}
