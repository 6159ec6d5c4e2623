/*
 * Renders a light, bordered tooltip with an optional info icon, the message, a close icon and an
 * arrow placed by ToolTipType. It has no fade or timer and stays until the close icon runs
 * onCloseListener. The InteractiveTooltip view class keeps its state in Compose fields and hides
 * itself on close by default. InteractiveTooltipPopupWindow hosts the composable in a Popup and
 * sends both the close tap and popup dismiss requests to onDismissWindow.
 */
package kr.solvavik.abouthere.common.yds.components.tooltip

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.zIndex
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.borderActivated
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.model.YdsInfo

/**
 * Compose-backed view; every public property is Compose state, so changing one from view code
 * recomposes Content().
 */
class InteractiveTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    var type: ToolTipType by mutableStateOf<ToolTipType>(ToolTipType.LeftTop)
    var text: String by mutableStateOf("")

    // By default, closing just hides the tooltip
    var onCloseListener: (() -> Unit)? by mutableStateOf<(() -> Unit)?>({ isShow = false })
    /**
     * Starts true, so a view with non-empty text is drawn as soon as it is attached.
     */
    var isShow: Boolean by mutableStateOf(true)
    var showInfo: Boolean by mutableStateOf(false)

    @Composable
    override fun Content() {
        GCTheme {
            // Both conditions must hold. When the default listener sets isShow false, the tooltip
            // leaves composition; a custom onCloseListener that never touches isShow leaves it on
            // screen.
            if (text.isNotEmpty() && isShow) {
                InteractiveTooltip(
                    text = text,
                    type = type,
                    onCloseListener = onCloseListener,
                    showInfo = showInfo
                )
            }
        }
    }

    /**
     * Hides the tooltip before detaching, so a view reattached later stays hidden until show() is
     * called.
     */
    override fun onDetachedFromWindow() {
        isShow = false
        super.onDetachedFromWindow()
    }

    /**
     * Also needed after a default close, since that listener only lowers isShow.
     */
    fun show() {
        isShow = true
    }
}

/**
 * Visibility is up to the caller: this composable always draws when called and only reports a
 * close tap through onCloseListener. A null listener leaves the close icon without effect.
 */
@Composable
public fun InteractiveTooltip(
    ydsInfo: YdsInfo = YdsInfo.Tooltip,
    type: ToolTipType = ToolTipType.LeftTop,
    text: String,
    onCloseListener: (() -> Unit)? = null,
    showInfo: Boolean = true
) {

    // Remembered once, so border and clip reuse the same shape instance on every recomposition.
    val cornerShape by remember {
        mutableStateOf(RoundedCornerShape(8.dp))
    }

    // Horizontal inset of the arrow from the tooltip edge
    val arrowPadding = when (type) {
        // For example, LeftBottom insets the arrow 20dp from the start and RightTop 20dp from the
        // end, while CenterTop and CenterBottom get no inset.
        ToolTipType.LeftTop, ToolTipType.LeftBottom -> {
            PaddingValues(start = 20.dp)
        }

        ToolTipType.RightTop, ToolTipType.RightBottom -> {
            PaddingValues(end = 20.dp)
        }

        else -> {
            PaddingValues()
        }
    }

    // Any type not listed, RightBottom included, falls to BottomEnd.
    val alignment = when (type) {
        ToolTipType.LeftTop -> Alignment.TopStart
        ToolTipType.CenterTop -> Alignment.TopCenter
        ToolTipType.RightTop -> Alignment.TopEnd
        ToolTipType.LeftBottom -> Alignment.BottomStart
        ToolTipType.CenterBottom -> Alignment.BottomCenter
        else -> Alignment.BottomEnd
    }

    Box(Modifier, Alignment.TopStart) {
        if (type.isTop) {
            // The arrow is 8dp high but the Row leaves only a 7dp gap, so it overlaps the bubble
            // by 1dp. zIndex 2 draws it over the Row's border there.
            Canvas(
                modifier = Modifier
                    .padding(arrowPadding)
                    .size(
                        width = 11.dp,
                        height = 8.dp,
                    )
                    .align(alignment)
                    .zIndex(2f)
            ) {
                drawTooltipArrowSolidUp(
                    backgroundColor = backgroundPrimary,
                    outlineColor = borderActivated,
                    outlineWidth = 1.dp.toPx(),
                    triangleWidth = 11.dp.toPx(),
                    triangleHeight = 8.dp.toPx()
                )
            }
        }
        // The border comes before the clip, so the clip does not cut it. The clip then bounds the
        // background to the same rounded shape, and the last padding sits inside the bubble.
        Row(
            Modifier
                .padding(
                    top = if (type.isTop) 7.dp else 0.dp,
                    bottom = if (type.isBottom) 7.dp else 0.dp
                )
                .border(
                    width = 1.dp, color = borderActivated, shape = cornerShape
                )
                .clip(cornerShape)
                .background(color = backgroundPrimary)
                .padding(
                    start = if (showInfo) 12.dp else 14.dp,
                    top = 8.dp,
                    end = 12.dp,
                    bottom = 8.dp
                ),
            Arrangement.Start,
            Alignment.Top
        ) {

            // With the info icon shown, start padding shrinks from 14dp to 12dp.
            if (showInfo) {
                Icon(
                    painter = painterResource(id = R.drawable.icn_info_solid),
                    contentDescription = null, modifier = Modifier
                        .padding(top = 3.dp)
                        .size(14.dp),
                    tint = contentTertiary
                )
                Spacer(modifier = Modifier.size(4.dp))
            }

            Text(
                text = text,
                color = contentPrimary,
                style = Body2LeadingRegular(),
            )

            Spacer(modifier = Modifier.size(6.dp))
            // The 14dp close icon, 6dp after the text, is the only tap target; its click goes
            // straight to onCloseListener.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 3.dp)
                    .size(14.dp)
                    .clickableWithoutRipple {
                        onCloseListener?.invoke()
                    },
                tint = contentSecondary
            )
        }

        // Mirrors the top arrow in the Row's 7dp bottom gap, again overlapping it by 1dp.
        if (type.isBottom) {
            Canvas(
                modifier = Modifier
                    .padding(arrowPadding)
                    .size(
                        width = 11.dp,
                        height = 8.dp,
                    )
                    .align(alignment)
                    .zIndex(2f)
            ) {
                drawTooltipArrowSolidDown(
                    backgroundColor = backgroundPrimary,
                    outlineColor = borderActivated,
                    outlineWidth = 1.dp.toPx(),
                    triangleWidth = 11.dp.toPx(),
                    triangleHeight = 8.dp.toPx()
                )
            }
        }
    }
}

