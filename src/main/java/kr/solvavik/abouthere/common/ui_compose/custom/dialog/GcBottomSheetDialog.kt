/*
 * Builds Compose bottom-sheet layouts from four stacked slots: handlebar, header, content and
 * bottom area. BottomSheetSlot stacks them in a themed column with rounded top corners, capped at
 * 90% of screen height. The public variants fill these slots. One uses a large section header. The
 * other two use a close-icon header and wrap their content in a scrollable column, so long content
 * scrolls instead of pushing later slots off the sheet.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderLarge
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nds84
import kr.solvavik.abouthere.common.yds.foundation.nl100

/**
 * ㅇㅇㅇㅇㅇㅇㅇㅇㅇㅇㅇㅇㅇㅇ
 *    Handlebar
 * ㅇㅇㅇㅇㅇㅇㅇㅇㅇㅇㅇㅇㅇㅇ
 *    Header Area
 * ㅇㅇㅇㅇㅇㅇㅇㅇㅇㅇㅇㅇㅇㅇ
 *    Content Area
 * ㅇㅇㅇㅇㅇㅇㅇㅇㅇㅇㅇㅇㅇㅇ
 *    Bottom Area
 *
 * */

@Composable
private fun ExitButton(
    onClick: () -> Unit
) {
    // Padding comes before background and size, so the 56dp-tall row is inset 20dp from the start
    // and 24dp from the top. The icon is then centred vertically at its start edge.
    Box(
        modifier = Modifier
            .padding(start = 20.dp, top = 24.dp)
            .background(nl100)
            .fillMaxWidth()
            .height(56.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 1.dp)
                .clickable { onClick() }
        )
    }
}

@Composable
internal fun Handlebar() {
    // Padding is applied before the clip, so the 6dp above and 12dp below stay outside the rounded
    // 35×6dp pill.
    Box(
        modifier = Modifier
            .padding(top = 6.dp, bottom = 12.dp)
            .clip(RoundedCornerShape(3.dp))
            .background(nds84)
            .size(width = 35.dp, height = 6.dp)
    )
}

/**
 * This is declared on ColumnScope so that weight is available, which means it must be called from
 * inside a Column slot.
 */
@Composable
private fun ColumnScope.scrollContent(content: @Composable ColumnScope.() -> Unit) {
    // weight(1f, fill = false) lets this column shrink to its content but never exceed the height
    // left over by the other slots. Once the sheet reaches its cap, the content scrolls and the
    // bottom area stays visible. The interop connection passes nested scrolls to an enclosing
    // View-based scroll parent.
    Column(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState())
            .weight(1f, fill = false),
        content = content
    )
}

@Composable
fun BottomSheetSlot(
    handlebar: @Composable ColumnScope.() -> Unit,
    headerArea: @Composable ColumnScope.() -> Unit,
    contentsArea: @Composable ColumnScope.() -> Unit,
    bottomArea: @Composable ColumnScope.() -> Unit,
) {
    val screenHeight = LocalConfiguration.current.screenHeightDp
    // screenHeightDp is a whole number of dp, so for example 800 gives a 720dp cap.
    val maxHeight = (screenHeight * 0.9f).dp
    GCTheme {
        // requiredHeightIn applies the 0..maxHeight range even if the incoming constraints differ.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
                .fillMaxWidth()
                .requiredHeightIn(min = 0.dp, max = maxHeight)
                .background(nl100),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The slots are called in this order, which fixes their top-to-bottom placement.
            handlebar()
            headerArea()
            contentsArea()
            bottomArea()
        }
    }
}

@Composable
fun GcHeaderBottomSheet(
    title: String,
    content: @Composable ColumnScope.() -> Unit,
    bottomArea: @Composable ColumnScope.() -> Unit,
) {
    // The content is not wrapped in a scroll container here, so content taller than the cap is not
    // scrolled by this sheet.
    BottomSheetSlot(
        handlebar = { Handlebar() },
        headerArea = {
            SectionHeaderLarge(titleText = AnnotatedString(title))
        },
        contentsArea = content,
        bottomArea = bottomArea
    )
}

@Composable
fun GcScrollBottomSheet(
    content: @Composable ColumnScope.() -> Unit,
    button: @Composable ColumnScope.() -> Unit,
) {
    BottomSheetSlot(
        handlebar = { Handlebar() },
        headerArea = { ExitButton(onClick = {}) },
        contentsArea = { scrollContent(content) },
        bottomArea = { button() }
    )
}

@Composable
fun GcScrollContentBottomSheet(
    content: @Composable ColumnScope.() -> Unit,
) {
    // The bottom slot is empty, so the scrolling content shares the height cap only with the
    // handlebar and header.
    BottomSheetSlot(
        handlebar = { Handlebar() },
        headerArea = { ExitButton(onClick = {}) },
        contentsArea = { scrollContent(content) },
        bottomArea = {}
    )
}
