/*
 * Holds the data for one switch tab sample: two items, the starting index and a change callback.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tab.switch_

import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * onChangeTab defaults to a no-op lambda, so samples built without one ignore tab changes.
 */
data class SwitchTab(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val index: Int,
    val first: TabItem.Switch,
    val second: TabItem.Switch,
    val onChangeTab: (Int, TabItem.Switch) -> Unit = { _,_ -> },
): ComponentInfo(
    title = title, deprecatedYdsVersion = deprecatedYdsVersion,
)
