/*
 * Draws a fixed 56dp dark top bar for review screens, with a back icon, an optional centered title
 * and an optional text action, plus a design preview. ReviewTopNavigation fills the left, center
 * and right slots of TopNavigationSlot, and the title's end padding changes with whether the right
 * slot holds an action. A header shadow appears only while isScrolled is true. Both click
 * callbacks are nullable and are invoked only when supplied.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.topnavigation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui_compose.custom.top.TopNavigationColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.TextButton
import kr.solvavik.abouthere.common.yds.components.topnavigation.TopNavigationSlot
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.shadowHeader
import kr.solvavik.abouthere.review.presentation.R

/**
 * A null onClickBack leaves the icon clickable but doing nothing, and a false isShowTitle or a
 * blank title leaves the center slot empty.
 */
@Composable
fun ReviewTopNavigation(
    modifier: Modifier = Modifier,
    @DrawableRes backIconResId: Int,
    title: String,
    actionText: String? = null,
    isScrolled: Boolean = false,
    isShowTitle: Boolean = true,
    isShowAction: Boolean = true,
    onClickBack: (() -> Unit)? = null,
    onClickAction: (() -> Unit)? = null,
) {
    // The palette is fixed to Dark; no parameter lets callers pick another.
    val color = TopNavigationColor.Dark

    // The shadow comes first in the chain only when isScrolled is true; otherwise the empty
    // Modifier leaves the chain unchanged.
    TopNavigationSlot(
        modifier
            .then(
                if (isScrolled) Modifier.shadowHeader() else Modifier
            )
            .fillMaxWidth()
            .background(color.backgroundColor)
            .height(56.dp),
        left = {
            Icon(
                painter = painterResource(id = backIconResId),
                contentDescription = "backIcon",
                modifier = Modifier
                    .clickableWithoutRipple { onClickBack?.invoke() }
                    .padding(start = 18.dp)
                    .size(20.dp),
                tint = color.iconTint,
            )
        },
        center = {
            if (isShowTitle && title.isNotBlank()) {
                // End padding tracks the right slot: with a visible action it is 26dp, because the
                // button and its 18dp spacer take the remaining room; without one it is 86dp
                // against the 48dp start padding.
                Text(
                    text = title,
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = 48.dp,
                            end = if (isShowAction && !actionText.isNullOrBlank()) 26.dp else 86.dp
                        ),
                    color = contentPrimary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Title2SemiBold()
                )
            }
        },
        right = {
            if (isShowAction) {
                // Both conditions must hold, so isShowAction = true with a null or blank
                // actionText still renders nothing, even if onClickAction is set.
                if (!actionText.isNullOrBlank()) {
                    // Falls back to ButtonColor.Text.Gray when the palette defines no action
                    // button color.
                    TextButton(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        text = actionText,
                        size = ButtonSize.Text.Medium,
                        color = color.actionTextButtonColor ?: ButtonColor.Text.Gray,
                        onClick = { onClickAction?.invoke() }
                    )

                    // Gives the action an 18dp right margin, matching the back icon's 18dp start
                    // padding.
                    Spacer(modifier = Modifier.width(18.dp))
                }
            }
        },
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun PreviewReviewTopNavigation() {
    GCTheme {
        // Sample values show the title and action both visible in their longest expected layout.
        ReviewTopNavigation(
            backIconResId = R.drawable.ico_left,
            title = "12글자",
            actionText = "12글자",
            isScrolled = false,
            isShowTitle = true,
            isShowAction = true,
            onClickBack = {},
            onClickAction = {},
        )
    }
}
