/*
 * Draws a set of selectable tab chips, either as one horizontally scrolling line or as a wrapping
 * multi-line layout, with a round arrow button that switches between the two.
 * rememberExpandableTabState builds the ExpandableTabState that ExpandableTab reads for its items,
 * the selection, the expansion flag and whether the arrow is visible. ExpandableTab draws each
 * item through ExpandableItem and the toggle through ArrowIcon. A tap on an item calls
 * state.onClickTab before the caller's onClickTab. A tap on the arrow passes the negated expansion
 * flag to state.changeExpandState with animation switched on.
 */
package kr.solvavik.abouthere.common.yds.components.tab.expandable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.common.yds.custom.shape.GCShape
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.buttonPrimary
import kr.solvavik.abouthere.common.yds.foundation.buttonWhite
import kr.solvavik.abouthere.common.yds.foundation.buttonWhiteOutline
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.transparent
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold
import kr.solvavik.abouthere.common.yds.sample.components.YdsSampleTabExpandablePreview

/**
 * 설명 : 펼침버튼이 포함된 펼침여부 선택 가능한 탭입니다.
 *       선택된 항목이 강조표시됩니다.
 *       - 접혀있는 상태일경우 1줄로 노출되며, 마지막 항목이 보이지 않으면 펼침버튼이 노출
 *       - 펼쳐진 상태일경우 접힘버튼이 노출
 *
 **/


/**
 * ExpandableTab 상태를 tabItems 기준으로 기억합니다.
 **/
@Composable
fun rememberExpandableTabState(
    selectedIndex: Int,
    tabItems: ImmutableList<TabItem.Expandable>,
    showArrowIcon: Boolean = true
): ExpandableTabState = remember(tabItems) {
    // Only tabItems is a remember key, so a later change to just selectedIndex or showArrowIcon
    // returns the existing state object rather than building a new one.
    ExpandableTabState(selectedIndex, tabItems, showArrowIcon)
}


/**
 * Tab Item - 확장가능한 Tab
 **/
@Composable
fun ExpandableItem(
    modifier: Modifier = Modifier,
    tabItem: TabItem.Expandable,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The title follows the current tabItem. A new tabItem passed for the same slot
    // shows its own title.
    val item by remember(tabItem) { mutableStateOf(tabItem) }

    // Keyed on isSelected, so the colour is recomputed on every selection change; it is never
    // reassigned afterwards.
    var color by remember(isSelected){
        mutableStateOf(
            if(isSelected) buttonPrimary
            else buttonWhite
        )
    }

    // Interaction
    val interactionSource = remember { MutableInteractionSource() }

    // The Box and the OutlinedButton inside it both call the same onClick. The Box passes
    // indication = null, so a tap handled there shows no ripple.
    Box(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
    ) {

        // 버튼 컬러
        val buttonColor = ButtonDefaults.outlinedButtonColors(
            containerColor = color,
            contentColor = color,
        )

        // A selected chip gets a zero-width transparent border so that only its filled container
        // shows. An unselected chip gets a 1.5dp outline.
        val borderWidth = if(isSelected) 0.dp else 1.5.dp
        val borderColor = if(isSelected) transparent else buttonWhiteOutline

        // Height is fixed at 32dp to match the LazyRow and ArrowIcon heights. The width wraps the
        // title plus 16dp horizontal padding on each side.
        OutlinedButton(
            modifier = Modifier
                .height(32.dp)
                .wrapContentWidth(),
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 0.dp
            ),
            colors = buttonColor,
            border = BorderStroke(borderWidth, borderColor),
            onClick = onClick
        ) {
            // The explicit text colour overrides contentColor, which is set to the same value as
            // the container.
            Text(
                text = item.title,
                style = Body3SemiBold(),
                color = if (isSelected) contentInversePrimary else contentPrimary
            )
        }

    }
}


/**
 * Expandable Tab
 **/
