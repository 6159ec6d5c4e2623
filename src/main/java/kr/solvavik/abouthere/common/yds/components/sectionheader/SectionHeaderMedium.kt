/*
 * Renders a design-system section header: a row with an optional tinted leading icon, a bold title
 * that fills the free width, and an optional action, with an optional description below. The
 * action is either a TextButton or a clickable tinted icon, and both forms call the same
 * onClickAction. The previews compose the header inside GCTheme with a few parameter combinations.
 * Everything is driven by parameters, and no state is held between recompositions.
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.TextButton
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.model.YdsInfo

/**
 * Each preview renders one variant inside GCTheme with a no-op click handler: plain, with a start
 * icon, with an end icon, with a leading icon, and with blue action text.
 */
@Preview(group = "Section Header Medium", showBackground = true)
@Composable
fun SectionHeaderMediumPreview() {
    GCTheme {
        // actionText keeps its empty default here, so the TextButton branch is composed with an
        // empty label, and only the underline flag differs from the defaults.
        SectionHeaderMedium(
            modifier = Modifier,
            titleText = "Title",
            isActionTextExistUnderLine = true
        ) {

        }
    }
}

@Preview(group = "Section Header Medium", showBackground = true)
@Composable
fun SectionHeaderMediumPreview_2() {
    GCTheme {
        // Same as the first preview plus a start icon on the action TextButton, which still has an
        // empty label.
        SectionHeaderMedium(
            modifier = Modifier,
            titleText = "Title",
            isActionTextExistUnderLine = true,
            actionTextStartIconResId = R.drawable.icon_info_2_outlined,
        ) {

        }
    }
}

@Preview(group = "Section Header Medium", showBackground = true)
@Composable
fun SectionHeaderMediumPreview_3() {
    GCTheme {
        // Adds an end icon to the action TextButton instead of a start icon.
        SectionHeaderMedium(
            modifier = Modifier,
            titleText = "Title",
            isActionTextExistUnderLine = true,
            actionTextEndIconResId = R.drawable.icon_angle_line_right,
        ) {

        }
    }
}

@Preview(group = "Section Header Medium", showBackground = true)
@Composable
fun SectionHeaderMediumPreview_4() {
    GCTheme {
        // Sets the leading icon, which also adds the 6dp start padding before the title.
        SectionHeaderMedium(
            modifier = Modifier,
            titleText = "Title",
            isActionTextExistUnderLine = true,
            icon = R.drawable.icon_user_2_outlined,
        ) {

        }
    }
}

@Preview(group = "Section Header Medium", showBackground = true)
@Composable
fun SectionHeaderMediumPreview_6() {
    GCTheme {
        // This is the only preview with a non-empty action label, drawn in the blue text button
        // color.
        SectionHeaderMedium(
            modifier = Modifier,
            titleText = "Title",
            isActionTextExistUnderLine = true,
            actionText = "Text",
            actionTextColor = ButtonColor.Text.Blue,
        ) {

        }
    }
}


/**
 * The color defaults come from the foundation tokens, and actionTextColor accepts null, which is
 * passed through to TextButton unchanged.
 */
@Suppress("UNUSED_PARAMETER")
/**
 * @param [info] 해당 Components 를 명시하는 Object Class [YdsInfo]
 * @param [titleText] 제목 텍스트
 * @param [actionText] 우측에 표시되는 텍스트버튼
 * @param [descriptionText] description text 가 있을경우 입력
 * @param [isContainer] 상단 컨테이너에 배치여부 ( 상단 28dp 적용 )
 *
 * @param [icon] Start 에 표시되는 아이콘
 * @param [actionIcon] End 에 표시되는 아이콘
 *
 * @param [backgroundColor] 백그라운드 색상설정
 * @param [titleTextColor] 타이틀 텍스트 색상설정
 * @param [descriptionTextColor] 설명 텍스트 색상설정
 * @param [iconColor] 아이콘 색상설정
 * @param [actionIconColor] 액션 아이콘 색상설정
 * @param [actionTextColor] 액션 텍스트 색상설정
 * @param [actionTextStartIconResId] 액션 텍스트 Start Icon 설정
 * @param [actionTextEndIconResId] 액션 텍스트 End Icon 설정
 * @param [isActionTextExistUnderLine] 액션 텍스트 언더라인 설정
 * @param [isActionVisible] 우측 액션 텍스트 설정
 */
