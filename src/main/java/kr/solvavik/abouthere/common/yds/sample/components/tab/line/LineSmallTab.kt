package kr.solvavik.abouthere.common.yds.sample.components.tab.line

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.common.yds.components.tab.line.TabLineType
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.sample.local.Section

@Immutable
data class LineSmallTab(
        override val title: String,
        override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,

        val type: TabLineType,
        val tabItems: ImmutableList<TabItem.LineSmall>,
) : ComponentInfo(title, deprecatedYdsVersion)

/**
 * Renders every entry of lineSmallTabs in one section, each preceded by a YGapS16 spacer, so the
 * first row is also offset from the section title.
 */
@Composable
fun LineSmallTab() {
    // The initial selection reads the first tab text of the first entry; lineSmallTabs must never
    // be empty, and its first entry needs at least one tab, or composition throws.
    Section(
        title = "Line Small Tab",
        content = {
            var typeSingleSelect by remember { mutableStateOf(lineSmallTabs[0].tabs.toTextArray()[0]) }

            Content(
                content = {
                    lineSmallTabs.forEach { tabData ->
                        Spacer(modifier = Modifier.height(YGapS16))

                        // One selection state is shared by every tab row, so picking "Tab 2" in
                        // any row selects "Tab 2" in all rows that have it; selecting "Tab 5" or
                        // later leaves the fixed rows (2 to 4 tabs) with no match. Selection is
                        // held as tab text, not index, which is why rows with and without icons
                        // still agree.
                        TabComponent(
                            title = tabData.title,
                            type = { tabData.type },
                            tabs = { tabData.tabs },
                            selectedItem = { typeSingleSelect },
                            onChange = { typeSingleSelect = it },
                            indicatorVisibilityChecker = { false },
                            modifier = Modifier.wrapContentWidth()
                        )
                    }
                }
            )
        }
    )
}

/**
 * Each icon and no-icon pair differs only in iconId, so their labels must stay identical for the
 * shared text-based selection to line up across rows. Fixed rows stop at 4 tabs while the
 * Scrollable rows carry 8, enough to need horizontal scrolling.
 */
private val lineSmallTabs = listOf(
    LineSmallTab(
        "2 tabs/Leading icon=False",
        type = TabLineType.Fixed,
        tabs = persistentListOf(
            TabItem.LineSmall("Tab 1"),
            TabItem.LineSmall("Tab 2")
        )
    ),
    LineSmallTab(
        "2 tabs/Leading icon=True",
        type = TabLineType.Fixed,
        tabs = persistentListOf(
            TabItem.LineSmall("Tab 1", iconId = R.drawable.icn_yds_full_star),
            TabItem.LineSmall("Tab 2", iconId = R.drawable.icn_yds_full_star)
        )
    ),
    LineSmallTab(
        "3 tabs/Leading icon=False",
        type = TabLineType.Fixed,
        tabs = persistentListOf(
            TabItem.LineSmall("Tab 1"),
            TabItem.LineSmall("Tab 2"),
            TabItem.LineSmall("Tab 3")
        )
    ),
    LineSmallTab(
        "3 tabs/Leading icon=True",
        type = TabLineType.Fixed,
        tabs = persistentListOf(
            TabItem.LineSmall("Tab 1", iconId = R.drawable.icn_yds_full_star),
            TabItem.LineSmall("Tab 2", iconId = R.drawable.icn_yds_full_star),
            TabItem.LineSmall("Tab 3", iconId = R.drawable.icn_yds_full_star)
        )
    ),
    LineSmallTab(
        "4 tabs/Leading icon=False",
        type = TabLineType.Fixed,
        tabs = persistentListOf(
            TabItem.LineSmall("Tab 1"),
            TabItem.LineSmall("Tab 2"),
            TabItem.LineSmall("Tab 3"),
            TabItem.LineSmall("Tab 4")
        )
    ),
    LineSmallTab(
        "4 tabs/Leading icon=True",
        type = TabLineType.Fixed,
        tabs = persistentListOf(
            TabItem.LineSmall("Tab 1", iconId = R.drawable.icn_yds_full_star),
            TabItem.LineSmall("Tab 2", iconId = R.drawable.icn_yds_full_star),
            TabItem.LineSmall("Tab 3", iconId = R.drawable.icn_yds_full_star),
            TabItem.LineSmall("Tab 4", iconId = R.drawable.icn_yds_full_star)
        )
    ),
    LineSmallTab(
        "Scrollable/Leading icon=False",
        type = TabLineType.Scrollable,
        tabs = persistentListOf(
            TabItem.LineSmall("Tab 1"),
            TabItem.LineSmall("Tab 2"),
            TabItem.LineSmall("Tab 3"),
            TabItem.LineSmall("Tab 4"),
            TabItem.LineSmall("Tab 5"),
            TabItem.LineSmall("Tab 6"),
            TabItem.LineSmall("Tab 7"),
            TabItem.LineSmall("Tab 8")
        )
    ),
    LineSmallTab(
        "Scrollable/Leading icon=True",
        type = TabLineType.Scrollable,
        tabs = persistentListOf(
            TabItem.LineSmall("Tab 1", iconId = R.drawable.icn_yds_full_star),
            TabItem.LineSmall("Tab 2", iconId = R.drawable.icn_yds_full_star),
            TabItem.LineSmall("Tab 3", iconId = R.drawable.icn_yds_full_star),
            TabItem.LineSmall("Tab 4", iconId = R.drawable.icn_yds_full_star),
            TabItem.LineSmall("Tab 5", iconId = R.drawable.icn_yds_full_star),
            TabItem.LineSmall("Tab 6", iconId = R.drawable.icn_yds_full_star),
            TabItem.LineSmall("Tab 7", iconId = R.drawable.icn_yds_full_star),
            TabItem.LineSmall("Tab 8", iconId = R.drawable.icn_yds_full_star)
        )
    )
)

/**
 * Lets the sample be previewed on its own, with the same state and spacing as in the full sample
 * list.
 */
@Composable
fun LineSmallTabPreview() {
    LineSmallTab()
}
