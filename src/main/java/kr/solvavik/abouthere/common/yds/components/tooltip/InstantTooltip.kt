/*
 * Draws a dark tooltip bubble with an optional info icon and an arrow placed by ToolTipType,
 * fading it in and out with an Animatable. The InstantTooltip composable restarts the fade
 * whenever isShow changes and, after duration, calls dismissTooltip so the caller can lower
 * isShow. InstantTooltipPopupWindow hosts it in a Popup with one dismiss callback, and the
 * InstantTooltip view class feeds it from Compose state fields.
 */
package kr.solvavik.abouthere.common.yds.components.tooltip

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.IntSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.zIndex
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingSemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.common.yds.model.YdsInfo

/**
 * View wrapper whose public properties are Compose state, so setting any of them from view code
 * recomposes Content() with the new values.
 */
class InstantTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    var type: ToolTipType by mutableStateOf<ToolTipType>(ToolTipType.LeftTop)
    var text: String by mutableStateOf("")
    /**
     * Starts false, so the composable's alpha begins at 0 and nothing is drawn until show() sets
     * it.
     */
    var isShow: Boolean by mutableStateOf(false)
    var showInfo: Boolean by mutableStateOf(false)
    /**
     * Pixel size reported through measureSize after each layout; it keeps its last value once the
     * tooltip fades out and stops laying out.
     */
    var viewSize: IntSize by mutableStateOf(IntSize.Zero)

    @Composable
    override fun Content() {
        if (text.isNotEmpty()) {
            // The measureSize lambda is remembered per view instance, so every recomposition
            // passes the same callback; a null size is stored as IntSize.Zero.
            InstantTooltip(
                text = text,
                type = type,
                isShow = isShow,
                showInfo = showInfo,
                measureSize = remember(this) {{ size: IntSize? ->
                   this.viewSize = size ?: IntSize.Zero
                }}
            )
        }
    }

    /**
     * Only raises isShow; this view leaves dismissTooltip at its no-op default, so the timer never
     * lowers isShow again.
     */
    fun show() {
        isShow = true
    }
}

/**
 * Callers drive isShow; the composable owns only the fade, and it leaves layout only after the
 * fade-out reaches 0.
 */
