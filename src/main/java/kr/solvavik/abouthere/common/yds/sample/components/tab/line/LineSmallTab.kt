/*
 * Describes the Line Small tab samples and shows them on screen. The LineSmallTab data class
 * carries a title, an optional deprecation version, a TabLineType and its TabItem.LineSmall list.
 * lineSmallTabs lists the eight configurations. The LineSmallTab composable hands
 * ComposableSingletonsLineSmallTabKt.lambda1 to a Section, and that lambda iterates lineSmallTabs.
 * The data class and the composable share a name, and Kotlin tells them apart by their arguments.
 */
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
 * Renders every entry of lineSmallTabs in one section, each in its own ItemWrap with its own
 * selected tab.
 */
@Composable
fun LineSmallTab() {
    /**
     * lambda1 comes from a singleton object, so Section is handed the same lambda instance on
     * every recomposition of this function.
     */
    Section(
        titleText = "Line Small Tab",
        itemWraps = ComposableSingletonsLineSmallTabKt.lambda1
    )
}

/**
 * The order here is the order on screen, because lambda1 walks this list with a for loop. The six
 * Fixed entries pair 2, 3 and 4 tabs with and without a leading icon, and the two Scrollable
 * entries use eight tabs each. The title is given positionally as the first argument. Icons are
 * set only through defaultIcon, and every icon uses the same star drawable.
 */
internal val lineSmallTabs = listOf(
    LineSmallTab(
        "2 tabs/Leading icon=False",
        type = TabLineType.Fixed,
        tabItems = persistentListOf(
            TabItem.LineSmall("Tab 1"),
            TabItem.LineSmall("Tab 2")
        )
    ),
    LineSmallTab(
        "2 tabs/Leading icon=True",
        type = TabLineType.Fixed,
        tabItems = persistentListOf(
            TabItem.LineSmall("Tab 1", defaultIcon = R.drawable.icn_yds_full_star),
            TabItem.LineSmall("Tab 2", defaultIcon = R.drawable.icn_yds_full_star)
        )
    ),
    LineSmallTab(
        "3 tabs/Leading icon=False",
        type = TabLineType.Fixed,
        tabItems = persistentListOf(
            TabItem.LineSmall("Tab 1"),
            TabItem.LineSmall("Tab 2"),
            TabItem.LineSmall("Tab 3")
        )
    ),
    LineSmallTab(
        "3 tabs/Leading icon=True",
        type = TabLineType.Fixed,
        tabItems = persistentListOf(
            TabItem.LineSmall("Tab 1", defaultIcon = R.drawable.icn_yds_full_star),
            TabItem.LineSmall("Tab 2", defaultIcon = R.drawable.icn_yds_full_star),
            TabItem.LineSmall("Tab 3", defaultIcon = R.drawable.icn_yds_full_star)
        )
    ),
    LineSmallTab(
        "4 tabs/Leading icon=False",
        type = TabLineType.Fixed,
        tabItems = persistentListOf(
            TabItem.LineSmall("Tab 1"),
            TabItem.LineSmall("Tab 2"),
            TabItem.LineSmall("Tab 3"),
            TabItem.LineSmall("Tab 4")
        )
    ),
    LineSmallTab(
        "4 tabs/Leading icon=True",
        type = TabLineType.Fixed,
        tabItems = persistentListOf(
            TabItem.LineSmall("Tab 1", defaultIcon = R.drawable.icn_yds_full_star),
            TabItem.LineSmall("Tab 2", defaultIcon = R.drawable.icn_yds_full_star),
            TabItem.LineSmall("Tab 3", defaultIcon = R.drawable.icn_yds_full_star),
            TabItem.LineSmall("Tab 4", defaultIcon = R.drawable.icn_yds_full_star)
        )
    ),
    LineSmallTab(
        "Scrollable/Leading icon=False",
        type = TabLineType.Scrollable,
        tabItems = persistentListOf(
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
        tabItems = persistentListOf(
            TabItem.LineSmall("Tab 1", defaultIcon = R.drawable.icn_yds_full_star),
            TabItem.LineSmall("Tab 2", defaultIcon = R.drawable.icn_yds_full_star),
            TabItem.LineSmall("Tab 3", defaultIcon = R.drawable.icn_yds_full_star),
            TabItem.LineSmall("Tab 4", defaultIcon = R.drawable.icn_yds_full_star),
            TabItem.LineSmall("Tab 5", defaultIcon = R.drawable.icn_yds_full_star),
            TabItem.LineSmall("Tab 6", defaultIcon = R.drawable.icn_yds_full_star),
            TabItem.LineSmall("Tab 7", defaultIcon = R.drawable.icn_yds_full_star),
            TabItem.LineSmall("Tab 8", defaultIcon = R.drawable.icn_yds_full_star)
        )
    )
)

/**
 * Takes no parameters and holds no state, so it shows exactly the LineSmallTab section.
 */
@Composable
fun LineSmallTabPreview() {
    // A call with no arguments resolves to the composable function and not to the data class
    // constructor, because the constructor's title, type and tabItems parameters have no defaults.
    LineSmallTab()
}
