/*
 * Builds the space filter screen in Compose: a top bar with a close icon, a scrolling list of
 * filter sections, and a bottom bar with reset and confirm actions. SpaceFilterScreen collects
 * UiState from the view model and splits filterUiData by subtype into up to three list items. It
 * routes every click through a single OnClick object that the caller fills in. A tab row overlays
 * the list once the list has scrolled; its selected tab is derived from the scroll position, and
 * tapping a tab scrolls the list to the matching item. Both bars have previews wrapped in GCTheme.
 */
package kr.solvavik.abouthere.space.presentation.list.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.extension.findVisibleItemIndex
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.yds.components.tab.line.TabLine
import kr.solvavik.abouthere.common.yds.components.tab.line.TabLineType
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentDisabled
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.buttonDisabled
import kr.solvavik.abouthere.common.yds.foundation.nds96
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.space.model.ui.SpaceFilterContract
import kr.solvavik.abouthere.space.model.ui.SpaceFilterUiData

/**
 * Draws an 80dp bar with a 1dp divider on top. Reset is tinted by uiState.enableReset but stays
 * clickable in every state, while confirm is enabled only when uiState.count is positive and shows
 * that count in its label.
 */
@Composable
fun SpaceFilterBottomBar(
    modifier: Modifier = Modifier,
    uiState: SpaceFilterContract.UiState,
    onReset: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    // Recomputed only when count changes; for example, count 0 gives false and a disabled button,
    // while count 3 gives true.
    val enableConfirm by remember(uiState.count) {
        mutableStateOf(uiState.count > 0L)
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp)
            .background(contentInversePrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Box(Modifier.fillMaxWidth().height(1.dp).background(nds96))

        // The reset area sits at the start, a 20dp gap follows, and the confirm button fills the
        // remaining width.
        Row(
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 48dp height gives reset a taller tap area than its 16dp icon.
            Row(
                modifier = Modifier
                    .height(48.dp)
                    .clickableWithoutRipple(onClick = onReset),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(R.drawable.icn_refresh),
                    contentDescription = null,
                    tint = if (uiState.enableReset) contentPrimary else contentDisabled
                )

                Text(
                    text = stringResource(R.string.reset),
                    color = if (uiState.enableReset) contentPrimary else contentDisabled
                )
            }

            Spacer(modifier = Modifier.size(20.dp))

            // The label's explicit color below overrides the button's contentColor:
            // contentInversePrimary when enabled, contentDisabled otherwise.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                enabled = enableConfirm,
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    contentColor = contentInteractive,
                    containerColor = contentInteractive,
                    disabledContainerColor = buttonDisabled,
                    disabledContentColor = buttonDisabled,
                ),
                onClick = { onConfirm() },

            ) {
                // The count is passed as the format argument of the space_filter_confirm string.
                Text(
                    text = stringResource(R.string.space_filter_confirm, uiState.count),
                    style = Title2SemiBold(),
                    color = if(enableConfirm) contentInversePrimary else contentDisabled
                )
            }
        }
    }
}

/**
 * Previews the enabled state: count 1 enables confirm, and enableReset true tints reset with
 * contentPrimary.
 */
@Composable
@Preview
fun SpaceFilterBottomBarPreview() {
    GCTheme {
        SpaceFilterBottomBar(
            modifier = Modifier,
            uiState = SpaceFilterContract.UiState()
                .copy(
                    count = 1,
                    enableReset = true,
                    filterUiData = listOf()
            ),
            onReset = { },
            onConfirm = { }
        )
    }
}

/**
 * The content column stacks the top bar, the list and the bottom bar, and the tab row is layered
 * over that column inside the same Box.
 */
