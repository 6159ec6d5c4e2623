/*
 * Holds the composable content that the Line Small Tab section draws, stored as a single field.
 * The content walks lineSmallTabs in order and gives each entry an ItemWrap holding a TabLine with
 * its own selection state.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tab.line

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kr.solvavik.abouthere.common.yds.components.tab.line.TabLine
import kr.solvavik.abouthere.common.yds.sample.local.ItemWrap

/**
 * Because this is an object field, the lambda is created once, and every caller gets the same
 * instance.
 */
internal object ComposableSingletonsLineSmallTabKt {
  @JvmField
  internal val lambda1: @Composable ColumnScope.() -> Unit = {
    for(tab in lineSmallTabs) {
      // PaddingValues() with no arguments adds zero padding around the tab row.
      ItemWrap(
        title = tab.title,
        contentPaddingValues = PaddingValues(),
        deprecatedYdsVersion = tab.deprecatedYdsVersion,
      ) {
        // Each loop pass has its own remember slot, so every sample keeps a separate index that
        // starts at 0, the first tab. Clicking one row does not move the selection in another.
        var selectedTabIndex by remember { mutableIntStateOf(0) }

        // TabLine reports clicks through onClickTab. Writing the index back here is what moves the
        // selection, and the state write recomposes TabLine with the new index.
        TabLine(
          type = tab.type,
          tabItems = tab.tabItems,
          selectedTabIndex = selectedTabIndex,
          onClickTab = {
            selectedTabIndex = it
          }
        )
      }
    }
  }
}
