/*
 * Draws a two-option switch tab: a gray rounded track with a highlight box that slides under the
 * selected label, and two clickable labels. SwitchTab measures its own width to work out how far
 * the highlight must travel, and builds a SwitchTabState from that distance and the starting
 * index. SwitchTabSlot lays out the track and labels. On a click it launches the state's tab
 * change in a coroutine and then reports the choice through onChangeTab.
 */
package kr.solvavik.abouthere.common.yds.components.tab.switch_

import androidx.annotation.IntRange
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.common.yds.extension.dpToPx
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.extension.modifier.ydsInspectorInfo
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.nds96
import kr.solvavik.abouthere.common.yds.foundation.radius8
import kr.solvavik.abouthere.common.yds.foundation.transparent
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.components.YdsSampleTabSwitchPreview

/**
 * SwitchTab
 *
 * @param index 0, 1
 */
@Composable
fun SwitchTab(
    ydsInfo: YdsInfo? = YdsInfo.TabSwitch,
    index: Int = 0,
    first: TabItem.Switch,
    second: TabItem.Switch,
    onChangeTab: (Int, TabItem.Switch) -> Unit
) {
    /** 첫번째 아이템의 width dp */
    var anchor by remember { mutableStateOf(0.dp) }
    // The state is keyed on the anchor in pixels. The first composition builds it with an offset
    // of 0, and a new state is built once onSizeChanged reports a width.
    val state: SwitchTabState = rememberSwitchTabState(index, anchor.dpToPx())
    val density = LocalDensity.current

    // onSizeChanged comes before the slot's padding in the modifier chain, so it sees the full
    // width. That width includes the 20dp side padding on each side and the 2dp inner padding on
    // each side, 44dp in all. For a 360dp width: (360 - 44) / 2 = 158dp, which is the width of one
    // label cell and so how far the highlight must move.
    SwitchTabSlot(
        modifier = Modifier
            .onSizeChanged { newSize ->
                anchor = (with(density) { newSize.width.toDp() } - 44.dp) / 2
            }
            .ydsInspectorInfo(ydsInfo) {
                // These entries expose the tab index and both items through the inspector info
                // passed in by ydsInfo.
                this["index"] = index
                this["firstItem"] = first
                this["secondItem"] = second
            },
        state = state,
        first = first,
        second = second,
        onChangeTab = onChangeTab,
        background = {
            // 백그라운드 아이템
            Box(
                modifier = Modifier
                    .offset { IntOffset(state.offsetX, 0) }
                    .fillMaxWidth(0.5f)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(6.dp))
                    .background(color = backgroundPrimary)
            )
        }
    )
}

/**
 * Renders the shared sample switch tab for preview purposes.
 */
@Composable
private fun SwitchTabPreview() {
    YdsSampleTabSwitchPreview()
}

/**
 * Draws the background slot first and the label row over it, so the highlight sits behind the
 * text.
 */
@Composable
private fun SwitchTabSlot(
    modifier: Modifier = Modifier,
    state: SwitchTabState,
    first: TabItem.Switch,
    second: TabItem.Switch,
    onChangeTab: (Int, TabItem.Switch) -> Unit,
    textStyle: TextStyle = Body2SemiBold(),
    activeTextColor: Color = contentPrimary,
    inactiveTextColor: Color = contentTertiary,
    background: @Composable BoxScope.() -> Unit,
) {
    // This scope is tied to the composition, so a running tab change is cancelled when the switch
    // leaves it.
    val scope: CoroutineScope = rememberCoroutineScope()

    // The 2dp inner padding is applied after the gray background, so a 2dp rim of the track shows
    // around the highlight. With the 40dp height, the inner area is 36dp tall.
    Box(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .height(40.dp)
            .clip(RoundedCornerShape(radius8))
            .background(color = nds96)
            .padding(2.dp),
        contentAlignment = Alignment.TopStart
    ) {

        // ///////////////////////////////
        //          BACKGROUND
        // ///////////////////////////////

        background.invoke(this@Box)

        // ///////////////////////////////
        //          FOREGROUND
        // ///////////////////////////////

        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(color = transparent),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Index 0 is first and 1 is second. Each label takes weight 1f, so each fills half the
            // row, matching the highlight's fillMaxWidth(0.5f).
            listOf(first, second).forEachIndexed { index, switch ->
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .clickableWithoutRipple {
                            // animation run
                            scope.launch {
                                state.changeTab(index)
                            }

                            // launch returns at once, so the caller is told of the new tab before
                            // the slide finishes. Meanwhile the label colour stays inactive while
                            // isRunningAnimation is true.
                            onChangeTab.invoke(index, switch)
                        },
                    text = switch.title,
                    color = if(state.currentTabIndex == index && !state.isRunningAnimation) activeTextColor else inactiveTextColor,
                    textAlign = TextAlign.Center,
                    style = textStyle,
                )
            }
        }
    }
}

/**
 * Builds a SwitchTabState from the selected index and the highlight's travel distance in pixels.
 */
@Composable
fun rememberSwitchTabState(
    @IntRange(0, 1) index: Int,
    offsetX: Float
): SwitchTabState {
    // A change to either key discards the old state and creates a new one.
    return remember(index, offsetX) {
        SwitchTabState(index, offsetX)
    }
}