@Composable
internal fun SpaceFilterScreen(
    modifier: Modifier = Modifier,
    viewModel: SpaceFilterViewModel,
    onClick: (SpaceFilterContract.OnClick) -> Unit
) {

    // The caller fills in the click handlers once; they are kept for the whole composition.
    val onItemClick by remember {
        // onClick runs only at first composition, so a different onClick passed on a later
        // recomposition is never called.
        mutableStateOf(SpaceFilterContract.OnClick().also { onClick(it) })
    }

    // Each new UiState recomposes the list, the tab row and the bottom bar.
    val uiState by viewModel.state.collectAsState()

    val scope = rememberCoroutineScope()
    // Shared by the collapse check, the selected-tab derivation and the tab clicks that scroll it.
    val listState = rememberLazyListState()

    // Index of the last description item; before the list scrolls past it the first tab stays selected.
    val tabMinIndex = remember {
        // All description entries share list item 0, which is always emitted, so the boundary is
        // that item's index whatever filter data arrives.
        mutableStateOf(0)
    }

    // True once the first item has scrolled out of view, or while it is still first but its offset
    // has passed the 100.toDp() threshold; derivedStateOf recomposes readers only when this flag
    // flips.
    val isCollapse = remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset > 100.toDp()
        }
    }

    val tabItemIndex =
        remember {
            derivedStateOf {
                // While item 0 is still the first visible item, tab 0 is selected.
                if (tabMinIndex.value >= listState.firstVisibleItemIndex) {
                    0
                } else {

                    // List item i maps to tab i - 1 because item 0 holds the descriptions; for
                    // example, a result of 2 selects tab 1, and a result of 0 is raised to 1 so
                    // the tab never drops below 0.
                    listState.findVisibleItemIndex(offset = 100).coerceAtLeast(1) - 1
                }
            }
        }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundPrimary),
        contentAlignment = Alignment.TopStart,
    ) {

        // The tab row appears only when there is more than one tab.
        if (uiState.tabItems.size > 1) {
            // Padded 56dp so it sits just below the 56dp top bar; when not collapsed it is fully
            // transparent at zIndex 0, so the later content column is drawn over it.
            Column(
                modifier = Modifier
                    .padding(top = 56.dp)
                    .zIndex(if (isCollapse.value) 2f else 0f)
                    .alpha(if (isCollapse.value) 1f else 0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TabLine(
                    type = TabLineType.Scrollable,
                    tabItems = uiState.tabItems,
                    selectedTabIndex = tabItemIndex.value,
                    onClickTab = { index ->
                        scope.launch {
                            // Tab i scrolls to list item i + 1, which is the inverse of the
                            // mapping in tabItemIndex, with a negative offset.
                            listState.scrollToItem(index + 1, -16.toDp())
                        }
                    },
                    divider = {},
                )

                Box(Modifier.fillMaxWidth().height(1.dp).background(nds96))
            }
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            SpaceFilterTopBar(onClose = onItemClick.onClose)

            // weight(1f) lets the list take the height left between the top and bottom bars.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().weight(1f),
                state = listState,
            ) {


                // filterIsInstance keeps the original order within each subtype, so each section
                // shows its entries in the order they appear in filterUiData.
                val checkBoxDetails = uiState.filterUiData.filterIsInstance<SpaceFilterUiData.CheckBoxDetail>()

                // This item is emitted even when there are no CheckBoxDetail entries; its key is
                // then null, and the list falls back to its default key for it.
                item(key = checkBoxDetails.firstOrNull()?.tag, contentType = checkBoxDetails.firstOrNull()) {
                    DescriptionFilterSection(data = checkBoxDetails, onChangeChecked = onItemClick.onClickItem)
                }

                val oneLine = uiState.filterUiData.filterIsInstance<SpaceFilterUiData.CheckBoxListOneLine>()
                // The one-line and two-line sections are emitted only when they are non-empty,
                // each keyed by its first entry's tag, so the list holds one to three items.
                if (oneLine.isNotEmpty()) {
                    item(key = oneLine.firstOrNull()?.tag, contentType = oneLine.firstOrNull()) {
                        Spacer(modifier = Modifier.fillMaxWidth().height(40.dp))

                        OneLineFilterSection(
                            data = oneLine,
                            onChangeChecked = onItemClick.onClickItem
                        )
                    }
                }

                val twoLine = uiState.filterUiData.filterIsInstance<SpaceFilterUiData.CheckBoxListTwoLine>()
                if (twoLine.isNotEmpty()) {
                    item(key = twoLine.firstOrNull()?.tag, contentType = twoLine.firstOrNull()) {

                        Spacer(modifier = Modifier.fillMaxWidth().height(40.dp))

                        TwoLineFilterSection(
                            data = twoLine,
                            onChangeChecked = onItemClick.onClickItem
                        )

                        // Only the two-line section adds a trailing spacer, which leaves 40dp at
                        // the end of the list when it is present.
                        Spacer(modifier = Modifier.fillMaxWidth().height(40.dp))
                    }
                }


            }

            // The bottom bar receives the whole uiState, so its count and enableReset follow the
            // same state as the list.
            SpaceFilterBottomBar(
                uiState = uiState,
                onReset = onItemClick.onReset,
                onConfirm = onItemClick.onConfirm
            )
        }

    }
}


/**
 * Draws a 56dp bar with a close icon at the start and a title that fills the full width, so the
 * title is centered on the bar rather than in the space after the icon.
 */
@Composable
fun SpaceFilterTopBar(
    modifier: Modifier = Modifier,
    onClose: () -> Unit = {}
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(nl100)
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Only the 20dp icon is clickable, and a tap on it calls onClose.
        Icon(
            painter = painterResource(R.drawable.icn_close),
            contentDescription = "icn_close",
            modifier = Modifier
                .size(20.dp)
                .clickableWithoutRipple(onClick = { onClose() }),
            tint = contentPrimary
        )

        Text(
            text = stringResource(id = R.string.filter),
            modifier = Modifier.fillMaxWidth(),
            color = contentPrimary,
            textAlign = TextAlign.Center,
            style = Title2SemiBold()
        )
    }

}

/**
 * Previews the top bar with its default no-op onClose.
 */
@Composable
@Preview
fun SpaceFilterTopBarPreview() {
    GCTheme {
        SpaceFilterTopBar()
    }
}
