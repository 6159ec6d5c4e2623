/*
 * Draws a notice banner: a rounded, colored box holding a row with a leading icon, the notice text
 * and an optional tappable action icon. Notice takes every color, size, padding and text setting
 * from a NoticeStyle and hands three row-scoped lambdas to NoticeSlot, which lays them out side by
 * side. The text style comes from noticeTextStyle, or from getNoticeTextStyle() when that is null.
 */
package kr.solvavik.abouthere.common.yds.components.notice

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.components.YdsSampleNoticePreview

@Composable
fun Notice(
    modifier: Modifier = Modifier,
    info: YdsInfo = YdsInfo.Notice,
    style: NoticeStyle,
    noticeText: String,
    @DrawableRes actionIconRes: Int? = null,
    onClick: (() -> Unit)? = null,
) {

    // Clip comes before background so the fill follows the rounded corners. Padding comes after
    // background, so the colored area includes the padding and the content sits inset inside it.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(style.backgroundRadius))
            .fillMaxWidth()
            .background(style.backgroundColor)
            .padding(style.backgroundPadding),
        contentAlignment = Alignment.Center
    ) {
        // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height rather than
        // letting it stretch to the available height.
        NoticeSlot(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        leadingIcon = {
            Spacer(modifier = Modifier.width(4.dp))
            Column {
                // These 2dp spacers above and below the icon match the ones around the text, so
                // both columns get the same vertical inset.
                Spacer(modifier = Modifier.height(2.dp))
                Icon(
                    painter = painterResource(id = style.leadingIconResId),
                    contentDescription = "noticeLeadingIcon",
                    modifier = Modifier.size(style.leadingIconSize),
                    tint = style.leadingIconColor
                )
                Spacer(modifier = Modifier.height(2.dp))
            }
        },
        noticeText = {
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Spacer(modifier = Modifier.height(2.dp))
                // The weight(1f) on the enclosing column gives the text all leftover width, which
                // keeps the action icon at the end. Long text then wraps or truncates according to
                // the style's maxLines and overflow instead of squeezing the icon.
                Text(
                    text = noticeText,
                    color = style.noticeTextColor,
                    overflow = style.noticeTextOverflow,
                    maxLines = style.noticeTextMaxLines,
                    style = style.noticeTextStyle ?: style.getNoticeTextStyle()
                )
                Spacer(modifier = Modifier.height(2.dp))
            }

            Spacer(modifier = Modifier.width(4.dp))
        },
        actionIcon = {
            if (actionIconRes != null) {
                // The icon is drawn only when actionIconRes is non-null. The click handler is
                // attached before padding and size, so the padded area also responds to taps; with
                // a null onClick a tap does nothing.
                Icon(
                    painter = painterResource(id = actionIconRes),
                    contentDescription = "noticeActionIcon",
                    modifier = Modifier
                        .clickableWithoutRipple { onClick?.invoke() }
                        .padding(style.actionIconPadding)
                        .size(style.actionIconSize),
                    tint = style.actionIconColor
                )
            }
        },
    )
    }
}

@Composable
fun NoticeSlot(
    modifier: Modifier = Modifier,
    leadingIcon: @Composable RowScope.() -> Unit,
    noticeText: @Composable RowScope.() -> Unit,
    actionIcon: @Composable RowScope.() -> Unit,
) {
    // Slots are placed in order (leading icon, text, action icon) and centered vertically.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
       leadingIcon()
       noticeText()
       actionIcon()
    }
}

@Preview
@Composable
private fun NoticePreview() {
    // The preview shows the sample notice.
    YdsSampleNoticePreview()
}
