/*
 * Shows a modal bottom sheet that lists sort options and lets the user pick one.
 * ReviewListSortBottomSheet keeps its own copy of the selected index and draws one SortItem row
 * per title, marking the row whose position matches that index. Tapping a row first moves the
 * local highlight, then reports the index through onCheck, then asks the shared sheet state to
 * dismiss. Callers own the item list and the starting index, while the sheet owns only the
 * highlight shown while it is open.
 */
package kr.solvavik.abouthere.review.presentation.ui.list.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.components.bottomsheet.GcHeaderModalBottomSheet
import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.YDSBottomSheetState
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2Medium
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.review.presentation.R

/**
 * 솔트바텀시트
 *
 * @param items 타이틀 리스트
 * @param checkedIndex 현재 선택된 타이틀 인덱스
 * @param onCheck 타이틀 클릭 콜백
 */
@Composable
fun ReviewListSortBottomSheet(
    modifier: Modifier = Modifier,
    state: YDSBottomSheetState,
    items: ImmutableList<String>,
    checkedIndex: Int,
    onCheck: ((Int) -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {
    // Keying remember on checkedIndex resets the local copy whenever the caller passes a new
    // index, while still letting a tap repaint the check at once without waiting for the caller to
    // recompose.
    var currentCheckedIndex by remember(checkedIndex) { mutableIntStateOf(checkedIndex) }
    GcHeaderModalBottomSheet(
        modifier = modifier,
        state = state,
        title = stringResource(id = R.string.review_sort),
        onDismiss = {
            onDismiss?.invoke()
        },
        content = {
            items.forEachIndexed { index, title ->
                SortItem(
                    text = title,
                    checked = currentCheckedIndex == index
                ) {
                    // With three items and checkedIndex 0, tapping the third row sets this to 2,
                    // so that row gets the check and bold style on the next recomposition.
                    currentCheckedIndex = index
                    // The caller learns the chosen index before the dismiss call below.
                    onCheck?.invoke(index)
                    state.dismiss()
                }
            }
        },
        bottomArea = {}
    )
}

@Composable
internal fun SortItem(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean,
    onCheck: (() -> Unit)? = null,
) {
    // Colour and weight change together, so a checked row differs from the others even before the
    // trailing icon is counted.
    val color = if(checked) contentInteractive else contentPrimary
    val textStyle = if(checked) Title2SemiBold() else Title2Medium()

    // The whole 52dp row takes the tap, not just the text, and the tap shows no ripple.
    Row(
        modifier = modifier
            .clickableWithoutRipple { onCheck?.invoke() }
            .fillMaxWidth()
            .height(52.dp)
            .padding(
                horizontal = 20.dp,
                vertical = 16.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Weight 1 lets the text fill the leftover width, which pushes the check icon to the row's
        // end.
        Text(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            text = text,
            style = textStyle,
            color = color
        )
        // Unchecked rows draw no icon, so their text gets the full row width.
        if(checked) {
            Icon(
                painter = painterResource(kr.solvavik.abouthere.common.ui.R.drawable.icn_check),
                contentDescription = "checkedIcon",
                tint = contentInteractive,
            )
        }
    }
}

/**
 * Renders a single unchecked row for the design preview.
 */
@Preview
@Composable
private fun PreviewSortItem() {
    GCTheme {
        SortItem(
            text = "전체",
            checked = false,
        )
    }
}

/**
 * Renders the sheet open with three sort titles and the first one selected.
 */
@Preview
@Composable
private fun PreviewReviewListSortBottomSheet() {
    GCTheme {
        ReviewListSortBottomSheet(
            state = YDSBottomSheetState(true),
            items = persistentListOf(
                "최신순",
                "높은 평점순",
                "낮은 평점순",
            ),
            checkedIndex = 0
        )
    }
}
