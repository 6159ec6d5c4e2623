/*
 * Draws a large section header as a full-width column: an optional tinted leading icon, a bold
 * title, an optional trailing action, and an optional description of up to three lines below.
 * Whether an action icon resource is given decides the trailing action: an icon image if set,
 * otherwise the design system's TextButton. Both kinds of action send their clicks to the same
 * onClickAction callback. Top spacing depends on isContainer, and five previews render different
 * parameter combinations inside GCTheme.
 */
package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.TextButton
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.model.YdsInfo

/**
 * titleText is the only required argument, and it is an AnnotatedString so callers can style parts
 * of the title. Colors default to design-system tokens, and a null drawable id leaves that element
 * out.
 */
@Composable
fun SectionHeaderLarge(
    modifier: Modifier = Modifier,
    info: YdsInfo? = YdsInfo.SectionHeader,
    titleText: AnnotatedString,
    actionText: String = "",
    descriptionText: String = "",
    @DrawableRes icon: Int? = null,
    @DrawableRes actionIcon: Int? = null,
    backgroundColor: Color = backgroundPrimary,
    titleTextColor: Color = contentPrimary,
    descriptionTextColor: Color = contentTertiary,
    iconColor: Color = contentQuaternary,
    actionIconColor: Color = contentTertiary,
    actionTextColor: ButtonColor.Text = ButtonColor.Text.Blue,
    @DrawableRes actionTextStartIconResId: Int? = null,
    @DrawableRes actionTextEndIconResId: Int? = null,
    isActionTextExistUnderLine: Boolean = false,
    isActionVisible: Boolean = true,
    isContainer: Boolean = false,
    onClickAction: () -> Unit = {}
) {
    // Only the top padding varies: isContainer true gives 32.dp and false gives 16.dp. The start,
    // end and bottom insets are the same in both cases.
    val paddingStart = 20.dp
    val paddingTop = if (isContainer) 32.dp else 16.dp
    val paddingEnd = 21.dp
    val paddingBottom = 16.dp

    // background comes before padding in the chain, so the color also fills the padded inset
    // around the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(
                start = paddingStart,
                top = paddingTop,
                end = paddingEnd,
                bottom = paddingBottom
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {

            // weight(1f) makes this column take all of the outer row's remaining width.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // With no icon, nothing is placed before the title, and the title's start
                    // padding drops to 0.dp. The title then lines up with the header's 20.dp start
                    // inset.
                    if (icon != null) {
                        Image(
                            painter = painterResource(icon),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp),
                            colorFilter = ColorFilter.tint(iconColor)
                        )
                    }

                    // weight(1f) on the title means the row measures the unweighted action first.
                    // The title then takes what is left and pushes the action to the end. With no
                    // maxLines set, a long title wraps onto more lines instead of squeezing the
                    // action.
                    Text(
                        text = titleText,
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = if (icon != null) 6.dp else 0.dp),
                        color = titleTextColor,
                        style = Title1Bold()
                    )

                    // With isActionVisible false, no trailing element is composed, so
                    // onClickAction is never attached to anything.
                    if (isActionVisible) {

                        // actionIcon takes priority over text. When it is set, actionText and
                        // every text-button option are ignored, as in the second preview.
                        if (actionIcon == null) {
                            // The click handler reaches TextButton through this modifier. Because
                            // padding comes before clickable, the 10.dp gap after the title stays
                            // outside the touch area.
                            val actionModifier = Modifier
                                .padding(start = 10.dp)
                                .clickable { onClickAction() }

                            TextButton(
                                modifier = actionModifier,
                                text = actionText,
                                size = ButtonSize.Text.Medium,
                                color = actionTextColor,
                                startIconRes = actionTextStartIconResId,
                                endIconRes = actionTextEndIconResId,
                                isExistUnderLine = isActionTextExistUnderLine
                            )
                        }
                        else {
                            // The icon action is 20.dp and tinted with actionIconColor. It uses
                            // the same ordering as the text action, so its 10.dp gap is not
                            // clickable.
                            Image(
                                painter = painterResource(actionIcon),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 10.dp)
                                    .size(20.dp)
                                    .clickable { onClickAction() },
                                colorFilter = ColorFilter.tint(actionIconColor)
                            )
                        }
                    }
                }

                // isNotBlank skips empty and whitespace-only descriptions entirely, so the 8.dp
                // top gap is added only when there is real text.
                if (descriptionText.isNotBlank()) {
                    // Output is capped at three lines with an ellipsis, and explicit line breaks
                    // in the string count toward that limit.
                    Text(
                        text = descriptionText,
                        modifier = Modifier.padding(top = 8.dp),
                        color = descriptionTextColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = Body2LeadingRegular()
                    )
                }
            }
        }
    }
}

/**
 * Uses only defaults plus a title and action text: a text action with 16.dp top padding and no
 * description.
 */
@Preview(showBackground = true)
@Composable
fun SectionHeaderLargePreview() {
    GCTheme {
        SectionHeaderLarge(
            titleText = buildAnnotatedString { append("알아보기") },
            actionText = "전체보기",
        )
    }
}

/**
 * Sets both actionText and actionIcon, so only the icon shows. isContainer raises the top padding
 * to 32.dp.
 */
@Preview(showBackground = true)
@Composable
fun SectionHeaderLargePreview_2() {
    GCTheme {
        SectionHeaderLarge(
            titleText = buildAnnotatedString { append("알아보기") },
            descriptionText = "말풍선을 눌러 바로 구매하고\n사용해 보세요.",
            actionText = "전체보기",
            actionIcon = R.drawable.ic_all,
            isContainer = true
        )
    }
}

/**
 * Passes neither actionText nor actionIcon, with a one-line description under the title.
 */
@Preview(showBackground = true)
@Composable
fun SectionHeaderLargePreview_3() {
    GCTheme {
        SectionHeaderLarge(
            titleText = buildAnnotatedString { append("이 숙소, 어때요?") },
            descriptionText = "선택한 날짜에 예약 가능한",
            isContainer = true
        )
    }
}

/**
 * Combines a leading icon with an underlined text action that has a start icon.
 */
@Preview(showBackground = true)
@Composable
fun SectionHeaderLargePreview_4() {
    GCTheme {
        SectionHeaderLarge(
            icon = R.drawable.ic_alert_recipe,
            titleText = buildAnnotatedString { append("커뮤니티 요리법") },
            actionText = "전체 보기",
            actionTextStartIconResId = R.drawable.ic_arrow_forward_ml,
            isActionTextExistUnderLine = true,
            isContainer = true
        )
    }
}

/**
 * Same as the previous preview but without the underline, so the two can be compared for
 * isActionTextExistUnderLine.
 */
@Preview(showBackground = true)
@Composable
fun SectionHeaderLargePreview_5() {
    GCTheme {
        SectionHeaderLarge(
            icon = R.drawable.ic_alert_recipe,
            titleText = buildAnnotatedString { append("커뮤니티 요리법") },
            actionText = "전체 보기",
            actionTextStartIconResId = R.drawable.ic_arrow_forward_ml,
            isContainer = true
        )
    }
}
