package kr.solvavik.abouthere.common.yds.sample.components.tab.line

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.common.yds.components.tab.line.TabLineType
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

@Immutable
data class LineSmallTab(
        override val title: String,
        override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,

        val type: TabLineType,
        val tabItems: ImmutableList<TabItem.LineSmall>,
) : ComponentInfo(title, deprecatedYdsVersion)