@Composable
fun InstantTooltip(
    modifier: Modifier = Modifier,
    ydsInfo: YdsInfo? = YdsInfo.Tooltip,
    type: ToolTipType = ToolTipType.LeftTop,
    text: String,
    textStyle: TextStyle = Body2LeadingSemiBold(),
    radius: Dp = 8.dp,
    isShow: Boolean = false,
    dismissTooltip: () -> Unit = {},
    duration: Long = 3000,
    showInfo: Boolean = true,
    measureSize: ((IntSize) -> Unit)? = null
) {

    // Target alpha derived from isShow: true gives 1.0 and false gives 0.0. It is read inside the
    // effect below, so the coroutine sees the latest target.
    val updatedShow = rememberUpdatedState(
        newValue =
        if (isShow) 1.0f
        else 0.0f
    )

    // visible
    val viewVisible = remember { Animatable(updatedShow.value, 0.2f) }

    // Keyed on isShow, so every toggle cancels both child coroutines and restarts them; lowering
    // isShow before duration elapses cancels the pending dismiss call.
    LaunchedEffect(isShow) {

        launch {
            // The Animatable was created at the first target with a visibility threshold of 0.2,
            // and tween() uses its default 300 ms duration; a new toggle restarts the animation
            // from its current value.
            viewVisible.animateTo(updatedShow.value, tween())
        }

        // Runs alongside the fade, so duration counts from the toggle, not from the end of the
        // fade-in. For example, with the default 3000 the callback fires 3000 ms after isShow
        // becomes true.
        launch {
            if (isShow) {
                delay(duration)
                dismissTooltip()
            }
        }
    }

    // Once fully faded out, or never shown, nothing is composed, so the tooltip takes no space and
    // measureSize is not called.
    if (viewVisible.value <= 0.0f) return

    Box(
        modifier = modifier
            .alpha(viewVisible.value)
            .onGloballyPositioned {
                measureSize?.invoke(it.size)
            },
        contentAlignment = Alignment.TopStart
    ) {

        // Sets the arrow's inset from the bubble edge. LeftTop and LeftBottom push it 20dp from
        // the start, RightTop and RightBottom push it 20dp from the end, and any other type keeps
        // it unpadded.
        val tooltipAlign = when{
            (type == ToolTipType.LeftTop || type == ToolTipType.LeftBottom) -> {
                PaddingValues(start = 20.dp)
            }
            (type == ToolTipType.RightTop || type == ToolTipType.RightBottom)  -> {
                PaddingValues(end = 20.dp)
            }
            else -> {
                PaddingValues()
            }
        }

        // Box alignment for the arrow; for example, CenterTop puts it at TopCenter, and every type
        // not listed, RightBottom included, falls to BottomEnd.
        val contentGravity = when (type) {
            ToolTipType.LeftTop -> Alignment.TopStart
            ToolTipType.CenterTop -> Alignment.TopCenter
            ToolTipType.RightTop -> Alignment.TopEnd
            ToolTipType.LeftBottom -> Alignment.BottomStart
            ToolTipType.CenterBottom -> Alignment.BottomCenter
            else -> Alignment.BottomEnd
        }

        // The 7dp-high arrow exactly fills the 7dp top gap the Row leaves for top types. zIndex
        // 0.5 draws it above the Row even though it is declared first.
        if (type.isTop) {
            Canvas(
                modifier = Modifier
                    .padding(tooltipAlign)
                    .size(11.dp, 7.dp)
                    .align(contentGravity)
                    .zIndex(0.5f),
                onDraw = {
                    drawTooltipArrowSolidUp(
                        backgroundColor = nd80,
                        triangleWidth = 11.dp.toPx(),
                        triangleHeight = 7.dp.toPx()
                    )
                }
            )
        }

        // The outer 7dp gap comes before clip and background, so it stays transparent for the
        // arrow. The inner padding sits inside the filled rounded bubble.
        Row(
            modifier = Modifier
                .padding(
                    top = if (type.isTop) 7.dp else 0.dp,
                    bottom = if (type.isBottom) 7.dp else 0.dp
                )
                .clip(RoundedCornerShape(radius))
                .background(nd80)
                .padding(
                    start = if (showInfo) 10.dp else 14.dp,
                    top = 7.dp, end = 14.dp, bottom = 7.dp
                ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {

            // The info icon takes 14dp plus a 4dp spacer, pushed 3dp down; when it is shown, the
            // Row's start padding drops from 14dp to 10dp.
            if (showInfo) {
                Icon(
                    painter = painterResource(id = R.drawable.icn_info_solid),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 3.dp)
                        .size(14.dp),
                    tint = contentTertiary
                )
                Spacer(modifier = Modifier.size(4.dp))
            }


            Text(
                text = text,
                color = contentInversePrimary,
                style = textStyle
            )
        }

        // Drawn after the Row into the 7dp bottom gap, mirroring the top arrow.
        if (type.isBottom) {
            Canvas(
                modifier = Modifier
                    .padding(tooltipAlign)
                    .size(11.dp, 7.dp)
                    .align(contentGravity)
                    .zIndex(0.5f),
                onDraw = {
                    drawTooltipArrowSolidDown(
                        backgroundColor = nd80,
                        triangleWidth = 11.dp.toPx(),
                        triangleHeight = 7.dp.toPx()
                    )
                }
            )
        }
    }

}

/**
 * Places the tooltip in a Popup at alignment plus offset. onDismissWindow serves both as the
 * popup's dismiss request and as the auto-dismiss callback, and the default properties keep
 * outside taps from dismissing it.
 */
@Composable
fun InstantTooltipPopupWindow(
    modifier: Modifier = Modifier,
    ydsInfo: YdsInfo? = YdsInfo.Tooltip,
    alignment: Alignment = Alignment.TopStart,
    offset: IntOffset = IntOffset(0, 0),
    properties: PopupProperties = PopupProperties(dismissOnClickOutside = false, excludeFromSystemGesture = false),
    type: ToolTipType = ToolTipType.LeftTop,
    text: String,
    textStyle: TextStyle = Body2LeadingSemiBold(),
    radius: Dp = 8.dp,
    showInfo: Boolean = true,
    isShow: Boolean = false,
    duration: Long = 3000,
    onDismissWindow: () -> Unit,
    measureSize: ((IntSize) -> Unit)? = null,

) {
    Popup(
        alignment = alignment,
        offset = offset,
        onDismissRequest = onDismissWindow,
        properties = properties,
    ) {
        InstantTooltip(
            modifier = modifier,
            type = type,
            text = text,
            textStyle = textStyle,
            radius = radius,
            isShow = isShow,
            dismissTooltip = onDismissWindow,
            duration = duration,
            showInfo = showInfo,
            measureSize = measureSize,
        )
    }
}

/**
 * Keeps the popup composed at all times and lets isShow drive its fade. The button sets isShow
 * true, and 3000 ms later onDismissWindow sets it back to false.
 */
@Preview(name = "tooltip popup")
@Composable
fun InstantTooltipPopupWindowPreview() {
    val isShow = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .padding(start = 10.dp, end = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        LazyColumn {
            item {
                TextButton(
                    onClick = {
                        isShow.value = true
                    }
                ) {
                    Text("Open Tooltip")
                }
                InstantTooltipPopupWindow(
                    alignment = Alignment.TopStart,
                    offset = IntOffset(100, 100),
                    text = "닫기 가능한 툴팁으로,\n최대 두줄까지 작성 가능해요.",
                    isShow = isShow.value,
                    onDismissWindow = { isShow.value = false }
                )
            }
            // Fifty-one filler rows (0..50 inclusive) under the popup item.
            items( (0..50).toList()) {
                Text("Open normal popup")
            }
        }
    }
}

/**
 * Shows all six arrow placements. The four calls without isShow = true start at alpha 0 and hit
 * the early return, so only LeftTop and CenterBottom are drawn.
 */
@Preview(name = "tooltip")
@Composable
fun InstantTooltipPreview() {

    LazyColumn(
        modifier = Modifier
            .padding(start = 10.dp, end = 10.dp),
    ) {
        item {
            Column(
                modifier = Modifier.padding(top = 12.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                InstantTooltip(
                    text = "닫기 가능한 툴팁으로,\n최대 두줄까지 작성 가능해요.",
                    type = ToolTipType.LeftTop,
                    showInfo = true,
                    isShow = true
                )

                InstantTooltip(
                    text = "닫기 가능한 투팁으로, 최대 두줄까지 작성 가능해요.",
                    type = ToolTipType.CenterTop
                )

                InstantTooltip(
                    text = "닫기 가능한 투팁으로,\n최대 두줄까지 작성 가능해요.",
                    type = ToolTipType.RightTop
                )

                InstantTooltip(
                    text = "닫기 가능한 투팁으로, 최대 두줄까지 작성 가능해요.",
                    type = ToolTipType.LeftBottom
                )

                InstantTooltip(
                    text = "닫기 가능한 투팁으로,\n최대 두줄까지 작성 가능해요.",
                    type = ToolTipType.CenterBottom,
                    radius = 0.dp,
                    showInfo = true,
                    isShow = true
                )

                InstantTooltip(
                    text = "닫기 가능한 투팁으로, 최대 두줄까지 작성 가능해요.",
                    type = ToolTipType.RightBottom
                )

            }
        }

    }

}
