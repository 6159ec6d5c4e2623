/*
 * Renders a "Round Tab" sample section by walking a fixed list of RoundTab descriptions and
 * drawing each one as a titled item. Each item keeps its own selected-tab index in remembered
 * state. It passes that index to RoundTabFixed or RoundTabScrollable, picked by the tab type, and
 * updates it from the click callback, so the highlight follows taps. A preview renders the whole
 * section.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tab.round

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.common.yds.components.tab.round.RoundTabFixed
import kr.solvavik.abouthere.common.yds.components.tab.round.RoundTabScrollable
import kr.solvavik.abouthere.common.yds.sample.local.ItemWrap
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * The fixed sample has four labels to share one row, and the scrollable sample has eight so its
 * row must scroll. Neither sets isShowShadow, so both use the false default.
 */
private val roundTabs = listOf(
    RoundTab(
        title = "Fixed",
        tabType = RoundTabType.FIXED,
        tabItems = persistentListOf(
            TabItem.Round("Tab 1"),
            TabItem.Round("Tab 2"),
            TabItem.Round("Tab 3"),
            TabItem.Round("Tab 4"),
        ),
    ),
    RoundTab(
        title = "Scrollable",
        tabType = RoundTabType.SCROLLABLE,
        tabItems = persistentListOf(
            TabItem.Round("Tab 1"),
            TabItem.Round("Tab 2"),
            TabItem.Round("Tab 3"),
            TabItem.Round("Tab 4"),
            TabItem.Round("Tab 5"),
            TabItem.Round("Tab 6"),
            TabItem.Round("Tab 7"),
            TabItem.Round("Tab 8"),
        ),
    ),
)

@Composable
fun RoundTab() {
    Section(
        titleText = "Round Tab",
        isDivide = false
    ) {
        for (tab in roundTabs) {
            // An empty PaddingValues gives the tab row no inner padding inside the item.
            ItemWrap(
                title = tab.title,
                deprecatedYdsVersion = tab.deprecatedYdsVersion,
                contentPaddingValues = PaddingValues(),
            ) {
                // This is remembered inside each item's content, so every sample keeps a separate
                // index that starts at 0 and survives recomposition. onClickTab writes the clicked
                // index here.
                var selectedTabIndex by remember { mutableIntStateOf(0) }
                when (tab.tabType){
                    RoundTabType.FIXED -> {
                        RoundTabFixed(
                            selectedTabIndex = selectedTabIndex,
                            tabItems = tab.tabItems,
                            isShowShadow = tab.isShowShadow,
                            onClickTab = {
                                selectedTabIndex = it
                            }
                        )
                    }

                    RoundTabType.SCROLLABLE -> {
                        RoundTabScrollable(
                            selectedTabIndex = selectedTabIndex,
                            tabItems = tab.tabItems,
                            isShowShadow = tab.isShowShadow,
                            onClickTab = {
                                selectedTabIndex = it
                            }
                        )
                    }
                    else -> {

                    }
                }
            }
        }
    }
}

/**
 * Shows the full section on a background in the IDE preview.
 */
@Composable
@Preview(showBackground = true)
private fun RoundTabTabPreview() {
    RoundTab()
}
