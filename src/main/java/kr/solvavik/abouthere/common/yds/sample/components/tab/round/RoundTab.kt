/*
 * Describes one round-tab sample: its heading and optional deprecation info go to the
 * ComponentInfo base, while the tab kind, tab labels and shadow flag decide how the tab row is
 * drawn.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tab.round

import kotlinx.collections.immutable.ImmutableList
import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

internal data class RoundTab(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val tabType: RoundTabType,
    val tabItems: ImmutableList<TabItem.Round>,
    val isShowShadow: Boolean = false,
) : ComponentInfo(title, deprecatedYdsVersion)