@Composable
fun ExpandableTab(
    modifier: Modifier = Modifier,
    state: ExpandableTabState,
    onClickTab: (Int, TabItem.Expandable) -> Unit = { _,_ -> },
    onExpandable: (Boolean) -> Unit = { _ -> }
) {

    // Holds the LazyRow's measured width in pixels. It stays 0 until onSizeChanged first reports a
    // size.
    var width by remember { mutableIntStateOf(0) }
    val rowState: LazyListState = rememberLazyListState()
    
    // 선택된 아이템 위치로 스크롤합니다.
    LaunchedEffect(state.selectedIndex) {
        // The index is offset by one because slot 0 is the leading spacer. The offset is negative
        // half the row width plus 6, using integer division: a 1000px row gives -494. A negative
        // offset leaves the item that many pixels inside the viewport instead of at its start.
        // width is not a key, so this uses whatever width is current when selectedIndex changes.
        rowState.animateScrollToItem(index = state.selectedIndex + 1, scrollOffset = - (width)/2 + 6)
    }

    // 펼침상태값 변경을 알립니다.
    LaunchedEffect(state.isExpandable.isActive) {
        // Also runs on first composition, so the caller receives the initial expansion value as
        // well as every later change.
        onExpandable(state.isExpandable.isActive)
    }

    // 펼침버튼 보이기/감추기를 위한 수행
    LaunchedEffect(true) {
        // Runs only once, when first composed, and is not repeated when items or width change. It
        // takes the second-to-last visible entry because the last slot in the row is the trailing
        // spacer. With fewer than two visible entries, including the case where the expanded
        // layout is shown, getOrNull returns null.
        val lastElement = rowState.layoutInfo.visibleItemsInfo.getOrNull(rowState.layoutInfo.visibleItemsInfo.size - 2)

        // The arrow is hidden only when the second-to-last visible key equals the last item's key.
        // A null entry against a non-empty list shows the arrow. An empty list compares null with
        // null and hides it.
        state.changeArrowIconShow(lastElement?.key != state.items.lastOrNull()?.key)
    }

    // The item Box takes weight 1f, so it fills whatever width the arrow button leaves.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = backgroundPrimary)
            .padding(end = 12.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // RowList
        Box(
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight()
        ) {
             // Only one layout is composed at a time. Switching to the expanded layout drops the
             // LazyRow, although rowState keeps its scroll position because it is remembered
             // outside this branch.
             if (!state.isExpandable.isActive) {
                LazyRow(
                    modifier = Modifier
                        .height(32.dp)
                        .onSizeChanged {
                            // Stores the latest measured width, which the scroll effect uses on
                            // its next run.
                            width = it.width
                        }
                    ,
                    state = rowState
                ) {
                    // 좌측 패딩값
                    item {
                        // Slot 0 of the row. This is why the scroll target and the arrow check
                        // both shift by one.
                        Spacer(modifier = Modifier.width(16.dp))
                    }

                    // 아이템 값들
                    state.items.forEachIndexed { index, expandable ->
                        item(
                            key = expandable.key
                        ) {
                            // Keyed on everything the lambda captures, so it is rebuilt when the
                            // state, position, callback or item changes. Because expandable.key is
                            // the LazyRow key, keys must be unique across items.
                            val onClick = remember(state, index, onClickTab, expandable) {
                                {
                                    state.onClickTab(index)
                                    onClickTab(index, expandable)
                                }
                            }
                            ExpandableItem(
                                modifier = Modifier.padding(start = 6.dp),
                                tabItem = expandable,
                                isSelected = index == state.selectedIndex,
                                onClick = onClick
                            )
                        }
                    }

                    // 우측 패딩값
                    item {
                        // The trailing 20dp matches the width of the gradient overlay, so the last
                        // chip can scroll out from underneath it.
                        Spacer(modifier = Modifier.width(20.dp))
                    }
                }
                 // Placed after the LazyRow in the same Box, so it draws on top of the row's right
                 // edge. It is the same height as the row.
                 GCShape(
                     modifier = Modifier.align(Alignment.TopEnd),
                     width = 20.dp,
                     height = 32.dp,
                     angle = 180f,
                     gradientColors = persistentListOf(
                         Color.White,
                         transparent
                     )
                 )
            } else {
                // In the wrapping layout, chips are spaced 6dp apart along a line and lines are
                // spaced 10dp apart. Items carry no keys here.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    mainAxisSpacing = 6.dp,
                    crossAxisSpacing = 10.dp
                ) {
                    // 아이템 값들
                    state.items.forEachIndexed { index, item ->
                        val onClick = remember(state, index, onClickTab, item) {
                            {
                                state.onClickTab(index)
                                onClickTab(index, item)
                            }
                        }
                        ExpandableItem(
                            tabItem = item,
                            isSelected = index == state.selectedIndex,
                            onClick = onClick
                        )
                    }
                }
            }

        }
        
        // 펼침버튼
        if (state.showArrowIcon) {
            // ArrowIcon hands over the already negated isActive value as it. remember(state) keeps
            // the same lambda across recompositions for the same state object.
            ArrowIcon(data = state.isExpandable, onClick = remember(state){{
                // showAnimation is passed as true so that ArrowIcon rotates when the new isActive
                // value reaches it.
                state.changeExpandState(AnimatedIcon(it, true))
            }})
        }
    }
}

