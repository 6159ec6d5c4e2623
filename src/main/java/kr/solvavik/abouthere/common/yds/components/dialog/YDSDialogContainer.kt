/*
 * Builds dialog UI in Compose. YDSDialogComponentContainer picks the composable for one content
 * item by its runtime type. YDSDialogContainer draws the rounded dialog surface and passes the
 * title, contents and buttons slots to YDSDialogSlot.
 */
package kr.solvavik.abouthere.common.yds.components.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.dialog.model.IYDSDialogUiData
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogUiData
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.radius10

@Composable
fun YDSDialogComponentContainer(data: IYDSDialogUiData?, onClick: ((IYDSDialogUiData) -> Unit)? = null) {
    // Dispatch is by runtime subtype. A null item, or any IYDSDialogUiData type not listed here,
    // reaches the empty else branch and draws nothing.
    when(data) {
        is YDSDialogUiData.ContentText -> {
           YDSDialogContentText(text = data)
        }
        is YDSDialogUiData.ContentBulletedText -> {
           YDSDialogContentBulletedText(text = data)
        }
        is YDSDialogUiData.ContentDivider -> {
           YDSDialogContentDivider(divider = data)
        }
        is YDSDialogUiData.ContentParagraphs -> {
           YDSDialogContentParagraphs(paragraphs = data)
        }
        is YDSDialogUiData.ContentImages -> {
           YDSDialogContentImages(data)
        }
        else -> {

        }
    }
}

@Composable
fun YDSDialogContainer(
    modifier: Modifier = Modifier,
    title: @Composable ColumnScope.() -> Unit = {},
    contents: @Composable ColumnScope.() -> Unit = {},
    buttons: @Composable ColumnScope.() -> Unit = {},
) {
    // The cap is applied before the padding. With 56 dp of padding above and below, the visible
    // surface is at most 500 - 112 = 388 dp tall.
    val maxHeight: Dp = 500.dp
    // Clip and background come after padding, so the 20 dp side margins and 56 dp vertical margins
    // stay outside the rounded surface and are not filled.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 0.dp, max = maxHeight)
            .padding(horizontal = 20.dp, vertical = 56.dp)
            .clip(RoundedCornerShape(radius10))
            .background(backgroundPrimary),
        contentAlignment = Alignment.TopStart
    ) {

        // The slot gets padding at the start, top and end but none at the bottom. The slots are
        // passed by position, so their order must match YDSDialogSlot's parameters.
        YDSDialogSlot(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                start = 20.dp,
                top = 16.dp,
                end = 20.dp,
            ),
            title,
            contents,
            buttons,
        )
    }
}
