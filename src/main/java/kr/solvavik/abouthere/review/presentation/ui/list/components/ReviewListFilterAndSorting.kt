/*
 * Renders the header strip above a review list: a section title with the total review count, a row
 * holding a photo-only checkbox filter and a sort button, then a divider. The public composable
 * keeps no state of its own. It takes counts, the filter's enabled and checked flags and the
 * current sort type, and passes user actions out through optional callbacks. So the caller owns
 * the checked state and the sort choice, and must recompose with new values for the UI to change.
 * ImageFilter and Sort are private pieces placed inside that row.
 */
package kr.solvavik.abouthere.review.presentation.ui.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.TextButton
import kr.solvavik.abouthere.common.yds.components.controls.CheckBox
import kr.solvavik.abouthere.common.yds.components.controls.ControlsSize
import kr.solvavik.abouthere.common.yds.components.divider.DividerStyle
import kr.solvavik.abouthere.common.yds.components.divider.YDSDivider
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderMedium
import kr.solvavik.abouthere.common.yds.foundation.Caption1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentDisabled
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.review.presentation.R
import kr.solvavik.abouthere.review.presentation.model.data.list.ReviewListSortType

/**
 * Both callbacks default to null, in which case the checkbox and sort button still render but a
 * tap changes nothing visible.
 */
@Composable
fun ReviewListFilterAndSorting(
    modifier: Modifier = Modifier,
    reviewCount: Int,
    imageReviewCount: Int,
    imageFilterEnabled: Boolean,
    imageFilterChecked: Boolean,
    sortType: ReviewListSortType,
    onCheckImageFilter: ((Boolean) -> Unit)? = null,
    onClickSort: (() -> Unit)? = null
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundPrimary),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier is applied only to the outer Column, so any padding or size it
        // carries takes effect once.
        SectionHeaderMedium(
            modifier = Modifier,
            titleText = stringResource(R.string.review_count, reviewCount)
        )

        // Padding is 20dp on the sides and 12dp on top only, so the row sits directly on the
        // divider below with no bottom gap.
        Row(
            modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the filter all width left after Sort is measured, which pushes the
            // sort button to the row's end edge.
            ImageFilter(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                count = imageReviewCount,
                enabled = imageFilterEnabled,
                checked = imageFilterChecked,
                onCheck = onCheckImageFilter
            )

            // Tapping the button only fires onClickSort. The label changes only when the caller
            // passes a different sortType.
            Sort(
                text = sortType.displayText,
                onClick = onClickSort
            )
        }

        // The 20dp side padding lines the divider up with the row's content above it.
        YDSDivider(
            modifier = Modifier.padding(start = 20.dp, end = 20.dp),
            style = DividerStyle.SmallPrimary(20.dp),
        )
    }
}

@Composable
private fun ImageFilter(
    modifier: Modifier = Modifier,
    count: Int,
    enabled: Boolean,
    checked: Boolean,
    onCheck: ((Boolean) -> Unit)? = null
) {
    // Keyed on enabled, so the colour is recalculated when the flag flips. An unkeyed remember
    // would keep the first colour for good.
    val textColor by remember(enabled) {
        mutableStateOf(
            if (enabled) {
                contentPrimary
            } else {
                contentDisabled
            }
        )
    }

    // checked is not toggled here. onCheck reports the requested value, and the box reflects it
    // only after the caller feeds it back as imageFilterChecked.
    CheckBox(
        modifier = modifier,
        size = ControlsSize.CheckBox.Small,
        endContents = {
            Text(
                text = stringResource(R.string.review_list_look_only_photo_review, count),
                color = textColor,
                style = Caption1SemiBold()
            )
        },
        enabled = enabled,
        checked = checked,
        onCheckChanged = onCheck
    )
}

@Composable
private fun Sort(
    modifier: Modifier = Modifier,
    text: String,
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The wrapping lambda turns a null onClick into a handler that does nothing, since
        // TextButton is handed a non-null function here.
        TextButton(
            text = text,
            size = ButtonSize.Text.Small,
            color = ButtonColor.Text.Black,
            endIconRes = kr.solvavik.abouthere.common.ui.R.drawable.icn_switch,
            onClick = { onClick?.invoke() }
        )
    }
}

@Composable
private fun PreviewReviewListFilterAndSorting() {
    GCTheme {
        // Local state takes the caller's role. The checkbox callback writes it, and the new value
        // returns as imageFilterChecked, which makes the toggle visible.
        var checked by remember {
            mutableStateOf(false)
        }

        ReviewListFilterAndSorting(
            reviewCount = 5_510,
            imageReviewCount = 1_345,
            imageFilterEnabled = true,
            imageFilterChecked = checked,
            sortType = ReviewListSortType.Latest(),
            onCheckImageFilter = {
                checked = it
            }
        )
    }
}