@Composable
fun SectionHeaderMedium(
    modifier: Modifier = Modifier,
    info: YdsInfo = YdsInfo.SectionHeader,
    titleText: String,
    actionText: String = "",
    descriptionText: String = "",
    @DrawableRes icon: Int? = null,
    @DrawableRes actionIcon: Int? = null,
    backgroundColor: Color = backgroundPrimary,
    titleTextColor: Color = contentPrimary,
    descriptionTextColor: Color = contentTertiary,
    iconColor: Color = contentQuaternary,
    actionIconColor: Color = contentTertiary,
    actionTextColor: ButtonColor.Text? = ButtonColor.Text.Gray,
    @DrawableRes actionTextStartIconResId: Int? = null,
    @DrawableRes actionTextEndIconResId: Int? = null,
    isActionTextExistUnderLine: Boolean = false,
    isActionVisible: Boolean = true,
    isContainer: Boolean = false,
    onClickAction: () -> Unit = {},
) {
    // background comes before padding in the modifier chain, so the padded area is painted too.
    // The outer insets are 20dp at the start and 21dp at the end, 12dp at the bottom, and 12dp at
    // the top unless isContainer raises it to 28dp.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(
                start = 20.dp,
                top = if (isContainer) 28.dp else 12.dp,
                end = 21.dp,
                bottom = 12.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Centering vertically lines up the 22dp leading icon, the title text and the 20dp action
        // icon or button on one axis.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The tint replaces the drawable's own colors with iconColor. The null
            // contentDescription leaves the icon out of the accessibility tree.
            if (icon != null) {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    colorFilter = ColorFilter.tint(iconColor)
                )
            }

            // weight(1f) gives the title all the width left after the icon and the action, which
            // pushes the action to the end edge. No maxLines is set, so a long title wraps instead
            // of overlapping the action.
            Text(
                text = titleText,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = if (icon != null) 6.dp else 0.dp),
                color = titleTextColor,
                style = Title2Bold(),
            )

            // When this is false, neither action form is composed, so nothing in the header can
            // trigger onClickAction.
            if(isActionVisible) {
                // actionIcon wins over the text form. When it is set, actionText, actionTextColor,
                // the action text icons and the underline flag are all ignored.
                if (actionIcon == null) {
                    // The 10dp start padding keeps the button apart from the weighted title. The
                    // button is composed even when actionText is empty, as in the defaults.
                    TextButton(
                        modifier = Modifier
                            .padding(start = 10.dp),
                        text = actionText,
                        size = ButtonSize.Text.Medium,
                        color = actionTextColor,
                        startIconRes = actionTextStartIconResId,
                        endIconRes = actionTextEndIconResId,
                        isExistUnderLine = isActionTextExistUnderLine,
                        onClick = onClickAction
                    )
                }else {
                    // This image carries the clickable modifier, so onClickAction also fires in
                    // icon mode.
                    Image(
                        painter = painterResource(id = actionIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .clickable(onClick = onClickAction),
                        colorFilter = ColorFilter.tint(actionIconColor)
                    )
                }
            }
        }

        // isBlank skips whitespace-only strings such as "  " as well as empty ones, so no empty
        // 4dp gap is added.
        if (!descriptionText.isBlank()) {
            // The description can take at most three lines and ends in an ellipsis if longer. It
            // spans only its own text width, since no fill modifier is applied.
            Text(
                text = descriptionText,
                modifier = Modifier.padding(top = 4.dp),
                color = descriptionTextColor,
                style = Body2LeadingRegular(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
        }
    }
}
