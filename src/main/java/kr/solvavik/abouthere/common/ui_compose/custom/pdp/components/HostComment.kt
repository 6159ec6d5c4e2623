/*
 * Renders a host comment block. When its text is judged to overflow, the block is capped in height
 * and overlaid with a gradient and a more button. HostComment supplies the text, the padding and
 * the more section to HostCommentSlot. HostCommentSlot uses onSizeChanged to measure the outer box
 * width, the column height and the width of the box around center. These measurements feed a
 * derived flag that chooses between a height-capped column with more() shown and a wrap-content
 * column without it. Sizes are only known after a layout pass, so the text is treated as
 * overflowing until all three measurements are nonzero.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.pdp.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.TextButton
import kr.solvavik.abouthere.common.yds.extension.dpToPx
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.Body1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.nl0
import kr.solvavik.abouthere.common.yds.foundation.nl100

@Composable
fun HostComment(
    modifier: Modifier = Modifier,
    comment: String,
    moreText: String,
    isVisibleMoreText: Boolean = true,
    onClickMoreText: (() -> Unit)? = null,
) {
    // The 24dp start and end padding is applied through the modifier, so the width measured in
    // HostCommentSlot already excludes it and no extra commentWidthPadding is subtracted.
    HostCommentSlot(
        modifier = modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp),
        isVisibleMoreText = isVisibleMoreText,
        commentWidthPadding = 0.dp,
        top = {},
        center = {
            Text(
                text = comment,
                color = contentSecondary,
                lineHeight = 22.dpToSp(),
                style = Body1LeadingRegular()
            )

            Spacer(modifier = Modifier.height(8.dp))
        },
        bottom = {},
        more = {
            Column {
                // Gradient strip stacked above the button, so that together they cover the lower
                // edge of the capped text.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(Brush.verticalGradient(listOf(nl0, nl100))),
                )

                // onClick forwards to onClickMoreText only when that callback is non-null;
                // otherwise a tap has no effect.
                TextButton(
                    modifier = Modifier
                        .height(49.dp)
                        .background(backgroundPrimary)
                        .fillMaxWidth(),
                    text = moreText,
                    size = ButtonSize.Text.Medium,
                    color = ButtonColor.Text.Blue,
                    onClick = { onClickMoreText?.invoke() }
                )
            }
        },
        onClickMore = onClickMoreText
    )
}

@Composable
fun HostCommentSlot(
    modifier: Modifier,
    isVisibleMoreText: Boolean = true,

    minCommentHeight: Dp = 115.dp,
    maxCommentHeight: Dp = 188.dp,
    commentWidthPadding: Dp = 48.dp,
    top: @Composable ColumnScope.() -> Unit = {},
    center: @Composable () -> Unit = {},
    bottom: @Composable ColumnScope.() -> Unit = {},
    more: @Composable () -> Unit = {},
    onClickMore: (() -> Unit)? = null,
) {
    // Converted to pixels so that the derived state below compares like units with the pixel sizes
    // reported by onSizeChanged.
    val minCommentHeightPx = minCommentHeight.dpToPx()
    val widthPaddingPx = commentWidthPadding.dpToPx()

    // All three measurements start at zero, which the derived state reads as not yet measured.
    var commentHeight by remember { mutableIntStateOf(0) }
    var commentWidth by remember { mutableIntStateOf(0) }
    var textWidth by remember { mutableIntStateOf(0) }

    // The measured values are remember keys, so each size change rebuilds the derived state with
    // freshly captured values.
    val visibleMoreText by remember(isVisibleMoreText, textWidth, commentWidth, commentHeight) {
        derivedStateOf {
            if (!isVisibleMoreText) {
                return@derivedStateOf false
            } else if (textWidth == 0 || commentWidth == 0 || commentHeight == 0) {
                return@derivedStateOf true
            } else {
                // Integer division truncates. With commentWidth 1000px, padding 0 and textWidth
                // 600px, lines is 0 and the estimate is 0. With textWidth 1000px, lines is 1 and
                // the estimate equals commentHeight.
                val lines = textWidth / (commentWidth - widthPaddingPx).toInt()

                val estimatedHeight = commentHeight * lines

                var isOverflow = false
                // With the default 115dp minimum, a one-line estimate taken from a column capped
                // at 188dp exceeds the threshold, so the more section stays visible.
                if (estimatedHeight > minCommentHeightPx) {
                    isOverflow = true
                }

                if (!isOverflow) {
                    onClickMore?.invoke()
                }

                isOverflow
            }
        }
    }

    // BottomCenter alignment draws more() over the bottom of the column rather than below it. This
    // box's width is the value recorded in commentWidth.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .onSizeChanged { commentWidth = it.width },
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (visibleMoreText) Modifier.heightIn(max = maxCommentHeight)
                    else Modifier.wrapContentHeight()
                )
                .onSizeChanged { commentHeight = it.height },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            top()

            // wrapContentWidth makes textWidth the width the center content actually occupies
            // rather than the full column width.
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .onSizeChanged { textWidth = it.width },
                contentAlignment = Alignment.TopStart
            ) {
                center()
            }

            bottom()
        }

        if (visibleMoreText) {
            more()
        }
    }

}

@Preview
@Composable
fun HostCommentPreview() {

    // Tapping more sets this to false, which hides the more section and lets the comment wrap to
    // its full height.
    val isVisibleMore = remember { mutableStateOf(true) }
    HostComment(
        comment = "사장님 코멘트 입니다.\n\n\n사장님 코멘트 입니다.사장님 코멘트사장님 코멘트 입니다.사장님 코멘트사장님 코멘트 입니다.사장님 코멘트",
        moreText = "더보기",
        isVisibleMoreText = isVisibleMore.value,
        onClickMoreText = { isVisibleMore.value = false }
    )
}
