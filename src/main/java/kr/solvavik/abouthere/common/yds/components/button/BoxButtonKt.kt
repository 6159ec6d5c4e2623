/*
 * Draws a box-shaped button from a size spec and a color spec, with an optional start icon, a
 * label or loading animation, and an optional end icon laid out through ButtonSlot. One remembered
 * interaction source goes both to the click modifier and to the background-color lookup. Colors
 * are recomputed from enabled, enableTouchArea and isLoading on each recomposition.
 */
package kr.solvavik.abouthere.common.yds.components.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import kr.solvavik.abouthere.common.yds.custom.lottie.LottieView
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.extension.modifier.ydsInspectorInfo
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.components.YdsSampleBoxButtonPreview

/**
 * 박스 버튼. size 또는 color 가 null 이면 아무것도 그리지 않는다.
 *
 * @param modifier Modifier 설정
 * @param enabled 버튼 활성화 여부 설정
 */
@Composable
fun BoxButton(
    modifier: Modifier = Modifier,
    ydsInfo: YdsInfo = YdsInfo.BoxButton,
    text: String,
    size: ButtonSize.Box? = null,
    color: ButtonColor.Box? = null,
    @DrawableRes startIconRes: Int? = null,   // drawable 아이콘
    @DrawableRes endIconRes: Int? = null,     // drawable 아이콘
    enabled: Boolean = true,
    enableTouchArea: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit = {},
) {

    // This return comes before any remember call, so a button without size or color gets no click
    // handling and holds no state.
    if (size == null || color == null) return

    val textStyle = size.textStyle
    // iconSize is remembered with size as a key, so it follows a later call that passes a
    // different size.
    val iconSize = remember(size) { size.iconSize }

    // Remembered without keys, so one instance lasts as long as this call site stays in
    // composition, even when size or color change.
    val interactionSource = remember { MutableInteractionSource() }
    // The color object is passed in as its own first argument. The shared interaction source lets
    // the background follow presses that clickableInterval reports.
    val buttonColor =
        color.getBackgroundColor(color, enabled, enableTouchArea, interactionSource, true, isLoading)
    // Depends only on enabled. It tints the label and both icons alike, so loading or press state
    // does not change it.
    val contentColor = color.getTextColor(enabled)

    // Inspector info and click handling sit outside the caller's modifier, so any padding the
    // caller adds is still clickable. Height, border, background and then horizontal content
    // padding come inside it, which keeps contentPadding inset within the drawn background.
    ButtonSlot(
        modifier = Modifier
            .ydsInspectorInfo(
                ydsInfo,
                {
                    set("textStyle", textStyle)
                    set("iconSize", iconSize)
                    set("interactionSource", interactionSource)
                    set("buttonColor", buttonColor)
                    set("contentColor", contentColor)
                }
            )
            .clickableInterval(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick
            )
            .then(modifier)
            .height(size.buttonHeight)
            .border(
                border = BorderStroke(
                    size.outlineSize(color),
                    color = color.getOutlineColor(enabled)
                ),
                shape = RoundedCornerShape(size.buttonRadius)
            )
            .background(
                color = buttonColor,
                shape = RoundedCornerShape(size.buttonRadius)
            )
            .padding(start = size.contentPadding, end = size.contentPadding),

        startIconArea = {
            startIconRes?.let { resId ->

                Icon(
                    painter = painterResource(id = resId),
                    contentDescription = text,
                    modifier = Modifier
                        .padding(end = size.iconPadding)
                        .size(iconSize),
                    tint = contentColor
                )
            }


        },
        textArea = {
            if (isLoading.not()) {
                // The label wraps to at most two lines and then ends with an ellipsis. While
                // loading, it is replaced by a looping animation sized to loadingWidth. Icons stay
                // visible, and clicks still depend only on enabled.
                Text(
                    text = text,
                    color = contentColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = textStyle
                )
            } else {
                // 로딩 표시 (Lottie)
                LottieView(
                    modifier = Modifier.width(size.loadingWidth),
                    fileName = "dot_loading_disabled.json",
                    loop = true
                )
            }
        },
        endIconArea = {
            endIconRes?.let { resId ->
                Icon(
                    painter = painterResource(id = resId),
                    contentDescription = text,
                    modifier = Modifier
                        .padding(start = size.iconPadding)
                        .size(iconSize),
                    tint = contentColor
                )
            }


        }
    )
}

/**
 * Takes no arguments and renders the shared sample composable, so the button can be viewed in its
 * sample setups.
 */
@Composable
fun PreviewBoxButton() {
    YdsSampleBoxButtonPreview()
}
