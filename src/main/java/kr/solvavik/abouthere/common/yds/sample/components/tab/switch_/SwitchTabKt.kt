/*
 * Renders a sample section that shows the switch tab component once for each entry of a fixed
 * list, each inside a titled item with zero content padding; the preview draws the same section.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tab.switch_

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.common.yds.components.tab.switch_.SwitchTab
import kr.solvavik.abouthere.common.yds.sample.local.ItemWrap
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * Two entries with the same labels that differ only in index, 0 and 1, so the sample shows each
 * side selected; neither passes a callback, so both keep the no-op default.
 */
private val switchTabs = listOf(
    SwitchTab(
        title = "Left",
        first = TabItem.Switch(title = "Label"),
        second = TabItem.Switch(title = "Label"),
        index = 0,
    ),
    SwitchTab(
        title = "Right",
        first = TabItem.Switch(title = "Label"),
        second = TabItem.Switch(title = "Label"),
        index = 1,
    ),
)

@Composable
internal fun SwitchTab() {
    Section(titleText = "Switch Tab",) {
        // List order sets the order the items appear in the section.
        switchTabs.forEach { tab ->
            ItemWrap(
                title = tab.title,
                contentPaddingValues = PaddingValues(),
                deprecatedYdsVersion = tab.deprecatedYdsVersion,
            ) {
                // The design-system SwitchTab component, not this sample screen
                SwitchTab(
                    index = tab.index,
                    first = tab.first,
                    second = tab.second,
                    onChangeTab = tab.onChangeTab,
                )
            }
        }
    }
}

@Preview
@Composable
private fun SwitchTabPreview() {
    SwitchTab()
}
