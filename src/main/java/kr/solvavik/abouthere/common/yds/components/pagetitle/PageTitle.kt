/*
 * Renders a page header that stacks an optional caption, a title and an optional subtitle in one
 * column. PageTitle turns its strings and a PageTitleStyle into three composable slots and passes
 * them to PageTitleSlot. PageTitleSlot only lays the slots out top to bottom. The style supplies
 * the background, the text colors, the text styles and the subtitle line limit. The preview
 * functions render PageTitle inside GCTheme with different captions and styles.
 */
package kr.solvavik.abouthere.common.yds.components.pagetitle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.Body2Regular
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Display3Bold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.c850
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews
import kr.solvavik.abouthere.common.yds.model.YdsInfo

/**
 * The info parameter is never read. The background is applied before the padding, so its color
 * also fills the 20/16/20/20 dp inset. Worked spacing: with a caption, its trailing 2dp plus the
 * title's leading 2dp leave a 4dp gap. Without a caption, the title text starts 18dp below the top
 * edge (16dp padding plus 2dp spacer).
 */
@Composable
fun PageTitle(
    modifier: Modifier = Modifier,
    @Suppress("UNUSED_PARAMETER") info: YdsInfo = YdsInfo.PageTitle,
    title: String,
    subTitle: String? = null,
    caption: String? = null,
    style: PageTitleStyle = PageTitleStyle.Default()
) {
    PageTitleSlot(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(style.backgroundColor)
            .padding(start = 20.dp, end = 20.dp, top = 16.dp, bottom = 20.dp),
        caption = {
            caption?.takeIf { c -> c.isNotBlank() }?.let {
                Text(
                    text = it,
                    style = style.getCaptionTextStyle(),
                    color = style.captionTextColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // This spacer sits inside let, so it appears only when a caption is drawn.
                Spacer(modifier = Modifier.height(2.dp))
            }
        },
        title = {
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = title,
                style = style.getTitleTextStyle(),
                color = style.titleTextColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Spacer(modifier = Modifier.height(2.dp))
        },
        subTitle = {
            subTitle?.takeIf { it.isNotBlank() }?.let {
                // The subtitle gap is the title's trailing 2dp plus this 2dp, 4dp in all, and it
                // only exists when the subtitle is non-blank.
                Spacer(modifier = Modifier.height(2.dp))
                // The caption is fixed at one line and the title at two, but the subtitle's line
                // limit comes from the style. Any overflow is cut with an ellipsis.
                Text(
                    text = it,
                    maxLines = style.subTitleMaxLines,
                    overflow = TextOverflow.Ellipsis,
                    style = style.getSubTitleTextStyle(),
                    color = style.subTitleTextColor,
                )
            }
        },
    )
}

/**
 * Previews cover no caption, caption, a blue style, a custom blue style with its own text styles, and a
 * Default style with a custom background.
 */
@YDSPreviews
@Composable
internal fun PageTitlePreview() {
    GCTheme {
        PageTitle(
            title = "8년간 1,300명 목소리 속\n트렌디한 프롬프트 모음집",
            subTitle = "다양한 레이블, 연령대 정보가 쌓여있습니다.",
        )
    }
}

@YDSPreviews
@Composable
internal fun PageTitlePreview_2() {
    GCTheme {
        PageTitle(
            caption = "SAMPLE CAPTION",
            title = "8년간 1,300명 목소리 속\n트렌디한 프롬프트 모음집",
            subTitle = "다양한 레이블, 연령대 정보가 쌓여있습니다.",
        )
    }
}

@YDSPreviews
@Composable
internal fun PageTitlePreview_3() {
    GCTheme {
        PageTitle(
            caption = "SAMPLE CAPTION",
            title = "8년간 1,300명 목소리 속\n트렌디한 프롬프트 모음집",
            subTitle = "다양한 레이블, 연령대 정보가 쌓여있습니다.",
            style = PageTitleStyle.Default(backgroundColor = c850, titleTextColor = contentInversePrimary, subTitleTextColor = contentInversePrimary, captionTextColor = contentInversePrimary)
        )
    }
}

@YDSPreviews
@Composable
internal fun PageTitlePreview_4() {
    GCTheme {
        PageTitle(
            caption = "SAMPLE CAPTION",
            title = "8년간 1,300명 목소리 속\n트렌디한 프롬프트 모음집",
            subTitle = "다양한 레이블, 연령대 정보가 쌓여있습니다.",
            style = PageTitleStyle.Custom(
                backgroundColor = c850,
                titleTextColor = contentInversePrimary,
                subTitleTextColor = contentInversePrimary,
                captionTextColor = contentInversePrimary,
                subTitleMaxLines = 1,
                titleTextStyle = Display3Bold(),
                subTitleTextStyle = Body2Regular(),
                captionTextStyle = Body2SemiBold(),
            )
        )
    }
}

@YDSPreviews
@Composable
internal fun PageTitlePreview_5() {
    GCTheme {
        PageTitle(
            caption = "SAMPLE CAPTION",
            title = "8년간 1,300명 목소리 속\n트렌디한 프롬프트 모음집",
            subTitle = "다양한 레이블, 연령대 정보가 쌓여있습니다.",
            style = PageTitleStyle.Default(
                backgroundColor = c850,
            )
        )
    }
}

/**
 * PageTitleSlot adds no spacing, padding or styling of its own, so every gap comes from the slot
 * contents and the modifier. Each slot defaults to an empty lambda, which takes no space in the
 * column.
 */
@Composable
fun PageTitleSlot(
    modifier: Modifier = Modifier,
    caption: @Composable ColumnScope.() -> Unit = {},
    title: @Composable ColumnScope.() -> Unit = {},
    subTitle: @Composable ColumnScope.() -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The call order fixes the vertical order of caption, then title, then subtitle.
        caption()
        title()
        subTitle()
    }
}
