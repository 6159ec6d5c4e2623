/*
 * Shows text clamped to a line limit and, once the layout reports overflow, overlays a read-more
 * button at the bottom-end corner. ReadMoreText holds local state: whether the last layout
 * overflowed, whether the text is expanded, and the line limit derived from expansion. A click
 * marks the text expanded, which lifts the limit, lays the text out again, hides the button and
 * then calls onExpanded. ReadMoreTextButton fades into the text with a horizontal gradient strip
 * followed by a solid block, taking its sizes, colours, padding and label from
 * ReadMoreTextButtonType.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.button.TextButton
import kr.solvavik.abouthere.common.yds.foundation.backgroundSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.Body1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingRegular

@Composable
fun ReadMoreText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    color: Color = contentPrimary,
    maxLines: Int = 3,
    type : ReadMoreTextButtonType,
    expanded : Boolean = false,
    onExpanded: (() -> Unit)? = null,
) {
    // The colour argument overrides any colour in style, and the merge is redone only when style
    // or color changes.
    val textStyle = remember(style, color) { mutableStateOf(style.merge(TextStyle(color = color))) }
    // This starts false, so the first frame never shows the button; onTextLayout sets it
    // afterwards, and that change triggers a second composition in which the button appears.
    val isOverMaxLines = remember { mutableStateOf(false) }
    // Keyed on expanded, so a new value from the caller resets the local flag, while a click can
    // still expand the text without the caller doing anything.
    val isExpanded = remember(expanded) { mutableStateOf(expanded) }
    // With the default limit, collapsed text gets 3 lines and expanded text gets Int.MAX_VALUE,
    // which in practice removes the clamp.
    val maxLinesValue =
        remember(isExpanded.value) { mutableIntStateOf(if (isExpanded.value) Int.MAX_VALUE else maxLines) }

    // BottomEnd alignment puts the button over the trailing end of the last visible line.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomEnd,
    ) {
        // hasVisualOverflow is true when the text needs more lines than maxLinesValue allows, so a
        // short text leaves the button hidden.
        BasicText(
            text = text,
            modifier = Modifier
                .fillMaxWidth(),
            style = textStyle.value,
            onTextLayout = { textLayoutResult: TextLayoutResult ->
                isOverMaxLines.value = textLayoutResult.hasVisualOverflow
            },
            maxLines = maxLinesValue.intValue
        )

        // The button only overlays the text while it is truncated and not yet expanded
        if (isOverMaxLines.value && !isExpanded.value) {
            // The local flag is set before the optional callback, so the text expands even when
            // onExpanded is null.
            ReadMoreTextButton(type = type) {
                isExpanded.value = true
                onExpanded?.invoke()
            }
        }
    }
}

@Composable
@Preview(name = "Type 별 ReadMoreText 미리보기",
    showBackground = false
)
/**
 * Long sample text is used to exercise truncation for both button types on their matching
 * backgrounds.
 */
private fun PreviewReadMoreText() {
    Column (
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        Text(text = "ReviewUserComment")
        ReadMoreText (
            modifier = Modifier
                .background(nl100),
            text = "하나에 나는 위에 내 별들을 했던 이름자 까닭입니다. 하나에 별을 아스라히 이국 말 이름과, 둘 피어나듯이 하나에 까닭입니다. 남은 새겨지는 무엇인지 어머니, 계십니다. 하지만 이렇게 글이 길어지면 어떻게 처리를 할까요?",
            style = Body1LeadingRegular(),
            type = ReadMoreTextButtonType.ReviewUserComment
        )

        Spacer(
            modifier = Modifier.padding(vertical = 10.dp)
        )

        Text(text = "ReviewOwnerReply")
        ReadMoreText(
            modifier = Modifier
                .background(backgroundSecondary),
            text = "하나에 나는 위에 내 별들을 했던 이름자 까닭입니다. 하나에 별을 아스라히 이국 말 이름과, 둘 피어나듯이 하나에 까닭입니다. 남은 새겨지는 무엇인지 어머니, 계십니다. 하지만 이렇게 글이 길어지면 어떻게 처리를 할까요?",
            style = Body2LeadingRegular(),
            type = ReadMoreTextButtonType.ReviewOwnerReply
        )
    }
}


@Composable
@Preview(
    name = "Type 별 readMoreTextButton 미리보기",
    showBackground = false
)
/**
 * The button is drawn alone with empty click handlers to check each type's gradient and label.
 */
private fun PreviewReadMoreTextButton() {
    Column (
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        Text(text = "ReviewUserComment")
        ReadMoreTextButton(ReadMoreTextButtonType.ReviewUserComment){

        }


        Spacer(
            modifier = Modifier.padding(vertical = 10.dp)
        )

        Text(text = "ReviewOwnerReply")
        ReadMoreTextButton(ReadMoreTextButtonType.ReviewOwnerReply) {

        }
    }
}

@Composable
private fun ReadMoreTextButton(type : ReadMoreTextButtonType, onClick : () -> Unit) {
    // The overall width and height are fixed by the type; the gradient strip takes its own width
    // and the remaining space goes to the label block.
    Row(
        modifier = Modifier
            .width(type.backgroundWidth)
            .height(type.backgroundHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The horizontal gradient runs through type.gradientColors from left to right, softening
        // the edge where the button covers text.
        Box(
            modifier = Modifier
                .width(type.gradientWidth)
                .fillMaxHeight()
                .background(
                    brush = Brush.horizontalGradient(
                        colors = type.gradientColors
                    ),
                    shape = RectangleShape
                )
        )

        // The background uses the gradient's last colour so there is no visible seam after the
        // strip; if the colour list is empty, the background falls back to transparent.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    type.gradientColors.lastOrNull() ?: Color.Transparent
                )
                .padding(type.paddingValues),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The label comes from the type's string resource and is drawn without an underline,
            // right-aligned inside the padded block.
            TextButton(
                text = stringResource(id = type.textResId),
                size = type.size,
                color = type.color,
                isExistUnderLine = false,
                onClick = onClick
            )
        }
    }
}
