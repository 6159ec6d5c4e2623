/*
 * Builds the sample data and screen for the expandable tab component. expandableTabs holds five
 * ExpandableTab configurations. Each one pairs a display title with an initial expanded flag, an
 * initial arrow-icon flag and a persistent list of TabItem.Expandable entries whose keys count up
 * from "1". The ExpandableTab composable puts a Section titled "Expandable Tab" on screen, with
 * expandableTabsContent as its item content. ExpandableTabPreview only calls it.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tab.expandable

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * Three entries carry eight tabs and two carry three, so the set covers long and short rows with
 * the arrow shown or hidden. Only the second entry has isInitExpanded set to true. Keys are unique
 * inside each persistentListOf but repeat across entries, because each list is a separate
 * configuration.
 */
internal val expandableTabs = listOf(
    ExpandableTab(
        title = "Default/Arrow=True",
        isInitExpanded = false,
        tabItems = persistentListOf(
            TabItem.Expandable(key = "1", title = "Tab1"),
            TabItem.Expandable(key = "2", title = "Tab2"),
            TabItem.Expandable(key = "3", title = "Tab3"),
            TabItem.Expandable(key = "4", title = "Tab4"),
            TabItem.Expandable(key = "5", title = "Tab5"),
            TabItem.Expandable(key = "6", title = "Tab6"),
            TabItem.Expandable(key = "7", title = "Tab7"),
            TabItem.Expandable(key = "8", title = "Tab8")
        ),
        initShowArrowIcon = true,
    ),
    ExpandableTab(
        title = "Expanded/Arrow=True",
        isInitExpanded = true,
        tabItems = persistentListOf(
            TabItem.Expandable(key = "1", title = "Tab1"),
            TabItem.Expandable(key = "2", title = "Tab2"),
            TabItem.Expandable(key = "3", title = "Tab3"),
            TabItem.Expandable(key = "4", title = "Tab4"),
            TabItem.Expandable(key = "5", title = "Tab5"),
            TabItem.Expandable(key = "6", title = "Tab6"),
            TabItem.Expandable(key = "7", title = "Tab7"),
            TabItem.Expandable(key = "8", title = "Tab8")
        ),
        initShowArrowIcon = true,
    ),
    ExpandableTab(
        title = "Expanded/Arrow=True, Short tabs",
        isInitExpanded = false,
        tabItems = persistentListOf(
            TabItem.Expandable(key = "1", title = "Tab1"),
            TabItem.Expandable(key = "2", title = "Tab2"),
            TabItem.Expandable(key = "3", title = "Tab3")
        ),
        initShowArrowIcon = true,
    ),
    ExpandableTab(
        title = "Expanded/Arrow=False",
        isInitExpanded = false,
        tabItems = persistentListOf(
            TabItem.Expandable(key = "1", title = "Tab1"),
            TabItem.Expandable(key = "2", title = "Tab2"),
            TabItem.Expandable(key = "3", title = "Tab3")
        ),
        initShowArrowIcon = false
    ),
    ExpandableTab(
        title = "Expanded/Arrow=False, Long tabs",
        isInitExpanded = false,
        tabItems = persistentListOf(
            TabItem.Expandable(key = "1", title = "Tab1"),
            TabItem.Expandable(key = "2", title = "Tab2"),
            TabItem.Expandable(key = "3", title = "Tab3"),
            TabItem.Expandable(key = "4", title = "Tab4"),
            TabItem.Expandable(key = "5", title = "Tab5"),
            TabItem.Expandable(key = "6", title = "Tab6"),
            TabItem.Expandable(key = "7", title = "Tab7"),
            TabItem.Expandable(key = "8", title = "Tab8")
        ),
        initShowArrowIcon = false
    ),
)

/**
 * Takes no parameters, so what it shows does not depend on the caller. Everything it renders comes
 * from file-level values.
 */
@Composable
fun ExpandableTab() {
    // Section receives its item content as a value instead of building it here. The items it draws
    // are whatever expandableTabsContent emits.
    Section(
        titleText = "Expandable Tab",
        itemWraps = expandableTabsContent
    )
}

/**
 * Holds no state of its own, so it renders exactly what ExpandableTab renders.
 */
@Composable
fun ExpandableTabPreview() {
    ExpandableTab()
}
