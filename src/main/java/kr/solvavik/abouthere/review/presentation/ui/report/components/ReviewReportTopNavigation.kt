/*
 * Draws the review report screen's 56dp top bar from the Dark color set. The bar has a close icon
 * on the left that calls the back callback, and an optional centred title on one line. It fills
 * TopNavigationSlot's left and center slots, and the preview shows it inside GCTheme.
 */
package kr.solvavik.abouthere.review.presentation.ui.report.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui_compose.custom.top.TopNavigationColor
import kr.solvavik.abouthere.common.yds.components.topnavigation.TopNavigationSlot
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.review.presentation.R

/**
 * Preview uses the default isShowTitle, so the title is visible, and passes a back handler that
 * does nothing.
 */
@Preview
@Composable
fun PreviewReviewReportTopNavigation() {
    GCTheme {
        ReviewReportTopNavigation(
            onClickBack = {}
        )
    }
}

/**
 * onClickBack is nullable and defaults to null, so a caller that omits it still gets the close
 * icon, but tapping it does nothing.
 */
@Composable
fun ReviewReportTopNavigation(
    modifier: Modifier = Modifier,
    isShowTitle: Boolean = true,
    onClickBack: (() -> Unit)? = null,
) {
    // The bar background and the icon tint both come from this one color set, while the title text
    // takes contentPrimary separately.
    val color = TopNavigationColor.Dark
    TopNavigationSlot(
        modifier = modifier
            .fillMaxWidth()
            .background(color.backgroundColor)
            .height(56.dp),
        left = {
            Image(
                modifier = Modifier
                    .padding(start = 18.dp)
                    .size(20.dp)
                    .clickableWithoutRipple {
                        // A null handler turns the tap into a no-op, with no error.
                        onClickBack?.invoke()
                    },
                painter = painterResource(id = kr.solvavik.abouthere.common.ui.R.drawable.icn_close),
                contentDescription = "backIcon",
                colorFilter = ColorFilter.tint(color.iconTint),
            )
        },
        center = {
            if (isShowTitle) {
                // The padding is uneven (48dp start, 86dp end), so the centred text sits (86 - 48)
                // / 2 = 19dp left of the slot's middle. Long titles are cut to one line ending in
                // an ellipsis.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(start = 48.dp, end = 86.dp),
                    text = stringResource(R.string.review_report_toolbar_title),
                    style = Title2SemiBold(),
                    color = contentPrimary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    )
}