@Composable
fun ArrowIcon(
    modifier: Modifier = Modifier,
    data: AnimatedIcon = AnimatedIcon(false, false),
    onClick: (Boolean) -> Unit = {},
) {
    // Starts at -180 for an active icon and 0 otherwise. From then on it changes only by adding or
    // subtracting 180.
    var targetRotate by remember {
        mutableFloatStateOf(
            if(data.isActive) -180f
            else 0f)
    }

    // The Animatable begins at the initial target and keeps its own current value between
    // animations.
    val rotation = remember{
        Animatable(targetRotate)
    }

    // This is the angle actually applied by rotate. It changes only inside the animateTo frame
    // callback.
    var currentRotate by remember {
        mutableFloatStateOf(0f)
    }

    // 화살표 방향을 제어하기 위한 수행
    LaunchedEffect(data.isActive) {
        if(!data.showAnimation) return@LaunchedEffect
        // This also runs on first composition. With AnimatedIcon(true, true), the target moves
        // from -180 to 0. Each later activation adds 180 and each deactivation subtracts 180. When
        // showAnimation is false, the target is left unchanged, so no rotation follows.
        targetRotate = if (data.isActive) targetRotate + 180f else targetRotate - 180f
    }

    // 목표 각도까지 회전 애니메이션
    LaunchedEffect(targetRotate) {
        // A new target cancels any running animateTo, and the next one starts from the
        // Animatable's current value. Every run takes 200ms at linear speed.
        rotation.animateTo(targetRotate, animationSpec = tween(
            durationMillis = 200,
            easing = LinearEasing
        )) {
            currentRotate = value
        }
    }

    // Interaction
    val interactionSource = remember { MutableInteractionSource() }

    // rotate comes before border, background and the icon, so the whole circle turns, not just the
    // arrow. The 7dp inner padding leaves 32 - 2 × 7 = 18dp, which matches the icon size.
    Box(
        modifier = modifier
            .size(32.dp)
            .rotate(currentRotate)
            .clickable(
                interactionSource = interactionSource,
                indication = null,  // ripple 효과 지움
                onClick = { onClick.invoke(!data.isActive) }
            )
            .border(
                BorderStroke(1.5.dp, SolidColor(buttonWhiteOutline)),
                shape = CircleShape
            )
            .clip(CircleShape)
            .background(backgroundPrimary)
                // 안쪽 패딩
            .padding(7.dp)

    ) {
        Icon(
            painter = painterResource(id = R.drawable.icn_arrow_down),
            contentDescription = null, //스크린 리더에서 아이콘이 필요하지 않음
            modifier = Modifier
                .size(18.dp),
            tint = contentPrimary
        )
    }
}

/**
 * Preview ExpandableItem
 */
@Composable
@Preview
private fun ExpandableItemPreview() {
    GCTheme {
        Row {
            // The trailing lambda is onClick. Both chips reuse key "0", which is harmless here
            // because they are not inside a LazyRow.
            ExpandableItem(
                tabItem = TabItem.Expandable(key = "0", title = "선택"),
                isSelected = true
            ){
                
            }
            ExpandableItem(
                tabItem = TabItem.Expandable(key = "0", title = "비선택"),
                isSelected = false
            ){
                
            }
        }
    }
}

/**
 * Preview ArrowIcon
 */
@Composable
@Preview
private fun ExpandableTabArrowIconPreview() {
    GCTheme {
        // This shows an active icon with animation on, which at first composition moves its target
        // from -180 to 0.
        ArrowIcon(
            data = AnimatedIcon(true, true)
        )
    }
}

/**
 * Preview Expandable
 */
@Composable
@Preview
private fun ExpandableTabPreview() {
    // Delegates to the sample preview, which supplies the tab state and items.
    YdsSampleTabExpandablePreview()
}
