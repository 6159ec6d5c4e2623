package kr.solvavik.abouthere.common.yds.sample.components.tab.expandable

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * Sample configurations for the expandable tab. Ids restart at "1" in each entry, so ids only need
 * to be unique within one tab row. The 8-item and 3-item lists cover rows that do and do not fill
 * the width, each with the arrow on or off.
 */
val expandableTabs = listOf(
    ExpandableTab(
        title = "Default/Arrow=True",
        expanded = false,
        tabItems = persistentListOf(
            TabItem.Expandable(id = "1", text = "Tab1"),
            TabItem.Expandable(id = "2", text = "Tab2"),
            TabItem.Expandable(id = "3", text = "Tab3"),
            TabItem.Expandable(id = "4", text = "Tab4"),
            TabItem.Expandable(id = "5", text = "Tab5"),
            TabItem.Expandable(id = "6", text = "Tab6"),
            TabItem.Expandable(id = "7", text = "Tab7"),
            TabItem.Expandable(id = "8", text = "Tab8")
        ),
        showArrow = true,
    ),
    ExpandableTab(
        title = "Expanded/Arrow=True",
        expanded = true,
        tabItems = persistentListOf(
            TabItem.Expandable(id = "1", text = "Tab1"),
            TabItem.Expandable(id = "2", text = "Tab2"),
            TabItem.Expandable(id = "3", text = "Tab3"),
            TabItem.Expandable(id = "4", text = "Tab4"),
            TabItem.Expandable(id = "5", text = "Tab5"),
            TabItem.Expandable(id = "6", text = "Tab6"),
            TabItem.Expandable(id = "7", text = "Tab7"),
            TabItem.Expandable(id = "8", text = "Tab8")
        ),
        showArrow = true,
    ),
    ExpandableTab(
        title = "Expanded/Arrow=True, Short tabs",
        expanded = false,
        tabItems = persistentListOf(
            TabItem.Expandable(id = "1", text = "Tab1"),
            TabItem.Expandable(id = "2", text = "Tab2"),
            TabItem.Expandable(id = "3", text = "Tab3")
        ),
        showArrow = true,
    ),
    ExpandableTab(
        title = "Expanded/Arrow=False",
        expanded = false,
        tabItems = persistentListOf(
            TabItem.Expandable(id = "1", text = "Tab1"),
            TabItem.Expandable(id = "2", text = "Tab2"),
            TabItem.Expandable(id = "3", text = "Tab3")
        ),
        showArrow = false
    ),
    ExpandableTab(
        title = "Expanded/Arrow=False, Long tabs",
        expanded = false,
        tabItems = persistentListOf(
            TabItem.Expandable(id = "1", text = "Tab1"),
            TabItem.Expandable(id = "2", text = "Tab2"),
            TabItem.Expandable(id = "3", text = "Tab3"),
            TabItem.Expandable(id = "4", text = "Tab4"),
            TabItem.Expandable(id = "5", text = "Tab5"),
            TabItem.Expandable(id = "6", text = "Tab6"),
            TabItem.Expandable(id = "7", text = "Tab7"),
            TabItem.Expandable(id = "8", text = "Tab8")
        ),
        showArrow = false
    ),
)

/**
 * Renders a titled section. Its content block is empty, so the entries in expandableTabs are not
 * drawn here.
 */
@Composable
fun ExpandableTab() {
    Section(
        title = "Expandable Tab",
        content = {

        }
    )

}

/**
 * Preview entry point. It only delegates, so it always shows exactly what ExpandableTab renders.
 */
@Composable
fun ExpandableTabPreview() {
    ExpandableTab()
}