/**
 * Places the tooltip in a Popup at alignment plus offset. onDismissWindow is both the popup's
 * dismiss request and the close-icon action, and the default properties keep outside taps from
 * dismissing it. The Popup stays up as long as this composable is called, so callers hide it by no
 * longer calling it.
 */
@Composable
public fun InteractiveTooltipPopupWindow(
    ydsInfo: YdsInfo = YdsInfo.Tooltip,
    alignment: Alignment = Alignment.TopStart,
    offset: IntOffset = IntOffset(0, 0),
    onDismissWindow: (() -> Unit)? = null,
    properties: PopupProperties = PopupProperties(
        dismissOnClickOutside = false,
        excludeFromSystemGesture = false
    ),
    type: ToolTipType = ToolTipType.LeftTop,
    text: String,
    showInfo: Boolean = true
) {

    Popup(
        alignment = alignment,
        offset = offset,
        onDismissRequest = onDismissWindow,
        properties = properties,
    ) {
        InteractiveTooltip(
            type = type,
            text = text,
            onCloseListener = onDismissWindow,
            showInfo = showInfo
        )
    }


}

/**
 * Its close listener does nothing, so tapping close leaves the tooltip in place.
 */
@Preview(showBackground = true, backgroundColor = 0xffffffff)
@Composable
public fun GCActiveTooltipPreview() {
    LazyColumn(
        modifier = Modifier
            .padding(start = 10.dp, end = 10.dp)
    ) {
        item {
            InteractiveTooltip(
                type = ToolTipType.LeftTop,
                text = "한줄로,\n닫기버튼이 있는 tooltip 입니다.",
                onCloseListener = {

                }
            )
        }
    }
}

/**
 * Composes the popup only while isShow is true; the close icon or a dismiss request sets it false,
 * which removes the popup.
 */
@Preview(showBackground = true, backgroundColor = 0xffffffff)
@Composable
public fun ActiveTooltipPopupWindowPreview() {
    // Declaring a boolean value to store
    // whether popup is shown or not.
    var isShow by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .padding(start = 10.dp, end = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextButton(onClick = { isShow = true }) {
            Text("Open custom popup")
        }

        // Declaring a view to display a
        // popup with some text in it.
        if (isShow) {
            InteractiveTooltipPopupWindow(
                text = "닫기 가능한 툴팁으로,\n최대 두줄까지 작성 가능해요.",
                alignment = Alignment.TopStart,
                offset = IntOffset(100, 100),
                onDismissWindow = {
                    isShow = false
                }
            )
        }


        LazyColumn(
        ) {
            // Thirty-one filler rows (0..30 inclusive) under the button.
            items((0..30).toList()) {
                Text("Open normal popup")
            }
        }
    }
}
