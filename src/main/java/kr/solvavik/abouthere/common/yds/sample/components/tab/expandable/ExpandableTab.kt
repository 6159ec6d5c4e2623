/*
 * Shows each sample expandable tab inside ItemWrap, which takes its title, notice text and
 * deprecation version. Samples whose isInitExpanded is null get a wrapper with no tab. For the
 * rest, a tab state is built with the first tab selected and the item's tab items and arrow
 * setting. Its expand state is then set from isInitExpanded, and the tab is drawn from that state.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tab.expandable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.ImmutableList
import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.common.yds.components.tab.expandable.AnimatedIcon
import kr.solvavik.abouthere.common.yds.components.tab.expandable.ExpandableTab
import kr.solvavik.abouthere.common.yds.components.tab.expandable.rememberExpandableTabState
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import kr.solvavik.abouthere.common.yds.sample.local.ItemWrap

// Section content listing every sample expandable tab
internal val expandableTabsContent: @Composable ColumnScope.() -> Unit = {
    expandableTabs.forEach { item ->
        ItemWrap(
            title = item.title,
            noticeText = item.noticeText,
            contentPaddingValues = PaddingValues(),
            deprecatedYdsVersion = item.deprecatedYdsVersion
        ) {
            // The let block runs only when isInitExpanded is non-null, so the samples supply the
            // initial expand flag through this nullable field.
            item.isInitExpanded?.let {
                val expandableTabState = rememberExpandableTabState(
                    selectedIndex = 0,
                    tabItems = item.tabItems,
                    showArrowIcon = item.initShowArrowIcon
                )
                // This runs during composition, so every recomposition sets the expand state again
                // from the sample's initial flag.
                expandableTabState.changeExpandState(AnimatedIcon(item.isInitExpanded, false))

                ExpandableTab(
                    state = expandableTabState,
                )
            }
        }
    }
}

/**
 * Holds one sample's settings and passes title and deprecatedYdsVersion up to ComponentInfo.
 */
internal data class ExpandableTab(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val noticeText: String? = null,
    val isInitExpanded: Boolean? = null,
    val tabItems: ImmutableList<TabItem.Expandable>,
    val initShowArrowIcon: Boolean
) : ComponentInfo(title, deprecatedYdsVersion)
